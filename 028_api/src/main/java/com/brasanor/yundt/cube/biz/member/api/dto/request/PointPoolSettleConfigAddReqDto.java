/*
 * Carries a new settlement schedule: a type plus a month and day. It also offers getMonthAndDay, a
 * combined string built from those two fields. No field is constrained.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 结算配置增加
 */
@ApiModel(value = "PointPoolSettleConfigAddReqDto", description = "结算配置增加")
public class PointPoolSettleConfigAddReqDto {

    /**
     * The annotation gives no value list. PointPoolSettleConfigUpdateReqDto documents 1 as
     * quarterly and 2 as monthly.
     */
    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    @ApiModelProperty(name = "settleMonth", value = "月")
    private Integer settleMonth;

    @ApiModelProperty(name = "settleDay", value = "日")
    private Integer settleDay;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSettleMonth() {
        return settleMonth;
    }

    public void setSettleMonth(Integer settleMonth) {
        this.settleMonth = settleMonth;
    }

    public Integer getSettleDay() {
        return settleDay;
    }

    public void setSettleDay(Integer settleDay) {
        this.settleDay = settleDay;
    }

    /**
     * Joins the two numbers with a hyphen and no zero padding. For example, month 3 and day 5 give
     * "3-5". If either field is null, Java string concatenation writes "null" in its place, giving
     * "null-5".
     */
    public String getMonthAndDay() {
        return this.settleMonth + "-" + this.settleDay;
    }
}
