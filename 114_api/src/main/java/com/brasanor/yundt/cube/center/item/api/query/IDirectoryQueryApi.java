/*
 * Declares a Feign client for reading the item service's directory data under /v1/dir, either as
 * flat lists or as trees built from TreeDto nodes. No filter parameter here sets required = false,
 * so each one is required and callers must send it.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirIndexRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirectoryItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/dir", url = "${yundt.cube.center.item.api:}")
@Api(tags = "商品中心：目录服务接口")
public interface IDirectoryQueryApi {
    @ApiOperation(value = "根据目录id查询目录", notes = "目录查询接口")
    @GetMapping(value = "/{id}")
    public RestResponse<DirectoryItemRespDto> queryDirById(@PathVariable("id") Long id);

    /**
     * The empty mapping value means this call targets /v1/dir itself, with only the filter query
     * parameter added.
     */
    @ApiOperation(value = "根据条件查询目录", notes = "目录查询接口")
    @GetMapping(value = "")
    RestResponse<List<DirectoryItemRespDto>> queryDirectoryItem(@RequestParam(name = "filter") String filter);

    @ApiOperation(value = "根据条件查询目录树", notes = "目录查询接口:rootId:根目录ID集合：{dirUsage=?}")
    @GetMapping(value = "/tree")
    public RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeByFilter(@RequestParam(name = "filter") String filter);

    /**
     * The id path segment picks the root of a single tree, which comes back as one TreeDto rather
     * than a list. The filter must still be supplied.
     */
    @ApiOperation(value = "根据rootId查询目录树", notes = "目录查询接口:rootId:根目录ID集合：{rootId=?}")
    @GetMapping(value = "/{id}/tree")
    public RestResponse<TreeDto<DirectoryItemRespDto>> queryDirectoryTree(@NotNull @PathVariable("id") Long id, @RequestParam(name = "filter") String filter);

    @ApiOperation(value = "根据条件查询目录树", notes = "返回的目录树会附带目录索引的信息")
    @GetMapping(value = "/tree/detail")
    public RestResponse<List<TreeDto<DirIndexRespDto>>> queryDirTreeDetail(@RequestParam(name = "filter") String filter);
}
