// Stand-in.
package net.minecraft.world.item;

/**
 * Only three contexts exist here, while Minecraft's enum also has third-person, head, ground,
 * fixed and none.
 */
public enum ItemDisplayContext {
  FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, GUI;
  public boolean firstPerson() { return this == FIRST_PERSON_LEFT_HAND || this == FIRST_PERSON_RIGHT_HAND; }
}
