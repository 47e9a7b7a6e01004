/*
 * Defines the contract for paged candidate lists: item and per-position metadata access, level
 * boundaries and weights, lock, completion and end state, and the Updater and Handler2 hooks a
 * buffered list uses to load data and report changes. The static factories choose the
 * implementation by name.
 */
package ime.candidate;

import java.util.List;

public abstract class ItemList {
    public List<CharSequence> items;

    public static ItemList createBuffered(int pageSize) {
        return new BufferedItemList(pageSize);
    }

    public static ItemList createWindowed(int pageSize) {
        // Returns the same class as createBuffered.
        return new BufferedItemList(pageSize);
    }

    public static ItemList createFlat(int pageSize) {
        return new WordCandidateBuffer(pageSize);
    }

    public abstract boolean isValidIndex(int index);

    public abstract boolean isWithinBoundary(int index, int level);

    public abstract List<CharSequence> getItems();

    public abstract int getSize();
    public abstract int getTotalCount();

    public abstract CharSequence getItem(int index);
    public abstract Integer getItemKind(int index);
    public abstract Integer getTopValue(int index);
    public abstract Integer getItemMeta(int index);
    public abstract Integer getItemLevel(int index);
    public abstract Integer getItemRaw(int index);
    public abstract Integer getItemPriority(int index);
    public abstract String getItemString(int index);
    public abstract int getOffset();
    public abstract int getPageSize();
    public abstract int getLevel();

    public abstract void insertItem(String item);
    public abstract boolean hasNext(int index);
    public abstract boolean isAfterStart(int index);
    public abstract void setItem(int index, CharSequence item);
    public abstract boolean isEmpty();
    public abstract int getOffsetCount();
    public abstract int getOffsetAt(int index);
    public abstract void addOffset(int offset);
    public abstract int getItemSpan(int level);

    public abstract void resetOffsets();

    public abstract void addWeight(float weight);
    public abstract float getWeight(int level);
    public abstract int getWeightCount();

    public abstract void setLocked(boolean loacked);
    public abstract boolean isLocked();

    public abstract void clear();
    public abstract void markComplete();
    public abstract boolean hasTail();

    public abstract boolean trimHead();
    public abstract boolean growTail();
    public abstract void setLevel(int level);

    public abstract int getItemLength(int level);
    public abstract boolean shouldLoad(int level);
    public abstract boolean isAtEnd();
    public abstract Integer getItemAux(int index);

    public abstract void reset();
    public abstract void setFlags(int i);
    public abstract boolean isOverflow();

    /**
     * Checked by BufferedItemList.isOverflow; setFlags there replaces earlier flags rather than
     * adding to them.
     */
    public static final int FLAG_OVERFLOW = 0x0100;
    public static final int FLAG_32 = 0x0020;

    public abstract void setHandler(Handler2 handler2);

    public abstract void setUpdater(Updater updater);
    public abstract boolean extendTo(int level, boolean append);
    public abstract Integer getItemFlag(int position);
    public abstract void notifyChanged();

    public static final int MODE_ONE = 0x01;
    public static final int MODE_TWO = 0x02;
    public static final int MODE_ZERO = 0x00;

    /**
     * Loads and unloads items for a buffered list. BufferedItemList adds insert's return value to
     * its offset and subtracts remove's. It passes removeRange a position equal to the current
     * item count, and it reads a trailing null item as the end of data.
     */
    public interface Updater {
        public int insert(List<CharSequence> items, List<Candidate> itemInfos,
                          int pageSize);
        public int insertRange(List<CharSequence> items,
                List<Candidate> itemInfos, int position, int pageSize);
        public int remove(List<CharSequence> items, List<Candidate> itemInfos, int pageSize);
        public void onRangeChanged(List<CharSequence> items, int pageSize, int offset);
        public int removeRange(List<CharSequence> items, List<Candidate> itemInfos, int position,
                               int pageSize);
    }

    /**
     * onItemsChanged is called after each updater edit with both lists. getDisplayItem receives a
     * window index, meaning the position minus the offset.
     */
    public interface Handler2 {
        public void onItemsChanged(List<CharSequence> items, List<Candidate> itemInfos);
        public CharSequence getDisplayItem(int current);
    }

    /**
     * In BaseItemList this resets the list and copies the items but ignores the info list;
     * BufferedItemList then appends the infos.
     */
    public abstract ItemList setItems(List<CharSequence> items, List<Candidate> itemInfos);
}
