/*
 * Creates a pay record and, for online payments, sends a payment order to the payment center.
 * create runs its steps in a fixed order. First the extension fields are converted to the
 * extension's DTO class. Then come validation and packBo, which classifies offline methods and
 * builds the pay info and PayRequest. Next save stamps the start time and stores the initial
 * record. Last, postProcessor signs and sends the request and copies the trade id, app extension
 * JSON and accept or finish times onto the record. Each step ends by delegating to
 * IPayRecordActionExtPt, which may replace the bo or the DTO passed to the next step.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.PayResultEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.config.PayConfig;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.IntegralOrderPayProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayRecordActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayMethodBo;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 支付流程节点Action
 * </p>
 */
@Service("payRecordFlowAction")
@ActionNodeComponent
public class PayRecordFlowAction {
    private static Logger logger = LoggerFactory.getLogger(PayRecordFlowAction.class);

    /**
     * Used as the signing secret only when isDefined is non-null and not "1"; otherwise PayConfig
     * supplies the secret.
     */
    @Value("${yundt.cube.center.payment.appvo.apiSecret}")
    public String apiSecret;

    @Autowired
    private PayConfig payConfig;

    @Resource
    private IOrderService orderService;

    @Resource
    private PayRecordDas payRecordDas;

    @Resource
    private IPayService payService;

    @Resource
    private OrderDas orderDas;

    @Resource
    ICreateTradeService createTradeService;

    @CubeResource
    IPayRecordActionExtPt payRecordActionExtPt;

    @Resource
    private IntegralOrderPayProducer integralOrderPayProducer;
    
    @ActionNode(entity = PayRecordEo.class,name = "创建支付单")
    @Transactional
    public PayMethodBo create(PayMethodBo payMethodBo){
        PayMethodReqDto payMethodReq = payMethodBo.getPayMethodReqDto();
        // The conversion happens first so that validate, packBo and save all work with the
        // extension's DTO class.
        payMethodReq = EoUtil.transformExtFieldsToDto(payMethodReq, payRecordActionExtPt.getDtoClass());
        payMethodBo.setPayMethodReqDto(payMethodReq);
        payMethodReq = this.validate(payMethodReq);
        payMethodBo = this.packBo(payMethodBo, payMethodReq);
        payMethodBo = this.save(payMethodBo, payMethodReq);
        return this.postProcessor(payMethodBo,payMethodReq);
    }

    /**
     * <p>
     * 后处理
     * </p>
     *
     * @param payMethodBo
     * @param payMethodReq
     * @return PayMethodBo
     *
     */
    private PayMethodBo postProcessor(PayMethodBo payMethodBo, PayMethodReqDto payMethodReq) {
        logger.info("postProcessor调用订单支付接口[{}],payMethodBo解析结果为{}", payMethodReq.getOrderNo(), JSON.toJSONString(payMethodBo));
        // Child pays and offline pay types skip the remote call. packBo sets "offLine" for the
        // listed methods and builds no PayRequest for child pays, so this guard keeps
        // sendPayRequest from receiving a null request.
        if(!payMethodBo.isChildPay() && !"offLine".equals(payMethodBo.getPayType())){
             PayResponse response = this.sendPayRequest(payMethodBo.getPayMethodReqDto(),payMethodBo.getPayRequest());
             String result = ObjectHelper.bean2Json(response);
             payMethodBo.setSendPayResult(result);
             this.updatePayRecord(payMethodBo.getPayRecordEo(),response,payMethodBo.getPayRequest());
        }
        return payRecordActionExtPt.postProcessor(payMethodBo,payMethodReq);
    }

    /**
     * <p>
     * 更新支付单信息
     *</p>
     *
     * @param payRecordEo
     * @param response
     */
    private void updatePayRecord(PayRecordEo payRecordEo,PayResponse response,PayRequest request) {
        // Only changes fields on the record object; this method itself writes nothing to storage.
        payRecordEo.setExtlPaySerial(response.getTradeId());

        JSONObject json = new JSONObject();
        // The store and app identity come from the sent request, not from the DTO, and are stored
        // as a JSON string in the record's extension field.
        json.put("storeId", request.getStoreId());
        json.put("appId", request.getAppId());
        json.put("appName", request.getAppName());
        payRecordEo.setExtension(json.toJSONString());

        // ACCEPT sets only the accept time; SUCCESS sets the accept time and finish time to the
        // same instant; any other result leaves both times unchanged.
        PayResultEnum payResult  = PayResultEnum.getByName(response.getResult());
        if(PayResultEnum.ACCEPT == payResult){
            payRecordEo.setPayAcceptTime(new Date());
        }else if(PayResultEnum.SUCCESS == payResult){
            Date now = new Date();
            payRecordEo.setPayAcceptTime(now);
            payRecordEo.setPayFinishTime(now);
        }
        payRecordEo.setUpdateTime(null);
    }

