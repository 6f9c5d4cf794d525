/*
 * Declares a Spring Cloud OpenFeign client. Each method becomes an HTTP call under /v1/dir on the
 * item center service, and every call returns a RestResponse wrapper. The service name and an
 * optional fixed base URL come from configuration properties; while the URL property keeps its
 * empty default, the service is found by that name. Path variables fill the URL template and
 * request bodies are sent as JSON. The calls cover root directory indexes, directory items with
 * their status, merging and ordering, a parameterless default-tree setup, and the property groups
 * bound to each directory. The client keeps no state between calls, but adding a directory item
 * expects its directory to already exist. sortDirectory is overloaded: one form takes a directory
 * id in the path, the other carries the source and target directory ids in the body.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CommanderInfoMQDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>商品类目服务接口</p>
 *
 */
@Api(tags = "商品中心：目录服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IDirectoryApi", path = "/v1/dir",  url="${yundt.cube.center.item.api:}")
public interface IDirectoryApi {

    /**
     * <p>
     * 新增目录索引
     * </p>
     *
     * @param rootDirectoryReq 新增目录项DTO
     * @return 新增结果
     */
    @PostMapping(value = "/root")
    @ApiOperation("新增目录接口")
    RestResponse<Long> addRootDirectory(@Valid @RequestBody RootDirectoryReqDto rootDirectoryReq);

    /**
     * <p>
     * 新增目录项
     * </p>
     * <p>新增目录项，要保证目录存在</p>
     *
     * @param directoryReq 新增目录项
     * @return 新增结果
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增目录项", notes = "新增目录项，要保证目录存在")
    RestResponse<Long> addDirectory(@Validated @RequestBody DirectoryReqDto directoryReq);

    /**
     * <p>
     * 批量初始化类目
     * </p>
     *
     * @param reqList 待创建的类目列表
     * @return 处理结果
     */
    @PostMapping(value = "/addDir/list")
    @ApiOperation(value = "批量初始化类目", notes = "批量初始化类目")
    RestResponse<Void> addDirList(@Validated @RequestBody List<DirectoryCreateReqDto> reqList);

    /**
     * <p>
     * 修改目录
     * </p>
     *
     * @param directoryOutReqDto 修改目录项的DTO
     * @return 修改结果
     */
    @PutMapping(value = "/root")
    @ApiOperation(value = "修改目录", notes = "目录id")
    RestResponse<Void> modifyRootDirectory(@Validated @RequestBody RootDirectoryReqDto directoryOutReqDto);

    /**
     * <p>
     * 修改目录项
     * </p>
     *
     * @param directoryReqDto 修改目录项的DTO
     * @return 修改结果
     */
    @PutMapping(value = "")
    @ApiOperation("修改目录项")
    RestResponse<Void> modifyDirectory(@Validated @RequestBody DirectoryReqDto directoryReqDto);

    /**
     * <p>
     * 修改目录项状态
     * </p>
     *
     * @param id     目录ID
     * @param status 状态
     * @return 修改结果
     */
    @PutMapping(value = "/{id}/status/{status}")
    @ApiOperation(value = "修改目录状态", notes = "修改目录状态，status=0禁用 1启用")
    RestResponse<Void> modifyDirStatus(@PathVariable(name = "id") Long id, @PathVariable(name = "status") Integer status);

    /**
     * <p>
     * 合并目录项
     * </p>
     *
     * @param targetDirId  目标目录ID
     * @param sourceDirIds 被合并目录ID
     * @return 修改结果
     */
    @PutMapping(value = "/{targetDirId}/merge/dir/{sourceDirIds}")
    @ApiOperation(value = "合并目录", notes = "目录id，targetDirId=目标目录ID，sourceDirIds=被合并目录ID，不支持复数")
    RestResponse<Void> mergeDirectory(
            @PathVariable(name = "targetDirId") Long targetDirId,
            @PathVariable(name = "sourceDirIds") String sourceDirIds);

    /**
     * 目录排序
     *
     * @param id            目录ID
     * @param sortUpdateDto 排序参数
     * @return 排序结果
     */
    @PutMapping(value = "/sort/{id}")
    @ApiOperation(value = "目录排序(如果sort不是规律的使用另一个接口)", notes = "sortType=排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)")
    RestResponse<Void> sortDirectory(@NotNull(message = "目录ID不允许为空") @PathVariable(value = "id") Long id, @RequestBody DirectorySortUpdateDto sortUpdateDto);

    /**
     * 兼容目录排序 用于sort 不规律的情况
     *
     * @param id            目录ID
     * @param sortUpdateDto 排序参数
     * @return 排序结果
     */
    @PutMapping(value = "/compatible/sort/{id}")
    @ApiOperation(value = "目录排序(兼容sort 不规律的情况)", notes = "sortType=排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)")
    RestResponse<Void> compatSortDirectory(@NotNull(message = "目录ID不允许为空") @PathVariable(value = "id") Long id, @RequestBody DirectorySortUpdateDto sortUpdateDto);

    /**
     * 指定类目与指定类目交换位置
     *
     * @param updateDto 交换参数
     * @return 排序结果
     */
    @PutMapping(value = "/sort")
    @ApiOperation(value = "目录排序-指定交换位置的目录", notes = "sourceDirId=原目录ID,targetDirId=位移目录ID")
    RestResponse<Void> sortDirectory(@RequestBody DirectorySortUpdateDto updateDto);


