/*
 * Turns an Executor registered in a Firebase component container under one of four qualifier
 * annotations into a kotlinx CoroutineDispatcher, for use as a ComponentFactory. The integer kind
 * picks the qualifier. create passes straight through to createExecutor, and the companion keeps
 * one ready-made instance per kind.
 */
package di.executors

import com.google.firebase.components.ComponentContainer

import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

import java.util.concurrent.Executor

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread

class ExecutorProvider
/**
 * Each provider wraps the executor registered under a different qualifier.
 *
 * @param kind selects which qualified executor is looked up
 */
constructor(val kind: Int) : ComponentFactory<Any?> {

    // Looks up the Executor bound to the qualifier that matches kind and wraps it with
    // asCoroutineDispatcher. Any kind other than 0, 1 or 2 falls through to the Lightweight
    // qualifier. The !! throws NullPointerException if the container yields null.
    fun createExecutor(container: ComponentContainer): CoroutineDispatcher {
        return when (kind) {
            BACKGROUND -> container.get(Qualified.qualified(Background::class.java, Executor::class.java))!!.asCoroutineDispatcher()
            UI -> container.get(Qualified.qualified(UiThread::class.java, Executor::class.java))!!.asCoroutineDispatcher()
            BLOCKING -> container.get(Qualified.qualified(Blocking::class.java, Executor::class.java))!!.asCoroutineDispatcher()
            else -> container.get(Qualified.qualified(Lightweight::class.java, Executor::class.java))!!.asCoroutineDispatcher()
        }
    }

    override fun create(container: ComponentContainer): Any? {
        // Every branch calls createExecutor, so the result depends only on how createExecutor
        // reads kind.
        return when (kind) {
            BACKGROUND -> createExecutor(container)
            UI -> createExecutor(container)
            BLOCKING -> createExecutor(container)
            else -> createExecutor(container)
        }
    }

    companion object {

        val backgroundProvider = ExecutorProvider(BACKGROUND)

        val uiProvider = ExecutorProvider(UI)

        val blockingProvider = ExecutorProvider(BLOCKING)

        val lightweightProvider = ExecutorProvider(LIGHTWEIGHT)

        private const val BACKGROUND = 0
        private const val UI = 1
        private const val BLOCKING = 2
        private const val LIGHTWEIGHT = 3
    }
}
