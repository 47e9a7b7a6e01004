/*
 * Plain ViewHolder that also exposes its item view as the mutable parent property.
 */
package com.tencent.start.common.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.View

open class StartBaseViewHolder(var parent: View) : RecyclerView.ViewHolder(parent)
