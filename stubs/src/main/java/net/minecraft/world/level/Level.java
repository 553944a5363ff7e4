// Stand-in for Minecraft's Level: here only the block entities it holds, by position.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level implements BlockGetter {
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

  @Override
  public BlockEntity getBlockEntity(BlockPos pos) {
    return blockEntities.get(pos);
  }

  public void setBlockEntity(BlockEntity blockEntity) {
    blockEntities.put(blockEntity.getBlockPos(), blockEntity);
  }
}
