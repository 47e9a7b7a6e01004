/*
 * Holds a sliding window over a longer candidate stream fed by an Updater: items2 and itemInfos
 * are parallel lists for the window, and offset is the absolute position of its first entry.
 * Loading moves the window. Each insert's returned count is added to offset and each remove's
 * count subtracted, and after every edit the Handler2 is told of the new lists. A null as the last
 * item marks the end of data. Position-based getters subtract offset and fall back to a default
 * outside the window. setUpdater clears the list before attaching the new updater.
 */
package ime.candidate;

import java.util.ArrayList;
import java.util.List;

public class BufferedItemList extends BaseItemList {
    public ItemList.Updater updater;
    public List<Candidate> itemInfos = new ArrayList<>();
    public ItemList.Handler2 handler;

    public BufferedItemList(int pageSize) {
        super(pageSize);
    }

    private boolean removeHead() {
        if(updater != null) {
            int num = updater.remove(items2, itemInfos, pageSize);
            // The updater reports how many items it took off the front, and offset moves back by
            // that amount.
            offset -= num;
            if(handler != null) handler.onItemsChanged(items2, itemInfos);
        }
        return true;
    }

    private void removeTail() {
        if(updater != null) {
            // Asks for removal starting at the current size, then checks for an end marker. A
            // window smaller than one page is treated as the end of data.
            updater.removeRange(items2, itemInfos, items2.size(), pageSize);
            dropNullTail();
            if(getTotalCount() < pageSize) {
                atEnd = true;
            }
            if(handler != null) handler.onItemsChanged(items2, itemInfos);
        }
    }

    private boolean prependItems() {
        if(updater != null) {
            // The count returned by insert shifts offset forward.
            offset += updater.insert(items2, itemInfos, pageSize);
            dropNullTail();
            if(handler != null) handler.onItemsChanged(items2, itemInfos);
        }
        return true;
    }

    private void dropNullTail() {
        int index = items2.size() - 1;
        // atEnd becomes true when the list is empty or ends in null, and false otherwise. Example:
        // items [a,b,null] at offset 10 lose the null, declaredSize becomes 12 and atEnd is true.
        atEnd = index >= 0 && items2.get(index) != null ? false : true;
        if(index >= 0 && items2.get(index) == null) {
            items2.remove(index);
            if(index < itemInfos.size()) {
                itemInfos.remove(index);
            }
            declaredSize = getTotalCount();
        }
    }

    @Override
    public void setHandler(Handler2 handler) {
        this.handler = handler;
    }

    @Override
    public CharSequence getItem(int position) {
        // The position is converted to a window index. When a handler is set, it supplies the text
        // shown for that index instead of the raw item.
        int index = position - offset;
        if (index < 0 || index >= items2.size()) {
            return null;
        } else {
            return handler != null ? handler.getDisplayItem(index) : items2.get(index);
        }
    }

    @Override
    public Integer getTopValue(int position) {
        int index = position - offset;
        if(index < 0 || itemInfos == null || index >= itemInfos.size()) {
            return  0;
        } else {
            return itemInfos.get(index).arcMatchType;
        }
    }

    @Override
    public Integer getItemMeta(int position) {
        int index = position - offset;
        if(index < 0 || itemInfos == null || index >= itemInfos.size()) {
            return 0;
        } else {
            return itemInfos.get(index).brandWord;
        }
    }

    @Override
    public Integer getItemLevel(int position) {
        int index = position - offset;
        if(index < 0 || itemInfos == null || index >= itemInfos.size()) {
            return 0;
        } else {
            return itemInfos.get(index).cloudCache;
        }
    }

    @Override
    public Integer getItemKind(int position) {
        int index = position - offset;
        if(index < 0 || itemInfos == null || index >= itemInfos.size()) {
            // Outside the window this returns -1, unlike the other metadata getters, which return
            // 0.
            return -1;
        } else {
            return itemInfos.get(index).legacyScore;
        }
    }

    @Override
    public boolean trimHead() {
        // Nothing to trim when the window already starts at position 0; the updater is not called.
        if(offset <= 0) {
            return false;
        }
        int oldOffset = offset;
        if(updater != null) {
            int num = updater.remove(items2, itemInfos, pageSize);
            offset -= num;
            if(handler != null) handler.onItemsChanged(items2, itemInfos);
        }
        // Moving the window back means more data lies ahead, so the end flag is cleared.
        if(oldOffset != offset) atEnd = false;
        return true;
    }

    @Override
    public boolean growTail() {
        int oldOffset = offset;
        int oldSize = items2.size();
        if(updater != null) {
            offset += updater.insert(items2, itemInfos, pageSize);
            dropNullTail();
            if(handler != null) handler.onItemsChanged(items2, itemInfos);
        }
        // If neither offset nor size changed, nothing more was loaded, so atEnd is forced true.
        // For example, with no updater set this always returns true.
        if(oldOffset != offset || oldSize != items2.size()) {
            return atEnd;
        } else {
            return atEnd = true;
        }
    }

