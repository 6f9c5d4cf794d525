/*
 * One item of a combined package activity, giving the item id, its quantity in the package and its
 * price. It is nested in CombinedPackageActivityRespDto.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "CombinedPackageActivityItemRespDto", description = "组合套餐商品")
public class CombinedPackageActivityItemRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "num", value = "数量")
    private Integer num;

    /**
     * The price is a BigDecimal, so amounts stay exact.
     */
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;
}
