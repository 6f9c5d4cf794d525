/*
 * Declares an OpenFeign client for shop lookups served by the member service under /v1/shopInfo,
 * all over GET with results wrapped in RestResponse. Lookups by shop code, by a list of codes and
 * by a list of ids return ShopInfoDto. The paged query and the lookup by id return the shop
 * center's ShopDto instead. List arguments are sent as a repeated query parameter, and query
 * objects are expanded into query parameters by @SpringQueryMap. The code-paged call on /page is
 * marked @Deprecated and hidden from Swagger with @ApiIgnore.
 */
package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.ShopInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.ShopInfoQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

import springfox.documentation.annotations.ApiIgnore;

/**
 * @Description 店铺查询
 */
@Api(tags = "会员中心：店铺查询")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IShopInfoQueryApi", value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/shopInfo")
public interface IShopInfoQueryApi {

    /**
     * 根据店铺获取店铺信息
     *
     * @param shopCode 店铺编码
     * @return
     */
    @RequestMapping(value = "/{shopCode}", method = RequestMethod.GET)
    @ApiOperation(value = "根据店铺编码获取店铺信息", notes = "根据店铺编码获取店铺信息")
    RestResponse<ShopInfoDto> get(@PathVariable("shopCode") String shopCode);

    /**
     * 根据店铺批量获取店铺信息
     *
     * @param shopCodeList 店铺编码列表
     * @return
     */
    @RequestMapping(value = "/by-codes", method = RequestMethod.GET)
    @ApiOperation(value = "根据店铺编码批量获取店铺信息", notes = "根据店铺编码批量获取店铺信息")
    RestResponse<List<ShopInfoDto>> batchGet(@RequestParam(value = "shopCodeList") List<String> shopCodeList);

    /**
     * 根据店铺分页查询店铺
     *
     * @param queryDto 查询条件
     * @return
     */
    @ApiIgnore
    @Deprecated
    @RequestMapping(value = "/page", method = RequestMethod.GET)
    @ApiOperation(value = "根据店铺编码分页获取店铺信息", notes = "根据店铺编码分页获取店铺信息")
    RestResponse<PageInfo<ShopInfoDto>> page(@SpringQueryMap ShopInfoQueryDto queryDto);

    /**
     * 根据店铺id列表批量查询店铺
     *
     * @param shopIdList 店铺id列表
     * @return
     */
    @RequestMapping(value = "/by-ids", method = RequestMethod.GET)
    @ApiOperation(value = "根据店铺编码分页获取店铺信息", notes = "根据店铺编码分页获取店铺信息")
    RestResponse<List<ShopInfoDto>> batchGetByIds(@RequestParam(value = "shopIdList") List<Long> shopIdList);


    /**
     * 分页查询店铺信息
     *
     * @param queryDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/shopapi/page")
    @ApiOperation(value = "分页查询店铺信息", notes = "分页查询店铺信息")
    @ApiImplicitParams({
            // Both paging values are request parameters with no defaults, passed alongside the
            // criteria that @SpringQueryMap spreads into the query string. Swagger marks them
            // required. Results page through ShopDto, not the ShopInfoDto used by the deprecated
            // /page call, so callers moving off that call get a different result type.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<ShopDto>> queryShopByPage(@SpringQueryMap ShopQueryDto queryDto,
                                                    @RequestParam(name = "pageNum")Integer pageNum,
                                                    @RequestParam(name = "pageSize")Integer pageSize);



    /**
     * 根据店铺id查询店铺信息
     * @param shopId
     * @return
     */
    @GetMapping("/queryById/{shopId}")
    @ApiOperation(value = "根据店铺id查询店铺信息", notes = "根据店铺id查询店铺信息")
    RestResponse<ShopDto> queryById(@PathVariable("shopId") Long shopId);
}
