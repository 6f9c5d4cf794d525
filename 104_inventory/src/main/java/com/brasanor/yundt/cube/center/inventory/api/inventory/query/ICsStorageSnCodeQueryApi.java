/*
 * Declares a Spring Cloud OpenFeign client that reads the serial-code records of storage documents
 * from the remote inventory service, either one by id or a page at a time. Both calls share the
 * base path /v1/storage/sn/code. The service name comes from a property with a fallback default,
 * and the url property defaults to blank, so the service is found by name unless a url is
 * configured.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageSnCodeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 单据串码表 服务类
 * </p>
 *
 */
@Api(tags = "单据串码表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsStorageSnCodeQueryApi", value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/storage/sn/code", url = "${yundt.cube.center.inventory.api:}")
public interface ICsStorageSnCodeQueryApi {

    /**
     * Puts the id into the path: id 42 becomes /v1/storage/sn/code/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询单据串码表", notes = "根据id查询单据串码表")
    RestResponse<CsStorageSnCodeRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter travels as a required query-string value, and pageNum and pageSize declare
     * defaults of 1 and 10 for when they are absent.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "单据串码表分页数据", notes = "根据filter查询条件查询单据串码表数据，filter=CsStorageSnCodeReqDto")
    RestResponse<PageInfo<CsStorageSnCodeRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize);

}
