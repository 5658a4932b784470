// Stand-in for androidx.fragment.app.FragmentActivity (the real name of q_2, which holds the work).
package androidx.fragment.app;

public class FragmentActivity extends q_2 {
}
