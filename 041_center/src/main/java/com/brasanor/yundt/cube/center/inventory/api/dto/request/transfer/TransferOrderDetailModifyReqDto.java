/*
 * Line of a transfer order modify request, with the same cargoId and BigDecimal num as the add
 * line. It has no id of its own, so nothing here names an existing detail row.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TransferOrderDetailModifyReqDto", description = "TransferOrderDetailModifyReqDto")
public class TransferOrderDetailModifyReqDto extends RequestDto {
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "num", value = "num")
    private BigDecimal num;
}
