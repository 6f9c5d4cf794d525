/*
 * Header of a receive/delivery notice order together with its detail lines. Besides identifiers,
 * the business date, the type and the status, it names both warehouse sides, receive and delivery,
 * each by logical and physical code and name, which makes eight location fields. The three Boolean
 * wrapper flags autoComplete, sendWms and ignoreRepeat may each be null, and readers must treat
 * that apart from false. The detail lines are held in receiveDeliveryNoticeOrderDetailDtos.
 */
package com.ralrorix.dg.base.center.inventory.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "ReceiveDeliveryNoticeOrderDto", description = "ReceiveDeliveryNoticeOrderDto")
public class ReceiveDeliveryNoticeOrderDto implements Serializable {
    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "wmsOrderNo", value = "wmsOrderNo")
    private String wmsOrderNo;

    /**
     * A Date set independently of the detail lines, with no link to any time field on them.
     */
    @ApiModelProperty(name = "bizDate", value = "bizDate")
    private Date bizDate;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "autoComplete", value = "autoComplete")
    private Boolean autoComplete;

    @ApiModelProperty(name = "sendWms", value = "sendWms")
    private Boolean sendWms;

    @ApiModelProperty(name = "ignoreRepeat", value = "ignoreRepeat")
    private Boolean ignoreRepeat;

    /**
     * Header numbers such as documentNo also appear on each detail line, and this class does not
     * copy them down, so a sender that sets both must keep them equal.
     */
    @ApiModelProperty(name = "receiveDeliveryNoticeOrderDetailDtos", value = "receiveDeliveryNoticeOrderDetailDtos")
    private List<ReceiveDeliveryNoticeOrderDetailDto> receiveDeliveryNoticeOrderDetailDtos;

    @ApiModelProperty(name = "receiveLogicWarehouseCode", value = "receiveLogicWarehouseCode")
    private String receiveLogicWarehouseCode;

    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "deliveryLogicWarehouseCode")
    private String deliveryLogicWarehouseCode;

    @ApiModelProperty(name = "receiveLogicWarehouseName", value = "receiveLogicWarehouseName")
    private String receiveLogicWarehouseName;

    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "deliveryLogicWarehouseName")
    private String deliveryLogicWarehouseName;

    @ApiModelProperty(name = "receivePhysicsWarehouseCode", value = "receivePhysicsWarehouseCode")
    private String receivePhysicsWarehouseCode;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseCode", value = "deliveryPhysicsWarehouseCode")
    private String deliveryPhysicsWarehouseCode;

    @ApiModelProperty(name = "receivePhysicsWarehouseName", value = "receivePhysicsWarehouseName")
    private String receivePhysicsWarehouseName;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseName", value = "deliveryPhysicsWarehouseName")
    private String deliveryPhysicsWarehouseName;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;
}
