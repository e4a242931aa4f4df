// Stand-in.
package com.simibubi.create.content.redstone.link;

public record LinkBehaviour(net.createmod.catnip.data.Couple<RedstoneLinkNetworkHandler.Frequency> getNetworkKey) {
  /**
   * TYPE is the class itself here, not Create's BehaviourType.
   */
  public static final Class<LinkBehaviour> TYPE = LinkBehaviour.class;
}
