/*
 * Lets furniture blocks hold a fluid. A WATERLOGGED flag is registered and defaults to false.
 * Placement sets it from the fluid already at the target position, and the flag is read back when
 * the block reports its fluid state.
 */
package net.qualavio.deco_lib.api.block.furniture;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public abstract class FurnitureWaterloggedBlock extends FurnitureBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public FurnitureWaterloggedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts dry; this needs WATERLOGGED to be present in the state
        // definition that m_7926_ fills.
        this.m_49959_((BlockState)((BlockState) (Object) this.m_49965_().m_61090_()).m_61124_(WATERLOGGED, false));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // Starts from the default state, not the parent's placement result, so only WATERLOGGED is
        // decided here. Any fluid other than Fluids.f_76193_, or no fluid, leaves it false.
        return (BlockState)this.m_49966_().m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged block reports the m_76068_(false) state of Fluids.f_76193_; otherwise the
        // parent decides.
        return (Boolean) state.m_61143_(WATERLOGGED)? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
         // The parent's m_7926_ is not called, so WATERLOGGED is the only property this builder
         // receives here.
         builder.m_61104_(WATERLOGGED);
    }
}
