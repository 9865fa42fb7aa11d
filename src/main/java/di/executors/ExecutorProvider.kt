package di.executors

import com.google.firebase.components.ComponentContainer

import components.ComponentFactory
import components.InterfaceKey

import concurrency.ExecutorWrapper

import java.util.concurrent.Executor

import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier

class ExecutorProvider
/**
 * Each provider wraps the executor registered under a different qualifier.
 *
 * @param kind selects which qualified executor is looked up
 */
constructor(val kind: Int) : ComponentFactory {

    // Any kind other than BACKGROUND, UI or BLOCKING falls through to the lightweight executor.
    // Each `!!` throws a NullPointerException when no executor is registered under that qualifier.
    fun createExecutor(container: ComponentContainer): ExecutorWrapper {
        return when (kind) {
            BACKGROUND -> ExecutorWrapper(container.d(InterfaceKey(BackgroundQualifier::class.java, Executor::class.java))!! as Executor)
            UI -> ExecutorWrapper(container.d(InterfaceKey(UiQualifier::class.java, Executor::class.java))!! as Executor)
            BLOCKING -> ExecutorWrapper(container.d(InterfaceKey(BlockingQualifier::class.java, Executor::class.java))!! as Executor)
            else -> ExecutorWrapper(container.d(InterfaceKey(LightweightQualifier::class.java, Executor::class.java))!! as Executor)
        }
    }

    // Every branch calls createExecutor, which does its own dispatch on kind, so the choice of
    // executor is made there.
    override fun create(container: ComponentContainer): Any? {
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

        /**
         * The constructor is public, so kinds outside 0..3 can still be created and will resolve
         * to the lightweight executor.
         */
        private const val BACKGROUND = 0
        private const val UI = 1
        private const val BLOCKING = 2
        private const val LIGHTWEIGHT = 3
    }
}
