/*
 * Declares a Feign client for protocol text records with two GET reads: a lookup by id and a paged
 * filter query, both returning RestResponse. Its service name defaults to
 * yundt-cube-center-customer. Its url key defaults to empty, so unless that key is set the client
 * is resolved by service name.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 协议文本表 查询服务类
 * </p>
 *
 */
@Api(tags = "协议文本表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-IProtocolInfoQueryApi", name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/protocolInfo", url = "${yundt-cube-center-customer.api:}" )
public interface IProtocolInfoQueryApi {

    /**
     * This client reads the yundt-cube-center-customer property keys and uses the /v1/protocolInfo
     * path, not the mj.center.customer keys of its siblings, so it is configured separately.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询协议文本表", notes = "根据id查询协议文本表")
    RestResponse<ProtocolInfoRespDto> queryById(@PathVariable(value = "id") Long id);
    /**
     * The filter is a required string query parameter. When pageNum or pageSize is absent, the
     * declared defaults make the request page 1 with 10 rows, so sending only a filter yields the
     * first ten matches.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "协议文本表分页数据", notes = "根据filter查询条件查询协议文本表数据，filter=ProtocolInfoReqDto")
    RestResponse<PageInfo<ProtocolInfoRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                            @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize);
}
