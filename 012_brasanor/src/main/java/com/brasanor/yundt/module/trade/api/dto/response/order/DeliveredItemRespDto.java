/*
 * Describes one delivered order line for a response: item number, SKU name, unit, bought and gift
 * counts, a path string and the paid amount. It is held as a Lombok data bean with getters and
 * setters.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.math.BigDecimal;

@Data
@ApiModel(value = "DeliveredItemRespDto")
public class DeliveredItemRespDto {

    @ApiModelProperty(name = "buyNum")
    private Integer buyNum;

    @ApiModelProperty(name = "gift")
    private Integer gift;

    @ApiModelProperty(name = "path")
    private String path;

    /**
     * BigDecimal keeps the amount exact; compare with compareTo, since equals also checks scale,
     * so 2.0 and 2.00 are unequal.
     */
    @ApiModelProperty(name = "payAmount")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    @ApiModelProperty(name = "trOrderItemNo")
    private String trOrderItemNo;

    @ApiModelProperty(name = "unit")
    private String unit;

    @ApiModelProperty(name = "unitName")
    private String unitName;
}
