/*
 * Receives the e-wallet partner's asynchronous callbacks for a trade over GET or POST. The
 * form-style body is split into its orig and sign values, which go to the inherited
 * handlePartnerNotify together with the trade id from the path. Whatever result string that call
 * produces is returned to the partner, and any exception returns "FAIL" instead.
 */
package com.brasanor.yundt.cube.center.payment.service.notify.ctrl;

import com.brasanor.yundt.cube.center.payment.notify.ctrl.BaseNotifyCtrl;
import com.brasanor.yundt.cube.center.payment.notify.ctrl.INotifyCtrl;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/notify")
public class EWalletNotifyCtrl extends BaseNotifyCtrl implements INotifyCtrl {

    private static Logger logger = LoggerFactory.getLogger(EWalletNotifyCtrl.class);
    /**
     * Map keys under which the parsed callback values are handed on.
     */
    private static final String ORIG = "orig";
    private static final String SIGN = "sign";

    @RequestMapping(value = {"/trade/{tradeId}/ewallet/result.htm", "/trade/{tradeId}/ewallet/result.do"}, method = {RequestMethod.POST, RequestMethod.GET})
    public String handleNotify(@PathVariable String tradeId, HttpServletRequest request, HttpServletResponse response, @RequestBody String body) {
        try {

            logger.info("收到壹钱包异步通知：{}", body);
            // orig=xxx&sign=xxx.
            Map<String, String> notifyMap = new HashMap<>();
            // Only the first two "&"-separated pieces are read, and orig is taken as first and
            // sign as second. A body with fewer than two pieces throws an index error, which the
            // catch below turns into "FAIL".
            String[] spilts = body.split("&");
            // The value is everything after the first "=", so "orig=a=b" yields "a=b". A piece
            // with no "=" leaves its key out of the map.
            int index = spilts[0].indexOf("=");
            if (-1 != index) {
                notifyMap.put(ORIG, spilts[0].substring(index + 1));
            }
            index = spilts[1].indexOf("=");
            if (-1 != index) {
                notifyMap.put(SIGN, spilts[1].substring(index + 1));
            }
            return handlePartnerNotify(tradeId, notifyMap).getResult();
        } catch (Exception e) {
            // Exceptions are logged with the stack trace and answered with "FAIL".
            logger.error("", e);
            return "FAIL";
        }
    }
}
