/*
 * Maps a row of in_shipping_log, pairing a shipping number with its trace log text; it holds just
 * these two strings.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>物流轨迹日志表</p>
 *
 */
@Table(name = "in_shipping_log")
public class StdShippingLogEo  extends CubeBaseEo {

    @Column(name="shipping_no")
    private String shippingNo;
    /**
     * traceLog is a single String, so a whole trace is stored as one text value in whatever format
     * the caller writes.
     */
    @Column(name="trace_log")
    private String traceLog;

    public void setShippingNo( String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setTraceLog( String traceLog) {
        this.traceLog = traceLog;
    }

    public String getTraceLog() {
        return traceLog;
    }
}
