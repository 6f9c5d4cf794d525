/*
 * Declares a Feign client for the business space endpoints under /v1/biz-space, resolved from the
 * same service-name and URL properties as the other query clients here. Every method issues a GET,
 * flattens its request DTO into query parameters with @SpringQueryMap, and marks that DTO @Valid.
 * Two request types are reused: BizSpaceReqDto serves the code lookup and the configured-values
 * query, and BizSpaceTreeReqDto serves both the full tree and the code-only relation view.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceConfigValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceTreeDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 查询业务空间服务
 */
@Api(tags = {"基础数据中心：配置项管理业务空间服务"})
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/biz-space",
        url = "${yundt.cube.center.data.api:}",
        contextId = "com-brasanor-yundt-cube-center-data-api-query-IBizSpaceQueryApi")
public interface IBizSpaceQueryApi {

    // Sits on /code because the paged query below takes the base path. The DTO's fields become the
    // query string.
    @GetMapping("/code")
    @ApiOperation(value = "根据code查询业务空间", notes = "根据code查询业务空间")
    @Capability(capabilityCode = "basicdata.biz-space.query-by-code")
    RestResponse<BizSpaceRespDto> queryByCode(@SpringQueryMap @Valid BizSpaceReqDto bizSpaceReq);

    // pageNum and pageSize fall back to 1 and 10 when absent. The filter DTO is sent as query
    // parameters next to them.
    @GetMapping("")
    @ApiOperation(value = "业务空间分页数据", notes = "业务空间分页数据")
    @Capability(capabilityCode = "basicdata.biz-space.query-by-page")
    RestResponse<PageInfo<BizSpaceRespDto>> queryByPage(@SpringQueryMap @Valid BizSpaceQueryReqDto bizSpaceQuery,
                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    // Returns the linked data built into a tree. getBizSpaceRelation takes the same request and
    // reply types but fills in only codes and key fields.
    @GetMapping("/tree")
    @ApiOperation(value = "查询业务空间关联的信息，构建树", notes = "查询业务空间关联的信息，构建树")
    @Capability(capabilityCode = "basicdata.biz-space.get-biz-space-tree")
    RestResponse<BizSpaceTreeDto> getBizSpaceTree(@SpringQueryMap @Valid BizSpaceTreeReqDto bizSpaceTreeReq);

    // In the reply shape given in the notes, configuration items sit under the space, each naming
    // its capability as parentCode, and option entries sit as their children.
    @GetMapping("/relation")
    @ApiOperation(value = "查询业务空间关联的信息,只返回关联信息的code", notes = "查询业务空间关联的信息,只返回关联信息的code," +
            "配置项类型、业务参数选项值等关键信息；层级结构为\"data\": {\n" +
            "\t 业务空间基本信息,\n" +
            "    \"children\": [\n" +
            "      {\n" +
            "\t\t\"code\": \"配置项code\",\n" +
            "        \"parentCode\": \"能力code\"\n" +
            "        \"children\": [\n" +
            "          {\n" +
            "\t\t\t配置项选项信息\n" +
            "          }\n" +
            "        ],\n" +
            "       \n" +
            "      }\n" +
            "    ]\n" +
            "  }")
    @Capability(capabilityCode = "basicdata.biz-space.get-biz-space-relation")
    RestResponse<BizSpaceTreeDto> getBizSpaceRelation(@SpringQueryMap @Valid BizSpaceTreeReqDto bizSpaceTreeReq);

    // Takes the same request DTO as queryByCode. It returns a list of values set on the
    // configuration items linked to the space, not the space itself.
    @GetMapping("/value")
    @ApiOperation(value = "查询业务空间关联的配置项设置的值列表", notes = "查询业务空间关联的配置项设置的值列表")
    @Capability(capabilityCode = "basicdata.biz-space.query-config-value")
    RestResponse<List<BizSpaceConfigValueRespDto>> queryConfigValue(@SpringQueryMap @Valid BizSpaceReqDto bizSpaceReq);
}
