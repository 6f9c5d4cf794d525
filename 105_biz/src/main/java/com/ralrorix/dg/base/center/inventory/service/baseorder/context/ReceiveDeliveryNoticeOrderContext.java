/*
 * Adds to the base context the receive or delivery notice entity, its details and addresses, and
 * shop, platform and trade data. generateInOut starts as true, so the in or out notice order is
 * also generated unless a caller sets it false. Equality includes the inherited fields.
 */
package com.ralrorix.dg.base.center.inventory.service.baseorder.context;

import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A receive or delivery notice order being generated or changed.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiveDeliveryNoticeOrderContext extends BaseOrderBaseContext {

    private ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo;

    private List<ReceiveDeliveryNoticeOrderDetailEo> receiveDeliveryNoticeOrderDetailEoList;

    private List<BaseOrderAddressEo> baseOrderAddressEoList;

    /**
     * Also generate the in or out notice order for the warehouse.
     */
    private boolean generateInOut = true;

    private String shipmentEnterpriseCode;

    private String shipmentEnterpriseName;

    /**
     * The shop is held as a separate id, code and name, and nothing here keeps the three
     * consistent.
     */
    private Long shopId;

    private String shopCode;

    private String shopName;

    private String sourcePlatformCode;

    private String oaidOrderSourceCode;

    private String repairOrderNo;

    private String yfRepairOrderNo;

    private String exchangePlatformAfterSaleOrderNo;

    private Date payTime;

    private Date tradeOrderCreateTime;
}
