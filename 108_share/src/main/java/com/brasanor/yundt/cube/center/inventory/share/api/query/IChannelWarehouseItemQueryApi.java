package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>虚拟总仓-渠道仓供货商品明细 查询接口</p>
 */
@Api(tags = "虚拟总仓对渠道仓供货商品明细服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/channelWarehouseItem",
contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IChannelWarehouseItemQueryApi",
url="${cis.yundt.cube.center.inventory.share.api:}")
public interface IChannelWarehouseItemQueryApi {

    /**
     * 根据id获取虚拟总仓对渠道仓供货商品明细
     *
     * @param id
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询虚拟总仓对渠道仓供货商品明细", notes = "根据id查询虚拟总仓对渠道仓供货商品明细")
    RestResponse<ChannelWarehouseItemRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据虚拟总仓id获取虚拟总仓对渠道仓供货商品明细列表
     *
     * @param relVirtualWarehouseId
     */
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "虚拟总仓对渠道仓供货商品明细分页数据", notes = "relVirtualWarehouseId虚拟总仓对渠道仓供货商品明细分页数据")
    RestResponse<List<ChannelWarehouseItemRespDto>> queryByList(@RequestParam("relVirtualWarehouseId") Long relVirtualWarehouseId);

    /**
     * 根据查询条件分页获取虚拟总仓对渠道仓供货商品明细
     *
     * @param relVirtualWarehouseId
     * @param pageNum
     * @param pageSize
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "虚拟总仓对渠道仓供货商品明细分页数据", notes = "relVirtualWarehouseId虚拟总仓对渠道仓供货商品明细分页数据")
    RestResponse<PageInfo<ChannelWarehouseItemRespDto>> queryByPage(@RequestParam("relVirtualWarehouseId") Long relVirtualWarehouseId,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
