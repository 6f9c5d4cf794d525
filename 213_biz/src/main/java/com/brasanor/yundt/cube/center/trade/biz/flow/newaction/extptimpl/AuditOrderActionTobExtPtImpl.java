/*
 * Handles business-side order audits by checking the request, stamping audit data onto the audit
 * entity, then logging the operation and rewriting the order's payment records. validate may
 * reject a passing finance audit of a dealer order whose live payment records do not cover the
 * order's pay amount. packBo copies the request's audit status and type and the current time onto
 * the OrderAuditEo. save leaves everything unchanged. postProcessor reads the status, type and
 * time that packBo set, so packBo must run before it. It then writes an operation log and, for
 * finance or order refund audits, updates every payment record of the order.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.placeTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderAuditTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAuditDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAuditEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdPayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.IAuditOrderActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderAuditBo;
import com.brasanor.yundt.module.context.api.IContext;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * B端订单审核扩展
 * </p>
 *
 */
@Service
@CubeExtImpl(name ="B端订单审核扩展",descr ="B端订单审核扩展")
public class AuditOrderActionTobExtPtImpl implements IAuditOrderActionExtPt {

    @Resource
    private IOptLogService optLogService;
    @Resource
    private PayRecordDas payRecordDas;
    @Resource
    private OrderAuditDas orderAuditDas;
    @Resource
    private OrderDas orderDas;
    @Resource
    private IContext context;

    @Override
    public Long getFlowDefId() {
        return 0L;
    }

    /**
     * validate and packBo cast the incoming request to this DTO type, so any other
     * OrderAuditReqDto subtype fails there with a ClassCastException.
     */
    @Override
    public Class getDtoClass() {
        return OrderAuditTobReqDto.class;
    }

