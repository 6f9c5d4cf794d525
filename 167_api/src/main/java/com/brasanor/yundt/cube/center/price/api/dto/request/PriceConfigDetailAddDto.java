/*
 * Describes one product row inside a price configuration: the product's identity, a free-form map
 * of price values, and the previous group purchase prices.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "PriceConfigDetailAddDto", description = "商品信息")
@Data
@EqualsAndHashCode(callSuper = false)
public class PriceConfigDetailAddDto {

    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;

    @ApiModelProperty(name = "productType", value = "组合商品标识，3:组合商品")
    private Integer productType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The map is keyed by String with Object values, so this class checks none of its entries, and
     * readers must cast each value to its real type.
     */
    @ApiModelProperty(name = "priceMap", value = "价格信息")
    private Map<String, Object> priceMap;

    @ApiModelProperty(name = "lastGroupPurchasePriceList", value = "上一次团购价信息列表")
    private List<GroupPurchasePriceFormReqDto> lastGroupPurchasePriceList;

}
