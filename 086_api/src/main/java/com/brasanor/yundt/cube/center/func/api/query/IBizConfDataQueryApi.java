/*
 * Feign client that reads the current values of several configuration items in one call, GET
 * /v2/conf/codes on the data-center service. The batch request is flattened into query parameters
 * by SpringQueryMap; url defaults to empty, so the target is found by service name until
 * yundt.cube.center.data.api is set.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfQueryResp;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfigBatchQueryReq;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

@Api(tags = "配置读取服务：按多个编码查询配置项")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-func-api-query-IBizConfDataQueryApi",
        value = "${yundt.cube.center.data.name:yundt-cube-center-data}",
        path = "/v2/conf",
        url = "${yundt.cube.center.data.api:}")
public interface IBizConfDataQueryApi {

    /**
     * 按多个编码查询配置项的当前取值
     */
    @GetMapping("/codes")
    @ApiOperation(value = "按多个编码查询配置项的当前取值")
    RestResponse<List<BizConfQueryResp>> queryConfByCodes(@SpringQueryMap BizConfigBatchQueryReq configQueryReq);
}
