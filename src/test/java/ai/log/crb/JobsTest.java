/*
 * Drives the linked red button through a scripted client and server: each test runs uses, key
 * presses, slot clicks and ticks in a set order. It then checks the server stack's frequency
 * slots, the packets in PacketDistributor.SENT, the link signal, the active flag, sounds and
 * render draws. The client, the held keys and SENT are static, so join must reset them before each
 * test and before each repeat of a scenario.
 */
package ai.log.crb;

import static ai.log.crb.client.RedButtonClientHandler.isActive;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import ai.log.crb.network.RedButtonInputPayload;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.Frequency;
import java.util.*;
import net.createmod.catnip.data.Couple;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class JobsTest {
  final Minecraft mc = Minecraft.getInstance();
  final List<Object> sent = net.neoforged.neoforge.network.PacketDistributor.SENT;
  final Couple<Frequency> pair = Couple.create(Frequency.of(new ItemStack(Items.DIAMOND)), Frequency.of(new ItemStack(Items.EMERALD)));

  @BeforeEach
  void join() throws Exception {
    net.neoforged.fml.ModLoader.load();
    mc.join();
    // Keys may still be held from an earlier test on the shared client; releasing them and ticking
    // once posts a client tick with nothing held.
    List.of(32, 87, 256).forEach(key -> mc.key(key, false));
    mc.tick();
    mc.hold(MAIN_HAND, CRBItems.LINKED_RED_BUTTON.asStack());
    sent.clear();
  }

  /**
   * Reads the server player's main-hand stack; the assertions expect null for an empty slot and
   * for a stack holding no frequencies.
   */
  Item frequency(int slot) { return ai.log.crb.item.LinkedRedButtonItem.getFrequencyItems(mc.serverPlayer.getMainHandItem()).getStackInSlot(slot).getItem(); }

  boolean signal(Couple<Frequency> frequencies) { return com.simibubi.create.content.redstone.link.controller.LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), frequencies); }

  @Test
  void loadRegistersEverything() {
    CreativeModeTab tab = CRBCreativeTabs.MAIN.get();
    // One list string checks six values: stack size 1, the tab's title key, the tab it follows,
    // its only display item, the eighth key mapping (added after the seven movement ones) and that
    // mapping's key 32.
    assertEquals("[1, itemGroup.create_red_button, minecraft:combat, [create_red_button:linked_red_button], create_red_button.keyinfo.activate, 32]",
        List.of(CRBItems.LINKED_RED_BUTTON.get().maxStackSize, tab.title.getString(), tab.tabsBefore.get(0).location(), tab.displayItems, mc.options.keyMappings.get(7).name,
            CRBKeys.ACTIVATE.getKeybind().key) + "");
    Map<String, String> lang = new HashMap<>();
    CRBKeys.provideLang(lang::put);
    assertEquals(Map.of("create_red_button.keyinfo.activate", "Activate Linked Red Button"), lang);
  }

  @Test
  void menuOpensForABuilderAndItsGhostSlotsSetSaveAndClearFrequencies() {
    mc.hold(OFF_HAND, mc.player.getMainHandItem());
    mc.both(player -> player.adventure = true);
    mc.sneak(true);
    mc.use(MAIN_HAND);
    mc.both(player -> player.adventure = false);
    mc.use(OFF_HAND);
    // Neither the sneaking main-hand use in adventure mode nor the off-hand use may leave a screen
    // open.
    assertNull(mc.screen);
    mc.use(MAIN_HAND);
    ItemStack diamonds = new ItemStack(Items.DIAMOND, 5);
    mc.clickSlot(36, diamonds);
    mc.clickSlot(37, diamonds);
    mc.clickSlot(37, ItemStack.EMPTY);
    mc.clickSlot(37, new ItemStack(Items.EMERALD));
    var graphics = new net.minecraft.client.gui.GuiGraphics();
    mc.screen.render(graphics, 0, 0, 0);
    mc.screen.mouseClicked(275, 98);
    // The click at 275,98 must close the screen and save both frequencies, and the carried stack
    // must still equal five diamonds, so setting a ghost slot consumes nothing.
    assertEquals(Arrays.asList("text item.create_red_button.linked_red_button at 139,13", null, Items.DIAMOND, Items.EMERALD, diamonds), Arrays.asList(graphics.drawn.get(2), mc.screen, frequency(0), frequency(1), new ItemStack(Items.DIAMOND, 5)));
    mc.tick();
    mc.use(MAIN_HAND);
    mc.screen.mouseClicked(245, 98);
    mc.player.closeContainer();
    mc.use(MAIN_HAND);
    mc.hold(MAIN_HAND, new ItemStack(Items.DIAMOND));
    mc.tick();
    assertEquals(Arrays.asList(null, null, false), Arrays.asList(mc.screen, frequency(1), isActive()));
  }

  @Test
  void rightClickOnALinkInReachBindsItAndTheHeldKeySignalsItResendingEveryFiveTicks() {
    for (BlockPos pos : List.of(new BlockPos(2, 0, 0), new BlockPos(6, 0, 0), new BlockPos(0, 400, 0), new BlockPos(0, 2, 0))) {
      mc.both(player -> player.spectator = pos.x() == 2);
      // pos.y() % 400 keeps the player at y 0 below the link at y 400 and lifts it to y 2 for the
      // last link; the first link is tried as a spectator.
      mc.both(player -> player.y = pos.y() % 400);
      mc.placeLink(pos, pair);
      mc.useOn(MAIN_HAND, pos);
      // Only the last link may bind, storing the first frequency of pair.
      assertEquals(pos.y() == 2 ? Items.DIAMOND : null, frequency(0));
    }
    mc.use(MAIN_HAND);
    List<Object> ticks = new ArrayList<>();
    for (int tick = 1; tick <= 12; tick++) {
      sent.clear();
      mc.key(32, tick < 12);
      mc.tick();
      if (!sent.isEmpty()) ticks.addAll(List.of(tick, sent.get(0), signal(pair)));
    }
    var on = new RedButtonInputPayload(true);
    // A pressed payload with the link powered must go out on ticks 1, 6 and 11, once every five
    // ticks while held, and a released payload with no signal on tick 12.
    assertEquals(List.of(1, on, true, 6, on, true, 11, on, true, 12, new RedButtonInputPayload(false), false), ticks);
  }

  @Test
  void oneRightClickTogglesOnceLockingMovementUntilIdle() {
    mc.hold(OFF_HAND, mc.player.getMainHandItem());
    // An off-hand use at a position with no link must not toggle: after it and one main-hand use,
    // exactly one sound has played.
    mc.useOn(OFF_HAND, new BlockPos(1, 0, 0));
    mc.use(MAIN_HAND);
    mc.key(87, true);
    mc.player.input.up = true;
    mc.tick();
    // While the button is active, the first movement mapping (key 87) is forced up and input.up is
    // cleared although the key is held; the second use restores the mapping.
    assertEquals(List.of(true, 1, false, false), List.of(isActive(), mc.player.sounds.size(), mc.options.keyMappings.get(0).isDown(), mc.player.input.up));
    mc.tick();
    mc.use(MAIN_HAND);
    assertEquals(List.of(false, 2, true), List.of(isActive(), mc.player.sounds.size(), mc.options.keyMappings.get(0).isDown()));
  }

  @Test
  void activeButtonTurnsIdleAndReleasesWhenItCannotBeUsed() throws Exception {
    // Each cause must make the next tick go idle and send one released payload: an empty hand,
    // sneaking, key 256 (KEY_ESCAPE) held, or spectator mode.
    for (Runnable cause : List.<Runnable>of(() -> mc.hold(MAIN_HAND, ItemStack.EMPTY), () -> mc.sneak(true), () -> mc.key(256, true), () -> mc.both(player -> player.spectator = true))) {
      join();
      mc.use(MAIN_HAND);
      mc.key(32, true);
      mc.tick();
      assertTrue(signal(Couple.create(Frequency.of(ItemStack.EMPTY), Frequency.of(ItemStack.EMPTY))));
      cause.run();
      mc.use(MAIN_HAND);
      sent.clear();
      mc.tick();
      assertEquals(List.of(false, List.of(new RedButtonInputPayload(false))), List.of(isActive(), sent));
    }
  }

  @Test
  void activeButtonDrawsInItsHandOnlyAndNotWhilePaused() {
    ItemStack held = mc.player.getMainHandItem();
    mc.use(MAIN_HAND);
    mc.key(32, true);
    String before = mc.renderItem(held, ItemDisplayContext.GUI, 1).draws + "";
    mc.paused = true;
    mc.tick();
    // Paused ticks must not advance the animation, so the GUI draws stay the same.
    assertEquals(before, mc.renderItem(held, ItemDisplayContext.GUI, 1).draws + "");
    mc.paused = false;
    for (int tick = 0; tick < 40; tick++) mc.tick();
    var draws = mc.renderItem(held, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 1).draws;
    // substring(22) strips "item/linked_red_button" from each model path; after 40 ticks the
    // second draw sits at y -0.047 and the third is turned 110 degrees about Z.
    assertEquals("[/powered, /button, /safety_cover] -0.047 110", draws.stream().map(draw -> draw.model().path().substring(22)).toList()
        + String.format(" %.3f %.0f", draws.get(1).pose().m31(), Math.toDegrees(draws.get(2).pose().getEulerAnglesZYX(new org.joml.Vector3f()).z)));
    // A copy drawn in the left-hand context gives only one model.
    assertEquals(1, mc.renderItem(held.copy(), ItemDisplayContext.FIRST_PERSON_LEFT_HAND, 1).draws.size());
  }
}
