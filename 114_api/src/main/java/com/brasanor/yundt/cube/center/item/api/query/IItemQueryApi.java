/*
 * Declares a Spring Cloud OpenFeign client for read-only queries against the item service, which
 * covers items, versions, SKUs, attributes, media, prices, directories, snapshots, shelf tasks and
 * order eligibility. Every method issues an HTTP GET under the base path /v1/item. The target
 * service name comes from the yundt.cube.center.item.api.name property, which defaults to
 * yundt-cube-center-item, and the url property defaults to empty. Most search methods pass their
 * criteria as one serialized filter string rather than as typed parameters. Paged methods send
 * pageNum and pageSize, which default to 1 and 10, and return a PageHelper PageInfo wrapped in
 * RestResponse. The methods share no state and need no call order.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuCodeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSnapshotRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemVersionRespDto;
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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description:商品查询服务接口</p>
 */
@Api(tags = {"商品中心：商品服务"})
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item", url = "${yundt.cube.center.item.api:}")
public interface IItemQueryApi {

    // Fetches one item version by the versionId path segment, for example GET /v1/item/42/version.
    // The filter is optional here, although the paged list call below declares it without
    // required=false, so a caller must supply it there. The single result comes back as an
    // ItemVersionRespDto rather than a page.
    @GetMapping(value = "/{versionId}/version")
    @ApiOperation(value = "跟据版本Id查询商品版本版本详情", notes = "跟据版本Id查询商品版本版本详情")
    RestResponse<ItemVersionRespDto> queryItemVersionById(@PathVariable(value = "versionId") Long versionId,
                                                          @RequestParam(name = "filter", required = false) String filter);


