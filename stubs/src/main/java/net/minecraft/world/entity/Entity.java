// Stand-in for the host (Minecraft), made for this mod's calls.
package net.minecraft.world.entity;

public abstract class Entity {
}
