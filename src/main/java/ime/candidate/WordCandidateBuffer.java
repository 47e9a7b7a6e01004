/*
 * ItemList built on BaseItemList that serves items from items2, shifted by the list's offset.
 * setItems loads everything at once and sets atEnd. The updater, handler, flags and notifications
 * are ignored, and every per-item metadata getter returns a constant. shouldLoad and extendTo only
 * check that an index falls inside the offsets list, and growTail, trimHead and isOverflow always
 * return false.
 */
package ime.candidate;

import java.util.List;

public class WordCandidateBuffer extends BaseItemList {
    public WordCandidateBuffer(int capacity) {
        super(capacity);
    }

    @Override
    public void insertItem(String item) {
    }

    @Override
    public ItemList setItems(List<CharSequence> reading, List<Candidate> entries) {
        super.setItems(reading, entries);
        // Set after the base class stores the entries, so the buffer reports atEnd for its whole
        // content right after each setItems.
        this.atEnd = true;
        return this;
    }

    @Override
    public CharSequence getItem(int index) {
        // Turns an absolute index into a position in items2. For example, with offset 10 and 5
        // items, index 12 gives the item at 2, while index 9 or 15 gives null.
        index -= this.offset;
        if (index < 0 || index >= this.items2.size())
            return null;
        return items2.get(index);
    }

    @Override
    public Integer getItemAux(final int n) {
        return 0;
    }

    @Override
    public Integer getItemFlag(final int n) {
        return 0;
    }

    @Override
    public Integer getItemKind(final int n) {
        // The only metadata getter that returns -1; the others all return 0.
        return -1;
    }

    @Override
    public Integer getItemLevel(final int n) {
        return 0;
    }

    @Override
    public Integer getItemMeta(final int n) {
        return 0;
    }

    @Override
    public Integer getItemPriority(final int n) {
        return 0;
    }

    @Override
    public Integer getItemRaw(final int n) {
        return 0;
    }

    @Override
    public Integer getTopValue(final int n) {
        return 0;
    }

    @Override
    public void notifyChanged() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setFlags(final int n) {
    }

    @Override
    public void setHandler(final Handler2 handler2) {
    }

    /**
     * Ignored, so installing a candidate strategy on this list never makes it call the engine.
     */
    @Override
    public void setUpdater(final Updater updater) {
    }

    @Override
    public boolean shouldLoad(final int n) {
        // Accepts any index from 0 up to, but not including, the size of the offsets list;
        // extendTo applies the same test and ignores its boolean argument.
        return n >= 0 && n < this.offsets.size();
    }

    @Override
    public boolean extendTo(final int n, boolean b) {
        return n >= 0 && n < this.offsets.size();
    }

    @Override
    public boolean growTail() {
        return false;
    }

    @Override
    public boolean trimHead() {
        return false;
    }

    @Override
    public boolean isOverflow() {
        return false;
    }
}
