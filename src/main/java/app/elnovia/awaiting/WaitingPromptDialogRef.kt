/*
 * Calls onWaitingForDriverPromptDialogShown on the given view model, which records the
 * prompt-viewed analytics event.
 */
package app.elnovia.awaiting

class WaitingPromptDialogRef(private val vm: AssigningDriverViewModel) : () -> Unit {
        override fun invoke() { vm.onWaitingForDriverPromptDialogShown() }
    }
