/*
 * Serves almanac lookups. The daily lists come from the lunar library, while explanations,
 * renames, solar term texts and nayin texts come from SQL over the database set by Init. Every SQL
 * lookup goes through query, which yields null before Init or on error, so the lookups then report
 * false, null or an empty result. Two pieces of state last across calls: the last item name
 * resolved by IsHasYiAndJiResult, and the item order that orderYiJI loads and joinYiJi then
 * applies.
 */
package com.ralrazo.CommData.help;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.ralrazo.CommData.DateInfo;
import com.ralrazo.CommData.HuangLiExplainInfo;
import com.ralrazo.CommData.YjcInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import app.database.access.DatabaseAccess;
import app.database.access.SolarTermDetail;

/**
 * 黄历数据库 CustomResult.db 的查询层。
 * 某日的宜、忌、吉神、凶神和胎神按当日月建与日干支推算（lunar 库）；库中存放宜忌事项的分类与解释、
 * 各类名词解释（表 hl_explain，按 nType 区分）、纳音五行、二十四节气说明以及宜忌事项的新旧名称。
 */
public class DbCoustomReslt {

    /**
     * Null until Init; query checks it, so lookups report nothing instead of throwing.
     */
    private DatabaseAccess m_dataBaseRef = null;

    /** 上一次查过的事项名及其在每日宜忌中的写法，区间查询时逐日复用 */
    private String m_lastItem = null;
    private String m_lastName = null;

    /** orderYiJI 之后，每日宜忌按库中事项的顺序排列 */
    private HashMap<String, Integer> m_yiJiOrder = null;

    public void Init(DatabaseAccess dataBaseRef) {
        m_dataBaseRef = dataBaseRef;
        // The cached name came from the previous database, so it is dropped; the order map loaded
        // by orderYiJI is kept.
        m_lastItem = null;
        m_lastName = null;
    }

    public DatabaseAccess getM_dataBaseRef() {
        return m_dataBaseRef;
    }

