package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet;

import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

/**
 * <p>
 * Description: 平安付网关服务接口 <br>
 */
public interface EWalletGatewayService extends GatewayService<PayOrderEo, RefundOrderEo, EnterpriseOrderEo> {

}
