/*
 * Declares the Feign client for the item service's /v1/item endpoints, covering item versions,
 * tags, publishing, shelving, auditing, directory links, deletion, cart checks and timed shelf
 * tasks. The target service name comes from the property yundt.cube.center.item.api.name, with
 * yundt-cube-center-item as the default. An empty url property leaves Feign to resolve that name
 * instead of calling a fixed address. Every call returns a RestResponse wrapper, which carries a
 * Long, a list of ItemRespDto or nothing. Many delete and lookup calls pass several ids as one
 * String path segment, so callers must build that segment themselves. publishItem takes the id of
 * a stored version rather than a version body.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemTagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemVersionReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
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
 * 商品接口服务API接口 <br>
 */
@Api(tags = "商品中心：商品服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item", url = "${yundt.cube.center.item.api:}")
public interface IItemApi {

        /**
         * 新增版本
         *
         * @param itemVersionReqDto
         * @return
         */
        @PostMapping("/version")
        @ApiOperation(value = "新增版本", notes = "新增版本,")
        RestResponse<Long> addItemVersion(@Validated @RequestBody ItemVersionReqDto itemVersionReqDto);

        /**
         * 批量新增版本
         *
         * @param itemVersionReqDtos
         * @return
         */
        @PostMapping("/version/batch")
        @ApiOperation(value = "批量新增版本", notes = "批量新增版本")
        RestResponse<Void> batchAddItemVersion(@Validated @RequestBody List<ItemVersionReqDto> itemVersionReqDtos);

        /**
         * 给商品打标签
         *
         * @param itemTagReqDtos
         * @return
         */
        @PostMapping("/tag")
        @ApiOperation(value = "给商品打标签", notes = "给商品打标签")
        RestResponse<Void> addItemTag(@Validated @RequestBody List<ItemTagReqDto> itemTagReqDtos);

        /**
         * 发布指定版本的商品
         *
         * @param versionId
         * @return
         */
        @PostMapping("/publish/{versionId}")
        @ApiOperation(value = "发布商品", notes = "根据versionId查询指定的版本信息进行发布 \t\n " +
                        "versionId:版本Id")
        RestResponse<Long> publishItem(@NotNull @PathVariable("versionId") Long versionId);


        /**
         * 批量上架商品 <br>
         *
         * @param itemShelfReqDtos
         * @return
         */
        @PostMapping(value = "/shelf")
        @ApiOperation(value = "批量上架", notes = "批量上架")
        RestResponse<Void> onShelfItem(@Validated @NotNull @RequestBody List<ItemShelfReqDto> itemShelfReqDtos);

        /**
         * 给商品挂目录
         *
         * @param itemId
         * @param dirIds
         * @return
         */
        @PostMapping("/{itemId}/dir/{dirIds}")
        @ApiOperation(value = "创建已上架商品跟目录的关系", notes = "创建已上架商品跟目录的关系")
        RestResponse<Void> addItemDir(
                        @NotNull(message = "id不允许为空") @PathVariable("itemId") Long itemId,
                        @NotNull(message = "目录id不允许为空") @PathVariable("dirIds") String dirIds,
                        @RequestParam("shopId") Long shopId, @RequestParam("channelId") Long channelId);

        /**
         * 修改版本 <br>
         *
         * @param itemVersionReqDto
         * @return
         */
        @PutMapping(value = "/version")
        @ApiOperation(value = "修改版本", notes = "修改版本")
        RestResponse<Long> modifyItemVersion(@Validated @RequestBody ItemVersionReqDto itemVersionReqDto);

        /**
         * 审核商品<br>
         *
         * @param itemAuditReqDto
         * @return
         */
        @PutMapping(value = "/audit")
        @ApiOperation(value = "审核商品", notes = "审核商品 \t\n " +
                        "auditDto:商品审核Dto")
        RestResponse<Long> auditItem(@Validated @RequestBody ItemAuditReqDto itemAuditReqDto);


        /**
         * 批量下架商品
         *
         * @param itemIds
         * @return
         */
        @DeleteMapping("/shelf/{itemIds}")
        @ApiOperation(value = "批量下架商品", notes = "批量下架商品")
        RestResponse<Void> offShelfItem(@PathVariable(name = "itemIds") String itemIds);

        @DeleteMapping("/shelf")
        @ApiOperation(value = "批量下架商品", notes = "批量下架商品")
        RestResponse<Void> offShelfItem(@RequestBody List<OffItemReqDto> offItemReqDto);

        /**
         * 根据版本id(主键id)删除版本信息
         * 
         * @param versionIds
         * @return
         */
        @DeleteMapping(value = "/version/{versionIds}")
        @ApiOperation(value = "根据版本id(主键id)删除版本信息", notes = "根据版本id(主键id)删除版本信息")
        RestResponse<Void> removeItemVersion(@NotNull(message = "版本id不能为空") @PathVariable("versionIds") String versionIds);

        /**
         * 根据id删除商品，以及商品相关属性
         *
         * @param ids
         * @return
         */
        @DeleteMapping(value = "/{ids}")
        @ApiOperation(value = "删除商品", notes = "根据id删除商品，以及商品相关属性 \t\n " +
                        "ids：商品Id")
        RestResponse<Void> removeItem(@NotNull @PathVariable("ids") String ids);

        /**
         * 按商品跟目录关系id下架商品 <br>
         *
         * @param dirItemIds
         * @return
         */
        @DeleteMapping(value = "/shelf/relation/{dirItemIds}")
        @ApiOperation(value = "商品下架", notes = "指定商品跟目录关系id进行下架")
        RestResponse<Void> deleteDirItemByIds(
                        @NotNull @RequestParam(name = "dirItemIds") String dirItemIds);

        /**
         * 删除商品标签
         *
         * @param id
         * @param tagIds
         * @return
         */
        @DeleteMapping(value = "/{id}/tag/{tagIds}")
        @ApiOperation(value = "删除商品标签", notes = "移除商品标签 \t\n " +
                        "id:商品id \t\n " +
                        "tagId: 标签id")
        RestResponse<Void> removeItemTag(@NotNull @PathVariable(name = "id") Long id,
                        @NotNull @PathVariable(name = "tagIds") String tagIds);

        /**
         * 根据购物车商品ID进行失效商品校验
         *
         * @param itemIds
         * @param filter  筛选条件
         * @return
         */
        @GetMapping("/{itemIds}")
        @ApiOperation(value = "根据购物车商品ID进行失效商品校验", notes = "根据购物车商品ID进行失效商品校验")
        RestResponse<List<ItemRespDto>> CheckShoppingCartItemInvalid(
                        @PathVariable(name = "itemIds") String itemIds,
                        @RequestParam(value = "filter") String filter);

        @ApiOperation(value = "修改定时上下架任务", notes = "修改定时上下架任务")
        @PutMapping("/shelf/task")
        RestResponse<Void> modifyShelfTask(@RequestBody List<ShelfTaskUpdateReqDto> onlineReqDtos);

        @ApiOperation(value = "删除定时上下架任务", notes = "删除定时上下架任务")
        @DeleteMapping("/shelf/task/{ids}")
        RestResponse<Void> removeShelfTask(@PathVariable(name = "ids") List<Long> ids,
                        @RequestParam(value = "instanceId") Long instanceId, @RequestParam(value = "tenantId") Long tenantId);
}
