/*
 * Holds the day's orders, each as a map from String field names to String values, so the set of
 * columns is not fixed by any class. The list stays null until it is set.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.finance;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseRespDomain;
import java.util.List;
import java.util.Map;

/**
 * The orders of the day asked for.
 */
public class BillResponse extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private List<Map<String,String>> iOrderListDetail;

    public List<Map<String,String>> getiOrderListDetail() {
        return iOrderListDetail;
    }

    public void setiOrderListDetail(List<Map<String,String>> iOrderListDetail) {
        this.iOrderListDetail = iOrderListDetail;
    }

}
