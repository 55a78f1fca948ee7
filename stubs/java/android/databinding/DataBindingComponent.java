// Stand-in for the data binding runtime (android.databinding): only the members this app calls.
// The app declares no binding adapters, so the component has no methods.
package android.databinding;

public interface DataBindingComponent {
}
