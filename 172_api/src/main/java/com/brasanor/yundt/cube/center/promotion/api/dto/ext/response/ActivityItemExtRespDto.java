/*
 * Extends the base activity item response with shop, item and SKU codes. Lombok generates the
 * accessors and Swagger annotations document each field.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Generated equals and hashCode compare only the three fields declared here, since Lombok leaves
 * out inherited fields by default.
 */
@Data
@ApiModel(value = "ActivityItemExtRespDto", description = "活动商品扩展响应dto")
public class ActivityItemExtRespDto extends ActivityItemRespDto {

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

}
