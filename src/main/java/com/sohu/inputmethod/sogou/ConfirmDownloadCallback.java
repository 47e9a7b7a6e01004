/*
 * Handles the info dialog's download action. It bumps two pingback counters, starts the download
 * for the listener's row position and url through the activity, then closes the shared dialog.
 */
package com.sohu.inputmethod.sogou;

import app.controller.StatisticsData;

public class ConfirmDownloadCallback implements DictInfoDialog.CellSelectListener {
    final QuadaFenItemClickListener clickListener;

    public ConfirmDownloadCallback(QuadaFenItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onCellSelected(DictInfoDialog.CellInfo cellInfo) {
        // 埋点统计
        StatisticsData.getInstance(clickListener.adapter.getActivity());
        StatisticsData.pingbackInts[1661]++;
        // 埋点统计
        StatisticsData.getInstance(clickListener.adapter.getActivity());
        StatisticsData.pingbackInts[1662]++;

        // The download is requested before the dialog is dismissed. startDownload can still
        // refuse, when there is no network or the selection cap is reached, and then it reports
        // that on its own.
        QuadaFenCateListActivity.callStartDownload(clickListener.adapter.getActivity(), clickListener.position, clickListener.item.url);
        QuadaFenCateListActivity.getDictInfoDialog(clickListener.adapter.getActivity()).dismiss();
    }
}
