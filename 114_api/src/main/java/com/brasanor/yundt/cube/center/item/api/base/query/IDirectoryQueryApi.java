package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirIndexRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 目录服务API接口
 * </p>
 */
@Api(tags = "商品中心：目录服务接口")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IDirectoryQueryApi", path = "/v1/dir", url = "${yundt.cube.center.item.api:}")
public interface IDirectoryQueryApi {


    /**
     * 根据目录id查询目录
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据目录id查询目录", notes = "目录查询接口")
    RestResponse<DirectoryItemRespDto> queryDirById(@PathVariable("id") Long id);


    /**
     * 根据条件查询目录
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "")
    @ApiOperation(value = "根据条件查询目录", notes = "目录查询接口,filter=DirectoryReqDto")
    RestResponse<List<DirectoryItemRespDto>> queryDirectoryItem(@RequestParam("filter") String filter);


    /**
     * 根据条件查询目录树
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/tree")
    @ApiOperation(value = "根据条件查询目录树,不会返回目录索引信息", notes = "目录查询接口:rootId:根目录ID集合：{dirUsage=?},filter=RootDirectoryReqDto")
    RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeByFilter(@RequestParam("filter") String filter);

    /**
     * 根据rootId查询目录树
     *
     * @param rootId
     * @param filter
     * @return
     */
    @GetMapping(value = "/{id}/tree")
    @ApiOperation(value = "根据rootId查询目录树", notes = "目录查询接口:rootId:根目录ID集合：{rootId=?}，filter=DirectoryReqDto")
    RestResponse<TreeDto<DirectoryItemRespDto>> queryDirectoryTree(@NotNull @PathVariable("id") Long rootId, @RequestParam("filter") String filter);

    /**
     * 根据条件查询目录树，会返回目录索引的信息
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/tree/detail")
    @ApiOperation(value = "根据条件查询目录树，会返回目录索引信息", notes = "返回的目录树会附带目录索引的信息，filter=RootDirectoryReqDto")
    RestResponse<List<TreeDto<DirIndexRespDto>>> queryDirTreeDetail(@RequestParam("filter") String filter);

    /**
     * 根据目录id列表批量查询目录
     *
     * @param dirIds
     * @return
     */
    @GetMapping(value = "/ids")
    @ApiOperation(value = "根据目录id列表批量查询目录", notes = "批量查询，多个逗号隔开")
    RestResponse<List<DirectoryItemRespDto>> queryDirByIds(@RequestParam("dirIds") String dirIds);

}
