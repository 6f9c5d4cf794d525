/*
 * Declares a Feign client that reads inventory change-log records from the inventory center under
 * /v2/changeLog. Failed calls go to ChangeLogFallBack when fallback is enabled. Records can be
 * fetched one at a time by id or in bulk by an id list. They can also be paged through two
 * endpoints: a GET whose filter fields travel as query parameters, and a POST whose filter travels
 * as a JSON body with no separate paging parameters.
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
 * 库存流水查询 API
 * </p>
 *
 */
@Api(tags = "库存流水服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/changeLog", url = "${yundt.cube.center.inventory.api:}", fallback = ChangeLogFallBack.class)
public interface IChangeLogQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存流水", notes = "根据id查询库存流水")
    RestResponse<ChangeLogRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The ids are posted as a JSON array, so long id lists stay out of the URL.
     */
    @PostMapping(value = "/queryByIds")
    @ApiOperation(value = "根据ids查询库存流水", notes = "根据ids查询库存流水")
    RestResponse<List<ChangeLogRespDto>> queryByIds(@RequestBody List<Long> id);

    @GetMapping(value = "/page")
    @ApiOperation(value = "库存流水分页数据", notes = "根据filter查询条件查询库存流水数据，filter=changeLogDto")
    RestResponse<PageInfo<ChangeLogRespDto>> queryByPage(@SpringQueryMap @ModelAttribute ChangeLogPageReqDto reqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * This takes no pageNum or pageSize, so the server decides the paging from the DTO or its own
     * defaults. Prefer it over queryByPage when the filter is easier to send as a JSON body.
     */
    @PostMapping(value = "/page/Dto")
    @ApiOperation(value = "库存流水分页数据", notes = "根据filter查询条件查询库存流水数据，分页1页，默认10000条，filter=changeLogDto")
    RestResponse<PageInfo<ChangeLogRespDto>> queryByDto(@RequestBody ChangeLogPageReqDto reqDto);
}
