/*
 * Extends the SKU activity price DTO with shop, item and SKU codes and a customer third-party id,
 * all plain strings; Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext;

import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>商品sku活动价扩展Dto</p>
 */
@ApiModel(value = "ItemSkuActivityPriceExtDto", description = "商品sku活动价扩展Dto")
@Data
public class ItemSkuActivityPriceExtDto extends ItemSkuActivityPriceDto {

    /**
     * Lombok's generated equals and hashCode compare only the four fields declared here, not the
     * inherited ones.
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "thirdPartyId", value = "客户-第三方id")
    private String thirdPartyId;

}
