/*
 * Declares the item service's write operations as a Spring Cloud OpenFeign client: each Java call
 * becomes an HTTP request under /v1/item on the service named by yundt.cube.center.item.api.name
 * (default yundt-cube-center-item), or at the address in yundt.cube.center.item.api when that is
 * set. Every method returns a RestResponse, almost all with no payload, so callers learn the
 * outcome from the wrapper. Shelving, publishing, auditing, tagging, directory links, scheduled
 * shelf tasks, sales counts and status changes each map to one verb and path. Several deletes pack
 * comma-separated IDs into a single path segment.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOffShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemTagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品基础接口
 */
@Api(tags = "商品中心：商品服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-item-IItemApi", path = "/v1/item", url = "${yundt.cube.center.item.api:}")
public interface IItemApi {


    /**
     * 商品上架
     */
    @PostMapping("/shelf")
    @ApiOperation(value = "上架", notes = "支持单个/批量上架")
    RestResponse<Void> onShelfItem(@Validated @NotNull @RequestBody ItemOnShelfReqListDto onShelfReqListDto);


    /**
     * Shares its name with the deprecated DELETE /shelf/{itemIds} method below. Java picks between
     * the two by argument type: a list DTO here, a String of IDs there. The two calls then go out
     * with different verbs and paths.
     */
    @PutMapping("/shelf")
    @ApiOperation(value = "下架", notes = "支持单个/批量下架商品")
    RestResponse<Void> offShelfItem(@RequestBody ItemOffShelfReqListDto offShelfReqListDto);

    @PutMapping("/publish")
    @ApiOperation(value = "商品发布", notes = "商品发布")
    RestResponse<Void> publish(@RequestBody ItemPublishReqDto publishReqDto);

    @PutMapping("/audit")
    @ApiOperation(value = "商品审核", notes = "商品审核")
    RestResponse<Void> audit(@RequestBody ItemAuditReqDto auditReqDto);

    /**
     * ids is sent as one path segment. For example, 12,34,56 deletes three items together with
     * their related attributes.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除商品", notes = "根据id删除商品，以及商品相关属性 \t\n ids：商品Id，复数用逗号分隔")
    RestResponse<Void> removeItem(@NotNull @PathVariable(value = "ids") String ids);


    @DeleteMapping("/itemShelf/{ids}")
    @ApiOperation(value = "删除上架信息", notes = "根据id删除上架信息，复数用逗号分隔")
    RestResponse<Void> removeItemShelf(@NotNull @PathVariable(value = "ids") String ids);


    @Deprecated // 已废弃
    @DeleteMapping("/shelf/{itemIds}")
    @ApiOperation(value = "批量下架商品", notes = "批量下架商品，优先考虑使用/shelf做商品下架 \n itemIds:商品ID，复数用逗号分隔")
    RestResponse<Void> offShelfItem(@PathVariable(name = "itemIds") String itemIds);


    @PostMapping("/tag")
    @ApiOperation(value = "给商品打标签", notes = "给商品打标签")
    RestResponse<Void> addItemTag(@Validated @RequestBody List<ItemTagReqDto> itemTagReqDtos);


    /**
     * itemId and dirIds go in the path, and shopId and channelId are required query parameters.
     * For example: POST /v1/item/5/dir/7,8?shopId=1&channelId=2. Because dirIds is a String,
     * several directory IDs fit in one segment.
     */
    @PostMapping("/{itemId}/dir/{dirIds}")
    @ApiOperation(value = "创建已上架商品跟目录的关系，不推荐使用，可使用商品上架功能上架到其他目录", notes = "创建已上架商品跟目录的关系")
    RestResponse<Void> addItemDir(
            @NotNull(message = "id不允许为空") @PathVariable("itemId") Long itemId,
            @NotNull(message = "目录id不允许为空") @PathVariable("dirIds") String dirIds,
            @RequestParam("shopId") Long shopId,
            @RequestParam("channelId") Long channelId);


    /**
     * Unlike the other deletes here, the comma-separated dirItemIds travel as a query parameter,
     * not in the path. They name item-directory relation records rather than items.
     */
    @DeleteMapping("/shelf/relation/{dirItemIds}")
    @ApiOperation(value = "商品下架，不推荐使用，推荐使用正常下架接口", notes = "指定商品跟目录关系id进行下架，dirItemIds=商品上架目录ID，复数用逗号分隔")
    RestResponse<Void> deleteDirItemByIds(@NotNull @RequestParam(name = "dirItemIds") String dirItemIds);

    @DeleteMapping("/{id}/tag/{tagIds}")
    @ApiOperation(value = "删除商品标签", notes = "移除商品标签 \t\n id:商品id \t\n tagId: 标签id")
    RestResponse<Void> removeItemTag(
            @NotNull @PathVariable(name = "id") Long id,
            @NotNull @PathVariable(name = "tagIds") String tagIds);

    /**
     * Uses the same /{ids}-style path as removeItem and is told apart only by the GET verb. It is
     * the only method in this interface whose response carries a list, of ItemRespDto.
     */
    @Deprecated
    @GetMapping("/{itemIds}")
    @ApiOperation(value = "根据购物车商品ID进行失效商品校验", notes = "根据购物车商品ID进行失效商品校验，itemIds=商品ID，filter=RequestDto")
    RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(
            @PathVariable(name = "itemIds") String itemIds,
            @RequestParam(value = "filter") String filter);

    @PutMapping("/shelf/task")
    @ApiOperation(value = "修改定时上下架任务", notes = "修改定时上下架任务")
    RestResponse<Void> modifyShelfTask(@RequestBody List<ShelfTaskUpdateReqDto> shelfTaskUpdateReqDtos);

    /**
     * ids binds to one path segment as a List<Long>, and instanceId and tenantId are required
     * query parameters. The SKU and price type deletes scope removal the same way.
     */
    @DeleteMapping("/shelf/task/{ids}")
    @ApiOperation(value = "删除定时上下架任务", notes = "删除定时上下架任务，ids=定时任务ID，instanceId=实例ID，tenantId=租户ID")
    RestResponse<Void> removeShelfTask(@PathVariable(name = "ids") List<Long> ids,
                                       @RequestParam(name = "instanceId") Long instanceId,
                                       @RequestParam(name = "tenantId") Long tenantId);

    @PostMapping("/stat/sales")
    @ApiOperation(value = "设置单位时间内商品的销售数量", notes = "设置单位时间内商品的销售数量")
    RestResponse<Void> addOrModifyItemSalesCount(@RequestBody ItemStatReqDto itemStatReqDto);

    @PutMapping("/status")
    @ApiOperation(value = "批量修改商品状态", notes = "批量修改商品状态")
    RestResponse<Void> batchModifyItemStatus(@RequestBody ItemModifyStatusReqDto itemModifyStatusReqDto);

}
