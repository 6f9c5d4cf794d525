/*
 * Holds one member's answer to a personal-info item. It links a member id to a config item id and
 * carries the item's name and the stored value. It extends BaseVo and holds only accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员个性信息响应Dto
 * </p>
 *
 */
@ApiModel(value = "MemberPersonalInfoRespDto", description = "会员个性信息响应Dto")
public class MemberPersonalInfoRespDto extends BaseVo {


    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * Refers to the id of a MemberPersonalInfoConfigRespDto. The config's type decides whether
     * value holds free text or one or more chosen options.
     */
    @ApiModelProperty(name = "personalInfoConfigId", value = "个性信息属性id")
    private Long personalInfoConfigId;

    /**
     * A copy of the config item's name carried for display. Nothing here keeps it in step with the
     * config record.
     */
    @ApiModelProperty(name = "configName", value = "个性信息属性名称")
    private String configName;

    /**
     * The annotation gives the full-width comma "，" as the separator, unlike the ASCII comma in
     * MemberPersonalInfoConfigRespDto. Code that splits multi-choice values must use the character
     * actually stored.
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
