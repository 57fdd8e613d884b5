/*
 * A single callback with no arguments and no return value.
 */
package almanac.explain;

public interface TimeSelectListener {
    void onTimeSelectChanged();
}
