/*
 * Lets a spectator right-click with a compass to open a menu holding one paper per alive player,
 * then click a paper to teleport to that player. The two handlers are joined only by the menu
 * title and the paper's display name, which onClick looks up as an online player name.
 */
package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SpectatorCompass implements Listener{
	
	private static final String TITLE = "§6Lebende Spieler";
	
	@EventHandler
	public void onCompass(PlayerInteractEvent e){
		
		Player p = e.getPlayer();
		
		if(SurvivalGames.spectator.contains(p) && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
				&& e.getItem() != null && e.getItem().getType() == Material.COMPASS){
			
			// One item per alive player, named after him. 27 slots hold all 24.
			Inventory inv = Bukkit.createInventory(null, 27, TITLE);
			
			// The menu is a snapshot of alive at the moment it opens. A player who dies afterwards
			// keeps his paper until the menu is opened again.
			for(Player all : SurvivalGames.alive){
				ItemStack item = new ItemStack(Material.PAPER);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(all.getName());
				item.setItemMeta(meta);
				inv.addItem(item);
			}
			
			p.openInventory(inv);
			
		}
		
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		
		// The title alone marks the menu, so every click in it is cancelled and nothing can be
		// taken out.
		if(e.getInventory().getTitle().equals(TITLE)){
			
			e.setCancelled(true);
			
			Player p = (Player)e.getWhoClicked();
			ItemStack item = e.getCurrentItem();
			
			if(item != null && item.getType() == Material.PAPER){
				// A name with no online player gives null. The click then stays cancelled and the
				// menu stays open.
				Player target = Bukkit.getPlayer(item.getItemMeta().getDisplayName());
				if(target != null){
					p.teleport(target.getLocation());
					p.closeInventory();
				}
			}
			
		}
		
	}
	
}
