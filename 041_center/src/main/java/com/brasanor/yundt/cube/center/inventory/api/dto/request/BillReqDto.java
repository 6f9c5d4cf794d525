package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Identifies a bill by id or bill number and a warehouse by id or code. With callSuper = true, two
 * requests are equal only if the inherited RequestDto fields also match.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "BillReqDto", description = "BillReqDto")
public class BillReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "billNo", value = "billNo")
    private String billNo;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
