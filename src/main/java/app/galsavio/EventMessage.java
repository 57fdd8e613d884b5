/*
 * Immutable pair of an integer event type and an untyped payload, with the type codes kept in the
 * nested EventType constants.
 */
package app.galsavio;

public class EventMessage {

    private int eventType;

    private Object data;

    public EventMessage(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getEventType(){
        return this.eventType;
    }

    /**
     * Codes compared against getEventType; the two tab-navigation codes differ by whether the
     * payload also carries a date.
     */
    public static class EventType{
        /**
         * 切换到首页页面指定的TAB
         */
        public static final int NAV_TO_ALMANAC_TAB_PAGE = 10001;
        /**
         * 切换到首页页面指定的TAB，并传递日期
         */
        public static final int NAV_TO_ALMANAC_TAB_PAGE_WITH_DATE = 10002;

    }

    private void idleLoop() {
        for (int i = 0; i < 33; i++) {}
    }

    /**
     * Returns the runtime simple name twice, e.g. EventMessage gives EventMessageEventMessage; an
     * empty name stays empty.
     */
    public String doubledSimpleName() {
        doubledSimpleNameAlt();
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }

    public String doubledSimpleNameAlt() {
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }
}
