/*
 * Declares an OpenFeign client for package endpoints under /v2/package. It covers two kinds of
 * package modification, marking a package packed, and creating, updating and deleting split
 * configurations. The service name comes from a property with a default, and the URL property
 * defaults to empty, so the target is resolved by service name unless a URL is set. Every call
 * returns a RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.shipping.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageModReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackagePackedReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageSplitConfigCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageSplitConfigUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 发货单拆包信息
 * </p>
 */
@Api(tags="库存中心：包裹物流管理服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url="${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v2/package")
public interface IPackageApi {

    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "手动修改发货单拆包情况", notes = "手动修改发货单拆包情况 \t\n packageReqDto:手动修改发货单拆包情况Dto")
    RestResponse<Void> modifyPackage(@Valid @RequestBody PackageReqDto packageReqDto);

    @PutMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "修改包裹信息", notes = "修改包裹信息 \t\n id:包裹id \t\n packageReqDto:修改包裹信息请求Dto")
    RestResponse<Void> modifyPackage(@PathVariable("id") Long id, @RequestBody PackageModReqDto packageModReqDto);

    /**
     * Packs the package with the path id, with packing details in the body.
     */
    @PutMapping(value = "/{id}/packed", produces = "application/json")
    @ApiOperation(value = "打包包裹", notes = "打包包裹 \t\n id:包裹id \t\n packedReqDto:打包包裹请求Dto")
    RestResponse<Void> packed(@PathVariable("id") Long id, @RequestBody PackagePackedReqDto packagePackedReqDto);


    /**
     * Creates a split configuration from a validated body. The response payload is a Long.
     */
    @PostMapping(value = "/split-config", produces = "application/json")
    @ApiOperation(value = "新增拆包配置", notes = "新增拆包配置 \t\n packageSplitConfigQueryReqDto:拆包配置请求Dto")
    RestResponse<Long> addPackageSplitConfig(@Valid @RequestBody PackageSplitConfigCreateReqDto packageSplitConfigCreateReqDto);

    /**
     * Updates the split configuration named by the path id. The id must be non-null and the body
     * is validated.
     */
    @PutMapping(value = "/split-config/{id}", produces = "application/json")
    @ApiOperation(value = "修改拆包配置信息", notes = "修改拆包配置信息 \t\n id:拆包配置id \t\n packageSplitConfigQueryReqDto:拆包配置请求Dto")
    RestResponse<Void> modifyPackageSplitConfig(@NotNull(message = "拆包配置id不能为空")@PathVariable("id") Long id, @Valid @RequestBody PackageSplitConfigUpdateReqDto packageSplitConfigUpdateReqDto);

    /**
     * Both delete calls send filter as a raw string query parameter holding the JSON object shown
     * in the operation notes.
     */
    @DeleteMapping(value = "/split-config/{id}", produces = "application/json")
    @ApiOperation(value = "根据id删除拆包配置", notes = "根据id删除拆包配置 \t\n id:拆包配置id \t\n filter {\"instanceId\":0,\"tenantId\":1}")
    RestResponse<Void> removeConfigById(@NotNull(message = "拆包配置id不能为空")@PathVariable("id") Long id, @RequestParam("filter") String filter);

    @DeleteMapping(value = "/split-config/code/{code}", produces = "application/json")
    @ApiOperation(value = "根据code删除拆包配置", notes = "根据code删除拆包配置 \t\n code:拆包配置编码code \t\n filter {\"instanceId\":0,\"tenantId\":1}")
    RestResponse<Void> removeConfigByCode(@NotNull(message = "拆包配置code不能为空")@PathVariable("code") String code, @RequestParam("filter") String filter);


}
