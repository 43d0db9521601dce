// Stand-in for android.viewbinding.ViewBinding (the view-binding runtime interface, served nowhere in this package).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
