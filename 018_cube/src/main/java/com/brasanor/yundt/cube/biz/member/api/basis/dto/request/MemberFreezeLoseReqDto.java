/*
 * Carries the data for freezing a member or reporting a loss, and for lifting that state. The data
 * covers cause, duration, start and relieve times, handler, remark, a type code and an SMS
 * verification code. It extends BaseRespDto, so that type's fields come along with these. All
 * accessors are plain, with no validation, defaults or copying, so every field may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>会员冻结挂失dto</p>
 */
@ApiModel(value = "MemberFreezeLoseReqDto", description = "会员冻结挂失dto")
public class MemberFreezeLoseReqDto extends BaseRespDto {

    /**
     * 冻结挂失原因
     */
    @ApiModelProperty(name = "freezeLoseCause", value = "冻结挂失原因")
    private String       freezeLoseCause;

    /**
     * 冻结挂失时长
     */
    @ApiModelProperty(name = "freezeLoseDuration", value = "冻结挂失时长")
    private Long         freezeLoseDuration;

    /**
     * 冻结挂失时间
     */
    @ApiModelProperty(name = "freezeLoseTime", value = "冻结挂失时间")
    private Date         freezeLoseTime;

    /**
     * 处理人
     */
    @ApiModelProperty(name = "handler", value = "处理人")
    private String       handler;

    /**
     * 解冻解挂时间
     */
    @ApiModelProperty(name = "relieveTime", value = "解冻解挂时间")
    private Date         relieveTime;

    /**
     * 处理备注
     */
    @ApiModelProperty(name = "remark", value = "处理备注")
    private String       remark;

    /**
     * 冻结挂失类型(1手动冻结2自动冻结3挂失)
     */
    @ApiModelProperty(name = "type", value = "冻结挂失类型(1手动冻结2自动冻结3挂失)")
    private Integer      type;

    /**
     * 短信验证码
     */
    @ApiModelProperty(name = "verificationCode", value = "短信验证码")
    private String verificationCode;

    public String getVerificationCode() {
        // Returned exactly as stored. This class does not compare, check or expire the code.
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getFreezeLoseCause() {
        return freezeLoseCause;
    }

    public void setFreezeLoseCause(String freezeLoseCause) {
        this.freezeLoseCause = freezeLoseCause;
    }

    public Long getFreezeLoseDuration() {
        // This class does not fix the duration's unit. It only holds the Long, which may be null.
        return freezeLoseDuration;
    }

    public void setFreezeLoseDuration(Long freezeLoseDuration) {
        this.freezeLoseDuration = freezeLoseDuration;
    }

    public Date getFreezeLoseTime() {
        return freezeLoseTime;
    }

    public void setFreezeLoseTime(Date freezeLoseTime) {
        // Stores the Date reference without copying, as setRelieveTime does for its field.
        this.freezeLoseTime = freezeLoseTime;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public Date getRelieveTime() {
        return relieveTime;
    }

    public void setRelieveTime(Date relieveTime) {
        this.relieveTime = relieveTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Codes per the field note: 1 manual freeze, 2 automatic freeze, 3 loss report. Null or any
     * other Integer is also accepted here.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
