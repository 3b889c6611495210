/*
 * Fills a chest with random loot the first time any non-spectator right-clicks it, then shows that
 * same inventory to everyone who clicks it later. The clicked block's Location is the key into the
 * plugin's sgchest map, so every player opens one shared inventory and sees what others took or
 * left.
 */
package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class KistenListener implements Listener{
	
	private static final Material[] LOOT = {Material.WOOD_SWORD, Material.STONE_SWORD, Material.BOW, Material.ARROW,
			Material.APPLE, Material.BREAD, Material.COOKED_BEEF, Material.LEATHER_HELMET, Material.LEATHER_CHESTPLATE,
			Material.LEATHER_LEGGINGS, Material.LEATHER_BOOTS};
	
	private SurvivalGames plugin;
	
	private Random random = new Random();
	
	public KistenListener(SurvivalGames plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onChest(PlayerInteractEvent e){
		
		Player p = e.getPlayer();
		
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType() == Material.CHEST && !SurvivalGames.spectator.contains(p)){
			
			// Cancelling the click keeps the block's own chest inventory from opening, so only the
			// shared inventory from sgchest appears.
			e.setCancelled(true);
			
			// The first opening fills the chest; from then on it keeps its contents for the round.
			Location loc = e.getClickedBlock().getLocation();
			Inventory inv = plugin.sgchest.get(loc);
			
			if(inv == null){
				inv = Bukkit.createInventory(null, 27, "§6Kiste");
				// nextInt(4) gives 0 to 3, so each chest gets between 3 and 6 draws.
				int count = 3 + random.nextInt(4);
				for(int i = 0; i < count; i++){
					// Slots are drawn with repeats allowed, so a later draw can overwrite an
					// earlier one; 5 draws can leave fewer than 5 items.
					inv.setItem(random.nextInt(27), new ItemStack(LOOT[random.nextInt(LOOT.length)]));
				}
				plugin.sgchest.put(loc, inv);
			}
			
			p.openInventory(inv);
			
		}
		
	}
	
}