    /**
     * 分页查询商品版本列表
     *
     * @return
     */
    @GetMapping(value = "/version/list")
    @ApiOperation(value = "分页查询商品版本列表", notes = "分页查询商品版本列表")
    RestResponse<PageInfo<ItemVersionRespDto>> queryItemVersionByPage(@RequestParam(name = "filter") String filter,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 列表查询商品
     *
     * @return
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询商品列表", notes = "查询商品列表")
    RestResponse<PageInfo<ItemRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据id查询该商品关联的sku/属性/多媒体/定时任务
     *
     * @param id
     * @param field 查询项
     *              field=sku：查询商品关联的sku
     *              field=attributes：查询商品关联的属性
     *              field=medias：查询商品关联的多媒体
     *              field=task：查询商品关联的定时任务
     *              可为多个查询项，用逗号分隔。例如：field=sku,attributes
     * @return
     */
    @GetMapping(value = "/{id}/included/{field}")
    @ApiOperation(value = "根据ID查询详情", notes = "根据ID查询详情,field 显示项：sku,attributes,medias task表示查询SKU,商品属性,多媒体,定时任务")
    RestResponse<ItemDetailRespDto> queryItemDetail(@PathVariable(value = "id") Long id,
                                                    @PathVariable(value = "field", required = false) String field,
                                                    @RequestParam(value = "dirId", required = false) Long dirId);


    /**
     * 根据关键字、品牌、属性、目录查询商品
     *
     * @param keyword
     * @param brandId
     * @param prop    属性名:属性值;属性名:属性值
     * @param dirId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/search")
    @ApiOperation(value = "根据关键字查询商品", notes = "根据关键字查询商品,keyword  关键字, path 属性目录路径 如：20000:29510;20549:296172561")
    RestResponse<ItemSearchRespDto> queryByKeyword(@RequestParam(name = "keyword", required = false) String keyword,
                                                   @RequestParam(name = "brandId", required = false) Long brandId,
                                                   @RequestParam(name = "prop", required = false) String prop,
                                                   @RequestParam(name = "dirId", required = false) Long dirId,
                                                   @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);


    // Overloads the /search method of the same Java name but targets /query and packs every
    // criterion into one filter string. The notes show the expected JSON shape, with fields such
    // as keyword, brandId, type, dirId, sellerId, shopId, instanceId and tenantId. The prop field
    // uses name:value pairs joined by semicolons, so "颜色:红色;存储:8G" means two attribute conditions.
    // The notes also list pageNum and pageSize inside the filter, yet they are sent as separate
    // query parameters that default to 1 and 10. Both overloads return ItemSearchRespDto, so a
    // caller picks between them only by the argument list.
    @GetMapping(value = "/query")
    @ApiOperation(value = "根据关键字查询商品", notes = "filter={\n" +
            "\"keyword\":\"关键字\",\n" +
            "\"brandId\":\"品牌ID\",\n" +
            "\"type\":\"商品类型\",\n" +
            "\"prop\":\"属性,例子：颜色:红色;存储:8G\",\n" +
            "\"dirId\":\"目录/类目ID\",\n" +
            "\"sellerId\":\"商户ID\",\n" +
            "\"shopId\":\"店铺ID\"，\n" +
            "\"pageNum\":\"当前页\",\n" +
            "\"pageSize\":\"页大小\",\n" +
            "\"instanceId\":\"实例ID\",\n" +
            "\"tenantId\":\"租户ID\"\n" +
            "}")
    RestResponse<ItemSearchRespDto> queryByKeyword(@RequestParam(value = "filter") String filter,
                                                   @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                   @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * 根据标签查询商品列表
     *
     * @param tagIds
     * @param pageNum
     * @param pageSize
     * @param filter
     * @return
     */
    @GetMapping(value = "/tag/{tagIds}")
    @ApiOperation(value = "根据标签查询商品列表", notes = "根据标签查询商品列表")
    RestResponse<PageInfo<ItemRespDto>> queryItemByTagId(@NotNull(message = "标签id不能为空") @PathVariable("tagIds") String tagIds,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize,
                                                         @RequestParam(name = "filter", required = false) String filter);


    /**
     * 根据品牌id查询商品列表
     *
     * @param brandIds
     * @param pageNum
     * @param pageSize
     * @component - 品牌id,多个用逗号分隔
     */
    @GetMapping(value = "/brand/{brandIds}")
    @ApiOperation(value = "通过品牌品牌id查询商品列表", notes = "通过目录id查询商品列表 \tu\n id:品牌id")
    RestResponse<PageInfo<ItemRespDto>> queryItemByBrandId(@NotNull @PathVariable("brandIds") String brandIds,
                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize,
                                                           @RequestParam(name = "filter", required = false) String filter);


    /**
     * 根据目录id查询商品列表
     *
     * @param dirIds
     * @param pageNum
     * @param pageSize
     * @component - 目录id,多个用逗号分隔
     */
    @GetMapping(value = "/dir/{dirIds}")
    @ApiOperation(value = "通过目录id查询商品列表", notes = "通过目录id查询商品列表 \tu\n id:目录id")
    RestResponse<PageInfo<ItemRespDto>> queryItemByDirId(@NotNull @PathVariable("dirIds") String dirIds,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize,
                                                         @RequestParam(name = "filter", required = false) String filter);


    /**
     * 根据目录查询商品列表(查询上架商品，子目录及孙子目录下的商品)
     *
     * @param dirIds
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/dir/{dirIds}/depth")
    @ApiOperation(value = "通过目录ID深度查询商品列表", notes = "查询dirIds及其所有子目录的上架商品")
    RestResponse<PageInfo<ItemRespDto>> queryItemByDirIdDepth(@PathVariable("dirIds") List<Long> dirIds,
                                                              @RequestParam(value = "filter") String filter,
                                                              @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据商品id查询商品属性列表
     *
     * @param id
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/{id}/attributes/list")
    @ApiOperation(value = "通过商品id查询商品属性列表", notes = "通过商品id查询商品属性列表 \t\n id:商品id")
    RestResponse<PageInfo<ItemAttributesRespDto>> queryItemAttrById(@NotNull(message = "商品id不能为空") @PathVariable("id") Long id,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 根据商品id查询sku列表
     *
     * @param itemId
     * @return
     */
    @GetMapping(value = "/{itemId}/sku/list")
    @ApiOperation(value = "通过商品id查询规格列表", notes = "通过商品id查询规格列表 \tu\n itemId:商品id")
    RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(@NotNull @PathVariable("itemId") Long itemId);

    /**
     * 根据商品id查询多媒体信息
     *
     * @param itemId
     * @return
     */
    @GetMapping(value = "/{itemId}/medias/list")
    @ApiOperation(value = "通过商品id查询多媒体信息列表", notes = "通过商品id查询多媒体信息列表 \tu\n itemId:商品id")
    RestResponse<List<ItemMediasRespDto>> queryItemMediasByItemId(@NotNull @PathVariable("itemId") Long itemId);

    /**
     * 根据skuId列表查询商品信息
     *
     * @param skuIds
     * @return
     */
    @GetMapping(value = "/list/{skuIds}")
    @ApiOperation(value = "根据skuId查询商品列表", notes = "根据skuId查询商品列表 \tu\n")
    RestResponse<ItemSkuListRespDto> queryItemBySkuId(@NotNull @PathVariable("skuIds") List<Long> skuIds);

    /**
     * 根据商品id查询商品价格信息
     *
     * @param itemId
     * @return
     */
    @GetMapping(value = "/{itemId}/price")
    @ApiOperation(value = "根据商品id查询商品价格信息", notes = "根据商品id查询商品价格信息")
    RestResponse<List<ItemPriceRespDto>> queryItemPriceByItemId(@NotNull @PathVariable("itemId") Long itemId);


    /**
     * 根据商品id查询目录关系链
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/dir/list")
    @ApiOperation(value = "根据商品id查询目录关系链", notes = "根据商品id查询目录关系链")
    RestResponse<List<ItemDirQueryRespDto>> queryItemDir(@RequestParam("filter") String filter);

    /**
     * 根据条件查询快照内容（可根据商品id、快照id、版本id）
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/snapshot/list")
    @ApiOperation(value = "根据条件查询快照内容（可根据商品id、快照id、版本id）", notes = "根据条件查询快照内容（可根据商品id、快照id、版本id）")
    RestResponse<List<ItemSnapshotRespDto>> queryItemSnapshot(@RequestParam(value = "filter") String filter);

    /**
     * 查询商品定时上下架计划
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/shelf/task/page")
    @ApiOperation(value = "查询商品定时上下架计划", notes = "filter=ShelfTaskQueryReqDto")
    RestResponse<PageInfo<ShelfTaskQueryRespDto>> queryShelfTask(@RequestParam(value = "filter") String filter,
                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    // Checks whether a batch of items may be ordered. The filter carries a serialized collection
    // of ItemAllowOrderReqDto elements, as the notes indicate, and one ItemAllowOrderQueryRespDto
    // is returned for the whole batch. Because the endpoint is a GET, the entire serialized list
    // travels in the query string, so the URL grows with every element added to the batch.
    @GetMapping(value = "/allow/order")
    @ApiOperation(value = "检查商品是否允许下单", notes = "请求入参是集合，集合元素是ItemAllowOrderReqDto。filter=new ArrayList<ItemAllowOrderReqDto>()")
    RestResponse<ItemAllowOrderQueryRespDto> checkItemAllowOrder(@RequestParam("filter") String filter);

    /**
     * 根据规格编码查询sku
     *
     * @param codes
     * @return
     */
    @GetMapping(value = "/{codes}", produces = "application/json")
    @ApiOperation(value = "根据规格编码code查询sku", notes = "根据规格编码code查询sku")
    @ApiImplicitParams({
            // The Swagger parameter annotation only documents codes as a String path variable and
            // has no effect on how the request is built. Unlike queryItemBySkuId, which binds a
            // List of Long, codes goes out as one raw String in a single path segment. The
            // produces value declares that JSON is expected in the response. The template /{codes}
            // sits directly under /v1/item, so a codes value of list, search or query yields the
            // same URL as the queryByPage, /search or /query mappings in this interface.
            @ApiImplicitParam(value = "规格编码列表", name = "codes", dataType = "String", paramType =
                    "path")
    })
    RestResponse<ItemSkuCodeQueryRespDto> querySkuByCode(@PathVariable(value = "codes") String codes);

}
