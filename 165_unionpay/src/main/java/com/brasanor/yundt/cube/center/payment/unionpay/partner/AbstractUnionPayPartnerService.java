/*
 * Sends requests to the channel and checks its replies for the union pay partner flow by filling
 * the hooks of the shared partner service base. doExecute picks the HTTP verb from the request's
 * method. verifyResp parses the raw reply and rejects any error code other than SUCCESS, and
 * parseResponse returns the response object it was given.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.partner.AbstractPartnerService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionBaseRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionBaseResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionPayResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionRefundResponse;

import java.util.HashMap;

/**
 *
 * 银联商务服务实现类
 */
public class AbstractUnionPayPartnerService extends AbstractPartnerService<UnionBaseRequest, UnionBaseResponse> {

    @Override
    protected String doExecute(UnionBaseRequest request) throws Exception {
        logger.info("请求渠道方请求参数：{}", request);
        // For webPay the request URL is fetched with GET and an empty parameter map, so everything
        // sent must already be in the URL; any other method posts request.toString() as the body.
        if ("webPay".equals(request.getMethod())) {// 公众号
            return get(request.getRequestUrl(), new HashMap<>());
        }
        //cscanb\\appPay\\webPayVerify\\appPayVerify\\ 请求同一个
        return post(request.getRequestUrl(), request.toString());
    }

    @Override
    protected void doReqEncrypt(UnionBaseRequest request) throws Exception {

    }


    @Override
    protected void verifyResp(UnionBaseRequest req, String result, UnionBaseResponse resp) throws Exception {
        // The class parsed into follows the runtime type of the passed response; if it is neither
        // subtype, the passed object is checked as it stands.
        if (resp instanceof UnionPayResponse) {
            resp = JSON.parseObject(result).toJavaObject(UnionPayResponse.class);
        } else if (resp instanceof UnionRefundResponse) {
            resp = JSON.parseObject(result).toJavaObject(UnionRefundResponse.class);
        }

        logger.info("银联公众号支付返回信息转换为JAVA对象:{}", JSON.toJSONString(resp));
        // Any code other than SUCCESS, null included, raises an Exception that carries the
        // channel's error message.
        if (!"SUCCESS".equals(resp.getErrCode())) {
            throw new Exception(resp.getErrMsg());
        }

    }

    @Override
    protected UnionBaseResponse parseResponse(String result, UnionBaseResponse resp) throws Exception {
        return resp;
    }
}
