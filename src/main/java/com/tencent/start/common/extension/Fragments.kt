/*
 * Extensions on a FragmentActivity that add, replace or switch fragments through its support
 * fragment manager. Each builds one transaction and finishes with commit(), which schedules the
 * change rather than applying it at once. The switchFragment variants show one fragment, hide the
 * others and throw when the target is not found.
 */
package com.tencent.start.common.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * All fragments go into one transaction in argument order; with none, an empty transaction is
 * committed.
 */
fun FragmentActivity.addFragments(containerId: Int, vararg fragment: Fragment) {
    supportFragmentManager.beginTransaction().apply {
        fragment.forEach {
            add(containerId, it)
        }
    }.commit()
}

fun FragmentActivity.replaceFragment(containerViewId: Int, to: Fragment) {
    supportFragmentManager.beginTransaction().apply {
        replace(containerViewId, to)
    }.commit()
}

/**
 * Membership uses equals on the array; a fragment outside the array causes a RuntimeException
 * before any transaction is started.
 */
fun FragmentActivity.switchFragment(fragments: Array<Fragment>, to: Fragment) {
    if (fragments.contains(to)) {
        supportFragmentManager.beginTransaction().apply {
            show(to)
            fragments.forEach {
                if (it != to) {
                    hide(it)
                }
            }
        }.commit()
    } else {
        throw RuntimeException("Fragment $to not in $fragments")
    }
}

/**
 * Hides every fragment the manager holds, including those in other containers, except the one
 * found by tag.
 */
fun FragmentActivity.switchFragment(fragmentTag: String) {
    val allFragments = supportFragmentManager.fragments
    val targetFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
    if (targetFragment != null) {
        supportFragmentManager.beginTransaction().apply {
            show(targetFragment)
            allFragments.forEach {
                if (it != targetFragment) {
                    hide(it)
                }
            }
        }.commit()
    } else {
        throw RuntimeException("Fragment $fragmentTag not found in ${supportFragmentManager.fragments}")
    }
}
