/*
 * Flattens a warehouse and one shipment enterprise into a single row: warehouse code, name and
 * classify, enterprise code and name, an Integer priority and a validFlag string. It repeats the
 * enterprise fields of CsRelWarehouseShipmentDetailRespDto and adds the warehouse ones, but the
 * two classes are unrelated types, so values must be copied field by field between them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.other;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsRelWarehouseShipmentRespDto", description = "CsRelWarehouseShipmentRespDto")
public class CsRelWarehouseShipmentRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "shipmentEnterpriseCode")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "shipmentEnterpriseName")
    private String shipmentEnterpriseName;

    @ApiModelProperty(name = "shipmentPriority", value = "shipmentPriority")
    private Integer shipmentPriority;

    @ApiModelProperty(name = "validFlag", value = "validFlag")
    private String validFlag;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;
}
