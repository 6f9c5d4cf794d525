/*
 * Declares an OpenFeign client for the log of SAP pulls at /v1/pull/sap/log, offering a lookup by
 * id and a paged search, both sent as GET requests to the inventory service.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.PullSapLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "拉取sap记录表服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-query-IPullSapLogQueryApi", path = "/v1/pull/sap/log", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IPullSapLogQueryApi {

    @ApiOperation(value = "根据id查询拉取sap记录表", notes = "根据id查询拉取sap记录表")
    @GetMapping(value = "/{id}")
    RestResponse<PullSapLogRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The whole search condition is sent as the filter query string, which the notes tie to
     * PullSapLogReqDto; leaving out pageNum or pageSize sends 1 or 10.
     */
    @ApiOperation(value = "拉取sap记录表分页数据", notes = "根据filter查询条件查询拉取sap记录表数据，filter=PullSapLogReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<PullSapLogRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
