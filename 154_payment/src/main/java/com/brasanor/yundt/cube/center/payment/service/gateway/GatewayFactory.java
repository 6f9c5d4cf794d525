/*
 * Looks up the one gateway row matching a pay type and a partner code, using a query-by-example
 * through GatewayDas.selectOne. When no row matches, it throws ApiException NOT_FOUND_PAYGATEWAY,
 * with the message that ErrorConfigCode holds for that key.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.payment.constant.ErrorConfigCode;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.settlement.dao.das.GatewayDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.GatewayEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Finds the gateway (st_gateway) of a pay type through a partner.
 */
@Service("gatewayFactory")
public class GatewayFactory {

    @Resource
    private GatewayDas gatewayDas;

    public GatewayEo fetchGateway(String payType, String partnerCode) throws ApiException {
        // Only the pay type and partner code are set on the query, so only those two columns
        // narrow the match.
        GatewayEo query = GatewayEo.newInstance();
        query.setPayType(payType);
        query.setPartnerCode(partnerCode);
        GatewayEo gateway = gatewayDas.selectOne(query);
        if (gateway == null) {
            throw new ApiException("NOT_FOUND_PAYGATEWAY", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYGATEWAY"));
        }
        return gateway;
    }
}
