/*
 * Configures a relative validity window for a coupon: it starts afterDate days after claiming,
 * lasts day days, or is marked permanent through forever. FOREVER_YEARS fixes 100 years as the
 * span that stands for permanent validity, per its comment; this class only declares it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CouponDynamicDateDto", description = "券有效期动态日期配置dto")
public class CouponDynamicDateDto {

    /** 永久生效代表的年数 **/
    public static final Integer FOREVER_YEARS = 100;

    /** 领取后第几天起生效 **/
    @ApiModelProperty(name = "afterDate", value = "领取后第几天起生效")
    private Integer afterDate;
    /** 生效后多少天失效 **/
    @ApiModelProperty(name = "day", value = "生效后多少天失效")
    private Integer day;
    /** 是否永久生效 **/
    @ApiModelProperty(name = "forever", value = "是否永久生效")
    private Integer forever;

    /**
     * Day offset after claiming; for example, afterDate 1 with day 7 gives validity from one day
     * after claiming, for seven days.
     */
    public Integer getAfterDate() {
        return afterDate;
    }

    public void setAfterDate(Integer afterDate) {
        this.afterDate = afterDate;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    /**
     * forever is an Integer flag, not a boolean, so callers compare its value; null means unset.
     */
    public Integer getForever() {
        return forever;
    }

    public void setForever(Integer forever) {
        this.forever = forever;
    }
}
