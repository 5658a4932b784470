// Stand-in for androidx.appcompat.app.AppCompatActivity (called members only).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** The app's activity base: a FragmentActivity, with nothing of its own that the app uses. */
public class AppCompatActivity extends FragmentActivity {
}
