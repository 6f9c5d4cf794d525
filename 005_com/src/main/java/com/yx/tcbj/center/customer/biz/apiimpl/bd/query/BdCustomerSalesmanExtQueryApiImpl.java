/*
 * Registers the "bd_ICustomerSalesmanExtQueryApi" Spring bean, whose salesman queries come from
 * AbstractCustomerSalesmanExtQueryApiImpl; its single override forwards to that parent unchanged.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.bd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerSalesmanExtQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 业务员Api默认实现
 */
@Service("bd_ICustomerSalesmanExtQueryApi")
public class BdCustomerSalesmanExtQueryApiImpl extends AbstractCustomerSalesmanExtQueryApiImpl {

	@Override
	public RestResponse<RCustomerSalesmanReqDto> queryByCustomerId(Long customerId) {
		// Passes customerId on as given, so results and null handling are the adapter's own.
		return super.queryByCustomerId(customerId);
	}
}
