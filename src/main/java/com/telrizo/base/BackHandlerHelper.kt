/*
 * Answers a back press by popping one fragment back stack, either an activity's manager or a
 * fragment's child manager. The result says whether the press was consumed: true only while
 * entries remain after the pop, and false when the last entry was popped or the stack was empty.
 */
package com.telrizo.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 处理返回键：通过弹出Fragment回退栈来响应返回操作
 */
object BackHandlerHelper {
    /**
     * 处理返回按钮：回退栈多于一个时弹出并返回true，只有一个时弹出并返回false
     * @param fragmentManager
     */
    private fun handleBackPress(fragmentManager: FragmentManager): Boolean {
        val backStackEntryCount = fragmentManager.backStackEntryCount
        // Example: with 3 entries it pops one and returns true; with 1 it pops that entry but
        // returns false; with 0 it does nothing and returns false.
        if (backStackEntryCount > 1) {
            fragmentManager.popBackStack()
            return true
        } else if (backStackEntryCount == 1) {
            fragmentManager.popBackStack()
        }
        return false
    }

    fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
        return handleBackPress(fragmentActivity.supportFragmentManager)
    }

    fun handleBackPress(fragment: Fragment): Boolean {
        return handleBackPress(fragment.childFragmentManager)
    }
}
