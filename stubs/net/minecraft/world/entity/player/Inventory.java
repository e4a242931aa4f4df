// Stand-in for Minecraft: 36 slots (0-8 the hotbar, 0 selected), then the off hand.
package net.minecraft.world.entity.player;

public record Inventory(Player player, net.neoforged.neoforge.items.ItemStackHandler items) {}
