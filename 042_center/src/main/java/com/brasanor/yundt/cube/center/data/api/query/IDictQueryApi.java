/*
 * Declares an OpenFeign client for dictionary entries. The interface carries no base path, so each
 * method maps its full URL, mixing /v2/dict and /v3/dict-entry forms. The service name is read
 * from yundt.cube.center.data.api.name and defaults to yundt-cube-center-data, and the empty
 * default URL leaves routing to that name. Lookups key entries by tenant, group code and code, and
 * return one entry, all entries in a group, or a filtered page.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 字典提供者接口，提供外部rest调用,， 作为服务提供者
 */
@Api(tags = "基础数据中心：字典项数据查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IDictQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}")
public interface IDictQueryApi {

    /**
     * v2 form with every key in the path: tenantId 7, groupCode g and code c give GET
     * /v2/dict/7/g/c.
     */
    @RequestMapping(value = "/v2/dict/{tenantId}/{groupCode}/{code}", method = RequestMethod.GET)
    @ApiOperation(value = "查询字典", notes = "根据分组和code查询字典数据")
    @ApiImplicitParams({
            // The implicit params only describe the endpoint in Swagger. Runtime binding comes
            // from the @PathVariable annotations on the method.
            @ApiImplicitParam(name = "tenantId", value = "租户id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "groupCode", value = "分组", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "code", value = "code", dataType = "string", paramType = "path", required = true)
    })
    RestResponse<DictDto> queryByGroupCodeAndCode(@PathVariable("tenantId") Long tenantId,
                                                  @PathVariable("groupCode") String groupCode,
                                                  @PathVariable("code") String code);

    /**
     * v3 form moves tenantId out of the path into the query string, so the same lookup becomes GET
     * /v3/dict-entry/by-group-code/g/by-code/c?tenantId=7.
     */
    @RequestMapping(value = { "/v3/dict-entry/by-group-code/{groupCode}/by-code/{code}" }, method = RequestMethod.GET)
    @ApiOperation(value = "v3查询字典", notes = "根据分组和code查询字典数据")
    @ApiImplicitParams({
            // As above, these annotations only feed the docs. At runtime tenantId is bound from
            // the query string by @RequestParam.
            @ApiImplicitParam(name = "tenantId", value = "租户id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "groupCode", value = "分组", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "code", value = "code", dataType = "string", paramType = "path", required = true)
    })
    RestResponse<DictDto> queryByGroupCodeAndCodeV3(@RequestParam("tenantId") Long tenantId,
                                                    @PathVariable("groupCode") String groupCode,
                                                    @PathVariable("code") String code);


    /**
     * Two paths share this mapping. Only the v2 path holds a {tenantId} placeholder, and
     * required=false lets a request on the v3 path bind tenantId as null instead of failing.
     */
    @RequestMapping(value = { "/v2/dict/{tenantId}/{groupCode}/list", "/v3/dict-entry/by-group-code/{groupCode}" }, method = RequestMethod.GET)
    @ApiOperation(value = "查询指定分组下的字典集合", notes = "查询指定分组下的字典集合,groupCode:分组。")
    @ApiImplicitParams({@ApiImplicitParam(name = "tenantId", value = "租户id", dataType = "long", paramType = "path",required = true),
            @ApiImplicitParam(name = "groupCode", value = "分组", dataType = "string", paramType = "path",required = true)})
    RestResponse<List<DictDto>> queryByGroupCode(@PathVariable(value = "tenantId", required = false) Long tenantId, @PathVariable("groupCode") String groupCode);


    /**
     * Unlike the other paged clients, the filter arrives as one string parameter named filter
     * rather than as a DTO spread into fields. Page defaults are 1 and 10, and both the v2 and v3
     * paths map here.
     */
    @GetMapping(value = { "/v2/dict/page", "/v3/dict-entry" })
    @ApiOperation(
            value = "根据查询条件查询枚举数据",
            notes = "filter=DictDto"
    )
    RestResponse<PageInfo<DictDto>> queryByPage(@RequestParam("filter") String filter,
                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1")
                                                                        Integer pageNum,
                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10")
                                                                        Integer pageSize);
}
