package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade;

import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayResponse;

/**
 * 关闭交易接口 响应
 *
 */
public class WebPayCloseOrderResp extends BaseWebPayResponse {
	
}
