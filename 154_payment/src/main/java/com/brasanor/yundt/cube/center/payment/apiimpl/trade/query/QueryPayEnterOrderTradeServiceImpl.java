/*
 * Answers queries for enterprise orders. validate requires a store order id or a trade id.
 * _execute passes both ids, the store id and the force-query flag with the injected query service
 * to the inherited doQueryOrder, which then calls packageResponse on the order found.
 * packageResponse maps that order into a response, formats its times through parseQueryResponse
 * and reports any unfinished status as PROCESS.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.query;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.query.PayEnterOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayEnterOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.query.OrderQueryService;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * name: QueryPayEnterOrderTradeServiceImpl
 * </p>
 * <p>
 * desc: b扫c、c扫b订单查询
 * </p>
 */
@Service("queryPayEnterOrderTradeService")
public class QueryPayEnterOrderTradeServiceImpl extends AbstractQueryTradeService<PayEnterOrderQueryRequest, EnterpriseOrderEo> {

    @Resource
    private OrderQueryService payEnterOrderQueryService;
    
	@Resource
	private EnterpriseOrderAttachInfoDas enterpriseOrderAttachinfoDas;

    @Override
    public BaseResponse _execute(PayEnterOrderQueryRequest request) throws Exception {
        return doQueryOrder(payEnterOrderQueryService, request.getTradeId(),
                request.getStoreId(), request.getStoreOrderId(), request.getForceQuery());
    }

    @Override
    public void validate(PayEnterOrderQueryRequest request) throws Exception {
    	// A request is rejected only when both ids are blank, and whitespace counts as blank. For
    	// example, storeOrderId "  " with tradeId null fails, while either one non-blank passes.
    	if (StringUtils.isBlank(request.getStoreOrderId()) && StringUtils.isBlank(request.getTradeId())) {
    		throw new ApiException("INVALID_ORDER_ID", "storeOrderId或者tradeId，二者不能同时为空");
    	}
    }

    @Override
    public PayEnterOrderQueryResponse packageResponse(EnterpriseOrderEo payOrder) {
    	
    	EnterpriseOrderAttachInfoEo attachinfoEo=enterpriseOrderAttachinfoDas.selectByLogicKey(payOrder.getTradeId());
    	
        // The order's amount must be set, since toString is called on it.
        PayEnterOrderQueryResponse response = new PayEnterOrderQueryResponse(payOrder.getTradeId(),
        		payOrder.getStoreOrderId(),
        		payOrder.getAmount().toString(),
        		payOrder.getStatus(),
        		payOrder.getUserId());
        parseQueryResponse(response, payOrder.getOrderTime(), payOrder.getFinishTime(), payOrder.getCheckStatus());
        // Every status that isFinishStatus rejects is reported as PROCESS, so callers see only
        // finished statuses or PROCESS.
        if (!OrderStatus.isFinishStatus(payOrder.getStatus())) {
            response.setOrderStatus(OrderStatus.PROCESS.getStatus());
        } else {
            response.setOrderStatus(payOrder.getStatus());
        }
        // A missing fee is reported as "0.00" rather than null.
        response.setFeeAmt(null == payOrder.getFee() ? "0.00" : payOrder.getFee().toString());
        response.setFailCode(payOrder.getErrorCode());
        response.setFailMsg(payOrder.getErrorMsg());
        response.setPartnerOrderId(payOrder.getPartnerOrderId());
        
        return response;
    }

    /**
     * Lets the query service be supplied without field injection.
     */
    public void setPayEnterOrderQueryService(OrderQueryService payEnterOrderQueryService) {
        this.payEnterOrderQueryService = payEnterOrderQueryService;
    }
}
