/*
 * Two instances are equal exactly when all four fields are equal, and hashCode uses the same four
 * fields. Because equals and hashCode agree, instances behave consistently as keys in hash sets
 * and maps.
 */
package com.brasanor.yundt.commons.mq.config;

import java.io.Serializable;
import java.util.Objects;

/**
 * 发送失败、待重发的消息：发送方式（single/publish）、topic、tag和消息体
 */
public class RetryMessageVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;
	private String topic;
	private String tag;
	/**
	 * Typed as Object, so serializing this class succeeds only if the actual message object is
	 * also Serializable. Equality also depends on that object's own equals.
	 */
	private Object msg;

	public RetryMessageVo() {
	}

	public RetryMessageVo(String type, String topic, String tag, Object msg) {
		this.type = type;
		this.topic = topic;
		this.tag = tag;
		this.msg = msg;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public Object getMsg() {
		return msg;
	}

	public void setMsg(Object msg) {
		this.msg = msg;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// instanceof accepts subclasses and rejects null.
		if (!(o instanceof RetryMessageVo)) {
			return false;
		}
		RetryMessageVo other = (RetryMessageVo) o;
		return Objects.equals(type, other.type) && Objects.equals(topic, other.topic) && Objects.equals(tag, other.tag)
				&& Objects.equals(msg, other.msg);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, topic, tag, msg);
	}
}
