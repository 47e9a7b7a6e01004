/*
 * Declares an activity that adds nothing to StartBaseActivity.
 */
package com.tencent.start.ui

class Reserve1Activity : StartBaseActivity()
