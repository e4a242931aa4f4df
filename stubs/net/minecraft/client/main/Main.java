// The start: the stand-in game loads the mod and plays a brief session, printing what happens.
package net.minecraft.client.main;

import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.Frequency;
import net.createmod.catnip.data.Couple;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.PacketDistributor;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        System.out.println("Loaded " + net.neoforged.fml.ModLoader.load().modId() + ": items " + Registry.of(Registries.ITEM).ids() + ", menu types " + Registry.of(Registries.MENU).ids()
                + " with screens " + net.neoforged.neoforge.client.event.RegisterMenuScreensEvent.SCREENS.size() + ", tabs " + Registry.of(Registries.CREATIVE_MODE_TAB).ids() + " listing "
                + Registry.of(Registries.CREATIVE_MODE_TAB).values().get(0).displayItems + ", sounds " + Registry.of(Registries.SOUND_EVENT).ids() + ", payloads "
                + net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.keySet() + ", key " + mc.options.keyMappings.get(7).name);
        mc.join();
        mc.both(player -> player.setItemInHand(InteractionHand.MAIN_HAND, Registry.of(Registries.CREATIVE_MODE_TAB).values().get(0).getIconItem()));
        mc.both(player -> player.shiftKeyDown = true);
        mc.use(InteractionHand.MAIN_HAND);
        mc.clickSlot(36, new ItemStack(Items.DIAMOND));
        mc.clickSlot(37, new ItemStack(Items.EMERALD));
        net.minecraft.client.gui.GuiGraphics graphics = new net.minecraft.client.gui.GuiGraphics();
        mc.screen.render(graphics, 0, 0, 0);
        System.out.println("Sneak + right-click opens " + mc.screen.getClass().getSimpleName() + ", diamond and emerald set, drawn: " + graphics.drawn);
        mc.screen.mouseClicked(275, 100);
        mc.tick();
        System.out.println("Confirm saves them: " + mc.player.getMainHandItem());
        BlockPos link = new BlockPos(2, 0, 0);
        Couple<Frequency> emeralds = Couple.create(Frequency.of(new ItemStack(Items.EMERALD)), Frequency.of(new ItemStack(Items.EMERALD)));
        mc.both(player -> player.level().blocks.put(link, com.simibubi.create.AllBlocks.REDSTONE_LINK.getDefaultState()));
        mc.both(player -> player.level().blockEntities.put(link, new com.simibubi.create.content.redstone.link.LinkBehaviour(emeralds)));
        mc.both(player -> player.shiftKeyDown = false);
        mc.useOn(InteractionHand.MAIN_HAND, link);
        mc.tick();
        System.out.println("Right-click on a link of emerald + emerald binds it: " + mc.player.getMainHandItem() + "\nDrawn idle: " + draw(mc));
        mc.use(InteractionHand.MAIN_HAND);
        mc.key(32, true);
        for (int tick = 1; tick <= 12; tick++) {
            PacketDistributor.SENT.clear();
            if (tick == 12) mc.key(32, false);
            mc.tick();
            System.out.println("Turned on, key " + (tick < 12 ? "held" : "released") + ", tick " + tick + ": sent " + PacketDistributor.SENT + ", link signal "
                    + com.simibubi.create.content.redstone.link.controller.LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), emeralds) + (tick == 11 ? "\nDrawn: " + draw(mc) : ""));
        }
        mc.use(InteractionHand.MAIN_HAND);
        System.out.println("Turned off; sounds " + mc.player.sounds);
    }

    private static String draw(Minecraft mc) {
        return mc.renderItem(mc.player.getMainHandItem(), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 1).draws.stream().map(draw -> draw.model().path() + " moved "
                + draw.pose().getTranslation(new org.joml.Vector3f()) + " turned " + Math.round(Math.toDegrees(draw.pose().getEulerAnglesZYX(new org.joml.Vector3f()).z))).toList() + "";
    }
}
