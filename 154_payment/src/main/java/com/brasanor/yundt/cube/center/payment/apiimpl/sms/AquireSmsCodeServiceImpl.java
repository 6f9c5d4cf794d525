/*
 * Handles requests to send an SMS verification code. validate rejects requests that lack the
 * fields their verify type needs. _execute maps verifyType through TradeType and locates the
 * matching order in ACCEPT status with the shared getOrder lookup. For extract orders it then asks
 * the ePay capital gateway to send the code. Whatever gateway result is held when the switch ends
 * is packed into the response by packageApiResponse.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.sms;

import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.sms.AquireSmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.AquireSmsCodeResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.EPayCapitalGatewayService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 获取短信验证码接口
 */
@Service("aquireSmsCodeService")
public class AquireSmsCodeServiceImpl extends SmsCodeAbstractService<AquireSmsCodeRequest> {

    @Resource
    private EPayCapitalGatewayService ePayCapitalGatewayService;

    @Override
    public BaseResponse _execute(AquireSmsCodeRequest request) throws Exception {
        AquireSmsCodeResponse response = new AquireSmsCodeResponse();

        BaseGatewayResult result = null;
        // getTradeType maps unknown codes to PAY, so the default branch is reached only for
        // EXTRACT (1); for example, a verifyType of 7 runs the PAY case.
        switch (TradeType.getTradeType(request.getVerifyType())) {
            case PAY:
                PayOrderEo payOrderEo = PayOrderEo.newInstance();
                payOrderEo.setStoreCode(request.getStoreId());
                payOrderEo.setAppCode(request.getAppId());
                payOrderEo.setTradeId(request.getTradeId());
                payOrderEo.setStoreOrderId(request.getStoreOrderId());
                // The fields set here, including ACCEPT status, form the example order that
                // getOrder passes to the DAS select when nothing is found by tradeId; getOrder
                // throws INVALID_TRADE_ID if neither lookup finds an order.
                payOrderEo.setStatus(OrderStatus.ACCEPT.getStatus());
                PayOrderEo payOrder = (PayOrderEo) this.getOrder(request, payOrderEo, payOrderDas);

                break;
            case MODIFY_MOBILE:
                //TODO 修改手机号


                break;
            default:

                EnterpriseOrderEo order = EnterpriseOrderEo.newInstance();
                order.setStoreCode(request.getStoreId());
                order.setAppCode(request.getAppId());
                order.setTradeId(request.getTradeId());
                order.setStoreOrderId(request.getStoreOrderId());
                order.setStatus(OrderStatus.ACCEPT.getStatus());
                EnterpriseOrderEo enterpriseOrder = (EnterpriseOrderEo) this.getOrder(request, order, payEnterpriseOrderDas);

                // The gateway receives the enterprise order loaded by getOrder, not the request,
                // so it sees the stored order's own fields.
                result = ePayCapitalGatewayService.aquireSmsCode(enterpriseOrder);

                break;
        }

        packageApiResponse(response, result);
        return response;
    }

    @Override
    public void validate(AquireSmsCodeRequest request) throws Exception {//参数校验
        // For PAY (0) and EXTRACT (1), at least one of storeOrderId or tradeId must be present,
        // because getOrder can find the order by either one; the error message names only tradeId.
        if ((request.getVerifyType() == TradeType.EXTRACT.getType()
                || request.getVerifyType() == TradeType.PAY.getType())
                && StringUtils.isBlank(request.getStoreOrderId()) && StringUtils.isBlank(request.getTradeId())) {
            throw new ApiException("INVALID_PARAM", "tradeId不能为空");
        }
        // Only MODIFY_MOBILE (2) requires userId; the other types pass this check without it.
        if (request.getVerifyType() == TradeType.MODIFY_MOBILE.getType() && StringUtils.isBlank(request.getUserId())) {
            throw new ApiException("INVALID_USER_ID", ErrorCode.getErrorMsg("INVALID_USER_ID"));
        }
    }
}
