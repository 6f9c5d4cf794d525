/*
 * Declares a Feign client for price-business audit records under /v1/audit. It offers four
 * lookups: a filtered page, an unpaged filtered list, a single id and a batch of ids. The same
 * AuditQueryReqDto drives both the page and the list.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import java.util.List;

/**
 * 价格业务审批查询 接口
 */
@Api(tags = "价格中心：价格业务审批服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IAuditQueryApi",
    path = "/v1/audit", url = "${yundt.cube.center.price.api:}")
public interface IAuditQueryApi {

    /**
     * This is a GET, so reqDto's fields are flattened into query parameters; pageNum and pageSize
     * default to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "queryByPage", notes = "queryByPage")
    RestResponse<PageInfo<AuditRespDto>> queryByPage(@SpringQueryMap AuditQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Takes the same filter as the page query, but POSTs it as a JSON body and returns every match
     * without paging.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "queryByList", notes = "queryByList")
    RestResponse<List<AuditRespDto>> queryByList(@RequestBody AuditQueryReqDto reqDto);

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryById", notes = "queryById")
    RestResponse<AuditRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The ids travel as a JSON array in the POST body, for example [3, 8], so a long batch does
     * not lengthen the URL.
     */
    @PostMapping(value = "/ids")
    @ApiOperation(value = "queryByIds", notes = "queryByIds")
    RestResponse<List<AuditRespDto>> queryByIds(@RequestBody List<Long> ids);
}
