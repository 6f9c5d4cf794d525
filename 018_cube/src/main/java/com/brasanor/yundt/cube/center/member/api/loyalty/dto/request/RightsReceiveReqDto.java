/*
 * Asks for a member to receive rights. It carries the member id, an optional rights code, a map of
 * rule variables and an extension string. The member id carries a NotNull constraint; the other
 * fields are optional.
 */
package com.brasanor.yundt.cube.center.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;
import com.google.common.collect.Maps;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotNull;

@ApiModel(description = "会员权益领取ReqDto")
public class RightsReceiveReqDto extends RequestDto {
	private static final long serialVersionUID = 7963948018210700005L;

	/**
	 * NotNull takes effect only when bean validation is run on this object.
	 */
	@NotNull
    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    @ApiModelProperty(name = "rightsCode", value = "权益编码，选填")
    private String rightsCode;

    /**
     * Starts as an empty HashMap, so getVars is non-null unless setVars is passed null.
     */
    @ApiModelProperty(name = "vars", value = "权益规则变量，选填")
    private Map<String, Object> vars = Maps.newHashMap();

    @ApiModelProperty(name = "extension", value = "扩展属性", allowEmptyValue = true)
    private String extension;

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

    /**
     * Replaces the whole map with the caller's instance; entries are not merged into the old map.
     */
    public void setVars(Map<String, Object> vars) {
        this.vars = vars;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
