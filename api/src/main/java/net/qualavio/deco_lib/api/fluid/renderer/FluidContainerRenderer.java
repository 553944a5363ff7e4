/*
 * Draws, on the client, the fluid held by a FluidContainerBlockEntity as one flat, tinted quad
 * whose height follows the fill level inside a given box. createRotatedBox builds that box from
 * sixteenth-of-a-block coordinates and turns it to match a horizontal facing. drawContainer then
 * maps the fluid's still texture onto the top face and emits four vertices into the fluid's render
 * layer.
 */
package net.qualavio.deco_lib.api.fluid.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidStack;
import net.qualavio.deco_lib.api.fluid.block_entity.FluidContainerBlockEntity;

import org.joml.Matrix4f;

public class FluidContainerRenderer {

    public static void drawContainer(Level level, BlockPos pos, FluidContainerBlockEntity be, AABB box, PoseStack ms, MultiBufferSource buf, int light) {
        FluidStack fluidStack = be.getFluidStack();
        // Nothing is drawn for an empty stack, so the fluid lookups below always have a fluid to
        // work with.
        if (fluidStack.isEmpty()) return;
        IClientFluidTypeExtensions textures = IClientFluidTypeExtensions.of(fluidStack.getFluid());
        ResourceLocation stillTexture = textures.getStillTexture(fluidStack);
        FluidState fluidState = fluidStack.getFluid().m_76145_();
        // Resolves the still texture to a sprite in the TextureAtlas.f_118259_ atlas.
        TextureAtlasSprite stillSprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(stillTexture);
        int tintColor = textures.getTintColor(fluidState, level, pos);
        // The tint is unpacked as ARGB, and the & 0xFF masks any sign bits the shift carries down.
        // For example, 0x80FF8000 gives alpha 128/255 ≈ 0.50, red 1.0, green ≈ 0.50 and blue 0.
        float alpha = ((tintColor >> 24) & 0xFF) / 255f;
        float red = ((tintColor >> 16) & 0xFF) / 255f;
        float green = ((tintColor >> 8) & 0xFF) / 255f;
        float blue = ((tintColor) & 0xFF) / 255f;

        VertexConsumer vc = buf.m_6299_(ItemBlockRenderTypes.m_109287_(fluidState));
        // Fill fraction; for example, 500 of 1000 units gives 0.5.
        float percentage = ((float) be.getFluidStack().getAmount()) / be.getCapacity();
        // Fluid surface height, interpolated by fill level and clamped to the box
        float height = (float) box.f_82289_ + (float) (box.f_82292_ - box.f_82289_) * percentage;
        // For example, with box Y 0.0625..0.9375, a fraction of 0.5 gives 0.5. A fraction of 1.2
        // would give 1.1125, which is clamped to 0.9375.
        height = Math.min((float) box.f_82292_, Math.max((float) box.f_82289_, height));
        // U spans the sprite in proportion to the box's X within its block cell. A minX of 0.125
        // and a maxX of 0.875 put minU and maxU at 12.5% and 87.5% of the sprite width. maxU uses
        // minX's floor, so both ends are measured from the same cell.
        float minU = stillSprite.m_118409_() + (stillSprite.m_118410_() - stillSprite.m_118409_()) * (float)(box.f_82288_ - Math.floor(box.f_82288_));
        float maxU = stillSprite.m_118409_() + (stillSprite.m_118410_() - stillSprite.m_118409_()) * (float)(box.f_82291_ - Math.floor(box.f_82288_));
        // V follows the same rule along Z.
        float minV = stillSprite.m_118411_() + (stillSprite.m_118412_() - stillSprite.m_118411_()) * (float)(box.f_82290_ - Math.floor(box.f_82290_));
        float maxV = stillSprite.m_118411_() + (stillSprite.m_118412_() - stillSprite.m_118411_()) * (float)(box.f_82293_ - Math.floor(box.f_82290_));
        Matrix4f matrix4f = ms.m_85850_().m_252922_();
        // Four vertices at the surface height form the top face, with corners (minX,minZ),
        // (minX,maxZ), (maxX,maxZ) and (maxX,minZ). Each has the same colour and light and an
        // upward normal.
        vc.m_252986_(matrix4f, (float)box.f_82288_, height, (float)box.f_82290_).m_85950_(red, green, blue, alpha).m_7421_(minU, minV).m_85969_(light).m_5601_(0, 1, 0).m_5752_();
        vc.m_252986_(matrix4f, (float)box.f_82288_, height, (float)box.f_82293_).m_85950_(red, green, blue, alpha).m_7421_(minU, maxV).m_85969_(light).m_5601_(0, 1, 0).m_5752_();
        vc.m_252986_(matrix4f, (float)box.f_82291_, height, (float)box.f_82293_).m_85950_(red, green, blue, alpha).m_7421_(maxU, maxV).m_85969_(light).m_5601_(0, 1, 0).m_5752_();
        vc.m_252986_(matrix4f, (float)box.f_82291_, height, (float)box.f_82290_).m_85950_(red, green, blue, alpha).m_7421_(maxU, minV).m_85969_(light).m_5601_(0, 1, 0).m_5752_();
    }

    public static AABB createRotatedBox(Direction dir, double x1, double y1, double z1, double x2, double y2, double z2) {
        // Inputs are in sixteenths of a block and are scaled to block units here.
        x1 = x1 / 16d;
        y1 = y1 / 16d;
        z1 = z1 / 16d;
        x2 = x2 / 16d;
        y2 = y2 / 17d;
        z2 = z2 / 16d;

        // Each facing mirrors or swaps X and Z within the unit block. For example, x 0..8 and z
        // 0..16 become x 0.5..1 for WEST, and x 0..1 with z 0.5..1 for NORTH. Any other facing,
        // including EAST, keeps the box as given.
        return switch(dir){
            case WEST -> new AABB(1 - x2, y1, 1 - z2, 1 - x1, y2, 1 - z1);
            case NORTH ->  new AABB(z1, y1, 1 - x2, z2, y2, 1 - x1);
            case SOUTH ->  new AABB(1 - z1, y1, x1, 1 - z2, y2, x2);
            default -> new AABB(x1, y1, z1, x2, y2, z2);
        };
    }

}
