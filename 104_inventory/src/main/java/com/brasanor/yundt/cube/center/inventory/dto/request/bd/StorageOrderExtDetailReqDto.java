/*
 * Detail line of a storage-order request: a cargo code and name, a quantity, and a preOrderItemId
 * link, with Lombok-generated accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageOrderExtDetailReqDto", description = "StorageOrderExtDetailReqDto")
public class StorageOrderExtDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * num is a Long, so a missing quantity arrives as null rather than zero.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Long num;

    @ApiModelProperty(name = "preOrderItemId", value = "preOrderItemId")
    private Long preOrderItemId;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;
}
