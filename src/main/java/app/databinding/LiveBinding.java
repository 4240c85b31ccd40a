package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.domain.model.LiveResponse;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for a layout that includes two other layouts, a toolbar and a connecting view, and shows
 * live-session info from a LiveResponse. Bit 4 marks a new response and bit 8 a full rebind;
 * either one makes executeBindings() rebind the topic and live views.
 */
public final class LiveBinding extends LiveBaseBinding {
   /**
    * Sized for 19 bound views, indices 0 to 18, the same count passed to k() below.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts with every bit set, so the first executeBindings() takes every branch, even if it runs before invalidateAll()
    * narrows the flags.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout liveInfoLayout;
   private ObjectAnimator pulseAnimator;

   static {
      // The connecting layout goes in under slot 0 at index 5, and the toolbar under slot 1 at
      // index 4. The constructor casts bindings[5] and bindings[4] to match these indices.
      includedLayouts.setIncludes(0, new String[]{"layout_connecting"}, new int[]{5}, new int[]{2131558579});
      includedLayouts.setIncludes(1, new String[]{"layout_toolbar_live_enhanced"}, new int[]{4}, new int[]{2131558612});
      viewsWithIds = new SparseIntArray();
      // Each key is mapped to an index in the bindings array. Index 18 is the key that executeBindings() looks
      // up again with findViewById.
      viewsWithIds.put(2131362209, 6);
      viewsWithIds.put(2131362784, 7);
      viewsWithIds.put(2131362786, 8);
      viewsWithIds.put(2131362233, 9);
      viewsWithIds.put(2131363302, 10);
      viewsWithIds.put(2131363303, 11);
      viewsWithIds.put(2131363157, 12);
      viewsWithIds.put(2131362756, 13);
      viewsWithIds.put(2131362757, 14);
      viewsWithIds.put(2131362768, 15);
      viewsWithIds.put(2131362843, 16);
      viewsWithIds.put(2131363266, 17);
      viewsWithIds.put(2131362776, 18);
   }

   public LiveBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
   }

   private LiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[13], (RecyclerView)bindings[14], (BottomAppBar)bindings[15], (TextView)bindings[2], (LinearLayout)bindings[7], (ImageView)bindings[8], (FloatingActionButton)bindings[16], (GeneratedBindingBase)bindings[5], (TextView)bindings[12], (FrameLayout)bindings[17], (TextView)bindings[10], (RecyclerView)bindings[11], (LiveItemBinding)bindings[4], (MaterialCardView)bindings[1],
            new LiveBaseBinding.Header((TextView)root.findViewById(com.gardenor.app.R.id.follow_button)),
            new LiveBaseBinding.ConnectionStatus((TextView)root.findViewById(com.gardenor.app.R.id.connection_status_text), (View)bindings[9]),
            (View)bindings[6]);
      this.topicText.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.liveInfoLayout = (LinearLayout)bindings[3];
      this.liveInfoLayout.setTag(null);
      ViewDataBinding toolbarBinding = this.liveBegin;
      // Links each included binding back to this one as its parent. A null check guards each
      // include.
      if (toolbarBinding != null) {
         setContainedBinding(toolbarBinding);
      }

      ViewDataBinding connectingBinding = this.connectionBanner;
      if (connectingBinding != null) {
         setContainedBinding(connectingBinding);
      }

      this.hostCard.setTag(null);
      // The root is registered before invalidateAll(), so the rebind that invalidateAll() schedules has a root to work on.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Flags are copied and cleared under the lock. A change flagged while executeBindings() runs sets new bits
      // and is not lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LiveResponse response = this.liveResponse;
      // Only bits 4 (setLiveResponse) and 8 (invalidateAll()) trigger a rebind here. Bits 1 and 2, set from
      // l(), do not take this branch on their own.
      long changed = flags & 0xcL;
      String topic = changed != 0L && response != null ? response.getTopic() : null;
      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.topicText, topic);
         View view = this.liveInfoLayout;
         // With a null response, the topic is cleared but the info layout keeps its last
         // visibility.
         if (response != null) {
            if (this.pulseAnimator != null) {
               this.pulseAnimator.cancel();
               this.pulseAnimator = null;
            }
            // 0 is VISIBLE and 8 is GONE.
            view.setVisibility(response.isRecording() ? View.VISIBLE : View.GONE);
            if (response.isRecording()) {
               // Run the timer from the time already elapsed and let the indicator pulse
               Chronometer chronometer = (Chronometer)view.findViewById(2131362776);
               // The base is set to now minus the time already elapsed, so the display starts
               // there. For example, now 100000 and duration 30000 give base 70000, shown as
               // 00:30. min() keeps the base from going past now when the duration is negative.
               chronometer.setBase(Math.min(SystemClock.elapsedRealtime() - response.getElapsedMillis(),
                     SystemClock.elapsedRealtime()));
               chronometer.start();
               ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                     PropertyValuesHolder.ofFloat("alpha", 1.0F, 0.4F));
               // Alpha goes from 1.0 to 0.4 over 1.5 s. Repeat mode 2 (REVERSE) with count -1
               // (INFINITE) makes it pulse back and forth without end.
               animator.setDuration(1500L);
               animator.setRepeatMode(2);
               animator.setRepeatCount(-1);
               this.pulseAnimator = animator;
               animator.start();
            }
         }
      }
      // The included bindings are run on every pass, whatever the flags say.
      executeBindingsOn(this.connectionBanner);
      executeBindingsOn(this.liveBegin);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.connectionBanner.hasPendingBindings()) {
         return true;
      }
      if (this.liveBegin.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces all flags with the full-rebind bit. The included bindings are then invalidated
         // before requestRebind() schedules the pass.
         this.dirtyFlags = 8L;
      }
      this.connectionBanner.invalidateAll();
      this.liveBegin.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Field slot 0 goes to onChangeTopic and sets bit 1. Slot 1 sets bit 2. Only fieldId 0
      // counts as a change. Anything else returns false.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
         return false;
      }
      return this.onChangeTopic(fieldId);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passes the lifecycle owner to both included bindings as well.
      super.setLifecycleOwner(lifecycleOwner);
      this.connectionBanner.setLifecycleOwner(lifecycleOwner);
      this.liveBegin.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setLiveResponse(LiveResponse response) {
      // The field is assigned before the flag is set, so a executeBindings() that sees bit 4 also sees the new
      // response.
      this.liveResponse = response;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(14);
      this.requestRebind();
   }

   public final boolean onChangeTopic(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.live == variableId) {
            setLiveResponse((LiveResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
