/*
 * One line of an outbound result order: cargo code and long code, batch, quantity, and the
 * document and trade-order line it belongs to.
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
@ApiModel(value = "CsOutResultOrderDetailRespDto", description = "CsOutResultOrderDetailRespDto")
public class CsOutResultOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * BigDecimal keeps fractional quantities exact; null until set.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * A Long wrapper, so a line with no trade-order item can hold null instead of a zero id.
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;
}
