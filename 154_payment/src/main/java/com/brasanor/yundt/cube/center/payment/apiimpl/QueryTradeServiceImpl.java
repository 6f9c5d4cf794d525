/*
 * Answers queries for pay orders, refund orders and enterprise orders by handing each request to a
 * dedicated query bean. The result is then cast to the specific response type. The three beans
 * share AbstractQueryTradeService and differ only in their request and entity type parameters. Any
 * ApiException or VerifyException thrown by execute passes straight through to the caller.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.yundt.cube.center.payment.api.query.IQueryTradeService;
import com.brasanor.yundt.cube.center.payment.apiimpl.trade.query.AbstractQueryTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.query.PayEnterOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayEnterOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 查询服务
 */
@Service("queryTradeService")
public class QueryTradeServiceImpl implements IQueryTradeService{

	
	@Resource
	private AbstractQueryTradeService<PayOrderQueryRequest, PayOrderEo> queryPayOrderTradeService;
	@Resource
	private AbstractQueryTradeService<PayEnterOrderQueryRequest, EnterpriseOrderEo> queryPayEnterOrderTradeService;
	@Resource
	private AbstractQueryTradeService<PayRefundOrderQueryRequest, RefundOrderEo> queryPayRefundOrderTradeService;
	
	@Override
	public PayOrderQueryResponse queryPayOrder(PayOrderQueryRequest request)throws ApiException, VerifyException {
		
		 // The cast assumes the pay-order bean returns a PayOrderQueryResponse; any other result
		 // type fails here with ClassCastException rather than at the caller.
		 return (PayOrderQueryResponse)queryPayOrderTradeService.execute(request);
	}

	@Override
	public PayRefundOrderQueryResponse queryPayRefundOrder(PayRefundOrderQueryRequest request)
			throws ApiException, VerifyException {
		return (PayRefundOrderQueryResponse)queryPayRefundOrderTradeService.execute(request);
	}

	@Override
	public PayEnterOrderQueryResponse queryPayEnterOrder(PayEnterOrderQueryRequest request)throws ApiException, VerifyException {
		
		return (PayEnterOrderQueryResponse)queryPayEnterOrderTradeService.execute(request);
	}

}
