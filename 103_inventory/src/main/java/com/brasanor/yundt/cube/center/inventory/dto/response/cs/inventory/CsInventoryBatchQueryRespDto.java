/*
 * Pairs a batch string with a longCode string in a BaseRespDto subtype with Lombok accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryBatchQueryRespDto", description = "CsInventoryBatchQueryRespDto")
public class CsInventoryBatchQueryRespDto extends BaseRespDto {
    /**
     * Neither string is checked, so a null batch and an empty batch are distinct values to equals.
     */
    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;
}
