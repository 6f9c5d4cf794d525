/*
 * Maps activity rows to table tr_order_activity. Its factory delegates to BaseEo.newInstance with
 * this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>活动</p>
 *
 */
@Table(name = "tr_order_activity")
public class OrderActivityEo extends StdOrderActivityEo {

    public static OrderActivityEo newInstance() {
        return BaseEo.newInstance(OrderActivityEo.class);
    }
}
