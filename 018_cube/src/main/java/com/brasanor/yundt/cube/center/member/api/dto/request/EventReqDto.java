/*
 * Carries an event raised for a member, identified by member id. It holds a name, a free-form data
 * string, a type, an order number and a remark, plus rule-set names, an event code and a points
 * expiry date. Nothing here is validated and every field may be null, because the class only
 * stores values and hands them back.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "EventReqDto", description = "事件")
public class EventReqDto extends RequestDto {
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /**
     * Rule-set names with no API doc description. The getter and setter pass the same array
     * reference in and out, so later changes to the array by either side show through.
     */
    private String[] ruleset;

    private String eventCode;

    @ApiModelProperty(name = "eventName", value = "事件名称")
    private String eventName;
    @ApiModelProperty(name = "eventData", value = "事件数据")
    private String eventData;

    /**
     * Points expiry time, hidden from the generated API docs.
     */
    @ApiModelProperty(name = "expiredDate", value = "积分过期时间",hidden = true)
    private Date expiredDate;

    /**
     * The type is kept as text: per its description "1" means a points transaction and "2" a level
     * change.
     */
    @ApiModelProperty(name = "type", value = "事件类型:1积分交易,2等级变更")
    private String type;

    @ApiModelProperty(name="orderNo",value = "交易订单号")
    private String orderNo;

    @ApiModelProperty(name="remark",value = "备注")
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventData() {
        return eventData;
    }

    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String[] getRuleset() {
        return ruleset;
    }

    public void setRuleset(String[] ruleset) {
        this.ruleset = ruleset;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }
}
