/*
 * One item line of an in/out result: the sku and batch, a quantity and a done quantity, and the
 * trade-order line it belongs to.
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
@ApiModel(value = "CsInOutResultDetailRespDto", description = "CsInOutResultDetailRespDto")
public class CsInOutResultDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * quantity and doneQuantity are separate BigDecimal fields. Nothing in this class relates them
     * or checks the done amount against quantity.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "doneQuantity", value = "doneQuantity")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;
}
