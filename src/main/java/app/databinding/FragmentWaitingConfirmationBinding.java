/*
 * Binds the waiting-confirmation screen to a ConfirmationViewModel that exposes eight LiveData
 * values. Three give texts for the detail, subtitle and footer views, two give button labels, one
 * gives the edit button's icon, one is a boolean showing or hiding a frame overlay, and one is an
 * ActionState giving the title's text and visibility. setViewModel, invalidateAll and
 * onFieldChange only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads just the matching LiveData, re-registers its observer and writes
 * only the affected views. Each later LiveData change comes back through onFieldChange with its
 * slot number, which sets the next dirty bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.booking.confirmation.ConfirmationViewModel;
import app.presentation.base.ActionState;
import com.google.android.material.button.MaterialButton;
import com.belronex.passengerapp.BottomCropImageView;
import com.belronex.starminicabsApp.R;

public class FragmentWaitingConfirmationBinding extends WaitingConfirmationBaseBinding {
   /**
    * Views without binding expressions fill slots 9 to 17 of the bindings array; slots 0 to 8 are
    * the tagged bound views.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 leaves every bit set until the constructor's invalidateAll replaces it with 512.
    */
   public long dirtyFlags = -1L;
   /**
    * Root ConstraintLayout from slot 0; it is only used here to clear its tag.
    */
   public final ConstraintLayout mboundView0;
   /**
    * FrameLayout from slot 8, whose visibility follows the view model's history-tab boolean.
    */
   public final FrameLayout mboundView8;

   static {
      sViewsWithIds.put(R.id.fragment_waiting_confirmation_header, 9);
      sViewsWithIds.put(R.id.fragment_waiting_confirmation_top_space, 10);
      sViewsWithIds.put(R.id.fragment_waiting_confirmation_bottom_space, 11);
      sViewsWithIds.put(R.id.fragment_waiting_confirmation_start_space, 12);
      sViewsWithIds.put(R.id.fragment_waiting_confirmation_end_space, 13);
      sViewsWithIds.put(R.id.fragment_waiting_confirmation_button_guideline, 14);
      sViewsWithIds.put(R.id.fragment_waiting_confirmation_addresses_card, 15);
      sViewsWithIds.put(R.id.fragment_waiting_confirmation_pickup_icon, 16);
      sViewsWithIds.put(R.id.fragment_waiting_confirmation_destination_icon, 17);
   }

   public FragmentWaitingConfirmationBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
   }

   private FragmentWaitingConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 8 passed up is the local field count: one observable slot per LiveData, numbered 0 to
      // 7 as used by updateLiveDataRegistration and onFieldChange.
      super(bindingComponent, root, 8, (CardView)bindings[15], (Space)bindings[11], (Guideline)bindings[14], (MaterialButton)bindings[4], (MaterialButton)bindings[1], (MaterialButton)bindings[5], (TextView)bindings[7], (ImageView)bindings[17], (Space)bindings[13], (BottomCropImageView)bindings[9], (TextView)bindings[6], (ImageView)bindings[16], (Space)bindings[12], (TextView)bindings[3], (TextView)bindings[2], (Space)bindings[10]);
      this.cancelButton.setTag((Object)null);
      this.editButton.setTag((Object)null);
      this.favouriteButton.setTag((Object)null);
      this.detailText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.footerText.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView8 = (FrameLayout)bindings[8];
      this.mboundView8.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Marks everything dirty, so the first executeBindings fills every view.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long flags;
      // Taking a snapshot and zeroing it under the lock lets changes that arrive while views are
      // being written set fresh bits for the next pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bits 0-7 mark a changed LiveData of the view model, bit 8 the view model itself.
      ConfirmationViewModel viewModel = this.viewModel;
      Drawable icon;
      int overlayVisibility;
      String detail;
      String subtitle;
      String title;
      String cancelText;
      String footer;
      String favouriteText;
      int titleVisibility;
      // Mask 1023 covers bits 0 to 9. When none of them is set, every value keeps its default and
      // no view is written below.
      if((flags & 1023L) != 0L) {
         // Each block's mask is its own LiveData bit plus 256 (view model replaced) and 512
         // (invalidate all); here 769 = 512 + 256 + 1 for the icon in slot 0. Example: if only the
         // title LiveData changed, flags is 2, and of all the masks only 770 matches, so only
         // footerText is rewritten.
         if((flags & 769L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getIcon();
            } else {
               data = null;
            }

            // Registering slot 0 makes later changes to this LiveData call onFieldChange with
            // localFieldId 0.
            this.updateLiveDataRegistration(0, data);
            if(data != null) {
               icon = (Drawable)data.getValue();
            } else {
               icon = null;
            }
         } else {
            icon = null;
         }

         if((flags & 770L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getTitle();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(1, data);
            if(data != null) {
               // The view model's title LiveData feeds footerText, not titleText.
               footer = (String)data.getValue();
            } else {
               footer = null;
            }
         } else {
            footer = null;
         }

         if((flags & 772L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getSecondaryText();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(2, data);
            if(data != null) {
               favouriteText = (String)data.getValue();
            } else {
               favouriteText = null;
            }
         } else {
            favouriteText = null;
         }

         long overlayChanged = flags & 776L;
         if(overlayChanged != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getHistoryTab();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(3, data);
            // safeUnbox turns a missing LiveData or a null value into false, so in that case the
            // overlay is hidden.
            boolean overlayVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(overlayChanged != 0L) {
               flags |= overlayVisible ? 2048L : 1024L;
            }

            if(!overlayVisible) {
               // 8 is View.GONE and 0 is View.VISIBLE, so hiding the overlay also removes it from
               // layout.
               overlayVisibility = 8;
            } else {
               overlayVisibility = 0;
            }
         } else {
            overlayVisibility = 0;
         }

         if((flags & 784L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getPrimaryText();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(4, data);
            if(data != null) {
               detail = (String)data.getValue();
            } else {
               detail = null;
            }
         } else {
            detail = null;
         }

         if((flags & 800L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getSubtitle();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(5, data);
            if(data != null) {
               subtitle = (String)data.getValue();
            } else {
               subtitle = null;
            }
         } else {
            subtitle = null;
         }

         long titleChanged = flags & 832L;
         if(titleChanged != 0L) {
            LiveData data;
            if(viewModel != null) {
               // This LiveData holds an ActionState whose text and visible flag drive titleText.
               data = viewModel.getErrorMessages();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(6, data);
            ActionState titleState;
            if(data != null) {
               titleState = (ActionState)data.getValue();
            } else {
               titleState = null;
            }

            boolean titleShown;
            if(titleState != null) {
               title = (String)titleState.getText();
               titleShown = titleState.isVisible();
            } else {
               // With no ActionState the title is cleared and hidden.
               titleShown = false;
               title = null;
            }

            if(titleChanged != 0L) {
               flags |= titleShown ? 8192L : 4096L;
            }

            if(!titleShown) {
               titleVisibility = 8;
            } else {
               titleVisibility = 0;
            }
         } else {
            title = null;
            titleVisibility = 0;
         }

         if((flags & 896L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getButtonText();
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(7, data);
            if(data != null) {
               cancelText = (String)data.getValue();
            } else {
               cancelText = null;
            }
         } else {
            cancelText = null;
         }
      } else {
         // Defaults set in the skipped branches are never written out, because each view write
         // below is guarded by the same mask that skipped its read.
         cancelText = null;
         icon = null;
         favouriteText = null;
         titleVisibility = 0;
         overlayVisibility = 0;
         subtitle = null;
         footer = null;
         detail = null;
         title = null;
      }

      // A view is touched only when its own LiveData bit, the view model bit or the invalidate-all
      // bit is set, so unrelated changes leave it alone.
      if((flags & 896L) != 0L) {
         TextViewBindingAdapter.setText(this.cancelButton, cancelText);
      }

      if((flags & 769L) != 0L) {
         // A null icon value passes null to setIcon.
         this.editButton.setIcon(icon);
      }

      if((flags & 772L) != 0L) {
         TextViewBindingAdapter.setText(this.favouriteButton, favouriteText);
      }

      if((flags & 784L) != 0L) {
         TextViewBindingAdapter.setText(this.detailText, detail);
      }

      if((flags & 800L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      }

      if((flags & 832L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
         // Text and visibility are written together, so a hidden title also has its text replaced.
         this.titleText.setVisibility(titleVisibility);
      }

      if((flags & 770L) != 0L) {
         TextViewBindingAdapter.setText(this.footerText, footer);
      }

      if((flags & 776L) != 0L) {
         this.mboundView8.setVisibility(overlayVisibility);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 512 is bit 9, which every mask in executeBindings includes, so all eight blocks run.
         this.dirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot i sets bit 1 << i, the same bit executeBindings tests for that LiveData: 0 icon, 1
      // title, 2 secondary text, 3 history tab, 4 primary text, 5 subtitle, 6 error messages, 7
      // button text.
      boolean handled = true;
      switch(localFieldId) {
         case 0: {
            MutableLiveData liveData = (MutableLiveData)object;
            // Only fieldId 0 marks the slot dirty; any other id returns false and leaves the flags
            // unchanged.
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 1L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 1: {
            MutableLiveData liveData = (MutableLiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 2: {
            MutableLiveData liveData = (MutableLiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 3: {
            MutableLiveData liveData = (MutableLiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 8L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 4: {
            MutableLiveData liveData = (MutableLiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 16L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 5: {
            MutableLiveData liveData = (MutableLiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 32L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 6: {
            MutableLiveData liveData = (MutableLiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 64L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 7: {
            MutableLiveData liveData = (MutableLiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 128L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         default:
            // This layout has no slots beyond 0 to 7.
            return false;
      }
   }

   @Override
   public void setViewModel(ConfirmationViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // 256 is in every block's mask, so a new view model makes all eight slots re-read and
         // re-register against the new model's LiveData.
         this.dirtyFlags |= 256L;
      }

      // 3 is the same variable id that setVariable accepts.
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Any other variable id returns false without touching the bindings.
      if (3 == variableId) {
         setViewModel((ConfirmationViewModel) variable);
         return true;
      }
      return false;
   }
}
