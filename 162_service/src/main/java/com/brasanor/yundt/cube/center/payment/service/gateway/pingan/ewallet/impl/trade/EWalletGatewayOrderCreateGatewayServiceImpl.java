/*
 * Places a gateway payment order with the e-wallet partner and turns the partner's reply into a
 * gateway result. _execute loads the partner config and the order's attach-info row, records the
 * partner order number, and then picks a request type. A non-blank order remark is sent as a
 * verification code in an AqSmsCodeReq through verifyCode; otherwise a plain GwPlaceReq goes
 * through placeGwOrder. rechargeResult reads the status of the reply and marks the order as
 * accepted or failed through payOrderProcessorService.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl.trade;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.AbstractEWalletGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl.bean.AttachInfo;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.AqSmsCodeReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.GwPlaceReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.GwPlaceResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.NotifyAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description:壹钱包网关支付 创建下单
 */
@Service(value = "eWalletGatewayOrderCreateGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EWalletGatewayOrderCreateGatewayServiceImpl extends AbstractEWalletGatewayService<PayOrderEo, GwPlaceResp> {

    /**
     * Supplies the e-pay partner config, whose merchant id becomes plantCode in the split remark,
     * separate from the order's own partner config.
     */
    @Resource
    private PartnerConfigManager partnerConfigManager;

    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo payOrder, GwPlaceResp placeResp) throws Exception {
        // The result starts out as a success keyed by the trade id, and only the failure branch
        // clears doneSucc.
        GatewayResult result = new GatewayResult(true, payOrder.getTradeId());
        // Only status "00" or "01" counts as accepted; any other value, including null, takes the
        // failure path.
        if (!"01".equals(placeResp.getStatus()) && !"00".equals(placeResp.getStatus())) {
            // A blank error code is replaced on the response object itself with the placeholder
            // "2222" and a generic message, so a failed result always carries a code.
            if (StringUtils.isBlank(placeResp.getErrorCode())) {
                placeResp.setErrorCode("2222");
                placeResp.setErrorMsg("未知错误");
            }
            result.setErrorMsg(placeResp.getErrorMsg());
            result.setErrorCode(placeResp.getErrorCode());
            result.setDoneSucc(false);
            // The order is marked failed, but the result is still returned normally rather than
            // thrown.
            payOrderProcessorService.handleFailOrder(payOrder);
        } else {
            payOrderProcessorService.handleAcceptOrder(payOrder);
        }
        return result;
    }

    @Override
    public GwPlaceResp _execute(PayOrderEo payOrder) throws Exception {
        /** 查询合作方商户配置 */
        PartnerConfigEo config = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());
        // The attach-info row is keyed by the trade id, and its remark1 becomes the partner-side
        // orderId in both branches below.
        PayOrderAttachInfoEo attachInfoEo = payOrderAttachInfoDas.selectByLogicKey(payOrder.getTradeId());
        /** 如果伙伴定单号为空，则图尼给伙伴订单号赋值 */
        recordOrderNo(payOrder, config.getPtMerId());
        AttachInfo attachInfo = getAttachInfo(payOrder);
        // A non-blank remark is treated as an SMS verification code. For example, a remark of
        // "123456" builds an AqSmsCodeReq with verifyCode "123456" instead of placing a fresh
        // order.
        if (StringUtils.isNotBlank(payOrder.getRemark())) {
            AqSmsCodeReq request = new AqSmsCodeReq();

            request.setMasterId(config.getPtMerId());
            request.setOrderId(attachInfoEo.getRemark1());
            request.setAmount(payOrder.getAmount().toString());
            request.setObjectName(payOrder.getBody());
            // Joda formats the order time in the JVM default time zone as yyyyMMddHHmmss.
            request.setPaydate(new DateTime(payOrder.getOrderTime()).toString("yyyyMMddHHmmss"));
            // expireTime is read as minutes and sent as milliseconds. For example, 30 becomes
            // 30*60*1000 = 1800000, and a null expireTime falls back to 7200000, which is 120
            // minutes.
            String millis = payOrder.getExpireTime() == null ? String.valueOf(7200000) : String.valueOf(payOrder.getExpireTime() * 60 * 1000);
            request.setValidtime(millis);
            request.setCustomerId(payOrder.getUserId());
            // The callback URL is built from the trade id and the channel name "ewallet", so the
            // partner's notification can be tied back to this order.
            String placedUrl = NotifyAssistant.getNotifyUrlWithTradeId(payOrder.getTradeId(), "ewallet");
            request.setNOTIFYURL(placedUrl);
            request.setVerifyCode(payOrder.getRemark());
            request.setOpenId(attachInfo.getBindId());
            // 签约主体
            request.setIssInsCode(attachInfo.getIssInsCode());
            // 支付卡类型
            request.setPayCardType(attachInfo.getPayCardType());

            // The split remark names the order's ptUserId as sub-account and the e-pay partner
            // merchant id as plantCode.
            request.setRemark(createRemark(payOrder.getPtUserId(), partnerConfigManager.getEPayPartnerconfig().getPtMerId()));
            // The partner public key is used for decrypting replies and the local private key for
            // encrypting the request.
            request.setDecryptKey(config.getPtPubKey());
            request.setEncryptKey(config.getLcPrivKey());
            return eWalletPartnerService.verifyCode(request);
        }else {
            // Without a code, the place request carries no notify URL, remark, issuer code or card
            // type.
            GwPlaceReq req = new GwPlaceReq();
            req.setMasterId(config.getPtMerId());
            req.setOrderId(attachInfoEo.getRemark1());
            req.setAmount(payOrder.getAmount().toString());
            req.setObjectName(payOrder.getBody());
            req.setPaydate(new DateTime(payOrder.getOrderTime()).toString("yyyyMMddHHmmss"));
            req.setCustomerId(payOrder.getUserId());
            req.setOpenId(attachInfo.getBindId());
            String millis = payOrder.getExpireTime() == null ? String.valueOf(7200000) : String.valueOf(payOrder.getExpireTime() * 60 * 1000);
            req.setValidtime(millis);
            req.setDecryptKey(config.getPtPubKey());
            req.setEncryptKey(config.getLcPrivKey());
            logger.info("请求数据：{}", req.toString());
            return eWalletPartnerService.placeGwOrder(req);
        }
    }

    /**
     * No check is made here, so every status is left to rechargeResult.
     */
    @Override
    public void validate(PayOrderEo payOrder, GwPlaceResp placeResp) throws Exception {

    }

    /**
     * Builds a JSON array holding one object: oderlist with a single entry {SubAccNo, PayModel
     * "1", TranFee "0"}, plus SFJOrdertype "0", remarktype "SDS0100000" and plantCode. Its key
     * order follows HashMap iteration, not insertion.
     */
    private String createRemark(String ptUserId, String ptMerId) {
        List<Object> root = new ArrayList<>();
        Map<String, Object> remarkMap = new HashMap<>();
        List<Object> list = new ArrayList<>();
        remarkMap.put("oderlist", list);
        // 子商户号
        Map<String, String> ptUserMap = new HashMap<>();
        ptUserMap.put("SubAccNo", ptUserId);
        ptUserMap.put("PayModel", "1");
        ptUserMap.put("TranFee", "0");

        // 分账(SFJOrdertype,remarktype,plantCode )
        remarkMap.put("SFJOrdertype", "0");
        remarkMap.put("remarktype", "SDS0100000");
        remarkMap.put("plantCode", ptMerId);
        // The list was already put into remarkMap earlier, so adding the entry now still shows up
        // in the serialized output.
        list.add(ptUserMap);
        root.add(remarkMap);
        return JSON.toJSONString(root);
    }


}
