/*
 * Holds one detail line of an in/out notice message. It carries the four fields of
 * CsDeliveryReceiveNoticeOrderDetailMessageReqDto plus a waiting quantity, a cargo name, an
 * inventory type and a trade order item id.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.message;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInOutNoticeOrderDetailMessageReqDto", description = "CsInOutNoticeOrderDetailMessageReqDto")
public class CsInOutNoticeOrderDetailMessageReqDto extends RequestDto {
    /**
     * waitQuantity and planQuantity are separate BigDecimal values; nothing in this class relates
     * one to the other or rejects negative values.
     */
    @ApiModelProperty(name = "waitQuantity", value = "waitQuantity")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "actualPrice", value = "actualPrice")
    private BigDecimal actualPrice;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "inventoryType", value = "inventoryType")
    private String inventoryType;

    /**
     * Unlike the String codes in this class, this is a Long, so it stays null when absent.
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;
}
