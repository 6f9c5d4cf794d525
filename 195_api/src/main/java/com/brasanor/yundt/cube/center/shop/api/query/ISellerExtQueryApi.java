/*
 * Declares a read-only Feign client for merchants under /v2/F2B2b/seller, the same base path as
 * ISellerExtApi. It returns a sales-area tree, paged merchant lists, and single merchants looked
 * up by organization or by the logged-in user. The paged list is offered twice with the same DTO
 * and result type: once as a GET with query parameters and once as a POST with a JSON body.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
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

@Api(tags = "店铺中心(F2B2b): 商家管理")
@FeignClient(name = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", contextId = "com.brasanor.yundt-b2b-center-shop-api-ISellerExtQueryApi",path = "/v2/F2B2b/seller")
public interface ISellerExtQueryApi {

    /**
     * orgId is passed as a String here, while organization ids elsewhere in these APIs are Long.
     * The server gives the literal /area-group-tree priority over the /{organizationId} pattern.
     */
    @GetMapping("/area-group-tree")
    @ApiOperation(value = "销售区域 - 树形数据", notes = "销售区域 - 树形数据")
    RestResponse<List<AreaGroupRespDto>> queryAreaGroupTree(@RequestParam("orgId") String orgId);

    @GetMapping("")
    @ApiOperation(value = "商家列表", notes = "商家列表")
    RestResponse<PageInfo<SellerToBListRespDto>> queryPage(@ModelAttribute SellerToBQueryReqDto sellerToBQueryReqDto);

    /**
     * This variant takes the same query DTO as a JSON body with POST and returns the same page
     * type as queryPage.
     */
    @PostMapping("/queryPageByFeign")
    @ApiOperation(value = "商家列表", notes = "商家列表")
    RestResponse<PageInfo<SellerToBListRespDto>> queryPageByFeign(@RequestBody SellerToBQueryReqDto sellerToBQueryReqDto);

    @GetMapping("/{organizationId}")
    @ApiOperation(value = "根据组织查询对应的商家信息", notes = "根据组织查询对应的商家信息")
    RestResponse<SellerRespDto> querySellerByOrganizationId(@NotNull(message = "商家客户ID不允许为空")
                                                            @PathVariable("organizationId")
                                                            Long organizationId);

    /**
     * This call has no parameters; the merchant is chosen from the caller's login session, so the
     * result depends on the credentials the request carries.
     */
    @GetMapping(value = "/query/bySession")
    @ApiOperation(value = "登录用户查询对应商家,品牌方使用", notes = "登录用户查询对应商家")
    RestResponse<SellerRespDto> querySellerBySession();
}
