/*
 * Response for one bill line: the cargo (id, code, name and artNo), the owning bill by id and by
 * billNo, the warehouse id, and two quantities.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "BillDetailRespDto", description = "BillDetailRespDto")
public class BillDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    /**
     * num and actualNum are both Long, so they hold whole units only; nothing here computes or
     * compares them, and either may be null.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Long num;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "actualNum", value = "actualNum")
    private Long actualNum;

    @ApiModelProperty(name = "billId", value = "billId")
    private Long billId;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "billNo", value = "billNo")
    private String billNo;
}
