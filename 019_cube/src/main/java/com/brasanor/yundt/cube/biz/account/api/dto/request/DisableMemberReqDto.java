/*
 * Holds the descriptive details of a freeze or loss-report action and appears as the nested
 * disableMemberReqDto of DisableMemberAllReqDto. No field carries a validation constraint, so any
 * of them may arrive null.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "DisableMemberReqDto", description = "会员卡解冻请求DTO")
public class DisableMemberReqDto extends RequestDto {

    /**
     * The duration is free text held in a String, so no unit or numeric range is enforced here.
     */
    @ApiModelProperty(name= "freezeLoseDuration", value = "冻结时长")
    private String freezeLoseDuration;

    @ApiModelProperty(name = "handler",value = "处理人")
    private String handler;

    @ApiModelProperty(name= "remark", value = "处理备注")
    private String remark;

    /**
     * The getter and setter hand over the same mutable Date object, so a caller that changes it
     * also changes this DTO's value.
     */
    @ApiModelProperty(name="freezeLoseTime", value = "解冻时间")
    private Date freezeLoseTime;

    @ApiModelProperty(name="freezeLoseCause", value = "冻结原因")
    private String freezeLoseCause;

    /**
     * Set independently of the outer request's type; nothing here keeps the two values equal.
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
