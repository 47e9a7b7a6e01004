/*
 * Closes the activity's shared info dialog when its cancel-labelled action is picked. The row's
 * download state is left as it is.
 */
package com.sohu.inputmethod.sogou;

public class CancelDownloadCallback implements DictInfoDialog.CellSelectListener {
    final QuadaFenItemClickListener clickListener;

    public CancelDownloadCallback(QuadaFenItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCellSelected(DictInfoDialog.CellInfo cellInfo) {
        QuadaFenCateListActivity.getDictInfoDialog(clickListener.adapter.getActivity()).dismiss();
    }
}
