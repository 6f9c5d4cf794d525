/*
 * Declares a Feign client for shop queries under /v2/pcp-shop, returning PcpShopRespDto singly, as
 * lists or as PageInfo pages, each inside RestResponse. Two paging styles coexist: GET /page takes
 * the filter as a query-string String with pageNum and pageSize defaulting to 1 and 10, while POST
 * /queryDetailByPage takes a PcpShopReqDto body and has no separate page parameters. Id lookups
 * exist in two forms, the plain /{id} and /detail/{id}. Service name and url come from the same
 * properties as the shop-channel client, and the distinct contextId stops the two clients from
 * colliding as beans.
 */
package com.brasanor.yundt.cube.center.data.api.shop.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * PCP店铺管理表 API接口
 * </p>
 */
@Api(tags = "PCP店铺管理表服务")
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/pcp-shop", url = "${yundt.cube.center.data.api:}",
        contextId = "com-brasanor-yundt-cube-center-data-api-shop-query-IPcpShopQueryApi")
public interface IPcpShopQueryApi {

    /**
     * Plain lookup by primary key via GET /v2/pcp-shop/{id}; the detail variant below is a
     * separate endpoint, /detail/{id}, returning the same DTO type, so which fields each one fills
     * is decided by the server.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询PCP店铺管理表", notes = "根据id查询PCP店铺管理表")
    RestResponse<PcpShopRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询
     *
     * @param filter   查询条件
     * @param pageNum  页号
     * @param pageSize 页大小
     * @return PCP店铺管理表集合 {@link PageInfo<PcpShopRespDto>}
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "PCP店铺管理表分页数据", notes = "根据filter查询条件查询PCP店铺管理表数据，filter=ShopReqDto")
    RestResponse<PageInfo<PcpShopRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(required = false, name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(required = false, name = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * 根据id查询详情数据
     *
     * @param id 主键id
     * @return {@link PcpShopRespDto}
     */
    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "根据id查询PCP店铺管理表详情数据", notes = "根据id查询PCP店铺管理表详情数据")
    RestResponse<PcpShopRespDto> queryDetailById(@PathVariable("id") Long id);

    /**
     * 根据对象查询明细列表
     *
     * @param restDto 对象
     * @return {@link RestResponse <List<PcpShopRespDto>>}
     */
    @PostMapping(value = "/queryDetail", produces = "application/json")
    @ApiOperation(value = "根据对象查询PCP店铺管理表详情列表数据", notes = "根据对象查询PCP店铺管理表详情列表数据")
    RestResponse<List<PcpShopRespDto>> queryDetail(@RequestBody PcpShopReqDto restDto);

    /**
     * 根据对象分页查询明细列表
     *
     * @param restDto 对象
     * @return {@link RestResponse <PageInfo<PcpShopRespDto>>}
     */
    @PostMapping(value = "/queryDetailByPage", produces = "application/json")
    @ApiOperation(value = "根据对象分页查询PCP店铺管理表详情列表数据", notes = "根据对象分页查询PCP店铺管理表详情列表数据")
    RestResponse<PageInfo<PcpShopRespDto>> queryDetailByPage(@RequestBody PcpShopReqDto restDto);

}
