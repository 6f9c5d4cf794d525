/*
 * Declares a Feign client for the identity service's constant settings under /v3/dictionary, using
 * the same service-name and url properties as the other identity clients. One call looks entries
 * up by keys within a tenant and instance filter. The other pages through entries matched by group
 * and key.
 */
package com.brasanor.yundt.cube.center.identity.api.v3.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.DictionaryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description:    字典数据查询API
 **/
@FeignClient(contextId = "com-brasanor-yundt-cube-center-identity-api-v3-query-IDictionaryQueryApi",
        name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}",
        url = "${yundt.cube.center.identity.api:}",
        path = "/v3/dictionary")
@Api(tags = {"认证中心：常量配置服务"})
public interface IDictionaryQueryApi {

    // Both keys and filter travel as plain query strings, and this interface neither parses nor
    // checks either one.
    @GetMapping("/by-keys")
    @ApiOperation(value = "根据key查询常量配置", notes = "根据key查询常量配置,filter格式参考:{\"instanceId\":1,\"tenantId\":1}")
    RestResponse<List<DictionaryRespDto>> queryDictionaryByKey(
            @RequestParam(value = "keys") String keys,
            @RequestParam(value = "filter") String filter);

    // The empty mapping targets the base path itself. Where these annotations bind an incoming
    // request, leaving out pageNum and pageSize gives page 1 with 10 rows.
    @GetMapping("")
    @ApiOperation( value = "分页查询常量配置",
            notes = "分页查询常量配置,filter格式参考:{\"group\":\"Xxx\",\"key\":\"Xxx\"}\n" +
                    "单次查询限额1000条\n" )
    RestResponse<PageInfo<DictionaryRespDto>> queryDictionaryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
