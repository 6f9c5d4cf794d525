/*
 * Holds the skin colour settings sent in a request: a record id plus top navigation, navigation
 * text, main and secondary colours. Colours are kept as free-form strings and no format is
 * checked. Whatever the caller sends, null included, is stored and returned as is.
 */
package com.brasanor.yundt.module.shop.bo.dto.request.decorate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 皮肤管理请求入参dto
 */

@ApiModel(value="SkipManageReqDto", description="皮肤管理请求入参dto")
public class SkipManageReqDto implements Serializable {
    /**
     * The id is a boxed Long and may be left null, since nothing here assigns one.
     */
    @ApiModelProperty(name = "id",value = "id")
    private Long id;

    @ApiModelProperty(name = "topNavigationColor",value = "顶部导航颜色")
    private String topNavigationColor;

    @ApiModelProperty(name = "charNavigationColor",value = "导航文字颜色")
    private String charNavigationColor;

    /**
     * The main and secondary colours are separate fields with no link between them, so setting one
     * never changes the other.
     */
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
