/*
 * Binds the parent's shipping-operation-record columns to table tr_delivery_operation_record and
 * adds a creation factory.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>发货操作记录</p>
 */
@Table(name = "tr_delivery_operation_record")
public class DeliveryOperationRecordEo extends StdDeliveryOperationRecordEo {

    /**
     * Delegates to BaseEo.newInstance.
     */
    public static DeliveryOperationRecordEo newInstance() {
        return BaseEo.newInstance(DeliveryOperationRecordEo.class);
    }
}
