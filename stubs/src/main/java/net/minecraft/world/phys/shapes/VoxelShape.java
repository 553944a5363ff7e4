// Stand-in for Minecraft's VoxelShape: a block's outline. It holds no geometry; the game's
// shapes are not rebuilt here.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
