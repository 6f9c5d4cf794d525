// Stand-in for the outside Swiftpass payment gateway, which cannot be reached here: it answers the payment
// center's Swiftpass calls (yundt.cube.center.payment.partner.swiftpass.registervo.req-url and download-url
// point here) as a channel that takes no money. An order is placed but never paid (queries say NOTPAY),
// closes succeed, refunds are refused, there are no refunds to find and the statement is empty. Its answers
// are signed RSA_1_256 with a key made when it starts; GET /standin/swiftpass/public-key gives the public
// key a partner config needs as its pt_pub_key.
package com.brasanor.yundt.cube.center.payment.swiftpass.standin;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.w3c.dom.Node;

@RestController
@RequestMapping("/standin/swiftpass")
public class SwiftpassStandInController {

    private static final Logger log = LoggerFactory.getLogger(SwiftpassStandInController.class);

    private final KeyPair keys;

    public SwiftpassStandInController() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
    }

    @GetMapping(value = "/public-key", produces = "text/plain;charset=UTF-8")
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    private static Map<String, String> read(String body) throws Exception {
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

    @PostMapping(value = "/pay/gateway", produces = "application/xml;charset=UTF-8")
    public String gateway(@RequestBody(required = false) String body) throws Exception {
        Map<String, String> request = read(body);
        String service = String.valueOf(request.get("service"));
        log.info("Swiftpass stand-in asked {}: {}", service, body);
        Map<String, String> answer = new TreeMap<>();
        answer.put("version", "2.0");
        answer.put("charset", "UTF-8");
        answer.put("sign_type", "RSA_1_256");
        answer.put("status", "0");
        answer.put("result_code", "0");
        for (String k : new String[] {"mch_id", "out_trade_no", "out_refund_no"}) {
            if (request.containsKey(k)) {
                answer.put(k, request.get(k));
            }
        }
        if ("unified.trade.query".equals(service)) {
            answer.put("trade_state", "NOTPAY");
        } else if ("unified.trade.refund".equals(service)) {
            answer.put("result_code", "1");
            answer.put("err_code", "NOT_ENOUGH");
            answer.put("err_msg", "渠道未收款，无法退款");
        } else if ("unified.trade.refundquery".equals(service)) {
            answer.put("refund_count", "0");
        } else if (service.startsWith("pay.") || service.startsWith("unified.trade.native")) {
            String payId = "sp-standin-" + request.get("out_trade_no");
            answer.put("code_url", "http://127.0.0.1/standin/swiftpass/pay?id=" + payId);
            answer.put("code_img_url", "http://127.0.0.1/standin/swiftpass/pay?id=" + payId);
            answer.put("pay_info", "{\"standin\":\"" + payId + "\"}");
        }
        StringBuilder data = new StringBuilder();
        answer.forEach((k, v) -> data.append(data.length() > 0 ? "&" : "").append(k).append('=').append(v));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(data.toString().getBytes(StandardCharsets.UTF_8));
        answer.put("sign", Base64.getEncoder().encodeToString(signature.sign()));
        StringBuilder xml = new StringBuilder("<xml>");
        answer.forEach((k, v) -> xml.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        return xml.append("</xml>").toString();
    }

    /** The statement: empty, nothing was paid. */
    @PostMapping(value = "/download/gateway", produces = "text/plain;charset=UTF-8")
    public String download(@RequestBody(required = false) String body) {
        log.info("Swiftpass stand-in asked a statement: {}", body);
        return "";
    }
}
