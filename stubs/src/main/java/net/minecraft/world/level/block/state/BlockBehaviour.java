// Stand-in for Minecraft's BlockBehaviour: what every block answers. The game's own full-block
// shape and pathfinding rules are not rebuilt, so each block gives its own.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
  /**
   * Properties are dropped here; Minecraft's constructor keeps them.
   */
  public BlockBehaviour(BlockBehaviour.Properties properties) {
  }

  protected abstract VoxelShape getShape(BlockState state, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext);

  protected abstract boolean isPathfindable(BlockState state, PathComputationType pathComputationType);

  public static class Properties {
    public static Properties of() {
      return new Properties();
    }
  }
}
