/*
 * Declares a Feign client for brand lookups on the item service under /v1/brand. The service name
 * and an optional fixed URL come from properties, and an empty URL leaves the target to be found
 * by name.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.BrandRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name="${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/brand", url="${yundt.cube.center.item.api:}")
@Api(tags="商品中心：品牌查询服务接口")
public interface IBrandQueryApi {

    @ApiOperation(value = "根据商品Id查询品牌信息",notes = "根据商品Id查询品牌信息 \t\n id:品牌Id")
    @GetMapping(value = "/{id}")
    public RestResponse<BrandRespDto> queryById(@PathVariable("id") Long id);

        /**
         * filter is optional here and is sent through as a raw string. pageNum and pageSize fall
         * back to 1 and 10 when omitted, and results come back wrapped in a PageInfo.
         */
        @ApiOperation(value = "分页查询品牌分页列表",notes = "根据pageNum,pageSize,品牌Dto查询品牌信息")
        @GetMapping(value = "/list")
        public RestResponse<PageInfo<BrandRespDto>> queryByPage(@RequestParam(required = false,name = "filter") String filter,
                @RequestParam(required = false, name = "pageNum", defaultValue = "1") Integer pageNum,
                @RequestParam(required = false, name = "pageSize", defaultValue = "10") Integer pageSize);

}
