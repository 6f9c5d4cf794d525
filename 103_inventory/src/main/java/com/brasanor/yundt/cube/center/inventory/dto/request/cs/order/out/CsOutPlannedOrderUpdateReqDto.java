/*
 * Carries the editable state of an outbound planned order: status, type and business codes, total
 * and already-output quantities, the delivery warehouse, supplier, organization, a business date
 * and a remark.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedOrderUpdateReqDto", description = "CsOutPlannedOrderUpdateReqDto")
public class CsOutPlannedOrderUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    /**
     * doneOutQuantity and totalQuantity are separate BigDecimals, and nothing here prevents the
     * output quantity from exceeding the total.
     */
    @ApiModelProperty(name = "doneOutQuantity", value = "doneOutQuantity")
    private BigDecimal doneOutQuantity;

    @ApiModelProperty(name = "supplierId", value = "supplierId")
    private Long supplierId;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * noBatch is a boxed Integer and may be null.
     */
    @ApiModelProperty(name = "noBatch", value = "noBatch")
    private Integer noBatch;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "deliveryWarehouseCode", value = "deliveryWarehouseCode")
    private String deliveryWarehouseCode;

    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "bizDate", value = "bizDate")
    private Date bizDate;

    /**
     * The delivery warehouse arrives as id, code and name, and this class does not reconcile them.
     */
    @ApiModelProperty(name = "deliveryWarehouseId", value = "deliveryWarehouseId")
    private Long deliveryWarehouseId;

    @ApiModelProperty(name = "deliveryWarehouseName", value = "deliveryWarehouseName")
    private String deliveryWarehouseName;
}
