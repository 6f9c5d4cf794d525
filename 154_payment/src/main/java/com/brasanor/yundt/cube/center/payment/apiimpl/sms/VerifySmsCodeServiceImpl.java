/*
 * Checks an SMS verification code and continues the operation it guards, choosing the path by
 * verifyType via TradeType. A mobile-change request is rebuilt as a VerifyExtractAccountRequest,
 * encrypted with the store's API secret and run through the injected verifyExtractAccountService,
 * whose response is copied over. Pay and extract requests load their order with getOrder, hand the
 * code to a gateway chosen from the order's tradeId, and return the gateway result with that
 * tradeId. validate applies the same field checks as the acquire service but with its own error
 * codes.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.sms;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.constant.enums.EnterOrderType;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.VerifyExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.sms.VerifySmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.VerifySmsCodeResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayServiceFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 短信验证码验证接口
 *
 */
@Service("verifySmsCodeService")
public class VerifySmsCodeServiceImpl extends SmsCodeAbstractService<VerifySmsCodeRequest> {

    @Resource
    private GatewayServiceFactory gatewayServiceFactory;
    @Resource
    private EnterpriseOrderAttachInfoDas enterpriseOrderAttachinfoDas;
    @Resource
    private ApiBaseService verifyExtractAccountService;

    @Override
    public BaseResponse _execute(VerifySmsCodeRequest request) throws Exception {

        VerifySmsCodeResponse response = new VerifySmsCodeResponse();
        switch (TradeType.getTradeType(request.getVerifyType())) {
            case MODIFY_MOBILE:
                VerifyExtractAccountRequest codeRequest = new VerifyExtractAccountRequest();
                codeRequest.setStoreId(request.getStoreId());
                codeRequest.setAppId(request.getAppId());
                codeRequest.setUserId(request.getUserId());
                codeRequest.setPtUserId(request.getPtUserId());
                codeRequest.setBankAmount(request.getBankAccount());
                codeRequest.setVerifyCode(request.getVerifyCode());
                // doEncrypt is called with the apiSecret of the store named by storeId, before the
                // rebuilt request is executed as a nested API call.
                StoreEo payStore = payStoreDas.selectByLogicKey(request.getStoreId());
                codeRequest.doEncrypt(payStore.getApiSecret());

                BaseResponse resp = verifyExtractAccountService.execute(codeRequest);
                // Spring BeanUtils copies the readable properties of the nested response onto the
                // matching writable properties of this response.
                BeanUtils.copyProperties(resp, response);
                break;
            case PAY:
                // 查询支付订单表
                PayOrderEo payOrderEo = PayOrderEo.newInstance();
                // Unlike in the acquire service, no status is set here, so the fallback search by
                // example does not filter on ACCEPT.
                payOrderEo.setTradeId(request.getTradeId());
                payOrderEo.setStoreCode(request.getStoreId());
                payOrderEo.setStoreOrderId(request.getStoreOrderId());
                PayOrderEo payOrder = (PayOrderEo) this.getOrder(request, payOrderEo, payOrderDas);

                GatewayService gatewayService = gatewayServiceFactory.createGatewayServiceByTradeId(payOrder.getTradeId());

                // The code reaches the gateway in the order's remark field; it is set on the
                // loaded object just before createPayTrade receives it.
                payOrder.setRemark(request.getVerifyCode());

                BaseGatewayResult baseGatewayResult = gatewayService.createPayTrade(payOrder);

                packageApiResponse(response, baseGatewayResult);

                // The tradeId comes from the loaded order, so a request that named only
                // storeOrderId still gets the tradeId back.
                response.setTradeId(payOrder.getTradeId());
                break;
            default:
                EnterpriseOrderEo orderEo = EnterpriseOrderEo.newInstance();
                orderEo.setTradeId(request.getTradeId());
                orderEo.setStoreCode(request.getStoreId());
                orderEo.setStoreOrderId(request.getStoreOrderId());
                EnterpriseOrderEo order = (EnterpriseOrderEo) this.getOrder(request, orderEo, payEnterpriseOrderDas);

                // TODO 更新附属表
                EnterpriseOrderAttachInfoEo exist = enterpriseOrderAttachinfoDas.selectByLogicKey(order.getTradeId());
                if (exist != null) {
                    exist.setRemark(request.getVerifyCode());
                    if (EnterOrderType.EXTRACT.getType().equals(order.getTranType())) {
                        // Extract orders are also tagged with VR_CODE in remark4, before
                        // updateSelective writes the changes.
                        exist.setRemark4("VR_CODE");
                    }
                    enterpriseOrderAttachinfoDas.updateSelective(exist);
                }

                GatewayService gateway = gatewayServiceFactory.createGatewayServiceByTradeId(order.getTradeId());
                // 如果是提现订单
                BaseGatewayResult result;
                // An extract tranType goes to createEnterOrder; every other enterprise order type
                // goes to createPayTrade.
                if (EnterOrderType.EXTRACT.getType().equals(order.getTranType())) {
                    result = gateway.createEnterOrder(order);
                } else {
                    result = gateway.createPayTrade(order);
                }

                packageApiResponse(response, result);

                response.setTradeId(order.getTradeId());
                break;
        }
        return response;
    }

    @Override
    public void validate(VerifySmsCodeRequest request) throws Exception {//参数校验
        int tradeType = request.getVerifyType();
        // PAY and EXTRACT need tradeId or storeOrderId, matching the two ways getOrder can find
        // the order.
        if ((TradeType.PAY.getType() == tradeType || TradeType.EXTRACT.getType() == tradeType)
                && StringUtils.isBlank(request.getTradeId()) && StringUtils.isBlank(request.getStoreOrderId())) {
            throw new ApiException("TRADE_ID_NOT_EMPTY",
                    ErrorCode.getErrorMsg("TRADE_ID_NOT_EMPTY"));
        }
        // MODIFY_MOBILE needs userId, which is passed on to the nested verify request.
        if (TradeType.MODIFY_MOBILE.getType() == tradeType && StringUtils.isBlank(request.getUserId())) {
            throw new ApiException("INVALID_PARAM", "用户标识userId不能为空");
        }
    }
}
