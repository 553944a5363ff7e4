/*
 * Adds a horizontal facing to furniture blocks. DIRECTION is registered on top of the parent's
 * properties, and placement takes the parent's placement state and sets DIRECTION from the
 * context. Rotation and mirroring rewrite that stored direction.
 */
package net.qualavio.deco_lib.api.block.furniture;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class FurnitureHorizontalBlock extends FurnitureBlock {
    /**
     * Shared static constant, so every subclass and every state lookup use the same property
     * instance.
     */
    public static final DirectionProperty DIRECTION = BlockStateProperties.f_61374_;

    public FurnitureHorizontalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Builds on the parent's placement result rather than the default state, so properties the
        // parent chose are kept. DIRECTION must be registered in m_7926_ or this state has no such
        // property to set.
        return super.m_5573_(context).m_61124_(DIRECTION, context.m_8125_());
    }

    public BlockState rotate(BlockState state, LevelAccessor world, BlockPos pos, Rotation direction) {
        // The world and position are not used; only the stored direction is turned by the given
        // Rotation.
        return state.m_61124_(DIRECTION, direction.m_55954_(state.m_61143_(DIRECTION)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(DIRECTION)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Parent properties come first, then DIRECTION, so every state carries both.
        super.m_7926_(builder);
        builder.m_61104_(DIRECTION);
    }
}
