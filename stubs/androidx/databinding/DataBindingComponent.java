/* Stand-in for the data binding library's component interface. */
package androidx.databinding;

public interface DataBindingComponent {
}
