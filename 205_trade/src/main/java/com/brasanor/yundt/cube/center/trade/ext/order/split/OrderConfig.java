/*
 * A Spring-managed holder for one integer audit setting, which starts at 0 and is changed through
 * its setter.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.split;

import org.springframework.stereotype.Component;

/**
 * 订单配置
 */

@Component
public class OrderConfig {

    private Integer audit = 0;

    public Integer getAudit() {
        return audit;
    }

    public void setAudit(Integer audit) {
        this.audit = audit;
    }
}