    @Override
    public OrderAuditReqDto validate(OrderAuditReqDto orderAuditReq) {
        OrderAuditTobReqDto orderAuditTobReqDto=(OrderAuditTobReqDto)orderAuditReq;
        String tradeNo = orderAuditReq.getTradeNo();
        // If no order matches the trade number, the finance check is skipped and the request is
        // returned unchanged.
        OrderEo orderEo = orderDas.findByOrderNo(tradeNo);
        //经销商订单财务审核通过时，有效支付记录（审核通过或待审核且未作废）的金额合计不得小于订单支付金额
        if(null!=orderEo&& AuditTypeEnum.FINANCE_AUDIT.getType().equals(orderAuditReq.getAuditType())
                && AuditStatusEnum.PASS.getType().equals(orderAuditTobReqDto.getAuditStatus())
                && placeTypeEnum.DEALER_ORDER.getType().equals(orderEo.getPlaceType())){
            PayRecordEo queryPayRecordEo = PayRecordEo.newInstance();
            queryPayRecordEo.setOrderNo(tradeNo);
            List<PayRecordEo> payRecordEos = payRecordDas.select(queryPayRecordEo);
            // Only PASS or WAIT records that are not ABANDON count. Example: pay amount 100, a
            // PASS record of 60, a WAIT record of 30 and an abandoned PASS record of 50 sum to 90,
            // which is below 100, so the audit is refused.
            if(null!=payRecordEos){
                BigDecimal reduce = payRecordEos.stream().filter(bean->(AuditStatusEnum.PASS.getType().equals(bean.getAuditStatus())||AuditStatusEnum.WAIT.getType().equals(bean.getAuditStatus()))
                        && !PayStatusEnum.ABANDON.getCode().equals(bean.getPayStatus())).map(StdPayRecordEo::getPayAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                // The check is skipped when the order has no pay amount. It uses a strict
                // greater-than, so a sum exactly equal to the pay amount passes.
                if(null!=orderEo.getPayAmount() && orderEo.getPayAmount().compareTo(reduce)>0){
                    throw new BizException(TradeExceptionCode.FINANCE_AUDIT_PASS_CHECK.getCode(), TradeExceptionCode.FINANCE_AUDIT_PASS_CHECK.getMsg());
                }
            }
        }

        return orderAuditReq;
    }

    @Override
    public OrderAuditBo packBo(OrderAuditBo orderAuditBo, OrderAuditReqDto orderAuditReq) {
        OrderAuditTobReqDto orderAuditTobReqDto=(OrderAuditTobReqDto) orderAuditReq;
        // The request's status and type overwrite whatever the Bo already held. The audit time is
        // the server clock at packing, and postProcessor later copies it into each payment
        // record's extension.
        orderAuditBo.getOrderAuditEo().setAuditStatus(orderAuditTobReqDto.getAuditStatus());
        orderAuditBo.getOrderAuditEo().setAuditType(orderAuditTobReqDto.getAuditType());
        orderAuditBo.getOrderAuditEo().setAuditTime(new Date());
        return orderAuditBo;
    }

    /**
     * The audit entity is not persisted by this extension's save step; the Bo is passed through as
     * is.
     */
    @Override
    public OrderAuditBo save(OrderAuditBo orderAuditBo, OrderAuditReqDto orderAuditReq) {
        return orderAuditBo;
    }

    @Override
    public OrderAuditBo postProcessor(OrderAuditBo orderAuditBo, OrderAuditReqDto orderAuditReq) {
        // The returned audit result mirrors the status that packBo copied from the request.
        orderAuditBo.setAuditResult(orderAuditBo.getOrderAuditEo().getAuditStatus());
        // 操作日志
        saveOptLog(orderAuditReq.getTradeNo(), orderAuditBo.getOrderAuditEo().getAuditType(),orderAuditBo.getOrderAuditEo().getAuditStatus(), orderAuditReq.getAuditDesc(),orderAuditReq.getAuditor(),orderAuditReq.getDeliveryType());
        // 财务审核操作需要更新支付记录
        if (AuditTypeEnum.FINANCE_AUDIT.getType().equals(orderAuditReq.getAuditType())) {
            updatePayRecord(orderAuditReq.getTradeNo(), orderAuditBo.getOrderAuditEo());
        }
        if (AuditTypeEnum.ORDER_REFUND_AUDIT.getType().equals(orderAuditReq.getAuditType())){
            updatePayRecordForReturn(orderAuditReq.getTradeNo(), orderAuditBo.getOrderAuditEo());
        }
        return orderAuditBo;
    }

    /**
     * 更新支付记录
     *
     * @param orderNo     订单号
     * @param orderAuditEo 审核数据
     */
    private void updatePayRecord(String orderNo, OrderAuditEo orderAuditEo) {
        PayRecordEo queryPayRecord = PayRecordEo.newInstance();
        queryPayRecord.setOrderNo(orderNo);
        List<PayRecordEo> payRecordEos = payRecordDas.select(queryPayRecord);
        if (CollectionUtils.isNotEmpty(payRecordEos)) {
            // Only records still in WAIT take on the new audit status; records already passed or
            // rejected keep theirs. Every record still gets its extension refreshed and written
            // back.
            for (PayRecordEo payRecordEo : payRecordEos) {
                if(AuditStatusEnum.WAIT.getType().equals(payRecordEo.getAuditStatus())){
                    payRecordEo.setAuditStatus(orderAuditEo.getAuditStatus());
                }
                // The existing extension JSON is kept. Only the auditTime and auditDesc keys are
                // added or overwritten.
                JSONObject jsonObject = JSON.parseObject(payRecordEo.getExtension());
                // 审核时间
                jsonObject.put("auditTime", orderAuditEo.getAuditTime());
                // 审核说明
                jsonObject.put("auditDesc", orderAuditEo.getAuditDesc());

                payRecordEo.setExtension(jsonObject.toJSONString());
                // Each record is written back with its own update call; none of these updates is
                // batched in this method.
                payRecordDas.updateSelective(payRecordEo);
            }
        }
    }

    /**
     * 反审核更新支付记录
     *
     * @param orderNo     订单号
     * @param orderAuditEo 审核数据
     */
    private void updatePayRecordForReturn(String orderNo, OrderAuditEo orderAuditEo) {
        PayRecordEo queryPayRecord = PayRecordEo.newInstance();
        queryPayRecord.setOrderNo(orderNo);
        List<PayRecordEo> payRecordEos = payRecordDas.select(queryPayRecord);
        if (CollectionUtils.isNotEmpty(payRecordEos)) {
            for (PayRecordEo payRecordEo : payRecordEos) {
                // Only the two offline payment methods are reset to WAIT; all other methods keep
                // their current audit status.
                if("OFFLINE_AMOUNT_PAY".equals(payRecordEo.getPayMethod())||"OFFLINE_PUBLIC_REMIT_PAY".equals(payRecordEo.getPayMethod())){
                    payRecordEo.setAuditStatus(AuditStatusEnum.WAIT.getType());
                }

                // As in updatePayRecord, only auditTime and auditDesc change in the extension, and
                // every record of the order is updated whatever its pay method.
                JSONObject jsonObject = JSON.parseObject(payRecordEo.getExtension());
                // 审核时间
                jsonObject.put("auditTime", orderAuditEo.getAuditTime());
                // 审核说明
                jsonObject.put("auditDesc", orderAuditEo.getAuditDesc());

                payRecordEo.setExtension(jsonObject.toJSONString());
                payRecordDas.updateSelective(payRecordEo);
            }
        }
    }

    /**
     * 保存操作日志
     */
    private void saveOptLog(String bizNo, String auditType,String auditStatus, String auditDesc,String auditor,Integer deliveryType) {
        OptLogEo optLogEo = new OptLogEo();
        optLogEo.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogEo.setBizNo(bizNo);
        AuditTypeEnum auditTypeEnum=AuditTypeEnum.getByCode(auditType);
        // A blank audit comment is replaced with "无" so the log text never shows an empty opinion.
        auditDesc= StringUtils.isNotBlank(auditDesc)?auditDesc:"无";
        // The enum is looked up from the stored audit type, which packBo copied from the request.
        switch (auditTypeEnum){
            case CS_AUDIT:
                optLogEo.setOptType(OptTypeEnum.ORDER_CUSTOMER_AUDIT.getType());
                // Only a PASS status yields the passed message with the delivery type's
                // description; any other status, null included, is logged as not passed.
                if(AuditStatusEnum.PASS.getType().equals(auditStatus)) optLogEo.setDescription(String.format("【待财务审核】订货单已通过客服审核，审核意见：%s，发货方式:%s",auditDesc, OrderDeliveryTypeEnum.getDescByType(deliveryType)));
                else optLogEo.setDescription("【已取消】订货单未通过客服审核，审核意见："+ auditDesc);
                break;

            // REFUND_AUDIT, FIN_REFUND_CHECK and RETURN_AUDIT set neither an operation type nor a
            // description. A log entry is still saved with only biz type, number, time and
            // operator.
            case REFUND_AUDIT:

                break;
            case FINANCE_AUDIT:
                optLogEo.setOptType(OptTypeEnum.ORDER_FINANCE_AUDIT.getType());
                if(AuditStatusEnum.PASS.getType().equals(auditStatus)) optLogEo.setDescription(String.format("【待出库】订货单已通过财务审核，审核意见：%s，发货方式:%s",auditDesc, OrderDeliveryTypeEnum.getDescByType(deliveryType)));
                else optLogEo.setDescription("【待财务审核】订货单未通过财务审核，审核意见："+ auditDesc);

                break;
            case FIN_REFUND_CHECK:

                break;
            case RETURN_AUDIT:

                break;
            // Order refund audit always logs a passed message whatever the audit status.
            // postProcessor separately resets offline payment records to WAIT.
            case ORDER_REFUND_AUDIT:
                // 反审核
                optLogEo.setOptType(OptTypeEnum.ORDER_REFUND_AUDIT.getType());
                optLogEo.setDescription("【待财务审核】订货单反审核通过,待财务审核，审核意见："+auditDesc);
                break;
            // Customer-service refund audit is logged here, but postProcessor makes no
            // payment-record change for it.
            case ORDER_CS_REFUND_AUDIT:
                // 客服反审核
                optLogEo.setOptType(OptTypeEnum.ORDER_CS_REFUND_AUDIT.getType());
                optLogEo.setDescription("【待业务审核】订货单反审核通过,待业务审核，审核意见："+auditDesc);
                break;
            // Any audit type without a case aborts the whole post-processing step with an
            // IllegalStateException.
            default:
                throw new IllegalStateException("Unexpected value: " + auditTypeEnum);
        }
        optLogEo.setOptTime(new Date());
        // The operator defaults to the current context user name; a non-blank auditor in the
        // request replaces it.
        optLogEo.setOptPerson(context.userName());
        if(StringUtils.isNotBlank(auditor)){
            optLogEo.setOptPerson(auditor);
        }

        optLogService.addBoOptLog(optLogEo);
    }
}
