/*
 * Handles payment-result callbacks for the base pay flow. On a successful notify ("S"), packBo
 * queues the points deduction of a mixed cash-and-points payment. It then loads the child pay
 * records whose parent pay number is the notified record's, and stamps each one with the gateway
 * trade id and the parent's status. postProcessor later sends the same notify request through
 * PayNotifyFlowAction once per child, so each child pay runs its own flow pass. checkIfRefund
 * returns the string "TRUE" or "FALSE" to say whether a paid record should be refunded.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.constants.PayTypeEnum;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.PayNotifyFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.IntegralOrderPayProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.IntegralOrderPayMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayNotifyActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayOrderNotifyBo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * b2c 端 订单 支付回调扩展点
 */
@Service
@CubeExtImpl(name = "B2C端支付回调扩展", descr = "B2C端支付回调扩展")
public class PayNotifyActionBBCExtPtImpl implements IPayNotifyActionExtPt {

    private final static Logger logger = LoggerFactory.getLogger(PayNotifyActionBBCExtPtImpl.class);

    @Resource
    private PayRecordDas payRecordDas;

    @Resource
    private IOrderService orderService;

    @Resource
    private PayNotifyFlowAction payNotifyFlowAction;

    @Resource
    private IntegralOrderPayProducer integralOrderPayProducer;

    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_PAY.getFlowId();
    }

    @Override
    public String getFlowName() {
        // postProcessor reuses this flow id and name for every child notify, so the children run
        // in the same base pay flow as the parent.
        return BaseFlowDef.BASE_PAY.getFlowName();
    }

    @Override
    public PayOrderNotifyRequest validate(PayOrderNotifyRequest notifyReq) {
        return notifyReq;
    }

    @Override
    public PayOrderNotifyBo packBo(PayOrderNotifyBo payOrderNotifyBo, PayOrderNotifyRequest notifyReq) {
        //处理积分、混合订单的积分支付
        if("S".equals(notifyReq.getOrderStatus())){
            PayRecordEo payRecordEo = payOrderNotifyBo.getPayRecordEo();
            // Points may be null, and the condition below treats null and zero the same way. For
            // example, a cash pay method with integral 200 sends one message, while pay method
            // INTEGRAL or integral 0 sends none.
            Integer integral = payRecordEo.getIntegral();
            //非纯积分支付但含积分，即混合支付
            if (!PayTypeEnum.INTEGRAL.getCode().equals(payRecordEo.getPayMethod()) && integral != null && integral > 0){
                //积分扣减 来源来自支付，走支付队列
                IntegralOrderPayMessageVo integralOrderPayMessageVo = new IntegralOrderPayMessageVo(payRecordEo.getOrderNo(), payRecordEo.getPayNo(), PayTypeEnum.INTEGRAL.getCode());
                logger.info("积分混合订单的积分支付: {}" , JSON.toJSONString(integralOrderPayMessageVo));
                // The deduction is not done here; it goes through the pay message queue, keyed by
                // order number and pay number.
                integralOrderPayProducer.sendPayMsg(integralOrderPayMessageVo);
            }
        }
        // Children are matched by parentPayNo equal to this record's payNo, which is the link
        // PayRecordActionBBCExtPtImpl sets when it splits a payment. This lookup runs for every
        // notify status, not just success.
        PayRecordEo query = PayRecordEo.newInstance();
        query.setParentPayNo(payOrderNotifyBo.getPayRecordEo().getPayNo());
        List<PayRecordEo> list = payRecordDas.select(query);
        if (CollectionUtils.isNotEmpty(list)) {
            list.stream().forEach(bean -> {
                bean.setExtlPaySerial(notifyReq.getTradeId());
                // This method only changes the loaded objects and does not save them.
                bean.setPayStatus(payOrderNotifyBo.getPayRecordEo().getPayStatus());
            });
            // With no children, subPayRecordEos is left untouched and postProcessor does nothing.
            payOrderNotifyBo.setSubPayRecordEos(list);
        }
        return payOrderNotifyBo;
    }

    @Override
    public PayOrderNotifyBo update(PayOrderNotifyBo payOrderNotifyBo, PayOrderNotifyRequest notifyReq) {
        return payOrderNotifyBo;
    }

    /**
     * Checks run in order and the first match returns "TRUE"; "FALSE" is returned only when none
     * of them matches.
     */
    public String checkIfRefund(PayOrderNotifyBo payOrderNotifyBo) {
    	
    	/**
    	 * 1.整单支付
    	 */
    	if(payOrderNotifyBo.getPayRecordEo().getOrderNo() == null) {
    		return "TRUE";
    	}
    	
    	OrderEo orderEo = orderService.queryByOrderNo(payOrderNotifyBo.getPayRecordEo().getOrderNo());
    	if(orderEo != null) {
    		// 已作废,直接退款
    		if(orderEo.getCancelTime() != null) {
    			return "TRUE";
    		}
    		// 已支付
    		if(orderEo.getPayTime() != null) {
    			// 前置订单的同时支付,直接退款
    			PayRecordEo payRecordEo = new PayRecordEo();
        		payRecordEo.setOrderNo(payOrderNotifyBo.getPayRecordEo().getOrderNo());
        		// For an order that is already paid, all its pay records are scanned. Any other
        		// record with a finish time means a different payment settled the order. For
        		// example, if P1 has finished and P2 is the notified record, checking P2 returns
        		// "TRUE".
        		List<PayRecordEo> resultList = payRecordDas.select(payRecordEo);
        		for (PayRecordEo payRecord : resultList) {
        			if(payRecord.getPayFinishTime() != null && !payRecord.getPayNo().equals(payOrderNotifyBo.getPayRecordEo().getPayNo())) {
        				return "TRUE";
        			}
				}
    		}
    	}else {
    		// An order number that matches no order also counts as refundable.
    		return "TRUE";
    	}
    	// Reached when the order is neither cancelled nor paid, or when it was paid only by this
    	// same record.
    	return "FALSE";
    }

	/* (non-Javadoc)
	 * @see com.brasanor.yundt.cube.center.trade.ext.order.IPayNotifyActionExtPt#postProcessor(com.brasanor.yundt.cube.center.trade.ext.order.domain.PayOrderNotifyBo, com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest, java.lang.String)
	 */
	@Override
	public String postProcessor(PayOrderNotifyBo payOrderNotifyBo, PayOrderNotifyRequest notifyReq, String result) {

		if (CollectionUtils.isNotEmpty(payOrderNotifyBo.getSubPayRecordEos())) {
			for (PayRecordEo payRecordEo : payOrderNotifyBo.getSubPayRecordEos()) {
				// Each child gets a fresh bo that holds only the shared request and the child's
				// pay number, so no state from the parent bo carries over.
				PayOrderNotifyBo payOrderNotify = new PayOrderNotifyBo();
				payOrderNotify.setPayOrderNotifyRequest(notifyReq);
				payOrderNotify.setDriveFlowParam(getFlowDefId(), getFlowName(), payRecordEo.getPayNo());
				payNotifyFlowAction.handleNotify(payOrderNotify);
			}
		}

		// The child flows do not change the result that is returned.
		return result;
	}

}
