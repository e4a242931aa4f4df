// Stand-in for Minecraft's Player, on one side of the game.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends net.minecraft.world.entity.LivingEntity {
    public final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    public boolean shiftKeyDown, spectator, adventure;
    public int x, y, z;
    private final Level level;
    private final UUID uuid;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level, UUID uuid) {
        this.level = level;
        this.uuid = uuid;
    }

    public Level level() { return level; }

    public UUID getUUID() { return uuid; }

    public BlockPos blockPosition() { return new BlockPos(x, y, z); }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    public boolean isSpectator() { return spectator; }

    public boolean mayBuild() { return !adventure && !spectator; }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.items[inventory.selected] : inventory.offhand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items[inventory.selected] = stack;
        else inventory.offhand = stack;
    }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

    // Reach: 4.5 blocks and the given distance, from the eyes to the block's centre
    public boolean canInteractWithBlock(BlockPos pos, double distance) {
        return Math.hypot(Math.hypot(pos.x() - x, pos.y() - y - 1.12), pos.z() - z) < 4.5 + distance;
    }

    public void openMenu(MenuProvider provider, java.util.function.Consumer<net.minecraft.network.RegistryFriendlyByteBuf> extraData) {}

    // Closes the screen and both sides' menus
    public void closeContainer() {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.screen = null;
        minecraft.both(player -> {
            if (player.containerMenu != null) player.containerMenu.removed(player);
            player.containerMenu = null;
        });
    }

    public static class ItemCooldowns {
        private final Map<Item, Integer> ticks = new HashMap<>();

        public void addCooldown(Item item, int duration) { ticks.put(item, duration); }

        public boolean isOnCooldown(Item item) { return ticks.containsKey(item); }

        public void tick() {
            ticks.replaceAll((item, left) -> left - 1);
            ticks.values().removeIf(left -> left <= 0);
        }
    }
}
