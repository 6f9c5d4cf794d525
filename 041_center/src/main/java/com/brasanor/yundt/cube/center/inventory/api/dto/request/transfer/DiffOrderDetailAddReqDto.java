/*
 * One detail line for a diff order: the owning orderId, its orderSrcId, a cargoId, two integer
 * counts (orderNum and resultNum), and a string status.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DiffOrderDetailAddReqDto", description = "DiffOrderDetailAddReqDto")
public class DiffOrderDetailAddReqDto extends RequestDto {
    @ApiModelProperty(name = "orderId", value = "orderId")
    private Long orderId;

    @ApiModelProperty(name = "orderSrcId", value = "orderSrcId")
    private Long orderSrcId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    /**
     * Both counts are Integer, so they hold whole numbers only and are null when absent; nothing
     * here relates one count to the other.
     */
    @ApiModelProperty(name = "orderNum", value = "orderNum")
    private Integer orderNum;

    @ApiModelProperty(name = "resultNum", value = "resultNum")
    private Integer resultNum;

    @ApiModelProperty(name = "status", value = "status")
    private String status;
}
