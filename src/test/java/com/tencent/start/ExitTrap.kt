package com.tencent.start

import java.security.Permission

/** The app's process exit, caught: the test JVM goes on. */
class ProcessExit(val status: Int) : SecurityException("the app ends its process with status $status")

/** Runs [block]; the exit status if the app ends its process in it (System.exit), else null. */
fun exitStatusOf(block: () -> Unit): Int? {
    val before = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) = throw ProcessExit(status)
    })
    return try {
        block()
        null
    } catch (e: Throwable) {
        generateSequence(e) { it.cause }.filterIsInstance<ProcessExit>().firstOrNull()?.status ?: throw e
    } finally {
        System.setSecurityManager(before)
    }
}
