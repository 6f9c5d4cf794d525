/*
 * Declares a Feign client that reads runtime configuration from the data center service over GET.
 * It flattens a ConfigQueryReq into query parameters and wraps results in RestResponse. One call
 * fetches a parameter value, the other the implementations an extension point should run.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizExtImplQueryResp;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizParamQueryResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Service name and url come from placeholders. With the url left empty, the client resolves by
 * service name, and its distinct contextId keeps it apart from sibling clients sharing that name.
 */
@Api(tags="基础数据中心：配置读取服务")
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}",
        path = "/v2/conf",
        url =  "${yundt.cube.center.data.api:}",
        contextId = "com-brasanor-yundt-cube-center-data-api-query-IBizConfQueryApi")
public interface IBizConfQueryApi {

    /**
     * 根据系统编码 查询参数值
     */
    @RequestMapping(value = "/bp", method = RequestMethod.GET)
    @ApiOperation(value = "根据系统编码查询参数值", notes = "根据系统编码查询参数值")
    RestResponse<BizParamQueryResp> queryRuntimeValueByCode(@SpringQueryMap ConfigQueryReq reqDto);

    /**
     * 查询扩展点需要执行的实现
     */
    @RequestMapping(value = "/be", method = RequestMethod.GET)
    @ApiOperation(value = "查询扩展点的需要执行的实现")
    RestResponse<BizExtImplQueryResp> queryRuntimeImplByCode(@SpringQueryMap ConfigQueryReq reqDto);


}
