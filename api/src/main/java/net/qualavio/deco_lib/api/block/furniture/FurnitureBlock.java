/*
 * Abstract block base that works out one shape per block state up front. The constructor passes
 * every state from method_9595().method_11662() to the subclass's generateShapes and keeps the
 * returned map, so method_9530 answers with a lookup instead of building a shape on each call.
 */
package net.qualavio.deco_lib.api.block.furniture;

import com.google.common.collect.ImmutableList;

import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public abstract class FurnitureBlock extends class_2248 {
    protected final Map<class_2680, class_265> shapes;

    public FurnitureBlock(class_4970.class_2251 properties) {
        super(properties);
        // generateShapes runs here, before any subclass constructor body, so it must not read
        // subclass fields.
        this.shapes = generateShapes(this.method_9595().method_11662());
    }

    protected abstract Map<class_2680, class_265> generateShapes(ImmutableList<class_2680> states);

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // A state that generateShapes left out of the map yields null.
        return shapes.get(state);
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }
}
