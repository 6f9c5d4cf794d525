/*
 * Declares a Feign client for price types at /v1/priceType. It offers a lookup by id, paged search
 * from query-string filters, and two lookups by a price category code given as a path segment. The
 * category lookups return PriceTypeDto lists, while the id and page calls return PriceTypeRespDto.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格类型查询 接口
 */
@Api(tags = "价格中心：价格类型服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceTypeQueryApi",
    path = "/v1/priceType", url = "${yundt.cube.center.price.api:}")
public interface IPriceTypeQueryApi {

    /**
     * The id is bound into the path, and the result is a single PriceTypeRespDto.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询价格类型", notes = "根据id查询价格类型")
    RestResponse<PriceTypeRespDto> queryPriceTypeById(@PathVariable("id") Long id);

    /**
     * pageNum and pageSize are optional and default to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询价格类型", notes = "过滤条件取自查询串，filter=PriceTypeQueryReqDto")
    RestResponse<PageInfo<PriceTypeRespDto>> queryPriceTypeByPage(@SpringQueryMap PriceTypeQueryReqDto reqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * categoryCode is a String placed directly into the path, so it must be a valid path segment.
     * The result is an unpaged list.
     */
    @GetMapping(value = "/categoryCode/{categoryCode}")
    @ApiOperation(value = "根据价格大类查询价格类型", notes = "基础价格大类直接查，其他大类经基础价格参照关系查启用的类型")
    RestResponse<List<PriceTypeDto>> queryPriceTypeByCategoryCode(@PathVariable("categoryCode") String categoryCode);

    /**
     * This has the same path shape and result type as the category lookup but lives under
     * /dropDownList.
     */
    @GetMapping(value = "/dropDownList/{categoryCode}")
    @ApiOperation(value = "根据价格大类查询价格类型下拉列表", notes = "根据价格大类查询价格类型下拉列表")
    RestResponse<List<PriceTypeDto>> queryPriceTypeDropDownListByCategoryCode(@PathVariable("categoryCode") String categoryCode);
}
