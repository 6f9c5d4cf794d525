/*
 * Plain holder for two return totals, both nullable Longs with no table mapping.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

public class ReturnCountEo {

    /**
     * Null until set, so a missing aggregate reads as null rather than zero.
     */
    private Long returnOrderTotalCount;

    private Long returnTotalCount;

    public Long getReturnOrderTotalCount() {
        return returnOrderTotalCount;
    }

    public void setReturnOrderTotalCount(Long returnOrderTotalCount) {
        this.returnOrderTotalCount = returnOrderTotalCount;
    }

    public Long getReturnTotalCount() {
        return returnTotalCount;
    }

    public void setReturnTotalCount(Long returnTotalCount) {
        this.returnTotalCount = returnTotalCount;
    }
}
