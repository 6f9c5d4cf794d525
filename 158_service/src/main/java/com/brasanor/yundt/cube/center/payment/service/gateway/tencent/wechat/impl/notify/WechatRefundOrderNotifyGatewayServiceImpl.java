/*
 * Handles a WeChat refund notification for one local refund order. _execute looks up the refund
 * order to find its partner configuration, then parseNotify decrypts the req_info field with that
 * configuration's key and maps the decrypted XML fields into a NotifyMsg. rechargeResult compares
 * the message with the local refund order and calls the refund processor's success or failure
 * handler. A PROCESSING status leaves the order untouched, and a CHANGE status also sends a
 * check-order message. Every path that does not throw returns CheckResult(1, refundId).
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.notify;

import com.brasanor.util.MD5Util;
import com.brasanor.yundt.cube.center.payment.dto.BaseDto;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.WechatGatewayServiceConstants;
import com.brasanor.yundt.cube.center.payment.service.message.MessageServiceHelper;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerNotifyService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.notify.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "wechatRefundOrderNotifyGatewayServiceImpl") // 微信退款回调
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WechatRefundOrderNotifyGatewayServiceImpl extends AbstractWechatGatewayService<NotifyAssitantVo, NotifyMsg> implements PartnerNotifyService<NotifyMsg> {
    /**
     * Used only to send the check-order message for the CHANGE refund status.
     */
    @Resource
    private MessageServiceHelper messageServiceHelper;

    /**
     * Performs no checks; rechargeResult does all of the status handling.
     */
    @Override
    public void validate(NotifyAssitantVo notifyAssitantVo, NotifyMsg notifyMsg) {
    }

    @Override
    public BaseGatewayResult rechargeResult(NotifyAssitantVo notifyAssitantVo, NotifyMsg notifyMsg) throws Exception {
        String refundId = notifyAssitantVo.getTradeId();
        // 获取退款订单对象
        RefundOrderEo rfOrder = payRefundOrderDas.selectByLogicKey(refundId);

        // This default partner order has no channel transaction id. It is used by the failure
        // paths, and the success path replaces it.
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundId, new Date());
        // 判断渠道响应业务是否成功
        if (WechatGatewayServiceConstants.RefundStatus.FAIL.getStatus().equals(notifyMsg.getResultCode())) {
            logger.warn("渠道响应业务失败");
            partnerOrder.setErrorCode(notifyMsg.getErrCode());
            partnerOrder.setErrorMsg(notifyMsg.getErrCodeDes());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
            return new CheckResult(1, refundId);
        }
        // Stays false unless the notification's out_trade_no equals the local refund order's trade
        // id. A false value fails the refund with ERROR/ORDERNOTEXISTS.
        boolean found = false;
        // 比对支付订单编号
        if (rfOrder.getTradeId().equals(notifyMsg.getOutTradeNo())) {
            found = true;
            logger.info("本地退款订单存在");
            // 判断渠道响应订单是否成功
            if (WechatGatewayServiceConstants.RefundStatus.SUCCESS.getStatus().equals(notifyMsg.getResultCode())) {
                logger.info("渠道响应订单成功");
                // The channel's refund_id becomes the partner order id on success.
                partnerOrder = OrderAssistant.createRefundOrder(refundId, notifyMsg.getTransactionId(), new Date());
                // totalFee holds settlement_refund_fee in cents, so "500" is stored as 5.00.
                partnerOrder.setAmount(new BigDecimal(notifyMsg.getTotalFee()).movePointLeft(2));
                payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
            } else if (WechatGatewayServiceConstants.RefundStatus.PROCESSING.getStatus().equals(notifyMsg.getResultCode())) {
                // No handler is called, so the order keeps its current status.
                logger.warn("渠道响应订单正在处理中，不更新订单状态");
            } else {
                logger.info("渠道响应订单失败");
                // 判断渠道响应状态码
                if (WechatGatewayServiceConstants.RefundStatus.CHANGE.getStatus().equals(notifyMsg.getResultCode())) {
                    logger.warn("渠道响应，处理失败。并提示：{}", WechatGatewayServiceConstants.RefundStatus.CHANGE.getDesc());
                    // 退款失败，发送核对订单消息通知
                    messageServiceHelper.sendMessage4CheckOrder(rfOrder.getRefundId(), "渠道退款失败，提示：" + WechatGatewayServiceConstants.RefundStatus.CHANGE.getDesc());
                }
                partnerOrder.setErrorCode(notifyMsg.getErrCode());
                partnerOrder.setErrorMsg(notifyMsg.getErrCodeDes());
                payRefundOrderProcessorService.handleFailOrder(partnerOrder);
            }
        }

        if (!found) {
            logger.warn("本地找不到匹配的订单");
            partnerOrder.setErrorCode("ERROR");
            partnerOrder.setErrorMsg("ORDERNOTEXISTS");
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }
        return new CheckResult(1, refundId);
    }

    /**
     * The refund order must exist for the trade id, since its partner config code selects the key
     * used for decryption.
     */
    @Override
    public NotifyMsg _execute(NotifyAssitantVo notifyAssitantVo) {
        // 根据通知数据来解析获取处理结果通知消息
        RefundOrderEo refundOrderEo = payRefundOrderDas.selectByLogicKey(notifyAssitantVo.getTradeId());
        // 获取支付渠道配置信息
        PartnerConfigEo payPtConfig = payPartnerConfigDas.selectByLogicKey(refundOrderEo.getPartnerConfigCode());
        return parseNotify(notifyAssitantVo.getNotify(), payPtConfig);
    }

    /**
     * Builds the message only from the decrypted req_info fields. If decryption or parsing fails,
     * every field is null, so rechargeResult matches neither FAIL nor out_trade_no and the refund
     * is failed as ORDERNOTEXISTS.
     */
    @Override
    public NotifyMsg parseNotify(Map<String, String> notifyMap, PartnerConfigEo info) {
        // 获取微信返回的业务加密数据
        String reqInfo = notifyMap.get("req_info");
        // 微信退款通知数据需要解密
        Map<String, String> parse = parse(reqInfo, info.getPtPubKey());

        NotifyMsg msg = new NotifyMsg();
        msg.setOutTradeNo(parse.get("out_trade_no"));
        msg.setTotalFee(parse.get("settlement_refund_fee"));
        // refund_status serves as the result code that rechargeResult compares with the
        // RefundStatus values.
        msg.setResultCode(parse.get("refund_status"));
        // 渠道退款单号(refund_id)，成功时记为退款订单的渠道订单号
        msg.setTransactionId(parse.get("refund_id"));
        //退款完成时间
        if (parse.get("success_time") != null) {
            // success_time must match "yyyy-MM-dd HH:mm:ss", or parse throws. When it is absent,
            // finishTime is left unset.
            DateTime successTime=DateTime.parse(parse.get("success_time"), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
            msg.setFinishTime(successTime.toDate());
        }

        return msg;
    }

    /**
     * AES-256-ECB解密并解析XML
     * 
     * @param orgStr 加密的通知数据
     * @param key 渠道密钥
     * @return 解密后的键值对，解析失败时为空
     */
    public Map<String, String> parse(String orgStr, String key) {

        // Starts empty so that a decryption failure yields an empty string for the XML step
        // instead of a null.
        byte[] decryptContent = new byte[0];
        // Puts '+' back where it was turned into a space, for example by form decoding, so that
        // the Base64 text decodes correctly.
        String reqInfo = orgStr.replaceAll(" ", "+");
        try {
            // The AES key is the UTF-8 bytes of the lowercase MD5 string of the partner's
            // ptPubKey.
            SecretKeySpec sks = new SecretKeySpec(MD5Util.getMd5ByString(key).toLowerCase().getBytes(StandardCharsets.UTF_8), "AES");
            // The BouncyCastle provider supplies the "AES/ECB/PKCS7Padding" transformation under
            // the name "BC".
            Security.addProvider(new BouncyCastleProvider());
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            decryptContent = cipher.doFinal(Base64.getDecoder().decode(reqInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The decrypted bytes are read as UTF-8 XML text.
        String data = new String(decryptContent, StandardCharsets.UTF_8);
        BaseDto dto = new BaseDto();
        try {
            return dto.xml2Map(data);
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure the method returns an empty map, so parseNotify leaves all
            // message fields null.
            return new HashMap<>();
        }

    }
}
