/*
 * Exposes the version-1 ToB item endpoints used when placing orders. They cover paged item lists
 * (by category depth, exchange activity, recent purchases and homepage), item detail, batch-order
 * import and its template export, and lookup of imported items. Every method only binds request
 * data and passes it to the injected ItemService, then wraps the result in a RestResponse. Paging
 * values are passed through as given and the service builds the PageInfo returned to the client.
 */
package com.brasanor.yundt.module.trade.rest.ext;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.bitem.api.dto.ItemSkuInfoDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.trade.api.ItemService;
import com.brasanor.yundt.module.trade.api.dto.request.CommonImportReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.activity.TradeExchangeActivityReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemImportReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.CommonImportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ImportItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.activity.TradeExchangeActivityRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "ToB商品组件：商品服务")
@RestController
@RequestMapping(value = "/v1/bitem")
public class BitemExtRest {

    /**
     * The single service behind every endpoint in this controller; all querying, paging and import
     * work happens there.
     */
    @Resource
    private ItemService itemService;

    /**
     * 查询商品列表
     *
     * @param itemDepthReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/query/depth")
    @ApiOperation(value = "查询商品列表（可根据类目id深度查询）", notes = "有返回购物车数量信息的")
    @ApiImplicitParams({
        // These Swagger defaults only document the API: the matching @RequestParam has no
        // defaultValue and is required, so a request without pageNum or pageSize is rejected by
        // Spring before the method runs.
        @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
        @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10",
            required = true)})
    public RestResponse<PageInfo<ItemInfoRespDto>> queryItemPageDepth(@ModelAttribute ItemDepthQueryReqDto itemDepthReqDto,
                                                                      @RequestParam("pageNum") Integer pageNum,
                                                                      @RequestParam("pageSize") Integer pageSize) {
        // @ModelAttribute fills the query DTO from the request's query parameters, and the service
        // returns the page already built, which is wrapped unchanged.
        return new RestResponse<>(itemService.queryItemPageDepth(itemDepthReqDto, pageNum, pageSize));
    }

    /**
     * 查询换购活动商品列表
     *
     * @param itemDepthReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/query/exchange/depth")
    @ApiOperation(value = "查询换购活动商品列表（可根据类目id深度查询）", notes = "有返回购物车数量信息的")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
        @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10",
                required = true)})
    public RestResponse<PageInfo<ItemInfoRespDto>> queryExchangeItemPageDepth(@ModelAttribute ItemDepthQueryReqDto itemDepthReqDto,
                                                                      @RequestParam("pageNum") Integer pageNum,
                                                                      @RequestParam("pageSize") Integer pageSize) {
        // Takes the same filter and paging inputs as queryItemPageDepth but asks the service for
        // items in exchange activities instead.
        return new RestResponse<>(itemService.queryExchangeItemPageDepth(itemDepthReqDto, pageNum, pageSize));
    }
    /**
     * 查询多个活动商品
     *
     * @param tradeExchangeActivityReqDto
     * @return
     */
    @PostMapping(value = "/query/exchangeByActivityIds")
    @ApiOperation(value = "查询多个换购活动商品列表（可根据类目id深度查询）", notes = "有返回购物车数量信息的")
    public RestResponse<List<TradeExchangeActivityRespDto>> queryExchangeItemByActivityIds(@RequestBody TradeExchangeActivityReqDto tradeExchangeActivityReqDto) {
        // Activity ids arrive in a JSON body rather than query parameters, and the service returns
        // one response entry per activity it finds.
        return new RestResponse<>(itemService.queryExchangeItemByActivityIds(tradeExchangeActivityReqDto));
    }