    @Override
    public Integer getItemRaw(int position) {
        int index = position - offset;
        if(index < 0 || itemInfos == null || index >= itemInfos.size()) {
            return 0;
        } else {
            return itemInfos.get(index).dictType;
        }
    }

    @Override
    public Integer getItemPriority(int position) {
        int index = position - offset;
        if(index < 0 || itemInfos == null || index >= itemInfos.size()) {
            return 0;
        } else {
            return itemInfos.get(index).zuciInfo;
        }
    }

    @Override
    public boolean isAtEnd() {
        return atEnd;
    }

    @Override
    public boolean isOverflow() {
        return (flags & FLAG_OVERFLOW) > 0;
    }

    @Override
    public void clear() {
        // Runs first, so items2 is already empty when insertRange is called, and 0 is passed as
        // its last argument. The updater is detached afterwards.
        super.clear();
        if(updater != null) {
            updater.insertRange(items2, itemInfos, 0, items2.size());
            updater = null;
        }
        itemInfos.clear();
    }

    @Override
    public void reset() {
        flags = 0;
    }

    @Override
    public boolean shouldLoad(int level) {
        // Both size tests reduce to offsets.size() > level, so level must be an existing boundary.
        if (level >= 0 && offsets.size() > level + 1 - 1 && offsets.size() > level) {
            if (offsets.size() > level + 1) {
                return true;
            } else if (getTotalCount() - offsets.elementAt(level) >= pageSize) {
                return true;
            } else {
                // reached the end of the loaded items
                removeTail();
                if (offsets.elementAt(level) >= getTotalCount()) {
                    return false;
                } else if (atEnd) {
                    return true;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public void setFlags(int flags) {
        // Clears earlier flags first, so the result equals the given bits rather than adding to
        // them.
        reset();
        this.flags |= flags;
    }

    @Override
    public void setUpdater(Updater updater) {
        // The old updater gets its final insertRange call and is dropped before the new one is
        // stored.
        clear();
        this.updater = updater;
    }

    @Override
    public boolean extendTo(int level, boolean append) {
        if (level < 0 || level >= offsets.size()) {
            return false;
        } else {
            // Example: pageSize 8, offsets [0,8,16], offset 0 and 12 held items. Level 1 ends at
            // 16, beyond the 12 held, so more items are loaded; a level starting before offset
            // instead trims the front.
            if (offsets.size() > level + 1) {
                if (offsets.elementAt(level) < offset) {
                    removeHead();
                } else if (offsets.elementAt(level + 1) > getTotalCount()) {
                    prependItems();
                }
            } else if (offsets.elementAt(level) > getTotalCount() - pageSize) {
                if (atEnd) {
                    return true;
                } else {
                    prependItems();
                    return offsets.elementAt(level) < getTotalCount();
                }
            }
            return true;
        }
    }

    @Override
    public Integer getItemFlag(int position) {
        int index = position - offset;
        if (index < 0 || itemInfos == null || index >= itemInfos.size()) {
            return 0;
        } else {
            return itemInfos.get(index).contextAwareAdjust;
        }
    }

    @Override
    public void notifyChanged() {
        if (updater != null) {
            // The updater gets the whole window together with its start position.
            updater.onRangeChanged(items2, pageSize, offset);
        }
    }

    @Override
    public Integer getItemAux(int position) {
        int index = position - offset;
        if(index < 0 || itemInfos == null || index >= itemInfos.size()) {
            return 0;
        } else {
            return itemInfos.get(index).correctType;
        }
    }

    /**
     * The newest item goes first. When exactly pageSize items are held, the last one is dropped,
     * along with its info if one exists at that index.
     */
    @Override
    public void insertItem(String item) {
        if(itemInfos == null) {
            itemInfos = new ArrayList<Candidate>();
        }
        if(items2.size() == pageSize) {
            items2.remove(pageSize - 1);
            if(pageSize - 1 < itemInfos.size()) {
                itemInfos.remove(pageSize - 1);
            }
        }
        items2.add(0, item);
        // Each inserted item gets a fresh Candidate with dictType 36, which getItemRaw later
        // returns for it. Neither offset nor the boundaries change.
        itemInfos.add(0, new Candidate(){{
            dictType = 36;
        }});
    }

    @Override
    public ItemList setItems(List<CharSequence> items, List<Candidate> infos) {
        // The parent calls clear, which here also empties itemInfos and detaches the updater, so
        // infos are appended to an empty list.
        super.setItems(items, infos);
        if(infos != null)
            itemInfos.addAll(infos);
        return this;
    }
}
