/*
 * Feign client for sub-station lookups under /v2/sub-station. It offers a filtered page and a
 * single fetch by id, each wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationQueryDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "店铺中心：子站查询接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-ISubStationQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/sub-station")
public interface ISubStationQueryApi {

    @GetMapping("/page")
    @ApiOperation(value = "根据查询条件获取子站列表", notes = "根据查询条件获取子站列表")
    RestResponse<PageInfo<SubStationDto>> queryByConditions(@SpringQueryMap SubStationQueryDto queryCondition,
            @RequestParam(value = "pageSize", defaultValue = "10") int pageSize, @RequestParam(value = "page", defaultValue = "1") int page);

    /**
     * id is a primitive long, so the caller must always supply a value. Spring's literal /page
     * mapping takes precedence over this pattern.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据ID查询子站信息", notes = "根据ID查询子站信息")
    RestResponse<SubStationDto> queryById(@PathVariable("id") long id);
}
