/*
 * Serializable Swagger model pairing a gift item id with the number of that item given.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "GifItemVo")
public class GifItemVo implements Serializable, Cloneable{
    private static final long serialVersionUID = -2979876411765115479L;
    @ApiModelProperty(value = "gifItemId", name = "赠送的商品id")
    private Long gifItemId;
    @ApiModelProperty(value = "gifNum", name = "赠送数量")
    private Integer gifNum;

    public Long getGifItemId() {
        return gifItemId;
    }

    public void setGifItemId(Long gifItemId) {
        this.gifItemId = gifItemId;
    }

    /**
     * Boxed Integer, so callers must check for null before unboxing it into arithmetic.
     */
    public Integer getGifNum() {
        return gifNum;
    }

    public void setGifNum(Integer gifNum) {
        this.gifNum = gifNum;
    }
}
