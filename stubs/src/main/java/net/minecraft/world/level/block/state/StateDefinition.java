// Stand-in for Minecraft's StateDefinition: one state for every combination of the values of
// the properties its owner added.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
  private final ImmutableList<S> states;

  private StateDefinition(ImmutableList<S> states) {
    this.states = states;
  }

  public ImmutableList<S> getPossibleStates() {
    return this.states;
  }

  public static class Builder<O, S> {
    private final O owner;
    private final List<Property<?>> properties = new ArrayList<>();

    public Builder(O owner) {
      this.owner = owner;
    }

    public Builder<O, S> add(Property<?>... properties) {
      // Adds without checks, whereas Minecraft's builder throws on a duplicate or badly named
      // property.
      this.properties.addAll(Arrays.asList(properties));
      return this;
    }

    public StateDefinition<O, S> create(BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
      List<ImmutableMap<Property<?>, Comparable<?>>> combinations = List.of(ImmutableMap.of());
      for (Property<?> property : this.properties) {
        combinations = combinations.stream()
            .flatMap(values -> property.getPossibleValues().stream()
                .map(value -> ImmutableMap.<Property<?>, Comparable<?>>builder().putAll(values).put(property, value).build()))
            .toList();
      }
      return new StateDefinition<>(combinations.stream()
          .map(values -> factory.apply(this.owner, values))
          .collect(ImmutableList.toImmutableList()));
    }
  }
}
