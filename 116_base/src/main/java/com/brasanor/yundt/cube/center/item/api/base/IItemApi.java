/*
 * Declares a second OpenFeign client that uses the same configured service name and URL properties
 * as the directory client, mapped under /v1/item, so both reach the same service. Its calls shelve
 * and unshelve items, publish, audit, delete, tag and link items to directories. They also manage
 * scheduled shelf tasks, record sales counts, change status in bulk, trigger es syncs, and add or
 * modify items. Several deletes and links take many ids as one comma-joined string in the path, so
 * callers must join the ids themselves. The two offShelfItem overloads differ by HTTP verb and
 * parameter type.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOffShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemTagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfModifyShopAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>商品接口</p>
 *
 */
@Api(tags = "商品中心：商品服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-item-IItemApi", path = "/v1/item",  url="${yundt.cube.center.item.api:}")
public interface IItemApi {

    /**
     * Shares the /shelf path with offShelfItem's PUT. POST puts items on the shelf and PUT takes
     * them off, so the verb alone selects the action.
     */
    @PostMapping(value = "/shelf")
    @ApiOperation(value = "上架", notes = "支持单个/批量上架")
    RestResponse<Void> onShelfItem(@Validated @NotNull @RequestBody ItemOnShelfReqListDto onShelfReqDto);

    @PutMapping(value = "/shelf")
    @ApiOperation(value = "下架", notes = "支持单个/批量下架商品")
    RestResponse<Void> offShelfItem(@RequestBody ItemOffShelfReqListDto offShelfReqDto);

    /**
     * Sends a single publish DTO by PUT. No payload comes back, so success has to be read from the
     * RestResponse itself.
     */
    @PutMapping(value = "/publish")
    @ApiOperation(value = "商品发布", notes = "商品发布")
    RestResponse<Void> publish(@RequestBody ItemPublishReqDto itemPublishReqDto);

    /**
     * Sends one audit DTO by PUT, in the same form as publish, and returns no payload.
     */
    @PutMapping(value = "/audit")
    @ApiOperation(value = "商品审核", notes = "商品审核")
    RestResponse<Void> audit(@RequestBody ItemAuditReqDto itemAuditReqDto);

    /**
     * For two items the caller passes "12,15" as one string. This one-segment path cannot match
     * the two-segment /itemShelf/{ids} or /shelf/{itemIds} routes.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除商品", notes = "根据id删除商品，以及商品相关属性 \t\n ids：商品Id，复数用逗号分隔")
    RestResponse<Void> removeItem(@NotNull @PathVariable(value = "ids") String ids);
    /**
     * Deletes shelf records rather than items. The ids are shelf record ids, joined with commas in
     * the same way as removeItem.
     */
    @DeleteMapping(value = "/itemShelf/{ids}")
    @ApiOperation(value = "删除上架信息", notes = "根据id删除上架信息，复数用逗号分隔")
    RestResponse<Void> removeItemShelf(@NotNull @PathVariable(value = "ids")  String ids);

    /**
     * Overloads offShelfItem with a comma-joined String of item ids, sent as DELETE
     * /shelf/{itemIds} instead of a PUT with a body DTO.
     */
    @Deprecated
    @DeleteMapping(value = "/shelf/{itemIds}")
    @ApiOperation(value = "批量下架商品", notes = "批量下架商品，优先考虑使用/shelf做商品下架 \n itemIds:商品ID，复数用逗号分隔")
    RestResponse<Void> offShelfItem(@PathVariable(name = "itemIds") String itemIds);

    /**
     * Takes a list of tag DTOs, so one call can tag several items.
     */
    @PostMapping(value = "/tag")
    @ApiOperation(value = "给商品打标签", notes = "给商品打标签")
    RestResponse<Void> addItemTag(@Validated @RequestBody List<ItemTagReqDto> itemTagReqList);

    /**
     * itemId is a single Long but dirIds is one string, so one call can name several directories.
     * shopId and channelId are sent as query parameters.
     */
    @PostMapping(value = "/{itemId}/dir/{dirIds}")
    @ApiOperation(value = "创建已上架商品跟目录的关系，不推荐使用，可使用商品上架功能上架到其他目录", notes = "创建已上架商品跟目录的关系")
    RestResponse<Void> addItemDir(@NotNull(message = "id不允许为空") @PathVariable(value = "itemId") Long itemId,
                                  @NotNull(message = "目录id不允许为空") @PathVariable(value = "dirIds") String dirIds,
                                  @RequestParam(value = "shopId") Long shopId,
                                  @RequestParam(value = "channelId") Long channelId);

