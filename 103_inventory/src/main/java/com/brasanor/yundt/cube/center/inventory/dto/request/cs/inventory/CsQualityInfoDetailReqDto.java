/*
 * Carries one quality information detail record covering identity, cargo and batch data,
 * quantities, warehouse and release warehouse, report results, and push and discharge status.
 * Lombok @Data gives plain accessors for every field, and equals and hashCode also compare the
 * inherited RequestDto fields.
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
@ApiModel(value = "CsQualityInfoDetailReqDto", description = "CsQualityInfoDetailReqDto")
public class CsQualityInfoDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Status and flag fields such as this one are Strings, so the type places no limit on their
     * valid values.
     */
    @ApiModelProperty(name = "pushWmsStatus", value = "pushWmsStatus")
    private String pushWmsStatus;

    /**
     * Date is mutable, and the Lombok getter and setter pass the same reference, so changing a
     * returned Date changes this object.
     */
    @ApiModelProperty(name = "dischargedTime", value = "dischargedTime")
    private Date dischargedTime;

    @ApiModelProperty(name = "plannedOrderNo", value = "plannedOrderNo")
    private String plannedOrderNo;

    @ApiModelProperty(name = "receiveReportFlag", value = "receiveReportFlag")
    private String receiveReportFlag;

    @ApiModelProperty(name = "reportResult", value = "reportResult")
    private String reportResult;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * quantity and doneQuantity are separate BigDecimal values, and no relation between them is
     * computed in this class.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    /**
     * expireTime and produceTime are independent Date fields, held exactly as given.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "doneQuantity", value = "doneQuantity")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name = "transferOrderNo", value = "transferOrderNo")
    private String transferOrderNo;

    @ApiModelProperty(name = "dischargedStatus", value = "dischargedStatus")
    private String dischargedStatus;

    /**
     * The release warehouse has its own id, code and name, kept apart from warehouseId,
     * warehouseCode and warehouseName.
     */
    @ApiModelProperty(name = "releaseWarehouseId", value = "releaseWarehouseId")
    private Long releaseWarehouseId;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    /**
     * orderType and businessType are Strings, so any value passes through unchanged.
     */
    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "reportTime", value = "reportTime")
    private Date reportTime;

    /**
     * The report result location is held as a plain String with no format check.
     */
    @ApiModelProperty(name = "reportResultUrl", value = "reportResultUrl")
    private String reportResultUrl;

    @ApiModelProperty(name = "releaseWarehouseCode", value = "releaseWarehouseCode")
    private String releaseWarehouseCode;

    @ApiModelProperty(name = "releaseWarehouseName", value = "releaseWarehouseName")
    private String releaseWarehouseName;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
