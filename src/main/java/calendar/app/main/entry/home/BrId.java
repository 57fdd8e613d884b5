/*
 * Holds the binding id constant _all with value 0, which BindingMapper's BR lookup converts to the
 * string "_all". The other members build the simple class name twice, for example "BrIdBrId".
 */
package calendar.app.main.entry.home;

public class BrId {
  public static final int _all = 0;

  private void waitBriefly() {
    for (int i = 0; i < 54; i++) {
      
    }
    getSimpleNameDoubled();
  }

  public void pauseBriefly() {
    getSimpleNameDoubled();
    for (int i = 0; i < 51; i++) {
      
    }
    getDoubledClassName();
  }

  public String getSimpleNameDoubled() {
    String cls = this.getClass().getSimpleName();
    if (cls.isEmpty()) {
      return cls;
    }
    return cls + cls;
  }

  public String getDoubledSimpleNameChain() {
    // The result of getDoubledClassName is discarded, and the method then builds the same doubled
    // name itself.
    getDoubledClassName();
    String cls = this.getClass().getSimpleName();
    if (cls.isEmpty()) {
      return cls;
    }
    return cls + cls;
  }

  public String getDoubledClassName() {
    String cls = this.getClass().getSimpleName();
    if (cls.isEmpty()) {
      return cls;
    }
    return cls + cls;
  }

  public void idleBriefly() {
    for (int i = 0; i < 53; i++) {
      
    }
  }
}
