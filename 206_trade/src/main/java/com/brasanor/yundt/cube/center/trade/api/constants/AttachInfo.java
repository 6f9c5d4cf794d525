/*
 * Mutable holder for two strings, a goods tag and scene information, read and written through
 * plain getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public class AttachInfo {

	private String goodsTag;

	private String sceneInfo;

	public String getGoodsTag() {
		return goodsTag;
	}

	public void setGoodsTag(String tag) {
		this.goodsTag = tag;
	}

	public String getSceneInfo() {
		return sceneInfo;
	}

	public void setSceneInfo(String sceneInfo) {
		this.sceneInfo = sceneInfo;
	}
}
