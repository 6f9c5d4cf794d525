/*
 * Declares a Spring Cloud OpenFeign client for dictionary entries held by a remote service under
 * the path prefix /v2/pcp-dict. Callers can look entries up by code, by group and code, by one
 * group, or by a list of groups, and can add entries with or without a group. Each method returns
 * a RestResponse wrapper, so callers unwrap the payload themselves.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpGroupDictDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to yundt-cube-center-data. The url property defaults to empty, and
 * in that case OpenFeign resolves the service by name rather than by a fixed address.
 */
@Api(tags = "PCP字典表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IPcpDictApi",
        value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}",
        url = "${yundt.cube.center.data.api:}",
        path = "/v2/pcp-dict")
public interface IPcpDictApi {

    @ApiOperation(value = "根据key查询字典列表", notes = "根据key查询字典列表")
    @GetMapping(value = {"/queryByCode"})
    RestResponse<DictDto> queryByCode(@RequestParam("code") String code);

    /**
     * The Java parameter names are shifted: the parameter named code is sent as groupCode, and the
     * one named value is sent as code.
     */
    @ApiOperation(value = "根据分组和key查询字典列表", notes = "根据分组和key查询字典列表")
    @GetMapping(value = {"/queryByGroupCodeAndCode"})
    RestResponse<DictDto> queryByGroupCodeAndCode(@RequestParam("groupCode")String code, @RequestParam("code") String value);

    @ApiOperation(value = "根据分组查询字典列表", notes = "根据分组查询字典列表")
    @GetMapping(value = {"/queryByGroupCode"})
    RestResponse<List<DictDto>> queryByGroupCode(@RequestParam("groupCode") String code);

    /**
     * Both saveDict overloads use GET, so code, value and any group code travel as query
     * parameters. This overload takes no group and maps to /default/saveDict.
     */
    @ApiOperation(value = "新增字典", notes = "新增字典")
    @GetMapping(value = {"/default/saveDict"})
    RestResponse<Void> saveDict(@RequestParam("code") String code, @RequestParam("value") String value);

    @ApiOperation(value = "新增字典", notes = "新增字典")
    @GetMapping(value = {"/saveDict"})
    RestResponse<Void> saveDict(@RequestParam("groupCode")String groupCode, @RequestParam("code") String code, @RequestParam("value") String value);

    /**
     * The group codes go out as a JSON array in the POST body, not as query parameters.
     */
    @ApiOperation(value = "批量根据分组查询字典列表", notes = "批量根据分组查询字典列表")
    @PostMapping(value = {"/queryByGroupCodeList"})
    RestResponse<List<PcpGroupDictDto>> queryByGroupCodeList(@RequestBody List<String> code);
}
