/*
 * Carries one member personal-info item definition: its name, input kind, whether it is required,
 * its allowed option values and whether it is enabled. It extends BaseVo and has no validation
 * annotations, so every field may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员个性信息配置请求Dto
 * </p>
 */
@ApiModel(value = "MemberPersonalInfoConfigReqDto", description = "会员个性信息配置请求Dto")
public class MemberPersonalInfoConfigReqDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "property", value = "项名称")
    private String property;

    /**
     * Codes start at 1: 1 is free text, 2 single choice and 3 multiple choice; 0 has no meaning.
     */
    @ApiModelProperty(name = "type", value = "项类型 1 填写项  2 单选项 3 多选项")
    private Integer type;

    /**
     * 1 means optional and 2 means required, so the value is not a 0/1 boolean.
     */
    @ApiModelProperty(name = "requiredFlag", value = "是否必填 1 非必填  2 必填")
    private Integer requiredFlag;

    /**
     * Options are joined by an ASCII comma, for example "red,blue" for two choices; a split on ","
     * gives the list back.
     */
    @ApiModelProperty(name = "value", value = "选项值(多个值以 , 分隔)")
    private String value;

    /**
     * 1 disables the item and 2 enables it.
     */
    @ApiModelProperty(name = "status", value = "状态 1 禁用 2 启用")
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getRequiredFlag() {
        return requiredFlag;
    }

    public void setRequiredFlag(Integer requiredFlag) {
        this.requiredFlag = requiredFlag;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
