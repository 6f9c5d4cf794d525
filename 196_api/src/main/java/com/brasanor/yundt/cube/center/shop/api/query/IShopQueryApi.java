package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "店铺中心：店铺管理查询接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IShopQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/shop")
public interface IShopQueryApi {

    /**
     * enums names extra parts to load (ALL, SHOP_AREA, SHOP_BUSI, SHOP_WAREHOUSE, SHOP_ADDRESS);
     * none gives the base data only.
     */
    @GetMapping("/{shopId}")
    @ApiOperation(value = "根据ID查询店铺信息", notes = "根据ID查询店铺信息")
    RestResponse<ShopDto> queryById(@PathVariable("shopId") long shopId,
                                    @RequestParam(value = "enums", required = false) String... enums);

    @GetMapping("/code/{code}")
    @ApiOperation(value = "根据code查询店铺信息", notes = "根据code查询店铺信息")
    RestResponse<ShopDto> queryByCode(@PathVariable(value = "code") String code);

    @GetMapping("/base/list")
    @ApiOperation(value = "根据ID列表查询店铺基本信息", notes = "根据ID列表查询店铺基本信息")
    RestResponse<List<ShopBaseDto>> queryBaseListByIds(@RequestParam("shopIds") Set<Long> shopIds);

    @GetMapping("/list")
    @ApiOperation(value = "根据ID列表查询店铺列表信息", notes = "只是查询店铺基本信息，不包含附加信息")
    RestResponse<List<ShopDto>> queryByIds(@RequestParam("shopIds") Set<Long> shopIds);

    @PostMapping("/list")
    @ApiOperation(value = "根据ID列表查询店铺列表信息", notes = "ID列表放在请求体中")
    RestResponse<List<ShopDto>> queryByIdsOnPost(@RequestBody Set<Long> shopIds);

    @PostMapping("/query/list")
    @ApiOperation(value = "根据查询条件获取店铺列表", notes = "根据查询条件获取店铺列表")
    RestResponse<List<ShopDto>> queryShopList(@RequestBody ShopQueryDto queryCondition);

    @PostMapping("/query/list/new")
    @ApiOperation(value = "根据查询条件获取店铺列表", notes = "根据查询条件获取店铺列表")
    RestResponse<List<ShopDto>> queryShopListNew(@RequestBody ShopQueryDto queryCondition);

    @PostMapping("/query/by-codes")
    @ApiOperation(value = "根据编码列表查询店铺列表", notes = "根据编码列表查询店铺列表")
    RestResponse<List<ShopDto>> queryShopByCode(@RequestBody @Valid ShopQueryReqDto dto);
}
