/*
 * Binds the generic gateway contract to the pay, refund and enterprise order entities, so a single
 * Swiftpass implementation can be injected by this one type.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass;

import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

public interface SpGatewayService extends GatewayService<PayOrderEo, RefundOrderEo, EnterpriseOrderEo> {
}
