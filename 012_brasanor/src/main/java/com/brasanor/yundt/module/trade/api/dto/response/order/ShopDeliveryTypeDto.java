/*
 * Delivery option a shop offers: a type code, its display name and the time periods a buyer can
 * choose.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import java.util.List;

/**
 * The all-args constructor takes the fields in declaration order (deliveryType, deliveryTypeName,
 * periodList), so reordering the fields changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ShopDeliveryTypeDto", description = "店铺配送方式")
public class ShopDeliveryTypeDto {

    @ApiModelProperty(name = "deliveryType", value = "配送方式编码")
    private String deliveryType;

    @ApiModelProperty(name = "deliveryTypeName", value = "配送方式名称")
    private String deliveryTypeName;

    @ApiModelProperty(name = "periodList", value = "可选时段")
    private List<String> periodList;
}
