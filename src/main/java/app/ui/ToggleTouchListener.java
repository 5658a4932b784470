/*
 * Touch listener with three behaviours chosen by mode at construction. Mode 0 expands or collapses
 * four optional fields on a ConverterFragment. Mode 1 keeps a gesture from being intercepted by
 * the root's ancestors and hides the keyboard on finger-up. Any other mode hides the keyboard on
 * finger-up and consumes the touch. target holds the fragment and is cast to the type each branch
 * expects.
 */
package app.ui;

import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.inputmethod.InputMethodManager;

import com.torlaria.tcpudpclient.R;

import databinding.FragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleTouchListener implements View.OnTouchListener {
    // 0: shows or hides the optional request fields, 1 and 2: hide the keyboard when the touch ends
    public final int mode;
    /**
     * Typed as Object so both constructors can share it; each switch branch casts it back to the
     * fragment type it needs.
     */
    public final Object target;

    /**
     * Fixes mode at 2, which reaches the default branch, the only branch that casts to
     * ConnectFragment.
     */
    public ToggleTouchListener(ConnectFragment connectFragment) {
        mode = 2;
        target = connectFragment;
    }

    /**
     * touchMode 0 or 1 selects a ConverterFragment branch. Any other value reaches the default
     * branch, whose cast to ConnectFragment then throws ClassCastException.
     */
    public ToggleTouchListener(ConverterFragment converterFragment, int touchMode) {
        mode = touchMode;
        target = converterFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                ConverterFragment fragment = (ConverterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The panel toggles on the down event, so it reacts before the finger lifts.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        FragmentBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // Flipping the checked state on each down event makes touches alternate
                        // between expanding and collapsing. The state read back just below decides
                        // which branch runs.
                        binding.reqCheckedTextView.setChecked(!binding.reqCheckedTextView.isChecked());
                        fragment.requireActivity().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        View currentFocus = fragment.requireActivity().getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }

                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        boolean checked = binding.reqCheckedTextView.isChecked();
                        if (checked) {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // These four views are the optional fields. The collapse branch hides
                            // the same four, so the two lists must stay in step.
                            View[] views = {binding.reqTextView3, binding.reqEditText, binding.reqTextView6, binding.reqEditText3};
                            // One Animation instance is shared by all four views, so they fade in
                            // together over 600 ms.
                            Animation animation = AnimationUtils.loadAnimation(fragment.requireActivity(), android.R.anim.fade_in);
                            animation.setDuration(600L);
                            int length = views.length;

                            for (int i = 0; i < length; ++i) {
                                View item = views[i];
                                item.startAnimation(animation);
                                item.setVisibility(View.VISIBLE);
                            }

                            // The arrow points up while expanded and down while collapsed, which
                            // matches the checked state.
                            view.setBackgroundResource(R.drawable.ic_keyboard_arrow_up);
                            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            constraintSet.clone(binding.root);
                            // In ConstraintSet.connect, side 3 is TOP and 4 is BOTTOM. Here the
                            // checked text view's top moves below reqEditText3, and reqEditText2's
                            // top moves below reqEditText, which makes room for the shown fields.
                            constraintSet.connect(R.id.reqCheckedTextView, 3, R.id.reqEditText3, 4, 0);
                            constraintSet.connect(R.id.reqEditText2, 3, R.id.reqEditText, 4, 0);
                            ChangeBounds transition = new ChangeBounds();
                            transition.setInterpolator(new AnticipateOvershootInterpolator(1.0F));
                            transition.setDuration(400L);
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // beginDelayedTransition must come before applyTo so ChangeBounds
                            // records the old bounds and animates to the new ones over 400 ms. In
                            // the reverse order the layout would jump without animating.
                            TransitionManager.beginDelayedTransition(binding.root, transition);
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            constraintSet.applyTo(binding.root);
                        } else {
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // INVISIBLE keeps the fields laid out, so constraints that other views
                            // hold on them still resolve. Moving the anchors below is what pulls
                            // the lower views back up.
                            binding.reqTextView3.setVisibility(View.INVISIBLE);
                            binding.reqEditText.setVisibility(View.INVISIBLE);
                            binding.reqTextView6.setVisibility(View.INVISIBLE);
                            binding.reqEditText3.setVisibility(View.INVISIBLE);
                            view.setBackgroundResource(R.drawable.ic_keyboard_arrow_down);
                            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            constraintSet.clone(binding.root);
                            // Collapsing anchors the same two tops back to reqCheckBox2 and
                            // reqTextView2.
                            constraintSet.connect(R.id.reqCheckedTextView, 3, R.id.reqCheckBox2, 4, 0);
                            constraintSet.connect(R.id.reqEditText2, 3, R.id.reqTextView2, 4, 0);
                            ChangeBounds transition = new ChangeBounds();
                            transition.setInterpolator(new AnticipateOvershootInterpolator(1.0F));
                            transition.setDuration(400L);
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            TransitionManager.beginDelayedTransition(binding.root, transition);
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            constraintSet.applyTo(binding.root);
                        }

                        // Returning true on down claims the gesture, so the following up event is
                        // delivered to this listener as well.
                        return true;
                    case MotionEvent.ACTION_UP:
                        // After performClick, control falls through to the default return, so up
                        // also returns true.
                        view.performClick();
                    default:
                        return true;
                }
            }
            case 1: {
                ConverterFragment fragment = (ConverterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        FragmentBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // Stops the ancestors of root, such as a scrolling parent, from taking
                        // over this gesture. Returning false still lets the view handle the touch
                        // normally.
                        binding.root.requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_UP:
                        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                        activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        View currentFocus = activity.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }

                        // Falls through to return false, so the view's own handling of the up
                        // event still runs after the keyboard is hidden.
                        view.performClick();
                    default:
                        return false;
                }
            }
            default: {
                ConnectFragment fragment = (ConnectFragment) (this.target);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every event is consumed, so the view's own touch handling never runs.
                // performClick on finger-up is the only way the view reacts to a tap.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }

                    view.performClick();
                }

                return true;
            }
        }
    }
}
