/*
 * Maps shipping-information rows to table tr_delivery_record.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>发货信息</p>
 */
@Table(name = "tr_delivery_record")
public class DeliveryRecordEo extends StdDeliveryRecordEo {

    /**
     * Delegates creation to BaseEo's generic factory with this class.
     */
    public static DeliveryRecordEo newInstance() {
        return BaseEo.newInstance(DeliveryRecordEo.class);
    }
}
