/*
 * Describes one goods line of an order: SKU code, name, quantity, two amounts, a freight flag,
 * back-end category and organisation. @Data supplies getters, setters, equals, hashCode and
 * toString for all of these fields.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrderSkuInfo", description = "订单商品")
public class OrderSkuInfo {

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    @ApiModelProperty(name = "num", value = "数量")
    private Integer num;

    @ApiModelProperty(name = "price", value = "金额")
    private BigDecimal price;

    @ApiModelProperty(name = "payAmount", value = "单价")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "isFreight", value = "是否运费")
    private Integer isFreight;

    @ApiModelProperty(name = "dirId", value = "后端类目")
    private String dirId;

    /**
     * The organisation is held as a String here.
     */
    @ApiModelProperty(name = "organizationId", value = "组织")
    private String organizationId;

}
