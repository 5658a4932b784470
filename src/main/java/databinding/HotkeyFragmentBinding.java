/*
 * Gives the HOTKEY page's code typed, final references to its 48 identified views plus the root,
 * all handed over together by a 49-argument constructor.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding for fragment_hotkey: its root and the views with an id, in id order. */
public final class HotkeyFragmentBinding {
    public final ConstraintLayout root;
    /**
     * hotButton and hotButton2 are the page's only plain Buttons. hotToggleButton, at the end, is
     * its one two-state button.
     */
    public final Button hotButton;
    public final Button hotButton2;
    /**
     * Ids sort as strings, not as numbers. So hotCheckedTextView10, 11 and 12 come right after the
     * unsuffixed one and before hotCheckedTextView2. A new field must follow the same order so
     * that it matches its constructor position.
     */
    public final CheckedTextView hotCheckedTextView;
    public final CheckedTextView hotCheckedTextView10;
    public final CheckedTextView hotCheckedTextView11;
    public final CheckedTextView hotCheckedTextView12;
    public final CheckedTextView hotCheckedTextView2;
    public final CheckedTextView hotCheckedTextView3;
    public final CheckedTextView hotCheckedTextView4;
    public final CheckedTextView hotCheckedTextView5;
    public final CheckedTextView hotCheckedTextView6;
    public final CheckedTextView hotCheckedTextView7;
    public final CheckedTextView hotCheckedTextView8;
    public final CheckedTextView hotCheckedTextView9;
    /**
     * There are twelve horizontal spaces, with the same suffixes as the twelve CheckedTextViews
     * and the twelve TextViews: none, then 2 to 12. A Space draws nothing, so these fields only
     * matter for changes to size or visibility.
     */
    public final Space hotHorizontalSpace;
    public final Space hotHorizontalSpace10;
    public final Space hotHorizontalSpace11;
    public final Space hotHorizontalSpace12;
    public final Space hotHorizontalSpace2;
    public final Space hotHorizontalSpace3;
    public final Space hotHorizontalSpace4;
    public final Space hotHorizontalSpace5;
    public final Space hotHorizontalSpace6;
    public final Space hotHorizontalSpace7;
    public final Space hotHorizontalSpace8;
    public final Space hotHorizontalSpace9;
    /**
     * This set is separate from the horizontal spaces. hotSpace has only nine members, unsuffixed
     * and 2 to 9, so there is no hotSpace10, 11 or 12.
     */
    public final Space hotSpace;
    public final Space hotSpace2;
    public final Space hotSpace3;
    public final Space hotSpace4;
    public final Space hotSpace5;
    public final Space hotSpace6;
    public final Space hotSpace7;
    public final Space hotSpace8;
    public final Space hotSpace9;
    /**
     * The same string ordering applies here: hotTextView10 to hotTextView12 come before
     * hotTextView2, both in the fields and in the constructor.
     */
    public final TextView hotTextView;
    public final TextView hotTextView10;
    public final TextView hotTextView11;
    public final TextView hotTextView12;
    public final TextView hotTextView2;
    public final TextView hotTextView3;
    public final TextView hotTextView4;
    public final TextView hotTextView5;
    public final TextView hotTextView6;
    public final TextView hotTextView7;
    public final TextView hotTextView8;
    public final TextView hotTextView9;
    /**
     * It comes last because hotToggleButton sorts after every hotTextView id.
     */
    public final ToggleButton hotToggleButton;

