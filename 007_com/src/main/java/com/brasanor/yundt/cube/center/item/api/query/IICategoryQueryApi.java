/*
 * Declares a Feign client for the item center's directory (category) endpoints under
 * /v1/category/item. Category lookups return data as a flat list, as trees of TreeDto nodes, or as
 * the parent or child categories of one id. The item queries first resolve a category's upper and
 * lower levels and then return the goods linked to them, most as PageInfo pages and one as a plain
 * list. The methods are independent: none needs an earlier call or shares client state.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.DirCategoryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCategoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>商品中心：目录服务</p>
 *
 */
@Api(tags = "商品中心：目录服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
	contextId = "com-brasanor-yundt-cube-center-item-api-query-IICategoryQueryApi",
	path = "/v1/category/item", url = "${yundt.cube.center.item.api:}")
public interface IICategoryQueryApi {

	/**
	 * Takes no arguments and returns the whole category list in one response. The mapped path
	 * keeps its trailing slash, so requests go to /getCategoryList/.
	 */
	@GetMapping(value = "/getCategoryList/")
	@ApiOperation(value = "查询类目信息", notes = "查询类目信息")
	RestResponse<List<ItemCategoryRespDto>> getCategoryList();
	
	/**
	 * Looks up a single directory entry whose code is placed in the URL path.
	 */
	@GetMapping(value = "/queryDirectoryByCode/{code}")
	@ApiOperation(value = "根据类目编码查询类目", notes = "根据类目编码查询类目")
	RestResponse<DirectoryItemRespDto> queryDirectoryByCode(@PathVariable(value = "code") String code);

	/**
	 * 接口功能描述：根据后台类目查询商品信息-支持查询类目的上下级查询
	 */
	@PostMapping(value = "/getParentCategoryList")
	@ApiOperation(value = "根据后台类目查询商品信息-支持查询类目的上下级查询", notes = "根据后台类目先查询类目的上下级类目，再查询类目关联的商品信息")
	RestResponse<PageInfo<ItemRespDto>> getItemByDirCategory(@Validated @RequestBody DirCategoryReqDto reqDto);

	/**
	 * 接口功能描述：根据后台类目查询商品信息-支持查询类目的上下级查询（有缓存）
	 */
	@PostMapping(value = "/getBackDirCategory")
	@ApiOperation(value = "根据后台类目查询商品信息-支持查询类目的上下级查询(有缓存)", notes = "根据后台类目先查询类目的上下级类目，再查询类目关联的商品信息(有缓存)")
	RestResponse<List<ItemRespDto>> getBackDirCategory(@Validated @RequestBody DirCategoryReqDto reqDto);

	/**
	 * 接口功能描述：根据前台类目查询商品信息-支持查询类目的上下级查询
	 */
	@PostMapping(value = "/getItemByFrontCategory")
	@ApiOperation(value = "根据前台类目查询商品信息-支持查询类目的上下级查询", notes = "根据后台类目先查询类目的上下级类目，支持任意前台类目查询")
	RestResponse<PageInfo<ItemRespDto>> getItemByFrontCategory(@RequestBody DirCategoryReqDto reqDto);

	/**
	 * Unlike the DTO-based item queries, this one takes only a directory id and paging values as
	 * query parameters. Omitting pageNum or pageSize means page 1 with 10 rows.
	 */
	@PostMapping(value = "/queryItemByDirCategoryId")
	@ApiOperation(value = "任意后台目录Id查询商品信息", notes = "任意后台目录Id查询商品信息")
	RestResponse<PageInfo<ItemRespDto>> queryItemByDirCategoryId(@RequestParam("dirId") Long dirId,
                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * 接口功能描述：目录查询接口:rootId:根目录ID集合：{dirUsage=?},
	 */
	@GetMapping(value = "/tree")
	@ApiOperation(value = "根据条件查询目录树,不会返回目录索引信息", notes = "目录查询接口:rootId:根目录ID集合：{dirUsage=?},filter=RootDirectoryReqDto")
	RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeByFilter(@RequestParam(value = "filter") String filter);
	
	/**
	 * Although it is mapped to POST, the id is sent as a query parameter, not in the request body.
	 * The response lists the parent categories of that id.
	 */
	@PostMapping(value = "/queryParentCategorys")
	@ApiOperation(value = "根据类目ID查询父级类目", notes = "根据类目ID查询父级类目")
	public RestResponse<List<DirCategoryRespDto>> queryParentCategorys(@RequestParam(value = "id") Long id);
    
    /**
     * Works like queryParentCategorys but in the other direction: it has the same
     * POST-with-query-parameter shape and returns the child categories of the given id.
     */
    @PostMapping(value = "/queryChildCategorys")
    @ApiOperation(value = "根据类目ID查询子级类目", notes = "根据类目ID查询子级类目")
	public RestResponse<List<DirCategoryRespDto>> queryChildCategorys(@RequestParam(value = "id") Long id);

	/**
	 * Sends the codes as a list-valued query parameter and returns the matching directory entries
	 * as a flat list, not a tree.
	 */
	@PostMapping(value = "/queryDirByCodes")
	@ApiOperation(value = "根据类目code查询类目", notes = "根据类目code查询类目")
	RestResponse<List<DirectoryItemRespDto>> queryDirByCodes(@RequestParam(value = "codes") List<String> codes);
}
