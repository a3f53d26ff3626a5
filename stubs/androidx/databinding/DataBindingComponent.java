// Replacement of the data-binding runtime: the component type that generated bindings pass around.
// The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
