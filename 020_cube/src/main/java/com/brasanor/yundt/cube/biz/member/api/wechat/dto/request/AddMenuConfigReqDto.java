/*
 * Request body for addConditionalMenu: an id naming the record the content belongs to, plus the
 * menu tree to store there.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "AddMenuConfigReqDto", description = "添加个性化菜单内容请求dto")
public class AddMenuConfigReqDto implements Serializable {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Each entry is a top-level button whose own sub_button list can nest further buttons.
     */
    @ApiModelProperty(name = "menuConfig", value = "菜单配置")
    private List<WxMenuReqDto> menuConfig;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<WxMenuReqDto> getMenuConfig() {
        return menuConfig;
    }

    public void setMenuConfig(List<WxMenuReqDto> menuConfig) {
        this.menuConfig = menuConfig;
    }
}
