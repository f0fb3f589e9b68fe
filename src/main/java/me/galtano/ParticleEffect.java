package me.galtano;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	/**
	 * Each constant's name must also be an EnumParticle name, because display looks it up with
	 * valueOf and any other name throws IllegalArgumentException.
	 */
	ENCHANTMENT_TABLE, PORTAL, FLAME, SMOKE_NORMAL;
	
	// Sends the particles to every player in the world of center who stands within range blocks of it
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.valueOf(name()), range > 16, (float)center.getX(), (float)center.getY(), (float)center.getZ(), offsetX, offsetY, offsetZ, speed, amount);
		for(Player player : center.getWorld().getPlayers()) {
			// Squared distances avoid a square root; a player exactly range blocks away still gets
			// the packet.
			if(player.getLocation().distanceSquared(center) <= range * range) {
				((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
			}
		}
	}
}
