/*
 * Exposes a MemberViewModel's currentProduct as a bound mutable property reference: get reads it
 * from the receiver, and set casts to RechargeDetailItem? first, so any other non-null type throws
 * ClassCastException.
 */
package app.viewmodel

import app.gamelist.RechargeDetailItem
import kotlin.jvm.internal.MutablePropertyReference0

class CurrentProductProperty(receiver: MemberViewModel) : MutablePropertyReference0(
    receiver,
    MemberViewModel::class.java,
    "currentProduct",
    "getCurrentProduct()Lcom/tencent/start/vo/RechargeDetailItem;",
    0
) {
    public override fun get(): Any? {
        return (receiver as MemberViewModel).currentProduct
    }

    public override fun set(value: Any?) {
        (receiver as MemberViewModel).currentProduct = value as RechargeDetailItem?
    }
}
