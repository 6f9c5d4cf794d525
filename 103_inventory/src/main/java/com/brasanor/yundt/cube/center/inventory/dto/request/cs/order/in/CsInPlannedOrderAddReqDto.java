/*
 * Carries the header of an in-planned order to add: order and platform numbers, status and type,
 * business type, receiving warehouse id, code and name, supplier id and code, organization name,
 * estimated time, total quantity, remark and an extension string. It holds no detail lines; the
 * detail add request has its own orderNo field for that.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderAddReqDto", description = "CsInPlannedOrderAddReqDto")
public class CsInPlannedOrderAddReqDto extends RequestDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    /**
     * noBatch is an Integer, so it stays null when the caller omits it rather than defaulting to
     * zero.
     */
    @ApiModelProperty(name = "noBatch", value = "noBatch")
    private Integer noBatch;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "receiveWarehouseId", value = "receiveWarehouseId")
    private Long receiveWarehouseId;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "receiveWarehouseCode")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseName", value = "receiveWarehouseName")
    private String receiveWarehouseName;

    @ApiModelProperty(name = "estimatedTime", value = "estimatedTime")
    private Date estimatedTime;

    /**
     * extension is a free-form String with no structure imposed here.
     */
    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "supplierId", value = "supplierId")
    private Long supplierId;

    @ApiModelProperty(name = "supplierCode", value = "supplierCode")
    private String supplierCode;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
