/*
 * Request body that binds a list of child setting entries to one configuration view, identified by
 * viewId. The list is stored and returned as the same reference with no null check, so changes the
 * caller makes to it after setting it show through the getter.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ViewBindSettingDto", description = "配置视图绑定可设定能力、配置项的范围请求对象")
public class ViewBindSettingDto extends BaseReqDto {

    /**
     * 视图ID,父子节点是同在同一个视图
     */
    @ApiModelProperty(name = "viewId", value = "视图ID,父子节点是同在同一个视图")
    private Long viewId;

    /**
     * 子节点
     */
    @ApiModelProperty(name = "viewSettingDtos", value = "子节点")
    private List<ViewSettingDto> viewSettingDtos;

    public Long getViewId() {
        return viewId;
    }

    public void setViewId(Long viewId) {
        this.viewId = viewId;
    }

    public List<ViewSettingDto> getViewSettingDtos() {
        return viewSettingDtos;
    }

    public void setViewSettingDtos(List<ViewSettingDto> viewSettingDtos) {
        this.viewSettingDtos = viewSettingDtos;
    }
}
