package app.navigation.holder

import app.navigation3.Flow
import app.navigation3.Navigator

/** Opens [flow] on a cleared task, so that back does not return to what was open before. */
fun Navigator.restartAndLaunch(flow: Flow) = navigate(flow.copy(clearTop = true, clearTask = true))
