// Stand-in for the outside UnionPay (ChinaUMS) open platform, which cannot be reached here: it answers the
// payment center's UnionPay calls (unionpay.host points here by default) as a channel that has taken no
// money. A pay page is shown but never paid, queries find the order waiting for the payer, closes succeed
// and refunds fail (there is nothing to give back). A paid order is only made by a notice a caller
// posts to the payment center itself (/v1/notify/trade/webpay/pay/result).
package com.brasanor.yundt.cube.center.payment.unionpay.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/standin/unionpay/v1/netpay")
public class UnionPayStandInController {

    private static JSONObject answer(String errCode, String errMsg) {
        JSONObject answer = new JSONObject();
        answer.put("errCode", errCode);
        answer.put("errMsg", errMsg);
        return answer;
    }

    private static String orderId(String body, String key) {
        JSONObject request = body == null || body.trim().isEmpty() ? new JSONObject() : JSONObject.parseObject(body);
        return request.getString(key);
    }

    /** The payer's pay page: shown, never paid. */
    @GetMapping(value = "/webpay/pay", produces = "text/plain;charset=UTF-8")
    public String payPage(@RequestParam Map<String, String> params) {
        return "UnionPay stand-in: pay page of " + orderId(params.get("content"), "merOrderId") + "; no payment is taken here.";
    }

    /** An order (or bill) query: the order waits for its payer. */
    @PostMapping(value = "/query", produces = "application/json;charset=UTF-8")
    public String query(@RequestBody(required = false) String body) {
        JSONObject answer = answer("SUCCESS", "查询成功");
        answer.put("merOrderId", orderId(body, "merOrderId"));
        answer.put("billNo", orderId(body, "billNo"));
        answer.put("status", "WAIT_BUYER_PAY");
        answer.put("billStatus", "UNPAID");
        return answer.toJSONString();
    }

    /** A bill QR code: made, never paid. */
    @PostMapping(value = "/bills/get-qrcode", produces = "application/json;charset=UTF-8")
    public String qrCode(@RequestBody(required = false) String body) {
        JSONObject answer = answer("SUCCESS", "下单成功");
        String billNo = orderId(body, "billNo");
        answer.put("billNo", billNo);
        answer.put("qrCodeId", billNo);
        answer.put("billQRCode", "/standin/unionpay/v1/netpay/webpay/pay?billNo=" + billNo);
        return answer.toJSONString();
    }

    @PostMapping(value = {"/close", "/bills/close-qrcode"}, produces = "application/json;charset=UTF-8")
    public String close(@RequestBody(required = false) String body) {
        return answer("SUCCESS", "关闭成功").toJSONString();
    }

    /** A refund: refused, this channel took no money. */
    @PostMapping(value = {"/refund", "/bills/refund"}, produces = "application/json;charset=UTF-8")
    public String refund(@RequestBody(required = false) String body) {
        JSONObject answer = answer("NO_PAYMENT", "渠道未收款，无法退款");
        answer.put("refundStatus", "FAIL");
        return answer.toJSONString();
    }

    @PostMapping(value = "/refund-query", produces = "application/json;charset=UTF-8")
    public String refundQuery(@RequestBody(required = false) String body) {
        JSONObject answer = answer("SUCCESS", "查询成功");
        answer.put("refundStatus", "FAIL");
        return answer.toJSONString();
    }
}
