// Stand-in.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
  public ServerPlayer(net.minecraft.world.level.Level level) { super(level); }
  public void openMenu(net.minecraft.world.MenuProvider provider, java.util.function.Consumer<RegistryFriendlyByteBuf> extraData) {
    // Fixed window id 1 and direct client setup, where Minecraft counts ids and sends packets.
    containerMenu = provider.createMenu(1, inventory, this);
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
    extraData.accept(buffer);
    Player client = Minecraft.getInstance().player;
    client.containerMenu = containerMenu.getType().create(1, client.inventory, buffer);
    RegisterMenuScreensEvent.ScreenConstructor screen = RegisterMenuScreensEvent.SCREENS.get(containerMenu.getType());
    Minecraft.getInstance().setScreen(screen.create(client.containerMenu, client.inventory, provider.getDisplayName()));
  }
}
