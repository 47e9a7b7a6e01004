/*
 * Opens the activity's shared info dialog for a tapped row, creating it on first use, and fills it
 * with the item's name, category, word count, size, example and position. For a not-downloaded
 * item the dialog offers a download action with ConfirmDownloadCallback and a cancel action with
 * CancelDownloadCallback. Any other status gets one acknowledge action with KnowDownloadCallback
 * and the left button and buttons hidden. The callbacks read this listener's adapter, position and
 * item. Pingback counters record the tap and which dialog form was shown.
 */
package com.sohu.inputmethod.sogou;

import android.view.View;

import com.sohu.inputmethod.sdk.base.R;

import app.quadafen.home.QuadaFenItem;
import app.controller.StatisticsData;

/**
 * 点击列表项，弹出词库信息对话框。
 */
public class QuadaFenItemClickListener implements View.OnClickListener {
    final QuadaFenItem item;
    final int position;
    final QuadaFenCateListActivity.QuadaFenListAdapter adapter;
    public QuadaFenItemClickListener(QuadaFenCateListActivity.QuadaFenListAdapter adapter, QuadaFenItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // 埋点统计
        StatisticsData.getInstance(adapter.getActivity());
        StatisticsData.pingbackInts[1657]++;

        if (QuadaFenCateListActivity.getDictInfoDialog(adapter.getActivity())== null) {
            QuadaFenCateListActivity.setDictInfoDialog(adapter.getActivity(),new DictInfoDialog(adapter.getActivity()));
        }
        if (item.status == QuadaFenCateListActivity.QuadaFenListAdapter.CELL_STATUS_NOT_DOWNLOAD) {
            QuadaFenCateListActivity.getDictInfoDialog(adapter.getActivity()).setCancelAction(R.string.cu_download, new ConfirmDownloadCallback(this));
            QuadaFenCateListActivity.getDictInfoDialog(adapter.getActivity()).setConfirmAction(R.string.cancel, new CancelDownloadCallback(this));
            QuadaFenCateListActivity.getDictInfoDialog(adapter.getActivity()).setLeftButtonHidden(false);
            QuadaFenCateListActivity.getDictInfoDialog(adapter.getActivity()).setButtonsHidden(false);
            // 埋点【1658】未下载时弹窗
            StatisticsData.getInstance(adapter.getActivity());
            StatisticsData.pingbackInts[1658]++;
        } else {
            QuadaFenCateListActivity.getDictInfoDialog(adapter.getActivity()).setCancelAction(R.string.cu_iknew, new KnowDownloadCallback(this));
            QuadaFenCateListActivity.getDictInfoDialog(adapter.getActivity()).setLeftButtonHidden(true);
            QuadaFenCateListActivity.getDictInfoDialog(adapter.getActivity()).setButtonsHidden(true);
            // 埋点【1659】非未下载状态时弹窗
            StatisticsData.getInstance(adapter.getActivity());
            StatisticsData.pingbackInts[1659]++;
        }

        DictInfoDialog.CellInfo cellInfo = new DictInfoDialog.CellInfo();
        // 名称
        cellInfo.path = item.name;
        // 类别
        cellInfo.category = item.cateName;
        // 词条数
        cellInfo.size = item.wordCount;

        // item.size is parsed as a long, divided by 1024 with integer division, and suffixed with
        // K: "2048" gives "2K", "1500" gives "1K", and text that does not parse gives "0K".
        cellInfo.length = (adapter.parseLongOrDefault(item.size, 0L)/1024)+"K";

        cellInfo.example = item.example;
        // The list position travels in type and as the first showCellInfo argument.
        cellInfo.type = position;
        QuadaFenCateListActivity.getDictInfoDialog(adapter.getActivity()).showCellInfo(position, cellInfo);
    }
}
