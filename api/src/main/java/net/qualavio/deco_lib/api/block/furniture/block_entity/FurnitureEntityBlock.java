/*
 * Uses the same per-state shape lookup as FurnitureBlock, but on class_2237, and adds fixed
 * overrides. method_9604 returns class_2464.field_11458, method_9572 takes its number from the
 * block entity at the position, and createTicker exposes class_2237.method_31618 as a public
 * static method.
 */
package net.qualavio.deco_lib.api.block.furniture.block_entity;

import com.google.common.collect.ImmutableList;

import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1703;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public abstract class FurnitureEntityBlock extends class_2237 {
    protected final Map<class_2680, class_265> shapes;

    public FurnitureEntityBlock(class_4970.class_2251 properties) {
        super(properties);
        // The map is built once, during construction, so generateShapes cannot use subclass
        // fields.
        this.shapes = generateShapes(this.method_9595().method_11662());
    }

    protected abstract Map<class_2680, class_265> generateShapes(ImmutableList<class_2680> states);

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Returns null if generateShapes left this state out of the map.
        return shapes.get(state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 level, class_2338 pos) {
        // The result comes from the block entity found at pos in level, not from state.
        return class_1703.method_7608(level.method_8321(pos));
    }

    @Override
    public boolean method_9498(class_2680 state) {
        // True whenever the state's block implements class_2343.
        return state.method_26204() instanceof class_2343;
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }


    @Nullable
    public static <E extends class_2586, A extends class_2586> class_5558<A> createTicker(
            class_2591<A> blockEntityType1, class_2591<E> blockEntityType2, class_5558<? super E> blockEntityTicker) {
        // Passes all three arguments unchanged to class_2237.method_31618 and returns its result,
        // which may be null.
        return class_2237.method_31618(blockEntityType1, blockEntityType2, blockEntityTicker);
    }

}
