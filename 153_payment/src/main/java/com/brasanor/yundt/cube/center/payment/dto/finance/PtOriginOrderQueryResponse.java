/*
 * Answer to a raw channel reconciliation query: a header string from the file, and the raw records
 * as a list with one string per record.
 */
package com.brasanor.yundt.cube.center.payment.dto.finance;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

import java.util.List;

public class PtOriginOrderQueryResponse extends BaseResponse {

    private String header; //文件头
    private List<String> orignOrders; //原始对账流水

    public PtOriginOrderQueryResponse() {
    }

    /**
     * Keeps the list reference as passed, so later changes the caller makes to that list show
     * through getOrignOrders.
     */
    public PtOriginOrderQueryResponse(String header, List<String> orignOrders) {
        this.header = header;
        this.orignOrders = orignOrders;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<String> getOrignOrders() {
        return orignOrders;
    }

    public void setOrignOrders(List<String> orignOrders) {
        this.orignOrders = orignOrders;
    }
}
