package ai.log.crb;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import ai.log.crb.client.*;
import ai.log.crb.item.LinkedRedButtonItem;
import ai.log.crb.network.*;
import ai.log.crb.sound.ModSounds;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.redstone.link.LinkBehaviour;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.Frequency;
import com.simibubi.create.content.redstone.link.controller.LinkedControllerServerHandler;
import com.simibubi.create.foundation.data.CreateRegistrate;
import java.util.*;
import net.createmod.catnip.data.Couple;
import net.createmod.catnip.lang.FontHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class JobsTest {
    final Minecraft mc = Minecraft.getInstance();
    final Couple<Frequency> diamondEmerald = Couple.create(Frequency.of(new ItemStack(Items.DIAMOND)), Frequency.of(new ItemStack(Items.EMERALD)));

    @BeforeEach
    void join() throws Exception {
        net.neoforged.fml.ModLoader.load();
        mc.join();
        List.of(32, 87, 256).forEach(key -> mc.key(key, false));
        mc.tick();
        PacketDistributor.SENT.clear();
        mc.both(player -> player.setItemInHand(MAIN_HAND, CRBItems.LINKED_RED_BUTTON.asStack()));
    }

    void sneakUse() {
        mc.both(player -> player.shiftKeyDown = true);
        mc.use(MAIN_HAND);
    }

    ItemStack frequency(int slot) { return LinkedRedButtonItem.getFrequencyItems(mc.serverPlayer.getMainHandItem()).getStackInSlot(slot); }

    void bind(BlockPos pos) {
        mc.both(player -> player.level().blocks.put(pos, AllBlocks.REDSTONE_LINK.getDefaultState()));
        mc.both(player -> player.level().blockEntities.put(pos, new LinkBehaviour(diamondEmerald)));
        mc.useOn(MAIN_HAND, pos);
    }

    List<String> draw(ItemStack stack, ItemDisplayContext context) {
        return mc.renderItem(stack, context, 1).draws.stream().map(draw -> String.format("%s %.2f %.0f", draw.model().path(), draw.pose().getTranslation(new Vector3f()).y,
                Math.toDegrees(draw.pose().getEulerAnglesZYX(new Vector3f()).z))).toList();
    }

    @Test
    void loadRegistersEverything() {
        Item item = Registry.of(Registries.ITEM).get(new ResourceLocation("create_red_button", "linked_red_button"));
        CreativeModeTab tab = CRBCreativeTabs.MAIN.get();
        assertEquals(List.of(LinkedRedButtonItem.class, 1, FontHelper.Palette.STANDARD_CREATE, "itemGroup.create_red_button", List.of(CreativeModeTabs.COMBAT), item, "[create_red_button:linked_red_button]"),
                List.of(item.getClass(), item.maxStackSize, CreateRegistrate.TOOLTIP_MODIFIERS.get(item).palette(), tab.title.getString(), tab.tabsBefore, tab.getIconItem().getItem(), tab.displayItems.toString()));
        assertEquals("[create_red_button:linked_red_button]", Registry.of(Registries.MENU).ids() + "");
        assertEquals("[create_red_button:main]", Registry.of(Registries.CREATIVE_MODE_TAB).ids() + "");
        assertEquals("[create_red_button:s_on, create_red_button:s_off, create_red_button:click]", Registry.of(Registries.SOUND_EVENT).ids() + "");
        assertEquals(List.of("1", "1"), List.of(PayloadRegistrar.TO_SERVER.get(RedButtonInputPayload.TYPE).version(), PayloadRegistrar.TO_SERVER.get(RedButtonBindPayload.TYPE).version()));
        var key = CRBKeys.ACTIVATE.getKeybind();
        assertEquals(List.of(key, "create_red_button.keyinfo.activate", 32, "Create: Red Button", true), List.of(mc.options.keyMappings.get(7), key.name, key.key,
                key.category, RegisterMenuScreensEvent.SCREENS.containsKey(CRBMenus.RED_BUTTON_MENU.get())));
        Map<String, String> lang = new HashMap<>();
        CRBKeys.provideLang(lang::put);
        assertEquals(Map.of("create_red_button.keyinfo.activate", "Activate Linked Red Button"), lang);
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
        RedButtonScreen screen = assertInstanceOf(RedButtonScreen.class, mc.screen);
        assertEquals("item.create_red_button.linked_red_button", screen.title.getString());
        assertTrue(ItemStack.matches(mc.player.getMainHandItem(), screen.menu.contentHolder));
        assertFalse(RedButtonClientHandler.isActive());
    }

    @Test
    void ghostSlotsSetFrequenciesThatClosingSaves() {
        sneakUse();
        var slots = mc.player.containerMenu.slots;
        assertEquals(List.of(38, 84, 34, 84, 52), List.of(slots.size(), slots.get(36).x, slots.get(36).y, slots.get(37).x, slots.get(37).y));
        ItemStack diamonds = new ItemStack(Items.DIAMOND, 5);
        mc.clickSlot(36, diamonds);
        mc.clickSlot(37, diamonds);
        assertTrue(ItemStack.matches(diamonds, new ItemStack(Items.DIAMOND, 5)) && ItemStack.matches(slots.get(37).getItem(), new ItemStack(Items.DIAMOND)));
        mc.clickSlot(37, ItemStack.EMPTY);
        assertTrue(slots.get(37).getItem().isEmpty());
        mc.clickSlot(37, new ItemStack(Items.EMERALD));
        mc.screen.mouseClicked(275, 98);
        assertEquals(List.of(true, true, true), List.of(mc.screen == null, frequency(0).is(Items.DIAMOND), frequency(1).is(Items.EMERALD)));
    }

    @Test
    void trashClearsBothSidesAndAChangedStackClosesTheScreen() {
        sneakUse();
        mc.clickSlot(36, new ItemStack(Items.DIAMOND));
        mc.screen.mouseClicked(245, 98);
        mc.player.closeContainer();
        assertTrue(frequency(0).isEmpty());
        mc.use(MAIN_HAND);
        mc.serverPlayer.setItemInHand(MAIN_HAND, new ItemStack(Items.DIAMOND));
        mc.tick();
        assertNull(mc.screen);
    }

    @Test
    void screenDrawsBackgroundInventoryTitleAndItem() {
        sneakUse();
        GuiGraphics graphics = new GuiGraphics();
        mc.screen.render(graphics, 0, 0, 0);
        assertEquals(List.of("texture create_red_button:textures/gui/curiosities_3.png at 124,9 size 179x109", "texture create:textures/gui/player_inventory.png at 124,122 size 176x108",
                "text item.create_red_button.linked_red_button at 139,13", "item create_red_button:linked_red_button at 299.0,62.0,-200.0 scale 5.0"), graphics.drawn.subList(0, 4));
    }

    @Test
    void itemHooksReequipOnlyOnAnotherSlotOrItem() {
        ItemStack stack = mc.player.getMainHandItem(), bound = stack.copy();
        bound.set(com.simibubi.create.AllDataComponents.LINKED_CONTROLLER_ITEMS, net.minecraft.world.item.component.ItemContainerContents.EMPTY);
        Item item = stack.getItem();
        assertEquals(List.of(false, true, true, true), List.of(item.shouldCauseReequipAnimation(stack, bound, false), item.shouldCauseReequipAnimation(stack, bound, true),
                item.shouldCauseReequipAnimation(stack, ItemStack.EMPTY, false), item.onEntitySwing(stack, mc.player, MAIN_HAND)));
    }

    @Test
    void rightClickOnALinkBindsItsFrequencies() {
        bind(new BlockPos(2, 0, 0));
        assertEquals(List.of(true, true, false), List.of(frequency(0).is(Items.DIAMOND), frequency(1).is(Items.EMERALD), RedButtonClientHandler.isActive()));
    }

    @Test
    void bindIsRefusedToSpectatorsBeyondReachAndWhereUnloaded() {
        for (BlockPos pos : List.of(new BlockPos(2, 0, 0), new BlockPos(6, 0, 0), new BlockPos(0, 400, 0))) {
            mc.both(player -> player.spectator = pos.x() == 2);
            mc.both(player -> player.y = pos.y());
            bind(pos);
            assertTrue(frequency(0).isEmpty(), pos.toString());
        }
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
            if (PacketDistributor.SENT.remove(new RedButtonInputPayload(true))) sent.add(tick);
            assertTrue(LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), diamondEmerald));
        }
        assertEquals(List.of(List.of(1, 6, 11), ModSounds.CLICK.get()), List.of(sent, mc.player.sounds.get(1)));
        mc.key(32, false);
        mc.tick();
        assertEquals(List.of(new RedButtonInputPayload(false)), PacketDistributor.SENT);
        assertFalse(LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), diamondEmerald));
    }

    @Test
    void pressWithNoFrequenciesSignalsTheEmptyPair() {
        mc.use(MAIN_HAND);
        mc.key(32, true);
        mc.tick();
        assertTrue(LinkedControllerServerHandler.hasSignal(mc.serverPlayer.level(), Couple.create(Frequency.of(ItemStack.EMPTY), Frequency.of(ItemStack.EMPTY))));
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
    void activeButtonDrawsPoweredPushedAndOpenInTheHoldingHand() {
        ItemStack held = mc.player.getMainHandItem();
        assertEquals("item/linked_red_button", draw(held, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).get(0).split(" ")[0]);
        BakedModel.of(new ResourceLocation("create_red_button", "item/linked_red_button/powered")).transforms()
                .put(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new ItemTransform(new Vector3f(), new Vector3f(0, 1, 0), new Vector3f(1)));
        mc.use(MAIN_HAND);
        mc.key(32, true);
        for (int tick = 0; tick < 40; tick++) mc.tick();
        assertEquals(List.of("item/linked_red_button/powered 1.00 0", "item/linked_red_button/button 0.95 0", "item/linked_red_button/safety_cover 0.63 110"),
                draw(held, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND));
        assertEquals(List.of(1, 3, 1), List.of(draw(held, ItemDisplayContext.FIRST_PERSON_LEFT_HAND).size(), draw(held, ItemDisplayContext.GUI).size(),
                draw(held.copy(), ItemDisplayContext.GUI).size()));
    }

    @Test
    void progressChasesOnceATickButNotWhilePaused() {
        mc.use(MAIN_HAND);
        List<String> before = draw(mc.player.getMainHandItem(), ItemDisplayContext.GUI);
        mc.paused = true;
        mc.tick();
        assertEquals(before, draw(mc.player.getMainHandItem(), ItemDisplayContext.GUI));
        mc.paused = false;
        mc.tick();
        assertNotEquals(before, draw(mc.player.getMainHandItem(), ItemDisplayContext.GUI));
    }
}
