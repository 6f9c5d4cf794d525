/*
 * One cargo line of a storage adjustment: the adjustment number, the cargo id and the amount to
 * adjust. StorageAdjustReqDto collects these lines in a list.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageAdjustCargoReqDto", description = "StorageAdjustCargoReqDto")
public class StorageAdjustCargoReqDto extends RequestDto {
    @ApiModelProperty(name = "storageAdjustNo", value = "storageAdjustNo")
    private String storageAdjustNo;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    /**
     * BigDecimal keeps the amount exact, but Lombok's equals uses BigDecimal.equals, which also
     * compares scale, so amounts of 5.0 and 5.00 make two requests unequal.
     */
    @ApiModelProperty(name = "adjustNum", value = "adjustNum")
    private BigDecimal adjustNum;
}
