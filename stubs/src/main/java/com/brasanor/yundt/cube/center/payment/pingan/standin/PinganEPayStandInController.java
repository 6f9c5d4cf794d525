// Stand-in for the outside PINGAN bank e-pay (见证宝) service, which cannot be reached here: it answers the
// payment center's e-pay calls (yundt.cube.center.payment.partner.pingan.epay.url points here, each function
// posted as JSON to /standin/pingan/epay/{function}) as a bank that has taken no money. Member sub-accounts
// open and their withdrawal bank accounts bind, confirm and release (kept in memory); every balance is 0.00;
// trades, batch trades and withdrawals are refused NO_BALANCE, cancels NO_PAYMENT; an order queried is not
// found (ERR020); statements and detail queries are empty. What it was asked is logged.
package com.brasanor.yundt.cube.center.payment.pingan.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/standin/pingan/epay", produces = "application/json;charset=UTF-8")
public class PinganEPayStandInController {

    private static final Logger log = LoggerFactory.getLogger(PinganEPayStandInController.class);

    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 100000000L);

    /** member id -> sub-account */
    private final Map<String, String> accounts = new ConcurrentHashMap<>();

    /** sub-account -> bank account -> card */
    private final Map<String, Map<String, Map<String, Object>>> cards = new ConcurrentHashMap<>();

    private Map<String, Object> answer(String code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("rspCode", code);
        map.put("rspMsg", msg);
        map.put("frontLogNo", "PA" + seq.incrementAndGet());
        return map;
    }

    private Map<String, Object> ok() {
        return answer("000000", "交易成功");
    }

    private static String s(Map<String, Object> body, String key) {
        Object v = body.get(key);
        return v == null ? null : String.valueOf(v);
    }

    @PostMapping("/{function}")
    public Map<String, Object> call(@PathVariable String function, @RequestBody(required = false) Map<String, Object> body) {
        log.info("PINGAN e-pay stand-in asked {}: {}", function, body);
        Map<String, Object> req = body == null ? new LinkedHashMap<>() : body;
        Map<String, Object> rsp = ok();
        String custAcctId = s(req, "custAcctId");
        switch (function) {
            case "createCustAccount":
                rsp.put("custAcctId", accounts.computeIfAbsent(String.valueOf(s(req, "thirdCustId")), k -> "888" + seq.incrementAndGet()));
                return rsp;
            case "queryCustAccount":
                String acct = accounts.get(String.valueOf(s(req, "thirdCustId")));
                if (acct == null) {
                    return answer("ERR020", "会员子账户不存在");
                }
                rsp.put("custAcctId", acct);
                rsp.put("totalBalance", "0.00");
                rsp.put("totalAmount", "0.00");
                rsp.put("totalFreezeAmount", "0.00");
                return rsp;
            case "queryCustAccountInfo":
                Map<String, Object> spec = new LinkedHashMap<>();
                spec.put("custAcctId", s(req, "supAcctId"));
                spec.put("custName", "平台功能子账户");
                spec.put("totalBalance", "0.00");
                spec.put("totalTranOutAmount", "0.00");
                spec.put("tranDate", new SimpleDateFormat("yyyyMMdd").format(new Date()));
                List<Object> specs = new ArrayList<>();
                specs.add(spec);
                rsp.put("array", specs);
                return rsp;
            case "querySuperAccount":
                rsp.put("lastBalance", "0.00");
                rsp.put("curBalance", "0.00");
                return rsp;
            case "queryCustExtractAccount":
                rsp.put("array", new ArrayList<>(cards.getOrDefault(String.valueOf(custAcctId), new LinkedHashMap<>()).values()));
                return rsp;
            case "bindExtractAccount":
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("acctId", s(req, "acctId"));
                card.put("custName", s(req, "custName"));
                card.put("bankType", s(req, "bankType"));
                card.put("bankName", s(req, "bankName"));
                card.put("bankCode", s(req, req.get("bankCode") != null ? "bankCode" : "sBankCode"));
                card.put("mobilePhone", s(req, "mobilePhone"));
                cards.computeIfAbsent(String.valueOf(custAcctId), k -> new ConcurrentHashMap<>()).put(String.valueOf(s(req, "acctId")), card);
                return rsp;
            case "verifyExtractAccount":
            case "releaseExtractAccount":
                Map<String, Map<String, Object>> bound = cards.get(String.valueOf(custAcctId));
                if (bound == null || !bound.containsKey(String.valueOf(s(req, "acctId")))) {
                    return answer("ERR020", "提现账户未绑定");
                }
                if ("releaseExtractAccount".equals(function)) {
                    bound.remove(String.valueOf(s(req, "acctId")));
                }
                return rsp;
            // No SMS is sent here. The answer carries a fresh serial number and the phone of the
            // first card bound to the sub-account, or an empty string when no card is bound.
            case "aquireSmsCode":
                rsp.put("serialNo", "SMS" + seq.incrementAndGet());
                Map<String, Map<String, Object>> mine = cards.getOrDefault(String.valueOf(custAcctId), new LinkedHashMap<>());
                rsp.put("revMobilePhone", mine.isEmpty() ? "" : String.valueOf(mine.values().iterator().next().get("mobilePhone")));
                return rsp;
            case "placeOrder":
            case "batchPay":
            case "extractOrder":
                return answer("NO_BALANCE", "会员可用余额不足");
            case "refundOrder":
                return answer("NO_PAYMENT", "原交易未成功，无可撤销款项");
            case "queryOrder":
                return answer("ERR020", "交易不存在");
            case "extractFailOrderQuery":
                rsp.put("array", new ArrayList<>());
                return rsp;
            case "allotExtractOrderQuery":
            case "transferOrderQuery":
                rsp.put("lastPage", "1");
                rsp.put("array", new ArrayList<>());
                return rsp;
            case "downloadOrder":
                rsp.put("totalCount", "0");
                rsp.put("fileInfo", new ArrayList<>());
                return rsp;
            default:
                return answer("ERR999", "不支持的交易: " + function);
        }
    }
}
