/*
 * Registers, under the bean name tcbj_ISalesRangeQueryApi, a sales range query API inheriting
 * everything from AbstractSalesRangeQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractSalesRangeQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ISalesRangeQueryApi")
public class TcbjSalesRangeQueryApiImpl extends AbstractSalesRangeQueryApiImpl {
}
