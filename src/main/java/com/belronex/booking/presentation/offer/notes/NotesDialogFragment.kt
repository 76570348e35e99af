/*
 * Full-screen dialog for writing a note to the driver, built on NotesViewModel. A text watcher
 * rechecks the note on each edit and posts the result to submitEnabled, which the toolbar's OK
 * item mirrors through an observer. Pressing OK records a NoteToDriverSaved analytics event and
 * then calls onNotesNextClick(), while cancelling or pressing the navigation icon calls
 * onDismiss(). onResume focuses the note field, onPause hides the keyboard, and onDestroy resets
 * the text and the enabled flag.
 */
package com.belronex.booking.presentation.offer.notes

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.observe
import app.analytics.events2.NoteToDriverSaved
import app.booking.databinding.FragmentNotesDialogBinding
import app.booking.offer.notes.NotesViewModel
import app.resources.SimpleTextWatcher
import app.ui.base.BaseDialogFragment
import app.ui.base.inject
import app.util.hideKeyboard
import app.util.launchTrackEvent
import com.belronex.starminicabsApp.booking.R

class NotesDialogFragment : BaseDialogFragment<NotesViewModel>() {

    private lateinit var binding: FragmentNotesDialogBinding

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes_dialog, container, false)
        inject()
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NotesDialogFragment.viewModel
            fragmentNotesDialogToolbar.inflateMenu(R.menu.menu_notes_dialog_fragment)
            // Only menu_ok is handled; returning false for any other item leaves that click
            // unconsumed.
            fragmentNotesDialogToolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_ok -> {
                        val notesViewModel = this@NotesDialogFragment.viewModel
                        notesViewModel.launchTrackEvent(notesViewModel.trackAnalyticsEventUseCase, NoteToDriverSaved)
                        notesViewModel.onNotesNextClick()
                        true
                    }
                    else -> false
                }
            }
            fragmentNotesDialogToolbar.setNavigationOnClickListener {
                this@NotesDialogFragment.viewModel.onDismiss()
            }
            fragmentNotesDialogNoteContent.addTextChangedListener(notesTextWatcher)
        }
        // findItem relies on inflateMenu having run above; without the menu, the lookup would
        // return null.
        viewModel.submitEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.fragmentNotesDialogToolbar.menu.findItem(R.id.menu_ok).isEnabled = enabled
        }
        viewModel.onScreenChanged()
        return binding.root
    }

    override fun getTheme() = com.belronex.starminicabsApp.R.style.FullScreenDialog

    private val notesTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(newText: Editable?) = with(viewModel) {
            // Validates notesText from the view model rather than newText. postValue applies the
            // result on the main thread later, not during this callback.
            submitEnabled.postValue(notesValidator.isValid(notesText.value))
        }
    }

    override fun onPause() {
        binding.fragmentNotesDialogNoteContent.hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
        binding.fragmentNotesDialogNoteContent.requestFocus()
    }

    override fun onDestroy() {
        viewModel.apply {
            // Leaves an empty note with OK disabled for the next time the dialog opens, until the
            // watcher validates new text.
            notesText.value = ""
            submitEnabled.value = false
        }
        super.onDestroy()
    }
}
