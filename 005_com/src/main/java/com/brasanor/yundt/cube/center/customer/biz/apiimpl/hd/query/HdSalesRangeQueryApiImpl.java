/*
 * Registers the inherited AbstractSalesRangeQueryApiImpl queries unchanged as the Spring bean
 * hd_ISalesRangeQueryApi; nothing is overridden or added here.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractSalesRangeQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ISalesRangeQueryApi")
public class HdSalesRangeQueryApiImpl extends AbstractSalesRangeQueryApiImpl {
}
