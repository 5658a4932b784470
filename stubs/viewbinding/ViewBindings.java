// Stand-in for androidx.viewbinding.ViewBindings under another package (an alias; the work is there).
package viewbinding;

public class ViewBindings extends androidx.viewbinding.ViewBindings {
}
