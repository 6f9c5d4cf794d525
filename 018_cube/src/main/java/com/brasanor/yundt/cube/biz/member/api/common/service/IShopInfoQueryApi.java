/*
 * Declares a Feign client that reads shop data from the member center service under /v1/shopInfo.
 * Callers can look a shop up by code or by id, fetch a batch by codes or ids, or page through
 * shops with a query object. Each method only maps to an HTTP GET and hands back the server's
 * RestResponse wrapper as received, with no logic on the client side.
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
 * The service name and base URL come from properties. With the URL property left at its empty
 * default, Feign locates the service by name. contextId keeps this client apart from IShopInfoApi,
 * which shares the same name and path.
 */
@Api(tags = "会员中心：店铺查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/shopInfo" , url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IShopInfoQueryApi")
public interface IShopInfoQueryApi {

    /**
     * The code is sent as the last path segment, so a code such as page or by-ids would build the
     * same URL as the fixed routes declared below.
     */
    @RequestMapping(value = "/{shopCode}", method = RequestMethod.GET)
    @ApiOperation(value = "根据店铺编码获取店铺信息", notes = "根据店铺编码获取店铺信息")
    RestResponse<ShopInfoDto> get(@PathVariable(name = "shopCode") String shopCode);

    /**
     * Feign sends the list as a repeated shopCodeList query parameter, one per code, for example
     * shopCodeList=A&shopCodeList=B.
     */
    @RequestMapping(value = "/by-codes", method = RequestMethod.GET)
    @ApiOperation(value = "根据店铺编码批量获取店铺信息", notes = "根据店铺编码批量获取店铺信息")
    RestResponse<List<ShopInfoDto>> batchGet(@RequestParam("shopCodeList") List<String> shopCodeList);

    @ApiIgnore
    @Deprecated
    @RequestMapping(value = "/page", method = RequestMethod.GET)
    @ApiOperation(value = "根据店铺编码分页获取店铺信息", notes = "根据店铺编码分页获取店铺信息")
    RestResponse<PageInfo<ShopInfoDto>> page(ShopInfoQueryDto shopInfoQueryDto);

    /**
     * Takes numeric shop ids, sent as repeated shopIdList query parameters, and returns a plain
     * list without paging.
     */
    @RequestMapping(value = "/by-ids", method = RequestMethod.GET)
    @ApiOperation(value = "根据店铺编码分页获取店铺信息", notes = "根据店铺编码分页获取店铺信息")
    RestResponse<List<ShopInfoDto>> batchGetByIds(@RequestParam("shopIdList")List<Long> shopIdList);

    /**
     * 分页查询店铺信息
     *
     */
    @GetMapping("/shopapi/page")
    @ApiOperation(value = "分页查询店铺信息", notes = "分页查询店铺信息")
    @ApiImplicitParams({
            // @SpringQueryMap flattens the fields of ShopQueryDto into query parameters, while
            // pageNum and pageSize travel as separate parameters marked required; page 2 of 20
            // rows adds pageNum=2&pageSize=20.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query",required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query" ,required = true),
    })
    RestResponse<PageInfo<ShopDto>> queryShopByPage(@SpringQueryMap ShopQueryDto shopQueryDto,@RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);



    /**
     * 根据id查询店铺信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/queryById/{shopId}")
    @ApiOperation(value = "根据店铺id查询店铺信息", notes = "根据店铺id查询店铺信息")
    RestResponse<ShopDto>  queryById(@PathVariable(value = "shopId") Long id);





}
