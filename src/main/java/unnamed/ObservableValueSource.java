/*
 * Value source that can bind an observer target and report its current value.
 */
package unnamed;

public interface ObservableValueSource extends ValueSourceBase {
  ClassDecl bind(BindingTarget observer);
  ValueHolder getValue();
}
