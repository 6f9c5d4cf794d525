package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.cube.maven.plugin.scan.dto.ApiBatchDto;
import com.brasanor.cube.maven.plugin.scan.dto.ErrorCodeDto;
import com.brasanor.rest.RestResponse;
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

/**
 * <p>
 * 基础数据中心：API服务 
 * </p>
 *
 */
@Api(tags = "基础数据中心：API服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/api", url = "${yundt.cube.center.data.api:}")
public interface IApi {

    /**
     * 上下架API
     * @param reqDto
     * @return
     */
    @PutMapping(value = "/shelf")
    @ApiOperation(value = "上下架API", notes = "上下架API")
    RestResponse<Void> onShelf(@RequestBody ShelfStatusReqDto reqDto);

    /**
     * 新增场景关联API
     * @param reqDto
     * @return
     */
    @PutMapping(value = "/bind")
    @ApiOperation(value = "新增场景关联API", notes = "新增场景关联API")
    RestResponse<Void> bind(@RequestBody BindApiReqDto reqDto);

    /**
     * 删除场景关联API
     * @param reqDto
     * @return
     */
    @PutMapping(value = "/unbind")
    @ApiOperation(value = "删除场景关联API", notes = "删除场景关联API")
    RestResponse<Void> unBind(@RequestBody UnBindApiReqDto reqDto);

    /**
     * 批量导入api信息 废弃，建议使用功能包上报扫描
     * @param reqDto
     * @return
     */
    @Deprecated
    @PostMapping(value = "/api/batch")
    @ApiOperation(value = "批量导入api信息 废弃，建议使用功能包上报扫描", notes = "批量导入api信息 废弃，建议使用功能包上报扫描")
    RestResponse<Void> addApiBatch(@RequestBody ApiBatchDto reqDto);

    /**
     * 批量导入错误码信息
     * @param errorCodes
     * @return
     */
    @PostMapping(value = "/error-code/batch")
    @ApiOperation(value = "批量导入错误码信息", notes = "批量导入错误码信息")
    RestResponse<Void> addErrorCodeBatch(@RequestBody List<ErrorCodeDto> errorCodes);
}
