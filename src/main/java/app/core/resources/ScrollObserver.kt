package app.core.resources

import androidx.lifecycle.Observer

/**
 * Keeps a screen's combined state live while its view is: a MediatorLiveData recomputes from its sources only
 * while something observes it. The value itself needs no handling.
 */
class ScrollObserver : Observer<Unit> {
    /**
     * Does nothing on purpose: having an observer is what keeps the sources active.
     */
    override fun onChanged(value: Unit) = Unit
}
