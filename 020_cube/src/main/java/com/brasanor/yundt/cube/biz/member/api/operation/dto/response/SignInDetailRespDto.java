/*
 * Describes one member's sign-in period as a start time, a day count and a list of signed-in dates
 * held as strings. It is a plain serializable bean with no logic linking the three fields.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @Description 会员签到详情响应dto
 **/
@ApiModel(value = "SignInDetailRespDto", description = "会员签到详情响应dto")
public class SignInDetailRespDto implements Serializable {

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;

    /**
     * 天数
     */
    @ApiModelProperty(name = "dayNum", value = "天数")
    private Integer dayNum;

    /**
     * 签到天数列表
     */
    @ApiModelProperty(name = "signInDateList", value = "签到天数列表")
    private List<String> signInDateList;

    public Date getBeginTime() {
        return beginTime;
    }

    /**
     * Date is mutable and is stored by reference, so changing the passed Date afterwards also
     * changes this object.
     */
    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Integer getDayNum() {
        return dayNum;
    }

    public void setDayNum(Integer dayNum) {
        this.dayNum = dayNum;
    }

    public List<String> getSignInDateList() {
        return signInDateList;
    }

    /**
     * Dates are kept as strings in whatever format the producer chose. Nothing here parses them or
     * checks that they agree with beginTime and dayNum.
     */
    public void setSignInDateList(List<String> signInDateList) {
        this.signInDateList = signInDateList;
    }
}
