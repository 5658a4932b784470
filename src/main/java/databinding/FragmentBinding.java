/*
 * Gives the TERMINAL page's code typed, final references to its controls, all set once by the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding for fragment_request (TERMINAL): its root and the views with an id, in id order. */
public final class FragmentBinding {
    public final ConstraintLayout root;
    /**
     * reqButton2 sends what reqEditText2 holds. ConnectPageTest types 7 there and expects exactly
     * one byte at the server.
     */
    public final Button reqButton;
    public final Button reqButton2;
    public final Button reqButton3;
    /**
     * reqCheckBox and reqCheckBox2 are CheckBoxes. reqCheckedTextView is a CheckedTextView, which
     * is a text view with a check mark and not a CompoundButton, so it has no click-to-toggle of
     * its own.
     */
    public final CheckBox reqCheckBox;
    public final CheckBox reqCheckBox2;
    public final CheckedTextView reqCheckedTextView;
    public final EditText reqEditText;
    public final EditText reqEditText2;
    public final EditText reqEditText3;
    public final HorizontalScrollView reqHorizontalScrollView;
    public final ScrollView reqScrollView;
    public final TextView reqTextView;
    public final TextView reqTextView2;
    public final TextView reqTextView3;
    public final TextView reqTextView4;
    public final TextView reqTextView5;
    public final TextView reqTextView6;
    public final TextView reqTextView7;
    /**
     * reqView, reqView2 and reqView3 are typed as plain View, so only View methods such as
     * setVisibility apply to them without a cast.
     */
    public final View reqView;
    public final View reqView2;
    public final View reqView3;

    /**
     * Arguments must come in field order. With seven TextViews and three EditTexts in runs, a swap
     * still compiles and binds the wrong view.
     */
    public FragmentBinding(ConstraintLayout root, Button reqButton, Button reqButton2, Button reqButton3,
            CheckBox reqCheckBox, CheckBox reqCheckBox2, CheckedTextView reqCheckedTextView, EditText reqEditText,
            EditText reqEditText2, EditText reqEditText3, HorizontalScrollView reqHorizontalScrollView,
            ScrollView reqScrollView, TextView reqTextView, TextView reqTextView2, TextView reqTextView3,
            TextView reqTextView4, TextView reqTextView5, TextView reqTextView6, TextView reqTextView7,
            View reqView, View reqView2, View reqView3) {
        // Every field is final and set exactly once here, so a binding can't be pointed at other
        // views later; a new set of views needs a new binding.
        this.root = root;
        this.reqButton = reqButton;
        this.reqButton2 = reqButton2;
        this.reqButton3 = reqButton3;
        this.reqCheckBox = reqCheckBox;
        this.reqCheckBox2 = reqCheckBox2;
        this.reqCheckedTextView = reqCheckedTextView;
        this.reqEditText = reqEditText;
        this.reqEditText2 = reqEditText2;
        this.reqEditText3 = reqEditText3;
        this.reqHorizontalScrollView = reqHorizontalScrollView;
        this.reqScrollView = reqScrollView;
        this.reqTextView = reqTextView;
        this.reqTextView2 = reqTextView2;
        this.reqTextView3 = reqTextView3;
        this.reqTextView4 = reqTextView4;
        this.reqTextView5 = reqTextView5;
        this.reqTextView6 = reqTextView6;
        this.reqTextView7 = reqTextView7;
        this.reqView = reqView;
        this.reqView2 = reqView2;
        this.reqView3 = reqView3;
    }
}
