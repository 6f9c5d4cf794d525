package com.brasanor.yundt.cube.center.payment.service.gateway.alipay;

import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

/**
 * <p>
 * Alipay ali pay网页支付
 * </p>
 */
public interface WebAlipayGatewayService extends
		GatewayService<PayOrderEo, RefundOrderEo, EnterpriseOrderEo> {

}
