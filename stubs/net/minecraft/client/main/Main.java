// The start: the stand-in game loads the mod and plays a brief session.
package net.minecraft.client.main;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.Frequency;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.PacketDistributor;

public class Main {
  /**
   * args are ignored; Minecraft's Main parses them as launch options.
   */
  public static void main(String[] args) throws Exception {
    Minecraft mc = Minecraft.getInstance();
    var tab = Registry.of(Registries.CREATIVE_MODE_TAB).values();
    System.out.println("Loaded " + net.neoforged.fml.ModLoader.load().modId() + ": " + List.of(Registry.of(Registries.ITEM).ids(), Registry.of(Registries.MENU).ids(), tab.get(0).displayItems,
        Registry.of(Registries.SOUND_EVENT).ids(), net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.keySet(), mc.options.keyMappings.get(7).name));
    mc.join();
    mc.hold(MAIN_HAND, tab.get(0).getIconItem());
    mc.sneak(true);
    mc.use(MAIN_HAND);
    mc.clickSlot(36, new ItemStack(Items.DIAMOND));
    mc.clickSlot(37, new ItemStack(Items.EMERALD));
    System.out.print(mc.screen.getClass().getSimpleName() + " opened; diamond, emerald set and saved: ");
    mc.screen.mouseClicked(275, 100);
    mc.sneak(false);
    mc.tick();
    System.out.println(mc.player.getMainHandItem());
    var emerald = Frequency.of(new ItemStack(Items.EMERALD));
    var emeralds = net.createmod.catnip.data.Couple.create(emerald, emerald);
    mc.placeLink(BlockPos.ZERO, emeralds);
    mc.useOn(MAIN_HAND, BlockPos.ZERO);
    mc.tick();
    System.out.println("Bound to an emerald + emerald link: " + mc.player.getMainHandItem());
    mc.use(MAIN_HAND);
    for (int tick = 1; tick <= 12; tick++) {
      PacketDistributor.SENT.clear();
      mc.key(32, tick < 12);
      mc.tick();
      System.out.println("On, tick " + tick + (tick < 12 ? "" : ", key released") + ": sent " + PacketDistributor.SENT + ", link signal "
          + com.simibubi.create.content.redstone.link.controller.LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), emeralds) + (tick == 11 ? ", drawn " + draw(mc) : ""));
    }
    mc.use(MAIN_HAND);
    System.out.println("Off, drawn " + draw(mc) + "; sounds " + mc.player.sounds);
  }
  private static List<String> draw(Minecraft mc) {
    return mc.renderItem(mc.player.getMainHandItem(), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 1).draws.stream()
        .map(draw -> draw.model().path() + " at " + draw.pose().getTranslation(new org.joml.Vector3f())).toList();
  }
}
