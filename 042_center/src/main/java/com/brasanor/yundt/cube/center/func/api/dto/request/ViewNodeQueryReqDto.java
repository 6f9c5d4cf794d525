/*
 * Identifies one node in a configuration view's result tree so that its children can be fetched.
 * The view is given by viewId, and the node by the pair of entity code and entity type.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ViewNodeQueryReqDto", description = "查询配置视图结果树中指定节点的子节点")
public class ViewNodeQueryReqDto extends BaseReqDto {

    /**
     * 视图Id
     */
    @ApiModelProperty(name = "viewId", value = "视图Id")
    private Long viewId;

    /**
     * 关联的实体编码
     */
    @ApiModelProperty(name = "code", value = "关联的实体编码")
    private String code;

    /**
     * 关联的实体类型：0 领域 1 能力 2 配置项 3 配置项候选项
     */
    @ApiModelProperty(name = "type", value = "关联的实体类型：0 领域 1 能力 2 配置项 3 配置项候选项")
    private Integer type;

    public Long getViewId() {
        return viewId;
    }

    public void setViewId(Long viewId) {
        this.viewId = viewId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the entity type as sent. The field comment lists 0 through 3, but the setter accepts
     * any Integer, including null.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
