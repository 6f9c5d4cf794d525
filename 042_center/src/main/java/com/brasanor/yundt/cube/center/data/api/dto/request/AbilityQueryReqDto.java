/*
 * Filters for querying abilities by code, name and status, all optional and checked by pattern
 * only when supplied.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Pattern;

/**
 *  能力信息查询对象
 */
@ApiModel(value = "AbilityQueryReqDto", description = "能力信息查询对象")
public class AbilityQueryReqDto extends BaseReqDto {

    @Pattern(regexp = "^\\w{1,200}$", message = "能力编码只能为字母，下划线，数字组合且长度不能超过200个字符")
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * Same shape as the name rule on creation: CJK ideographs in U+4E00 to U+9FA5 or word
     * characters, 1 to 50 long.
     */
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,50}$", message = "能力编码只能为字母，下划线，数字，中文组合且长度不能超过50个字符")
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "status", value = "0 禁用  1启用")
    private Integer status;

    /**
     * Unlike the list-typed field in the create and modify requests, this is a single String,
     * documented as ignored.
     */
    @Deprecated
    @ApiModelProperty(name = "sceneCodes", value = "关联列表，已废弃，不做处理")
    private String sceneCodes;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSceneCodes() {
        return sceneCodes;
    }

    public void setSceneCodes(String sceneCodes) {
        this.sceneCodes = sceneCodes;
    }
}
