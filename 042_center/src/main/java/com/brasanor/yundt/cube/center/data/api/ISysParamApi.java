/*
 * Deprecated Feign client for business parameters under /v2/param. It creates, imports, modifies
 * and deletes parameters, adds and edits their option items, and sets or deletes their values.
 * Bodies go as JSON, while deletions pass their keys as query parameters or path segments.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamValueReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.ConfigImportDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = {"基础数据中心：业务参数服务"})
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-data-api-ISysParamApi", path = "/v2/param")
@Deprecated
public interface ISysParamApi {

    @ApiOperation(value = "新增业务参数", notes = "新增业务参数")
    @PostMapping
    RestResponse<Long> addSysParam(@Valid @RequestBody SysParamCreateReqDto sysParamCreateReqDto);

    @ApiOperation(value = "批量导入业务参数", notes = "批量导入业务参数   portion 是否部分导入，0 否 1 是")
    @PostMapping("/batch")
    RestResponse<ConfigImportDto> importSysParam(@Valid @RequestBody List<SysParamCreateReqDto> sysParamReqDtos, @RequestParam(value = "portion", required = false) Integer portion);

    @ApiOperation(value = "删除业务参数", notes = "删除业务参数")
    @DeleteMapping("")
    RestResponse<Void> deleteSysParam(@SpringQueryMap SysParamRemoveDto sysParamRemoveDto);

    @ApiOperation(value = "修改业务参数", notes = "修改业务参数")
    @PutMapping()
    RestResponse<Void> modifySysParam(@Valid @RequestBody SysParamModifyReqDto sysParamModifyReqDto);

    @ApiOperation(value = "增加业务参数选项", notes = "增加业务参数选项")
    @PostMapping("/{paramCode}/item")
    RestResponse<Void> addSysParamItem(@PathVariable("paramCode") String paramCode, @Valid @RequestBody List<SysParamItemReqDto> sysParamItemReqDto);

    @ApiOperation(value = "全量设置业务参数值(覆盖方式)", notes = "全量设置业务参数值(覆盖方式)")
    @PostMapping("/{paramCode}/value")
    RestResponse<Void> setSysParamValue(@PathVariable("paramCode") String paramCode, @Valid @RequestBody List<SysParamValueReqDto> reqDtos);

    @ApiOperation(value = "修改业务参数选项", notes = "修改业务参数选项")
    @PutMapping("/param/item")
    RestResponse<Void> modifySysParamItem(@RequestParam("paramCode") String paramCode, @RequestParam("itemCode") String itemCode, @RequestBody SysParamItemModifyReqDto sysParamItemModifyReqDto);

    @ApiOperation(value = "删除业务参数选项", notes = "删除业务参数选项")
    @DeleteMapping("/param/item")
    RestResponse<Void> removeSysParamItem(@RequestParam("paramCode") String paramCode, @RequestParam("itemCode") String itemCode);

    @ApiOperation(value = "删除系统参数值", notes = "删除系统参数值，多个使用英文逗号分隔")
    @DeleteMapping("/value/{ids}")
    RestResponse<Void> deleteSysParamValue(@PathVariable("ids") String id);

    @ApiOperation(value = "为租户全量设置业务参数值(覆盖方式)", notes = "为租户全量设置业务参数值(覆盖方式)")
    @PostMapping("/value")
    RestResponse<Void> setSysParamValueForTenant(@Valid @RequestBody List<SysParamValueReqDto> reqDtos);
}
