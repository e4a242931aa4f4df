package ai.log.crb;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.item.ItemDisplayContext.*;
import static org.junit.jupiter.api.Assertions.*;

import ai.log.crb.client.RedButtonClientHandler;
import ai.log.crb.network.RedButtonInputPayload;
import ai.log.crb.sound.ModSounds;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.Frequency;
import com.simibubi.create.content.redstone.link.controller.LinkedControllerServerHandler;
import java.util.*;
import net.createmod.catnip.data.Couple;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.PacketDistributor;
import org.joml.Vector3f;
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
        return mc.renderItem(stack, context, 1).draws.stream().map(draw -> String.format("%s %.2f %.0f", draw.model().path(),
                draw.pose().getTranslation(new Vector3f()).y, Math.toDegrees(draw.pose().getEulerAnglesZYX(new Vector3f()).z))).toList();
    }

    @Test
    void loadRegistersEverything() {
        Item item = CRBItems.LINKED_RED_BUTTON.get();
        CreativeModeTab tab = CRBCreativeTabs.MAIN.get();
        assertEquals(List.of(1, "itemGroup.create_red_button", CreativeModeTabs.COMBAT, item, "[create_red_button:linked_red_button]", "create_red_button:s_on"),
                List.of(item.maxStackSize, tab.title.getString(), tab.tabsBefore.get(0), tab.getIconItem().getItem(), tab.displayItems + "", ModSounds.S_ON.get().location() + ""));
        assertSame(net.createmod.catnip.lang.FontHelper.Palette.STANDARD_CREATE, com.simibubi.create.foundation.data.CreateRegistrate.TOOLTIP_MODIFIERS.get(item).palette());
        assertEquals("1", net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.get(ai.log.crb.network.RedButtonBindPayload.TYPE).version());
        var key = mc.options.keyMappings.get(7);
        assertEquals(List.of(CRBKeys.ACTIVATE.getKeybind(), "create_red_button.keyinfo.activate", 32, "Create: Red Button"), List.of(key, key.name, key.key, key.category));
        Map<String, String> lang = new HashMap<>();
        CRBKeys.provideLang(lang::put);
        assertEquals(Map.of(key.name, "Activate Linked Red Button"), lang);
    }

    @Test
    void rightClickInEitherHandTogglesOnceAClick() {
        mc.both(player -> player.setItemInHand(OFF_HAND, player.getMainHandItem()));
        mc.useOn(OFF_HAND, new BlockPos(1, 0, 0));
        mc.use(MAIN_HAND);
        assertTrue(RedButtonClientHandler.isActive());
        mc.tick();
        mc.tick();
        mc.use(MAIN_HAND);
        assertEquals(List.of(false, ModSounds.S_ON.get(), ModSounds.S_OFF.get()), List.of(RedButtonClientHandler.isActive(), mc.player.sounds.get(0), mc.player.sounds.get(1)));
    }

    @Test
    void sneakRightClickOpensTheMenuFromTheMainHandOfABuilder() {
        mc.both(player -> player.setItemInHand(OFF_HAND, player.getMainHandItem()));
        mc.both(player -> player.adventure = true);
        sneakUse();
        mc.use(OFF_HAND);
        assertNull(mc.screen);
        mc.both(player -> player.adventure = false);
        mc.use(MAIN_HAND);
        assertEquals(List.of(ai.log.crb.client.RedButtonScreen.class, "item.create_red_button.linked_red_button", mc.player.getMainHandItem()),
                List.of(mc.screen.getClass(), mc.screen.title.getString(), ((ai.log.crb.menu.RedButtonMenu) mc.screen.menu).contentHolder));
    }

    @Test
    void ghostSlotsSetFrequenciesThatClosingSavesOrTrashClears() {
        sneakUse();
        var slots = mc.player.containerMenu.slots;
        assertEquals(List.of(38, 84, 34, 52), List.of(slots.size(), slots.get(37).x, slots.get(36).y, slots.get(37).y));
        ItemStack diamonds = new ItemStack(Items.DIAMOND, 5);
        mc.clickSlot(36, diamonds);
        mc.clickSlot(37, diamonds);
        assertEquals(List.of(new ItemStack(Items.DIAMOND, 5), new ItemStack(Items.DIAMOND)), List.of(diamonds, slots.get(37).getItem()));
        mc.clickSlot(37, ItemStack.EMPTY);
        mc.clickSlot(37, new ItemStack(Items.EMERALD));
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
    void screenDrawsBackgroundInventoryTitleAndItem() {
        sneakUse();
        var graphics = new net.minecraft.client.gui.GuiGraphics();
        mc.screen.render(graphics, 0, 0, 0);
        assertEquals("[texture create_red_button:textures/gui/curiosities_3.png at 124,9 size 179x109, texture create:textures/gui/player_inventory.png at 124,122 size 176x108, "
                + "text item.create_red_button.linked_red_button at 139,13, item create_red_button:linked_red_button at 299.0,62.0,-200.0 scale 5.0]", graphics.drawn.subList(0, 4) + "");
    }

    @Test
    void itemReequipsOnlyForAnotherSlotOrItem() {
        ItemStack stack = mc.player.getMainHandItem(), bound = stack.copy();
        bound.set(com.simibubi.create.AllDataComponents.LINKED_CONTROLLER_ITEMS, net.minecraft.world.item.component.ItemContainerContents.EMPTY);
        Item item = stack.getItem();
        assertEquals(List.of(false, true, true, true), List.of(item.shouldCauseReequipAnimation(stack, bound, false), item.shouldCauseReequipAnimation(stack, bound, true),
                item.shouldCauseReequipAnimation(stack, ItemStack.EMPTY, false), item.onEntitySwing(stack, mc.player, MAIN_HAND)));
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
        assertEquals(List.of(Items.DIAMOND, Items.EMERALD, false), List.of(frequency(0), frequency(1), RedButtonClientHandler.isActive()));
    }

    @Test
    void heldKeySignalsTheFrequencyResendingEveryFiveTicks() {
        mc.use(MAIN_HAND);
        mc.key(32, true);
        mc.tick();
        assertTrue(LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), Couple.create(Frequency.of(ItemStack.EMPTY), Frequency.of(ItemStack.EMPTY))));
        mc.key(32, false);
        mc.tick();
        bind(new BlockPos(2, 0, 0));
        mc.key(32, true);
        PacketDistributor.SENT.clear();
        List<Integer> sent = new ArrayList<>();
        for (int tick = 1; tick <= 11; tick++) {
            mc.tick();
            if (PacketDistributor.SENT.remove(new RedButtonInputPayload(true)) && LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), pair)) sent.add(tick);
        }
        mc.key(32, false);
        mc.tick();
        assertEquals(List.of(List.of(1, 6, 11), List.of(new RedButtonInputPayload(false)), false, ModSounds.CLICK.get()),
                List.of(sent, PacketDistributor.SENT, LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), pair), mc.player.sounds.get(2)));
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
        assertFalse(mc.options.keyUp.isDown() || mc.player.input.up);
        mc.tick();
        mc.use(MAIN_HAND);
        assertTrue(mc.options.keyUp.isDown() && !mc.options.keyLeft.isDown());
    }

    @Test
    void activeButtonDrawsPoweredPushedAndOpenInTheHoldingHandOnly() {
        ItemStack held = mc.player.getMainHandItem();
        assertEquals("item/linked_red_button", draw(held, FIRST_PERSON_RIGHT_HAND).get(0).split(" ")[0]);
        net.minecraft.client.resources.model.BakedModel.of(new net.minecraft.resources.ResourceLocation("create_red_button", "item/linked_red_button/powered")).transforms()
                .put(FIRST_PERSON_RIGHT_HAND, new net.minecraft.client.renderer.block.model.ItemTransform(new Vector3f(), new Vector3f(0, 1, 0), new Vector3f(1)));
        mc.use(MAIN_HAND);
        mc.key(32, true);
        List<String> first = draw(held, GUI);
        mc.paused = true;
        mc.tick();
        assertEquals(first, draw(held, GUI));
        mc.paused = false;
        for (int tick = 0; tick < 40; tick++) mc.tick();
        assertEquals(List.of("item/linked_red_button/powered 1.00 0", "item/linked_red_button/button 0.95 0", "item/linked_red_button/safety_cover 0.63 110"),
                draw(held, FIRST_PERSON_RIGHT_HAND));
        assertEquals(List.of(1, 3, 1), List.of(draw(held, FIRST_PERSON_LEFT_HAND).size(), draw(held, GUI).size(), draw(held.copy(), GUI).size()));
    }
}
