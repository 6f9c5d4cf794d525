/*
 * Spring service that carries out UnionPay partner calls through the payment flow in
 * AbstractUnionPayPartnerService. Placing an order hands the request and a new, empty
 * UnionPayResponse to the inherited execute method, then returns execute's result as a
 * UnionPayResponse.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.impl;

import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.AbstractUnionPayPartnerService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.UnionPayPartnerService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionPayQueryRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionPayRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionRefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionRefundRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionPayResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionRefundResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("unionPayPartnerService")
public class UnionPayPartnerServiceImpl extends AbstractUnionPayPartnerService implements UnionPayPartnerService {

    @Resource
    private UnionPayConfig unionPayConfig;

    public Object parseNotify(Map<String, String> notifyMap, PartnerConfigEo info) throws Exception {
        return null;
    }

    /**
     * 下单
     */
    @Override
    public UnionPayResponse placeOrder(UnionPayRequest placeRequest) throws Exception {
        // The fresh UnionPayResponse gives execute the type to build or fill. The cast throws
        // ClassCastException if execute returns an object that is not a UnionPayResponse, while a
        // null result passes through unchanged.
        return (UnionPayResponse) execute(placeRequest, new UnionPayResponse());
    }

    /**
     * 支付查询
     */
    @Override
    public UnionPayResponse queryOrder(UnionPayQueryRequest queryRequest) throws Exception {
        queryPayOrder(queryRequest);
        return null;
    }

    private void queryPayOrder(UnionPayQueryRequest queryRequest) throws Exception {

    }

    /**
     * 退款查询
     */
    @Override
    public UnionRefundResponse queryRefundOrder(UnionRefundQueryRequest queryRequest) throws Exception{
        return null;
    }

    /**
     * 退款下单
     */
    @Override
    public UnionRefundResponse refundOrder(UnionRefundRequest refundRequest) throws Exception {
        return null;
    }


}
