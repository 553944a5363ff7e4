/*
 * Base for inventory block entities whose slot count is chosen by a subclass. Items live in a
 * NonNullList sized from m_6643_ and are saved and loaded through ContainerHelper unless the
 * m_59634_ or m_59631_ checks return true. They are exposed to every side with no insert or
 * extract limits. Player open and close calls feed an openers counter, which calls back into
 * onOpen and onClose for subclasses to override.
 */
package net.qualavio.deco_lib.api.block_entity;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class BasicLootBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
    /**
     * Slot indices 0 to size-1, built once and returned for every side.
     */
    private final int[] slots;
    protected NonNullList<ItemStack> items;
    protected final ContainerOpenersCounter openersCounter;

    public BasicLootBlockEntity(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
        super(blockEntityType, pos, state);
        this.openersCounter = new BasicContainerOpenersCounter(this);
        // m_6643_ runs from this constructor, before subclass fields are assigned, so its result
        // must not depend on subclass instance fields.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        // For example, a size of 9 gives {0, 1, ..., 8}.
        this.slots = IntStream.range(0, this.m_6643_()).toArray();
    }

    public abstract int m_6643_();

    public boolean isMatchingContainerMenu(AbstractContainerMenu menu) {
        // True only for a ChestMenu whose container is this exact entity; any other menu type
        // returns false.
        return menu instanceof ChestMenu chestMenu && chestMenu.m_39261_() == this;
    }

    protected NonNullList<ItemStack> m_7086_() {
        return items;
    }

    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    protected abstract Component m_6820_();

    /**
     * Puts the whole stack into the first empty slot, with no merging into partly filled slots. It
     * returns false when no slot is empty, for example when all 9 of 9 slots are occupied.
     */
    protected boolean addItem(ItemStack stack) {
        for (int i = 0; i < this.m_6643_(); i++) {
            if (this.m_8020_(i).m_41619_()) {
                this.m_6836_(i, stack);
                return true;
            }
        }
        return false;
    }

    protected abstract AbstractContainerMenu m_6555_(int index, Inventory inventoryPlayer);

    /**
     * True when every stack is empty, and also when the list has no slots.
     */
    public boolean m_7983_() {
        for(ItemStack itemStack : items) {
            if (!itemStack.m_41619_()) {
                return false;
            }
        }

        return true;
    }
    
    /**
     * True when no slot is empty; like m_7983_, it returns true for a zero-size list.
     */
    public boolean isFull() {
        for(ItemStack itemStack : items) {
            if (itemStack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // Items are written only when m_59634_ returns false for this tag.
        if (!this.m_59634_(pTag)) {
            ContainerHelper.m_18973_(pTag, this.items);
        }
    
    }

    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Resets to a fresh empty list of the current size first, so slots absent from the tag end
        // up empty instead of keeping old stacks.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        if (!this.m_59631_(pTag)) {
            ContainerHelper.m_18980_(pTag, this.items);
        }
    
    }

    public int[] m_7071_(Direction direction) {
        // The same array instance is shared by all directions, so a caller that changes it changes
        // it for every side.
        return slots;
    }

    public boolean m_7155_(int i, ItemStack itemStack, @Nullable Direction direction) {
        // Any item may be inserted into any slot from any side, including a null direction.
        return true;
    }

    public boolean m_7157_(int i, ItemStack itemStack, Direction direction) {
        return true;
    }

    public void m_5856_(Player player) {
        // Skipped when f_58859_ is set or the player's m_5833_ is true, so those players never
        // change the count.
        if (!this.f_58859_ && !player.m_5833_()) {
            this.openersCounter.m_155452_(player, this.m_58904_(), this.m_58899_(), this.m_58900_());
        }
    
    }

    public void m_5785_(Player player) {
        if (!this.f_58859_ && !player.m_5833_()) {
            this.openersCounter.m_155468_(player, this.m_58904_(), this.m_58899_(), this.m_58900_());
        }
    
    }

    public void updateOpenerCount() {
        if (!this.f_58859_) {
            // Recounts openers against the current level, position and state; also skipped when
            // f_58859_ is set.
            this.openersCounter.m_155476_(this.m_58904_(), this.m_58899_(), this.m_58900_());
        }
    
    }

    /**
     * Empty hooks invoked by BasicContainerOpenersCounter; subclasses override them to react to
     * opening and closing.
     */
    public void onOpen(Level level, BlockPos pos, BlockState state) {}

    public void onClose(Level level, BlockPos pos, BlockState state) {}
}
