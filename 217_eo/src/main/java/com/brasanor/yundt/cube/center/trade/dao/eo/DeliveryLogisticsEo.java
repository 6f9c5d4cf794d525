/*
 * Maps logistics-waybill rows to table tr_delivery_logistics.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import javax.persistence.Table;

/**
 * <p>物流单表</p>
 */
@Table(name = "tr_delivery_logistics")
public class DeliveryLogisticsEo extends StdDeliveryLogisticsEo {

    /**
     * Fixed so that serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = -433516573817916165L;

    /**
     * Uses the plain constructor rather than BaseEo's factory.
     */
    public static DeliveryLogisticsEo newInstance() {
        return new DeliveryLogisticsEo();
    }
}
