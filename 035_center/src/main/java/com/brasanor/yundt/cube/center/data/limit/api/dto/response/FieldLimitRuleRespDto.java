/*
 * Response row for a field limit rule: id, code, name, remark and status. Here status 0 means
 * disabled and 1 means enabled. That differs from the 0 limited / 1 visible status on field-level
 * objects such as CommonFieldRespDto, so the two must not be mixed up.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 字段权限规则响应对象
 */
@ApiModel(value = "FieldLimitRuleRespDto", description = "字段权限规则响应对象")
public class FieldLimitRuleRespDto extends BaseDto {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("规则编码")
    private String code;

    @ApiModelProperty("规则名称")
    private String name;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Rule-level switch: 0 disabled, 1 enabled.
     */
    @ApiModelProperty("状态，0禁用，1启用")
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
