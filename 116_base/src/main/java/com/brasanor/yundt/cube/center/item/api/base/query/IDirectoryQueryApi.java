/*
 * Declares the OpenFeign client for directory reads under /v1/dir. It covers single and batch
 * lookups, trees built from a filter or a root id, the property groups of a directory, and
 * mappings between back-end, front-end and shop directories. Criteria are sent either as one
 * filter query string or, on the POST methods, as a request body.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirTreeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirIndexRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same item service name and URL properties as the brand client; its own contextId keeps
 * its Feign configuration distinct.
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/dir", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IDirectoryQueryApi")
@Api(tags = "商品中心：目录服务接口")
public interface IDirectoryQueryApi {
    /**
     * 根据目录id查询目录
     *
     * @param id 目录id
     * @return dir
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据目录id查询目录", notes = "根据目录id查询目录信息及引用目录信息")
    RestResponse<DirectoryItemRespDto> queryDirById(@PathVariable("id") Long id);

    /**
     * All four query parameters are required; busType is numeric while dirType is a string.
     */
    @GetMapping("/queryShopDir")
    @ApiOperation(value = "根据商品id、店铺id查询商品店铺类目", notes = "商品店铺类目查询接口")
    RestResponse<List<DirectoryItemRespDto>> queryShopDirList(@RequestParam("itemId") Long itemId, @RequestParam(value = "shopId") Long shopId,
                                                              @RequestParam(value = "busType") Integer busType, @RequestParam(value = "dirType") String dirType);

    /**
     * The empty mapping binds to the base path itself, so this is a GET on /v1/dir.
     */
    @GetMapping("")
    @ApiOperation(value = "根据条件查询目录", notes = "目录查询接口,filter=DirectoryReqDto")
    RestResponse<List<DirectoryItemRespDto>> queryDirectoryItem(@RequestParam("filter") String filter);

    /**
     * Returns a list of TreeDto roots rather than a single tree.
     */
    @GetMapping("/tree")
    @ApiOperation(value = "根据条件查询目录树,不会返回目录索引信息", notes = "目录查询接口:rootId:根目录ID集合：{dirUsage=?},filter=RootDirectoryReqDto")
    RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeByFilter(@RequestParam("filter") String filter);


    @GetMapping("/{id}/tree")
    @ApiOperation(value = "根据rootId查询目录树", notes = "目录查询接口:rootId:根目录ID集合：{rootId=?}，filter=DirectoryReqDto")
    RestResponse<TreeDto<DirectoryItemRespDto>> queryDirectoryTree(@NotNull @PathVariable("id") Long id, @RequestParam("filter") String filter);

    /**
     * Takes the same filter shape as the plain tree query, but its nodes carry DirIndexRespDto
     * instead of DirectoryItemRespDto.
     */
    @GetMapping("/tree/detail")
    @ApiOperation(value = "根据条件查询目录树，会返回目录索引信息", notes = "返回的目录树会附带目录索引的信息，filter=RootDirectoryReqDto")
    RestResponse<List<TreeDto<DirIndexRespDto>>> queryDirTreeDetail(@RequestParam("filter") String filter);

    /**
     * dirIds is one comma-joined string, e.g. "3,7,12", not a repeated parameter.
     */
    @GetMapping("/ids")
    @ApiOperation(value = "根据目录id列表批量查询目录", notes = "批量查询，多个逗号隔开")
    RestResponse<List<DirectoryItemRespDto>> queryDirByIds(@RequestParam("dirIds") String dirIds);

    /**
     * The path has no leading slash; Spring joins it to the base as /v1/dir/{dirId}/propGroup.
     * usage is optional.
     */
    @GetMapping("{dirId}/propGroup")
    @ApiOperation(value = "查询类目下的属性组信息", notes = "查询类目下的属性组信息")
    RestResponse<List<PropGroupRespDto>> queryPropGroupListByDirId(@PathVariable("dirId") Long dirId, @RequestParam(value = "usage", required = false) Integer usage);


    /**
     * 根据目录id查询目录,
     * 返回 目录树详情中的基本信息
     *
     * @return dir
     */
    @GetMapping("/base/ids")
    @ApiOperation(value = "查询目录基本信息", notes = "查询目录基本信息")
    RestResponse<DirectoryItemRespDto> queryBaseInfo(@RequestParam("id") Long id);

    /**
     * 根据条件查询目录树,缓存结果
     *
     * @param reqDto dirTree查询条件
     */
    @PostMapping(value = "/base/tree")
    @ApiOperation(value = "根据条件查询目录树,不会返回目录索引信息", notes = "根据条件查询目录树,不会返回目录索引信息，有缓存")
    RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirTree(@RequestBody DirTreeReqDto reqDto);

	/**
	 * Returns trees for a back-end id and dirUsage, with shopId optional; the next two methods
	 * return only directory ids.
	 */
	@GetMapping("/getfront/byId")
	@ApiOperation("根据后台id查找前台类目")
	RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeById(@RequestParam("id") Long id,@RequestParam("dirUsage") String dirUsage,
																			 @RequestParam(value = "shopId",required = false) Long shopId);

	@GetMapping("/getDirId/byBackId")
	@ApiOperation("根据后台id查找前台类目")
	RestResponse<List<Long>>queryListDirById(@RequestParam("id") Long id,@RequestParam("dirUsage") String dirUsage);

    /**
     * Like queryListDirById, but adds an optional shopId.
     */
    @GetMapping("/getDirId/byBackIdOrShopDirId")
    @ApiOperation("根据后台id查找前台类目和店铺类目")
    RestResponse<List<Long>>queryFontDirIdsByBackId(@RequestParam("id") Long id,@RequestParam("dirUsage") String dirUsage,
                                                       @RequestParam(value = "shopId",required = false) Long shopId);

	/**
	 * Unlike the other methods, the result is a bare List<Long> rather than one wrapped in
	 * RestResponse, so callers get no response code to check.
	 */
	@GetMapping("/getBack/byId")
	@ApiOperation("根据前台、店铺id查找后台类目名称")
    List<Long> selectBackNameById(@RequestParam("id") Long id);

    /**
     * The ids go in the request body; the outer list holds one inner list of level entries per
     * directory.
     */
    @PostMapping("/levels")
    @ApiOperation(value = "批量查询目录层级信息", notes = "批量查询目录层级信息,响应格式list[list[一级，二级，当前类目]]")
    RestResponse<List<List<DirectoryItemRespDto>>> queryLevels(@RequestBody List<Long> dirIds);

    /**
     * Takes a DirectoryReqDto body rather than a single id; the result is a flat list of ids that
     * includes the starting directory.
     */
    @ApiOperation(value = "查询指定目录id的下级目录(包含自身)", notes = "查询指定目录id的下级目录(包含自身)，返回所有的目录id")
    @PostMapping("/sub-dir-list")
    RestResponse<List<Long>> queryLinkAndChildDirIdListByDirId(@RequestBody DirectoryReqDto reqDto);
}
