/*
 * Creates pay records for the base order flow and splits a combined payment into one child pay
 * record per sub-order. packBo packs a combined payment through IPayService, but only for a
 * non-child bo. postProcessor then builds each child from the parent record and the sub-order's
 * OrderEo, and creates it through PayRecordFlowAction. Each child carries the parent's pay number
 * in parentPayNo, which is how the pay notify handler later finds the children.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SubOrderPayReqDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.PayRecordFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayRecordActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayMethodBo;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * C 端 创建支付单扩展点
 */
@Service
@CubeExtImpl(name = "C端创建支付单扩展", descr = "C端创建支付单扩展")
public class PayRecordActionBBCExtPtImpl implements IPayRecordActionExtPt {

    @Resource
    private IOrderService orderService;

    @Resource
    private IPayService payService;

    @Resource
    private PayRecordFlowAction payRecordFlowAction;

    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_ORDER.getFlowId();
    }

    @Override
    public String getFlowName() {
        return BaseFlowDef.BASE_ORDER.getFlowName();
    }

    @Override
    public String getFlowType() {
        return "ORDER";
    }

    @Override
    public Class getDtoClass() {
        return null;
    }

    @Override
    public PayMethodReqDto validate(PayMethodReqDto payMethodReqDto) {
        return payMethodReqDto;
    }

    @Override
    public PayMethodBo packBo(PayMethodBo payMethodBo, PayMethodReqDto payMethodReqDto) {
        // Child bos built in postProcessor have childPay set, so any that reach this method are
        // returned as they are and never packed as a combined payment.
        if (!payMethodBo.isChildPay()) {
            return payService.packCombinePay(payMethodBo, payMethodReqDto);
        }
        return payMethodBo;
    }

    @Override
    public PayMethodBo save(PayMethodBo payMethodBo, PayMethodReqDto payMethodReqDto) {
        return payMethodBo;
    }

    @Override
    public PayMethodBo postProcessor(PayMethodBo payMethodBo, PayMethodReqDto payMethodReqDto) {
        if (CollectionUtils.isNotEmpty(payMethodReqDto.getSubOrderPayReqDtos())) {
            for (SubOrderPayReqDto subOrderPayReqDto : payMethodReqDto.getSubOrderPayReqDtos()) {
                PayMethodBo payMethodChild = new PayMethodBo();
                payMethodChild.setChildPay(true);
                // The sub-order is looked up by the trade number from the request. Its fields
                // supply the tenant, user, amount and points below, so the order must exist for
                // those reads.
                OrderEo childrenOrder = orderService.getByOrderNo(subOrderPayReqDto.getTradeNo());
                PayRecordEo childrenPay = new PayRecordEo();

                // Copying first gives the child every parent field; the setters that follow then
                // overwrite the fields that must differ for each sub-order.
                BeanUtils.copyProperties(payMethodBo.getPayRecordEo(), childrenPay);

                childrenPay.setParentPayNo(payMethodBo.getPayRecordEo().getPayNo());
                // A new trade number is derived from the parent's order number, and the child also
                // uses it as its own pay number.
                childrenPay.setTradeNo(TradeUtil.generateTradeNo(payMethodBo.getPayRecordEo().getOrderNo()));
                childrenPay.setPayNo(childrenPay.getTradeNo());
                childrenPay.setOrderNo(subOrderPayReqDto.getTradeNo());
                childrenPay.setInstanceId(childrenOrder.getInstanceId());
                childrenPay.setTenantId(childrenOrder.getTenantId());
                childrenPay.setUserId(childrenOrder.getUserId());
                childrenPay.setUserSrc(childrenOrder.getUserSrc());
                childrenPay.setPayAmount(childrenOrder.getPayAmount());
                childrenPay.setIntegral(childrenOrder.getIntegral());

                // The id copied from the parent is cleared so that the child is created as a
                // separate record instead of sharing the parent's id.
                childrenPay.setId(null);

                payMethodChild.setPayRecordEo(childrenPay);
                
                // 参数重新赋值,避免子单创建勾兑属性
                payMethodChild.setPayMethodReqDto(new PayMethodReqDto());

                payRecordFlowAction.create(payMethodChild);
            }
        }

        return payMethodBo;
    }
}
