/*
 * Resumes payment for an existing enterprise order. The order and its attach info are loaded by
 * trade id, and the attach record is marked as confirmed. The order is then sent to the gateway
 * named by its gateway code, and packageApiResponse turns the gateway result into the response.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.trade.ConfirmReponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.ConfirmRequest;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayServiceFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("comfirmPayOrderTradeService")
public class ComfirmPayOrderTradeServiceImpl extends ApiBaseService<ConfirmRequest> {

    @Resource
    private EnterpriseOrderDas payEnterpriseOrderDas;

    @Resource
    private EnterpriseOrderAttachInfoDas enterpriseOrderAttachinfoDas;

    @Resource
    private GatewayServiceFactory gatewayServiceFactory;

    @Override
    public BaseResponse _execute(ConfirmRequest cmReqest) throws Exception {
        ConfirmReponse response = new ConfirmReponse();

        EnterpriseOrderEo payOrder = payEnterpriseOrderDas.selectByLogicKey(cmReqest.getTradeId());

        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(cmReqest.getTradeId());
        // Both records must exist; if either is missing, it is reported as a nonexistent order
        // before anything is written.
        if (payOrder == null || attachinfoEo == null) {
            throw new ApiException("INVALID_PARAM", "订单不存在");
        }
        // The confirmation mark is written before the gateway is called, whatever the gateway's
        // outcome turns out to be.
        attachinfoEo.setRemark4("COMFIRM");
        enterpriseOrderAttachinfoDas.updateSelective(attachinfoEo);

        GatewayService gatewayService = gatewayServiceFactory.createGatewayService(payOrder.getGatewayCode());
        BaseGatewayResult result = gatewayService.createPayTrade(payOrder);
        packageApiResponse(response, result);
        return response;
    }

    /**
     * No request checks run here, so the existence test in _execute is the only guard on the trade
     * id.
     */
    @Override
    public void validate(ConfirmRequest confirmRequest) throws Exception {
    }
}
