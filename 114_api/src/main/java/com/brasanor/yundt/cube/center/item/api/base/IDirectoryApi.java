package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 目录索引信息表 前端控制器
 * </p>
 *
 */
@Api(tags = "商品中心：目录服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IDirectoryApi",
        path = "/v1/dir", url = "${yundt.cube.center.item.api:}")
public interface IDirectoryApi {

    /**
     * 新增目录接口
     *
     * @param
     * @return
     */
    @PostMapping("/root")
    @ApiOperation(value = "新增目录接口")
    RestResponse<Long> addRootDirectory(@Valid @RequestBody RootDirectoryReqDto rootDirectoryReqDto);

    /**
     * 新增目录项
     *
     * @param
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增目录项", notes = "新增目录项，要保证目录存在")
    RestResponse<Long> addDirectory(@Validated @RequestBody DirectoryReqDto directoryReqDto);

    /**
     * 批量初始化类目
     *
     * @param
     * @return
     */
    @PostMapping(value = "/addDir/list")
    @ApiOperation(value = "批量初始化类目", notes = "批量初始化类目")
    RestResponse<Void> addDirList(@Validated @RequestBody List<DirectoryCreateReqDto> directoryCreateReqDtos);

    /**
     * 修改目录
     *
     * @param
     * @return
     */
    @PutMapping("/root")
    @ApiOperation(value = "修改目录", notes = "目录id")
    RestResponse<Void> modifyRootDirectory(@Validated @RequestBody RootDirectoryReqDto rootDirectoryReqDto);

    /**
     * 修改目录项
     *
     * @param
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改目录项")
    RestResponse<Void> modifyDirectory(@Validated @RequestBody DirectoryReqDto directoryReqDto);

    /**
     * 修改目录状态
     *
     * @param id
     * @return
     */
    @PutMapping(value = "/{id}/status/{status}")
    @ApiOperation(value = "修改目录状态", notes = "修改目录状态，status=0禁用 1启用")
    RestResponse<Void> modifyDirStatus(@PathVariable("id") Long id, @PathVariable("status") Integer status);

    /**
     * 合并目录
     *
     * @param
     * @return
     */
    @PutMapping(value = "/{targetDirId}/merge/dir/{sourceDirIds}")
    @ApiOperation(value = "合并目录", notes = "目录id，targetDirId=目标目录ID，sourceDirIds=被合并目录ID，不支持复数")
    RestResponse<Void> mergeDirectory(@PathVariable("targetDirId") Long targetDirId, @PathVariable("sourceDirIds") String sourceDirIds);

    /**
     * 目录排序，sort不规律时请使用compatSortDirectory
     * @param id
     * @return
     */
    @PutMapping(value = "/sort/{id}")
    @ApiOperation(value = "目录排序(如果sort不是规律的使用另一个接口)", notes = "sortType=排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)")
    RestResponse<Void> sortDirectory(@NotNull(message = "目录ID不允许为空") @PathVariable("id") Long id, @RequestBody DirectorySortUpdateDto directorySortUpdateDto);

    /**
     * 目录排序，兼容sort不规律的情况
     * @param id
     * @return
     */
    @PutMapping(value = "/compatible/sort/{id}")
    @ApiOperation(value = "目录排序(兼容sort 不规律的情况)", notes = "sortType=排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)")
    RestResponse<Void> compatSortDirectory(@NotNull(message = "目录ID不允许为空") @PathVariable("id") Long id, @RequestBody DirectorySortUpdateDto directorySortUpdateDto);

    /**
     * 目录排序，交换指定目录的位置
     *
     * @param
     * @return
     */
    @PutMapping(value = "/sort")
    @ApiOperation(value = "目录排序-指定交换位置的目录", notes = "sourceDirId=原目录ID,targetDirId=位移目录ID")
    RestResponse<Void> sortDirectory(@RequestBody DirectorySortUpdateDto directorySortUpdateDto);

    /**
     * 目录树初始化
     *
     *
     * @return
     */
    @PutMapping(produces = "application/json", value = "/init")
    RestResponse<Void> initDirTree();

    /**
     * 删除目录项,根据目录ID删除
     *
     * @param id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除目录项,根据目录ID删除", notes = "删除目录项,根据目录ID删除 \n id:目录ID")
    RestResponse<Void> removeDirectory(@NotNull @PathVariable(value = "id") Long id);


    /**
     * 删除目录索引
     *
     * @return
     */
    @DeleteMapping("/root/{indexId}")
    @ApiOperation(value = "删除目录索引", notes = "目录索引id")
    RestResponse<Void> removeRootDirectory(@NotNull @PathVariable("indexId") Long indexId);




    /**
     * 删除目录索引
     *
     * @return
     */
    @DeleteMapping("/root/by/{rootId}")
    @ApiOperation(value = "删除目录索引(通过rootId)", notes = "rootId")
    RestResponse<Void> removeRootDirectoryByRootId(@NotNull @PathVariable("rootId") Long rootId);


}
