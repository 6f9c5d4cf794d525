/*
 * Declares a Feign client for the business identity endpoints under /v1/biz-id of the data
 * service. The service name and an optional fixed URL come from properties, and the service name
 * has a default. Each method issues a GET and wraps its result in RestResponse. The two paged
 * queries flatten a request DTO into query parameters, while the other lookups take codes
 * directly. The methods are independent, with no shared state and no required call order.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizConfigResDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdAndBizSpaceDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 业务身份查询服务
 */
@Validated
@Api(tags = "基础数据中心：配置项管理：业务身份服务")
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/biz-id",
        url = "${yundt.cube.center.data.api:}",
        contextId = "com-brasanor-yundt-cube-center-data-api-query-IBizIdQueryApi")
public interface IBizIdQueryApi {

    /**
     * Maps to the base path itself, so the call becomes GET /v1/biz-id?code=... on the service.
     * tenantId is optional and may be passed as null. code must be present and is marked
     * non-blank.
     */
    @GetMapping("")
    @ApiOperation(value = "根据code查询业务身份", notes = "根据code查询业务身份, tenantId废弃，改由上下文获取")
    @Capability(capabilityCode = "basicdata.biz-id.query-by-code")
    RestResponse<BizIdQueryResDto> queryByCode(@RequestParam(value = "tenantId",required = false) Long tenantId,
                                               @RequestParam(value = "code") @NotBlank(message = "业务身份编码不能为空") String code);

    @GetMapping("/biz-space")
    @ApiOperation(value = "查询当前业务身份、业务空间信息", notes = "查询当前业务身份、业务空间信息")
    @Capability(capabilityCode = "basicdata.biz-id.query-biz-id-and-biz-space")
    RestResponse<BizIdAndBizSpaceDto> queryBizIdAndBizSpace(@RequestParam(value = "bizIdCode") String bizIdCode,
                                                            @RequestParam(value = "bizSpaceCode") String bizSpaceCode);

    @GetMapping("/page")
    @ApiOperation(value = "业务身份分页数据", notes = "查询业务身份数据")
    @Capability(capabilityCode = "basicdata.biz-id.query-by-page")
    RestResponse<PageInfo<BizIdQueryResDto>> queryByPage(@SpringQueryMap BizIdQueryReqDto bizIdQuery,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Uses the same paging scheme and defaults as queryByPage, page 1 of size 10. It filters with
     * a space query DTO and returns business spaces rather than identities.
     */
    @GetMapping("/space")
    @ApiOperation(value = "根据业务身份查询条件查询业务空间数据", notes = "根据业务身份查询条件查询业务空间数据")
    @Capability(capabilityCode = "basicdata.biz-id.query-biz-space-by-page")
    RestResponse<PageInfo<BizSpaceRespDto>> queryBizSpaceByPage(@SpringQueryMap SpaceIdQueryReqDto spaceIdQuery,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Returns a plain list rather than a page. spaceCode and idCode are both required and marked
     * non-blank, and tenantId may be left null.
     */
    @GetMapping("/space-id-configs")
    @ApiOperation(value = "根据业务空间编码和业务身份编码查询配置", notes = "根据业务空间编码和业务身份编码查询配置")
    @ApiImplicitParams({
            // These entries only describe the parameters for the Swagger docs. Binding and the
            // required checks come from the @RequestParam annotations on the method itself.
            @ApiImplicitParam(name = "tenantId", value = "租户id 废弃，改由上下文获取",paramType = "query"),
            @ApiImplicitParam(name = "spaceCode", value = "业务空间编码",paramType = "query", required = true),
            @ApiImplicitParam(name = "idCode", value = "业务身份编码",paramType = "query", required = true)
    })
    @Capability(capabilityCode = "basicdata.biz-id.query-biz-space-id-configs")
    RestResponse<List<BizConfigResDto>> queryBizSpaceIdConfigs(@RequestParam(value = "tenantId",required = false) Long tenantId,
                                                               @RequestParam(value = "spaceCode") @NotBlank(message = "业务空间编码不能为空") String spaceCode,
                                                               @RequestParam(value = "idCode") @NotBlank(message = "业务身份编码不能为空") String idCode);
}
