/*
 * Describes one SKU on a shelf: shop and item ids, a name, a headline price, a list of typed
 * ItemPriceRespDto entries, code, cspuid, attr, cargoCode and a Long balance.
 * ItemShelfQueryRespDto and ManagementBlockRespDto both hold lists of it.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemShelfSkuRespDto", description = "ItemShelfSkuRespDto")
public class ItemShelfSkuRespDto extends BaseRespDto {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * This single price sits beside itemPriceList; nothing here derives it from that list or keeps
     * the two in step.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "itemPriceList", value = "itemPriceList")
    private List<ItemPriceRespDto> itemPriceList;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "cspuid", value = "cspuid")
    private Long cspuid;

    @ApiModelProperty(name = "attr", value = "attr")
    private String attr;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "balance", value = "balance")
    private Long balance;
}
