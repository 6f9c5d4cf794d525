/*
 * Handles three notice jobs that share only the injected data access objects and one RestTemplate.
 * A partner's notice goes straight to the gateway chosen by trade id, and its outcome becomes
 * SUCCESS or FAIL. For a store, a finished pay order is read and copied into a
 * PayOrderNotifyRequest. The request is signed with the store's secret when one is set and then
 * with the app's secret, and posted as a form. The attempt is recorded on the order whether or not
 * it worked. updateOrder writes a success status and finish time directly.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.notify;

import com.brasanor.yundt.cube.center.payment.constant.PayAppVo;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayServiceFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * The notices of the payment center: a partner's notice about a trade goes to the gateway of the
 * trade's order; a pay order's result goes to the store's notify URL, as the signed form fields of a
 * {@link PayOrderNotifyRequest}, which the store answers SUCCESS.
 */
@Service("handleNotifyService")
public class HandleNotifyService {

    private static final Logger logger = LoggerFactory.getLogger(HandleNotifyService.class);

    /**
     * Both the answer to a partner and the word looked for in a store's reply.
     */
    private static final String SUCCESS = "SUCCESS";

    private static final String FAIL = "FAIL";

    @Resource
    private GatewayServiceFactory gatewayServiceFactory;

    @Resource
    private PayOrderDas payOrderDas;

    @Resource
    private StoreDas storeDas;

    @Resource
    private PayAppVo payAppVo;

    /**
     * One instance with default settings serves every store notice.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    /** Hands the partner's notice to the gateway of the trade's order: SUCCESS when it was taken over, else FAIL. */
    @SuppressWarnings("rawtypes")
    public String handlePartnerNotify(String tradeId, Map<String, String> notify) throws Exception {
        // The gateway is picked from the trade id alone; no order is read here.
        GatewayService gatewayService = gatewayServiceFactory.createGatewayServiceByTradeId(tradeId);
        BaseGatewayResult result = gatewayService.handleNotify(notify, tradeId);
        // A null result counts as FAIL.
        return result != null && result.isDoneSucc() ? SUCCESS : FAIL;
    }

    /**
     * Tells the store the result of the finished pay order; true when the store answered SUCCESS.
     * An unfinished order, or one without a notify URL, is not told.
     */
    public boolean handleStoreOrderNotify(String tradeId) throws Exception {
        // Ids of any other kind return false before the database is read.
        if (!TradeIdType.verifyIdType(tradeId, TradeIdType.PAY)) {
            return false;
        }
        PayOrderEo order = payOrderDas.selectByLogicKey(tradeId);
        // These cases return without writing anything, so notifyNum and notifyStatus stay
        // unchanged.
        if (order == null || StringUtils.isBlank(order.getNotifyUrl()) || !OrderStatus.isFinishStatus(order.getStatus())) {
            return false;
        }
        PayOrderNotifyRequest notify = new PayOrderNotifyRequest(order.getTradeId(), order.getUserId(), order.getPartnerOrderId(), order.getAttachInfo());
        notify.setStoreOrderId(order.getStoreOrderId());
        // toPlainString avoids exponent form: an amount stored as 1E+2 is sent as 100, not 1E+2.
        notify.setOrderAmt(order.getAmount() == null ? null : order.getAmount().toPlainString());
        notify.setOrderStatus(order.getStatus());
        notify.setAccountId(order.getAccountId());
        notify.setFailCode(order.getErrorCode());
        notify.setRemark(order.getRemark());
        notify.setPayTypeId(order.getPayType());
        // A new SimpleDateFormat per call, since that class is not thread-safe; the 24-hour
        // pattern gives text such as 14:05:09 for the time part.
        notify.setFinishTime(order.getFinishTime() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(order.getFinishTime()));
        StoreEo store = storeDas.selectByLogicKey(order.getStoreCode());
        if (store != null && store.getApiSecret() != null) {
            notify.doEncrypt(store.getApiSecret());
        }
        // The global signature is added whatever the store lookup found, using the application's
        // own secret.
        notify.doGlobalEncrypt(payAppVo.getApiSecret());
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        notify.bean2Map().forEach(form::add);
        // The two signatures go in after the bean's fields as their own form entries.
        form.add("sign", notify.getSign());
        form.add("globalSign", notify.getGlobalSign());
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        boolean told;
        try {
            String answer = restTemplate.postForObject(order.getNotifyUrl(), new HttpEntity<>(form, headers), String.class);
            // The reply is trimmed and upper-cased before the check, so "success" or " Success "
            // both count, as does any reply containing the word.
            told = answer != null && answer.trim().toUpperCase().contains(SUCCESS);
        } catch (Exception e) {
            // Any failure of the post, including an error status that RestTemplate turns into an
            // exception, is logged and counted as not told instead of being thrown.
            logger.error("通知商户失败: {}", tradeId, e);
            told = false;
        }
        PayOrderEo update = PayOrderEo.newInstance();
        update.setId(order.getId());
        update.setNotifyStatus(told ? NotifyStatus.SUCCESS.getStatus() : NotifyStatus.FAIL.getStatus());
        update.setNotifyTime(new Date());
        // A null count is read as 0, so the first attempt writes 1 and a stored 3 becomes 4.
        update.setNotifyNum((order.getNotifyNum() == null ? 0 : order.getNotifyNum()) + 1);
        payOrderDas.updateSelective(update);
        return told;
    }

    /** Sets the pay order to success by hand (test profile only); its new status. */
    public String updateOrder(String tradeId) {
        // The current status is not checked, so any existing order is set to success; no store
        // notice is sent from here.
        PayOrderEo order = payOrderDas.selectByLogicKey(tradeId);
        if (order == null) {
            return FAIL;
        }
        PayOrderEo update = PayOrderEo.newInstance();
        update.setId(order.getId());
        update.setStatus(OrderStatus.SUCCESS.getStatus());
        update.setFinishTime(new Date());
        payOrderDas.updateSelective(update);
        return OrderStatus.SUCCESS.getStatus();
    }
}
