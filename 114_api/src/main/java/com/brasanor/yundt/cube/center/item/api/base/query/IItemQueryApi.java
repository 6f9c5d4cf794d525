/*
 * Declares a Spring Cloud OpenFeign client for the item center's read-only operations; each method
 * becomes an HTTP call under the base path /v1/item, and every reply is wrapped in RestResponse,
 * with paged lists wrapped in a pagehelper PageInfo. The service name comes from a property that
 * defaults to yundt-cube-center-item, and the url property defaults to empty, in which case Feign
 * resolves the target by service name instead of a fixed address. The contextId keeps this
 * client's bean apart from other clients for the same service. Most list queries take a filter
 * string whose expected shape is named in each operation's notes, plus pageNum and pageSize, which
 * fall back to 1 and 10 when omitted. The methods share no state and need no call order.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuCodeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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
 * @description: 商品中心查询服务
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-item-query-IItemQueryApi",
        path = "/v1/item", url = "${yundt.cube.center.item.api:}")
@Api(tags = "商品中心：商品服务")
public interface IItemQueryApi {


    /**
     * Returns on-shelf entries page by page; filter is required, and the path segment is spelled
     * on-self exactly as the server route expects, so it must not be changed on one side only.
     */
    @GetMapping(value = "/on-self/page")
    @ApiOperation(value = "查询sku分页", notes = "分页查询商品列表，filter=ItemReqDto")
    RestResponse<PageInfo<ItemOnShelfRespDto>> findItemOnSelf(@RequestParam(value = "filter") String filter,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);



    /**
     * Plain paged item list; with both paging parameters omitted the server receives pageNum=1 and
     * pageSize=10, the first ten items matching filter.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "分页查询商品列表", notes = "分页查询商品列表，filter=ItemReqDto")
    RestResponse<PageInfo<ItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询上架商品列表", notes = "分页查询上架商品列表", response = ItemShelfQueryRespDto.class)
    RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPage(@ModelAttribute ItemShelfQueryReqDto query,
                                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);



    /**
     * Both ids are path segments, so neither may be null when the URL is built; limit is optional
     * and is simply left off the request when null.
     */
    @GetMapping(value = "/{shopId}/{itemId}/skus")
    @ApiOperation(value = "查询店铺下指定上架商品包含sku列表", notes = "查询店铺下指定上架商品包含sku列表", response = ItemShelfSkuRespDto.class)
    RestResponse<List<ItemShelfSkuRespDto>> queryShelfItemSkuList(@PathVariable(value = "shopId") Long shopId,
                                                          @PathVariable(value = "itemId") Long itemId,
                                                          @RequestParam(value = "limit", required = false) Integer limit);


    /**
     * Uses the same ItemShelfQueryReqDto as the paged shelf query at /page, so one query object
     * can drive both the page and its on-shelf and off-shelf counts.
     */
    @GetMapping(value = "/shelf/count")
    @ApiOperation(value = "统计店铺上下架商品的数量", notes = "统计店铺上下架商品的数量", response = ItemShelfCountRespDto.class)
    RestResponse<ItemShelfCountRespDto> countShelfItem(@ModelAttribute ItemShelfQueryReqDto query);

    /**
     * field selects which parts are filled into the detail, and its values are listed in the
     * notes; dirId switches from the item's own shelf data to that of one directory.
     */
    @GetMapping(value = "/{id}/included/{field}")
    @ApiOperation(value = "根据商品ID查询商品详情", notes = "根据商品ID查询商品详情,\nfield 显示项：sku,attributes,medias,task表示查询SKU,商品属性,多媒体,定时任务。\ndirId传值表明查询该目录的上架数据，不传则查询商品ID的对应的上架数据。")
    RestResponse<ItemDetailRespDto> queryItemDetail(@PathVariable(value = "id") Long id,
                                                 @PathVariable(value = "field", required = false) String field,
                                                 @RequestParam(value = "dirId", required = false) Long dirId);



    /**
     * Older keyword search taking a bound request object; the notes point callers to the /query
     * overload below, which shares this method name but differs in path and parameters.
     */
    @GetMapping(value = "/search")
    @ApiOperation(value = "根据关键字查询商品", notes = "请使用/query")
    RestResponse<ItemSearchRespDto> queryByKeyword(@ModelAttribute ItemSearchReqDto searchReq);

    /**
     * filter is an object in the form shown in the notes; when orderBy and orderByDesc are both
     * set, orderByDesc wins. Here pageNum and pageSize have defaults but no required=false, so a
     * caller passing null still gets 1 and 10 from the default values.
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "根据关键字查询商品", notes = "filter=ItemSearchQueryReqDto={\n" +
            "\"keyword\":\"关键字\",\n" +
            "\"brandId\":\"品牌ID\",\n" +
            "\"type\":\"商品类型\",\n" +
            "\"prop\":\"属性,例子：颜色:红色;存储:8G\",\n" +
            "\"dirIds\":\"目录/类目ID集\",\n" +
            "\"sellerId\":\"商户ID\",\n" +
            "\"shopId\":\"店铺ID\"，\n" +
            "\"busType\":\"业务类型：0 普通； 1 社区团购  默认0\"，\n" +
            "\"orderByDesc\":\"按该值降序排列查询(目前支持，sales、price)，不可和orderBy同时使用，同时使用时默认使用orderByDesc\"，\n" +
            "\"orderBy\":\"按该值升序排列查询(目前支持，sales、price)，不可和orderByDesc同时使用，同时使用时默认使用orderByDesc\"，\n" +
            "\"maxPrice\":\"最大价格\"，\n" +
            "\"minPrice\":\"最小价格\"，\n" +
            "\"pageNum\":\"当前页\",\n" +
            "\"pageSize\":\"页大小\",\n" +
            "\"instanceId\":\"实例ID\",\n" +
            "\"tenantId\":\"租户ID\"\n" +
            "}")
    RestResponse<ItemSearchRespDto> queryByKeyword(@RequestParam(value = "filter") String filter,
                                                   @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                   @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * tagIds is a single path segment string, so several tag ids must already be joined into it;
     * filter is optional here, unlike most filter parameters in this interface.
     */
    @GetMapping(value = "/tag/{tagIds}")
    @ApiOperation(value = "根据标签查询商品列表", notes = "根据标签查询商品列表，filter=RequestDto")
    RestResponse<PageInfo<ItemRespDto>> queryItemByTagId(@NotNull(message = "标签id不能为空") @PathVariable(name = "tagIds") String tagIds,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize,
                                                          @RequestParam(name = "filter", required = false) String filter);


    /**
     * Same shape as the tag and directory lookups: an id string in the path, optional filter, and
     * default paging of page 1 with 10 rows.
     */
    @GetMapping(value = "/brand/{brandIds}")
    @ApiOperation(value = "通过品牌品牌id查询商品列表", notes = "通过目录id查询商品列表 \tu\n id:品牌id，filter=RequestDto")
    RestResponse<PageInfo<ItemRespDto>> queryItemByBrandId(@NotNull @PathVariable(name = "brandIds") String brandIds,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize,
                                                            @RequestParam(name = "filter", required = false) String filter);

    /**
     * Matches only the directories named in dirIds; for a directory together with all its children
     * use queryItemByDirIdDepth.
     */
    @GetMapping(value = "/dir/{dirIds}")
    @ApiOperation(value = "通过目录id查询商品列表", notes = "通过目录id查询商品列表 \tu\n id:目录id，filter=RequestDto")
    RestResponse<PageInfo<ItemRespDto>> queryItemByDirId(@NotNull @PathVariable(name = "dirIds") String dirIds,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize,
                                                         @RequestParam(name = "filter", required = false) String filter);


    /**
     * Per its notes, covers each given directory and all of its subdirectories, and returns the
     * search response type rather than a PageInfo, so callers read paging from ItemSearchRespDto.
     */
    @GetMapping(value = "/dir/depth")
    @ApiOperation(value = "通过目录ID深度查询商品列表", notes = "查询dirIds及其所有子目录的上架商品，filter=ItemReqDto")
    RestResponse<ItemSearchRespDto> queryItemByDirIdDepth(@ModelAttribute ItemSearchQueryReqDto query,
                                                           @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);



    /**
     * Attributes of one item come back paged, so with the default pageSize of 10 an item with 25
     * attributes needs three calls to read all of them.
     */
    @GetMapping(value = "/{id}/attributes/list")
    @ApiOperation(value = "通过商品id查询商品属性列表", notes = "通过商品id查询商品属性列表 \t\n id:商品id")
    RestResponse<PageInfo<ItemAttributesRespDto>> queryItemAttrById(@NotNull(message = "商品id不能为空") @PathVariable(value = "id") Long id,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * Returns every SKU of the item as one unpaged list.
     */
    @GetMapping(value = "/{itemId}/sku/list")
    @ApiOperation(value = "通过商品id查询规格列表", notes = "通过商品id查询规格列表 \t\n itemId:商品id")
    RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(@NotNull @PathVariable(value = "itemId") Long itemId);


    /**
     * Unpaged list of the item's media records.
     */
    @GetMapping(value = "/{itemId}/medias/list")
    @ApiOperation(value = "通过商品id查询多媒体信息列表", notes = "通过商品id查询多媒体信息列表 \t\n itemId:商品id")
    RestResponse<List<ItemMediasRespDto>> queryItemMediasByItemId(@NotNull @PathVariable(value = "itemId") Long itemId);


    /**
     * skuIds is declared as a list but is sent in one path segment; the notes say it may hold
     * several ids, and all of them come back in a single ItemSkuListRespDto.
     */
    @GetMapping(value = "/list/{skuIds}")
    @ApiOperation(value = "根据skuId查询商品列表", notes = "根据skuId查询商品列表,skuId支持传复数 \n skuIds:规格ID集合")
    RestResponse<ItemSkuListRespDto> queryItemBySkuId(@NotNull @PathVariable(value = "skuIds") List<Long> skuIds);



    /**
     * Returns a list, so an item may carry more than one price entry.
     */
    @GetMapping(value = "/{itemId}/price")
    @ApiOperation(value = "根据商品ID查询商品价格信息", notes = "根据商品ID查询商品价格信息 \n itemId:商品ID")
    RestResponse<List<ItemPriceRespDto>> queryItemPriceByItemId(@NotNull @PathVariable(value = "itemId") Long itemId);


    /**
     * Lists every directory the item is shelved in; filter is required and has no paging.
     */
    @GetMapping(value = "/dir/list")
    @ApiOperation(value = "根据商品id查询该商品所有的上架目录信息", notes = "根据商品id查询该商品所有的上架目录信息 \n filter=ItemDirQueryReqDto")
    RestResponse<List<ItemDirQueryRespDto>> queryItemDir(@RequestParam(value = "filter") String filter);


    /**
     * Returns the directory-to-item shelf relations that match the filter, unpaged.
     */
    @GetMapping(value = "/dir")
    @ApiOperation(value = "根据条件查询商品的上架关系", notes = "根据条件查询商品的上架关系 \n filter=DirItemRelativeReqDto")
    RestResponse<List<DirItemRelativeQueryRespDto>> queryItemDirRelative(@RequestParam(value = "filter") String filter);


    /**
     * Paged scheduled on-shelf and off-shelf tasks, with the same default paging as the other list
     * queries.
     */
    @GetMapping(value = "/shelf/task/page")
    @ApiOperation(value = "查询商品定时上下架计划", notes = "filter=ShelfTaskQueryReqDto")
    RestResponse<PageInfo<ShelfTaskQueryRespDto>> queryShelfTask(@RequestParam(value = "filter") String filter,
                                                                  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);



    /**
     * filter carries a collection of ItemAllowOrderReqDto, one per item to check, and all results
     * come back in a single ItemAllowOrderQueryRespDto.
     */
    @GetMapping(value = "/allow/order")
    @ApiOperation(value = "检查商品是否允许下单", notes = "请求入参是集合，集合元素是ItemAllowOrderReqDto。filter=new ArrayList<ItemAllowOrderReqDto>()")
    RestResponse<ItemAllowOrderQueryRespDto> checkItemAllowOrder(@RequestParam("filter") String filter);



    /**
     * codes is one path segment of type String, documented as a list of SKU codes, so several
     * codes must be joined into that one string by the caller.
     */
    @GetMapping(value = "/{codes}")
    @ApiOperation(value = "根据规格编码code查询sku", notes = "根据规格编码code查询sku")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "codes", value = "规格编码列表", paramType = "path", dataType = "String")
    })
    RestResponse<ItemSkuCodeQueryRespDto> querySkuByCode(@PathVariable(value = "codes") String codes);


    /**
     * Checks the item ids held in a shopping cart; itemIds is a single path string and filter is
     * required, and the matching items come back as a list.
     */
    @GetMapping(value = "/batch/{itemIds}")
    @ApiOperation(value = "根据购物车商品ID进行失效商品校验", notes = "根据购物车商品ID进行失效商品校验，filter=RequestDto")
    RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(@PathVariable(name = "itemIds") String itemIds,
                                                                 @RequestParam(value = "filter") String filter);



    /**
     * filter carries tenant and instance, as the notes state, and the sales count is for the item
     * in the path.
     */
    @GetMapping(value = "/stat/sales/{itemId}")
    @ApiOperation(value = "根据商品ID查询单位时间内商品销量", notes = "根据商品ID查询单位时间内商品销量,filter=RequestDto.class传入租户和实例")
    RestResponse<ItemStatRespDto> queryItemSalesCountByItemId(@PathVariable(value = "itemId") Long itemId,
                                                              @RequestParam(value = "filter") String filter);

    /**
     * itemIds is one comma-separated query value, for example "11,12,13" for three items, and the
     * result is an unpaged list.
     */
    @GetMapping(value = "/ids")
    @ApiOperation(value = "根据商品id列表批量查询商品", notes = "批量查询，多个逗号隔开")
    RestResponse<List<ItemRespDto>> queryByItemIds(
            @RequestParam(value = "itemIds") String itemIds);

    /**
     * Unlike the other paged calls this uses page and size, declared as primitive int with no
     * defaults, so every call must pass both values; the result pages ids rather than item
     * records.
     */
    @GetMapping(value = "sale-out/page")
    @ApiOperation(value = "根据商品ID列表批量查询商品", notes = "根据商品ID列表批量查询商品,filter=ItemReqDto")
    RestResponse<PageInfo<Long>> querySaleOut(@RequestParam(value = "filter") String filter,
                                              @RequestParam(value = "page") int page,
                                              @RequestParam(value = "size") int size);
    /**
     * Returns only a total count for filter, with no records, so callers can size a listing
     * without fetching it.
     */
    @GetMapping(value = "/count")
    @ApiOperation(value = "统计商品的数量", notes = "统计商品的数量")
    RestResponse<Long> queryCount(@RequestParam(value = "filter") String filter);

    /**
     * Paged shelf listing driven by a filter string, whereas queryShelfItemByPage takes a bound
     * query object.
     */
    @GetMapping(value = "/shelf/list")
    @ApiOperation(value = "查询商品上架列表", notes = "查询商品上架列表 \t\n ,filter=ShelfReqDto")
    RestResponse<PageInfo<ItemShelfRespDto>> queryItemShelf(@RequestParam(name="filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Returns matching item ids only, unpaged, which keeps the reply small when many items match.
     */
    @GetMapping(value = "item-id/list")
    @ApiOperation(value = "查询商品id列表", notes = "查询商品id列表,filter=ItemReqDto")
    RestResponse<List<Long>> queryItemIds(@RequestParam(value = "filter") String filter);

    /**
     * Both path segments are required ids; the notes say this reads through a cache and returns
     * item and SKU basic information only.
     */
    @GetMapping(value = "/{itemId}/{skuId}")
    @ApiOperation(value = "根据商品id和skuId查询商品及sku信息", notes = "走缓存，根据商品id和skuId查询sku信息，返回商品基本信息，sku基本信息")
    RestResponse<ItemRespDto> queryItemAndSku(@PathVariable(value = "itemId") Long itemId, @PathVariable(value = "skuId") Long skuId);

    /**
     * The only POST here: the SKU request goes in the JSON body, not in query parameters or the
     * path.
     */
    @PostMapping("/getSkuDetail")
    @ApiOperation(value = "获取sku详情", notes = "获取sku详情")
    RestResponse<ItemSkuDetailRespDto> getSkuDetail(@RequestBody ItemSkuReqDto skuReq);

    /**
     * Both parameters are primitive long, so id must always be supplied, and an absent shopId
     * reaches the server as 0 through its default value.
     */
    @GetMapping(value = {"/detail/{id}"})
    @ApiOperation(value = "根据商品ID查询商品详情(移植于应用)", notes = "根据商品ID查询商品详情")
    @ApiImplicitParams({
            // The Swagger entries only describe id and shopId for the docs; the actual binding
            // comes from @PathVariable and @RequestParam on the method.
            @ApiImplicitParam(name = "id", value = "商品id", paramType = "path", dataType = "Int", required = true),
            @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long")
    })
    RestResponse<ItemDetailBaseInfoRespDto> detail(@PathVariable(value = "id") long id, @RequestParam(required = false, value = "shopId", defaultValue = "0") long shopId);



}
