// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	
	private final ItemStack[] items;
	private final String title;
	
	public Inventory(int size, String title){
		items = new ItemStack[size];
		this.title = title;
	}
	
	public String getTitle(){
		return title;
	}
	
	public ItemStack getItem(int slot){
		return items[slot];
	}
	
	public void setItem(int slot, ItemStack item){
		items[slot] = item;
	}
	
	/** Puts the item in the first empty slot; with none left it is not taken. */
	public void addItem(ItemStack item){
		for(int slot = 0; slot < items.length; slot++){
			if(items[slot] == null){
				items[slot] = item;
				return;
			}
		}
	}
	
	public void clear(){
		Arrays.fill(items, null);
	}
	
	/** The title, then each item behind its slot number. */
	@Override
	public String toString(){
		StringBuilder text = new StringBuilder(title + ":");
		for(int slot = 0; slot < items.length; slot++){
			if(items[slot] != null){
				text.append(" ").append(slot).append("=").append(items[slot]);
			}
		}
		return text.toString();
	}
	
}
