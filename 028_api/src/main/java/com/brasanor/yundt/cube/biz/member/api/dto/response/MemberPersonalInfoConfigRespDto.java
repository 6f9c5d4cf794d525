/*
 * Describes one configurable personal-info item for members. The item has a name, an input type
 * (free text, single choice or multiple choice), a required flag, its option values and an enabled
 * status. It extends BaseVo and holds only accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员个性信息配置响应Dto
 * </p>
 *
 */
@ApiModel(value = "MemberPersonalInfoConfigRespDto", description = "会员个性信息配置响应Dto")
public class MemberPersonalInfoConfigRespDto extends BaseVo {


    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "property", value = "项名称")
    private String property;

    @ApiModelProperty(name = "type", value = "项类型 1 填写项  2 单选项 3 多选项")
    private Integer type;

    /**
     * The coding is 1 for not required and 2 for required. A check such as requiredFlag == 1
     * therefore selects the optional items, not the mandatory ones.
     */
    @ApiModelProperty(name = "requiredFlag", value = "是否必填 1 非必填  2 必填")
    private Integer requiredFlag;

    /**
     * Options are stored as one string joined by ASCII commas, for example "red,blue" for two
     * choices. Splitting on ',' yields the selectable values for types 2 and 3.
     */
    @ApiModelProperty(name = "value", value = "选项值(多个值以 , 分隔)")
    private String value;

    /**
     * The coding is 1 for disabled and 2 for enabled, so a null or 0 value matches neither state.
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
