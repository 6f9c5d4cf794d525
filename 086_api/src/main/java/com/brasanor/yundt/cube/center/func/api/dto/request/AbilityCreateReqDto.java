/*
 * Input for creating an ability. Code and name must be non-null and match their patterns; status,
 * remark and sceneCodes go through unchecked. The accessors are plain stores and reads.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

@ApiModel(value = "AbilityCreateReqDto", description = "能力信息新增对象")
public class AbilityCreateReqDto extends BaseReqDto {
    @NotNull(message = "编码不能为null")
    @Pattern(regexp = "^\\w{1,200}$", message = "能力编码只能为字母，下划线，数字组合且长度不能超过200个字符")
    @ApiModelProperty(value = "编码", required = true)
    private String code;
    /**
     * The pattern allows 1 to 50 characters, each one a Chinese character from U+4E00 to U+9FA5 or
     * an ASCII letter, digit or underscore. Spaces and punctuation are rejected.
     */
    @NotNull(message = "名称不能为null")
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,50}$", message = "能力名称只能为字母，下划线，数字，中文组合且长度不能超过50个字符")
    @ApiModelProperty(value = "名称", required = true)
    private String name;
    /**
     * No constraint limits this to 0 or 1. A missing value stays null here, and other integers
     * pass validation.
     */
    @ApiModelProperty(value = "0 禁用  1启用  默认启用")
    private Integer status;
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * The list has no size or element constraints, and may be null or contain duplicates.
     */
    @ApiModelProperty(value = "关联列表,已废弃,不做处理")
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
