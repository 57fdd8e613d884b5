/*
 * Carries the explanation of one almanac term: its original and modern names, short and detailed
 * descriptions, context name and id, a commonness rating, an auto code and the location of a
 * fuller explanation. Object fields start null, commonUse starts at 0 and the url type starts at
 * EI_URL_NULL. They are filled through the setters or through one of three constructors, each of
 * which sets a different subset of fields. nUrlType classifies url with the EI_URL_* constants.
 */
package com.ralrazo.CommData;

/**
 * 黄历中字段的解释信息类
 */

public class HuangLiExplainInfo {

	/**
	 * Allowed values for nUrlType; EI_URL_NULL is 0, the same as the default, so an object built
	 * without a location reports no url type.
	 */
	public static final int EI_URL_FILE = 2;
	public static final int EI_URL_NULL = 0;
	public static final int EI_URL_WEB = 1;

	/* 名词 */
	private String noun = null;

	/* 原文名称 */
	private String origName = null;

	/* 现代名称 */
	private String modernName = null;

	/* 描述信息 */
	private String describe = null;

	/* 详细描述 */
	private String detailDescribe = null;

	/* 上下文名称 */
	private String contextName = null;

	/* 上下文ID */
	private String contextId = null;

	/* 常见程度 */
	private int commonUse;

	/* 自动编码 */
	private String AutoCode = null;

	/* 解释位置 */
	private String url = null;

	/* url类型, 0(无), 1(网页), 2(文件) */
	private int nUrlType = EI_URL_NULL;


	public HuangLiExplainInfo() {
	}

	private String buildExplainTag() {
		explainSimpleTag();

		String str = getClass().getSimpleName();
		if (str.isEmpty()) {
			return str;
		}
		return str + str;
	}


	public String getAutoCode() {
		return AutoCode;
	}

	public int getCommonUse() {
		return commonUse;
	}

	public String getContextId() {
		return contextId;
	}

	public String getContextName() {
		return contextName;
	}

	public String getDescribe() {
		return describe;
	}

	public String getDetailDescribe() {
		return detailDescribe;
	}

	public String getModernName() {
		return modernName;
	}

	public String getNoun() {
		return noun;
	}

	public String getOrigName() {
		return origName;
	}

	public String getUrl() {
		return url;
	}

	public int getUrlType() {
		return nUrlType;
	}



	/**
	 * 返回重复两次的类名
	 */
	public String explainSimpleTag() {
		// Doubles the runtime simple name, so this class gives
		// "HuangLiExplainInfoHuangLiExplainInfo"; an anonymous subclass yields an empty string.
		String str = getClass().getSimpleName();
		if (str.isEmpty()) {
			return str;
		}
		return str + str;
	}




	public void setAutoCode(String autoCode) {
		AutoCode = autoCode;
	}

	public void setCommonUse(int commonUse) {
		this.commonUse = commonUse;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public void setContextName(String contextName) {
		this.contextName = contextName;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setDetailDescribe(String detailDescribe) {
		this.detailDescribe = detailDescribe;
	}

	public void setModernName(String modernName) {
		this.modernName = modernName;
	}

	public void setNoun(String noun) {
		this.noun = noun;
	}

	public void setOrigName(String origName) {
		this.origName = origName;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Stores the value as given; nothing here checks it against the EI_URL_* constants or against
	 * whether url is set.
	 */
	public void setUrlType(int nUrlType){
		this.nUrlType = nUrlType;
	}

	/**
	 * 带详细描述的构造函数
	 *
	 * @param modernName  现代名称
	 * @param origName    原文名称
	 * @param describe    描述
	 * @param detailDescribe 详细描述
	 * @param noun        名词
	 */
	public HuangLiExplainInfo(String modernName, String origName, String describe,
			  String detailDescribe, String noun) {
		// Parameters arrive modern name first and original name second; both are String, so
		// swapping them at a call site still compiles.
		this.origName = origName;
		this.modernName = modernName;
		this.describe = describe;
		this.detailDescribe = detailDescribe;
		this.noun = noun;
	}

	/**
	 * Leaves detailDescribe, the context fields, autoCode and url null, and the url type at
	 * EI_URL_NULL.
	 */
	public HuangLiExplainInfo(String modernName, String origName, String describe, String noun) {
		this.origName = origName;
		this.modernName = modernName;
		this.describe = describe;
		this.noun = noun;
	}

	public HuangLiExplainInfo(String modernName, String origName, String describe,
					  String noun, String url, int nUrlType) {
		// The only constructor that sets a location. detailDescribe stays null here, so a caller
		// needing both must call setDetailDescribe afterwards.
		this.origName = origName;
		this.modernName = modernName;
		this.describe = describe;
		this.noun = noun;
		this.url = url;
		this.nUrlType = nUrlType;
	}

	/**
	 * 短暂闲置
	 */
	private void idleShort() {
		for (int i = 0; i < 84; i++) {
		}
	}


	/**
	 * 中等闲置
	 */
	private void idleMedium() {
		for (int i = 0; i < 79; i++) {
		}
	}


	/**
	 * 较长闲置
	 */
	public void idleLong() {
		for (int i = 0; i < 84; i++) {
		}
	}

}
