package com.brasanor.yundt.cube.center.payment.service.gateway.alipay;

import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

/**
 * <p>
 * 支付宝支付渠道网关
 * </p>
 */
public interface AlipayGatewayService extends
		GatewayService<PayOrderEo, RefundOrderEo, EnterpriseOrderEo> {

}
