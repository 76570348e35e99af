package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.TrackingEvent
import app.analytics.tracking.EventTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Sends an analytics event from a view model without making the caller wait for it.
 */
fun ViewModel.launchTrackEvent(tracker: EventTracker, event: TrackingEvent): Job =
    viewModelScope.launch { tracker.track(event) }
