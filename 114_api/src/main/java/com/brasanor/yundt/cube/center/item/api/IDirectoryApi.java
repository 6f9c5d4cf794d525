package com.brasanor.yundt.cube.center.item.api;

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
 * 目录服务API接口
 */
@Api(tags = "商品中心：目录服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/dir", url = "${yundt.cube.center.item.api:}")
public interface IDirectoryApi {

    /**
     * 新增目录
     *
     * @param rootDirectoryReqDto
     * @return
     */
    @PostMapping(value = "/root")
    @ApiOperation(value = "新增目录接口")
    RestResponse<Long> addRootDirectory(@Valid @RequestBody RootDirectoryReqDto rootDirectoryReqDto);

    /**
     * 新增目录项
     *
     * @param directoryReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增目录项", notes = "新增目录项，要保证目录存在")
    RestResponse<Long> addDirectory(@Validated @RequestBody DirectoryReqDto directoryReqDto);

    /**
     * 批量初始化类目
     * @param directoryCreateReqDtos
     * @return
     */
    @PostMapping(value = "/addDir/list")
    @ApiOperation(value = "批量初始化类目", notes = "批量初始化类目")
    RestResponse<Void> addDirList(@Validated @RequestBody List<DirectoryCreateReqDto> directoryCreateReqDtos);

    /**
     * 修改目录索引
     *
     * @param rootDirectoryReqDto
     * @return
     */
    @PutMapping(value = "/root")
    @ApiOperation(value = "修改目录", notes = "目录id")
    RestResponse<Void> modifyRootDirectory(@Validated @RequestBody RootDirectoryReqDto rootDirectoryReqDto);

    /**
     * 修改目录项
     *
     * @param directoryReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改目录项")
    RestResponse<Void> modifyDirectory(@Validated @RequestBody DirectoryReqDto directoryReqDto);

    /**
     * 更新目录状态
     *
     * @param id 目录id
     * @param status 对应的目录状态
     * @return
     */
    @PutMapping(value = "/{id}/status/{status}")
    @ApiOperation(value = "修改目录状态", notes = "修改目录状态")
    RestResponse<Void> modifyDirStatus(@PathVariable("id") Long id, @PathVariable("status") Integer status);

    /**
     * 合并目录
     *
     * @param targetDirId 目的目录id
     * @param sourceDirIds  原目录id
     * @return
     */
    @PutMapping(value = "/{targetDirId}/merge/dir/{sourceDirIds}")
    @ApiOperation(value = "合并目录", notes = "目录id")
    RestResponse<Void> mergeDirectory(@PathVariable("targetDirId") Long targetDirId, @PathVariable("sourceDirIds") String sourceDirIds);

    /**
     * 目录项排序
     *
     * @param id 需要移动排序的目录项id
     * @param directorySortUpdate 排序信息
     * @return
     */
    @PutMapping(value = "/sort/{id}")
    @ApiOperation(value = "目录排序", notes = "sortType=排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)")
    RestResponse<Void> sortDirectory(@NotNull(message = "目录ID不允许为空") @PathVariable("id") Long id, @RequestBody DirectorySortUpdateDto directorySortUpdate);

    /**
     * 指定交换位置的目录
     *
     * @param directorySortUpdate sourceDirId=原目录ID
     *                            targetDirId=位移目录ID
     * @return
     */
    @PutMapping(value = "/sort")
    @ApiOperation(value = "目录排序-指定交换位置的目录", notes = "sourceDirId=原目录ID,targetDirId=位移目录ID")
    RestResponse<Void> sortDirectory(@RequestBody DirectorySortUpdateDto directorySortUpdate);

    /**
     * 初始化目录
     *
     * @return
     */
    @PutMapping(value = "/init", produces = "application/json")
    RestResponse<Void> initDirTree();

    /**
     * 删除目录项
     *
     * @param dirId
     *            删除目录项目录id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除目录项,根据目录ID删除")
    RestResponse<Void> removeDirectory(@NotNull @PathVariable("id") Long dirId);

    /**
     * 删除目录索引
     *
     * @param id
     *            删除目录索引id
     * @return
     */
    @DeleteMapping(value = "/root/{indexId}")
    @ApiOperation(value = "删除目录索引", notes = "目录id")
    RestResponse<Void> removeRootDirectory(@NotNull @PathVariable("indexId") Long id);

}
