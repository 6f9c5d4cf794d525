/*
 * Handles payment operations for orders: abandoning an unpaid pay record, summarising paid and
 * refunded amounts per pay method for an order, and receiving refund callbacks. Abandoning writes
 * the pay record first, then re-derives the order's pay status from the remaining successful
 * records and logs the action. The per-method summary reads successful pay records, then chains
 * three queries (returns that are not refund-only, their successful refunds, and those refunds'
 * details) to fill in each method's refunded amount. The refund callback binds the request
 * parameters into a notify object and checks its signature against one secret, then another. It
 * then hands the assembled refund data to the return flow action.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.BaseDto;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.notify.RefundOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.IPayTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.flow.RefundNotifyDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.PayMethodRecordTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.config.PayConfig;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.ReturnFlowTobAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RefundNotifyBo;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IContextService;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnConfirmRefundTobBo;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdPayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.brasanor.yundt.cube.center.trade.ext.order.IRefundActionExtPt;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("payTobApiImpl")
public class PayTobApiImpl implements IPayTobApi {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private PayRecordDas payRecordDas;

    @Resource
    private IContextService contextService;

    /**
     * Global secret injected from configuration; validSign tries it only after the secret from
     * payConfig has failed.
     */
    @Value("${yundt.cube.center.payment.appvo.apiSecret}")
    public String apiSecret;

    @Resource
    private ReturnFlowTobAction returnFlowTobAction;

    @CubeResource
    private IRefundActionExtPt refundActionExtPt;

    /**
     * Supplies the secret that validSign tries first.
     */
    @Autowired
    private PayConfig payConfig;

    @Resource
    private OrderDas orderDas;

    @Resource
    private IContext context;

    @Resource
    private IOptLogService optLogService;

    @Resource
    private ReturnDas returnDas;

    @Resource
    private RefundDas refundDas;

    @Resource
    private RefundDetailDas refundDetailDas;

    @Override
    public RestResponse<Void> abandonPayRecord(String payNo) {
        // An unknown payNo fails fast with PAY_RECORD_NOT_EXIST before anything is written.
        PayRecordEo recordEo = payRecordDas.selectByPayNo(payNo);
        if (null == recordEo) {
            throw new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(),
                    TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg());
        }
        String payMethod = recordEo.getPayMethod();
        // 仅未指定支付方式、预存款支付或对公转账支付的支付单可放弃
        if (StringUtils.isNotEmpty(payMethod)
                && !"OFFLINE_AMOUNT_PAY".equals(payMethod)// 预存款支付
                && !"OFFLINE_PUBLIC_REMIT_PAY".equals(payMethod)//对公转账支付
        ) {
            // Any non-empty pay method other than the two offline ones is rejected here, so only
            // records with a null or empty method, or one of those two, are abandoned.
            throw new BizException(TradeExceptionCode.PAY_RECORD_NOT_ABANDON.getCode(),
                    TradeExceptionCode.PAY_RECORD_NOT_ABANDON.getMsg());
        }

        // 将支付单放弃
        recordEo.setPayStatus(PayStatusEnum.ABANDON.getName());
        // The abandon is saved before the order's records are queried again, so that query sees
        // this record as ABANDON and leaves it out of the successful total.
        payRecordDas.updateSelective(recordEo);

        String orderNo = recordEo.getOrderNo();
        // If the order cannot be found, only the pay record changes; no order status update or
        // operation log is written.
        OrderEo orderEo = orderDas.findByOrderNo(orderNo);
        if (null != orderEo) {
            //查询到订单对应的支付单
            PayRecordEo querypayRecordEo = PayRecordEo.newInstance();
            querypayRecordEo.setOrderNo(orderNo);
            // Loads every pay record of the order whatever its status; the filter below keeps only
            // SUCCESS ones, and their pay amounts must be non-null because BigDecimal.add throws
            // on null.
            List<PayRecordEo> payRecordEos = payRecordDas.select(querypayRecordEo);

            //计算支付成功的支付单金额总和
            BigDecimal reduce = payRecordEos.stream().filter((bean) -> {
                //只统计支付成功的流水
                if (PayStatusEnum.SUCCESS.getName().equals(bean.getPayStatus())) {
                    return true;
                } else {
                    return false;
                }
            }).map(StdPayRecordEo::getPayAmount).reduce(BigDecimal.ZERO, BigDecimal::add);

            //处理订单的状态，订单被改变成未支付和部分支付状态
            if (null != reduce && reduce.compareTo(BigDecimal.ZERO) != 0) {
                // Example: remaining successful records of 100 and 0 sum to 100, giving PART_PAY;
                // if none remain, or they sum to 0, the order gets WAIT_PAY. Any non-zero total
                // gives PART_PAY, since the order total is never compared.
                orderEo.setPayStatus(OrderBizStatusTobEnum.PART_PAY.getCode());
            } else {
                orderEo.setPayStatus(OrderBizStatusTobEnum.WAIT_PAY.getCode());
            }
            orderDas.updateSelective(orderEo);

            // The operation log names the current context user as operator and is keyed by the
            // order number.
            OptLogEo optLogEo = new OptLogEo();
            optLogEo.setBizType(OptBizTypeEnum.ORDER.getType());
            optLogEo.setBizNo(orderEo.getOrderNo());
            optLogEo.setOptTime(new Date());
            optLogEo.setOptPerson(context.userName());
            optLogEo.setOptType(OptTypeEnum.ORDER_PAY_RECORD.getType());
            optLogEo.setDescription(String.format("【废弃收款】支付流水：%s，废弃。", payNo));
            optLogService.addBoOptLog(optLogEo);
        }
        return new RestResponse<>();
    }

    /**
     * 根据主订单编号查询已支付的支付方式及支付金额信息,
     * 以及各支付方式的已退金额
     *
     * @param orderNo
     * @return
     */
    @Override
    public RestResponse<List<PayMethodRecordTobRespDto>> queryPayMethodRecordByOrderNo(String orderNo) {
        // Returned as it is; it stays empty when the order has no successful pay record, and in
        // that case no return or refund queries run.
        List<PayMethodRecordTobRespDto> payMethodRecordList = Lists.newArrayList();

        PayRecordEo payRecordEo = new PayRecordEo();
        payRecordEo.setOrderNo(orderNo);
        payRecordEo.setPayStatus(PayStatusEnum.SUCCESS.getName());
        // Every record returned must have a non-null pay method, because Collectors.groupingBy
        // below throws NullPointerException on a null key.
        List<PayRecordEo> payRecordEos = payRecordDas.select(payRecordEo);
        if (CollectionUtils.isNotEmpty(payRecordEos)) {
            // 若支付成功的支付记录列表不为空,则根据支付方式分组
            Map<String, List<PayRecordEo>> payRecordMap = payRecordEos.stream()
                    .collect(Collectors.groupingBy(PayRecordEo::getPayMethod));
            // One result per distinct pay method, in the grouping map's unsorted order. Example:
            // successful records A 30, A 20 and B 50 give A=50 and B=50.
            for (Map.Entry<String, List<PayRecordEo>> payRecordEntryMap : payRecordMap.entrySet()) {
                PayMethodRecordTobRespDto payMethodRecordResp = new PayMethodRecordTobRespDto();
                String key = payRecordEntryMap.getKey();
                List<PayRecordEo> value = payRecordEntryMap.getValue();
                // 同一支付方式的支付金额进行累加
                BigDecimal payAmount = BigDecimal.ZERO;
                for (PayRecordEo recordEo : value) {
                    payAmount = payAmount.add(recordEo.getPayAmount());
                }
                payMethodRecordResp.setPayMethod(key);
                payMethodRecordResp.setPayAmount(payAmount);
                payMethodRecordList.add(payMethodRecordResp);
            }

            // 查询退货类型不为仅退款的退货单
            Map<String, BigDecimal> amountMap = new HashMap<>();
            // Returns are matched on orderTradeNo equal to the order number, and any with
            // return_type RETURN_ONLY are excluded, so refunds on those returns never count toward
            // the refunded amount.
            ReturnEo returnEo = new ReturnEo();
            returnEo.setOrderTradeNo(orderNo);
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.ne("return_type", "RETURN_ONLY"));
            returnEo.setSqlFilters(sqlFilters);
            List<ReturnEo> returnEos = returnDas.select(returnEo);
            if (CollectionUtils.isNotEmpty(returnEos)) {
                List<String> returnNos = returnEos.stream().map(ReturnEo::getReturnNo).collect(Collectors.toList());
                // 查询上述退货单对应的退款单中已退款成功的退款单
                RefundEo refundEo = new RefundEo();
                refundEo.setRefundStatus(RefundStatusEnum.SUCCESS.getName());
                List<SqlFilter> refundFilters = new ArrayList<>();
                // Keeps only SUCCESS refunds linked through return_no to those returns; any stage
                // that comes back empty stops the chain and leaves amountMap empty.
                refundFilters.add(SqlFilter.in("return_no", returnNos));
                refundEo.setSqlFilters(refundFilters);
                List<RefundEo> refundEos = refundDas.select(refundEo);
                if (CollectionUtils.isNotEmpty(refundEos)) {
                    List<String> refundNos = refundEos.stream().map(RefundEo::getRefundNo).collect(Collectors.toList());
                    // 查询上述退款单的退款明细,根据支付方式分组,并根据其退款金额累加
                    RefundDetailEo refundDetailEo = new RefundDetailEo();
                    List<SqlFilter> detailFilters = new ArrayList<>();
                    detailFilters.add(SqlFilter.in("refund_no", refundNos));
                    refundDetailEo.setSqlFilters(detailFilters);
                    List<RefundDetailEo> refundDetailEos = refundDetailDas.select(refundDetailEo);
                    // The details of those refunds are summed per pay method, with the same
                    // non-null method rule for groupingBy. Example: details A 10 and A 5 store
                    // A=15.
                    Map<String, List<RefundDetailEo>> refundDetailMap = refundDetailEos.stream()
                            .collect(Collectors.groupingBy(RefundDetailEo::getPayMethod));
                    for (Map.Entry<String, List<RefundDetailEo>> refundDetailEntryMap : refundDetailMap.entrySet()) {
                        String key = refundDetailEntryMap.getKey();
                        List<RefundDetailEo> value = refundDetailEntryMap.getValue();
                        BigDecimal alreadyReturnAmount = BigDecimal.ZERO;
                        for (RefundDetailEo detailEo : value) {
                            alreadyReturnAmount = alreadyReturnAmount.add(detailEo.getRefundAmount());
                        }
                        amountMap.put(key, alreadyReturnAmount);
                    }
                }
            }

            // 给原集合中每个对象的已退金额赋值
            for (PayMethodRecordTobRespDto respDto : payMethodRecordList) {
                // Methods with no refunded details get zero rather than null, so every result
                // carries an alreadyReturnAmount. A refunded method that has no successful payment
                // gets no result row, because only the paid list is walked.
                BigDecimal alreadyReturnAmount = amountMap.get(respDto.getPayMethod());
                if (Objects.nonNull(alreadyReturnAmount)) {
                    respDto.setAlreadyReturnAmount(alreadyReturnAmount);
                    continue;
                }
                respDto.setAlreadyReturnAmount(BigDecimal.ZERO);
            }
        }
        return new RestResponse<>(payMethodRecordList);
    }


    /**
     * Tries the payConfig secret through verifySign, then the global field secret through
     * verifyGlobalSign; if either passes, the method returns normally. If both fail, the
     * BizException carries the code and message of the first failure, and the second exception is
     * not logged.
     */
    private void validSign(BaseDto notify) {
        // 根据商家的独立key验证
        try {
            notify.verifySign(payConfig.getApiSecret());
        } catch (VerifyException ex) {
            // 根据全局key验证
            try {
                notify.verifyGlobalSign(apiSecret);
            } catch (VerifyException e) {
                logger.error("签名不一致", ex);
                throw new BizException(ex.getErrCode(), ex.getErrMsg());
            }
        }
    }

    /**
     * 退款回调
     *
     * @param orderNo
     * @param appKey  商家标识
     * @param request
     * @return
     */
    public String toBHandleRefundNotify(String orderNo, String appKey, HttpServletRequest request) {
        // Delegates with a null refundNo, so no refund or return record is looked up.
        return toBHandleRefundNotify(orderNo, appKey, request, null);
    }


    @Override
    public String toBHandleRefundNotify(String orderNo, String appKey, HttpServletRequest request, String refundNo) {
        logger.info("退款通知交易号{}获取的appKey{}", orderNo, appKey);
        if (appKey != null) {
            // A null appKey skips setting the instance info; a non-numeric one makes Long.valueOf
            // throw NumberFormatException before any parameter is read.
            contextService.getAndSetInstanceInfo(Long.valueOf(appKey));
        }
        // Copies every request parameter into a map sorted by name; for a parameter sent more than
        // once, getParameter keeps only the first value.
        Map<String, String> paramsMap = new TreeMap<String, String>();
        Enumeration<String> enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String paraName = enu.nextElement();
            paramsMap.put(paraName, request.getParameter(paraName));
        }
        RefundOrderNotifyRequest notify = new RefundOrderNotifyRequest();
        notify = (RefundOrderNotifyRequest) notify.map2Bean(paramsMap);
        logger.info("收到退款通知{},解析結果為{}", orderNo, JSON.toJSON(notify));
        // The signature is checked after binding and before any flow data is built, so a bad
        // signature throws and the return flow never runs.
        validSign(notify);
        RefundNotifyBo refundNotifyBo = new RefundNotifyBo();
        refundNotifyBo.setDriveFlowParam(BaseFlowDef.BASE_RETURN_TOB.getFlowId(),
                BaseFlowDef.BASE_RETURN_TOB.getFlowName(), orderNo);
        refundNotifyBo.setRefundNotifyDto(RefundNotifyDto.init(orderNo, notify.getRefundStatus(), notify.getRefundId()));

        ReturnConfirmRefundTobBo returnConfirmRefundTobBo = new ReturnConfirmRefundTobBo();
        // The flow object receives a RefundNotifyDto built from the order number and the notified
        // refund status and refund id.
        returnConfirmRefundTobBo.setRefundNotifyDto(RefundNotifyDto.init(orderNo, notify.getRefundStatus(), notify.getRefundId()));

        logger.info("组装退款流程returnConfirmRefundTobBo[{}]",JSON.toJSON(returnConfirmRefundTobBo));
        // When refundNo is empty, the flow object carries no refund or return entity.
        if (!StringUtils.isEmpty(refundNo)) {
            RefundEo refundEoSearch = new RefundEo();
            refundEoSearch.setRefundNo(refundNo);
            RefundEo refundEo = refundDas.selectOne(refundEoSearch);
            returnConfirmRefundTobBo.setRefundEo(refundEo);

            logger.info("查找refundEo[{}]",refundEo==null?"未找到":"找到");

            // The return is looked up only when the refund exists and has a return number;
            // otherwise it stays null, and both null results are only logged, not rejected.
            ReturnEo returnEo = (refundEo != null && refundEo.getReturnNo() != null) ?
                    returnDas.selectByTradeNo(refundEo.getReturnNo()) : null;

            logger.info("查找returnEo[{}]",returnEo==null?"未找到":"找到");

            returnConfirmRefundTobBo.setReturnEo(returnEo);
        }
        logger.info("组装退款流程结束returnConfirmRefundTobBo[{}]",JSON.toJSON(returnConfirmRefundTobBo));
        // Any exception from the flow propagates to the caller; the literal "success" is returned
        // only after the flow completes.
        returnFlowTobAction.toBHandleRefundNotify(returnConfirmRefundTobBo);
        return "success";
    }

}
