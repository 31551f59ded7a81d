/*
 * Singleton zero-argument callback; invoking it has no effect at all.
 */
package com.telrizo.transport_capacity.fragment

internal object DoNothingAction : Function0<Unit> {
    override fun invoke() {

    }
}
