/*
 * Registers the Spring bean tcbj_ISalesRangeExtApi, which inherits all behaviour from
 * MkldSalesRangeExtApiImpl unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.MkldSalesRangeExtApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ISalesRangeExtApi")
public class TcbjSalesRangeExtApiImpl extends MkldSalesRangeExtApiImpl {
}
