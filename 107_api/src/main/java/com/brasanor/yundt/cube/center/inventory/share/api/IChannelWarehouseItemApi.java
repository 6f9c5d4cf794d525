/*
 * Declares a Spring Cloud OpenFeign client for supply-item details between a virtual head
 * warehouse and channel warehouses, with every call going to /v1/channelWarehouseItem on the
 * remote service. Each method maps to one HTTP call. POST sends a list request body to add
 * details, DELETE sends an ids path segment to remove them, and GET reads one record by id, a full
 * list for a warehouse, or a page. Each result comes wrapped in RestResponse, which the caller
 * must unwrap. Adding returns no payload (Void), unlike the add calls of the sibling clients,
 * which return a Long.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseItemAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base URL are read from properties. The name defaults to
 * cis-yundt-cube-center-inventory-share and the URL defaults to empty. The contextId keeps this
 * client's bean apart from the other clients in this package, which resolve the same service name.
 * Both list and page queries require relVirtualWarehouseId. For example, asking for warehouse 5,
 * page 2, size 20 sends GET /v1/channelWarehouseItem/page with relVirtualWarehouseId=5, pageNum=2
 * and pageSize=20. pageNum and pageSize are optional, with declared defaults of 1 and 10.
 */
@Api(tags = "虚拟总仓对渠道仓供货商品明细服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/channelWarehouseItem", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IChannelWarehouseItemApi")
public interface IChannelWarehouseItemApi {

        /**
         * 新增虚拟总仓对渠道仓供货商品明细
         * 
         * @param reqDto
         * @return RestResponse<Void>
         */
        @PostMapping(value = "", produces = "application/json")
        @ApiOperation(value = "新增虚拟总仓对渠道仓供货商品明细", notes = "新增虚拟总仓对渠道仓供货商品明细")
        RestResponse<Void> addChannelWarehouseItem(@RequestBody ChannelWarehouseItemAddListReqDto reqDto);

        /**
         * 根据id删除虚拟总仓对渠道仓供货商品明细
         * 
         * @param ids
         * @return RestResponse<Void>
         */
        @DeleteMapping(value = "/{ids}", produces = "application/json")
        @ApiOperation(value = "删除虚拟总仓对渠道仓供货商品明细", notes = "删除虚拟总仓对渠道仓供货商品明细")
        RestResponse<Void> removeChannelWarehouseItem(@PathVariable(value = "ids") String ids);

        /**
         * 根据id查询虚拟总仓对渠道仓供货商品明细
         * 
         * @param id
         * @return RestResponse<ChannelWarehouseItemRespDto>
         */
        @GetMapping(value = "/{id}", produces = "application/json")
        @ApiOperation(value = "根据id查询虚拟总仓对渠道仓供货商品明细", notes = "根据id查询虚拟总仓对渠道仓供货商品明细")
        RestResponse<ChannelWarehouseItemRespDto> queryById(@PathVariable(value = "id") Long id);

        /**
         * 虚拟总仓对渠道仓供货商品明细列表数据
         * 
         * @param relVirtualWarehouseId 虚拟总仓ID
         * @return RestResponse<List<ChannelWarehouseItemRespDto>>
         */
        @GetMapping(value = "/list", produces = "application/json")
        @ApiOperation(value = "虚拟总仓对渠道仓供货商品明细分页数据", notes = "relVirtualWarehouseId虚拟总仓对渠道仓供货商品明细分页数据")
        RestResponse<List<ChannelWarehouseItemRespDto>> queryByList(@RequestParam(value = "relVirtualWarehouseId") Long relVirtualWarehouseId);

        /**
         * 虚拟总仓对渠道仓供货商品明细分页数据
         * 
         * @param relVirtualWarehouseId 虚拟总仓ID
         * @param pageNum 当前页
         * @param pageSize 页面容量
         * @return RestResponse<PageInfo<ChannelWarehouseItemRespDto>>
         */
        @GetMapping(value = "/page", produces = "application/json")
        @ApiOperation(value = "虚拟总仓对渠道仓供货商品明细分页数据", notes = "relVirtualWarehouseId虚拟总仓对渠道仓供货商品明细分页数据")
        RestResponse<PageInfo<ChannelWarehouseItemRespDto>> queryByPage(@RequestParam(value = "relVirtualWarehouseId") Long relVirtualWarehouseId,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
