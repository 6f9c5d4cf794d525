/*
 * Declares a Feign client for the user-center extension endpoints under /v1/extension, which add,
 * update, read and delete extra properties attached to an object identified by a name and a
 * numeric id. All four methods map to the same /{objectName}/{id} template and differ only in HTTP
 * verb, so the verb alone selects the operation. The extra properties travel as a raw String body
 * rather than a typed DTO, so the caller owns their format, and a read returns the same kind of
 * String. Every call answers with a RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name defaults to yundt-cube-center-user and the url property defaults to empty; with
 * an empty url Spring Cloud OpenFeign resolves the target by that service name instead of a fixed
 * address.
 */
@Api(tags = "用户中心：属性扩展服务，支持User、Person的扩展")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/extension", url = "${yundt.cube.center.user.api:}")
public interface IExtensionApi {

    /**
     * POST here and PUT below take identical arguments on the same path, so the verb is the only
     * thing that separates adding properties from updating them; extraParams is sent verbatim as
     * the request body.
     */
    @RequestMapping(value = "/{objectName}/{id}", method = RequestMethod.POST)
    @ApiOperation(value = "扩展对象属性", notes = "请求参数为：\n\t objectName:对象名  \n\t id:主键Id")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "objectName", value = "对象名称", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "id", value = "对象主键Id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "extraParams", value = "扩展属性", required = true)
    })
    RestResponse<Long> addTableExtraProperty(@PathVariable(value = "objectName") String objectName, @PathVariable(value = "id") Long id, @RequestBody String extraParams);

    @RequestMapping(value = "/{objectName}/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改对象扩展属性", notes = "请求参数为：\n\t objectName:对象名  \n\t id:主键Id")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "objectName", value = "对象名称", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "id", value = "对象主键Id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "extraParams", value = "扩展属性", required = true)
    })
    RestResponse<Long> updateTableExtraProperty(@PathVariable(value = "objectName") String objectName, @PathVariable(value = "id") Long id, @RequestBody String extraParams);


    /**
     * filter is declared required and goes in the query string next to the two path values; the
     * stored properties come back as a String rather than a parsed object.
     */
    @RequestMapping(value = "/{objectName}/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "查找对象扩展属性", notes = "请求参数为：\n\t objectName:对象名  \n\t id:主键Id")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "objectName", value = "对象名称", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "id", value = "对象主键Id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "filter", dataType = "string", paramType = "query", required = true)
    })
    RestResponse<String> find(@PathVariable(value = "objectName") String objectName, @PathVariable(value = "id") Long id, @RequestParam("filter") String filter);

    /**
     * DELETE carries no body and answers RestResponse<Void>, so callers learn only success or
     * failure from the wrapper.
     */
    @RequestMapping(value = "/{objectName}/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除对象扩展属性", notes = "请求参数为：\n\t objectName:对象名  \n\t id:主键Id")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "objectName", value = "对象名称", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "id", value = "对象主键Id", dataType = "long", paramType = "path", required = true)
    })
    RestResponse<Void> deleteTableExtraProperty(@PathVariable(value = "objectName") String objectName, @PathVariable(value = "id") Long id);

}
