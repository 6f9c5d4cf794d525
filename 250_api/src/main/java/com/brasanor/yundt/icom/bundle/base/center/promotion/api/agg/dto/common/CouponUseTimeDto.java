/*
 * Describes when a coupon can be used as a type code plus a value whose shape depends on that
 * type. setFixDate fills in both fields for the fixed-range case.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * 优惠券使用时间的约束
 */

@ApiModel(value = "CouponUseTimeReqDto", description = "优惠券使用时间定义")
public class CouponUseTimeDto  {

    /**
     * These two constants are the keys of the JSON object that value holds when type is 0.
     */
    public static final String START_TIME = "couponUseBeginTime";
    public static final String END_TIME = "couponUseEndTime";

    /**
     * Starts at 0, so the NotNull check passes unless the caller sets type to null.
     */
    @ApiModelProperty(name = "type", value = "优惠券的使用时间类型:<br/>0 时间范围（默认）;1 当日起N天内有效 自然日;2 次日起N天内有效 自然日;3 永久有效;")
    @NotNull(message = "时间范围定义不可以为空")
    private Integer type = 0;

    /**
     * Declared as Object so it can hold a JSON object for type 0 or a day count for types 1 and 2.
     * It is null until set.
     */
    @ApiModelProperty(name = "value", value = "根据type的不同而变化 当type=0时候 {\"couponUseBeginTime\":\"yyyy-MM-dd HH:mm:ss\"}," +
            "当type=1或2的时候:该值为大于0整型数，当type=3时 该值默认为0")
    private Object value = null;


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

    /** 明确日期的时间范围 **/
    public void setFixDate(Date beginTime, Date endTime) {
        // Overwrites any earlier type and value so that the two fields stay consistent. For
        // example, the begin and end dates become yyyy-MM-dd HH:mm:ss strings under
        // couponUseBeginTime and couponUseEndTime.
        this.setType(0);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(START_TIME, DateUtil.format(beginTime, "yyyy-MM-dd HH:mm:ss"));
        jsonObject.put(END_TIME, DateUtil.format(endTime, "yyyy-MM-dd HH:mm:ss"));
        this.setValue(jsonObject);
    }


}