    private Cursor query(String sql, String... args) {
        if (m_dataBaseRef == null) {
            return null;
        }
        try {
            // The arguments bind to the ? placeholders in order, and the caller owns the cursor
            // and must close it. Any exception is printed and turned into null.
            return ((SQLiteDatabase) m_dataBaseRef.getWritableDatabase()).rawQuery(sql, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Lunar getLunar(DateInfo date) {
        // Only the date's year, month and day are used; the time is ignored.
        return Solar.fromYmd(date.year, date.month, date.day).getLunar();
    }

    private String joinYiJi(List<String> items) {
        if (m_yiJiOrder != null) {
            // Sorting a copy leaves the library's list untouched.
            items = new ArrayList<String>(items);
            Collections.sort(items, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    Integer ia = m_yiJiOrder.get(a);
                    Integer ib = m_yiJiOrder.get(b);
                    // Names missing from the order map rank last, and the stable sort keeps them
                    // in their original order: with order {A=0, B=5}, [B, X, A] becomes [A, B, X].
                    return Integer.compare(ia == null ? Integer.MAX_VALUE : ia, ib == null ? Integer.MAX_VALUE : ib);
                }
            });
        }
        return TextUtils.join(" ", items);
    }

    /**
     * 宜、忌、吉神、凶神（空格分隔）和胎神，按 date 的年月日推算；子时换日由调用方先行处理。
     */
    public boolean GetYiAndJiResult(DateInfo date, YjcInfo yjc) {
        Lunar lunar = getLunar(date);
        yjc.setStrYi(joinYiJi(lunar.getDayYi()));
        yjc.setStrJi(joinYiJi(lunar.getDayJi()));
        yjc.setStrJiSheng(TextUtils.join(" ", lunar.getDayJiShen()));
        yjc.setStrXiongSheng(TextUtils.join(" ", lunar.getDayXiongSha()));
        yjc.setStrTaiSheng(lunar.getDayPositionTai().replace(" ", ""));
        return true;
    }

    /**
     * 只取宜、忌。
     */
    public boolean GetYiAndJiInfo(DateInfo date, YjcInfo yjc) {
        Lunar lunar = getLunar(date);
        yjc.setStrYi(joinYiJi(lunar.getDayYi()));
        yjc.setStrJi(joinYiJi(lunar.getDayJi()));
        return true;
    }

    /**
     * item 为黄历事项名或其现代名称；isYi 为 true 查当日宜，false 查当日忌。
     */
    public boolean IsHasYiAndJiResult(DateInfo date, YjcInfo yjc, String item, boolean isYi) {
        GetYiAndJiInfo(date, yjc);
        // item must not be null. The SQL lookup runs only when item differs from the one in the
        // previous call, so repeated calls with the same item query once. If no row matches, item
        // itself is looked for in the day's list.
        if (!item.equals(m_lastItem)) {
            m_lastName = item;
            // ORDER BY name = ? DESC puts an exact name match before a row found only through
            // modern_name; either way, the stored name is used.
            Cursor cs = query("SELECT name FROM yiji WHERE name = ? OR modern_name = ? ORDER BY name = ? DESC LIMIT 1",
                    item, item, item);
            if (cs != null) {
                if (cs.moveToFirst()) {
                    m_lastName = cs.getString(0);
                }
                cs.close();
            }
            m_lastItem = item;
        }
        return (isYi ? yjc.getArrayYi() : yjc.getArrayJi()).contains(m_lastName);
    }

    private boolean getRenamed(String sql, String name, StringBuffer out) {
        boolean ret = false;
        Cursor cs = query(sql, name);
        if (cs != null) {
            if (cs.moveToFirst()) {
                // out is cleared only when a row is found; on a miss it keeps whatever it held,
                // and the method returns false.
                out.setLength(0);
                out.append(cs.getString(0));
                ret = true;
            }
            cs.close();
        }
        return ret;
    }

    /**
     * 旧名称换成当日宜忌中使用的新名称，写入 out。
     */
    public boolean IsOldYujiName(String name, StringBuffer out) {
        return getRenamed("SELECT new_name FROM yiji_rename WHERE old_name = ?", name, out);
    }

    /**
     * 新名称换回旧名称，写入 out。
     */
    public boolean IsNewYujiName(String name, StringBuffer out) {
        // Several old names can map to one new name; the one with the lowest rowid wins.
        return getRenamed("SELECT old_name FROM yiji_rename WHERE new_name = ? ORDER BY rowid LIMIT 1", name, out);
    }

    private static HuangLiExplainInfo readYiJi(Cursor cs, String noun) {
        // Column positions follow SQL_YIJI: modern_name, name, describe, custom and the noun go to
        // the constructor, category becomes contextName, and common_use becomes commonUse.
        HuangLiExplainInfo info = new HuangLiExplainInfo(cs.getString(1), cs.getString(0), cs.getString(3),
                cs.getString(4), noun);
        info.setContextName(cs.getString(2));
        info.setCommonUse(cs.getInt(5));
        return info;
    }

    /**
     * Ends with a space so that a WHERE clause can be appended directly.
     */
    private static final String SQL_YIJI = "SELECT name, modern_name, category, describe, custom, common_use FROM yiji ";

    /**
     * nType 0 查宜忌事项表，其余类型查 hl_explain 表；keys 与 nouns 一一对应，查到的行依次加入 vector。
     */
    public boolean GetHuangLiExplanation(int nType, String[] keys, String[] nouns, Vector<HuangLiExplainInfo> vector) {
        if (keys == null || nouns == null) {
            return false;
        }
        boolean ret = false;
        // Runs to the length of the shorter array. Null keys, failed queries and keys without a
        // row add nothing, so positions in vector need not line up with keys. True means at least
        // one row was added.
        for (int i = 0; i < keys.length && i < nouns.length; i++) {
            if (keys[i] == null) {
                continue;
            }
            Cursor cs;
            if (nType == 0) {
                cs = query(SQL_YIJI + "WHERE name = ? OR modern_name = ? ORDER BY name = ? DESC LIMIT 1",
                        keys[i], keys[i], keys[i]);
            } else {
                cs = query("SELECT name, describe FROM hl_explain WHERE type = ? AND word = ?",
                        String.valueOf(nType), keys[i]);
            }
            if (cs == null) {
                continue;
            }
            // Only the first row of each result is read.
            if (cs.moveToFirst()) {
                if (nType == 0) {
                    vector.add(readYiJi(cs, nouns[i]));
                } else {
                    // The hl_explain word fills both name slots.
                    vector.add(new HuangLiExplainInfo(cs.getString(0), cs.getString(0), cs.getString(1), nouns[i]));
                }
                ret = true;
            }
            cs.close();
        }
        return ret;
    }

    /**
     * 单个事项的解释：describe、origName（黄历原名）、detailDescribe（今义）。
     */
    public boolean GetHuangLiYiJiExplanation(int nType, String name, HuangLiExplainInfo info) {
        Vector<HuangLiExplainInfo> vector = new Vector<HuangLiExplainInfo>();
        if (!GetHuangLiExplanation(nType, new String[]{name}, new String[]{name}, vector)) {
            return false;
        }
        // Index 0 exists: the vector started empty, and true means a row was added to it.
        HuangLiExplainInfo row = vector.get(0);
        info.setNoun(row.getNoun());
        info.setOrigName(row.getOrigName());
        info.setModernName(row.getModernName());
        info.setDescribe(row.getDescribe());
        info.setDetailDescribe(row.getDetailDescribe());
        info.setContextName(row.getContextName());
        info.setCommonUse(row.getCommonUse());
        return true;
    }

    /**
     * 可按日查到的宜忌事项，contextName 为分类（婚嫁、生活、工商、建筑、丧葬、祭祀、求医、其他），按库中顺序。
     */
    public boolean classificationHuangLi(Vector<HuangLiExplainInfo> vector) {
        // Requires a category, unlike GetConstantYuJiData.
        Cursor cs = query(SQL_YIJI + "WHERE common_use > 0 AND category IS NOT NULL ORDER BY rowid");
        if (cs == null) {
            return false;
        }
        while (cs.moveToNext()) {
            vector.add(readYiJi(cs, cs.getString(0)));
        }
        cs.close();
        // vector is appended to, not cleared, so entries already in it also make this return true.
        return !vector.isEmpty();
    }

    /**
     * 节气说明；库中没有该节气时只带节气名。
     */
    public SolarTermDetail fetchSolarInfo(String solar) {
        SolarTermDetail detail = new SolarTermDetail();
        detail.solar = solar;
        // Columns 0 to 7 fill the detail fields in the order they are listed.
        Cursor cs = query("SELECT describe, custom, diet, health, climatic, regimen, moral, three_hou"
                + " FROM solar_term WHERE name = ?", solar);
        if (cs != null) {
            if (cs.moveToFirst()) {
                detail.solarDesc = cs.getString(0);
                detail.solarCustom = cs.getString(1);
                detail.diet = cs.getString(2);
                detail.healthPreservation = cs.getString(3);
                detail.climatic = cs.getString(4);
                detail.regimen = cs.getString(5);
                detail.moral = cs.getString(6);
                detail.threeSolarTerms = cs.getString(7);
            }
            cs.close();
        }
        return detail;
    }

    /**
     * 纳音五行（如“海中金”）的解释，查不到为 null。
     */
    public String fetchWuXingExplain(String naYin) {
        String ret = null;
        // A null name returns null without touching the database.
        if (naYin == null) {
            return ret;
        }
        Cursor cs = query("SELECT describe FROM nayin WHERE name = ?", naYin);
        if (cs != null) {
            if (cs.moveToFirst()) {
                ret = cs.getString(0);
            }
            cs.close();
        }
        return ret;
    }

    /**
     * 全部可按日查到的宜忌事项名，返回个数。
     */
    public int GetConstantYuJiData(Vector<String> vector) {
        Cursor cs = query("SELECT name FROM yiji WHERE common_use > 0 ORDER BY rowid");
        if (cs == null) {
            return 0;
        }
        while (cs.moveToNext()) {
            vector.add(cs.getString(0));
        }
        cs.close();
        // The count includes entries that were already in vector.
        return vector.size();
    }

    /**
     * 读入事项在库中的顺序，此后每日宜忌按这个顺序排列。
     */
    public void orderYiJI() {
        Cursor cs = query("SELECT name FROM yiji ORDER BY rowid");
        if (cs == null) {
            return;
        }
        HashMap<String, Integer> order = new HashMap<String, Integer>();
        while (cs.moveToNext()) {
            // Each name gets the count so far as its position. A repeated name is overwritten with
            // its later position, so A, B, A gives A=2 and B=1.
            order.put(cs.getString(0), order.size());
        }
        cs.close();
        // The map is assigned only after the full read, and a failed query leaves the previous
        // order in place.
        m_yiJiOrder = order;
    }
}
