// Stand-in.
package net.minecraft.world.entity;

/**
 * Empty here, while Minecraft's LivingEntity holds health, effects and equipment.
 */
public abstract class LivingEntity {}