    /**
     * <p>
     * 创建系统默认的顶级的分类目录
     * </p>
     *
     * @return 初始化结果
     */
    @PutMapping(value = "/init", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> initDirTree();

    /**
     * <p>
     * 根据目录ID删除目录项
     * </p>
     *
     * @param id id
     * @return 删除结果
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除目录项,根据目录ID删除", notes = "删除目录项,根据目录ID删除 \n id:目录ID")
    RestResponse<Void> removeDirectory(@NotNull @PathVariable(value = "id") Long id);

    /**
     * <p>
     * 删除去掉目录项索引
     * </p>
     *
     * @param id id
     * @return 删除结果
     */
    @DeleteMapping(value = "/root/{indexId}")
    @ApiOperation(value = "删除目录索引", notes = "目录索引id")
    RestResponse<Void> removeRootDirectory(@NotNull @PathVariable(value = "indexId") Long id);

    /**
     * <p>
     * 据rootId删除目录项索引
     * </p>
     *
     * @param rootId rootId
     * @return 删除结果
     */
    @DeleteMapping(value = "/root/by/{rootId}")
    @ApiOperation(value = "删除目录索引(通过rootId)", notes = "rootId")
    RestResponse<Void> removeRootDirectoryByRootId(@NotNull @PathVariable(value = "rootId") Long rootId);

    /**
     * Sends whole property group DTOs for one directory in one POST. removeDirPropGroup uses the
     * same path /{dirId}/propGroup with DELETE, so only the HTTP verb tells the two calls apart.
     */
    @PostMapping(value = "/{dirId}/propGroup")
    @ApiOperation(value = "保存类目下的属性组信息", notes = "保存类目下的属性组信息")
    RestResponse<Void> saveDirPropGroup(@PathVariable(value = "dirId") Long dirId, @RequestBody List<PropGroupReqDto> propGroups);

    /**
     * Unlike saveDirPropGroup, which posts full DTOs, this call posts only property group ids.
     * Because they are in a Set, a repeated id is sent once. The literal segment add cannot be
     * produced by copyDirPropGroup: its target id is a Long, so the client always puts a number in
     * that segment.
     */
    @PostMapping(value = "/{dirId}/propGroup/add")
    @ApiOperation(value = "增加类目下的属性组", notes = "增加类目下的属性组")
    RestResponse<Void> addDirPropGroup(@PathVariable(value = "dirId") Long dirId, @RequestBody Set<Long> propGroupIds);

    /**
     * The usage value is an optional query parameter rather than a path segment, so callers may
     * pass null. The path has the same shape as updateDirPropGroupSort's
     * /{dirId}/{propGroupId}/{action}, and an action of "usage" would build exactly this URL.
     */
    @PostMapping(value = "/{dirId}/{propGroupId}/usage")
    @ApiOperation(value = "修改类目下的属性组用途", notes = "修改类目下的属性组用途")
    RestResponse<Void> updateDirPropGroupUsage(@PathVariable(value = "dirId") Long dirId, @PathVariable(value = "propGroupId") Long propGroupId, @RequestParam(name = "usage", required = false) Integer usage);

    /**
     * Removes several property groups from one directory in a single call. The ids travel in the
     * body of a DELETE request, not in the path.
     */
    @DeleteMapping(value = "/{dirId}/propGroup")
    @ApiOperation(value = "删除类目下的属性组", notes = "删除类目下的属性组")
    RestResponse<Void> removeDirPropGroup(@PathVariable(value = "dirId") Long dirId, @RequestBody Set<Long> propGroupIds);

    /**
     * action is a plain String and nothing on this side limits it to a move direction, so any
     * value reaches the server unchanged. Both ids fill the path and no body is sent.
     */
    @PostMapping(value = "/{dirId}/{propGroupId}/{action}")
    @ApiOperation(value = "上移或者下移类目下的属性组顺序", notes = "上移或者下移类目下的属性组顺序")
    RestResponse<Void> updateDirPropGroupSort(@PathVariable(value = "dirId") Long dirId, @PathVariable(value = "propGroupId") Long propGroupId, @PathVariable(value = "action") String action);

    /**
     * Both directory ids travel in the path and no body is sent. The source id comes first, so
     * swapping the arguments copies the groups in the opposite direction.
     */
    @PostMapping(value = "/{sourceDirId}/propGroup/{targetDirId}")
    @ApiOperation(value = "复制类目下的属性组到指定的类目下", notes = "复制类目下的属性组到指定的类目下")
    RestResponse<Void> copyDirPropGroup(@PathVariable(value = "sourceDirId") Long sourceDirId, @PathVariable(value = "targetDirId") Long targetDirId);

    /**
     * Posts a list of CommanderInfoMQDto objects as the JSON body. Unlike the other calls in this
     * client, which answer with Void or Long, it returns a String payload inside the RestResponse.
     */
    @PostMapping(value = "/initShopDir")
    @ApiOperation(value = "初始化店铺类目", notes = "list")
    public RestResponse<String> initShopDir(@RequestBody List<CommanderInfoMQDto> commanderInfoMQDtoList);
}
