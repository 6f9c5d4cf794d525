/*
 * Carries seller, customer, item and SKU identifiers and a supply price for a seller SKU price
 * request, with each kind of id offered both as a single value and as a list. Lombok's @Data
 * supplies getters, setters and toString, and callSuper makes equals and hashCode also compare the
 * RequestDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SellerSkuPriceReqDto", description = "SellerSkuPriceReqDto")
public class SellerSkuPriceReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * None of the four list fields is initialised or validated here, so each may be null and
     * callers must check before iterating.
     */
    @ApiModelProperty(name = "customerIdList", value = "customerIdList")
    private List<Long> customerIdList;

    @ApiModelProperty(name = "skuIdList", value = "skuIdList")
    private List<Long> skuIdList;

    @ApiModelProperty(name = "itemIdList", value = "itemIdList")
    private List<Long> itemIdList;

    @ApiModelProperty(name = "sellerIdList", value = "sellerIdList")
    private List<Long> sellerIdList;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * BigDecimal keeps the supply price exact, without binary floating-point rounding.
     */
    @ApiModelProperty(name = "supplyPrice", value = "supplyPrice")
    private BigDecimal supplyPrice;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
}
