/*
 * Registers the Spring bean hd_ISalesRangeExtApi; with an empty body, all behavior comes from
 * AbstractSalesRangeExtApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractSalesRangeExtApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ISalesRangeExtApi")
public class HdSalesRangeExtApiImpl extends AbstractSalesRangeExtApiImpl {
}
