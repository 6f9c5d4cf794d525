package com.brasanor.yundt.cube.center.payment.notify.ctrl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 支付渠道通知统一接口
 *
 */
public interface INotifyCtrl {

    /**
     * 异步通知
     *
     * @param tradeId  交易编号
     * @param request  跟各渠道商的请求
     * @param response 返回信息
     * @param body     post的body, 有些接口是body输入,故需要参数
     */
    String handleNotify(String tradeId, HttpServletRequest request,
                        HttpServletResponse response, String body);

    /**
     * 页面跳转
     */
    void handleCallBack(String tradeId, HttpServletRequest request,
                        HttpServletResponse response);
}
