/*
 * Carries one detail line of a delivery notice: cargo, batch and art number, planned and waiting
 * quantities as BigDecimal, and the document, pre-order, trade item and activity it relates to. It
 * is the element type of CsDeliveryNoticeOrderRespDto's deliveryNoticeOrderDetailRespDtoList.
 * Lombok's equals and hashCode include BaseRespDto's.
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
@ApiModel(value = "CsDeliveryNoticeOrderDetailRespDto", description = "CsDeliveryNoticeOrderDetailRespDto")
public class CsDeliveryNoticeOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    /**
     * planQuantity and waitQuantity are stored independently; nothing here checks that
     * waitQuantity stays within planQuantity.
     */
    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "waitQuantity", value = "waitQuantity")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;
}
