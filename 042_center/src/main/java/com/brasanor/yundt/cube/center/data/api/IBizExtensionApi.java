/*
 * Declares a Spring Cloud OpenFeign client for the data center's business extension-point
 * endpoints under /v2/biz-extension, covering extension points, their implementations and
 * per-tenant implementation values. Spring builds the proxy at runtime, so each method call
 * becomes one HTTP request and its answer comes back wrapped in RestResponse. The target service
 * name is read from a property, with yundt-cube-center-data as the fallback. The url property
 * defaults to empty, in which case OpenFeign resolves the service by that name. The methods are
 * independent, with no shared state or required call order.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.BizExtImplCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplValueReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.BizExtensionCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplModifyReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.BizExtensionModifyReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.BizExtensionRemoveDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.ConfigImportDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 基础数据中心：扩展点服务
 * </p>
 *
 */
@Api(tags = "基础数据中心：扩展点服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-data-api-IBizExtensionApi",
        name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}",
        path = "/v2/biz-extension",
        url = "${yundt.cube.center.data.api:}"
)
public interface IBizExtensionApi {

    @PostMapping("")
    @ApiOperation(value = "新增业务扩展点信息. ", notes = "新增业务扩展点信息")
    RestResponse<String> addBizExtension(@RequestBody BizExtensionCreateReqDto reqDto);

    /**
     * Bulk creation sends the whole list as the JSON body, while portion is an optional query
     * parameter. The call returns a ConfigImportDto rather than the String that the single add
     * returns.
     */
    @PostMapping("/batch")
    @ApiOperation(value = "批量新增业务扩展点信息. ", notes = "批量新增业务扩展点信息")
    RestResponse<ConfigImportDto> importBizExtension(@RequestBody List<BizExtensionCreateReqDto> portions, @RequestParam(value = "portion", required = false) Integer portion);

    @PutMapping("")
    @ApiOperation(value = "修改业务扩展点信息. ", notes = "修改业务扩展点信息. ")
    RestResponse<Void> modifyBizExtension(@RequestBody BizExtensionModifyReqDto modifyReqDto);


    @DeleteMapping("")
    @ApiOperation(value = "删除业务扩展点信息. ", notes = "删除业务扩展点信息. ")
    RestResponse<Void> removeBizExtension(@SpringQueryMap BizExtensionRemoveDto removeDto);


    @PostMapping("/bextImplCode/")
    @ApiOperation(value = "新增业务扩展点实现信息. ", notes = "新增业务扩展点实现信息. ")
    RestResponse<String> addBizExtImpl(@RequestBody BizExtImplCreateReqDto extImplCreateReqDto);


    @PutMapping("/bextImplCode")
    @ApiOperation(value = "修改业务扩展点实现信息. ", notes = "修改业务扩展点实现信息. ")
    RestResponse<Void> modifyBizExtImpl(@RequestBody BizExtensionImplModifyReqDto implModifyReqDto);
    @DeleteMapping("/bextImpl")
    @ApiOperation(value = "删除业务扩展点实现信息. ", notes = "删除业务扩展点实现信息. ")
    RestResponse<Void> removeBizExtImpl(@SpringQueryMap BizExtImplRemoveDto removeDto);

    @PostMapping("/value")
    @ApiOperation(value = "为租户全量设置扩展点具体实现(覆盖方式)", notes = "为租户全量设置扩展点具体实现(覆盖方式)")
    RestResponse<Void> setBizExtImplValue(@Valid @RequestBody List<BizExtImplValueReqDto> reqDtos);
}
