/*
 * Declares a Feign client for the item center's property service. Each method becomes an HTTP GET
 * under /v1/prop on the configured service, and the reply is read into a RestResponse. Property
 * names can be fetched by id, by keyword search, by a paged filter, or by directory and usage
 * type. Property groups can be fetched by id, by keyword search, or by a paged filter, and the
 * remaining methods return directory-to-property and item-to-property relations. The calls share
 * no state and need no particular order. The search and paged methods all use optional pageNum and
 * pageSize query parameters, declared with defaults of 1 and 10.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameSearchRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to yundt-cube-center-item when the property is unset. The url
 * property defaults to empty, and with no URL Feign resolves the service by that name. contextId
 * keeps this client's bean apart from the other clients in this package that point at the same
 * service name.
 */
@Api(tags = "商品中心：属性服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", url = "${yundt.cube.center.item.api:}", path = "/v1/prop", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IPropQueryApi")
public interface IPropQueryApi {

    /**
     * 根据主键id查询属性名
     *
     * @param propNameId 属性名id主键
     * @return PropNameRespDto 属性名
     */
    @GetMapping(value = "/{propNameId}", produces = {"application/json"})
    @ApiOperation(value = "根据主键Id查询属性名", notes = "根据主键Id查询属性名 \n propNameId:属性名ID")
    @ApiImplicitParams({
            // Swagger metadata only: the value is actually bound by @PathVariable below. Renaming
            // the path segment therefore means changing the mapping template, the @PathVariable
            // name and this name together, for example so that 42 still goes out as /v1/prop/42.
            @ApiImplicitParam(name = "propNameId", value = "属性名Id", dataType = "Long", paramType = "path")
    })
    RestResponse<PropNameRespDto> queryPropNameById(@PathVariable(name = "propNameId") Long propNameId);

    /**
     * 根据关键字查询属性名
     *
     * @param keyword 属性名关键字
     * @return PropNameSearchRespDto 属性名查询结果
     */
    @GetMapping(value = "/search/propName", produces = {"application/json"})
    @ApiOperation(value = "根据关键字模糊查询属性名", notes = "根据关键字模糊查询属性名")
    @ApiImplicitParams({
            // keyword is a required @RequestParam, while the paging parameters are optional. A
            // call with only keyword set and null paging values describes page 1 of 10 results
            // under the declared defaults.
            @ApiImplicitParam(name = "keyword", value = "属性名关键字", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "分页", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query")
    })
    RestResponse<PropNameSearchRespDto> queryPropNameByName(@RequestParam("keyword") String keyword,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 分页查询属性名
     *
     * @param propNameReqDto 属性名查询dto
     * @return PageInfo<PropNameRespDto> 分页属性名
     */
    @GetMapping(value = "/propName/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询属性名列表", notes = "分页查询属性名列表")
    @ApiImplicitParams({
            // propNameReqDto is documented as one parameter but is not sent as one.
            // @SpringQueryMap spreads its fields into individual query parameters next to pageNum
            // and pageSize. @Valid and @ModelAttribute describe how those parameters are validated
            // and rebound into the DTO when read as a Spring MVC endpoint.
            @ApiImplicitParam(name = "propNameReqDto", value = "属性名查询条件", dataType = "PropNameReqDto"),
            @ApiImplicitParam(name = "pageNum", value = "分页", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query")
    })
    RestResponse<PageInfo<PropNameRespDto>> queryPropNameByPage(@Valid @SpringQueryMap @ModelAttribute PropNameReqDto propNameReqDto,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据目录id查询属性/属性组
     *
     * @param dirId 目录id
     * @return List<DirPropRelationRespDto> 目录下属性列表
     */
    @GetMapping(value = "/dir/prop/relation/{dirId}", produces = {"application/json"})
    @ApiOperation(value = "根据目录id查询属性/属性组", notes = "根据目录id查询属性/属性组")
    @ApiImplicitParams({
            // dirId is the only input. The reply is a plain list, so every property or property
            // group tied to that directory comes back in one response with no paging.
            @ApiImplicitParam(name = "dirId", value = "目录属性主键Id", dataType = "Long", paramType = "path")
    })
    RestResponse<List<DirPropRelationRespDto>> queryDirPropRelationById(@PathVariable(name = "dirId") Long dirId);

    /**
     * 根据属性组主键id查询属性组
     *
     * @param propGroupId 属性组id主键
     * @return PropGroupRespDto 属性组
     */
    @GetMapping(value = "/propGroup/{propGroupId}", produces = {"application/json"})
    @ApiOperation(value = "根据主键Id查询属性组", notes = "根据主键Id查询属性组")
    @ApiImplicitParams({
            // Same single-id lookup as queryPropNameById, but routed under /propGroup so the two
            // id spaces never share a URL.
            @ApiImplicitParam(name = "propGroupId", value = "属性组主键id", dataType = "Long", paramType = "path")
    })
    RestResponse<PropGroupRespDto> queryPropGroupById(@PathVariable(name = "propGroupId") Long propGroupId);

    /**
     * 根据关键字查询属性组
     *
     * @param keyword 属性组关键字
     * @return PropGroupSearchRespDto 属性组查询结果
     */
    @GetMapping(value = "/search/propGroup", produces = {"application/json"})
    @ApiOperation(value = "根据关键字模糊查询属性组", notes = "根据关键字模糊查询属性组")
    @ApiImplicitParams({
            // Mirrors queryPropNameByName for groups: keyword is required and paging follows the
            // same optional 1 and 10 defaults.
            @ApiImplicitParam(name = "keyword", value = "属性组关键字", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "分页", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query")
    })
    RestResponse<PropGroupSearchRespDto> queryPropGroupByName(@RequestParam("keyword") String keyword,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 分页查询属性组
     *
     * @param propGroupReqDto 属性组查询dto
     * @return PageInfo<PropGroupRespDto> 分页dto
     */
    @GetMapping(value = "/propGroup/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询属性组列表", notes = "分页查询属性组列表")
    @ApiImplicitParams({
            // As with the property-name page query, the DTO's fields travel flattened into query
            // parameters rather than as a body, because the call is a GET.
            @ApiImplicitParam(name = "propGroupReqDto", value = "属性组请求dto", dataType = "PropGroupReqDto"),
            @ApiImplicitParam(name = "pageNum", value = "分页", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query")
    })
    RestResponse<PageInfo<PropGroupRespDto>> queryPropGroupByPage(@Valid @SpringQueryMap @ModelAttribute PropGroupReqDto propGroupReqDto,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10")  Integer pageSize);

    /**
     * 查询商品属性关联列表
     *
     * @param filter 查询条件
     * @return List<ItemPropRelationRespDto> 商品属性关联列表
     */
    @GetMapping(value = "/item/prop/relation", produces = {"application/json"})
    @ApiOperation(value = "查询商品属性关联列表", notes = "查询商品属性关联列表，filter=ItemPropRelationReqDto")
    @ApiImplicitParams({
            // filter goes out as one plain string query parameter, and the notes name its shape as
            // ItemPropRelationReqDto. No conversion happens here, so the caller must produce that
            // string, and an omitted value is not allowed because the parameter is required.
            @ApiImplicitParam(name = "filter", value = "查询条件", dataType = "ItemPropRelationReqDto")
    })
    RestResponse<List<ItemPropRelationRespDto>> queryItemPropRelation(@RequestParam("filter") String filter);

    /**
     * 根据目录ID和属性组用途查询类目下的属性名列表
     * @param dirId       目录ID
     * @param usageType  属性组用途
     * @return List<PropNameRespDto> 属性名列表
     */
    @GetMapping("/{dirId}/propName")
    @ApiOperation(value = "根据目录ID和属性组用途查询类目下的属性名列表", notes = "根据目录ID和属性组用途查询类目下的属性名列表")
    RestResponse<List<PropNameRespDto>> queryPropNameListByDirId(@PathVariable("dirId") Long dirId, @RequestParam(value = "usageType",required = false) Integer usageType);
}
