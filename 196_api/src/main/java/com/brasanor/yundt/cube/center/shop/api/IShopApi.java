/*
 * Declares the main Feign client for shops under /v2/shop, covering shops themselves and their
 * business areas, business scopes, warehouses, users and members, plus audits, level definitions
 * and read-only checks. Endpoints that take an audit flag send it as the query parameter audit,
 * although the Java parameter is named needAudit. Child records sit either on flat paths such as
 * /area, with their ids in the body, or on /{shopId}/... paths that carry the shop id beside the
 * child id.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddShopUserReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopMemberLevelDefineReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopMemberReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "店铺中心：店铺管理")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IShopApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/shop")
public interface IShopApi {

    /**
     * lat and lon are sent as strings, and isValidRegion is the only optional parameter here
     * (required = false).
     */
    @GetMapping("/range/geo")
    @ApiOperation(value = "根据经纬度查询配送范围内的店铺", notes = "根据经纬度查询配送范围内的店铺")
    RestResponse<List<ShopEsDto>> queryRangeShopListByGeo(@RequestParam("lat") String lat,
                                                          @RequestParam("lon") String lon,
                                                          @RequestParam(value = "isValidRegion", required = false) Boolean isValidRegion);

    /**
     * The Java name is needAudit but the wire name is audit, so changing only the annotation would
     * break the match with the server.
     */
    @PostMapping("")
    @ApiOperation(value = "新增店铺", notes = "新增店铺，audit:是否需要审核")
    RestResponse<Long> addShop(@RequestBody ShopDto shopDto, @RequestParam("audit") boolean needAudit);

    @PostMapping("/batch")
    @ApiOperation(value = "批量新增店铺", notes = "批量新增店铺，audit:是否需要审核")
    RestResponse<Void> addShops(@Valid @RequestBody List<ShopReqDto> shopDtos, @RequestParam("audit") boolean needAudit);

    /**
     * PUT on the bare path picks the shop by the id inside shopDto, unlike modifyShopOnly and
     * modifyShopById, which take the id from the URL.
     */
    @PutMapping("")
    @ApiOperation(value = "修改店铺", notes = "修改店铺，店铺ID取自请求体，audit:是否需要审核")
    RestResponse<Void> modifyShop(@RequestBody ShopDto shopDto, @RequestParam("audit") boolean needAudit);

    /**
     * Takes the id from the path and a ShopReqDto body, with no audit flag.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "只修改店铺信息", notes = "只修改店铺信息")
    RestResponse<Void> modifyShopOnly(@PathVariable("id") Long id, @RequestBody ShopReqDto shopReqDto);

    /**
     * DELETE on /{id} removes the shop itself, while the child deletions below use longer paths
     * that do not overlap it.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除店铺", notes = "删除店铺")
    RestResponse<Void> removeShop(@PathVariable("id") Long id);

    @PostMapping("/area")
    @ApiOperation(value = "新增店铺经营区域", notes = "新增店铺经营区域")
    RestResponse<Long> addShopArea(@RequestBody ShopAreaDto shopAreaDto);

    @PutMapping("/area")
    @ApiOperation(value = "修改店铺经营区域", notes = "修改店铺经营区域")
    RestResponse<Void> modifyShopArea(@RequestBody ShopAreaDto shopAreaDto);

    /**
     * Only areaId is in the path, so the area id must identify the area without a shop id.
     */
    @DeleteMapping("/area/{areaId}")
    @ApiOperation(value = "删除店铺经营区域", notes = "删除店铺经营区域")
    RestResponse<Void> removeShopAreaById(@PathVariable("areaId") Long areaId);

    @PostMapping("/business-scope")
    @ApiOperation(value = "新增店铺经营范围", notes = "新增店铺经营范围")
    RestResponse<Long> addShopBusinessScope(@RequestBody ShopBusinessScopeDto shopBusinessScopeDto);

    @PutMapping("/business-scope")
    @ApiOperation(value = "修改店铺经营范围", notes = "修改店铺经营范围")
    RestResponse<Void> modifyShopBusinessScope(@RequestBody ShopBusinessScopeDto shopBusinessScopeDto);

    /**
     * Both ids are required, and shopId scopes the removal to one shop's scope entry;
     * removeWarehouse follows the same pattern.
     */
    @DeleteMapping("/{shopId}/business-scope/{businessId}")
    @ApiOperation(value = "删除店铺经营范围", notes = "删除店铺经营范围")
    RestResponse<Void> removeShopBusinessScopeById(@PathVariable("shopId") Long shopId, @PathVariable("businessId") Long businessId);

    @PostMapping("/warehouse")
    @ApiOperation(value = "新增店铺仓库", notes = "新增店铺仓库")
    RestResponse<Long> addWarehouse(@RequestBody ShopWarehouseDto shopWarehouseDto);

    @DeleteMapping("/{shopId}/warehouse/{warehouseId}")
    @ApiOperation(value = "删除店铺仓库", notes = "删除店铺仓库")
    RestResponse<Void> removeWarehouse(@PathVariable("shopId") Long shopId, @PathVariable("warehouseId") Long warehouseId);

    @PostMapping("/user")
    @ApiOperation(value = "新增店铺用户", notes = "新增店铺用户")
    RestResponse<Long> addShopUser(@RequestBody AddShopUserReqDto addShopUserReqDto);

    /**
     * Has the same required parameters as ISellerApi.auditSeller, but lives under /v2/shop/audit.
     */
    @PutMapping("/audit/{auditId}")
    @ApiOperation(value = "审核店铺", notes = "审核店铺")
    RestResponse<Void> auditShop(@PathVariable("auditId") long auditId, @RequestParam("tenantId") long tenantId,
                                 @RequestParam("status") String status, @RequestParam("result") String result,
                                 @RequestParam("auditPerson") String auditPerson);

    /**
     * Sends all level definitions for one shop in a single call and answers with a Boolean rather
     * than ids.
     */
    @PostMapping("/{shopId}/member-level")
    @ApiOperation(value = "定义店铺会员等级", notes = "定义店铺会员等级")
    RestResponse<Boolean> defineShopMemberLevel(@PathVariable("shopId") long shopId, @RequestBody List<ShopMemberLevelDefineReqDto> dtos);

    /**
     * The shop id comes from the path, and the member data comes from the body.
     */
    @PostMapping("/{shopId}/member")
    @ApiOperation(value = "新增店铺会员", notes = "新增店铺会员")
    RestResponse<Boolean> addShopMember(@PathVariable("shopId") long shopId, @RequestBody ShopMemberReqDto dto);

    @DeleteMapping("/{shopId}/member/{memberId}")
    @ApiOperation(value = "删除店铺会员", notes = "删除店铺会员")
    RestResponse<Boolean> delShopMember(@PathVariable("shopId") long shopId, @PathVariable("memberId") long memberId);

    /**
     * Reuses ShopMemberLevelDefineReqDto from defineShopMemberLevel, but scopes the levels by
     * tenantId and instanceId in the query instead of a shop id in the path.
     */
    @PostMapping("/level")
    @ApiOperation(value = "定义租户实例下的店铺等级", notes = "定义租户实例下的店铺等级")
    RestResponse<Boolean> defineShopLevel(@RequestParam("tenantId") long tenantId, @RequestParam("instanceId") long instanceId,
                                          @RequestBody List<ShopMemberLevelDefineReqDto> dtos);

    /**
     * Coordinates travel as strings and shopIds as one string, so several ids must be joined by
     * the caller in the form the server expects. The answer is an Integer, not a Boolean.
     */
    @GetMapping("/check/address")
    @ApiOperation(value = "校验地址是否在店铺配送范围内", notes = "校验地址是否在店铺配送范围内")
    RestResponse<Integer> isCheckAddress(@RequestParam("locationX") String locationX, @RequestParam("locationY") String locationY,
                                         @RequestParam("shopIds") String shopIds);

    @GetMapping("/check/name")
    @ApiOperation(value = "检查店铺名称是否存在", notes = "检查店铺名称是否存在")
    RestResponse<Boolean> checkShopName(@RequestParam("shopName") String shopName);

    /**
     * Works like checkShopName but checks the shop code.
     */
    @GetMapping("/check/code")
    @ApiOperation(value = "检查店铺编号是否存在", notes = "检查店铺编号是否存在")
    RestResponse<Boolean> checkShopCode(@RequestParam("shopCode") String shopCode);

    /**
     * Lives at /modify/{id}, unlike modifyShopOnly at /{id}. Per the notes it updates only when no
     * other shop already holds the name.
     */
    @PutMapping("/modify/{id}")
    @ApiOperation(value = "更新店铺", notes = "名称未被其他店铺占用时更新")
    RestResponse<Void> modifyShopById(@PathVariable("id") Long id, @RequestBody ShopReqDto shopReqDto);
}
