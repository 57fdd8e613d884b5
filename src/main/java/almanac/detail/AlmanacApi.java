/*
 * Declares the contract for almanac queries backed by a DatabaseAccess handed to Init: day-level
 * lookups keyed by DateInfo, solar-term and five-element text lookups, and range searches between
 * two DateInfo values. Many methods take a caller-built YjcInfo, HuangLiExplainInfo or Vector
 * alongside a boolean or int return, so implementations have both channels to report through. Only
 * signatures are fixed here, not behaviour.
 */
package almanac.detail;

import com.ralrazo.CommData.DateInfo;
import com.ralrazo.CommData.HuangLiExplainInfo;
import com.ralrazo.CommData.YjcInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import app.database.access.DatabaseAccess;
import app.database.access.SolarTermDetail;

public interface AlmanacApi {

    void Init(DatabaseAccess tDatabase);

    DatabaseAccess getM_dataBaseRef();

    boolean getYJCInfo(DateInfo dateInfo, YjcInfo yjcInfo);
    
    boolean GetYiAndJiInfo(DateInfo dateInfo, YjcInfo yjcInfo);

    ArrayList<String> getTimeJX(DateInfo dateInfo);

    SolarTermDetail fetchSolarInfo(String solarName);

    YjcInfo getWealthyDirection(DateInfo dateInfo);

    LinkedHashMap<DateInfo, String> getLuckDaysInWeek(DateInfo dateInfo);

    int GetConstantYuJiData(Vector<String> vecResult);

    String changeOldYuJiNameOptional(String name); 

    String changeNewYuJiNameOptional(String name);

    boolean classificationHuangLi(Vector<HuangLiExplainInfo> vecResult);

    /**
     * Two overloads share this name: this one bounds the search by a start and an end DateInfo,
     * while the later one takes a single DateInfo plus an int minNum and no end date.
     */
    int GetFromTimeToAnthoTimeYuJiInfo(DateInfo fromTime, DateInfo anthoTime, 
            String yjName, boolean bYi, Vector<YjcInfo> yjcResults, Vector<DateInfo> dates);

    /**
     * Unlike the overload above, this returns its dates as a List instead of filling
     * caller-supplied Vectors.
     */
    List<DateInfo> getFromTimeToAnthoTimeYuJiDate(DateInfo fromTime, DateInfo anthoTime, String yjName, boolean bYi);

    int GetMakeMatchResult(DateInfo fromTime, DateInfo anthoTime
            , String strDeny1, String strDeny2, Vector<YjcInfo> yjcResults, Vector<DateInfo> dates);

    String fetchWuXingExplain(String wuXing);

    int GetFromTimeToAnthoTimeYuJiInfo(DateInfo infoTime, String yjName, boolean bYi, Vector<YjcInfo> yjcResults, Vector<DateInfo> dates, int minNum);

    boolean GetHuangLiExplanation(int nType, String noun, Vector<HuangLiExplainInfo> vecResult);

    boolean GetHuangLiYiJiExplanation(int nType, String noun, HuangLiExplainInfo infoResult);

    boolean GetYiAndJiResult(DateInfo dateInfo, YjcInfo yjcInfo);

    String checkExpData();

    boolean GetCYJResult(DateInfo infoTime, YjcInfo yjcInfo);
}
