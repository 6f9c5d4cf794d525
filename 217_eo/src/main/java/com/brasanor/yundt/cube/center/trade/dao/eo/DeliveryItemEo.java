/*
 * Delivery item entity bound to tr_delivery_item; it inherits its fields and adds a factory built
 * on BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>发货单明细表</p>
 */
@Table(name = "tr_delivery_item")
public class DeliveryItemEo extends StdDeliveryItemEo {

    public static DeliveryItemEo newInstance() {
        return BaseEo.newInstance(DeliveryItemEo.class);
    }
}
