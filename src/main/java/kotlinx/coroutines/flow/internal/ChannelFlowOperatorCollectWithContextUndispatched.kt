package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * The block that collectWithContextUndispatched runs in the new context:
 * it hands the collector on to the operator's own collecting step.
 */
internal fun <T> collectWithContextUndispatched(
    operatorCollect: suspend (FlowCollector<T>) -> Unit
): suspend (FlowCollector<T>) -> Unit = { collector -> operatorCollect(collector) }
