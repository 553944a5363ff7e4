/*
 * Connects the game's opener counting to BasicLootBlockEntity. Open and close events call the
 * entity's onOpen and onClose hooks, and count changes are sent out as a block event. A player
 * counts as an opener only while their menu belongs to this entity.
 */
package net.qualavio.deco_lib.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.state.BlockState;

public class BasicContainerOpenersCounter extends ContainerOpenersCounter {
    private final BasicLootBlockEntity blockEntity;

    public BasicContainerOpenersCounter(BasicLootBlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    protected void m_142292_(Level level, BlockPos pos, BlockState state) {
        blockEntity.onOpen(level, pos, state);
    }

    protected void m_142289_(Level level, BlockPos pos, BlockState state) {
        blockEntity.onClose(level, pos, state);
    }

    protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int count) {
        // Sends the new count as the event data with event id 1; oldCount is not used.
        level.m_7696_(pos, state.m_60734_(), 1, count);
    }

    protected boolean m_142718_(Player player) {
        // Decides which players the counter treats as still viewing this container.
        return blockEntity.isMatchingContainerMenu(player.f_36096_);
    }

}
