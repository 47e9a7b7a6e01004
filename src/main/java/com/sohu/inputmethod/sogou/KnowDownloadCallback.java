/*
 * Closes the shared info dialog when the single acknowledge action, offered for rows that are not
 * in the not-downloaded state, is picked.
 */
package com.sohu.inputmethod.sogou;

public class KnowDownloadCallback implements DictInfoDialog.CellSelectListener {
    final QuadaFenItemClickListener clickListener;

    public KnowDownloadCallback(QuadaFenItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCellSelected(DictInfoDialog.CellInfo cellInfo) {
        QuadaFenCateListActivity.getDictInfoDialog(clickListener.adapter.getActivity()).dismiss();
    }
}
