/*
 * Carries one line of a delivery notice order add request. It names the cargo by id, code and
 * name, gives a batch, a planned and a waiting quantity, and holds ids for an activity and a trade
 * order item.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryNoticeOrderDetailAddReqDto", description = "CsDeliveryNoticeOrderDetailAddReqDto")
public class CsDeliveryNoticeOrderDetailAddReqDto extends RequestDto {
    /**
     * planQuantity and waitQuantity are independent BigDecimals, and the class sets neither from
     * the other.
     */
    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    /**
     * longCode is a plain String kept alongside cargoCode.
     */
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "waitQuantity", value = "waitQuantity")
    private BigDecimal waitQuantity;
}
