/*
 * Base for furniture blocks whose outline shape is looked up per block state from a map built once
 * in the constructor by the subclass's generateShapes, and which pathfinding never treats as
 * passable.
 */
package net.qualavio.deco_lib.api.block.furniture;

import com.google.common.collect.ImmutableList;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class FurnitureBlock extends Block {
  protected final Map<BlockState, VoxelShape> shapes;

  public FurnitureBlock(BlockBehaviour.Properties properties) {
    super(properties);

    // This runs inside the superclass constructor, so a subclass's generateShapes sees its own
    // instance fields still unassigned and must rely on static data.
    shapes = this.generateShapes(this.getStateDefinition().getPossibleStates());
  }

  protected abstract Map<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states);

  @Override
  public VoxelShape getShape(BlockState state, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
    // This is a plain map lookup, so generateShapes must return an entry for every state passed
    // in.
    return this.shapes.get(state);
  }

  @Override
  protected boolean isPathfindable(BlockState state, PathComputationType pathComputationType)
  {
    return false;
  }
}
