/*
 * Holds one detail line of a delivery-receive notice message: cargo code, long code, planned
 * quantity and actual price. CsInOutNoticeOrderDetailMessageReqDto declares these same four fields
 * and more.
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
@ApiModel(value = "CsDeliveryReceiveNoticeOrderDetailMessageReqDto", description = "CsDeliveryReceiveNoticeOrderDetailMessageReqDto")
public class CsDeliveryReceiveNoticeOrderDetailMessageReqDto extends RequestDto {
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * The amounts are BigDecimal, so generated equality treats 2 and 2.00 as different values.
     */
    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "actualPrice", value = "actualPrice")
    private BigDecimal actualPrice;
}
