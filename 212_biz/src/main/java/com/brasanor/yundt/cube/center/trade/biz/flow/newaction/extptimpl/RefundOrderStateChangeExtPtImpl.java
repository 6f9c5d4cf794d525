/*
 * Receives refund-only state changes and only logs the refund number, after-sale number, pay
 * number and new state at info level. It takes no other action and returns nothing.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.ext.order.IRefundOrderStateChangeExtPt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>仅退款状态变更通知扩展点</p>
 */
@Service
@CubeExtImpl(name = "示例客户项目-仅退款状态", descr = "示例客户项目-仅退款状态变更通知定制逻辑实现")
public class RefundOrderStateChangeExtPtImpl implements IRefundOrderStateChangeExtPt {

    private final static Logger logger = LoggerFactory.getLogger(RefundOrderStateChangeExtPtImpl.class);

    @Override
    public void notify(String refundNo, String returnNo, String payNo, String refundState) {


        logger.info("===> 仅退款状态变更通知扩展点参数：退款单号: {}, 售后单单号:{}, 支付订单单号:{}, 退款单状态:{}" , refundNo, returnNo, payNo, refundState);
    }
}
