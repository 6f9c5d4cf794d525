/*
 * One line of an inventory adjustment: the cargo by code, id, name and art number, the batch, and
 * the amount to adjust.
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
@ApiModel(value = "CsInventoryAdjustDetailRespDto", description = "CsInventoryAdjustDetailRespDto")
public class CsInventoryAdjustDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * BigDecimal keeps fractional adjustments exact; null until set.
     */
    @ApiModelProperty(name = "adjustNum", value = "adjustNum")
    private BigDecimal adjustNum;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * adjustNum and isAdd are separate fields that the class never combines. isAdd is an Integer,
     * so it can hold null or any number, not just a two-state flag.
     */
    @ApiModelProperty(name = "isAdd", value = "isAdd")
    private Integer isAdd;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;
}
