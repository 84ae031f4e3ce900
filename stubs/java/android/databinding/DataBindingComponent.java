// Stands in for the data-binding runtime (android.databinding): the component handed to bindings.
// The app declares no instance binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
