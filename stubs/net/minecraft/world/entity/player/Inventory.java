// Stand-in: 36 slots, the hotbar first, then the off hand.
package net.minecraft.world.entity.player;

public record Inventory(Player player, net.neoforged.neoforge.items.ItemStackHandler items) {}
