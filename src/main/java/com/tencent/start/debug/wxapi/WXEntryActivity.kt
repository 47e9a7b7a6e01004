/*
 * Exposes WxActionActivity in this package under the name WXEntryActivity.
 */
package com.tencent.start.debug.wxapi

import com.tencent.start.common.share.wx.WxActionActivity

class WXEntryActivity : WxActionActivity()
