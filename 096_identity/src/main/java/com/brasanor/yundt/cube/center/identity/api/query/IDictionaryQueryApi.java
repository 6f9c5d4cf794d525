/*
 * Declares an OpenFeign client for constant configuration entries under /v2/dictionary, resolved
 * by service name and URL property the same way as the other identity clients. Entries are read
 * either by key within a tenant and instance scope, or page by page, with each result wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.identity.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.DictionaryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "认证中心：常量配置服务")
@FeignClient(value = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", contextId = "com-brasanor-yundt-cube-center-identity-api-query-IDictionaryQueryApi", path = "/v2/dictionary", url = "${yundt.cube.center.identity.api:}")
public interface IDictionaryQueryApi {

    /**
     * keys travels as a single path segment, and filter is required; the notes give
     * {"instanceId":1,"tenantId":1} as its shape.
     */
    @GetMapping(value = "/{keys}")
    @ApiOperation(value = "根据key查询常量配置", notes = "根据key查询常量配置,filter格式参考:{\"instanceId\":1,\"tenantId\":1}")
    RestResponse<List<DictionaryRespDto>> queryDictionaryByKey(@PathVariable(value = "keys") String keys, @RequestParam(value = "filter") String filter);

    /**
     * If pageNum and pageSize are omitted, the call returns page 1 with 10 entries. filter, shaped
     * like {"group":"Xxx","key":"Xxx"}, stays required, and one query is capped at 1000 records.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询常量配置", notes = "分页查询常量配置,filter格式参考:{\"group\":\"Xxx\",\"key\":\"Xxx\"}\n" +
            "单次查询限额1000条\n")
    RestResponse<PageInfo<DictionaryRespDto>> queryDictionaryByPage(@RequestParam(value = "filter") String filter,
                                                                    @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
