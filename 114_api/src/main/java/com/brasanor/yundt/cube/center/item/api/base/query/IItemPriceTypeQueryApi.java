package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PriceTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品价格类型查询接口
 * </p>
 */
@Api(tags = "商品中心：查询商品价格服务接口")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IItemPriceTypeQueryApi", path = "/v1/item/price", url = "${yundt.cube.center.item.api:}")
public interface IItemPriceTypeQueryApi {

    /**
     * 根据价格类型id查询价格类型详情信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/type/{id}")
    @ApiOperation(value = "根据价格类型id查询价格类型详情信息", notes = "根据价格类型id查询价格类型详情信息")
    RestResponse<PriceTypeRespDto> queryItemPriceTypeById(@NotNull @PathVariable("id") Long id);

    /**
     * 分页查询价格类型列表
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/type/list")
    @ApiOperation(value = "分页查询价格类型列表", notes = "分页查询价格类型列表，filter=PriceTypeReqDto")
    RestResponse<PageInfo<PriceTypeRespDto>> queryItemPriceTypeByPage(
        @RequestParam("filter") String filter,
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
