// Stand-in for Minecraft's BlockEntity: the data a block keeps at its position. The game's
// constructor also takes the entity's type and block state, which nothing here reads.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public abstract class BlockEntity {
  protected final BlockPos worldPosition;

  public BlockEntity(BlockPos pos) {
    this.worldPosition = pos;
  }

  public BlockPos getBlockPos() {
    return worldPosition;
  }
}
