/*
 * Describes one SKU inside a combination offer: item, SKU, shop and cargo identifiers and names,
 * display attributes, the combination price and count, and whether it may be bought alone. It also
 * holds its per-batch quantities as ComBatch entries. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ComItemDto", description = "ComItemDto")
@Data
public class ComItemDto implements java.io.Serializable {

    /**
     * Null until set; each ComBatch holds one batch string and its num.
     */
    @ApiModelProperty(name = "batchs")
    private List<ComBatch> batchs;

    @ApiModelProperty(name = "subType")
    private Integer subType;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "attr")
    private String attr;

    @ApiModelProperty(name = "brand")
    private String brand;

    @ApiModelProperty(name = "dirName")
    private String dirName;

    @ApiModelProperty(name = "combinationPrice")
    private BigDecimal combinationPrice;

    @ApiModelProperty(name = "combinationNum")
    private Long combinationNum;

    /**
     * An Integer flag rather than a boolean; this class does not fix which values mean yes or no.
     */
    @ApiModelProperty(name = "supportSingleBuy")
    private Integer supportSingleBuy;

    @ApiModelProperty(name = "cargoId")
    private Long cargoId;
}
