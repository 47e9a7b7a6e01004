package com.tencent.start.wxapi

import com.tencent.start.common.share.wx.WxActionActivity

/**
 * 接收微信返回结果的页面
 */
class WXEntryActivity : WxActionActivity()
