// Stand-in.
package net.createmod.catnip.animation;

public class LerpedFloat {
  private double previous, value, target, speed;
  public static LerpedFloat linear() { return new LerpedFloat(); }
  public LerpedFloat startWithValue(double value) { previous = this.value = target = value; return this; }
  public void chase(double target, double speed, Chaser chaser) { this.target = target; this.speed = speed; }
  public void tickChaser() { previous = value; value += (target - value) * speed; }
  public float getValue(float partialTicks) { return (float) (previous + (value - previous) * partialTicks); }
  public enum Chaser { EXP }
}
