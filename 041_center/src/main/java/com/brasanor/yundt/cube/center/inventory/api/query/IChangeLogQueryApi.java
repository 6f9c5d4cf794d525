/*
 * Declares a Spring Cloud OpenFeign client that reads inventory change-log records from the
 * inventory service under /v2/changeLog. The service name comes from a property that falls back to
 * base-center-inventory. Each method is one HTTP call whose reply is wrapped in RestResponse, with
 * paged results in PageHelper's PageInfo. When Feign fallbacks are enabled, ChangeLogFallBack
 * answers calls that fail.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ChangeLogRespDto;
import com.brasanor.yundt.cube.center.inventory.api.fallback.ChangeLogFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存流水表 前端控制器
 * </p>
 *
 */
@Api(tags = "库存流水服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/changeLog", fallback = ChangeLogFallBack.class)
public interface IChangeLogQueryApi {

    /**
     * Fetches one record by its id, which is placed in the URL path as /v2/changeLog/{id}.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存流水", notes = "根据id查询库存流水")
    RestResponse<ChangeLogRespDto> queryById(@PathVariable("id") Long id);

    /**
     * POSTs the ids as a JSON array body, so a long id list does not have to fit in the URL.
     */
    @ApiOperation(value = "根据ids查询库存流水", notes = "根据ids查询库存流水")
    @SuppressWarnings("all")
    @PostMapping(value = "/queryByIds")
    RestResponse<List<ChangeLogRespDto>> queryByIds(@RequestBody List<Long> ids);

    @ApiOperation(value = "库存流水分页数据", notes = "根据filter查询条件查询库存流水数据，filter=changeLogDto")
    @GetMapping("/page")
    RestResponse<PageInfo<ChangeLogRespDto>> queryByPage(@SpringQueryMap @ModelAttribute ChangeLogPageReqDto reqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Sends the filter as a JSON body and takes no page arguments, so the caller does not choose
     * page number or size here.
     */
    @ApiOperation(value = "库存流水分页数据", notes = "根据filter查询条件查询库存流水数据，分页1页，默认10000条，filter=changeLogDto")
    @PostMapping(value = "/page/Dto")
    RestResponse<PageInfo<ChangeLogRespDto>> queryByDto(@RequestBody ChangeLogPageReqDto reqDto);
}
