/*
 * Returns a transfer order header: its number, type and status, separate outbound and inbound
 * statuses, source and target physical and logic warehouses, storage ids, a nested address, audit
 * data and a link to a difference order. It is a Lombok data holder with no logic whose equality
 * also covers the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.AddressRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TransferOrderRespDto", description = "TransferOrderRespDto")
public class TransferOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "addressRespDto", value = "addressRespDto")
    private AddressRespDto addressRespDto;

    @ApiModelProperty(name = "outStorageId", value = "outStorageId")
    private Long outStorageId;

    @ApiModelProperty(name = "inStorageId", value = "inStorageId")
    private Long inStorageId;

    /**
     * outStatus and inStatus are Strings while status is an Integer; nothing here derives one from
     * the others.
     */
    @ApiModelProperty(name = "outStatus", value = "outStatus")
    private String outStatus;

    @ApiModelProperty(name = "inStatus", value = "inStatus")
    private String inStatus;

    @ApiModelProperty(name = "outPhysicalWarehouseId", value = "outPhysicalWarehouseId")
    private Long outPhysicalWarehouseId;

    @ApiModelProperty(name = "outLogicWarehouseId", value = "outLogicWarehouseId")
    private Long outLogicWarehouseId;

    @ApiModelProperty(name = "inPhysicalWarehouseId", value = "inPhysicalWarehouseId")
    private Long inPhysicalWarehouseId;

    @ApiModelProperty(name = "inLogicWarehouseId", value = "inLogicWarehouseId")
    private Long inLogicWarehouseId;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    /**
     * A mutable Date returned by reference from the Lombok getter.
     */
    @ApiModelProperty(name = "auditTime", value = "auditTime")
    private Date auditTime;

    @ApiModelProperty(name = "auditPerson", value = "auditPerson")
    private String auditPerson;

    /**
     * Boxed Long, so null here means no difference order id was set.
     */
    @ApiModelProperty(name = "diffOrderId", value = "diffOrderId")
    private Long diffOrderId;

    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    @ApiModelProperty(name = "auditDesc", value = "auditDesc")
    private String auditDesc;
}
