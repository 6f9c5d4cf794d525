/*
 * Shared string constants: two business codes, a traceId key name and the name of an action.
 */
package com.ralrorix.dg.base.center.trade.constants;

public class TrackBizCodeConstant {
    public final static String SALE_ORDER = "saleOrder";
    public final static String STRATEGY = "strategy";
    public static final String TRACE_ID_KEY = "traceId";
    public final static String SALEORDEROPTACTION = "SaleOrderOptAction";

}
