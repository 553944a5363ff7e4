/*
 * Gives furniture block-entity blocks a horizontal facing. DIRECTION is the only property
 * registered here, placement sets it on the default state from the context, and the two-argument
 * rotation and mirror methods rewrite it.
 */
package net.qualavio.deco_lib.api.block.furniture.block_entity;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class FurnitureHorizontalEntityBlock extends FurnitureEntityBlock {
    /**
     * Same underlying constant as FurnitureHorizontalBlock.DIRECTION, typed here as an
     * EnumProperty of Direction.
     */
    public static final EnumProperty<Direction> DIRECTION = BlockStateProperties.f_61374_;

    public FurnitureHorizontalEntityBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Uses the default state rather than the parent's placement result, so every other
        // property keeps its default.
        return this.m_49966_().m_61124_(DIRECTION, context.m_8125_());
    }

    public BlockState m_6843_(BlockState state, Rotation direction) {
        // Only the stored direction changes; the Rotation maps it to its turned value.
        return state.m_61124_(DIRECTION, direction.m_55954_((Direction)state.m_61143_(DIRECTION)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_((Direction)state.m_61143_(DIRECTION)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Parent properties are not added here, so DIRECTION is the only one this builder
        // receives.
        builder.m_61104_(DIRECTION);
    }
}
