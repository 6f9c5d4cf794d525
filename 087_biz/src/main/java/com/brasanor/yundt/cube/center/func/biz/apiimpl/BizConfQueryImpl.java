/*
 * Answers runtime configuration queries, serving two query interfaces from one bean. Each method
 * delegates to the configuration service. The two single-code lookups wrap the service result in a
 * new RestResponse, while the batch lookup returns the service's own response object unchanged.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizExtImplQueryResp;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizParamQueryResp;
import com.brasanor.yundt.cube.center.data.api.query.IBizConfQueryApi;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfQueryResp;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfigBatchQueryReq;
import com.brasanor.yundt.cube.center.func.api.query.IBizConfDataQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IBizConfService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service("bizConfQueryApi")
@Validated
public class BizConfQueryImpl implements IBizConfQueryApi, IBizConfDataQueryApi{

    @Resource
    private IBizConfService bizConfService;

    @Override
    public RestResponse<BizParamQueryResp> queryRuntimeValueByCode(ConfigQueryReq configQueryReq) {
        BizParamQueryResp value = bizConfService.queryValue(configQueryReq);
        return new RestResponse<>(value);
    }

    @Override
    public RestResponse<BizExtImplQueryResp> queryRuntimeImplByCode(ConfigQueryReq configQueryReq) {
        BizExtImplQueryResp result = bizConfService.queryImpl(configQueryReq);
        return new RestResponse<>(result);
    }

    @Override
    public RestResponse<List<BizConfQueryResp>> queryConfByCodes(BizConfigBatchQueryReq configQueryReq) {
        // There is no wrapping here: the service already builds the RestResponse, so its status
        // and payload pass through as they are.
        return bizConfService.queryConfOptionsByCodes(configQueryReq);
    }
}
