/*
 * Tree node for a setting inside a bundle that adds one flag, viewVisible, on top of everything
 * SettingValueTreeRespDto holds; the flag is a boxed Integer, so null is possible alongside
 * whatever numbers the caller uses.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleSettingTreeRespDto", description = "功能包素材管理-配置项树节点")
public class BundleSettingTreeRespDto extends SettingValueTreeRespDto {

    @ApiModelProperty(name = "viewVisible", value = "是否在视图中可见")
    private Integer viewVisible;

    public Integer getViewVisible() {
        return viewVisible;
    }

    public void setViewVisible(Integer viewVisible) {
        this.viewVisible = viewVisible;
    }
}
