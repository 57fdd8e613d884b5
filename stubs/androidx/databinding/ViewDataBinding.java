// Stand-in for the androidx databinding runtime artifact, which the registry does not serve:
// the base type a data-binding mapper hands out.
package androidx.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Empty here, while androidx's ViewDataBinding extends BaseObservable.
 */
public abstract class ViewDataBinding implements ViewBinding {
}
