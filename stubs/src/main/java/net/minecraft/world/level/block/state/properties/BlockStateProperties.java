// Stand-in for Minecraft's BlockStateProperties: the properties blocks share.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
  public static final EnumProperty<Direction> HORIZONTAL_FACING =
      EnumProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
