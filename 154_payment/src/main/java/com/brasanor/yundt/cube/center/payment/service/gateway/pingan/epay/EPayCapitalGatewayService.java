package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

/**
 * The PINGAN e-pay gateway's own steps beyond a gateway's: the code a member confirms a trade or
 * withdrawal with.
 */
public interface EPayCapitalGatewayService {

	BaseGatewayResult aquireSmsCode(EnterpriseOrderEo order);
}
