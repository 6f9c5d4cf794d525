/*
 * Carries the filter criteria for a query over configuration views: code, name, enabled status and
 * a flag that picks which page's view list is wanted. All four fields are nullable wrapper types,
 * so a caller can leave any of them unset, and the accessors only store and return them with no
 * checks.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.data.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettingViewQueryReqDto", description = "配置视图查询请求对象")
public class SettingViewQueryReqDto extends BaseReqDto {
    /**
     * 配置视图编码
     */
    @ApiModelProperty(name = "code", value = "配置视图编码")
    private String code;

    /**
     * 配置视图名称
     */
    @ApiModelProperty(name = "name", value = "配置视图名称")
    private String name;

    /**
     * 状态：0 禁用 1启用
     */
    @ApiModelProperty(name = "status", value = "状态：0 禁用 1启用")
    private Integer status;

    /**
     * 是否是创建配置视图页面查询配置视图列表： 0 表示查询设定页面的配置视图列表  1 表示查询创建配置视图页面的视图列表
     */
    @ApiModelProperty(name = "withCapabilityView", value = "是否是创建配置视图页面查询配置视图列表： 0 表示查询设定页面的配置视图列表  1 表示查询创建配置视图页面的视图列表")
    private Integer withCapabilityView;

    /**
     * Returns the page selector as sent. The field comment defines 0 and 1, but nothing here
     * rejects null or any other integer.
     */
    public Integer getWithCapabilityView() {
        return withCapabilityView;
    }

    public void setWithCapabilityView(Integer withCapabilityView) {
        this.withCapabilityView = withCapabilityView;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
