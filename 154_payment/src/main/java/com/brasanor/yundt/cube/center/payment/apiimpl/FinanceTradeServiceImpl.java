/*
 * Serves three finance queries (account balances, origin orders and finance orders) by handing
 * each request to an AbstractFinanceTradeService bean typed for that request and casting what
 * execute returns to the matching response class.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.yundt.cube.center.payment.api.finance.IFinanceTradeService;
import com.brasanor.yundt.cube.center.payment.apiimpl.finance.AbstractFinanceTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtOriginOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtOriginOrderQueryResponse;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "financeTradeService")
public class FinanceTradeServiceImpl implements IFinanceTradeService {

	@Resource
	// 原始订单查询
	private AbstractFinanceTradeService<PtOriginOrderQueryRequest> queryPtOriginOrderService;
	@Resource
	// 财务订单查询
	private AbstractFinanceTradeService<FinanceOrderQueryRequest> queryFinanceOrderService;
	@Resource
	// 查询账户余额
	private AbstractFinanceTradeService<PtAccountQueryRequest> queryPtAccountsService;

	@Override
	public PtAccountQueryResponse queryPtAccounts(
			PtAccountQueryRequest request) throws ApiException,
			VerifyException {
		// The cast assumes the bean built a PtAccountQueryResponse; any other result raises
		// ClassCastException here.
		return (PtAccountQueryResponse) queryPtAccountsService.execute(request);
	}

	@Override
	public PtOriginOrderQueryResponse queryPtOriginOrders(
			PtOriginOrderQueryRequest request) throws ApiException,
			VerifyException {
		return (PtOriginOrderQueryResponse) queryPtOriginOrderService.execute(request);
	}

	@Override
	public FinanceOrderQueryResponse queryFinanceOrders(
			FinanceOrderQueryRequest request) throws ApiException,
			VerifyException {
		return (FinanceOrderQueryResponse) queryFinanceOrderService.execute(request);
	}
}
