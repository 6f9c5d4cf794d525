/*
 * One line of the item list carried by TcbjProOccupyReqDto: a cargo, warehouse, batch, quantity,
 * activity and combination flag, stored without checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjProOccupyItemReqDto", description = "TcbjProOccupyItemReqDto")
public class TcbjProOccupyItemReqDto extends RequestDto {
    /**
     * combinationFlag is an Integer rather than a boolean, so it can be null, and no range of
     * values is enforced here.
     */
    @ApiModelProperty(name = "combinationFlag", value = "combinationFlag")
    private Integer combinationFlag;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * num is an Integer, so it cannot hold values beyond Integer.MAX_VALUE, and zero or negative
     * amounts are not rejected here.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Integer num;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;
}
