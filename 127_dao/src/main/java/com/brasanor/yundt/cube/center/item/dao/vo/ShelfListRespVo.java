/*
 * Carries one flat shelf-list row for an API response. The row joins item and SKU identity, shop
 * and sale group, a product classification tree, a catalog directory, shelf status, sales count
 * and price. Every field is a boxed type or a String, so anything the source leaves out stays
 * null, and Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "ShelfListRespVo", description = "ShelfListRespVo")
public class ShelfListRespVo {

    /**
     * No set of allowed type values is defined or checked here.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "saleGroup", value = "saleGroup")
    private String saleGroup;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    /**
     * The classification comes as code and name pairs for the large, second and third levels, plus
     * a final class pair; nothing here ties a code to its name.
     */
    @ApiModelProperty(name = "prodLargeCode", value = "prodLargeCode")
    private String prodLargeCode;

    @ApiModelProperty(name = "prodLargeClass", value = "prodLargeClass")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodSecCode", value = "prodSecCode")
    private String prodSecCode;

    @ApiModelProperty(name = "prodSecClassify", value = "prodSecClassify")
    private String prodSecClassify;

    @ApiModelProperty(name = "prodThrCode", value = "prodThrCode")
    private String prodThrCode;

    @ApiModelProperty(name = "prodThrClassify", value = "prodThrClassify")
    private String prodThrClassify;

    @ApiModelProperty(name = "prodClassCode", value = "prodClassCode")
    private String prodClassCode;

    @ApiModelProperty(name = "prodClassName", value = "prodClassName")
    private String prodClassName;

    @ApiModelProperty(name = "principalPerson", value = "principalPerson")
    private String principalPerson;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    /**
     * A second id and name pair beside dirId and dirName; the two pairs are set independently.
     */
    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private Long dirPrefixId;

    @ApiModelProperty(name = "dirPrefixName", value = "dirPrefixName")
    private String dirPrefixName;

    @ApiModelProperty(name = "enCode", value = "enCode")
    private String enCode;

    @ApiModelProperty(name = "shelfStatus", value = "shelfStatus")
    private Integer shelfStatus;

    @ApiModelProperty(name = "salesCount", value = "salesCount")
    private Long salesCount;

    /**
     * BigDecimal keeps the price exact, and Lombok equals calls BigDecimal.equals, which also
     * compares scale: prices of 10.0 and 10.00 make two rows unequal.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    /**
     * Times are Strings, so their format is whatever the producer writes, and nothing here parses
     * them.
     */
    @ApiModelProperty(name = "createTime", value = "createTime")
    private String createTime;

    @ApiModelProperty(name = "updateTime", value = "updateTime")
    private String updateTime;
}
