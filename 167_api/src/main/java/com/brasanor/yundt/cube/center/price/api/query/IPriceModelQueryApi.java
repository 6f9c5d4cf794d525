/*
 * Declares a Feign client for price models at /v1/price-model. It offers paged search from
 * query-string filters, unpaged search from a JSON body, lookup by one id and lookup by a list of
 * ids. It uses the same configured service name and URL as the other price query clients.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModelRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格模型查询 接口
 */
@Api(tags = "价格中心：价格模型服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceModelQueryApi",
    path = "/v1/price-model", url = "${yundt.cube.center.price.api:}")
public interface IPriceModelQueryApi {

    /**
     * The filter DTO is flattened into query parameters, and pageNum and pageSize default to 1 and
     * 10 when absent.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "queryByPage", notes = "queryByPage")
    RestResponse<PageInfo<PriceModelRespDto>> queryByPage(@SpringQueryMap PriceModelQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The same filter DTO is posted as a body, and all matches come back without paging.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "queryByList", notes = "queryByList")
    RestResponse<List<PriceModelRespDto>> queryByList(@RequestBody PriceModelQueryReqDto reqDto);

    /**
     * The id is bound into the path, so id 9 requests /v1/price-model/9.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryById", notes = "queryById")
    RestResponse<PriceModelRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The ids are sent in the idList query parameter, and the matching models come back as a list.
     */
    @GetMapping(value = "/ids")
    @ApiOperation(value = "queryByIds", notes = "queryByIds")
    RestResponse<List<PriceModelRespDto>> queryByIds(@RequestParam("idList") List<Long> idList);
}
