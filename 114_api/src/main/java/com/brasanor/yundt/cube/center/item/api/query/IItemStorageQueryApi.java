package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description:商品库存接口服务</p>
 */

@Api(tags = {"商品中心：商品库存接口服务"})
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/storage", url = "${yundt.cube.center.item.api:}")
public interface IItemStorageQueryApi {

    /**
     * 查询门店下商品库存信息
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "消费端:查询店铺下skuId可用的货品库存", notes = "消费端:查询店铺下skuId可用的货品库存" +
            "(filter支持单数或复数查询" +
            "filter={...} or " +
            "filter=[{...},{...}])")
    RestResponse<List<ItemStorageQueryRespDto>> queryItemStorage(@RequestParam("filter") String filter);


    /**
     * 查询门店下商品库存信息
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/detail/page")
    @ApiOperation(value = "管理端:查询店铺下商品库存信息", notes = "管理端:查询店铺下商品库存信息")
    RestResponse<PageInfo<ItemStorageDetailQueryRespDto>> queryItemStorageDetail(@RequestParam("filter") String filter,
                                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 根据店铺商品库存id查询商品库存详细
     *
     * @param id     店铺商品库存id
     * @param filter
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据店铺商品库存ID查询商品库存详情信息", notes = "根据店铺商品库存ID查询商品库存详情信息")
    RestResponse<ItemStorageDetailQueryRespDto> queryItemStorageDetail(@NotNull(message = "店铺商品库存ID不允许为空") @PathVariable("id") Long id,
                                                                       @RequestParam(value = "filter") String filter);

}
