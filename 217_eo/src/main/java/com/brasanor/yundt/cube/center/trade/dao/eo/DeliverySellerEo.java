/*
 * Maps seller-information rows to table tr_delivery_seller.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>卖家信息</p>
 */
@Table(name = "tr_delivery_seller")
public class DeliverySellerEo extends StdDeliverySellerEo {

    /**
     * Creates instances through BaseEo.newInstance with this class.
     */
    public static DeliverySellerEo newInstance() {
        return BaseEo.newInstance(DeliverySellerEo.class);
    }
}
