// Stand-in for Minecraft's Block: builds its states from the properties it adds.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class Block extends BlockBehaviour {
  protected final StateDefinition<Block, BlockState> stateDefinition;

  public Block(BlockBehaviour.Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    this.createBlockStateDefinition(builder);
    // Unlike Minecraft's Block, this registers no default state after building the states.
    this.stateDefinition = builder.create(BlockState::new);
  }

  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
  }

  public StateDefinition<Block, BlockState> getStateDefinition() {
    return this.stateDefinition;
  }
}
