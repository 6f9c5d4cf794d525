/*
 * Holds the details of a freeze or loss report: who handled it, why, how long it lasts, when it
 * ends, a remark and a freeze type. It is nested inside DisableMemberAllReqDto. No field has a
 * validation constraint, so any of them may arrive null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "DisableMemberReqDto", description = "会员卡解冻请求DTO")
public class DisableMemberReqDto extends RequestDto {

    /**
     * Kept as free text rather than a number with a unit, so the duration is parsed, if at all,
     * wherever it is read.
     */
    @ApiModelProperty(name = "freezeLoseDuration", value = "冻结时长")
    private String freezeLoseDuration;

    @ApiModelProperty(name = "handler", value = "处理人")
    private String handler;

    @ApiModelProperty(name = "remark", value = "处理备注")
    private String remark;

    /**
     * Described as the unfreeze time. A java.util.Date is a mutable instant with no time zone of
     * its own.
     */
    @ApiModelProperty(name = "freezeLoseTime", value = "解冻时间")
    private Date freezeLoseTime;

    @ApiModelProperty(name = "freezeLoseCause", value = "冻结原因")
    private String freezeLoseCause;

    /**
     * A separate code from the outer request's type, and nothing in this class links the two
     * values.
     */
    @ApiModelProperty(name = "type", value = "冻结类型")
    private Integer type;

    public String getFreezeLoseDuration() {
        return freezeLoseDuration;
    }

    public void setFreezeLoseDuration(String freezeLoseDuration) {
        this.freezeLoseDuration = freezeLoseDuration;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getFreezeLoseTime() {
        return freezeLoseTime;
    }

    public void setFreezeLoseTime(Date freezeLoseTime) {
        this.freezeLoseTime = freezeLoseTime;
    }

    public String getFreezeLoseCause() {
        return freezeLoseCause;
    }

    public void setFreezeLoseCause(String freezeLoseCause) {
        this.freezeLoseCause = freezeLoseCause;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
