/*
 * Receives Swiftpass asynchronous notifications as POSTs to
 * /v1/notify/trade/{tradeId}/swiftpass/result.htm or .do. It parses the XML body into a map and
 * passes it with the trade id to handlePartnerNotify.
 */
package com.brasanor.yundt.cube.center.payment.service.notify.ctrl;

import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyRequest;
import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyResponse;
import com.brasanor.yundt.cube.center.payment.notify.ctrl.BaseNotifyCtrl;
import com.brasanor.yundt.cube.center.payment.notify.ctrl.INotifyCtrl;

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

/**
 * 威富通接口通知类
 */
@RestController
@RequestMapping(value = "/v1/notify")
public class SwiftpassNotifyCtrl extends BaseNotifyCtrl implements INotifyCtrl {

    private static Logger logger = LoggerFactory.getLogger(SwiftpassNotifyCtrl.class);

    /**
     * 接收渠道回调
     * @param tradeId 交易号
     * @param body XML格式的通知内容
     * @return success或fail
     */
    @RequestMapping(value = { "/trade/{tradeId}/swiftpass/result.htm", "/trade/{tradeId}/swiftpass/result.do"}, method = RequestMethod.POST)
    public String handleNotify(@PathVariable String tradeId, HttpServletRequest request, HttpServletResponse response, @RequestBody String body) {
        String result = null;
        try {
            //1、记录通知内容
            logger.info("收到渠道通知。handleSwiftPassNotify.tradeId:{}, wholeStr:{}", tradeId, body);

            //2、初始化对象
            PartnerNotifyRequest re = new PartnerNotifyRequest();
            // xml2Map turns the XML body into field/value pairs; any parse error goes to the catch
            // block, which answers fail.
            Map<String, String> notifyMap = re.xml2Map(body);

            //3、处理商户通知逻辑
            PartnerNotifyResponse resp = handlePartnerNotify(tradeId, notifyMap);

            //4、返回结果
            return "SUCCESS".equals(resp.getResult())
                    ? "SUCCESS".toLowerCase()
                    : "FAIL".toLowerCase();
        } catch (Exception e) {
            // Replies are lowercase: "success" only when the handler's result equals "SUCCESS",
            // and "fail" for any other result or any exception, which is logged here with an empty
            // message.
            logger.error("", e);
            return "FAIL".toLowerCase();
        }
    }
}
