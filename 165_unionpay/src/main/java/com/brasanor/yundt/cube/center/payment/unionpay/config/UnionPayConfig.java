package com.brasanor.yundt.cube.center.payment.unionpay.config;

import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * The UnionPay (ChinaUMS) merchant settings and channel addresses (unionpay.*). Without settings the
 * merchant's ids and key are local placeholders and the addresses are those of the stand-in channel
 * this program serves itself (/standin/unionpay), which takes no money.
 */
@Component
public class UnionPayConfig {

    @Value("${unionpay.appId:yundt-local-unionpay-app}")
    private String appId;

    @Value("${unionpay.appKey:yundt-local-unionpay-key}")
    private String appKey;

    @Value("${unionpay.mid:898000000000001}")
    private String mid;

    @Value("${unionpay.tid:00000001}")
    private String tid;

    @Value("${unionpay.instMid:YUEDANDEFAULT}")
    private String instMid;

    /** The source number the channel's order numbers start with. */
    @Value("${unionpay.msgSrcId:}")
    private String msgSrcId;

    @Resource
    private Environment environment;

    @PostConstruct
    public void init() {
        UnionPayUtil.setMsgSrcId(msgSrcId);
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getMid() {
        return mid;
    }

    public String getTid() {
        return tid;
    }

    public String getInstMid() {
        return instMid;
    }

    public String getMsgSrcId() {
        return msgSrcId;
    }

    /** This program's own address, on the port it listens on (known once it has started). */
    private String self() {
        return "http://127.0.0.1:" + environment.getProperty("local.server.port", environment.getProperty("server.port", "8080"));
    }

    /** The channel's address: unionpay.host, else the stand-in this program serves. */
    private String host() {
        return environment.getProperty("unionpay.host", self() + "/standin/unionpay");
    }

    /** The address the channel's notices reach this center on: unionpay.notifyHost, else this program. */
    private String notifyHost() {
        return environment.getProperty("unionpay.notifyHost", self());
    }

    /** The payer's pay page (公众号支付). */
    public String getWebPayUrl() {
        return host() + "/v1/netpay/webpay/pay";
    }

    public String getWebpayNotifyUrl() {
        return notifyHost() + "/v1/notify/trade/webpay/pay/result";
    }

    public String getWebpayCloseUrl() {
        return host() + "/v1/netpay/close";
    }

    public String getWebpayRefundUrl() {
        return host() + "/v1/netpay/refund";
    }

    public String getWebpayRefundQueryUrl() {
        return host() + "/v1/netpay/refund-query";
    }

    /** The C-scan-B bill (QR code) order. */
    public String getCscanbUrl() {
        return host() + "/v1/netpay/bills/get-qrcode";
    }

    public String getCscanbQueryUrl() {
        return host() + "/v1/netpay/query";
    }

    public String getCscanbRefundUrl() {
        return host() + "/v1/netpay/bills/refund";
    }

    public String getCscanbPayNotifyUrl() {
        return notifyHost() + "/v1/notify/trade/cscanb/pay/result";
    }

    public String getQrBillCodeCloseUrl() {
        return host() + "/v1/netpay/bills/close-qrcode";
    }
}
