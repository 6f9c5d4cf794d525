/*
 * Maps trade-order push records to table tr_jzt_order_push_record. Its factory delegates to
 * BaseEo.newInstance with this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>交易订单推送记录</p>
 *
 */
@Table(name = "tr_jzt_order_push_record")
public class JztOrderPushRecordEo extends StdJztOrderPushRecordEo {

    public static JztOrderPushRecordEo newInstance() {
        return BaseEo.newInstance(JztOrderPushRecordEo.class);
    }
}
