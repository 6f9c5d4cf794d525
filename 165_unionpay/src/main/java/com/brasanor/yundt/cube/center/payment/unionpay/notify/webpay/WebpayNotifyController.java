/*
 * Receives the asynchronous pay and refund result notice for the web pay channel as a form POST,
 * copies each parameter into a map and dispatches on status. TRADE_SUCCESS goes to the pay notify
 * gateway and TRADE_REFUND goes to the refund gateway, and the gateway's string becomes the reply.
 * NEW_ORDER, WAIT_BUYER_PAY and unmatched statuses are answered SUCCESS without processing, and an
 * exception while dispatching is printed and answered FAILED.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.notify.webpay;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.notify.ctrl.BaseNotifyCtrl;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.notify.WebPayNotifyGatewayServiceImpl;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.notify.WebPayRefundNotifyGatewayServiceImpl;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：银联商务公众号对应的通知处理
 */
@RestController
@RequestMapping("/v1/notify")
public class WebpayNotifyController extends BaseNotifyCtrl{
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    /** 银联商务公众号支付异步通知处理 */
    @Resource
    private WebPayNotifyGatewayServiceImpl webPayNotifyGatewayServiceImpl;
    /** 银联商务公众号退款通知处理 */
    @Resource
    private WebPayRefundNotifyGatewayServiceImpl webPayRefundNotifyGatewayServiceImpl;

    /**
     * 银联商务公众号支付异步通知处理
     *
     * @param request
     * @return
     * @throws Exception
     */
    @PostMapping("/trade/webpay/pay/result")
    public String handlePayNotify(HttpServletRequest request) throws Exception {
        // A HashMap keeps no order, so the logged JSON may list the fields in any order.
        Map<String, String> map = new HashMap<>();
        Enumeration<String> paramNames = request.getParameterNames();
        while (paramNames.hasMoreElements()) {
            String paramName = paramNames.nextElement();
            String[] paramValues = request.getParameterValues(paramName);
            // Only the first value under each parameter name is stored; later values are dropped.
            map.put(paramName, paramValues[0]);
        }
        logger.info("银联商务公众号支付/退款结果通知,表单信息:{}", JSON.toJSONString(map));
        try {
            // The two waiting states are checked before the pay and refund branches, and each one
            // only acknowledges receipt.
            if ("NEW_ORDER".equals(map.get("status"))) {
                // 等待支付创建
                return "SUCCESS";
            }
            if ("WAIT_BUYER_PAY".equals(map.get("status"))) {
                // 待付款
                return "SUCCESS";
            }
            // 支付
            if ("TRADE_SUCCESS".equals(map.get("status"))) {
                // Here status alone selects the pay gateway; no other field is required, unlike
                // the C-scan-B notice.
                return webPayNotifyGatewayServiceImpl._execute(map);
            }
            // 退款
            if ("TRADE_REFUND".equals(map.get("status"))) {
                return webPayRefundNotifyGatewayServiceImpl._execute(map);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The caller receives FAILED in place of the gateway's reply when processing throws.
            return "FAILED";
        }

        // Reached when status is absent or matches none of the four values above.
        return "SUCCESS";
    }
}
