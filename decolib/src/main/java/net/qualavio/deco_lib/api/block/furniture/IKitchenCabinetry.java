/*
 * Contract for cabinetry blocks to report the facing direction held in a given block state.
 */
package net.qualavio.deco_lib.api.block.furniture;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public interface IKitchenCabinetry {
  public Direction getDirection(BlockState state);
}
