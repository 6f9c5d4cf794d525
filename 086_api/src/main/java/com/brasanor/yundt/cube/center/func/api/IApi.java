/*
 * Declares a Feign client for API entries on the data-center service under /v1/api: shelving them
 * on or off, binding them to scenes and unbinding them, and bulk importing API and error-code
 * data. Unlike the ability clients, the type itself is not deprecated; only the bulk API import
 * is. The shelf request type comes from the data.api package and is shared with the document
 * client's shelf call.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.dto.ApiBatchDto;
import com.brasanor.yundt.cube.center.data.dto.ErrorCodeDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BindApiReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.UnBindApiReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "基础数据中心：功能包能力地图：API服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/api", url = "${yundt.cube.center.data.api:}")
public interface IApi {

    /**
     * The ShelfStatusReqDto body decides whether the API goes on or off the shelf, so one endpoint
     * serves both directions.
     */
    @PutMapping("/shelf")
    @ApiOperation(value = "上下架API", notes = "上下架API")
    @Capability(capabilityCode = "basicdata.api.on-shelf")
    RestResponse<Void> onShelf(@RequestBody ShelfStatusReqDto shelfStatusVO);


    @PutMapping("/bind")
    @ApiOperation(value = "新增场景关联API", notes = "新增场景关联API")
    @Capability(capabilityCode = "basicdata.api.bind")
    RestResponse<Void> bind(@RequestBody BindApiReqDto bindApi);

    @PutMapping("/unbind")
    @ApiOperation(value = "删除场景关联API", notes = "删除场景关联API")
    @Capability(capabilityCode = "basicdata.api.un-bind")
    RestResponse<Void> unBind(@RequestBody UnBindApiReqDto unBindApiVO);

    /**
     * The full path is /v1/api/api/batch, since this mapping is appended to the client's /v1/api
     * prefix; its notes point callers to function-package scan reports instead.
     */
    @Deprecated
    @PostMapping("/api/batch")
    @ApiOperation(value = "批量导入api信息 废弃，建议使用功能包上报扫描", notes = "批量导入api信息 废弃，建议使用功能包上报扫描")
    @Capability(capabilityCode = "basicdata.api.add-api-batch")
    RestResponse<Void> addApiBatch(@RequestBody ApiBatchDto apiBatchDto);

    /**
     * Sends the whole list as one JSON array body in a single request.
     */
    @PostMapping("/error-code/batch")
    @ApiOperation(value = "批量导入错误码信息", notes = "批量导入错误码信息")
    @Capability(capabilityCode = "basicdata.api.add-error-code-batch")
    RestResponse<Void> addErrorCodeBatch(@RequestBody List<ErrorCodeDto> errorCodeList);
}
