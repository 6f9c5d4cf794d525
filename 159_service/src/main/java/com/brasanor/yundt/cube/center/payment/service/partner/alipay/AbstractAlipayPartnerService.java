/*
 * Fills in the Alipay open-API hooks of the AbstractPartnerService template. Signing is delegated
 * to the request domain, and the request is then posted. The response object is cut out of the raw
 * JSON and checked against the top-level sign. That same cut-out text is then turned into the
 * response bean.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay;

import com.brasanor.yundt.cube.center.payment.service.partner.AbstractPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseReqDomain;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseRespDomain;

import java.util.Map;

public abstract class AbstractAlipayPartnerService extends AbstractPartnerService<BaseReqDomain, BaseRespDomain> {

    @Override
    protected String doExecute(BaseReqDomain request) throws Exception {
        String result = null;
        //支付、预下单接口以空body提交，其余接口以表单提交
        if("alipay.trade.pay".equals(request.getMethod())||"alipay.trade.precreate".equals(request.getMethod())){
            result = post(request.getRequestUrl(), "");
        }else{
            result = postForm(
                    request.getRequestUrl(),
                    request.bean2ReqMap());
        }
        return result;
    }

    @Override
    protected void doReqEncrypt(BaseReqDomain request) throws Exception {
        request.doReqEncrypt();
    }

    @Override
    protected void verifyResp(BaseReqDomain request, String result, BaseRespDomain response) throws Exception {
        // Only the sign is taken from the parsed map. The signed data is the raw text of the
        // response object cut from result, so the exact characters Alipay sent are verified.
        Map<String, String> resMap = response.json2Map(result);
        // This must run before verifyRespSign, which reads getDecryptKey() as the RSA public key.
        response.setDecryptKey(request.getDecryptKey());
        response.verifyRespSign(getRespJson(result, response),resMap.get("sign"));
    }

    @Override
    protected BaseRespDomain parseResponse(String result, BaseRespDomain response) throws Exception {
        return response.json2Bean(getRespJson(result, response));
    }

    /**
     * Example: result {"alipay_x_response":{"code":"10000"},"sign":"ab"} with rspKey
     * alipay_x_response gives {"code":"10000"}. If the sign field does not follow the response
     * object, the object runs to the last closing brace; without the rspKey the whole result is returned.
     */
    private String getRespJson(String result, BaseRespDomain response){
        int start = result.indexOf(response.getRspKey()+"\":");
        if(start < 0){
            return result;
        }
        start += (response.getRspKey()+"\":").length();
        // The search starts after the key, so an earlier ",\"sign" elsewhere in result is not
        // matched.
        int end = result.indexOf(",\"sign", start);
        if(end < 0){
            end = result.lastIndexOf("}");
        }
        return result.substring(start, end);
    }
}
