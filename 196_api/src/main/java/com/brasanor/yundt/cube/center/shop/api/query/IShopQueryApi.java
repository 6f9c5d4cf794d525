/*
 * Declares the main shop query API as a Feign client under /v2/shop. It returns shops at two
 * levels of detail: ShopDto for full records and ShopBaseDto for base data. Shops can be looked up
 * by id, code, seller, id set or a ShopQueryDto filter, in list, paged and count forms. It also
 * serves side data: areas, warehouses, transport partners and a freight estimate. Paged methods
 * take pageSize before page, and id sets travel either as repeated query parameters or, in the
 * POST variants, as a JSON body.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddressAreaReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service-name property, url fallback and contextId scheme as the other shop-center
 * clients. Only the path prefix and contextId differ, which gives each interface its own Feign
 * bean.
 */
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

    /**
     * sellerId is a primitive long and can never be sent as null. pageSize comes before page, and
     * because both are ints a swapped call still compiles: queryBySellerId(7, 1, 20) asks for page
     * 20 with one row per page.
     */
    @GetMapping("/seller/{sellerId}")
    @ApiOperation(value = "简易查询，查询商户下所有店铺", notes = "简易查询，查询商户下所有店铺")
    RestResponse<PageInfo<ShopDto>> queryBySellerId(@PathVariable("sellerId") long sellerId,
                                                    @RequestParam(value = "pageSize", defaultValue = "10") int pageSize,
                                                    @RequestParam(value = "page", defaultValue = "1") int page);

    @GetMapping("/code/{code}")
    @ApiOperation(value = "根据code查询店铺信息", notes = "根据code查询店铺信息")
    RestResponse<ShopDto> queryByCode(@PathVariable(value = "code") String code);

    /**
     * The id set is sent as repeated shopIds query parameters, so a large set lengthens the URL.
     * Because it is a Set, duplicate ids are already collapsed before the call.
     */
    @GetMapping("/base/list")
    @ApiOperation(value = "根据ID列表查询店铺基本信息", notes = "根据ID列表查询店铺基本信息")
    RestResponse<List<ShopBaseDto>> queryBaseListByIds(@RequestParam("shopIds") Set<Long> shopIds);

    /**
     * GET /list and POST /list (queryByIdsOnPost) share one path and differ only by HTTP method.
     * The POST form moves the id set into the JSON body.
     */
    @GetMapping("/list")
    @ApiOperation(value = "根据ID列表查询店铺列表信息", notes = "只是查询店铺基本信息，不包含附加信息")
    RestResponse<List<ShopDto>> queryByIds(@RequestParam("shopIds") Set<Long> shopIds);

    @PostMapping("/list")
    @ApiOperation(value = "根据ID列表查询店铺列表信息", notes = "ID列表放在请求体中")
    RestResponse<List<ShopDto>> queryByIdsOnPost(@RequestBody Set<Long> shopIds);

    /**
     * queryShopList, queryShopListNew and shopList have the exact same signature. They are told
     * apart only by path, so the caller chooses the endpoint by choosing the method.
     */
    @PostMapping("/query/list")
    @ApiOperation(value = "根据查询条件获取店铺列表", notes = "根据查询条件获取店铺列表")
    RestResponse<List<ShopDto>> queryShopList(@RequestBody ShopQueryDto queryCondition);

    @PostMapping("/query/list/new")
    @ApiOperation(value = "根据查询条件获取店铺列表", notes = "根据查询条件获取店铺列表")
    RestResponse<List<ShopDto>> queryShopListNew(@RequestBody ShopQueryDto queryCondition);

    @PostMapping("/query/by-codes")
    @ApiOperation(value = "根据编码列表查询店铺列表", notes = "根据编码列表查询店铺列表")
    RestResponse<List<ShopDto>> queryShopByCode(@RequestBody @Valid ShopQueryReqDto dto);

    /**
     * The shop ids and the address area travel together in one AddressAreaReqDto body.
     */
    @PostMapping("/area/by-shop-ids")
    @ApiOperation(value = "根据店铺id集合和地址区域查询对应的店铺经营范围集合", notes = "根据店铺id集合和地址区域查询对应的店铺经营范围集合")
    RestResponse<List<ShopAreaDto>> queryShopAreaByShopIds(@RequestBody AddressAreaReqDto reqDto);

    /**
     * Paged filter over full shop records. pageSize and page are separate ints that default to 10
     * and 1 when absent, with pageSize declared first.
     */
    @GetMapping("/page")
    @ApiOperation(value = "根据查询条件获取店铺列表", notes = "根据查询条件分页获取店铺列表")
    RestResponse<PageInfo<ShopDto>> queryByConditions(@ModelAttribute ShopQueryDto queryCondition,
                                                      @RequestParam(value = "pageSize", defaultValue = "10") int pageSize,
                                                      @RequestParam(value = "page", defaultValue = "1") int page);

    /**
     * queryBaseById and queryBaseDasById share a signature and result type. Only the path, with
     * its extra /das segment, decides which endpoint is called.
     */
    @GetMapping("/base/{shopId}")
    @ApiOperation(value = "根据ID查询店铺基本信息", notes = "根据ID查询店铺基本信息")
    RestResponse<ShopBaseDto> queryBaseById(@PathVariable("shopId") Long shopId);

    @GetMapping("/base/{shopId}/das")
    @ApiOperation(value = "根据ID查询店铺基本信息(不走缓存)", notes = "根据ID查询店铺基本信息(不走缓存)")
    RestResponse<ShopBaseDto> queryBaseDasById(@PathVariable("shopId") Long shopId);

    @GetMapping("/area/list")
    @ApiOperation(value = "查询店铺经营区域列表", notes = "查询店铺经营区域列表")
    RestResponse<List<ShopAreaDto>> queryShopAreas(@ModelAttribute ShopAreaDto shopAreaDto);

    /**
     * Takes the same parameters in the same order as queryByConditions (filter, pageSize, page),
     * so switching between the two changes only the path.
     */
    @GetMapping("/store/page")
    @ApiOperation(value = "根据查询条件分页获取门店列表", notes = "根据查询条件分页获取门店列表")
    RestResponse<PageInfo<ShopDto>> queryStoreShopList(@ModelAttribute ShopQueryDto queryCondition,
                                                       @RequestParam(value = "pageSize", defaultValue = "10") int pageSize,
                                                       @RequestParam(value = "page", defaultValue = "1") int page);

    /**
     * addressId and shopId are both required query parameters. A request missing either one is
     * rejected by Spring MVC binding before the handler runs.
     */
    @GetMapping("/freight/count")
    @ApiOperation(value = "计算店铺到收货地址的运费", notes = "计算店铺到收货地址的运费")
    RestResponse<FreightCountRespDto> countFreight(@RequestParam("addressId") Long addressId, @RequestParam("shopId") Long shopId);

    /**
     * type is optional and boxed, so a caller can pass null to leave it out.
     */
    @GetMapping("/{shopId}/warehouse")
    @ApiOperation(value = "查询店铺仓库列表", notes = "查询店铺仓库列表")
    RestResponse<List<ShopWarehouseDto>> queryShopWarehouseByShopId(@PathVariable("shopId") Long shopId,
                                                                    @RequestParam(value = "type", required = false) Integer type);

    @GetMapping("/{shopId}/transport-partner")
    @ApiOperation(value = "查询店铺物流商列表", notes = "查询店铺物流商列表")
    RestResponse<List<ShopTransportPartnerDto>> queryShopTransportPartner(@PathVariable("shopId") Long shopId);

    /**
     * Returns Integer, while countShop returns Long, so each count must be unwrapped with its own
     * type.
     */
    @GetMapping("/count/by-freight-template")
    @ApiOperation(value = "统计使用运费模板的店铺数", notes = "统计使用运费模板的店铺数")
    RestResponse<Integer> countByFreightTemplateId(@RequestParam("freightTemplateId") Long freightTemplateId);

    @GetMapping("/earliest")
    @ApiOperation(value = "查询最早创建的店铺", notes = "查询最早创建的店铺")
    RestResponse<ShopDto> queryEarliestShop();

    @PostMapping("/shop/list")
    @ApiOperation(value = "根据查询条件获取店铺列表", notes = "根据查询条件获取店铺列表")
    RestResponse<List<ShopDto>> shopList(@RequestBody ShopQueryDto queryCondition);

    /**
     * pageSize and page are boxed Integers here rather than ints, so null compiles as an argument.
     * The order is still pageSize first, then page.
     */
    @GetMapping("/base/page")
    @ApiOperation(value = "根据查询条件分页获取店铺基本信息", notes = "根据查询条件分页获取店铺基本信息")
    RestResponse<PageInfo<ShopBaseDto>> queryBaseShopPage(@ModelAttribute ShopQueryDto shopQueryDto,
                                                          @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize,
                                                          @RequestParam(value = "page", defaultValue = "1") Integer page);

    /**
     * Unpaged counterpart of queryBaseShopPage, taking the same ShopQueryDto filter.
     */
    @GetMapping("/base/query/list")
    @ApiOperation(value = "根据查询条件获取店铺基本信息列表", notes = "根据查询条件获取店铺基本信息列表")
    RestResponse<List<ShopBaseDto>> queryBaseShopList(@ModelAttribute ShopQueryDto shopQueryDto);

    /**
     * Returns the count as Long. Treat a null payload separately before unboxing.
     */
    @GetMapping("/count")
    @ApiOperation(value = "根据查询条件统计店铺数", notes = "根据查询条件统计店铺数")
    RestResponse<Long> countShop(@ModelAttribute ShopQueryDto shopQueryDto);
}
