/*
 * Fixes the GatewayService type parameters to the pay, refund and enterprise order entities for
 * account payments. AccountGateWayServiceImpl implements it.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.account;

import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

public interface AccountGateWayService extends GatewayService<PayOrderEo, RefundOrderEo, EnterpriseOrderEo> {
}
