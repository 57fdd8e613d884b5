/*
 * Holds one day's almanac data as a serializable set of strings, int direction codes, a string
 * array and string lists, filled through setters and read back through getters. Most setters store
 * their argument as given. setStrJi and setStrYi also clear and rebuild listJi and listYi by
 * splitting their text on spaces. setWeekOfYear also derives strWeekInYear from its argument. The
 * list getters hand out the live fields, so callers that edit them change this object's state
 * directly.
 */
package com.ralrazo.CommData;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class YjcInfo implements Serializable {

    /**
     * Fixed stream version id: if it changes, streams written with the old id fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1225917631337669383L;


    private String str28Star;
    private String strBaZi;//八字
    private String strCaiShen;//财神
    private String strChineseEra;//中国年号
    /**
     * strChong, strJi and strYi start as "" rather than null, so their getters return an empty
     * string on a fresh object, while the other String fields read as null until set.
     */
    private String strChong = "";
    private String strDateXin;
    private String strFuShen;//福神
    private String strJi = "";//忌
    private String strJiSheng;//吉神
    private String strJianChu;//建除十二神
    private String strJieQi;//节气
    private String strMenVIP;
    private String strNoliInfo;//农历描述
    private String strNongliDay;//农历几号
    private String strNongliMonth;//农历几月
    /**
     * Starts as an empty list, but setArrayJiXiong replaces the reference outright, so afterwards
     * it may be null or a list the caller still holds and can change.
     */
    private ArrayList<String> arrayJXiong = new ArrayList<String>();//吉凶
    /**
     * No default: getArrayJiXHours returns null until setArrayJiXHours runs, and the array is kept
     * by reference.
     */
    private String[] arrayJXHours;
    private String strNongliYear;//农历几年
    private String strPenZu;//彭祖
    private String strTaiSheng;
    private String strTianGanDay;//日天干
    private String strTianGanMonth;//月天干
    private String strTianGanTime;//时辰天干
    private String strTianGanYear;//年天干
    private String strWeekDay;// 星期几
    /**
     * strWeekInYear has no setter of its own; only setWeekOfYear writes it.
     */
    private String strWeekInYear;// 第几周
    private String strWeekOfYear;// 第几周
    private String strWomenVIP;
    private String strXiShen;//喜神
    private String strXiongSheng;//凶神
    private String strYi = "";//宜行
    /**
     * listYi and listJi are derived from strYi and strJi and are only written by those two
     * setters, so they match the strings only while callers use the setters and leave the returned
     * lists untouched.
     */
    private ArrayList<String> listYi = new ArrayList<String>();
    private ArrayList<String> listJi = new ArrayList<String>();
    /**
     * Direction codes are plain ints stored as given with no range check; any that is never set
     * reads as 0.
     */
    private int direcCaiShen;//财神方位
    private int direcFuShen;//福神方位
    private int direcMenShen;
    private int direcWomenShen;
    private int direcXiShen;//喜神方位


    public int GetCaiShenDirection() {
        return direcCaiShen;
    }

    public int GetFuShenDirection() {
        return direcFuShen;
    }

    public int GetMenShenDirection() {
        return direcMenShen;
    }

    public int GetWomenShenDirection() {
        return direcWomenShen;
    }

    public int GetXiShenDirection() {
        return direcXiShen;
    }

    public void SetCaiShenDirection(int direc) {
        direcCaiShen = direc;
    }

    public void SetFuShenDirection(int direc) {
        direcFuShen = direc;
    }

    public void SetMenShenDirection(int direc) {
        direcMenShen = direc;
    }

    public void SetWomenShenDirection(int direc) {
        direcWomenShen = direc;
    }

    public void SetXiShenDirection(int direc) {
        direcXiShen = direc;
    }

    private String simpleNameDoubled() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }

        return simpleName + simpleName;
    }

    /**
     * Returns the runtime simple name written twice, so an instance of this class gives
     * "YjcInfoYjcInfo", a subclass its own name doubled, and an anonymous subclass, whose simple
     * name is empty, gets "" back.
     */
    public String repeatedClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Returns the live list, not a copy; anything added to it stays until the next setStrJi call
     * clears and rebuilds it.
     */
    public ArrayList<String> getArrayJi() {
        return listJi;
    }

    public String[] getArrayJiXHours() {
        return arrayJXHours;
    }

    public ArrayList<String> getArrayJiXiong() {
        return arrayJXiong;
    }

    public ArrayList<String> getArrayYi() {
        return listYi;
    }

    public String getStr28Star() {
        return str28Star;
    }

    public String getStrBaZi() {
        return strBaZi;
    }

    public String getStrCaiShen() {
        return strCaiShen;
    }

    public String getStrChineseEra() {
        return strChineseEra;
    }

    public String getStrChong() {
        return strChong;
    }

    public String getStrDateXin() {
        return strDateXin;
    }

    public String getStrFuShen() {
        return strFuShen;
    }

    public String getStrJi() {
        return strJi;
    }

    public String getStrJiSheng() {
        return strJiSheng;
    }

    public String getStrJianChu() {
        return strJianChu;
    }

    public String getStrJieQi() {
        return strJieQi;
    }

    public String getStrMenVIP() {
        return strMenVIP;
    }

    public String getStrNoliInfo() {
        return strNoliInfo;
    }

    public String getStrNongliDay() {
        return strNongliDay;
    }

    public String getStrNongliMonth() {
        return strNongliMonth;
    }

    public String getStrNongliYear() {
        return strNongliYear;
    }

    public String getStrPenZu() {
        return strPenZu;
    }

    public String getStrTaiSheng() {
        return strTaiSheng;
    }

    public String getStrTianGanDay() {
        return strTianGanDay;
    }

    public String getStrTianGanMonth() {
        return strTianGanMonth;
    }

    public String getStrTianGanTime() {
        return strTianGanTime;
    }

    public String getStrTianGanYear() {
        // Unlike the other String getters, this one maps null to "", so callers can concatenate
        // the year stem without a null check.
        if (strTianGanYear == null) {
            return "";
        }
        return strTianGanYear;
    }

    public String getStrWeekDay() {
        return strWeekDay;
    }

    public String getStrWeekInYear() {
        return strWeekInYear;
    }

    public String getStrWomenVIP() {
        return strWomenVIP;
    }

    public String getStrXiShen() {
        return strXiShen;
    }

    public String getStrXiongSheng() {
        return strXiongSheng;
    }

    public String getStrYi() {
        return strYi;
    }

    public String getWeekOfYear() {
        return strWeekOfYear;
    }

    public String describeClassName() {

        this.simpleNameDoubled();

        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void pauseThenDescribe() {
        for (int i = 0; i < 59; i++) {
        }
        describeClassName();
    }

    public void setArrayJiXHours(String[] arrayJiXHours) {
        this.arrayJXHours = arrayJiXHours;
    }

    public void setArrayJiXiong(ArrayList<String> arrayJiXiong) {
        this.arrayJXiong = arrayJiXiong;
    }

    public void setStr28Star(String st28star) {
        str28Star = st28star;
    }

    public void setStrBaZi(String strBazi) {
        strBaZi = strBazi;
    }

    public void setStrCaiShen(String strCaishen) {
        strCaiShen = strCaishen;
    }

    public void setStrChineseEra(String strChineseEra) {
        this.strChineseEra = strChineseEra;
    }

    public void setStrChong(String strChong) {
        this.strChong = strChong;
    }

    public void setStrDateXin(String strDatexin) {
        this.strDateXin = strDatexin;
    }

    public void setStrFuShen(String strFuShen) {
        this.strFuShen = strFuShen;
    }

    /**
     * A null argument is stored, then listJi is cleared and split throws NullPointerException, so
     * strJi ends null and listJi empty.
     */
    public void setStrJi(String strJi) {
        this.strJi = strJi;

        pauseBriefly();

        // Splits on single spaces. The list is always cleared and rebuilt; a string of spaces
        // splits to no element and leaves listJi empty, and so does "".
        listJi.clear();
        // split drops trailing empty strings but keeps leading and inner ones, which the isEmpty
        // check filters out: "a  b" gives ["a", "", "b"] and listJi ends as [a, b].
        String[] arrays = strJi.split(" ");
        if (arrays != null && arrays.length > 0) {
            describeClassName();
            int length = arrays.length;
            for (int i = 0; i < length; i++) {
                String strLine = arrays[i];
                if (!TextUtils.isEmpty(strLine)) {
                    listJi.add(strLine);
                }
            }
        }

    }

    public void setStrJiSheng(String strJiSheng) {
        this.strJiSheng = strJiSheng;
    }

    public void setStrJianChu(String strJianChu) {
        this.strJianChu = strJianChu;
    }

    public void setStrJieQi(String strJieQi) {
        this.strJieQi = strJieQi;
    }

    public void setStrMenVIP(String strMenVIP) {
        this.strMenVIP = strMenVIP;
    }

    public void setStrNoliInfo(String strNoliInfo) {
        this.strNoliInfo = strNoliInfo;
    }

    public void setStrNongliDay(String strNongliDay) {
        this.strNongliDay = strNongliDay;
    }

    public void setStrNongliMonth(String strNongliMonth) {
        this.strNongliMonth = strNongliMonth;
    }

    public void setStrNongliYear(String strNongliYear) {
        this.strNongliYear = strNongliYear;
    }

    public void setStrPenZu(String strPenzu) {
        strPenZu = strPenzu;
    }

    public void setStrTaiSheng(String strTaisheng) {
        strTaiSheng = strTaisheng;
    }

    public void setStrTianGanDay(String strTianGanDay) {
        this.strTianGanDay = strTianGanDay;
    }

    public void setStrTianGanMonth(String strTianGanMonth) {
        this.strTianGanMonth = strTianGanMonth;
    }

    public void setStrTianGanTime(String strTianGanTime) {
        this.strTianGanTime = strTianGanTime;
    }

    public void setStrTianGanYear(String strTianGanYear) {
        this.strTianGanYear = strTianGanYear;
    }

    public void setStrWeekDay(String strWeekDay) {
        this.strWeekDay = strWeekDay;
    }

    public void setStrWomenVIP(String strWomenVIP) {
        this.strWomenVIP = strWomenVIP;
    }

    public void setStrXiShen(String strXiShen) {
        this.strXiShen = strXiShen;
    }

    public void setStrXiongSheng(String strXiongSheng) {
        this.strXiongSheng = strXiongSheng;
    }

    /**
     * Same order as setStrJi: strYi is stored and listYi cleared before splitting, so a null
     * argument throws NullPointerException at split after both fields have already changed.
     */
    public void setStrYi(String strYi) {
        this.strYi = strYi;
        listYi.clear();
        String[] arrayString = strYi.split(" ");
        if (arrayString != null && arrayString.length > 0) {
            describeClassName();
            this.doubledClassName();
            pauseThenDescribe();
            // Each token is copied in order and empty ones are skipped; " x y" splits to ["", "x",
            // "y"], so listYi becomes [x, y].
            for (String item : arrayString) {
                this.doubledClassName();
                if (!TextUtils.isEmpty(item)) {
                    listYi.add(item);
                }
            }
        }
    }

    /**
     * The argument must contain a space: otherwise lastIndexOf returns -1 and substring(0, -1)
     * throws StringIndexOutOfBoundsException after strWeekOfYear is already set. strWeekInYear
     * keeps the text before the last space, so "a b c" yields "a b".
     */
    public void setWeekOfYear(String weekOfYear) {
        this.strWeekOfYear = weekOfYear;
        this.strWeekInYear = weekOfYear.substring(0, weekOfYear.lastIndexOf(" "));
    }

    public String doubledClassName() {

        this.repeatedClassName();

        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void pauseBriefly() {
        for (int i = 0; i < 98; i++) {
        }
    }

}
