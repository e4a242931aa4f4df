package ai.log.crb;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import ai.log.crb.client.RedButtonClientHandler;
import ai.log.crb.network.RedButtonInputPayload;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.Frequency;
import com.simibubi.create.content.redstone.link.controller.LinkedControllerServerHandler;
import java.util.*;
import net.createmod.catnip.data.Couple;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;

class JobsTest {
    final Minecraft mc = Minecraft.getInstance();
    final Couple<Frequency> pair = Couple.create(Frequency.of(new ItemStack(Items.DIAMOND)), Frequency.of(new ItemStack(Items.EMERALD)));

    @BeforeEach
    void join() throws Exception {
        net.neoforged.fml.ModLoader.load();
        mc.join();
        List.of(32, 87, 256).forEach(key -> mc.key(key, false));
        mc.tick();
        mc.both(player -> player.setItemInHand(MAIN_HAND, CRBItems.LINKED_RED_BUTTON.asStack()));
        PacketDistributor.SENT.clear();
    }

    void sneakUse() {
        mc.both(player -> player.shiftKeyDown = true);
        mc.use(MAIN_HAND);
    }

    Item frequency(int slot) { return ai.log.crb.item.LinkedRedButtonItem.getFrequencyItems(mc.serverPlayer.getMainHandItem()).getStackInSlot(slot).getItem(); }

    void bind(BlockPos pos) {
        mc.both(player -> player.level().blocks.put(pos, com.simibubi.create.AllBlocks.REDSTONE_LINK.getDefaultState()));
        mc.both(player -> player.level().blockEntities.put(pos, new com.simibubi.create.content.redstone.link.LinkBehaviour(pair)));
        mc.useOn(MAIN_HAND, pos);
    }

    List<String> draw(ItemStack stack, ItemDisplayContext context) {
        return mc.renderItem(stack, context, 1).draws.stream().map(draw -> String.format("%s %.2f", draw.model().path(), draw.pose().m31())).toList();
    }

    @Test
    void loadRegistersEverything() {
        CreativeModeTab tab = CRBCreativeTabs.MAIN.get();
        assertEquals(List.of(1, "itemGroup.create_red_button", CreativeModeTabs.COMBAT, "[create_red_button:linked_red_button]", "create_red_button.keyinfo.activate", 32),
                List.of(CRBItems.LINKED_RED_BUTTON.get().maxStackSize, tab.title.getString(), tab.tabsBefore.get(0), tab.displayItems + "", mc.options.keyMappings.get(7).name, CRBKeys.ACTIVATE.getKeybind().key));
        assertNotNull(net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.get(ai.log.crb.network.RedButtonBindPayload.TYPE));
        Map<String, String> lang = new HashMap<>();
        CRBKeys.provideLang(lang::put);
        assertEquals(Map.of("create_red_button.keyinfo.activate", "Activate Linked Red Button"), lang);
    }

    @Test
    void rightClickTogglesOnceAClickAndSneakingOpensTheMenuForBuilders() {
        mc.both(player -> player.setItemInHand(OFF_HAND, player.getMainHandItem()));
        mc.useOn(OFF_HAND, new BlockPos(1, 0, 0));
        mc.use(MAIN_HAND);
        assertTrue(RedButtonClientHandler.isActive());
        mc.tick();
        mc.tick();
        mc.use(MAIN_HAND);
        assertEquals(2, mc.player.sounds.size());
        mc.both(player -> player.adventure = true);
        sneakUse();
        mc.use(OFF_HAND);
        assertNull(mc.screen);
        mc.both(player -> player.adventure = false);
        mc.use(MAIN_HAND);
        assertEquals(List.of(false, "item.create_red_button.linked_red_button"), List.of(RedButtonClientHandler.isActive(), mc.screen.title.getString()));
    }

