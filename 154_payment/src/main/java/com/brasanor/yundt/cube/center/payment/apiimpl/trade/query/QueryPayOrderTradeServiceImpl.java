/*
 * Answers pay order queries. validate requires a store order id or a trade id. _execute hands both
 * ids, the store id and the force-query flag with the injected pay order query service to the
 * inherited doQueryOrder, which looks the order up and calls packageResponse on it.
 * packageResponse copies the order's fields into the response, formats its times through
 * parseQueryResponse and reports any unfinished status as PROCESS.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.query;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.query.OrderQueryService;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * name: QueryPayOrderTradeServiceImpl
 * </p>
 * <p>
 * desc: c扫b订单查询
 * </p>
 */
@Service("queryPayOrderTradeService")
public class QueryPayOrderTradeServiceImpl extends AbstractQueryTradeService<PayOrderQueryRequest, PayOrderEo> {

    @Resource
    private OrderQueryService payOrderQueryService;
    
	@Resource
	private PayOrderAttachInfoDas payOrderAttachInfoDas;

    @Override
    public BaseResponse _execute(PayOrderQueryRequest request) throws Exception {
        return doQueryOrder(payOrderQueryService, request.getTradeId(),
                request.getStoreId(), request.getStoreOrderId(), request.getForceQuery());
    }

    @Override
    public void validate(PayOrderQueryRequest request) throws Exception {
    	// A request is rejected only when both ids are blank, with whitespace-only values counted
    	// as blank, so either id alone is enough.
    	if (StringUtils.isBlank(request.getStoreOrderId()) && StringUtils.isBlank(request.getTradeId())) {
    		throw new ApiException("INVALID_ORDER_ID", "storeOrderId或者tradeId，二者不能同时为空");
    	}
    }

    @Override
    public PayOrderQueryResponse packageResponse(PayOrderEo payOrder) {
    	
        // The amount must be non-null because toString is called on it.
        PayOrderQueryResponse response = new PayOrderQueryResponse(payOrder.getTradeId(),
        		payOrder.getStoreOrderId(),
        		payOrder.getAmount().toString(),
        		payOrder.getStatus(),
        		payOrder.getUserId());
        parseQueryResponse(response, payOrder.getOrderTime(), payOrder.getFinishTime(), payOrder.getCheckStatus());
        // A status that isFinishStatus rejects is reported as PROCESS. A finished status is passed
        // through unchanged.
        if (!OrderStatus.isFinishStatus(payOrder.getStatus())) {
            response.setOrderStatus(OrderStatus.PROCESS.getStatus());
        } else {
            response.setOrderStatus(payOrder.getStatus());
        }
        // Attach info, partner order id and failure details are copied as stored, so they may be
        // null.
        response.setAttachInfo(payOrder.getAttachInfo());
        response.setPartnerOrderId(payOrder.getPartnerOrderId());
        response.setFailCode(payOrder.getErrorCode());
        response.setFailMsg(payOrder.getErrorMsg());
        return response;
    }
}
