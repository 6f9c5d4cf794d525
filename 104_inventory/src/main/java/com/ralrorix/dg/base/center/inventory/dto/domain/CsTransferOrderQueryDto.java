/*
 * Filter criteria for searching transfer orders. Several filters come in both a single-value form
 * and a list form (type and typeList, orderStatus and orderStatusList, transferOrderNo and
 * transferOrderNoList), so a caller can match one value or any of several. The time range is
 * passed as startTime and endTime strings, so their format is set by whatever code parses them.
 * Unset fields stay null.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsTransferOrderQueryDto", description = "CsTransferOrderQueryDto")
public class CsTransferOrderQueryDto extends RequestDto {
    @ApiModelProperty(name = "transferOrderNo", value = "transferOrderNo")
    private String transferOrderNo;

    @ApiModelProperty(name = "consignmentNo", value = "consignmentNo")
    private String consignmentNo;

    @ApiModelProperty(name = "shippingCode", value = "shippingCode")
    private String shippingCode;

    @ApiModelProperty(name = "shippingType", value = "shippingType")
    private String shippingType;

    @ApiModelProperty(name = "shippingCompany", value = "shippingCompany")
    private String shippingCompany;

    @ApiModelProperty(name = "transferOrderNoList", value = "transferOrderNoList")
    private List<String> transferOrderNoList;

    /**
     * A String rather than a Date, and the class applies no format or ordering check, so a
     * startTime later than endTime passes through unchanged.
     */
    @ApiModelProperty(name = "startTime", value = "startTime")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private String endTime;

    /**
     * Logical warehouse filters come as code and name pairs for both the outbound and inbound
     * sides, and the class does not keep a pair consistent.
     */
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "outLogicWarehouseCode")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "outLogicWarehouseName")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "inLogicWarehouseCode")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "inLogicWarehouseName")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "typeList", value = "typeList")
    private List<String> typeList;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    /**
     * Typed as List<Object>, unlike the String lists above, so any element type is accepted at
     * compile time.
     */
    @ApiModelProperty(name = "orderStatusList", value = "orderStatusList")
    private List<Object> orderStatusList;

    @ApiModelProperty(name = "preOrderNoList", value = "preOrderNoList")
    private List<Object> preOrderNoList;

    @ApiModelProperty(name = "outPhysicsWarehouseCodeList", value = "outPhysicsWarehouseCodeList")
    private List<Object> outPhysicsWarehouseCodeList;

    /**
     * The two dispatcher filters are separate strings, and this class does not relate one to the
     * other.
     */
    @ApiModelProperty(name = "dispatcherStatus", value = "dispatcherStatus")
    private String dispatcherStatus;

    @ApiModelProperty(name = "dispatcherHandleStatus", value = "dispatcherHandleStatus")
    private String dispatcherHandleStatus;

    @ApiModelProperty(name = "createPerson", value = "createPerson")
    private String createPerson;
}
