/*
 * Queries the nodes that a configuration view can be linked to, filtered by view id and name, with
 * a flag for whether all child nodes are returned.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ViewSettingQueryReqDto", description = "配置视图可关联节点查询")
public class ViewSettingQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "viewId", value = "配置视图id")
    private Long viewId;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * An Integer, not a boolean, with no accepted values declared here, so the reader must also
     * handle null.
     */
    @ApiModelProperty(name = "withAllChildren", value = "是否返回全部子节点")
    private Integer withAllChildren;

    public Long getViewId() {
        return viewId;
    }

    public void setViewId(Long viewId) {
        this.viewId = viewId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getWithAllChildren() {
        return withAllChildren;
    }

    public void setWithAllChildren(Integer withAllChildren) {
        this.withAllChildren = withAllChildren;
    }
}
