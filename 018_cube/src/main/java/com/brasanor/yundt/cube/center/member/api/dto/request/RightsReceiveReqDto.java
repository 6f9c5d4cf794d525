/*
 * Asks to claim a member right: who claims it, which right by code, variables for the right's
 * rules, and an extension value. It holds state only; the member id carries a Bean Validation
 * constraint.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.google.common.collect.Maps;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * @Description 会员权益领取
 **/
@ApiModel(description = "会员权益领取ReqDto")
public class RightsReceiveReqDto extends RequestDto {

    /**
     * When instances are serialized, this fixed id must match on both sides, so changing it breaks
     * reading data written with the old value.
     */
    private static final long serialVersionUID = 7963948018210700005L;

    /**
     * Checked only when Bean Validation runs on this object; plain setter calls can still leave
     * memberId null.
     */
    @NotNull
    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    @ApiModelProperty(name = "rightsCode", value = "权益编码")
    private String rightsCode;

    /**
     * Starts as an empty, mutable Guava HashMap, so callers can put variables without a null check
     * until setVars replaces it, possibly with null.
     */
    @ApiModelProperty(name = "vars", value = "权益规则变量")
    private Map<String, Object> vars = Maps.newHashMap();

    @ApiModelProperty(name = "extension", value = "扩展属性", allowEmptyValue = true)
    private String extension;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getRightsCode() {
        return rightsCode;
    }

    public void setRightsCode(String rightsCode) {
        this.rightsCode = rightsCode;
    }

    public Map<String, Object> getVars() {
        return vars;
    }

    public void setVars(Map<String, Object> vars) {
        this.vars = vars;
    }
}
