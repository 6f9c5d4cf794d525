/*
 * Receives payment and refund callbacks, along with pay and refund requests, and hands each of
 * them to a flow action. For a callback, the request parameters are copied into a notification DTO
 * and its signature is checked by validSign. The pay callback then runs replyHandleNotify inside a
 * TransactionTemplate, which skips records already in SUCCESS or FAIL. Pay requests take the flow
 * definition id and name from the extension point fields unless the request supplies both. Each
 * pay path answers with the pay number of the PayRecordEo that the flow action returns.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.BaseDto;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.payment.dto.notify.RefundOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.IPayApi;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayIntegralOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.flow.RefundNotifyDto;
import com.brasanor.yundt.cube.center.trade.api.flow.Description;
import com.brasanor.yundt.cube.center.trade.biz.config.PayConfig;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.ReturnRefundAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RefundNotifyBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.OrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.PayNotifyFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.PayRecordFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.RefundFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IContextService;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayNotifyActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayRecordActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.IRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayMethodBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayOrderNotifyBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.RefundCreateBo;

import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

@Service("payApiImpl")
public class PayApiImpl implements IPayApi {
    private static Logger logger = LoggerFactory.getLogger(PayApiImpl.class);

    @Autowired
    private PayConfig payConfig;

    @Autowired
    private PayRecordDas payRecordDas;

    @Autowired
    IPayService payService;

    @Autowired
    ITradeService tradeService;

    @Autowired
    IOrderService orderService;
    @Resource
    private PayNotifyFlowAction payNotifyFlowAction;

    @Resource
    private PayRecordFlowAction payRecordFlowAction;

    @CubeResource
    private IPayNotifyActionExtPt payNotifyActionExtPt;

    @CubeResource
    private IPayRecordActionExtPt payRecordActionExtPt;

    @Resource
    private ReturnRefundAction returnRefundAction;

    @Resource
    private RefundFlowAction refundFlowAction;

    /**
     * Secret for the global signature. validSign tries it only after the check against payConfig's
     * secret has failed.
     */
    @Value("${yundt.cube.center.payment.appvo.apiSecret}")
    public String apiSecret;

    @Resource
    private OrderFlowAction orderFlowAction;

    @CubeResource
    private IRefundActionExtPt refundActionExtPt;

    @Resource
    private IContextService contextService;

    @Resource
    private ILockService lockService;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    public String handleNotify(String tradeNo, String appKey, HttpServletRequest request) {
        logger.info("支付通知交易号{}获取的appKey{}", tradeNo, appKey);
        // appKey is optional. When it is present it must parse as a long, or Long.valueOf throws
        // NumberFormatException before any parameter is read.
        if(appKey!=null){
            contextService.getAndSetInstanceInfo(Long.valueOf(appKey));
        }

        Map<String, String> paramsMap = new TreeMap<>();
        Enumeration<String> enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String paraName = enu.nextElement();
            paramsMap.put(paraName, request.getParameter(paraName));
        }
        PayOrderNotifyRequest notify = new PayOrderNotifyRequest();
        notify.setStoreOrderId(tradeNo);
        // map2Bean fills the DTO from the sorted parameter map, and its return value replaces
        // notify.
        notify = (PayOrderNotifyRequest)notify.map2Bean(paramsMap);
        logger.info("收到支付通知{},解析結果為{}", tradeNo, JSON.toJSON(notify));
        // A failed check throws BizException here, so no flow runs and no SUCCESS reply is sent.
        validSign(notify);
        // Set again after mapping and the signature check, so that replyHandleNotify always looks
        // up the record by the path's tradeNo.
        notify.setStoreOrderId(tradeNo);
        final PayOrderNotifyRequest notifyRequest = notify;
        // replyHandleNotify is called on this instance rather than through a Spring proxy, so the
        // transaction it works in is the one this template opens.
        new TransactionTemplate(transactionManager).execute(status -> {
            replyHandleNotify(notifyRequest);
            return null;
        });
        return "SUCCESS";
    }

    @Transactional(rollbackFor = Exception.class)
    public void replyHandleNotify(PayOrderNotifyRequest payOrderNotifyRequest){
        PayRecordEo payRecordEo = payRecordDas.selectByTradeNo(payOrderNotifyRequest.getStoreOrderId());
        if (payRecordEo == null) {
            payRecordEo = payRecordDas.selectByOrderNo(payOrderNotifyRequest.getStoreOrderId());
        }
        payRecordEo = payRecordDas.lockById(payRecordEo.getId());
        if (PayStatusEnum.FAIL.getName().equals(payRecordEo.getPayStatus())
                || PayStatusEnum.SUCCESS.getName().equals(payRecordEo.getPayStatus())) {
            return;
        }
        PayOrderNotifyBo payOrderNotifyBo = new PayOrderNotifyBo();
        payOrderNotifyBo.setPayOrderNotifyRequest(payOrderNotifyRequest);
        // The flow definition id and name come from the pay-notify extension point, with
        // storeOrderId as the key.
        payOrderNotifyBo.setDriveFlowParam(payNotifyActionExtPt.getFlowDefId(), payNotifyActionExtPt.getFlowName()
                , payOrderNotifyRequest.getStoreOrderId());
        try {
            payNotifyFlowAction.handleNotify(payOrderNotifyBo);
        } catch (Exception e) {
            payOrderNotifyBo.setDriveFlowParam(payNotifyActionExtPt.getFlowDefId(), payNotifyActionExtPt.getFlowName()
                    , payOrderNotifyRequest.getStoreOrderId());
            payNotifyFlowAction.checkIsRefund(payOrderNotifyBo);
            logger.error("支付通知出现异常", e);
        }
    }

    /**
     * Two checks run in turn: first the per-config secret, then the global signature with
     * apiSecret. A BizException is raised only when both throw VerifyException, and it carries the
     * error code and message of the first failure.
     */
    private void validSign(BaseDto notify) {
        try {
            notify.verifySign(payConfig.getApiSecret());
        } catch (VerifyException ex) {
            try {
                notify.verifyGlobalSign(apiSecret);
            } catch (VerifyException e) {
                logger.error("签名不一致", ex);
                throw new BizException(ex.getErrCode(), ex.getErrMsg());
            }
        }
    }

    /**
     * Copies the parameters and checks the signature as handleNotify does, but without a
     * transaction template or status check. tradeNo keys the refund flow and, together with the
     * notification's refund status and refund id, forms the RefundNotifyDto. Answers lowercase
     * "success".
     */
    @Override
    public String handleRefundNotify(String tradeNo, String appKey, HttpServletRequest request) {
        logger.info("退款通知交易号{}获取的appKey{}", tradeNo, appKey);
        if(appKey!=null){
            contextService.getAndSetInstanceInfo(Long.valueOf(appKey));
        }

        Map<String, String> paramsMap = new TreeMap<>();
        Enumeration<String> enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String paraName = enu.nextElement();
            paramsMap.put(paraName, request.getParameter(paraName));
        }

        RefundOrderNotifyRequest notify = new RefundOrderNotifyRequest();
        notify = (RefundOrderNotifyRequest)notify.map2Bean(paramsMap);
        logger.info("收到退款通知{},解析結果為{}", tradeNo, JSON.toJSON(notify));
        validSign(notify);
        RefundNotifyBo refundNotifyBo = new RefundNotifyBo();
        refundNotifyBo.setDriveFlowParam(refundActionExtPt.getFlowDefId(), refundActionExtPt.getFlowDefName(),tradeNo);
        refundNotifyBo.setRefundNotifyDto(RefundNotifyDto.init(tradeNo, notify.getRefundStatus(), notify.getRefundId()));
        refundFlowAction.handleRefundNotifyAction(refundNotifyBo);
        return "success";
    }

    /**
     * Builds a refund notification from a fixed JSON literal instead of the request's parameters.
     * It passes that notification's refund status and id, with tradeNo, to ReturnRefundAction and
     * returns that action's result string.
     */
    public String demoNotify(String tradeNo, HttpServletRequest request) {
        RefundOrderNotifyRequest notify = new RefundOrderNotifyRequest();
        notify = JSON.parseObject("{\"finishTime\":\"2020-09-15 17:45:45\",\"partnerOrderId\":\"50300405542020091502709674168\",\"sign\":\"9E791D57B129129DFC17BE9A17C0FD17\",\"refundStatus\":\"S\",\"userId\":\"1240282584225877043\",\"globalSign\":\"40E1CAC75DB961458D7A74A7B5674B66\",\"instanceId\":-1,\"payTypeId\":\"101\",\"storeRefundId\":\"2020091517404402306090603\",\"tenantId\":-1,\"refundId\":\"20200915174044010048\",\"tradeId\":\"20200915174009000047\",\"refundAmt\":\"0.1000\"}", RefundOrderNotifyRequest.class);
        logger.info("收到退款通知{},解析結果為{}", tradeNo, JSON.toJSON(notify));
        return returnRefundAction.handleRefundNotifyAction(RefundNotifyDto.init(tradeNo, notify.getRefundStatus(), notify.getRefundId())).getResult();
    }

    /**
     * orderNo falls back to tradeNo when absent. The extension point's flow type then picks the
     * route: "ORDER" drives the order flow through sendOrderPay, "PAY" starts a pay-record flow
     * through sendPay, and any other value, null included, raises BizException.
     */
    @Override
    public RestResponse<String> modifyPayMethod(String tradeNo, PayMethodReqDto payMethodReqDto) {
        logger.info("接收到支付请求[{}],解析结果为{}",tradeNo, JSON.toJSONString(payMethodReqDto));
        if(payMethodReqDto.getOrderNo()==null){
            payMethodReqDto.setOrderNo(tradeNo);
        }
        if("ORDER".equals(payRecordActionExtPt.getFlowType())){
            return sendOrderPay(payMethodReqDto);
        }else if("PAY".equals(payRecordActionExtPt.getFlowType())){
            return sendPay(payMethodReqDto);
        }else {
            throw new BizException("不支持该类型流程");
        }
    }

    @Override
    public RestResponse<String> addOfflinePayRecord(PayMethodReqDto payMethodReqDto) {
        logger.info("接收到线下余额账户支付入参：{}", JSON.toJSONString(payMethodReqDto));
        if (StringUtils.isBlank(payMethodReqDto.getOrderNo())) {
            throw new BizException("订单编号不能为空");
        }
        // The lock is keyed by this class's simple name and the order number, so concurrent
        // offline payments for one order contend for the same lock. It is taken before the try, so
        // the finally block only releases a lock that was obtained.
        Mutex lock = lockService.lock(this.getClass().getSimpleName(), payMethodReqDto.getOrderNo(), 1500, 1500, TimeUnit.MILLISECONDS);
        String payNo = null;
        try {
            // These fixed values route the call to the PAY_TOB flow with definition id 0 and
            // OFFLINE_AMOUNT_PAY. Because both id and name are non-null, payOrderToB uses them
            // instead of the extension point's pair.
            payMethodReqDto.setTradeNo(payMethodReqDto.getOrderNo());
            payMethodReqDto.setDeviceType("APP");
            payMethodReqDto.setFlowDefId(0L);
            payMethodReqDto.setPayFlowName("PAY_TOB");
            payMethodReqDto.setPayMethod("OFFLINE_AMOUNT_PAY");
            PayMethodBo payMethodBo = payOrderToB(payMethodReqDto);
            payNo = payMethodBo.getPayRecordEo().getPayNo();
        } catch (Exception e) {
            logger.error("线下余额账户支付异常：{}", e);
            throw new BizException(e.getMessage());
        } finally {
            lockService.unlock(lock);
        }
        return new RestResponse(payNo);
    }


    @Description("由订单流程发起的支付")
    private RestResponse sendOrderPay(PayMethodReqDto payMethodReqDto) {
        PayMethodBo payMethodBo = new PayMethodBo();
        if (payMethodReqDto.getFlowDefId() != null && payMethodReqDto.getPayFlowName() != null) {
            payMethodBo.setDriveFlowParam(payMethodReqDto.getFlowDefId(), payMethodReqDto.getPayFlowName()
                    , payMethodReqDto.getOrderNo());
        } else {
            payMethodBo.setDriveFlowParam(payRecordActionExtPt.getFlowDefId(), payRecordActionExtPt.getFlowName()
                    , payMethodReqDto.getOrderNo());
        }
        payMethodBo.setPayMethodReqDto(payMethodReqDto);
        payMethodBo.setPayType(payMethodReqDto.getPayType());
        payMethodBo = orderFlowAction.createPay(payMethodBo);
        return new RestResponse(payMethodBo.getPayRecordEo().getPayNo());
    }

    @Description("由支付流程发起的支付")
    private RestResponse sendPay(PayMethodReqDto payMethodReqDto){
        PayMethodBo payMethodBo = payOrderToB(payMethodReqDto);
        return new RestResponse(payMethodBo.getPayRecordEo().getPayNo());
    }

    /**
     * Starts a new flow with no business key, choosing the flow id and name by the same rule as
     * sendOrderPay. Callers read the pay number from the PayRecordEo in the returned BO.
     */
    private PayMethodBo payOrderToB(PayMethodReqDto payMethodReqDto) {
        PayMethodBo payMethodBo = new PayMethodBo();
        if (payMethodReqDto.getFlowDefId() != null && payMethodReqDto.getPayFlowName() != null) {
            payMethodBo.setStartFlowParam(payMethodReqDto.getFlowDefId(), payMethodReqDto.getPayFlowName());
        } else {
            payMethodBo.setStartFlowParam(payRecordActionExtPt.getFlowDefId(), payRecordActionExtPt.getFlowName());
        }
        payMethodBo.setPayMethodReqDto(payMethodReqDto);
        payMethodBo.setPayType(payMethodReqDto.getPayType());
        payMethodBo = payRecordFlowAction.create(payMethodBo);
        return payMethodBo;
    }

    /**
     * The refund flow is driven with the extension point's definition and the return number as
     * key. The reply carries the flow action's doRefundResult.
     */
    @Override
    public RestResponse<String> addRefund(RefundReqDto refundReqDto){
        RefundCreateBo refundCreateBo = new RefundCreateBo();
        refundCreateBo.setRefundReqDto(refundReqDto);
        refundCreateBo.setDriveFlowParam(refundActionExtPt.getFlowDefId(), refundActionExtPt.getFlowDefName()
                ,refundReqDto.getReturnNo());
        return new RestResponse(refundFlowAction.doRefundAction(refundCreateBo).getDoRefundResult());
    }

    @Override
    public RestResponse<Void> payIntegralOrder(String tradeNo, PayIntegralOrderReqDto payIntegralOrderReqDto) {
        return new RestResponse();
    }

    /**
     * Starts the pay-record flow with the request's flowDefId and payFlowName as given, with no
     * extension-point fallback. It answers with the send-pay result, not the pay number.
     */
    @Override
    public RestResponse modifyPayMethod(PayMethodReqDto payMethodReqDto) {
        if(payMethodReqDto.getOrderNo()==null){
            payMethodReqDto.setOrderNo(payMethodReqDto.getTradeNo());
        }
        PayMethodBo payMethodBo = new PayMethodBo();
        payMethodBo.setStartFlowParam(payMethodReqDto.getFlowDefId(), payMethodReqDto.getPayFlowName());
        payMethodBo.setPayMethodReqDto(payMethodReqDto);
        payMethodBo = payRecordFlowAction.create(payMethodBo);
        return new RestResponse(payMethodBo.getSendPayResult());
    }

}
