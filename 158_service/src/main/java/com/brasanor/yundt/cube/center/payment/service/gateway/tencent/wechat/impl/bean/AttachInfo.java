/*
 * Holds three string values for a Wechat trade: goods tag, scene info and auth code. It is a plain
 * mutable bean with getters and setters and does no validation.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.bean;

public class AttachInfo {
	private String goodsTag;
	private String sceneInfo;
	private String authCode;

	public String getGoodsTag() {
		return goodsTag;
	}

	public void setGoodsTag(String goodsTag) {
		this.goodsTag = goodsTag;
	}

	public String getSceneInfo() {
		return sceneInfo;
	}

	public void setSceneInfo(String sceneInfo) {
		this.sceneInfo = sceneInfo;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

}
