/*
 * Input for creating an ability: a code and a name, each required and pattern-checked, plus
 * optional status and remark. sceneCodes is still accepted and exposed through its getter and
 * setter, though its API description marks it as ignored.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

/**
 *  能力信息新增对象
 */
@ApiModel(value = "AbilityCreateReqDto", description = "能力信息新增对象")
public class AbilityCreateReqDto extends BaseReqDto {

    /**
     * The code must be present and 1 to 200 characters of [A-Za-z0-9_]; an empty string fails
     * because the range starts at 1.
     */
    @NotNull(message = "编码不能为null")
    @Pattern(regexp = "^\\w{1,200}$", message = "能力编码只能为字母，下划线，数字组合且长度不能超过200个字符")
    @ApiModelProperty(name = "code", value = "编码", required = true)
    private String code;

    /**
     * Names may mix CJK ideographs in U+4E00 to U+9FA5 with letters, digits and underscore, up to
     * 50 characters; a space, as in "order query", is rejected.
     */
    @NotNull(message = "名称不能为null")
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,50}$", message = "能力名称只能为字母，下划线，数字，中文组合且长度不能超过50个字符")
    @ApiModelProperty(name = "name", value = "名称", required = true)
    private String name;

    /**
     * Optional; the API doc states that an omitted status means enabled (1).
     */
    @ApiModelProperty(name = "status", value = "0 禁用  1启用  默认启用")
    private Integer status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "sceneCodes", value = "关联列表,已废弃,不做处理")
    private List<String> sceneCodes;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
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

    public List<String> getSceneCodes() {
        return sceneCodes;
    }

    public void setSceneCodes(List<String> sceneCodes) {
        this.sceneCodes = sceneCodes;
    }
}
