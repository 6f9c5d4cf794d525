/*
 * Declares a Feign client for express company quote records under /v1/expressCompanyQuote,
 * resolved by service name or by a configured URL. Callers can read one quote by id, a filtered
 * page, or every record at once.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ExpressCompanyQuoteRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 服务接口
 */
@Api(tags = "服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/expressCompanyQuote", contextId = "com-mj-center-inventory-api-query-IExpressCompanyQuoteQueryApi", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IExpressCompanyQuoteQueryApi {

    /**
     * The id becomes the final path segment, for example GET /v1/expressCompanyQuote/9.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    RestResponse<ExpressCompanyQuoteRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter is sent as one required query string. Omitted paging defaults to page 1 with 10
     * rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=ExpressCompanyQuoteReqDto")
    RestResponse<PageInfo<ExpressCompanyQuoteRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This call takes no parameters and no paging, so the whole set comes back in one list.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "全量数据", notes = "全量数据")
    RestResponse<List<ExpressCompanyQuoteRespDto>> queryAll();
}
