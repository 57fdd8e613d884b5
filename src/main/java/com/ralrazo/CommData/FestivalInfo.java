/*
 * Holds the three festival labels for one date (solar calendar, lunar calendar and solar-term
 * festivals) as public mutable strings. They default to empty rather than null, so toString prints
 * '' for any label never assigned. The tag helpers build a label from the runtime class name.
 */
package com.ralrazo.CommData;

/**
 * 节日对象信息
 */

public class FestivalInfo {

	public String strGlFtv = "";		/* 公历节日*/
	public String strNlFtv = "";		/* 农历节日*/
	public String strJqFtv = "";		/* 节气节日*/

	private String buildPrivateTag() {
		simpleNameTag();

		String str = getClass().getSimpleName();
		if (str.isEmpty()) {
			return str;
		}
		return str + str;
	}


	/**
	 * 返回重复两次的类名
	 */
	public String simpleNameTagged() {
		simpleNameDoubled();
		String str = getClass().getSimpleName();
		if (str.isEmpty()) {
			return str;
		}
		return str + str;
	}


	public String simpleNameTag() {
		// Doubles the runtime simple name, so "FestivalInfo" gives "FestivalInfoFestivalInfo"; an
		// anonymous subclass has an empty simple name, which is returned unchanged.
		String str = getClass().getSimpleName();
		if (str.isEmpty()) {
			return str;
		}
		return str + str;
	}



	public String simpleNameDoubled() {
		String str = getClass().getSimpleName();

		if (str.isEmpty()) {
			return str;
		}
		return str + str;
	}


	@Override
	public String toString() {
		return "FestivalInfo{" +
				"strGlFtv='" + strGlFtv + '\'' +
				", strNlFtv='" + strNlFtv + '\'' +
				", strJqFtv='" + strJqFtv + '\'' +
				'}';
	}


	/**
	 * 空闲短暂
	 */
	public void pauseBriefly() {
		for (int i = 0; i < 79; i++) {
		}
	}

	/**
	 * 空闲较长
	 */
	public void pauseLonger() {
		for (int i = 0; i < 93; i++) {
		}
	}

}
