/*
 * Describes when a coupon may be used as a type code plus a value whose form depends on that code,
 * with upDays giving the start offset for type 4. A new instance is type 0 with a null value and
 * upDays 0. setFixDate fills in a matching pair, writing type 0 and a JSON object keyed by the
 * START_TIME and END_TIME constants.
 */
package com.brasanor.yundt.module.marketing.api.common;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CouponUseTimeTobDto", description = "优惠券使用时间定义")
public class CouponUseTimeTobDto {
	
	/**
	 * 起始时间值
	 */
	public static final String START_TIME = "couponUseBeginTime";
	/**
	 * 结束时间值
	 */
	public static final String END_TIME = "couponUseEndTime";
	/**
	 * 使用时间定义
	 */
	@ApiModelProperty(name = "type", value = "优惠券的使用时间类型:<br/>" +
			"0 时间范围（默认）;" +
			"1 当日起N天内有效 自然日;" +
			"2 次日起N天内有效 自然日;" +
			"3 永久有效;" +
			"4 领券当日M天起N天内有效 自然日;")
	@NotNull(message = "时间范围定义不可以为空")
	private Integer type = 0;

	/**
	 * 使用时间值定义
	 */
	@ApiModelProperty(name = "value" ,value = "根据type的不同而变化 当type=0时候 {\"couponUseBeginTime\":\"yyyy-MM-dd HH:mm:ss\"}" +
			",当type=1或2的时候:该值为大于0整型数，当type=3时 该值默认为0")
	private Object value = null;

	/**
	 * 领券当日多少天起 自然日
	 */
	@ApiModelProperty(name = "upDays", value = "领券当日多少天起 自然日;当type=4时 该值为大于等于0整型数," +
			"当type为其他值时 该值为空")
	private Integer upDays = 0;

	public Integer getUpDays() {
		return upDays;
	}

	public void setUpDays(Integer upDays) {
		this.upDays = upDays;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	/**
	 * 设置固定日期
	 */
	public void setFixDate(Date start ,Date end){
		// Type is written together with the value so the two stay in step; any earlier value, such
		// as a day count, is replaced below.
		this.setType(0);
		JSONObject jsonObject = new JSONObject();
		jsonObject.put(START_TIME, DateUtil.format(start, "yyyy-MM-dd HH:mm:ss"));
		jsonObject.put(END_TIME, DateUtil.format(end, "yyyy-MM-dd HH:mm:ss"));
		this.setValue(jsonObject);
	}
}