    private PayResponse sendPayRequest(PayMethodReqDto payMethodReqDto,PayRequest request){
        String apiSecret;
        // Chooses the secret from isDefined: null or "1" uses PayConfig's secret, while any other
        // value such as "2" uses the injected property.
        if(payMethodReqDto.getIsDefined() != null && !payMethodReqDto.getIsDefined().equals("1")){
            apiSecret = this.apiSecret;
        }else{
            apiSecret = payConfig.getApiSecret();
        }

        PayResponse payResponse;

        try {
            // setScale(2) with no rounding mode pads 10.5 to 10.50 but throws ArithmeticException
            // for 10.005. That exception lands in the catch below and becomes a BizException.
            request.setOrderAmt(request.getOrderAmt().setScale(2));
            request.doEncrypt(apiSecret);

            payResponse =  createTradeService.createPayOrder(request);
            // The response is checked with verifySign first and with verifyGlobalSign only if that
            // throws; a failure in both reaches the outer catch.
            try{
                payResponse.verifySign(apiSecret);
            } catch (Exception e) {
                payResponse.verifyGlobalSign(apiSecret);
            }
        }catch (Exception ex){
            // Every failure here, whether in encryption, the remote call or the signature checks,
            // is logged and rethrown as a BizException carrying only the message.
            logger.error("发起支付异常",ex);
            throw new BizException(ex.getMessage());
        }
        return payResponse;
    }

    /**
     * <p>
     * 保存数据
     *
     * @param payMethodBo
     * @param payMethodReq
     * @return PayMethodBo
     */
    private PayMethodBo save(PayMethodBo payMethodBo, PayMethodReqDto payMethodReq) {
        // The initial record is saved only when packBo produced one, but the extension's save
        // always runs.
        if(null  != payMethodBo.getPayRecordEo()){
            payMethodBo.getPayRecordEo().setPayStartTime(new Date());
            payService.saveInitPayRecord(payMethodBo.getPayRecordEo());
        }
        payMethodBo = payRecordActionExtPt.save(payMethodBo,payMethodReq);
        return payMethodBo;
    }



    private PayMethodBo packBo(PayMethodBo payMethodBo,PayMethodReqDto payMethodReqDto){
        // An empty pay type becomes "default". The method check below can then override it with
        // "offLine", for example for "WX" or "CREDIT_PAY".
        payMethodBo.setPayType(StringUtils.isEmpty(payMethodBo.getPayType())?"default":payMethodBo.getPayType());
        if("OFFLINE_AMOUNT_PAY".equals(payMethodReqDto.getPayMethod()) ||
                "OFFLINE_PUBLIC_REMIT_PAY".equals(payMethodReqDto.getPayMethod())
                || "NORMAL_PAY_HELP".equals(payMethodReqDto.getPayMethod()) ||
                "CREDIT_PAY".equals(payMethodReqDto.getPayMethod()) ||
                "ACCOUNT_PERIOD".equals(payMethodReqDto.getPayMethod()) ||
                "WX".equals(payMethodReqDto.getPayMethod()) ||
                "ZFB".equals(payMethodReqDto.getPayMethod()) ||
                "DJB".equals(payMethodReqDto.getPayMethod()) ||
                "OFFLINE_ACCOUNT_PAY".equals(payMethodReqDto.getPayMethod())||
                "STORED_AMOUNT_PAY".equals(payMethodReqDto.getPayMethod()) ){
            payMethodBo.setPayType("offLine");
        }

        // Pay info and the PayRequest are built only for non-child pays, which are also the only
        // ones postProcessor may send.
        if(!payMethodBo.isChildPay()) {
            payMethodBo = payService.packPayInfo(payMethodBo, payMethodReqDto);
            PayRequest request = payService.packPayRequest(payMethodReqDto);
            payMethodBo.setPayRequest(request);
        }

        payMethodBo = payRecordActionExtPt.packBo(payMethodBo,payMethodReqDto);

        return payMethodBo;
    }

    private PayMethodReqDto validate(PayMethodReqDto payMethodReq){
        // When isDefined is "2", storeId, appId and appName are required before the extension
        // validation runs.
        if("2".equals(payMethodReq.getIsDefined())){
            Assert.notNull(payMethodReq.getStoreId(),"storeId不能为空");
            Assert.notNull(payMethodReq.getAppId(),"appId不能为空");
            Assert.notNull(payMethodReq.getAppName(),"appName不能为空");
        }

        payMethodReq = payRecordActionExtPt.validate(payMethodReq);
        return payMethodReq;
    }
}
