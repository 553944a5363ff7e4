// Stand-in for Minecraft's BlockGetter: what can be read of the blocks in a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockGetter {
  /** Returns null when no block entity stands at pos. */
  BlockEntity getBlockEntity(BlockPos pos);
}