    /**
     * All 49 parameters are positional and come in long runs of one type: twelve CheckedTextViews,
     * 21 Spaces in a row, then twelve TextViews. A misplaced argument in those runs still compiles
     * but silently binds the wrong view, so callers must follow the field order exactly.
     */
    public HotkeyFragmentBinding(ConstraintLayout root, Button hotButton, Button hotButton2,
            CheckedTextView hotCheckedTextView, CheckedTextView hotCheckedTextView10,
            CheckedTextView hotCheckedTextView11, CheckedTextView hotCheckedTextView12,
            CheckedTextView hotCheckedTextView2, CheckedTextView hotCheckedTextView3,
            CheckedTextView hotCheckedTextView4, CheckedTextView hotCheckedTextView5,
            CheckedTextView hotCheckedTextView6, CheckedTextView hotCheckedTextView7,
            CheckedTextView hotCheckedTextView8, CheckedTextView hotCheckedTextView9,
            Space hotHorizontalSpace, Space hotHorizontalSpace10, Space hotHorizontalSpace11,
            Space hotHorizontalSpace12, Space hotHorizontalSpace2, Space hotHorizontalSpace3,
            Space hotHorizontalSpace4, Space hotHorizontalSpace5, Space hotHorizontalSpace6,
            Space hotHorizontalSpace7, Space hotHorizontalSpace8, Space hotHorizontalSpace9, Space hotSpace,
            Space hotSpace2, Space hotSpace3, Space hotSpace4, Space hotSpace5, Space hotSpace6,
            Space hotSpace7, Space hotSpace8, Space hotSpace9, TextView hotTextView, TextView hotTextView10,
            TextView hotTextView11, TextView hotTextView12, TextView hotTextView2, TextView hotTextView3,
            TextView hotTextView4, TextView hotTextView5, TextView hotTextView6, TextView hotTextView7,
            TextView hotTextView8, TextView hotTextView9, ToggleButton hotToggleButton) {
        // Each parameter goes once into its same-named final field. No argument is checked for
        // null, so a null passed in stays null for the whole life of the binding.
        this.root = root;
        this.hotButton = hotButton;
        this.hotButton2 = hotButton2;
        this.hotCheckedTextView = hotCheckedTextView;
        this.hotCheckedTextView10 = hotCheckedTextView10;
        this.hotCheckedTextView11 = hotCheckedTextView11;
        this.hotCheckedTextView12 = hotCheckedTextView12;
        this.hotCheckedTextView2 = hotCheckedTextView2;
        this.hotCheckedTextView3 = hotCheckedTextView3;
        this.hotCheckedTextView4 = hotCheckedTextView4;
        this.hotCheckedTextView5 = hotCheckedTextView5;
        this.hotCheckedTextView6 = hotCheckedTextView6;
        this.hotCheckedTextView7 = hotCheckedTextView7;
        this.hotCheckedTextView8 = hotCheckedTextView8;
        this.hotCheckedTextView9 = hotCheckedTextView9;
        this.hotHorizontalSpace = hotHorizontalSpace;
        this.hotHorizontalSpace10 = hotHorizontalSpace10;
        this.hotHorizontalSpace11 = hotHorizontalSpace11;
        this.hotHorizontalSpace12 = hotHorizontalSpace12;
        this.hotHorizontalSpace2 = hotHorizontalSpace2;
        this.hotHorizontalSpace3 = hotHorizontalSpace3;
        this.hotHorizontalSpace4 = hotHorizontalSpace4;
        this.hotHorizontalSpace5 = hotHorizontalSpace5;
        this.hotHorizontalSpace6 = hotHorizontalSpace6;
        this.hotHorizontalSpace7 = hotHorizontalSpace7;
        this.hotHorizontalSpace8 = hotHorizontalSpace8;
        this.hotHorizontalSpace9 = hotHorizontalSpace9;
        this.hotSpace = hotSpace;
        this.hotSpace2 = hotSpace2;
        this.hotSpace3 = hotSpace3;
        this.hotSpace4 = hotSpace4;
        this.hotSpace5 = hotSpace5;
        this.hotSpace6 = hotSpace6;
        this.hotSpace7 = hotSpace7;
        this.hotSpace8 = hotSpace8;
        this.hotSpace9 = hotSpace9;
        this.hotTextView = hotTextView;
        this.hotTextView10 = hotTextView10;
        this.hotTextView11 = hotTextView11;
        this.hotTextView12 = hotTextView12;
        this.hotTextView2 = hotTextView2;
        this.hotTextView3 = hotTextView3;
        this.hotTextView4 = hotTextView4;
        this.hotTextView5 = hotTextView5;
        this.hotTextView6 = hotTextView6;
        this.hotTextView7 = hotTextView7;
        this.hotTextView8 = hotTextView8;
        this.hotTextView9 = hotTextView9;
        this.hotToggleButton = hotToggleButton;
    }
}
