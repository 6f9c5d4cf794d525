/*
 * Maps table in_delivery_item, extending StdDeliveryItemEo with sku_serial, delivery_no,
 * parent_delivery_no and trade_no strings; newInstance is a static factory returning a new empty
 * instance.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_delivery_item")
public class DeliveryItemEo extends StdDeliveryItemEo {
    @Column(name = "sku_serial")
    private String skuSerial;

    @Column(name = "delivery_no")
    private String deliveryNo;

    @Column(name = "parent_delivery_no")
    private String parentDeliveryNo;

    @Column(name = "trade_no")
    private String tradeNo;

    public static DeliveryItemEo newInstance() {
        return new DeliveryItemEo();
    }
}
