// The start: the stand-in game loads the mod and plays a brief session, printing what happens.
package net.minecraft.client.main;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.redstone.link.*;
import com.simibubi.create.content.redstone.link.controller.LinkedControllerServerHandler;
import net.createmod.catnip.data.Couple;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.joml.Vector3f;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        String mod = net.neoforged.fml.ModLoader.load().modId();
        CreativeModeTab tab = Registry.of(Registries.CREATIVE_MODE_TAB).values().get(0);
        System.out.println("Loaded " + mod + "\nItems " + Registry.of(Registries.ITEM).ids()
                + "\nMenu types " + Registry.of(Registries.MENU).ids() + ", with a screen: " + RegisterMenuScreensEvent.SCREENS.keySet().containsAll(Registry.of(Registries.MENU).values())
                + "\nTabs " + Registry.of(Registries.CREATIVE_MODE_TAB).ids() + " listing " + tab.displayItems
                + ", icon " + tab.getIconItem() + ", after " + tab.tabsBefore.get(0).location() + "\nSounds " + Registry.of(Registries.SOUND_EVENT).ids()
                + "\nPayloads " + PayloadRegistrar.TO_SERVER.keySet() + "\nKey " + mc.options.keyMappings.get(7).name);
        mc.join();
        mc.both(player -> player.setItemInHand(InteractionHand.MAIN_HAND, tab.getIconItem()));
        System.out.println("\nJoined with the button in hand, drawn idle: " + draw(mc));
        mc.both(player -> player.shiftKeyDown = true);
        mc.use(InteractionHand.MAIN_HAND);
        mc.both(player -> player.shiftKeyDown = false);
        mc.clickSlot(36, new ItemStack(Items.DIAMOND));
        mc.clickSlot(37, new ItemStack(Items.EMERALD));
        GuiGraphics graphics = new GuiGraphics();
        mc.screen.render(graphics, 0, 0, 0);
        System.out.println("Sneak + right-click opens " + mc.screen.getClass().getSimpleName() + "; diamond and emerald set; drawn " + graphics.drawn);
        mc.screen.mouseClicked(275, 100);
        mc.tick();
        System.out.println("Confirm closes it; the button holds " + mc.player.getMainHandItem());

        BlockPos link = new BlockPos(2, 0, 0);
        RedstoneLinkNetworkHandler.Frequency emerald = RedstoneLinkNetworkHandler.Frequency.of(new ItemStack(Items.EMERALD));
        mc.both(player -> player.level().blocks.put(link, AllBlocks.REDSTONE_LINK.getDefaultState()));
        mc.both(player -> player.level().blockEntities.put(link, new LinkBehaviour(Couple.create(emerald, emerald))));
        mc.useOn(InteractionHand.MAIN_HAND, link);
        mc.tick();
        System.out.println("Right-click on a link of emerald + emerald binds it: " + mc.player.getMainHandItem());
        mc.use(InteractionHand.MAIN_HAND);
        mc.key(32, true);
        for (int tick = 1; tick <= 11; tick++) {
            PacketDistributor.SENT.clear();
            mc.tick();
            System.out.println("Turned on, key held, tick " + tick + ": sent " + PacketDistributor.SENT + ", link signal "
                    + LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), Couple.create(emerald, emerald)));
        }
        System.out.println("Drawn active, key held: " + draw(mc));
        PacketDistributor.SENT.clear();
        mc.key(32, false);
        mc.tick();
        mc.use(InteractionHand.MAIN_HAND);
        System.out.println("Key released: sent " + PacketDistributor.SENT + ", link signal " + LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(),
                Couple.create(emerald, emerald)) + "; turned off; sounds " + mc.player.sounds);
    }

    private static java.util.List<String> draw(Minecraft mc) {
        return mc.renderItem(mc.player.getMainHandItem(), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 1).draws.stream().map(draw -> draw.model() + " moved "
                + draw.pose().getTranslation(new Vector3f()) + " turned " + Math.round(Math.toDegrees(draw.pose().getEulerAnglesZYX(new Vector3f()).z))).toList();
    }
}
