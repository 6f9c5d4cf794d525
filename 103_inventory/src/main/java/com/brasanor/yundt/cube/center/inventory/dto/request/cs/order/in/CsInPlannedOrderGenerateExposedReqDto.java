/*
 * Externally exposed request to generate an in-planned order: creator, platform order number,
 * order type, remark, supplier code, extension, production workshop and production warehouse code
 * and name, plus a list of item lines. It carries no warehouse id, organization, supplier id or
 * estimated time, all of which the internal generate request has.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderGenerateExposedReqDto", description = "CsInPlannedOrderGenerateExposedReqDto")
public class CsInPlannedOrderGenerateExposedReqDto extends RequestDto {
    @ApiModelProperty(name = "createPerson", value = "createPerson")
    private String createPerson;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "supplierCode", value = "supplierCode")
    private String supplierCode;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "productionWorkshop", value = "productionWorkshop")
    private String productionWorkshop;

    @ApiModelProperty(name = "productionWarehouseCode", value = "productionWarehouseCode")
    private String productionWarehouseCode;

    @ApiModelProperty(name = "productionWarehouseName", value = "productionWarehouseName")
    private String productionWarehouseName;

    /**
     * Warehouse codes come per line in this list rather than on the header; the list may be null
     * or empty, as nothing here requires items.
     */
    @ApiModelProperty(name = "itemDetailList", value = "itemDetailList")
    private List<CsInPlannedOrderGenerateDetailExposedReqDto> itemDetailList;
}
