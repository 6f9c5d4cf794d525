package com.brasanor.yundt.cube.center.payment.service.trade.helper;

import com.brasanor.yundt.cube.center.payment.constant.Constant;

import org.apache.commons.lang3.StringUtils;

/**
 * The addresses a channel sends its notice and returns the payer's page to: this center's
 * /v1/notify routes on the gateway host (else the app host).
 */
public final class NotifyAssistant {

    private NotifyAssistant() {
    }

    private static String host() {
        String host = StringUtils.isBlank(Constant.APPVO.getGatewayHost()) ? Constant.APPVO.getAppHost() : Constant.APPVO.getGatewayHost();
        return StringUtils.removeEnd(StringUtils.defaultString(host), "/");
    }

    /** The notice address of the channel's own route, /v1/notify/trade/{tradeId}/{channel}/result.htm. */
    public static String getNotifyUrlWithTradeId(String tradeId, String channel) {
        return host() + "/v1/notify/trade/" + tradeId + "/" + channel + "/result.htm";
    }

    /** The page return address, /v1/notify/trade/{tradeId}/callback.htm. */
    public static String getCallbackUrlWithTradeId(String tradeId) {
        return host() + "/v1/notify/trade/" + tradeId + "/callback.htm";
    }
}
