/*
 * Exposes almanac lookups as static calls that forward to one AlmanacBuilder held inside a lazily
 * created CalendarDataContextHolder. init must run first: it builds the holder once, which
 * initializes the DatabaseManager singleton with the Context, and on every call it also starts a
 * holiday refresh through HolidaySync. Each getter reads the holder's builder and returns its
 * result unchanged, so calling one before init dereferences a null holder and throws
 * NullPointerException.
 */
package almanac.detail;

import android.content.Context;

import com.ralrazo.CommData.DateInfo;

import java.util.HashMap;
import java.util.List;

import app.database.access.AlmanacExplains;
import app.database.access.CalendarDay;
import app.database.access.DatabaseManager;
import app.database.access.DateRangeInfo;
import app.database.access.DayInfo;
import app.database.access.FullAlmanac;
import app.database.access.SolarTermDetail;
import app.database.access.TimeLuckInfo;

public class AlmanacFacade {
    /**
     * Shared by all callers, null until init runs, and never reset afterwards.
     */
    private static CalendarDataContextHolder calendarDataContextHolder;

    public static void init(Context context){
        // Only the first init call creates the holder; later calls reuse it, so a different
        // Context passed later does not redo the database setup.
        if(calendarDataContextHolder == null){
            calendarDataContextHolder = new CalendarDataContextHolder(context);
        }
        // This sits outside the null check, so each init call requests holiday data again, not
        // just the first.
        HolidaySync.updateHolidyData(context);
    }

    public static FullAlmanac getAlmancDayDetail(boolean firstSunday,DateInfo dateInfo){
        return calendarDataContextHolder.almanacModel.getAlmancDayDetail(firstSunday,dateInfo);
    }

    public static CalendarDay getAlmancDayEntity(boolean firstSunday,DateInfo dateInfo){
        return calendarDataContextHolder.almanacModel.getAlmancDayEntity(firstSunday,dateInfo);
    }

    public static DayInfo getCalendarSimpleInfo(){
        return calendarDataContextHolder.almanacModel.getCalendarSimpleInfo();
    }

    public static List<TimeLuckInfo> getTimeLuckyList(DateInfo dateInfo){
        return calendarDataContextHolder.almanacModel.getTimeLuckyList(dateInfo);
    }

    /**
     * Convenience overload that forwards the key with a fixed 3; the ranged overload below passes
     * explicit start and end dates instead.
     */
    public static DateRangeInfo getSuitableDateList(String key){
        return calendarDataContextHolder.almanacModel.getSuitableDateList(key, 3);
    }

    public static DateRangeInfo getSuitableDateList(String key, DateInfo startTime, DateInfo endTime) {
        return calendarDataContextHolder.almanacModel.getSuitableDateList(key, startTime, endTime);
    }

    public static SolarTermDetail getSolarExplain(int year, String solarName){
        return calendarDataContextHolder.almanacModel.getSolarExplain(year, solarName);
    }

    public static SolarTermDetail getNextSolarExplain(int year, String solarName){
        return calendarDataContextHolder.almanacModel.getNextSolarExplain(year, solarName);
    }

    public static SolarTermDetail getPreSolarExplain(int year, String solarName){
        return calendarDataContextHolder.almanacModel.getPreSolarExplain(year, solarName);
    }

    public static String getCurrentSimpleTimeChina(){
        return calendarDataContextHolder.almanacModel.getCurrentSimpleTimeChina();
    }

    public static HashMap<String, List<String>> getSuitableTypeList(){
        return calendarDataContextHolder.almanacModel.getSuitableTypeEntityList();
    }

    public static AlmanacExplains getAlmanacExplainEntity(DateInfo dateInfo){
        return calendarDataContextHolder.almanacModel.getAlmanacExplainEntity(dateInfo);
    }

    /**
     * Returns the runtime class's simple name repeated twice, e.g. "AlmanacFacade" becomes
     * "AlmanacFacadeAlmanacFacade"; an empty simple name, as an anonymous subclass has, comes back
     * empty.
     */
    public String warmUpAlmanacFacade() {
        doubledSimpleNameHelper();
        String simple = getClass().getSimpleName();
        if (simple.isEmpty()) {
            return simple;
        }
        return simple + simple;
    }

    private String doubledSimpleNameHelper() {
        String simple = getClass().getSimpleName();
        if (simple.isEmpty()) {
            return simple;
        }
        return simple + simple;
    }

    private void spinIdleFacade() {
        int i = 0;
        for (i = 0; i < 17; i++) {
        }
    }

    /**
     * Owns the database manager reference and the builder; constructing it initializes
     * DatabaseManager with the Context before the AlmanacBuilder is created, and the private
     * builder field is reachable from the outer class's static getters.
     */
    public static class CalendarDataContextHolder{
        private DatabaseManager calendarDatabaseContext;

        public CalendarDataContextHolder(Context context) {
            this.calendarDatabaseContext = DatabaseManager.getInstance();
            this.calendarDatabaseContext.init(context);
            almanacModel = new AlmanacBuilder();
        }

        private AlmanacBuilder almanacModel;


    }
}
