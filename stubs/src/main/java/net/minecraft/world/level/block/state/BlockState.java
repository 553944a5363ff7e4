// Stand-in for Minecraft's BlockState: one block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
  private final Block owner;
  private final ImmutableMap<Property<?>, Comparable<?>> values;

  public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
    this.owner = owner;
    this.values = values;
  }

  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T getValue(Property<T> property) {
    // A property the block lacks gives null here; Minecraft's getValue throws.
    return (T) this.values.get(property);
  }

  /** Throws, as the game does, for a property its block did not add. */
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    if (!this.values.containsKey(property)) {
      throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
    }
    Map<Property<?>, Comparable<?>> wanted = new HashMap<>(this.values);
    wanted.put(property, value);
    return this.owner.getStateDefinition().getPossibleStates().stream()
        .filter(state -> state.values.equals(wanted))
        .findFirst()
        .orElseThrow(() -> new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner));
  }
}
