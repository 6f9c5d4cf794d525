/*
 * Declares a Feign client for the shop service's seller queries under /v2/seller, returning
 * sellers, their business scopes and their business areas wrapped in RestResponse. Lookups key on
 * seller, instance, tenant or code, and several list and page calls take a SellerQueryReqDto as
 * criteria. Paged calls return PageHelper PageInfo so totals come back with the rows. With Feign
 * fallbacks enabled, a failed remote call is handed to SellerFallBack, so callers receive its
 * response instead of an exception.
 */
package com.brasanor.yundt.cube.center.customer.biz.proxy.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerBusinessScopeRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.fallback.SellerFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商家管理查询接口
 * </p>
 */
@FeignClient(value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}",
        path = "/v2/seller",
        url = "${yundt.cube.center.shop.api:}",
        contextId = "src-main-com-brasanor-yundt-cube-center-shop-api-query-ISellerQueryApi",
        fallback = SellerFallBack.class)
public interface ISellerQueryApi {

    /**
     * Both ids fill the path in order: sellerId 5 and businessId 9 request
     * /v2/seller/query/5/scope/9. This returns one scope, not the full list that queryBySellerId
     * returns.
     */
    @GetMapping(value = "/query/{sellerId}/scope/{businessId}", produces = "application/json")
    @ApiOperation(value = "查询商户经营范围信息", notes = "查询商户经营范围信息 \t\n sellerId:商户ID \t\n businessId:业务ID")
    RestResponse<SellerBusinessScopeRespDto> queryBusinessScopeBySellerIdAndBusinessId(@PathVariable(value = "sellerId") Long sellerId,
                                                                                          @PathVariable(value = "businessId") Long businessId);

    /**
     * 根据id获取商家信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "查询商户信息", notes = "查询商户信息 \t\n id:商户ID \t\n 只返回商户相关信息")
    RestResponse<SellerRespDto> queryById(@NotNull(message = "商户ID不允许为空") @PathVariable(value = "id") Long id);

    /**
     * Returns every seller for the instance as a plain list, without paging.
     */
    @GetMapping(value = "/instance/{instanceId}")
    @ApiOperation(value = "根据instanceId查询商户列表信息", notes = "根据instanceId查询商户列表信息 \t\n instanceId:实例ID \t\n 只返回商户相关信息")
    RestResponse<List<SellerRespDto>> queryByInstanceId(@PathVariable(value = "instanceId") Long instanceId);

    /**
     * Same shape as queryByInstanceId, but keyed on the tenant instead of the instance.
     */
    @GetMapping(value = "/tenant/{tenantId}")
    @ApiOperation(value = "根据tenantId查询商户列表信息", notes = "根据tenantId查询商户列表信息 \t\n tenantId:租户ID \t\n 只返回商户相关信息")
    RestResponse<List<SellerRespDto>> queryByTenantId(@PathVariable(value = "tenantId") Long tenantId);

    /**
     * 根据商户ID获取商户经营范围信息
     */
    @GetMapping(value = "/{sellerId}/business-scope")
    @ApiOperation(value = "根据商户ID查询商户经营范围列表", notes = "根据商户ID查询商户经营范围列表 \t\n sellerId:商户ID")
    RestResponse<List<SellerBusinessScopeRespDto>> queryBySellerId(@PathVariable(value = "sellerId") Long sellerId);

    /**
     * 根据查询条件分页查询商户
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "根据条件分页查询商户基本信息列表", notes = "根据条件分页查询商户基本信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<PageInfo<SellerRespDto>> queryPageSeller(@ModelAttribute SellerQueryReqDto sellerQueryReqDto);
    /**
     * Shares the criteria type with queryPageSeller but targets /page/byScope. Its operation
     * describes filtering by business scope and seller name.
     */
    @GetMapping(value = "/page/byScope")
    @ApiOperation(value = "根据条件（经营范围、商户名称）分页查询商户基本信息列表", notes = "根据条件分页查询商户基本信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<PageInfo<SellerRespDto>> queryPageSellerByBusinessScope(@ModelAttribute SellerQueryReqDto sellerQueryReqDto);
    /**
     * 根据查询条件查询商户
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据条件查询商户信息列表", notes = "根据条件查询商户信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<List<SellerRespDto>> queryList(@ModelAttribute SellerQueryReqDto sellerQueryReqDto);

    /**
     * The code travels in the query string, so code A01 becomes /v2/seller/queryByCode?code=A01. A
     * list comes back rather than a single seller.
     */
    @GetMapping(value = "/queryByCode")
    @ApiOperation(value = "根据条件查询商户信息列表", notes = "根据条件查询商户信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<List<SellerRespDto>> queryByCode(@RequestParam(name = "code")String code);

    /**
     * Unlike queryList, which binds the criteria as a model attribute, this sends the same
     * SellerQueryReqDto as the body of a GET. The POST to /list in queryListOnPost also sends the
     * criteria as the request body.
     */
    @GetMapping(value = "/queryListByFeign")
    @ApiOperation(value = "根据条件查询商户信息列表", notes = "根据条件查询商户信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<List<SellerRespDto>> queryListByFeign(@RequestBody SellerQueryReqDto sellerQueryReqDto);

    /**
     * 根据商户ID获取商户经营区域信息
     */
    @GetMapping(value = "/{sellerId}/area")
    @ApiOperation(value = "根据商户ID查询商户经营区域列表", notes = "根据商户ID查询商户经营范围列表 \t\n sellerId:商户ID")
    RestResponse<List<SellerAreaDto>> queryAreaBySellerId(@PathVariable(value = "sellerId") Long sellerId);

    /**
     * 根据查询商户经营区域列表
     */
    @GetMapping(value = "/area/list")
    @ApiOperation(value = "根据查询商户经营区域列表")
    public RestResponse<List<SellerAreaDto>> queryAreaList(@ModelAttribute SellerAreaDto sellerAreaDto);

    /**
     * 根据条件查询商户信息列表
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "根据条件查询商户信息列表", notes = "根据条件查询商户信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<List<SellerRespDto>> queryListOnPost(@RequestBody SellerQueryReqDto sellerQueryReqDto);
}
