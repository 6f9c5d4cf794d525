/*
 * Query endpoints for channel reconciliation under /v1/finance/trade/query: channel accounts,
 * channel original order details and finance reconciliation orders. Each POST handler passes its
 * JSON-bound request to the injected IFinanceTradeService. It returns the response serialized to a
 * JSON string with fastjson and lets any exception propagate.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.api.finance.IFinanceTradeService;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtOriginOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtOriginOrderQueryResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * 渠道对账查询控制层
 *
 */
@Api(tags="支付中心：渠道对账查询")
@RestController
@RequestMapping("/v1/finance/trade/query")
public class FinanceTradeController extends AbstractController {
	
	/**
	 * The only collaborator. The controller holds no other state, so concurrent requests share
	 * just this bean.
	 */
	@Resource
	private IFinanceTradeService financeTradeService;

	@ApiOperation("查询渠道账号信息")
	@RequestMapping(value = "/queryPtAccounts", method = RequestMethod.POST)
	public String queryPtAccounts(@RequestBody PtAccountQueryRequest request) throws Exception { 
		PtAccountQueryResponse response = financeTradeService.queryPtAccounts(request);
        return JSON.toJSONString(response);
	}

	/**
	 * Order details and finance orders come from two separate service calls. This class neither
	 * relates nor merges their results.
	 */
	@ApiOperation("查询渠道对账订单明细")
	@RequestMapping(value = "/queryPtOriginOrders", method = RequestMethod.POST)
	public String queryPtOriginOrders(@RequestBody PtOriginOrderQueryRequest request) throws Exception { 
		PtOriginOrderQueryResponse response = financeTradeService.queryPtOriginOrders(request);
        return JSON.toJSONString(response);
	}
	
	@ApiOperation("查询财务对账订单")
	@RequestMapping(value = "/queryFinanceOrders", method = RequestMethod.POST)
	public String queryFinanceOrders(@RequestBody FinanceOrderQueryRequest request) throws Exception { 
		// As in the other handlers, a null result becomes the text null. A failure goes to
		// Spring's exception handling rather than producing a JSON body here.
		FinanceOrderQueryResponse response = financeTradeService.queryFinanceOrders(request);
        return JSON.toJSONString(response);
	}
}
