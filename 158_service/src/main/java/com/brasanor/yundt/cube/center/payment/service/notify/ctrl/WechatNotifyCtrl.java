/*
 * Receives POSTed payment result notifications for one trade, whose id comes from the path, and
 * answers in the XML form the sender expects. The raw body is parsed by
 * PartnerNotifyRequest.xml2Map into a key-value map and passed with the trade id to the inherited
 * handlePartnerNotify. The result it returns picks a SUCCESS or FAIL reply.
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
 * 
 * <p>
 * <b>渠道通知</b><br>
 * 包含 通知、回调
 * </p>
 * 
 *
 */
@RestController
@RequestMapping(value="/v1/notify")
public class WechatNotifyCtrl extends BaseNotifyCtrl implements INotifyCtrl {

	private static Logger logger = LoggerFactory.getLogger(WechatNotifyCtrl.class);
	
    /**
     * wechat后台返回结果
     * @param tradeId
     * @param request
     * @param response
     * @param body
     * @return
     */
    @RequestMapping(value = {"/trade/{tradeId}/wechat/result.htm","/trade/{tradeId}/wechat/result.do"}, method = {RequestMethod.POST})
    public String handleNotify(@PathVariable String tradeId, HttpServletRequest request, HttpServletResponse response,@RequestBody String body) {
    	// Both replies come from this one template by plain replacement of #{code} and #{msg}, so
    	// they differ only in those two values.
    	String result = "<xml>\n"
  			  +"  <return_code><![CDATA[#{code}]]></return_code>\n"
  			  +"  <return_msg><![CDATA[#{msg}]]></return_msg>\n"
  			  +"</xml>";

        String fail= result.replace("#{code}", "FAIL").replace("#{msg}", "ERROR");
        String success= result.replace("#{code}", "SUCCESS").replace("#{msg}", "OK");
        // Any exception from parsing or handling is logged and answered with the FAIL XML instead
        // of propagating; this includes a null response object at resp.getResult().
        try {
                logger.info("收到渠道通知: handleWechatNotify.tradeId:{}, wholeStr:{}", tradeId, body);
                PartnerNotifyRequest notifyRequest=new PartnerNotifyRequest();
                Map<String, String> notifyMap=notifyRequest.xml2Map(body);
                PartnerNotifyResponse resp=handlePartnerNotify(tradeId, notifyMap);
                // Only an exact, case-sensitive "SUCCESS" yields the success reply, and null,
                // "success" or any other value yields FAIL. Calling equals on the literal keeps a
                // null result from throwing.
                return "SUCCESS".equals(resp.getResult())?success:fail;
        } catch (Exception e) {
                logger.error("",e);
                return fail;
        }
    }


    /**
     * wechat页面返回回调
     * @param tradeId
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = {"/trade/{tradeId}/wechat/callback.htm","/trade/{tradeId}/wechat/callback.do"}, method = {RequestMethod.GET})
    public void handleCallBack(@PathVariable String tradeId, HttpServletRequest request, HttpServletResponse response){

    }

}
