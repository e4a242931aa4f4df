// Stand-in: the frequency pairs each player holds down, per level.
package com.simibubi.create.content.redstone.link.controller;

import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.Frequency;
import java.util.*;
import net.createmod.catnip.data.Couple;
import net.minecraft.world.level.Level;

public class LinkedControllerServerHandler {
  private static final Map<List<Object>, Set<Couple<Frequency>>> HELD = new HashMap<>();
  /**
   * Ignores pos and never lets a press lapse, unlike Create's timed entries placed at pos.
   */
  public static void receivePressed(Level level, net.minecraft.core.BlockPos pos, UUID player, List<Couple<Frequency>> frequencies, boolean pressed) {
    Set<Couple<Frequency>> held = HELD.computeIfAbsent(List.of(level, player), key -> new HashSet<>());
    if (pressed) held.addAll(frequencies);
    else held.removeAll(frequencies);
  }
  public static boolean hasSignal(Level level, Couple<Frequency> frequency) {
    return HELD.entrySet().stream().anyMatch(held -> held.getKey().get(0) == level && held.getValue().contains(frequency));
  }
}
