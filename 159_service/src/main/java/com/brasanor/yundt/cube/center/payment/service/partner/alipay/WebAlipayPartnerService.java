package com.brasanor.yundt.cube.center.payment.service.partner.alipay;

import com.brasanor.yundt.cube.center.payment.service.partner.PartnerCloseService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerNotifyService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerPlaceService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerQueryService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.notify.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.query.WebPayQueryOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.query.WebPayQueryOrderResp;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayCloseOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayCloseOrderResp;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayPlaceOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayPlaceOrderResp;

/**
 * 描述：PC版支付宝支付服务接口
 * 支持下单，查询，关闭订单，结果通知，不支持退款
 */
public interface WebAlipayPartnerService extends
        PartnerPlaceService<WebPayPlaceOrderReq, WebPayPlaceOrderResp>,
        PartnerQueryService<WebPayQueryOrderReq, WebPayQueryOrderResp>,
        PartnerCloseService<WebPayCloseOrderReq, WebPayCloseOrderResp>,
        PartnerNotifyService<NotifyMsg> {

}
