package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ShopCargoStorageExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 门店货品库存接口
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shopCargoStorageExt", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-center-inventory-api-query-IShopCargoStorageExtQueryApi")
@Api(tags = "门店货品库存服务")
public interface IShopCargoStorageExtQueryApi {

    /**
     * 根据id查询门店货品库存
     *
     * @param id 门店货品库存id
     * @return 门店货品库存
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询门店货品库存", notes = "根据id查询门店货品库存")
    RestResponse<ShopCargoStorageExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 门店货品库存信息分页查询
     *
     * @param filter   门店货品库存查询条件字符串
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return 门店货品库存集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "门店货品库存分页数据", notes = "根据filter查询条件查询门店货品库存数据，filter=ShopCargoStorageExtReqDto")
    RestResponse<PageInfo<ShopCargoStorageExtRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
