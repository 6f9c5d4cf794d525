/*
 * Maps sender rows to table tr_delivery_sender.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>寄件人表</p>
 */
@Table(name = "tr_delivery_sender")
public class DeliverySenderEo extends StdDeliverySenderEo {

    /**
     * Creates instances through BaseEo.newInstance with this class.
     */
    public static DeliverySenderEo newInstance() {
        return BaseEo.newInstance(DeliverySenderEo.class);
    }
}
