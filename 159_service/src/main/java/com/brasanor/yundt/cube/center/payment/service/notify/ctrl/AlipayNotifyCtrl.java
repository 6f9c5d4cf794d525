/*
 * Receives Alipay's asynchronous notifications and browser page callbacks for a trade id taken
 * from the URL path. Both endpoints pass the request data to the inherited handlePartnerNotify and
 * accept GET or POST on a .htm or .do suffix. The notify endpoint writes the result string of the
 * returned response as the HTTP body. The callback endpoint redirects the browser to the
 * response's back URL.
 */
package com.brasanor.yundt.cube.center.payment.service.notify.ctrl;

import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyResponse;
import com.brasanor.yundt.cube.center.payment.notify.ctrl.BaseNotifyCtrl;
import com.brasanor.yundt.cube.center.payment.notify.ctrl.INotifyCtrl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付宝异步通知
 *
 */
@RestController
@RequestMapping(value = "/v1/notify")
public class AlipayNotifyCtrl extends BaseNotifyCtrl implements INotifyCtrl {

    private static Logger logger = LoggerFactory.getLogger(AlipayNotifyCtrl.class);

    /**
     * 异步通知
     *
     * @param request
     * @param response
     */
    @RequestMapping(value = {"/trade/{tradeId}/alipay/result.htm", "/trade/{tradeId}/alipay/result.do"},
            method = {RequestMethod.POST, RequestMethod.GET})
    public String handleNotify(@PathVariable String tradeId, HttpServletRequest request,
                               HttpServletResponse response, @RequestBody(required = false) String body) {
        try {
            // Parameters come from the inherited getReqData(request). Because the class is a
            // RestController, the returned string is sent to Alipay as the body as it stands.
            PartnerNotifyResponse resp = handlePartnerNotify(tradeId,getReqData(request));
            return resp.getResult();
        } catch (Exception e) {
            logger.error("", e);
            // Any exception is logged and answered with lowercase "fail". This includes a null
            // response from handlePartnerNotify, which raises a NullPointerException on getResult.
            return "FAIL".toLowerCase();
        }
    }

    /**
     * 页面回调
     *
     * @param request
     * @param response
     */
    @RequestMapping(value = {"/trade/{tradeId}/alipay/callback.htm", "/trade/{tradeId}/alipay/callback.do"},
            method = {RequestMethod.GET, RequestMethod.POST})
    public void handleCallBack(@PathVariable String tradeId, HttpServletRequest request, HttpServletResponse response) {
        // If handling or sendRedirect throws, the error is only logged and no redirect is issued.
        String backUrl;
        try {
            PartnerNotifyResponse resp = handlePartnerNotify(tradeId, getReqData(request));
            backUrl = resp.getBackUrl();
            response.sendRedirect(backUrl);
        } catch (Exception e) {
            logger.error("", e);
        }
    }
}