    @Test
    void ghostSlotsSetFrequenciesThatClosingSavesOrTrashClears() {
        sneakUse();
        var slots = mc.player.containerMenu.slots;
        assertEquals(List.of(38, 84, 52), List.of(slots.size(), slots.get(37).x(), slots.get(37).y()));
        mc.clickSlot(36, new ItemStack(Items.DIAMOND, 5));
        mc.clickSlot(37, new ItemStack(Items.DIAMOND, 5));
        mc.clickSlot(37, ItemStack.EMPTY);
        mc.clickSlot(37, new ItemStack(Items.EMERALD));
        var graphics = new net.minecraft.client.gui.GuiGraphics();
        mc.screen.render(graphics, 0, 0, 0);
        assertEquals(4, graphics.drawn.size());
        mc.screen.mouseClicked(275, 98);
        assertEquals(Arrays.asList(null, Items.DIAMOND, Items.EMERALD), Arrays.asList(mc.screen, frequency(0), frequency(1)));
        mc.tick();
        mc.use(MAIN_HAND);
        mc.screen.mouseClicked(245, 98);
        mc.player.closeContainer();
        assertNull(frequency(1));
        mc.use(MAIN_HAND);
        mc.serverPlayer.setItemInHand(MAIN_HAND, new ItemStack(Items.DIAMOND));
        mc.tick();
        assertNull(mc.screen);
    }

    @Test
    void rightClickOnALinkInReachBindsItsFrequencies() {
        for (BlockPos pos : List.of(new BlockPos(2, 0, 0), new BlockPos(6, 0, 0), new BlockPos(0, 400, 0))) {
            mc.both(player -> player.spectator = pos.x() == 2);
            mc.both(player -> player.y = pos.y());
            bind(pos);
            assertNull(frequency(0), pos + "");
        }
        mc.both(player -> player.spectator = false);
        mc.both(player -> player.y = 0);
        bind(new BlockPos(2, 0, 0));
        assertEquals(List.of(Items.DIAMOND, Items.EMERALD), List.of(frequency(0), frequency(1)));
    }

    @Test
    void heldKeySignalsTheFrequencyResendingEveryFiveTicks() {
        bind(new BlockPos(2, 0, 0));
        mc.use(MAIN_HAND);
        mc.key(32, true);
        PacketDistributor.SENT.clear();
        List<Integer> sent = new ArrayList<>();
        for (int tick = 1; tick <= 11; tick++) {
            mc.tick();
            if (PacketDistributor.SENT.remove(new RedButtonInputPayload(true)) && LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), pair)) sent.add(tick);
        }
        mc.key(32, false);
        mc.tick();
        assertEquals(List.of(List.of(1, 6, 11), List.of(new RedButtonInputPayload(false)), false),
                List.of(sent, PacketDistributor.SENT, LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), pair)));
    }

    @Test
    void activeButtonTurnsIdleAndReleasesWhenItCannotBeUsed() throws Exception {
        for (Runnable cause : List.<Runnable>of(() -> mc.both(player -> player.setItemInHand(MAIN_HAND, ItemStack.EMPTY)), this::sneakUse,
                () -> mc.key(256, true), () -> mc.both(player -> player.spectator = true))) {
            join();
            mc.use(MAIN_HAND);
            mc.key(32, true);
            mc.tick();
            cause.run();
            PacketDistributor.SENT.clear();
            mc.tick();
            assertEquals(List.of(false, List.of(new RedButtonInputPayload(false))), List.of(RedButtonClientHandler.isActive(), PacketDistributor.SENT));
        }
    }

    @Test
    void activeButtonLocksMovementUntilIdle() {
        mc.use(MAIN_HAND);
        mc.key(87, true);
        mc.player.input.up = true;
        mc.tick();
        assertFalse(mc.options.keyMappings.get(0).isDown() || mc.player.input.up);
        mc.tick();
        mc.use(MAIN_HAND);
        assertTrue(mc.options.keyMappings.get(0).isDown());
    }

    @Test
    void activeButtonDrawsPoweredPushedAndOpenInTheHoldingHandOnly() {
        ItemStack held = mc.player.getMainHandItem();
        mc.use(MAIN_HAND);
        mc.key(32, true);
        List<String> first = draw(held, ItemDisplayContext.GUI);
        mc.paused = true;
        mc.tick();
        assertEquals(first, draw(held, ItemDisplayContext.GUI));
        mc.paused = false;
        for (int tick = 0; tick < 40; tick++) mc.tick();
        assertEquals(List.of("item/linked_red_button/powered 0.00", "item/linked_red_button/button -0.05", "item/linked_red_button/safety_cover -0.37"),
                draw(held, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND));
        assertEquals(List.of(1, 1), List.of(draw(held, ItemDisplayContext.FIRST_PERSON_LEFT_HAND).size(), draw(held.copy(), ItemDisplayContext.GUI).size()));
    }
}
