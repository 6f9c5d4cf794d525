/*
 * Declares a Feign client for reading price types from the item service under /v1/item/price/type,
 * either by id or page by page. It uses the same name and URL properties as the other item query
 * clients.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.PriceTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "商品中心：查询商品价格服务接口")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/price", url = "${yundt.cube.center.item.api:}")
public interface IItemPriceTypeQueryApi {


    @ApiOperation(value = "根据价格类型id查询价格类型详情信息", notes = "根据价格类型id查询价格类型详情信息")
    @GetMapping(value = "/type/{id}")
    RestResponse<PriceTypeRespDto> queryItemPriceTypeById(@NotNull @PathVariable("id") Long id);


    /**
     * Unlike the brand list, filter is required here. pageNum and pageSize default to 1 and 10.
     */
    @ApiOperation(value = "分页查询价格类型列表", notes = "分页查询价格类型列表")
    @GetMapping(value = "/type/list")
    public RestResponse<PageInfo<PriceTypeRespDto>> queryItemPriceTypeByPage(@RequestParam(name = "filter") String filter,
                                                                             @RequestParam(required = false, name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(required = false, name = "pageSize", defaultValue = "10") Integer pageSize);
}
