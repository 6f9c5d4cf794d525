/*
 * Carries the editable state of an inbound planned order: status and type codes, the receiving
 * warehouse, supplier, total quantity, the estimated, closing and business dates, and a remark.
 * Lombok supplies accessors and equality that also include RequestDto's fields, and every field
 * starts out null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The callSuper flag pulls the inherited RequestDto fields into equals and hashCode as well as the
 * ones declared here.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderUpdateReqDto", description = "CsInPlannedOrderUpdateReqDto")
public class CsInPlannedOrderUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    /**
     * The warehouse is given three ways, as id, code and name; nothing in this class keeps them
     * consistent with one another.
     */
    @ApiModelProperty(name = "receiveWarehouseId", value = "receiveWarehouseId")
    private Long receiveWarehouseId;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "receiveWarehouseCode")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseName", value = "receiveWarehouseName")
    private String receiveWarehouseName;

    /**
     * BigDecimal keeps the quantity exact. Compare with compareTo rather than equals, because
     * BigDecimal.equals treats 5.0 and 5.00 as different.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "supplierId", value = "supplierId")
    private Long supplierId;

    @ApiModelProperty(name = "supplierCode", value = "supplierCode")
    private String supplierCode;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "estimatedTime", value = "estimatedTime")
    private Date estimatedTime;

    /**
     * The closed state is split between a String flag and a closing time, and this class does not
     * require one to be set when the other is.
     */
    @ApiModelProperty(name = "closedFlag", value = "closedFlag")
    private String closedFlag;

    @ApiModelProperty(name = "closedTime", value = "closedTime")
    private Date closedTime;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "bizDate", value = "bizDate")
    private Date bizDate;

    /**
     * noBatch is a boxed Integer, so it can be null as well as any number.
     */
    @ApiModelProperty(name = "noBatch", value = "noBatch")
    private Integer noBatch;
}
