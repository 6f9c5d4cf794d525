package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

/**
 * A gateway that downloads a partner's statement of orders, registered as "financeService#" and the
 * partner id.
 */
public interface OrderDownloadGatewayService {

    BaseGatewayResult downloadTradeOrder(PartnerConfigEo partnerConfig);
}
