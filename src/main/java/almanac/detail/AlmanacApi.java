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

/**
 * Contract for almanac lookups. Methods that take a YjcInfo, HuangLiExplainInfo or Vector and
 * return only a boolean or int leave their results in that passed object, since it is the only
 * other place the call can put them.
 */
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

    String changeOldYuJiNameOptional(String str); 

    String changeNewYuJiNameOptional(String str);

    boolean classificationHuangLi(Vector<HuangLiExplainInfo> vecResult);

    int GetFromTimeToAnthoTimeYuJiInfo(DateInfo fromTime, DateInfo anthoTime, 
            String str, boolean b, Vector<YjcInfo> v1, Vector<DateInfo> v2);

    /**
     * Unlike the Vector-filling variants, this returns the matching dates directly as a list.
     */
    List<DateInfo> getFromTimeToAnthoTimeYuJiDate(DateInfo fromTime, DateInfo anthoTime, String YjName, boolean bYi);

    int GetMakeMatchResult(DateInfo fromTime, DateInfo anthoTime
            , String str, String str2, Vector<YjcInfo> v1, Vector<DateInfo> v2);

    String fetchWuXingExplain(String str);

    /**
     * This overload takes one DateInfo plus an int instead of a from/to pair.
     */
    int GetFromTimeToAnthoTimeYuJiInfo(DateInfo infoTime, String str, boolean b, Vector<YjcInfo> v1, Vector<DateInfo> v2, int i);

    boolean GetHuangLiExplanation(int i, String str, Vector<HuangLiExplainInfo> vecResult);

    boolean GetHuangLiYiJiExplanation(int i, String str, HuangLiExplainInfo infoResult);

    boolean GetYiAndJiResult(DateInfo dateInfo, YjcInfo yjcInfo);

    String checkExpData();

    boolean GetCYJResult(DateInfo infoTime, YjcInfo yjcInfo);
}
