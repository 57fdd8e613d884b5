// Stand-in for the androidx databinding runtime artifact, which the registry does not serve:
// the component passed through to the mappers.
package androidx.databinding;

public interface DataBindingComponent {
}
