/*
 * Answers refund order queries through the same base flow as the pay queries. validate requires a
 * store refund id or a refund id. _execute passes them to doQueryOrder in the trade id and store
 * order id positions. packageResponse builds the response from the refund order, using its refund
 * time as the create time and reporting any unfinished status as PROCESS.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.query;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.query.base.QueryBaseResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.query.OrderQueryService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * name: QueryRefundOrderTradeServiceImpl
 * </p>
 * <p>
 * desc: 退款订单查询
 * </p>
 */
@Service("queryPayRefundOrderTradeService")
public class QueryRefundOrderTradeServiceImpl extends AbstractQueryTradeService<PayRefundOrderQueryRequest, RefundOrderEo> {

    @Resource
    private OrderQueryService payRefundOrderQueryService;

    @Override
    public BaseResponse _execute(PayRefundOrderQueryRequest request) throws Exception {
        // The refund id fills the trade id argument and the store refund id fills the store order
        // id argument, so the refund query service receives refund ids in those positions.
        return doQueryOrder(payRefundOrderQueryService, request.getRefundId(),
                request.getStoreId(), request.getStoreRefundId(), request.getForceQuery());
    }

    @Override
    public void validate(PayRefundOrderQueryRequest request) throws Exception {
    	// A request is rejected only when both refund ids are blank; either one alone is enough.
    	if (StringUtils.isBlank(request.getStoreRefundId()) && StringUtils.isBlank(request.getRefundId())) {
    		throw new ApiException("INVALID_ORDER_ID", "storeRefundId或者refundId，二者不能同时为空");
    	}
    }

    @Override
    public QueryBaseResponse packageResponse(RefundOrderEo rfOrder) {
        //转换并设置查询响应
        PayRefundOrderQueryResponse response = new PayRefundOrderQueryResponse(rfOrder.getTradeId(),
        		rfOrder.getRefundId(),
        		rfOrder.getStoreRefundId(),
        		rfOrder.getAmount().toString(),
        		rfOrder.getStatus(),
        		rfOrder.getUserId());
        // The refund time stands in as the create time, and a null finish time stays null in the
        // response.
        parseQueryResponse(response, rfOrder.getRefundTime(), rfOrder.getFinishTime(), rfOrder.getCheckStatus());
        // A finished status is passed through unchanged; anything else is reported as PROCESS.
        if (OrderStatus.isFinishStatus(rfOrder.getStatus())) {
            response.setRefundStatus(rfOrder.getStatus());
        } else {
            response.setRefundStatus(OrderStatus.PROCESS.getStatus());
        }
        response.setFailCode(rfOrder.getErrorCode());
        response.setFailMsg(rfOrder.getErrorMsg());
        response.setAttachInfo(rfOrder.getAttachInfo());
        response.setPartnerOrderId(rfOrder.getPartnerOrderId());
        return response;
    }
}
