/*
 * Declares the seller query endpoints as a Spring Cloud OpenFeign client, so other services call
 * plain Java methods that Feign turns into HTTP requests under /v2/seller. Each method wraps its
 * payload in RestResponse. Most return a List or PageInfo of SellerRespDto, while the scope and
 * area lookups return their own DTOs. The Spring MVC annotations are the whole contract: the HTTP
 * method, path and parameter binding on each method must match the service that answers them.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerBusinessScopeRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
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
 * The service name comes from yundt.cube.center.shop.api.name and falls back to
 * yundt-cube-center-shop. When yundt.cube.center.shop.api is unset, url resolves to empty and
 * Feign locates the service by name. contextId keeps this client's bean separate from the other
 * clients that share the same service name.
 */
@Api(tags = "店铺中心：商户管理查询接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-ISellerQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/seller")
public interface ISellerQueryApi {

    /**
     * id must parse as a Long. Spring ranks literal paths such as /list, /page and /queryByCode
     * above this pattern, so those single-segment routes are not captured here.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "查询商户信息", notes = "查询商户信息 \t\n id:商户ID \t\n 只返回商户相关信息")
    RestResponse<SellerRespDto> queryById(@NotNull(message = "商户ID不允许为空") @PathVariable(value = "id") Long id);

    /**
     * GET /list and POST /list (queryListOnPost) share one path and are told apart only by HTTP
     * method.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据条件查询商户信息列表", notes = "根据条件查询商户信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<List<SellerRespDto>> queryList(@ModelAttribute SellerQueryReqDto sellerQueryReqDto);

    @GetMapping(value = "/query/{sellerId}/scope/{businessId}", produces = "application/json")
    @ApiOperation(value = "查询商户经营范围信息", notes = "查询商户经营范围信息 \t\n sellerId:商户ID \t\n businessId:业务ID")
    RestResponse<SellerBusinessScopeRespDto> queryBusinessScopeBySellerIdAndBusinessId(@PathVariable(value = "sellerId") Long sellerId,
                                                                                       @PathVariable(value = "businessId") Long businessId);

    @GetMapping(value = "/instance/{instanceId}")
    @ApiOperation(value = "根据instanceId查询商户列表信息", notes = "根据instanceId查询商户列表信息 \t\n instanceId:实例ID \t\n 只返回商户相关信息")
    RestResponse<List<SellerRespDto>> queryByInstanceId(@PathVariable(value = "instanceId") Long instanceId);

    @GetMapping(value = "/tenant/{tenantId}")
    @ApiOperation(value = "根据tenantId查询商户列表信息", notes = "根据tenantId查询商户列表信息 \t\n tenantId:租户ID \t\n 只返回商户相关信息")
    RestResponse<List<SellerRespDto>> queryByTenantId(@PathVariable(value = "tenantId") Long tenantId);

    /**
     * Returns every scope row for one seller. queryBusinessScopeBySellerIdAndBusinessId narrows
     * this to one business id and returns a single DTO.
     */
    @GetMapping(value = "/{sellerId}/business-scope")
    @ApiOperation(value = "根据商户ID查询商户经营范围列表", notes = "根据商户ID查询商户经营范围列表 \t\n sellerId:商户ID")
    RestResponse<List<SellerBusinessScopeRespDto>> queryBySellerId(@PathVariable(value = "sellerId") Long sellerId);

    /**
     * Both paged variants take only SellerQueryReqDto and return PageInfo, so paging values travel
     * inside the DTO rather than as separate parameters.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "根据条件分页查询商户基本信息列表", notes = "根据条件分页查询商户基本信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<PageInfo<SellerRespDto>> queryPageSeller(@ModelAttribute SellerQueryReqDto sellerQueryReqDto);

    @GetMapping(value = "/page/byScope")
    @ApiOperation(value = "根据条件（经营范围、商户名称）分页查询商户基本信息列表", notes = "根据条件分页查询商户基本信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<PageInfo<SellerRespDto>> queryPageSellerByBusinessScope(@ModelAttribute SellerQueryReqDto sellerQueryReqDto);

    /**
     * code is a required query parameter, since required defaults to true. The result is a list,
     * not a single seller.
     */
    @GetMapping(value = "/queryByCode")
    @ApiOperation(value = "根据编码查询商户信息列表", notes = "根据编码查询商户信息列表 \t\n code:商户编码")
    RestResponse<List<SellerRespDto>> queryByCode(@RequestParam(name = "code") String code);

    /**
     * Unlike queryList, the filter travels as a JSON request body on a GET.
     */
    @GetMapping(value = "/queryListByFeign")
    @ApiOperation(value = "根据条件查询商户信息列表", notes = "根据条件查询商户信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<List<SellerRespDto>> queryListByFeign(@RequestBody SellerQueryReqDto sellerQueryReqDto);

    @GetMapping(value = "/{sellerId}/area")
    @ApiOperation(value = "根据商户ID查询商户经营区域列表", notes = "根据商户ID查询商户经营区域列表 \t\n sellerId:商户ID")
    RestResponse<List<SellerAreaDto>> queryAreaBySellerId(@PathVariable(value = "sellerId") Long sellerId);

    @GetMapping(value = "/area/list")
    @ApiOperation(value = "根据查询商户经营区域列表")
    RestResponse<List<SellerAreaDto>> queryAreaList(@ModelAttribute SellerAreaDto sellerAreaDto);

    /**
     * POST form of queryList that sends the filter in the JSON body, which keeps a large filter
     * out of the URL.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "根据条件查询商户信息列表", notes = "根据条件查询商户信息列表 \t\n sellerQueryReqDto:查询条件DTO")
    RestResponse<List<SellerRespDto>> queryListOnPost(@RequestBody SellerQueryReqDto sellerQueryReqDto);
}
