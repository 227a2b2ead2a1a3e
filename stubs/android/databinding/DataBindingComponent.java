/*
 * Stand-in for android.databinding.DataBindingComponent, which the data binding compiler
 * generates per app (it is not run here). The app declares no binding adapters, so it has no
 * members.
 */
package android.databinding;

public interface DataBindingComponent {
}