    /**
     * 商品详情
     *
     * @param id
     * @param shopId
     * @return
     */
    @GetMapping("/detail/{id}")
    @ApiOperation(value = "根据商品ID查询商品详情", notes = "根据商品ID查询商品详情")
    @ApiImplicitParams({
        // busType has no binding annotation in the signature; Spring still binds it from a query
        // parameter named busType and leaves it null when absent, as it does for the optional
        // customerId.
        @ApiImplicitParam(name = "id", value = "商品id", paramType = "path", dataType = "Int", required = true),
        @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long", required = true),
        @ApiImplicitParam(name = "customerId", value = "客户id", paramType = "query", dataType = "Long"),
        @ApiImplicitParam(name = "busType", value = "业务类型:0 普通商品 2 积分商品", paramType = "query", dataType = "Int")})
    public RestResponse<ItemDetailInfoRespDto> detail(@PathVariable("id") Long id,
                                                      @RequestParam("shopId") Long shopId,
                                                      @RequestParam(value = "customerId", required = false) Long customerId,
                                                      Integer busType) {
        // The service takes its arguments in a different order from this method (busType before
        // customerId), so keep that order when changing either signature.
        return new RestResponse<>(itemService.queryItemDetail(id, shopId, busType, customerId));
    }

    /**
     * 查询最近购买的商品sku列表
     *
     * @param itemDepthReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping("/query/near-buy")
    @ApiOperation("查询最近购买的商品sku列表")
    @ApiImplicitParams({
        // Required paging parameters, as in queryItemPageDepth; the documented defaults are not
        // applied by Spring.
        @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
        @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10",
            required = true)})
    public RestResponse<PageInfo<ItemSkuInfoDto>> queryItemPageForNear(@ModelAttribute ItemDepthQueryReqDto itemDepthReqDto,
                                                                            @RequestParam("pageNum") Integer pageNum,
                                                                            @RequestParam("pageSize") Integer pageSize) {
        // Returns SKU-level entries (ItemSkuInfoDto) rather than item-level ones, using the same
        // filter DTO as the other list endpoints.
        return new RestResponse<>(itemService.queryItemPageForNear(itemDepthReqDto, pageNum, pageSize));
    }

    /**
     * 查询首页推荐商品
     *
     * @param itemDepthReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping("/query/homepage")
    @ApiOperation("查询首页推荐商品列表")
    @ApiImplicitParams({
        // Same required paging parameters as the other list queries.
        @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
        @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10",
            required = true)})
    public RestResponse<PageInfo<ItemInfoRespDto>> queryItemPageForHomepage(@ModelAttribute ItemDepthQueryReqDto itemDepthReqDto,
                                                                            @RequestParam("pageNum") Integer pageNum,
                                                                            @RequestParam("pageSize") Integer pageSize) {
        // The same filter DTO is reused; which items count as homepage recommendations is decided
        // by the service.
        return new RestResponse<>(itemService.queryItemPageForHomepage(itemDepthReqDto, pageNum, pageSize));
    }

    @PostMapping("/import")
    @ApiOperation(value = "批量导入下单", notes = "批量导入下单")
    RestResponse<CommonImportRespDto> importBatchOrder(@RequestBody CommonImportReqDto reqDto) {
        // Only the file url and shop id are taken from the body and passed to the service, which
        // does the import and reports the outcome in a CommonImportRespDto.
        return new RestResponse<>(itemService.importBatchOrder(reqDto.getUrl(), reqDto.getShopId()));
    }

    @GetMapping("/export")
    @ApiOperation(value = "导出模板", notes = "导出模板")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long", required = true)})
    RestResponse<String> exportBatchOrderTemplate(@RequestParam("shopId") Long shopId) {
        // The shop id is required; the service produces the template and returns it as a single
        // string.
        return new RestResponse<>(itemService.exportBatchOrderTemplate(shopId));
    }

    /**
     * 查询导入商品接口
     *
     * @param orderItemImportReqDto
     * @return
     */
    @PostMapping("/query/import/item")
    @ApiOperation(value = "查询导入商品接口", notes = "支持配送商订单：传orderBizType=5或配送商字段后跳过本地库存检查，查询第三方库存")
    public RestResponse<ImportItemRespDto> queryImportItem(@RequestBody OrderItemImportReqDto orderItemImportReqDto) {
        // The whole request DTO is passed through; the service decides, from fields such as the
        // order business type, which stock source to check for the imported items.
        return new RestResponse<>(itemService.queryImportItem(orderItemImportReqDto));
    }
}
