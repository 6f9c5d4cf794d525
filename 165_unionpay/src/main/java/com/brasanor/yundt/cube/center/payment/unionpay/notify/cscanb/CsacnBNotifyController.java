/*
 * Receives the asynchronous pay and refund result notice for the C-scan-B channel as a form POST,
 * flattens its parameters into a map and dispatches on billStatus. A PAID notice with a non-blank
 * billPayment goes to the pay notify gateway and a REFUND notice goes to the refund gateway, and
 * the gateway's string becomes the reply. Every other status is answered SUCCESS, and an exception
 * thrown while dispatching is answered FAILED.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.notify.cscanb;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.notify.ctrl.BaseNotifyCtrl;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.impl.notify.CscanbPayNotifyGatewayServiceImpl;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.impl.notify.CscanbRefundNotifyGatewayServiceImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：CsacnB通知控制器
 */
@RestController
@RequestMapping("/v1/notify")
public class CsacnBNotifyController extends BaseNotifyCtrl{
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    /** 银联C扫B支付*/
    @Resource
    private CscanbPayNotifyGatewayServiceImpl cscanbPayNotifyGatewayServiceImpl;
    /** 银联C扫B退款*/
    @Resource
    private CscanbRefundNotifyGatewayServiceImpl cscanbRefundNotifyGatewayService;

    /**
     * 统一异步通知接收
     *
     * @param request
     * @return
     * @throws Exception
     */
    @PostMapping("/trade/cscanb/pay/result")
    public String handleNotify(HttpServletRequest request) throws Exception {
        Map<String, String[]> paramMap = request.getParameterMap();
        // A LinkedHashMap keeps insertion order, so the logged JSON lists the parameters in the
        // order they were copied.
        final Map<String, String> map = new LinkedHashMap<>();
        // Only the first value of a repeated parameter is kept: for
        // billStatus=PAID&billStatus=REFUND the map holds PAID.
        paramMap.forEach((k, v) -> map.put(k, v[0]));
        logger.info("银联商务C扫B支付/退款结果通知,表单信息:{}", JSON.toJSONString(map));
        try {
            // UNKNOWN, CLOSED and UNPAID need no processing, so they are answered SUCCESS before
            // either gateway is reached.
            if ("UNKNOWN".equals(map.get("billStatus"))) {
                return "SUCCESS";
            }
            if ("CLOSED".equals(map.get("billStatus"))) {
                return "SUCCESS";
            }
            // C扫B 未支付
            if ("UNPAID".equals(map.get("billStatus"))) {
                return "SUCCESS";
            }
            // Both conditions must hold: a PAID notice with a blank billPayment skips this branch
            // and falls through to the final SUCCESS without being processed.
            if (StringUtils.isNotBlank(map.get("billPayment")) && "PAID".equals(map.get("billStatus"))) {
                return cscanbPayNotifyGatewayServiceImpl._execute(map);
            }
            // 退款
            if ("REFUND".equals(map.get("billStatus"))) {
                return cscanbRefundNotifyGatewayService._execute(map);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            // The caller receives FAILED instead of SUCCESS whenever a gateway throws.
            return "FAILED";
        }
        // Reached for any status not matched above, including a missing billStatus.
        return "SUCCESS";
    }
}
