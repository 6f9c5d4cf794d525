// Stand-in for the outside WeChat Pay merchant API, which cannot be reached here: it answers the payment
// center's WeChat calls (the yundt.cube.center.payment.partner.tencent.wechat.registeryvo addresses point
// here) as a channel that takes no money. An order is placed but never paid (queries say NOTPAY, a
// pay-by-code waits for its payer), closes succeed, refunds and transfers are refused (nothing was taken)
// and there is no statement. A paid order is only made by a notice posted to the payment center itself.
package com.brasanor.yundt.cube.center.payment.wechat.standin;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.w3c.dom.Node;

@RestController
@RequestMapping(value = "/standin/wechat", produces = "application/xml;charset=UTF-8")
public class WechatPayStandInController {

    private static final Logger log = LoggerFactory.getLogger(WechatPayStandInController.class);

    private static Map<String, String> read(String api, String body) throws Exception {
        log.info("WeChat Pay stand-in asked {}: {}", api, body);
        Map<String, String> map = new TreeMap<>();
        if (body == null || body.trim().isEmpty()) {
            return map;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Node root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                map.put(n.getNodeName(), n.getTextContent().trim());
            }
        }
        return map;
    }

    private static String xml(Map<String, String> request, String resultCode, String... pairs) {
        Map<String, String> answer = new TreeMap<>();
        answer.put("return_code", "SUCCESS");
        answer.put("return_msg", "OK");
        answer.put("result_code", resultCode);
        for (String k : new String[] {"appid", "mch_id", "out_trade_no", "out_refund_no", "partner_trade_no"}) {
            if (request.containsKey(k)) {
                answer.put(k, request.get(k));
            }
        }
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            answer.put(pairs[i], pairs[i + 1]);
        }
        StringBuilder sb = new StringBuilder("<xml>");
        answer.forEach((k, v) -> sb.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        return sb.append("</xml>").toString();
    }

    /** An order placed: a prepay id and a code to show, never paid. */
    @PostMapping("/pay/unifiedorder")
    public String place(@RequestBody(required = false) String body) throws Exception {
        Map<String, String> request = read("unifiedorder", body);
        String prepayId = "wx-standin-" + request.get("out_trade_no");
        return xml(request, "SUCCESS", "prepay_id", prepayId, "trade_type", String.valueOf(request.get("trade_type")),
                "code_url", "weixin://standin/pay?pr=" + prepayId, "mweb_url", "http://127.0.0.1/standin/wechat/pay?pr=" + prepayId);
    }

    /** A pay-by-code: the payer never confirms. */
    @PostMapping("/pay/micropay")
    public String microPay(@RequestBody(required = false) String body) throws Exception {
        return xml(read("micropay", body), "FAIL", "err_code", "USERPAYING", "err_code_des", "需要用户输入支付密码");
    }

    @PostMapping("/pay/orderquery")
    public String query(@RequestBody(required = false) String body) throws Exception {
        return xml(read("orderquery", body), "SUCCESS", "trade_state", "NOTPAY", "trade_state_desc", "订单未支付");
    }

    @PostMapping("/pay/closeorder")
    public String close(@RequestBody(required = false) String body) throws Exception {
        return xml(read("closeorder", body), "SUCCESS", "result_msg", "OK");
    }

    /** Refunds, refund queries and transfers: refused, this channel took no money. */
    @PostMapping({"/secapi/pay/refund", "/pay/refundquery", "/mmpaymkttransfers/{api}"})
    public String refused(@RequestBody(required = false) String body) throws Exception {
        return xml(read("refund/transfer", body), "FAIL", "err_code", "NOTENOUGH", "err_code_des", "渠道未收款");
    }

    @PostMapping("/pay/downloadbill")
    public String bill(@RequestBody(required = false) String body) throws Exception {
        read("downloadbill", body);
        return "<xml><return_code><![CDATA[FAIL]]></return_code><return_msg><![CDATA[No Bill Exist]]></return_msg></xml>";
    }
}
