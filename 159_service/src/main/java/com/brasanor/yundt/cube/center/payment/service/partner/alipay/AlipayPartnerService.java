package com.brasanor.yundt.cube.center.payment.service.partner.alipay;

import com.brasanor.yundt.cube.center.payment.service.partner.PartnerCloseService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerNotifyService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerPlaceService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerQueryService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerRefundService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.notify.TradeNotify;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeRefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeRefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCloseRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCloseResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCreateRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCreateResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeRefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeRefundResponse;

/**
 * 描述：支付宝服务接口
 */
public interface AlipayPartnerService extends
        PartnerPlaceService<TradeCreateRequest, TradeCreateResponse>,
        PartnerQueryService<TradeQueryRequest, TradeQueryResponse>,
        PartnerRefundService<TradeRefundRequest, TradeRefundResponse>,
        PartnerCloseService<TradeCloseRequest, TradeCloseResponse>,
        PartnerNotifyService<TradeNotify> {

    /**
     * 退款查询
     *
     * @param request 查询请求
     * @return
     */
    TradeRefundQueryResponse queryRefundOrder(TradeRefundQueryRequest request) throws Exception;
}
