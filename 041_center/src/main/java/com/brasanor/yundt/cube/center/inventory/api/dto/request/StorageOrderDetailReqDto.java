/*
 * One detail line of a storage order. It holds references to cargo, warehouse, position, package,
 * order and batch, the counts num and actualNum, a status, and an open map of extFields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageOrderDetailReqDto", description = "StorageOrderDetailReqDto")
public class StorageOrderDetailReqDto extends RequestDto {
    /**
     * num and actualNum are Long whole counts, unlike the BigDecimal amounts in the adjustment
     * requests, so a fractional quantity cannot be expressed here.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Long num;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "positionId", value = "positionId")
    private Long positionId;

    /**
     * orderNo and orderId both refer to the order, one by number and one by id. This class neither
     * requires nor checks that they agree.
     */
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * The map values are typed Object, so nothing here fixes their types, and readers have to
     * check or cast each value. The setter stores the map that is passed in.
     */
    @ApiModelProperty(name = "extFields", value = "extFields")
    private Map<String,Object> extFields;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "orderId", value = "orderId")
    private Long orderId;

    @ApiModelProperty(name = "packageId", value = "packageId")
    private Long packageId;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "actualNum", value = "actualNum")
    private Long actualNum;
}
