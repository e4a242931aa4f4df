// Stand-in.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
  public final Input input = new Input();
  public final List<SoundEvent> sounds = new ArrayList<>();
  public LocalPlayer(Level level) { super(level); }
  /**
   * Records the sound, ignoring volume and pitch; Minecraft plays it.
   */
  public void playSound(SoundEvent sound, float volume, float pitch) { sounds.add(sound); }
  public static class Input {
    public boolean up, down, left, right, jumping, shiftKeyDown;
    public float forwardImpulse, leftImpulse;
  }
}
