/*
 * Returns skin colour settings to a client: an id plus top navigation, navigation text, main and
 * secondary colours, matching the fields of SkipManageReqDto. It extends BaseVo and implements
 * Serializable. Its accessors only store and return values, with no format checks on the colour
 * strings.
 */
package com.brasanor.yundt.module.shop.bo.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 皮肤管理响应dto
 */
@ApiModel(value="SkipManageRespDto", description="皮肤管理响应dto")
public class SkipManageRespDto extends BaseVo implements Serializable {
    /**
     * Boxed Long, so null is possible when no id has been set.
     */
    @ApiModelProperty(name = "id",value = "id")
    private Long id;

    /**
     * The two navigation colours are independent strings, so the top bar colour and its text
     * colour can be updated one at a time.
     */
    @ApiModelProperty(name = "topNavigationColor",value = "顶部导航颜色")
    private String topNavigationColor;

    @ApiModelProperty(name = "charNavigationColor",value = "导航文字颜色")
    private String charNavigationColor;

    @ApiModelProperty(name = "mainColor",value = "主配色")
    private String mainColor;

    @ApiModelProperty(name = "secondaryColor",value = "副配色")
    private String secondaryColor;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTopNavigationColor() {
        return topNavigationColor;
    }

    public void setTopNavigationColor(String topNavigationColor) {
        this.topNavigationColor = topNavigationColor;
    }

    public String getCharNavigationColor() {
        return charNavigationColor;
    }

    public void setCharNavigationColor(String charNavigationColor) {
        this.charNavigationColor = charNavigationColor;
    }

    public String getMainColor() {
        return mainColor;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }
}
