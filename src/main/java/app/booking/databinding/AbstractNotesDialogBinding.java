/*
 * Abstract binding for the notes dialog that exposes its note input and toolbar, each under two
 * field names, and holds the notes view model that a concrete binding sets.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.booking.offer.notes.NotesViewModel;

public abstract class AbstractNotesDialogBinding extends ViewDataBinding {
    public final TextInputEditText noteInput;
    public final Toolbar toolbar;
    /** The same views under the names the notes dialog reads, after their ids. */
    public final TextInputEditText fragmentNotesDialogNoteContent;
    public final Toolbar fragmentNotesDialogToolbar;
    public NotesViewModel viewModel;

    /**
     * Stores the note input and toolbar twice each, so either name reaches the same view object,
     * and both pairs stay fixed for the binding's lifetime.
     */
    public AbstractNotesDialogBinding(Object component, View view, int localFieldCount, Space bottomSpace, Space endSpace, TextInputLayout noteLayout, TextInputEditText noteInput, Space startSpace, Toolbar toolbar) {
        super(component, view, localFieldCount);
        this.noteInput = noteInput;
        this.toolbar = toolbar;
        this.fragmentNotesDialogNoteContent = noteInput;
        this.fragmentNotesDialogToolbar = toolbar;
    }

    public abstract void setViewModel(NotesViewModel viewModel);
}
