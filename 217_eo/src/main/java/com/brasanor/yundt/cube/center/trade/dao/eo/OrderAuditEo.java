/*
 * Order audit entity bound to tr_order_audit; adds only a BaseEo-based factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>订单审核</p>
 */
@Table(name = "tr_order_audit")
public class OrderAuditEo extends StdOrderAuditEo {

    public static OrderAuditEo newInstance() {
        return BaseEo.newInstance(OrderAuditEo.class);
    }
}
