/*
 * Fills in the same hooks for the PC web-pay gateway, which replies in XML. Requests are posted as
 * form fields. The reply is parsed into a parameter map and a bean, and its signature is checked
 * only when is_success is "T". parseResponse returns the object it receives.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay;

import com.brasanor.yundt.cube.center.payment.service.partner.AbstractPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayResponse;

import java.util.Map;

/**
 * 描述：PC版接口请求抽象类
 */
public abstract class AbstractWebAlipayPartnerService extends AbstractPartnerService<BaseWebPayRequest, BaseWebPayResponse> {

    @Override
    protected String doExecute(BaseWebPayRequest request) throws Exception {
        return postForm(request.getRequestUrl(), request.bean2Map());
    }

    @Override
    protected void doReqEncrypt(BaseWebPayRequest request) throws Exception {
        request.doReqEncrypt();
    }

    @Override
    protected void verifyResp(BaseWebPayRequest request, String result, BaseWebPayResponse response) throws Exception {
        // The map must be parsed from the raw XML before the bean is rebuilt, because doRespVerify
        // checks the signature over these parameters.
        Map<String, String> map = response.xml2Map(result);
        //先解析出参数map，再对bean重新赋值
        response = (BaseWebPayResponse)response.xml2Bean(result);
        response.setEncryptKey(request.getEncryptKey());
        // Replies with any other flag, including a missing one, skip verification.
        if("T".equals(response.getIsSuccess())){
            response.doRespVerify(map);
        }
    }

    @Override
    protected BaseWebPayResponse parseResponse(String result, BaseWebPayResponse response) throws Exception {
        return response;
    }
}
