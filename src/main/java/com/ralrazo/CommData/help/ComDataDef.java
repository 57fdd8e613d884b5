/*
 * Groups constant tables for almanac text in the nested CoustomData class.
 */
package com.ralrazo.CommData.help;

/**
 * 黄历公共常量
 */
public class ComDataDef {

    /**
     * TwelveClash and SHEXIAO share the branch index: entry 0 of both is for 子, so TwelveClash[j]
     * names the animal SHEXIAO[j]. The direction after 煞 repeats 北, 西, 南, 东 every four entries.
     */
    public static class CoustomData {
        /**
         * 日冲，按被冲的地支排列：下标 j 是被冲地支，第二个字是其生肖，末尾是当日煞方
         */
        public static final String[] TwelveClash = {"冲鼠煞北", "冲牛煞西", "冲虎煞南", "冲兔煞东",
                "冲龙煞北", "冲蛇煞西", "冲马煞南", "冲羊煞东", "冲猴煞北", "冲鸡煞西", "冲狗煞南", "冲猪煞东"};

        /** 生肖，按地支子至亥排列 */
        public static final String[] SHEXIAO = {"鼠", "牛", "虎", "兔", "龙", "蛇",
                "马", "羊", "猴", "鸡", "狗", "猪"};

        /**
         * These nine titles are also gathered, in this order, into HL_TITLE_LIST.
         */
        public static final String HL_TITLE_YI = "宜";
        public static final String HL_TITLE_JI = "忌";
        public static final String HL_TITLE_CHONG = "冲";
        public static final String HL_TITLE_JSYQ = "吉神宜趋";
        public static final String HL_TITLE_TSZF = "胎神占方";
        public static final String HL_TITLE_XSYJ = "凶神宜忌";
        public static final String HL_TITLE_JCSES = "建除十二神";
        public static final String HL_TITLE_PZBJ = "彭祖百忌";
        public static final String HL_TITLE_ESBXS = "二十八星宿";

        /** 黄历名词（解释类型 1 的名词） */
        public static final String[] HL_TITLE_LIST = {HL_TITLE_YI, HL_TITLE_JI, HL_TITLE_CHONG,
                HL_TITLE_JSYQ, HL_TITLE_TSZF, HL_TITLE_XSYJ, HL_TITLE_JCSES, HL_TITLE_PZBJ, HL_TITLE_ESBXS};
    }
}
