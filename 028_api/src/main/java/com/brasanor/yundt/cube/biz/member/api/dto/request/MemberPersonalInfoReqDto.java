/*
 * Carries one member's value for one personal-info item, linked to the item definition by
 * personalInfoConfigId. It extends BaseVo. memberId and personalInfoConfigId must be present when
 * Bean Validation runs, while id, configName and value may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 会员个性信息请求Dto
 * </p>
 */
@ApiModel(value = "MemberPersonalInfoReqDto", description = "会员个性信息请求Dto")
public class MemberPersonalInfoReqDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * These two ids together name which member and which item the value belongs to, so both are
     * required.
     */
    @NotNull(message = "会员id不能为空")
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @NotNull(message = "个性信息属性id不能为空")
    @ApiModelProperty(name = "personalInfoConfigId", value = "个性信息属性id")
    private Long personalInfoConfigId;

    /**
     * A display name for the item, with no constraint that ties it to the configured property
     * name.
     */
    @ApiModelProperty(name = "configName", value = "个性信息属性名称")
    private String configName;

    /**
     * The Swagger text names a full-width comma as the separator here, while
     * MemberPersonalInfoConfigReqDto names an ASCII comma; code that splits the value must use the
     * matching character.
     */
    @ApiModelProperty(name = "value", value = "个性信息值（多个值以 ， 分隔）")
    private String value;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getPersonalInfoConfigId() {
        return personalInfoConfigId;
    }

    public void setPersonalInfoConfigId(Long personalInfoConfigId) {
        this.personalInfoConfigId = personalInfoConfigId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }
}
