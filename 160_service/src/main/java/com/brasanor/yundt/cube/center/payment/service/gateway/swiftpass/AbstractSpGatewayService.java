/*
 * Base for the Swiftpass gateway steps. It adds the Swiftpass partner client and the order
 * attachment DAO to the generic gateway service. It also gives subclasses a single way to turn a
 * BaseSpResponse into a GatewayResult that carries the notify trade id and a success flag.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.SpPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderAttachInfoDas;

import javax.annotation.Resource;

public abstract class AbstractSpGatewayService<T, M> extends AbstractGatewayService<T, M> {

    @Resource
    protected SpPartnerService spPartnerService;

    @Resource
    protected PayOrderAttachInfoDas payOrderAttachInfoDas;

    /**
     * The result starts as failed and turns successful only when both status and resultCode equal
     * "0". For example, status "0" with resultCode "1" fails with the business errCode and errMsg.
     */
    protected GatewayResult parseResponse(BaseSpResponse baseSpResponse, String tradeId) {
        logger.info(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        GatewayResult result = new GatewayResult();
        result.setNotifyTradeId(tradeId);
        result.setDoneSucc(false);
        // The transport status is checked first. A null status also fails, because
        // "0".equals(null) is false, and then resultCode is never read.
        if (!"0".equals(baseSpResponse.getStatus())) {
            result.setErrorCode(baseSpResponse.getStatus());
            result.setErrorMsg(baseSpResponse.getMessage());
        } else {
            if (!"0".equals(baseSpResponse.getResultCode())) {
                result.setErrorCode(baseSpResponse.getErrCode());
                result.setErrorMsg(baseSpResponse.getErrMsg());
            } else {
                result.setDoneSucc(true);
            }
        }
        return result;
    }

    public SpPartnerService getSpPartnerService() {
        return spPartnerService;
    }

    public void setSpPartnerService(SpPartnerService spPartnerService) {
        this.spPartnerService = spPartnerService;
    }
}
