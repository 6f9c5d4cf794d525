/*
 * Holds one push notification tied to a channel: its batch code, notification type, a jdpCreated
 * string and an untyped payload. An instance is built empty or all at once through the
 * five-argument constructor.
 */
package com.brasanor.yundt.commons.business.order;

import java.io.Serializable;

/**
 * 聚水潭订单消息体
 */
public class OrderJstMessageVo implements Serializable {

	/**
	 * Fixed serialization version id; the untyped data field must hold a serializable object for
	 * an instance to serialize.
	 */
	private static final long serialVersionUID = -2257057029144113366L;
	/**
	 *    渠道Id
	 */
	private Integer channelId;
	/**
	 *    聚水潭推送的批次号
	 */
	private String batchCode;
	/**
	 *    聚水潭消息通知类型
	 */
	private String type;
	/**
	 *    聚水潭回传的数据
	 */
	private String jdpCreated;
	/**
	 *    聚水潭推送的消息列表
	 */
	private Object data;

	public OrderJstMessageVo() {

	}

	/**
	 * Stores each argument as given, without null checks.
	 */
	public OrderJstMessageVo(Integer channelId, String batchCode, String type, String jdpCreated, Object data) {
		this.channelId = channelId;
		this.batchCode = batchCode;
		this.type = type;
		this.jdpCreated = jdpCreated;
		this.data = data;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getJdpCreated() {
		return jdpCreated;
	}

	public void setJdpCreated(String jdpCreated) {
		this.jdpCreated = jdpCreated;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
