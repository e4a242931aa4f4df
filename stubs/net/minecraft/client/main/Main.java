// The start: the stand-in game loads the mod and plays a brief session, printing what happens.
package net.minecraft.client.main;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        System.out.println("Loaded " + net.neoforged.fml.ModLoader.load().modId() + ": " + List.of(Registry.of(Registries.ITEM).ids(), Registry.of(Registries.MENU).ids(),
                Registry.of(Registries.CREATIVE_MODE_TAB).values().get(0).displayItems, Registry.of(Registries.SOUND_EVENT).ids(),
                net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.keySet(), mc.options.keyMappings.get(7).name));
        mc.join();
        mc.both(player -> player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Registry.of(Registries.ITEM).get(Registry.of(Registries.ITEM).ids().get(0)))));
        mc.both(player -> player.shiftKeyDown = true);
        mc.use(InteractionHand.MAIN_HAND);
        mc.clickSlot(36, new ItemStack(Items.DIAMOND));
        mc.clickSlot(37, new ItemStack(Items.EMERALD));
        mc.screen.mouseClicked(275, 100);
        mc.both(player -> player.shiftKeyDown = false);
        mc.tick();
        mc.use(InteractionHand.MAIN_HAND);
        System.out.println("Frequencies set in the menu and saved: " + mc.player.getMainHandItem() + "; right-click turns it on: " + mc.player.sounds);
        mc.key(32, true);
        for (int tick = 1; tick <= 12; tick++) {
            net.neoforged.neoforge.network.PacketDistributor.SENT.clear();
            mc.key(32, tick < 12);
            mc.tick();
            System.out.println("Tick " + tick + (tick < 12 ? ", key held" : ", key released") + ": sent " + net.neoforged.neoforge.network.PacketDistributor.SENT);
        }
        System.out.println("Drawn: " + mc.renderItem(mc.player.getMainHandItem(), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 1).draws.stream().map(draw -> draw.model().path()).toList());
    }
}
