// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit;

import java.util.Objects;

public class Location {
	
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;
	
	public Location(World world, double x, double y, double z){
		this(world, x, y, z, 0, 0);
	}
	
	public Location(World world, double x, double y, double z, float yaw, float pitch){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}
	
	public World getWorld(){
		return world;
	}
	
	public double getX(){
		return x;
	}
	
	public double getY(){
		return y;
	}
	
	public double getZ(){
		return z;
	}
	
	public float getYaw(){
		return yaw;
	}
	
	public float getPitch(){
		return pitch;
	}
	
	@Override
	public boolean equals(Object o){
		// Compares printed text, so a null world throws here, while Bukkit's Location compares
		// fields and allows a null world.
		return o instanceof Location && toString().equals(o.toString());
	}
	
	@Override
	public int hashCode(){
		return Objects.hashCode(toString());
	}
	
	@Override
	public String toString(){
		return world.getName() + " " + x + " " + y + " " + z + " " + yaw + " " + pitch;
	}
	
}
