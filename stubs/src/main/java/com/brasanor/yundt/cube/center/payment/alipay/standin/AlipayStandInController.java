// Stand-in for the outside Alipay gateways, which cannot be reached here: it answers the payment center's
// Alipay calls (yundt.cube.center.payment.partner.alipay.registryvo.url and web-pay-url point here) as a
// channel that takes no money. Open-platform calls: a QR code is made but never paid (queries say
// WAIT_BUYER_PAY), a barcode payment waits for its payer, closes succeed, refunds are refused and no
// refund is found; its answers are signed RSA2 with a key made when it starts, whose public key
// (GET /standin/alipay/public-key) a partner config needs as its pt_pub_key. The PC web pay page is shown
// but never paid, and its query and close find no trade. A paid order is only made by a notice posted to
// the payment center itself.
package com.brasanor.yundt.cube.center.payment.alipay.standin;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/standin/alipay")
public class AlipayStandInController {

    private static final Logger log = LoggerFactory.getLogger(AlipayStandInController.class);

    private final KeyPair keys;

    public AlipayStandInController() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
    }

    @GetMapping(value = "/public-key", produces = "text/plain;charset=UTF-8")
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The open platform: the answer under "&lt;method&gt;_response", signed over its JSON text (GBK). */
    @RequestMapping(value = "/gateway.do", produces = "application/json;charset=UTF-8")
    public String gateway(@RequestParam Map<String, String> params) throws Exception {
        String method = String.valueOf(params.get("method"));
        log.info("Alipay stand-in asked {}: {}", method, params);
        String bizText = params.get("biz_content");
        JSONObject biz = bizText == null || bizText.isEmpty() ? new JSONObject() : JSONObject.parseObject(bizText);
        JSONObject answer = new JSONObject(true);
        answer.put("code", "10000");
        answer.put("msg", "Success");
        answer.put("out_trade_no", biz.getString("out_trade_no"));
        switch (method) {
            case "alipay.trade.precreate":
                answer.put("qr_code", "http://127.0.0.1/standin/alipay/qr?no=" + biz.getString("out_trade_no"));
                break;
            case "alipay.trade.pay":
                answer.put("code", "10003");
                answer.put("msg", "order success pay inprocess");
                break;
            case "alipay.trade.query":
                answer.put("trade_status", "WAIT_BUYER_PAY");
                answer.put("total_amount", biz.getString("total_amount"));
                break;
            case "alipay.trade.refund":
                answer.put("code", "40004");
                answer.put("msg", "Business Failed");
                answer.put("sub_code", "ACQ.TRADE_STATUS_ERROR");
                answer.put("sub_msg", "no payment was taken");
                break;
            case "alipay.trade.fastpay.refund.query":
                answer.put("out_request_no", biz.getString("out_request_no"));
                break;
            default:
                break;
        }
        String inner = answer.toJSONString();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(inner.getBytes(Charset.forName("GBK")));
        return "{\"" + method.replace('.', '_') + "_response\":" + inner + ",\"sign\":\""
                + Base64.getEncoder().encodeToString(signature.sign()) + "\"}";
    }

    /** The PC web gateway: the pay page is shown, never paid; a query or close finds no trade. */
    @RequestMapping(value = "/mapi/gateway.do")
    public String webGateway(@RequestParam Map<String, String> params) {
        log.info("Alipay web stand-in asked {}: {}", params.get("service"), params);
        if ("create_direct_pay_by_user".equals(params.get("service"))) {
            return "Alipay stand-in: pay page of " + params.get("out_trade_no") + "; no payment is taken here.";
        }
        return "<alipay><is_success>F</is_success><error>TRADE_NOT_EXIST</error></alipay>";
    }
}
