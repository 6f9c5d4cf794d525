/*
 * Describes when a coupon may be used as a type code plus a value whose shape depends on that
 * type. The type defaults to 0 and the value to null. setFixDate is the one helper: it switches to
 * type 0 and builds the value as a fastjson object holding the begin and end times as formatted
 * text.
 */
package com.brasanor.yundt.module.item.api.dto;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CouponUseTimeReqDto", description = "优惠券使用时间定义")
public class CouponUseTimeDto {

    //自然日获取 开始结束时间 的key
    public static final String START_TIME = "couponUseBeginTime";
    /**
     * These two names are the keys that setFixDate writes into a type 0 value.
     */
    public static final String END_TIME = "couponUseEndTime";

    /**
     * 类型定义:
     * type:0 指定时间范围
     * type:1 当日起N天内有效 自然日
     * type:2 次日起N天内有效 自然日
     * type:3 永久有效
     */

    @NotNull(message = "时间范围定义不可以为空")
    @ApiModelProperty(name = "type", value = "优惠券的使用时间类型:<br/>" +
            "0 时间范围（默认）;" +
            "1 当日起N天内有效 自然日;" +
            "2 次日起N天内有效 自然日;" +
            "3 永久有效;")
    private Integer type = 0;


    /**
     * type=0，value={"couponUseBeginTime":"yyyy-MM-dd HH:mm:ss","couponUseEndTime":"yyyy-MM-dd HH:mm:ss"}
     * type=1，value=N(大于0的正整数)，表示N天内有效,
     * type=2，和type=1的参数一致，表示次日起N天内有效。
     * type=3，value为0，永久有效
     */
    @ApiModelProperty(name = "value", value = "根据type的不同而变化 " +
            "当type=0时候 {\"couponUseBeginTime\":\"yyyy-MM-dd HH:mm:ss\"}," +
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

    /**
     * 固定日期
     */
    public void setFixDate(Date beginTime, Date endTime) {
        // The type is set first so that it matches the object built below, which is the shape
        // documented only for type 0.
        this.setType(0);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(CouponUseTimeDto.START_TIME, DateUtil.format(beginTime, "yyyy-MM-dd HH:mm:ss"));
        jsonObject.put(CouponUseTimeDto.END_TIME, DateUtil.format(endTime, "yyyy-MM-dd HH:mm:ss"));
        this.setValue(jsonObject);
    }

}
