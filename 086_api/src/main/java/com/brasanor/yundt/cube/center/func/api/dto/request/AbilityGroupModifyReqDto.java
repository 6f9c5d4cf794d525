/*
 * Carries the editable fields of an existing ability group. It has the same fields as
 * AbilityGroupCreateReqDto plus remark, and no id, so within this class code is the only field
 * that names a group.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityGroupModifyReqDto")
public class AbilityGroupModifyReqDto extends BaseReqDto {

    /**
     * All fields are nullable wrappers, so a caller can leave any of them unset. Whether null
     * means "keep the stored value" is decided by the handler, not by this class.
     */
    @ApiModelProperty("status")
    private Integer status;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("type")
    private Integer type;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("parentCode")
    private String parentCode;

    @ApiModelProperty("remark")
    private String remark;

    @ApiModelProperty("sort")
    private Integer sort;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
