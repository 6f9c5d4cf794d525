/*
 * Declares an OpenFeign client for the credit service's customer archive endpoints under
 * /v1/archives, with add, modify and remove calls. It uses the same service name and url
 * placeholder as its sibling clients, and relies on its own contextId to stay separate from them.
 */
package com.brasanor.yundt.cube.center.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.ArchivesReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 信贷客户档案表 前端控制器接口
 * </p>
 *
 */
@Api(tags = "信贷客户档案表服务")
@FeignClient(name = "yundt-cube-center-credit", path = "/v1/archives", url = "${yundt.cube.center.credit.api:}", contextId = "com-brasanor-yundt-cube-center-credit-api-IArchivesApi")
public interface IArchivesApi {

    /**
     * Posts the ArchivesReqDto to /v1/archives/addArchives, and the reply is a Long inside
     * RestResponse.
     */
    @PostMapping(value = "/addArchives")
    @ApiOperation(value = "新增信贷客户档案表", notes = "新增信贷客户档案表")
    RestResponse<Long> addArchives( @RequestBody ArchivesReqDto archivesDto);

    /**
     * Sends a PUT carrying the same ArchivesReqDto type that addArchives uses, to
     * /v1/archives/modifyArchives.
     */
    @PutMapping(value = "/modifyArchives")
    @ApiOperation(value = "修改信贷客户档案表", notes = "修改信贷客户档案表")
    RestResponse<Void> modifyArchives( @RequestBody ArchivesReqDto archivesDto);

    /**
     * Sends a DELETE to /v1/archives/removeArchives with ids as a query parameter, as in ?ids=....
     */
    @DeleteMapping(value = "/removeArchives")
    @ApiOperation(value = "删除信贷客户档案表", notes = "删除信贷客户档案表")
    RestResponse<Void> removeArchives( @RequestParam("ids") String ids);

}
