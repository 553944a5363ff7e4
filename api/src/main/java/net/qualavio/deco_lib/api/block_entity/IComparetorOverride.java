/*
 * Lets a block entity supply its own comparator-style value through a static lookup by position.
 */
package net.qualavio.deco_lib.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface IComparetorOverride {
    public int getComparetorOverride();
    
    public static int getComparetorOverride(Level worldIn, BlockPos pos){
        BlockEntity te = worldIn.m_7702_(pos);
        if (te != null && te instanceof IComparetorOverride) return ((IComparetorOverride)te).getComparetorOverride();
        // When the position holds no entity, or one that does not implement this interface, the
        // fixed value 5 is returned.
        return 0x5;
    }
}
