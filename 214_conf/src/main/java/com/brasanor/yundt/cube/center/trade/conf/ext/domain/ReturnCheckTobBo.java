/*
 * Extends the return order business object with a single result string that flow steps set and
 * later read to branch.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;

/**
 * B端退货单入库校验：result 为 TRUE、FALSE 或 default，决定流程的下一节点。
 */
public class ReturnCheckTobBo extends ReturnBo {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
