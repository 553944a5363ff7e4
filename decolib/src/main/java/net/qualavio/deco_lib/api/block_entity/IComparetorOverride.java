/*
 * Lets block entities supply their own comparator output, and the static helper falls back to a
 * fixed value.
 */
package net.qualavio.deco_lib.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface IComparetorOverride {

  int getComparetorOverride();

  public static int getComparetorOverride(Level worldIn, BlockPos pos) {
    BlockEntity blockEntity = worldIn.getBlockEntity(pos);
    if (blockEntity instanceof IComparetorOverride override) {
      return override.getComparetorOverride();
    }
    // A position with no implementing block entity, including one with none at all, yields 5.
    return 5;
  }
}
