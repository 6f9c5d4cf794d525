/*
 * Serializable base DTO with one field, the promotion method code, and hand-written accessors.
 * IActivityBizExtService.parse accepts any subclass of it as its target.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ToB活动基础dto
 */
@ApiModel(value = "BaseActivityTobDto", description = "ToB活动基础dto")
public class BaseActivityTobDto implements java.io.Serializable {

    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;

    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }
}
