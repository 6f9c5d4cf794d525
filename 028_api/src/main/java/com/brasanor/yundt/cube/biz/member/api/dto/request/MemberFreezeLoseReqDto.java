/*
 * Carries the data for freezing a member or reporting a loss, and for later lifting it: cause,
 * duration, start time, handler, lift time, remark, type code and an SMS verification code. Unlike
 * the other request DTOs, it extends BaseRespDto from the member center common package, so it
 * inherits that class's members rather than those of RequestDto. The accessors only store and
 * return fields with no checks, so unset fields are null, and Date values are kept by reference.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberFreezeLoseReqDto", description = "会员冻结挂失dto")
public class MemberFreezeLoseReqDto extends BaseRespDto {
    /**
     * 冻结挂失原因
     */
    @ApiModelProperty(name = "freezeLoseCause", value = "冻结挂失原因")
    private String freezeLoseCause;
    /**
     * 冻结挂失时长
     */
    @ApiModelProperty(name = "freezeLoseDuration", value = "冻结挂失时长")
    private Long freezeLoseDuration;
    /**
     * 冻结挂失时间
     */
    @ApiModelProperty(name = "freezeLoseTime", value = "冻结挂失时间")
    private Date freezeLoseTime;
    /**
     * 处理人
     */
    @ApiModelProperty(name = "handler", value = "处理人")
    private String handler;
    /**
     * 解冻解挂时间
     */
    @ApiModelProperty(name = "relieveTime", value = "解冻解挂时间")
    private Date relieveTime;
    /**
     * 处理备注
     */
    @ApiModelProperty(name = "remark", value = "处理备注")
    private String remark;
    /**
     * 冻结挂失类型(1手动冻结2自动冻结3挂失)
     */
    @ApiModelProperty(name = "type", value = "冻结挂失类型(1手动冻结2自动冻结3挂失)")
    private Integer type;
    /**
     * 短信验证码
     */
    @ApiModelProperty(name = "verificationCode", value = "短信验证码")
    private String verificationCode;

    /**
     * The verification code is passed on as given; this class does not check it against a sent
     * code.
     */
    public String getVerificationCode() {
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

    /**
     * The duration is a bare Long with no unit stated in code, and it is not derived from
     * freezeLoseTime and relieveTime; all three are set independently.
     */
    public Long getFreezeLoseDuration() {
        return freezeLoseDuration;
    }

    public void setFreezeLoseDuration(Long freezeLoseDuration) {
        this.freezeLoseDuration = freezeLoseDuration;
    }

    public Date getFreezeLoseTime() {
        return freezeLoseTime;
    }

    public void setFreezeLoseTime(Date freezeLoseTime) {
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
     * type accepts any Integer, including null; the codes in its description are not enforced
     * here.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
