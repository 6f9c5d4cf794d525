/*
 * SKU row for list responses. It inherits the pricing fields of ItemPriceExtDto and adds SKU
 * identity, stock, balance, selling price, unit and wholesale minimum.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.math.BigDecimal;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, not the inherited
 * price fields, because callSuper is not set.
 */
@Data
@ApiModel(value = "ItemSkuListRespDto")
public class ItemSkuListRespDto extends ItemPriceExtDto {

    @ApiModelProperty(name = "attr")
    private String attr;

    @ApiModelProperty(name = "balance")
    private Long balance;

    @ApiModelProperty(name = "busType")
    private Integer busType;

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    @ApiModelProperty(name = "subType")
    private Integer subType;

    @ApiModelProperty(name = "unit")
    private String unit;

    @ApiModelProperty(name = "unitName")
    private String unitName;

    @ApiModelProperty(name = "wholesaleLimitMin")
    private Integer wholesaleLimitMin;

    /**
     * This is a Long, unlike the Integer wholesaleLimitMin, so copying a value between the two
     * needs an explicit conversion.
     */
    @ApiModelProperty(name = "itemNum", value = "默认购买数量(批发起订量)")
    private Long itemNum;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "stock", value = "库存")
    private Long stock;
}
