/*
 * Carries one price-adjustment log entry for display: the new and original price, the quantity
 * limits, the goods name, the SKU description and the time of the change. Lombok @Data supplies
 * accessors, equals, hashCode and toString over all seven fields.
 */
package com.brasanor.yundt.cube.center.price.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * ModifyPriceLogVo
 */
@Data
@ApiModel(value = "ModifyPriceLogVo", description = "ModifyPriceLogVo")
public class ModifyPriceLogVo {

    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    /**
     * The bounds are Integer while the prices are BigDecimal; all are boxed and may be null.
     */
    @ApiModelProperty(name = "lowerLimit", value = "lowerLimit")
    private Integer lowerLimit;

    @ApiModelProperty(name = "upperLimit", value = "upperLimit")
    private Integer upperLimit;

    @ApiModelProperty(name = "originalPrice", value = "originalPrice")
    private BigDecimal originalPrice;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuDesc", value = "skuDesc")
    private String skuDesc;

    @ApiModelProperty(name = "createTime", value = "调价时间")
    private Date createTime;
}
