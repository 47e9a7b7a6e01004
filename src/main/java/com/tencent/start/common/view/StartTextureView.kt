/*
 * A plain TextureView whose @JvmOverloads constructor lets it be built from code or inflated from
 * XML.
 */
package com.tencent.start.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class StartTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextureView(context, attrs)
