/*
 * Declares a Feign client for price categories under /v1/priceCategory. It offers an unpaged list
 * narrowed by an optional code, and a filtered page.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceCategoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格大类查询 接口
 */
@Api(tags = "价格中心：价格大类服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceCategoryQueryApi",
    path = "/v1/priceCategory", url = "${yundt.cube.center.price.api:}")
public interface IPriceCategoryQueryApi {

    /**
     * The result is a plain List with no paging, unlike the page query below.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询价格大类列表", notes = "categoryCode 为空时查全部大类")
    RestResponse<List<PriceCategoryRespDto>> queryPriceCategoryList(@RequestParam(name = "categoryCode", required = false) String categoryCode);

    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询价格大类", notes = "过滤条件取自查询串，filter=PriceCategoryQueryReqDto")
    RestResponse<PageInfo<PriceCategoryRespDto>> queryPriceCategoryByPage(@SpringQueryMap PriceCategoryQueryReqDto reqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
