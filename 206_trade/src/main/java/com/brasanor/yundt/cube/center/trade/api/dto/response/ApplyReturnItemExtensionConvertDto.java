/*
 * Holds two extended attributes of an after-sales goods application, an image path and a subtype
 * code, which the accessor pairs store and return unchanged.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ApplyReturnItemExtensionConvertDto", description = "售后单商品申请 扩展属性转换对象")
public class ApplyReturnItemExtensionConvertDto {
    /**商品图片*/
    @ApiModelProperty(name = "imgPath", value = "商品图片")
    private String imgPath;

    /**商品子类型*/
    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;


    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getSubType() {
        return subType;
    }

    /**
     * subType is a boxed Integer, so it stays null when no subtype is set; the meaning of each
     * code is not defined here.
     */
    public void setSubType(Integer subType) {
        this.subType = subType;
    }
}
