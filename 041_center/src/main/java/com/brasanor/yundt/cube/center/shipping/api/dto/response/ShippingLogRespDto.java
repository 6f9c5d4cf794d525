/*
 * Shipment trace log entry returned to callers: a waybill number, the log text and a numeric log
 * type. It extends ResponseDto rather than BaseVo and has no Swagger annotations.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.dto.ResponseDto;

public class ShippingLogRespDto extends ResponseDto {
    /**
     * 运单号
     */
    private String shippingNo;

    /**
     * 日志内容
     */
    private String traceLog;

    /**
     * 日志类型
     */
    private Integer type;

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setTraceLog(String traceLog) {
        this.traceLog = traceLog;
    }

    public String getTraceLog() {
        return traceLog;
    }

    /**
     * The meaning of each type code is not defined in this class.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
