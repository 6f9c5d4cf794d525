package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.dto.request.DgShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.dto.response.DgShopRespDto;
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
 * 店铺查询 api
 *
 */
@FeignClient(name = "${com.brasanor.yundt.cube.center.shop.api.name:ralrorix-dg-base-center-shop}", url = "${com.brasanor.yundt.cube.center.shop.api:}")
@Api(tags = "店铺中心-基线:店铺管理")
public interface IDgShopQueryApi {
    /**
     * 获取店铺详情id
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/v1/dg/shop/get/detail/{id}")
    @ApiOperation(value = "获取店铺详情id", notes = "获取店铺详情id")
    RestResponse<DgShopRespDto> getShopDetailById(@PathVariable(name = "id", required = true) Long id);

    /**
     * 查询店铺信息
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/v1/dg/shop/list/shop")
    @ApiOperation(value = "查询所有店铺信息", notes = "查询所有店铺信息")
    RestResponse<List<DgShopRespDto>> queryListShop(@RequestBody DgShopQueryReqDto reqDto);

    /**
     * 查询店铺信息
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/v1/dg/shop/list/shopNoDataLimit")
    @ApiOperation(value = "查询所有店铺信息", notes = "查询所有店铺信息")
    RestResponse<List<DgShopRespDto>> queryListShopNoDataLimit(@RequestBody DgShopQueryReqDto reqDto);

    /**
     * 分页查询店铺列表
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/v1/dg/shop/query/list/shop")
    @ApiOperation(value = "查询所有店铺列表", notes = "查询所有店铺列表")
    RestResponse<PageInfo<DgShopRespDto>> queryPageShop(@RequestBody DgShopQueryReqDto reqDto);

    /**
     * 根据店铺编码查询店铺信息
     *
     * @param code--店铺编码
     * @return
     */
    @GetMapping(value = "/v1/dg/shop/queryByCode")
    @ApiOperation(value = "根据店铺编码查询店铺信息", notes = "根据店铺编码查询店铺信息")
    RestResponse<DgShopRespDto> queryByCode(@RequestParam(name = "code", required = true) String code);

    /**
     * 根据店铺名称查询店铺信息
     *
     * @param name--店铺名称
     * @return
     */
    @GetMapping(value = "/v1/dg/shop/queryByName")
    @ApiOperation(value = "根据店铺名称查询店铺信息", notes = "根据店铺名称查询店铺信息")
    RestResponse<DgShopRespDto> queryByName(@RequestParam(name = "name", required = true) String name);

    /**
     * 根据店铺编码查询店铺信息
     *
     * @param code--店铺编码
     * @return
     */
    @GetMapping(value = "/v1/dg/shop/thisIsRealQueryByCode")
    @ApiOperation(value = "无格仔，real，让你知道什么是real，没有欺骗", notes = "无格仔，real，让你知道什么是real，没有欺骗")
    RestResponse<DgShopRespDto> thisIsRealQueryByCode(@RequestParam(name = "code", required = true) String code);
}
