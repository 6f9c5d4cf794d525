/*
 * Registers AbstractSalesRangeQueryApiImpl, without any overrides, as the Spring bean
 * tcbj_small_ISalesRangeQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractSalesRangeQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ISalesRangeQueryApi")
public class TcbjSmallSalesRangeQueryApiImpl extends AbstractSalesRangeQueryApiImpl {
}
