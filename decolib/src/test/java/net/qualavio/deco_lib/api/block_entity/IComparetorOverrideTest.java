/*
 * Checks the static IComparetorOverride.getComparetorOverride(level, pos). A block entity
 * implementing the interface supplies its own value, 12 here, while a plain block entity or an
 * empty position gives 5.
 */
package net.qualavio.deco_lib.api.block_entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.Test;

class IComparetorOverrideTest {
  static class Shelf extends BlockEntity implements IComparetorOverride {
    Shelf(BlockPos pos) {
      super(pos);
    }

    @Override
    public int getComparetorOverride() {
      return 12;
    }
  }

  static class Plain extends BlockEntity {
    Plain(BlockPos pos) {
      super(pos);
    }
  }

  @Test
  void givesTheBlockEntitysOwnValue() {
    Level level = new Level();
    level.setBlockEntity(new Shelf(new BlockPos(0, 64, 0)));
    assertEquals(12, IComparetorOverride.getComparetorOverride(level, new BlockPos(0, 64, 0)));
  }

  @Test
  void givesFiveWithoutAnOverride() {
    Level level = new Level();
    level.setBlockEntity(new Plain(new BlockPos(1, 64, 0)));
    assertEquals(5, IComparetorOverride.getComparetorOverride(level, new BlockPos(1, 64, 0)));
    // Nothing was placed at (2, 64, 0), so Level.getBlockEntity returns null there, and that case
    // must also give 5.
    assertEquals(5, IComparetorOverride.getComparetorOverride(level, new BlockPos(2, 64, 0)));
  }
}
