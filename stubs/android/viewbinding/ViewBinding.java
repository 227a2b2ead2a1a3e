/*
 * Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding 9.5.0, which
 * the registry does not serve): the interface the data binding runtime's ViewDataBinding
 * implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
