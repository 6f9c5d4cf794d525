/*
 * Holds one detail line of a delivery result order: the cargo and batch, how much, and the
 * document and trade-order line it ties back to. It is a plain Lombok data class with Swagger
 * labels.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryResultOrderDetailRespDto", description = "CsDeliveryResultOrderDetailRespDto")
public class CsDeliveryResultOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    /**
     * BigDecimal keeps fractional quantities exact; the field is null unless set.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    /**
     * Unlike the other fields in this class, its Swagger label is Chinese text rather than the
     * field name. The Long wrapper lets a missing id be null.
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "交易订单商品行ID")
    private Long tradeOrderItemId;
}