    /**
     * Works on item-to-directory relation ids, not item ids. It takes them as one comma-joined
     * string named dirItemIds.
     */
    @DeleteMapping(value = "/shelf/relation/{dirItemIds}")
    @ApiOperation(value = "商品下架，不推荐使用，推荐使用正常下架接口", notes = "指定商品跟目录关系id进行下架，dirItemIds=商品上架目录ID，复数用逗号分隔")
    RestResponse<Void> deleteDirItemByIds(@NotNull @RequestParam(name = "dirItemIds") String dirItemIds);

    /**
     * The Java parameter is named tagId but binds to the tagIds path segment. Its string is passed
     * through without being split.
     */
    @DeleteMapping(value = "/{id}/tag/{tagIds}")
    @ApiOperation(value = "删除商品标签", notes = "移除商品标签 \t\n id:商品id \t\n tagId: 标签id")
    RestResponse<Void> removeItemTag(@NotNull @PathVariable(name = "id") Long id,
                                     @NotNull @PathVariable(name = "tagIds") String tagId);

    /**
     * The filter query parameter is a plain String, so any structured request must be serialized
     * by the caller before the call. itemIds fills one path segment.
     */
    @Deprecated
    @GetMapping(value = "/{itemIds}")
    @ApiOperation(value = "根据购物车商品ID进行失效商品校验", notes = "根据购物车商品ID进行失效商品校验，itemIds=商品ID，filter=RequestDto")
    RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(@PathVariable(name = "itemIds") String itemIds, @RequestParam(name = "filter") String requestDto);

    /**
     * 修改定时上下架任务
     *
     * @param taskReq 定时任务修改请求
     * @return 修改结果
     */
    @PutMapping(value = "/shelf/task")
    @ApiOperation(value = "修改定时上下架任务", notes = "修改定时上下架任务")
    RestResponse<Void> modifyShelfTask(@RequestBody List<ShelfTaskUpdateReqDto> taskReq);

    /**
     * The task ids go in the path as a List<Long>. instanceId and tenantId are query parameters,
     * and both are declared required.
     */
    @DeleteMapping(value = "/shelf/task/{ids}")
    @ApiOperation(value = "删除定时上下架任务", notes = "删除定时上下架任务，ids=定时任务ID，instanceId=实例ID，tenantId=租户ID")
    RestResponse<Void> removeShelfTask(@PathVariable(value = "ids") List<Long> ids,
                                       @RequestParam(name = "instanceId") Long instanceId,
                                       @RequestParam(name = "tenantId") Long tenantId);

    /**
     * Uses POST with a single ItemStatReqDto body and returns no payload.
     */
    @PostMapping(value = "/stat/sales")
    @ApiOperation(value = "设置单位时间内商品的销售数量", notes = "设置单位时间内商品的销售数量")
    RestResponse<Void> addOrModifyItemSalesCount(@RequestBody ItemStatReqDto statReqDto);

    /**
     * Changes the status of many items in one PUT with a single DTO body.
     */
    @PutMapping(value = "/status")
    @ApiOperation(value = "批量修改商品状态", notes = "批量修改商品状态")
    RestResponse<Void> batchModifyItemStatus(@RequestBody ItemModifyStatusReqDto itemStatusUpdateReqDto);

    @GetMapping(value = "/newSyncEs/es")
    @ApiOperation(value = "手动调接口同步到es", notes = "手动调接口同步到es")
    RestResponse<Void> newSyncEs(@SpringQueryMap ShelfQueryReqDto req);

    /**
     * Takes no arguments, so unlike newSyncEs it cannot narrow the sync with a query.
     */
    @GetMapping(value = "/sync/es")
    @ApiOperation(value = "手动调接口同步到es", notes = "手动调接口同步到es")
    RestResponse<Void> syncEs();

    /**
     * Adding takes an ItemChangeApplyDto while modifyItem takes an ItemReqDto. Only adding returns
     * a Long payload.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addItem(@Validated @NotNull @RequestBody ItemChangeApplyDto addReqDto);

    /**
     * Modification uses POST /modify rather than PUT, unlike most update calls in this client.
     */
    @PostMapping(value = "/modify")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyItem(@Validated @NotNull @RequestBody ItemReqDto modifyReqDto);

    /**
     * Uses PUT on a literal sub-path of /shelf. DELETE /shelf/{itemIds} has the same two-segment
     * shape, so the verb keeps the two routes apart.
     */
    @PutMapping(value = "/shelf/shop-auth")
    @ApiOperation(value = "批量修改上架信息的店铺授权标识", notes = "批量修改上架信息的店铺授权标识")
    public RestResponse<Void> batchModifyShelfShopAuth(@RequestBody ShelfModifyShopAuthReqDto reqDto);
}
