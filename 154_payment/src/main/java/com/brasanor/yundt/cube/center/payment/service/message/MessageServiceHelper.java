package com.brasanor.yundt.cube.center.payment.service.message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The payment center's alerts to its operators (an order that does not agree with its channel, a
 * failed extraction, a channel notice that could not be handled), written to the alert log.
 */
@Service("messageServiceHelper")
public class MessageServiceHelper {

    private static final Logger alert = LoggerFactory.getLogger("payment.alert");

    public void sendMessage4CheckOrder(String subject, String message) {
        alert.warn("[订单核对] {}: {}", subject, message);
    }

    public void sendMessage4ExtractFail(String subject, String message) {
        alert.warn("[提现失败] {}: {}", subject, message);
    }

    public void sendMessage4PartnerErr(String message) {
        alert.warn("[渠道异常] {}", message);
    }
}
