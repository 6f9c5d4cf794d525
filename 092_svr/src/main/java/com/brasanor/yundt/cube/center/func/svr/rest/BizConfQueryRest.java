/*
 * REST controller under /v2/conf that serves runtime parameter values, runtime extension
 * implementations and batch config lookups by code. Every answer comes from the bizConfQueryApi
 * bean, reached through one of two interface views.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizExtImplQueryResp;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizParamQueryResp;
import com.brasanor.yundt.cube.center.data.api.query.IBizConfQueryApi;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfQueryResp;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfigBatchQueryReq;
import com.brasanor.yundt.cube.center.func.api.query.IBizConfDataQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 业务参数查询实现
 *
 */
@RestController(value = "bizConfRest")
@RequestMapping("/v2/conf")
public class BizConfQueryRest implements IBizConfQueryApi, IBizConfDataQueryApi {

    /**
     * The delegate is the bean named bizConfQueryApi; a lookup by type would also find this class,
     * which implements both interfaces.
     */
    @Resource
    private IBizConfQueryApi bizConfQueryApi;
    /**
     * The explicit name points this field at the same bean as bizConfQueryApi, so that bean must
     * also implement IBizConfDataQueryApi, or injection fails on the type check.
     */
    @Resource(name = "bizConfQueryApi")
    private IBizConfDataQueryApi bizConfDataQueryApi;

    /**
     * Both single-code lookups take their ConfigQueryReq from query parameters and return the
     * delegate's response untouched.
     */
    @Override
    public RestResponse<BizParamQueryResp> queryRuntimeValueByCode(@SpringQueryMap ConfigQueryReq configQueryReq) {
        return bizConfQueryApi.queryRuntimeValueByCode(configQueryReq);
    }

    @Override
    public RestResponse<BizExtImplQueryResp> queryRuntimeImplByCode(@SpringQueryMap ConfigQueryReq configQueryReq) {
        return bizConfQueryApi.queryRuntimeImplByCode(configQueryReq);
    }

    /**
     * One batch request read from query parameters yields a list of BizConfQueryResp built by the
     * delegate.
     */
    @Override
    public RestResponse<List<BizConfQueryResp>> queryConfByCodes(@SpringQueryMap BizConfigBatchQueryReq configQueryReq) {
        return bizConfDataQueryApi.queryConfByCodes(configQueryReq);
    }

}
