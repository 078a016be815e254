// Stand-in for android.viewbinding.ViewBinding: the data-binding runtime served here
// (ViewDataBinding) implements this interface, but the artifact that holds it is not served.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    /** The outermost view of the bound layout. */
    View getRoot();
}
