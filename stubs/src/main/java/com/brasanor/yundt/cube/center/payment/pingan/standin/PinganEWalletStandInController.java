// Stand-in for the outside PINGAN e-wallet service, which cannot be reached here: it answers the payment
// center's e-wallet calls (yundt.cube.center.payment.partner.pingan.ewallet.url points here, each function
// posted as JSON to /standin/pingan/ewallet/{function}) as a wallet that takes no money. An order is placed
// and waits for its payer (status 00, also when queried); paying with a code and refunds are refused
// NO_PAYMENT; a refund queried has failed; there are no orders of the day. What it was asked is logged.
package com.brasanor.yundt.cube.center.payment.pingan.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/standin/pingan/ewallet", produces = "application/json;charset=UTF-8")
public class PinganEWalletStandInController {

    private static final Logger log = LoggerFactory.getLogger(PinganEWalletStandInController.class);

    @PostMapping("/{function}")
    public Map<String, Object> call(@PathVariable String function, @RequestBody(required = false) Map<String, Object> body) {
        log.info("PINGAN e-wallet stand-in asked {}: {}", function, body);
        Map<String, Object> req = body == null ? new LinkedHashMap<>() : body;
        Map<String, Object> rsp = new LinkedHashMap<>();
        for (String k : new String[] {"orderId", "refundNo"}) {
            if (req.get(k) != null) {
                rsp.put(k, req.get(k));
            }
        }
        switch (function) {
            case "placeGwOrder":
            case "queryOrder":
                rsp.put("status", "00");
                return rsp;
            case "queryRefundOrder":
                rsp.put("refundStatus", "02");
                break;
            case "verifyCode":
            case "refundOrder":
                rsp.put("status", "02");
                break;
            case "downloadOrder":
                rsp.put("iOrderListDetail", new ArrayList<>());
                return rsp;
            default:
                rsp.put("errorCode", "UNKNOWN_FUNCTION");
                rsp.put("errorMsg", "不支持的交易: " + function);
                return rsp;
        }
        rsp.put("errorCode", "NO_PAYMENT");
        rsp.put("errorMsg", "钱包未收到款项");
        return rsp;
    }
}
