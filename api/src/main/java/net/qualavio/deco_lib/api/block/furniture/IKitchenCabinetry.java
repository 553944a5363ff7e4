package net.qualavio.deco_lib.api.block.furniture;

import net.minecraft.class_2350;
import net.minecraft.class_2680;

/**
 * Implemented by kitchen cabinetry blocks to tell which way a given state faces.
 */
public interface IKitchenCabinetry {
    /**
     * Must give an answer for every state the implementing block can take.
     */
    class_2350 getDirection(class_2680 state);
}
