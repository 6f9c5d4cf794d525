/*
 * One member of a bundle: the sub item and sub SKU it points to, their shelf status and retail
 * price, the unit count and a shelf amount, plus the inherited base fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BundleItemReqDto", description = "BundleItemReqDto")
public class BundleItemReqDto extends BaseReqDto {

    @ApiModelProperty(name = "subItemId", value = "subItemId")
    private Long subItemId;

    @ApiModelProperty(name = "subSkuId", value = "subSkuId")
    private Long subSkuId;

    @ApiModelProperty(name = "shelfStatus", value = "shelfStatus")
    private Integer shelfStatus;

    @ApiModelProperty(name = "retailPrice", value = "retailPrice")
    private BigDecimal retailPrice;

    /**
     * num is the quantity of this sub item inside one bundle, as the Chinese description states.
     */
    @ApiModelProperty(name = "num", value = "子商品数量")
    private Integer num;

    @ApiModelProperty(name = "shelfAmount", value = "shelfAmount")
    private Long shelfAmount;
}
