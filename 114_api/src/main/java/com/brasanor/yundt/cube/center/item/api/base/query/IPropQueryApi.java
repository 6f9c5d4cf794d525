/*
 * Declares an OpenFeign client for the item service's property catalog under /v1/prop. It covers
 * property names, property groups, their links to directories and their links to items. Lookups by
 * id put the key in the path, and keyword searches return their own search result DTOs. Paged
 * listings bind a request DTO from query parameters, except item relations, which take a filter
 * string. The Swagger annotations only document the endpoints; routing comes from the Spring
 * mapping annotations, resolved against the configured service name or url.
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
 * <p>
 * 商品属性 查询服务类
 * </p>
 *
 */
@Api(tags = "商品中心：属性服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IPropQueryApi", url = "${yundt.cube.center.item.api:}", path = "/v1/prop")
public interface IPropQueryApi {

    /**
     * 根据id查询属性名
     *
     * @param propNameId 属性名id
     * @return PropName 属性名实体
     */
    @GetMapping(value = "/{propNameId}", produces = "application/json")
    @ApiOperation(value = "根据主键Id查询属性名", notes = "根据主键Id查询属性名 \n propNameId:属性名ID")
    @ApiImplicitParams({
            // produces sets the Accept header on the Feign request, and on the Spring MVC side it
            // refuses, with 406, a request whose Accept header excludes application/json.
            @ApiImplicitParam(name = "propNameId", value = "属性名Id", dataType = "Long", paramType = "path")
    })
    RestResponse<PropNameRespDto> queryPropNameById(@PathVariable("propNameId") Long propNameId);

    /**
     * 根据名字模糊查询属性名
     *
     * @param keyword  属性名关键字
     * @param pageNum  分页
     * @param pageSize 每页大小
     * @return 属性名搜索结果
     */
    @GetMapping(value = "/search/propName", produces = "application/json")
    @ApiOperation(value = "根据关键字模糊查询属性名", notes = "根据关键字模糊查询属性名")
    @ApiImplicitParams({
            // keyword is required by default, unlike the paging parameters, which are optional and
            // fall back to 1 and 10.
            @ApiImplicitParam(name = "keyword", value = "属性名关键字", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "分页", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query")
    })
    RestResponse<PropNameSearchRespDto> queryPropNameByName(@RequestParam(value = "keyword") String keyword,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据查询条件分页查询属性名
     *
     * @param propNameReqDto 属性名查询条件
     * @param pageNum        分页
     * @param pageSize       分页大小
     * @return PageInfo 属性名实体页
     */
    @GetMapping(value = "/propName/page", produces = "application/json")
    @ApiOperation(value = "分页查询属性名列表", notes = "分页查询属性名列表")
    @ApiImplicitParams({
            // @SpringQueryMap makes Feign send each property of propNameReqDto as a query
            // parameter, and @ModelAttribute lets Spring MVC bind them back into the DTO. @Valid
            // asks for the DTO's constraints to be checked during that binding.
            @ApiImplicitParam(name = "propNameReqDto", value = "属性名查询条件", dataType = "PropNameReqDto"),
            @ApiImplicitParam(name = "pageNum", value = "分页", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query")
    })
    RestResponse<PageInfo<PropNameRespDto>> queryPropNameByPage(@Valid @SpringQueryMap @ModelAttribute PropNameReqDto propNameReqDto,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据目录id查询关联的属性/属性组
     *
     * @param dirId 目录id
     * @return List 目录属性关联集合
     */
    @GetMapping(value = "/dir/prop/relation/{dirId}", produces = "application/json")
    @ApiOperation(value = "根据目录id查询属性/属性组", notes = "根据目录id查询属性/属性组")
    @ApiImplicitParams({
            // The id sits after the fixed /dir/prop/relation prefix, so it cannot be confused with
            // the single-segment /{propNameId} lookup. The result is a list, so one directory can
            // yield several relation rows.
            @ApiImplicitParam(name = "dirId", value = "目录属性主键Id", dataType = "Long", paramType = "path")
    })
    RestResponse<List<DirPropRelationRespDto>> queryDirPropRelationById(@PathVariable("dirId") Long dirId);

    /**
     * 根据属性组id查询属性组信息
     *
     * @param propGroupId 属性组id
     * @return PropGroup 属性组实体
     */
    @GetMapping(value = "/propGroup/{propGroupId}", produces = "application/json")
    @ApiOperation(value = "根据主键Id查询属性组", notes = "根据主键Id查询属性组")
    @ApiImplicitParams({
            // Spring MVC prefers the literal /propGroup/page mapping over this pattern, so that
            // path runs the paged listing rather than reading page as an id.
            @ApiImplicitParam(name = "propGroupId", value = "属性组主键id", dataType = "Long", paramType = "path")
    })
    RestResponse<PropGroupRespDto> queryPropGroupById(@PathVariable("propGroupId") Long propGroupId);


    /**
     * 根据属性组名字模糊查询属性组
     *
     * @param keyword  属性组名关键字
     * @param pageNum  分页
     * @param pageSize 每页大小
     * @return 属性组搜索结果
     */
    @GetMapping(value = "/search/propGroup", produces = "application/json")
    @ApiOperation(value = "根据关键字模糊查询属性组", notes = "根据关键字模糊查询属性组")
    @ApiImplicitParams({
            // This follows the property-name keyword search with the same required keyword and
            // paging defaults, but it returns a group-specific search DTO.
            @ApiImplicitParam(name = "keyword", value = "属性组关键字", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "分页", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query")
    })
    RestResponse<PropGroupSearchRespDto> queryPropGroupByName(@RequestParam(value = "keyword") String keyword,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 通过条件分页查询属性组
     *
     * @param propGroupReqDto 属性组查询条件
     * @param pageNum         分页
     * @param pageSize        分页大小
     * @return PageInfo 属性组实体页
     */
    @GetMapping(value = "/propGroup/page", produces = "application/json")
    @ApiOperation(value = "分页查询属性组列表", notes = "分页查询属性组列表")
    @ApiImplicitParams({
            // Binding works as in the property-name page: DTO fields travel as query parameters
            // next to pageNum and pageSize and are validated through @Valid.
            @ApiImplicitParam(name = "propGroupReqDto", value = "属性组请求dto", dataType = "PropGroupReqDto"),
            @ApiImplicitParam(name = "pageNum", value = "分页", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query")
    })
    RestResponse<PageInfo<PropGroupRespDto>> queryPropGroupByPage(@Valid @SpringQueryMap @ModelAttribute PropGroupReqDto propGroupReqDto,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping(value = "/item/prop/relation", produces = "application/json")
    @ApiOperation(value = "查询商品属性关联列表", notes = "查询商品属性关联列表，filter=ItemPropRelationReqDto")
    @ApiImplicitParams({
            // Unlike the paged listings, the criteria arrive as a filter string the server
            // converts itself. No @Valid applies, and the result is an unpaged list.
            @ApiImplicitParam(name = "filter", value = "查询条件", dataType = "ItemPropRelationReqDto")
    })
    RestResponse<List<ItemPropRelationRespDto>> queryItemPropRelation(@RequestParam("filter") String filter);

}
