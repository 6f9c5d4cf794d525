/*
 * Handles payment partner notifications in a form that subclasses can reuse. Request parameters
 * are gathered into a map and passed with the trade id to HandleNotifyService, whose result string
 * is returned. For trade ids of the PAY type, the pay order is also looked up so its callback URL
 * can go back to the caller. The two injected beans are used only by handlePartnerNotify.
 */
package com.brasanor.yundt.cube.center.payment.notify.ctrl;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.notify.HandleNotifyService;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base Notification Controller
 *
 */
public class BaseNotifyCtrl implements INotifyCtrl {
	protected static final String SUCCESS = "SUCCESS";
	protected static final String FAIL = "FAIL";
	protected static final String PARAMS_SEPARATE_KEY = "&";
	protected static final String KP_SEPARATE_KEY = "=";

	@Resource
	private HandleNotifyService handleNotifyService;
	@Resource
	private PayOrderDas payOrderDas;

	/**
	 * The base version does nothing and returns null, so a subclass must override it to answer
	 * notifications.
	 */
	public String handleNotify(String tradeId, HttpServletRequest request, HttpServletResponse response, String body) {
		return null;
	}

	public void handleCallBack(String tradeId, HttpServletRequest request, HttpServletResponse response) {
	}

	/**
	 * Parameters are kept in a TreeMap, sorted by name. getParameter returns only the first value
	 * of a repeated parameter, so any later values are lost. A request with no parameters gives an
	 * empty map.
	 */
	protected Map<String, String> getReqData(HttpServletRequest originRequest) {
		Map<String, String> paramsMap = new TreeMap<String, String>();
		Enumeration<String> enu = originRequest.getParameterNames();
		while (enu.hasMoreElements()) {
			String paraName = enu.nextElement();
			paramsMap.put(paraName, originRequest.getParameter(paraName));
		}
		return paramsMap;
	}

    public PartnerNotifyResponse handlePartnerNotify(String tradeId, Map<String, String> notifyMap) throws Exception {
        PartnerNotifyResponse response = new PartnerNotifyResponse();
        String result = this.handleNotifyService.handlePartnerNotify(tradeId, notifyMap);
        response.setResult(result);

        // The back URL is set only for PAY-type trade ids whose order exists. In every other case
        // it stays unset, and any exception from the service reaches the caller.
        if (TradeIdType.verifyIdType(tradeId, TradeIdType.PAY)) {
            PayOrderEo payOrder = this.payOrderDas.selectByLogicKey(tradeId);
            response.setBackUrl(null != payOrder ? payOrder.getCallbackUrl() : null);
        }
        return response;
    }
}
