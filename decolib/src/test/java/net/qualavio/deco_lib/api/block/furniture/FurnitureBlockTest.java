/*
 * Tests FurnitureBlock through Cabinet, a subclass whose one property, HORIZONTAL_FACING, yields
 * four states. One test checks that getShape returns, by identity, the shape generateShapes mapped
 * to each state, and null for the state left unmapped. The other checks that no path computation
 * type finds the block pathfindable.
 */
package net.qualavio.deco_lib.api.block.furniture;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.HORIZONTAL_FACING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.Test;

class FurnitureBlockTest {
  /** Four facings, each with its own shape, except WEST, which it leaves out. */
  static class Cabinet extends FurnitureBlock {
    Cabinet() {
      super(BlockBehaviour.Properties.of());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      builder.add(HORIZONTAL_FACING);
    }

    @Override
    protected Map<BlockState, VoxelShape> generateShapes(ImmutableList<BlockState> states) {
      Map<BlockState, VoxelShape> shapes = new HashMap<>();
      for (BlockState state : states) {
        // Leaving WEST unmapped gives getShape a state with no entry, so the test can show it
        // returns null rather than a default.
        if (state.getValue(HORIZONTAL_FACING) != Direction.WEST) {
          shapes.put(state, new VoxelShape());
        }
      }
      return shapes;
    }
  }

  @Test
  void getShapeGivesEachStateItsOwnShape() {
    Cabinet cabinet = new Cabinet();
    BlockState any = cabinet.getStateDefinition().getPossibleStates().get(0);
    // One property with four values gives 4 combinations, built in the order NORTH, SOUTH, WEST,
    // EAST.
    assertEquals(4, cabinet.getStateDefinition().getPossibleStates().size());
    // VoxelShape here does not override equals, so each new one counts as distinct: 4 states minus
    // WEST leaves 3.
    assertEquals(3, cabinet.shapes.values().stream().distinct().count());
    for (Direction facing : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.EAST}) {
      BlockState state = any.setValue(HORIZONTAL_FACING, facing);
      // getShape is passed nulls for the getter, the position and the context, so it must not read
      // them.
      assertSame(cabinet.shapes.get(state), cabinet.getShape(state, null, null, null));
    }
    assertNull(cabinet.getShape(any.setValue(HORIZONTAL_FACING, Direction.WEST), null, null, null));
  }

  @Test
  void isNeverPathfindable() {
    Cabinet cabinet = new Cabinet();
    for (PathComputationType type : PathComputationType.values()) {
      assertFalse(cabinet.isPathfindable(cabinet.getStateDefinition().getPossibleStates().get(0), type));
    }
  }
}
