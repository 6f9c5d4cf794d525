/*
 * Sends payment, refund and query requests to the account center's transaction APIs. Each DTO is
 * converted with fastjson into a map or a JSON string and passed on, and the RestResponse goes
 * back to the caller unchanged. Notification parsing and refund query return null.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.account.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.PayReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.QueryAccTranDetailReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.RefundReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.BaseTranRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.QueryAccTranDetailRespDto;
import com.brasanor.yundt.cube.center.account.api.query.ITransactionQueryApi;
import com.brasanor.yundt.cube.center.payment.service.partner.account.AbstractAccountPayPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.account.AccountPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.account.domain.trade.PaymentRequest;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in one transaction on dataSourceTransactionManager and rolls back on
 * any Exception, including checked ones.
 */
@Service("accountPartnerService")
@Transactional(transactionManager = "dataSourceTransactionManager",
    rollbackFor = Exception.class)
public class AccountPartnerServiceImpl extends AbstractAccountPayPartnerService implements AccountPartnerService {
	
    private static Logger logger = LoggerFactory.getLogger(AccountPartnerServiceImpl.class);
    
    @Resource
    public ITransactionApi transactionApi;
    
    @Resource
    public ITransactionQueryApi transactionQueryApi;
    
	@Override
	public RestResponse placeOrder(PayReqDto placeRequest) throws Exception {
		RestResponse<BaseTranRespDto> baseTranRespDtoRestResponse = null;
        	// Round-trips the DTO through JSON to get a generic field map, which both transaction
        	// calls reuse.
        	@SuppressWarnings("unchecked")
			Map<String,Object> map = (Map<String, Object>) JSON.parseObject(JSON.toJSONString(placeRequest), Map.class);
        	baseTranRespDtoRestResponse = transactionApi.doTransaction(placeRequest.getTranType(), map);
        	// Any result code other than "0" returns the failed response here, so
        	// modifyTransaction is skipped.
        	if (!baseTranRespDtoRestResponse.getResultCode().equals("0")) {
				return baseTranRespDtoRestResponse;
			}
        	// This runs only after doTransaction succeeds, with the same type and map, and its
        	// response replaces the first one.
        	baseTranRespDtoRestResponse = transactionApi.modifyTransaction(placeRequest.getTranType(), map);

        return baseTranRespDtoRestResponse;
	}

	@Override
	public RestResponse queryOrder(QueryAccTranDetailReqDto request) throws Exception {
		RestResponse<QueryAccTranDetailRespDto> queryAccTranDetailRespDtoRestResponse = null ;
        // The query DTO is sent as a JSON string, and the response is returned as is.
        queryAccTranDetailRespDtoRestResponse = transactionQueryApi.queryTranDetail(JSON.toJSONString(request));

        return queryAccTranDetailRespDtoRestResponse;
	}

	@Override
	public PaymentRequest parseNotify(Map<String, String> notifyMap, PartnerConfigEo info)
			throws Exception {
        // Returns null for every notification, so callers get no PaymentRequest from this channel.
        return null;
	}

	public ITransactionQueryApi getTransactionQueryApi() {
		return transactionQueryApi;
	}

	public void setTransactionQueryApi(ITransactionQueryApi transactionQueryApi) {
		this.transactionQueryApi = transactionQueryApi;
	}

	public ITransactionApi getTransactionApi() {
		return transactionApi;
	}

	public void setTransactionApi(ITransactionApi transactionApi) {
		this.transactionApi = transactionApi;
	}

	@Override
	public RestResponse refundOrder(RefundReqDto request) throws Exception {
		// A refund uses doTransaction alone with the refund's own transaction type; unlike
		// placeOrder, no modifyTransaction call follows.
		return transactionApi.doTransaction(request.getTranType(),  (Map<String, Object>) JSON.parseObject(JSON.toJSONString(request), Map.class));
	}
	@Override
	public RestResponse queryRefundOrder(QueryAccTranDetailReqDto request) throws Exception {
		// Always null, so callers must handle a missing refund-query response.
		return null;
	}
}
