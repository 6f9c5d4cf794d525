/*
 * Input for updating an existing ability located by its code. Only the code is required and
 * pattern-checked; name, status and remark are optional and, unlike on creation, name carries no
 * pattern. sceneCodes remains accepted although its API doc marks it as no longer handled.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

/**
 * 能力信息修改对象
 */
@ApiModel(value = "AbilityModifyReqDto", description = "能力信息修改对象")
public class AbilityModifyReqDto extends BaseReqDto {

    /**
     * Same rule as on creation: present and 1 to 200 of [A-Za-z0-9_], e.g. pay_order_v2 passes.
     */
    @NotNull(message = "编码不能为null")
    @Pattern(regexp = "^\\w{1,200}$", message = "能力编码只能为字母，下划线，数字组合且长度不能超过200个字符")
    @ApiModelProperty(name = "code", value = "编码", required = true)
    private String code;

    /**
     * Documented as 0 disabled and 1 enabled, with no default stated, unlike the create request.
     */
    @ApiModelProperty(name = "status", value = "0 禁用  1启用")
    private Integer status;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "sceneCodes", value = "关联列表，已废弃，不再处理")
    private List<String> sceneCodes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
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

    public List<String> getSceneCodes() {
        return sceneCodes;
    }

    public void setSceneCodes(List<String> sceneCodes) {
        this.sceneCodes = sceneCodes;
    }
}
