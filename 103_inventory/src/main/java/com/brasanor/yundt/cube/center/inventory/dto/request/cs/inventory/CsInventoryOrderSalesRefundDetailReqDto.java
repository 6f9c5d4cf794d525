/*
 * Describes one refund line for a sales order: warehouse, cargo, batch and long code, the changed
 * amount, and produce and expire dates. CsInventoryOrderSalesRefundReqDto collects these in its
 * operateCargoReqDtoList.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryOrderSalesRefundDetailReqDto", description = "CsInventoryOrderSalesRefundDetailReqDto")
public class CsInventoryOrderSalesRefundDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * Exact BigDecimal amount for this line; the type sets no sign or range, and an unset value is
     * null.
     */
    @ApiModelProperty(name = "changeInventory", value = "changeInventory")
    private BigDecimal changeInventory;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    /**
     * Mutable Date references shared through Lombok's accessors, so changing a returned value in
     * place changes this line.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;
}
