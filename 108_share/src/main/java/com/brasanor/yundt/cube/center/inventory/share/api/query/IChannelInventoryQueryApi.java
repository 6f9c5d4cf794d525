package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>渠道仓库存 查询接口</p>
 */
@Api(tags = "渠道仓库存表服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/channelInventory",
        contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IChannelInventoryQueryApi",
        url="${cis.yundt.cube.center.inventory.share.api:}")
public interface IChannelInventoryQueryApi {

    /**
     * 根据id获取渠道仓库存表
     *
     * @param id
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询渠道仓库存表", notes = "根据id查询渠道仓库存表")
    RestResponse<ChannelInventoryRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 根据查询条件获取渠道仓库存表分页数据
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "渠道仓库存表分页数据", notes = "根据InventoryQueryReqDto查询条件查询渠道仓库存表数据")
    @Deprecated
    RestResponse<PageInfo<ChannelInventoryRespDto>> queryByPage(@Validated @RequestBody InventoryQueryReqDto reqDto);

    /**
     * 根据(订单商品，仓库信息)集合获取渠道仓库存表
     */
    @PostMapping(value = "/queryByItem", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "通过订单商品信息查询渠道仓库存", notes = "通过订单商品信息查询渠道仓库存")
    RestResponse<List<ChannelInventoryQueryRespDto>> queryByItem(@Validated @RequestBody ChannelInventoryQueryReqDto reqDto);


    /**
     * 根据货品编码列表及仓库编码获取渠道仓库存表集合
     *
     * @param cargoCodes
     * @param warehouseCode
     */
    @GetMapping(value = "/queryByCargoCodes", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "通过订单商品列表，仓库信息查询渠道仓库存", notes = "通过订单商品列表，仓库信息查询渠道仓库存")
    RestResponse<List<ChannelInventoryRespDto>> queryByCargoCodes(@RequestParam("cargoCodes") List<String> cargoCodes,
                                                                  @RequestParam("warehouseCode") String warehouseCode);

    /**
     * 分页查询渠道仓库存商品
     */
    @PostMapping(value = "/queryInventoryItemSku", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询渠道仓库存商品分页", notes = "查询渠道仓库存商品分页")
    RestResponse<PageInfo<CargoStorageTotalRespDto>> queryInventoryItemSku(@Validated @RequestBody CargoStorageTotalReqDto reqDto);

}
