/*
 * Input for creating a node in the ability-group tree, which holds realms and scenes. Code,
 * parentCode, type and name are each @NotNull, so only their presence is checked; unlike ability
 * codes they carry no pattern, so an empty string passes. parentCode links the node to its parent,
 * with "0", the same value as TOP_CODE in AbilityConstants, marking a top-level node, and sort
 * sets its place among siblings.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 *  新增能力分类信息，包含领域信息、场景信息Eo对象
 */
@ApiModel(value = "AbilityGroupCreateReqDto", description = "新增能力分类信息，包含领域信息、场景信息Eo对象")
public class AbilityGroupCreateReqDto extends BaseReqDto {

    @NotNull(message = "编码不能为null")
    @ApiModelProperty(name = "code", value = "编码", required = true)
    private String code;

    @NotNull(message = "父编码不能为null")
    @ApiModelProperty(name = "parentCode", value = "父编码  顶级编码为0", required = true)
    private String parentCode;

    /**
     * Documented values are 1 for realm and 2 for scene, matching REALM and SCENE in
     * AbilityConstants; validation checks only that a value is present, so 3 would pass this
     * stage.
     */
    @NotNull(message = "type不能为null")
    @ApiModelProperty(name = "type", value = "1 领域 2 场景", required = true)
    private Integer type;

    @NotNull(message = "名称不能为null")
    @ApiModelProperty(name = "name", value = "名称", required = true)
    private String name;

    @ApiModelProperty(name = "status", value = "0 禁用  1启用  默认启用")
    private Integer status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Optional position; the API doc says an omitted sort places the node last under the same
     * parent.
     */
    @ApiModelProperty(name = "sort", value = "排序 ,默认新增在同一个父级下的末节点")
    private Integer sort;

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
