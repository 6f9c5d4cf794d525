/*
 * Full request to generate an in-planned order: order and platform numbers, an operate flag,
 * warehouse id, code and name, estimated and create times, extension, order and business types,
 * supplier id, code and name, organization id and name, creator, remark, production workshop and
 * production warehouse, plus the item lines. Its header holds every header field of the exposed
 * generate request, with CsInPlannedOrderGenerateDetailReqDto lines in place of the exposed detail
 * type.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderGenerateReqDto", description = "CsInPlannedOrderGenerateReqDto")
public class CsInPlannedOrderGenerateReqDto extends RequestDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * operateFlag is a String whose accepted values are not defined in this type; the code
     * handling the request decides what each one does.
     */
    @ApiModelProperty(name = "operateFlag", value = "operateFlag")
    private String operateFlag;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "estimatedTime", value = "estimatedTime")
    private Date estimatedTime;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "supplierCode", value = "supplierCode")
    private String supplierCode;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    /**
     * The item list may be null or empty; nothing here requires at least one line.
     */
    @ApiModelProperty(name = "itemDetailList", value = "itemDetailList")
    private List<CsInPlannedOrderGenerateDetailReqDto> itemDetailList;

    /**
     * createTime and createPerson travel in the request itself, so the caller supplies them and
     * either may be null.
     */
    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    @ApiModelProperty(name = "createPerson", value = "createPerson")
    private String createPerson;

    @ApiModelProperty(name = "supplierId", value = "supplierId")
    private Long supplierId;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "supplierName", value = "supplierName")
    private String supplierName;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "productionWorkshop", value = "productionWorkshop")
    private String productionWorkshop;

    @ApiModelProperty(name = "productionWarehouseCode", value = "productionWarehouseCode")
    private String productionWarehouseCode;

    @ApiModelProperty(name = "productionWarehouseName", value = "productionWarehouseName")
    private String productionWarehouseName;
}
