/*
 * Declares a Feign client for member rights definitions under /v1/member/rights, sharing the
 * service-name and url properties of the other member clients. Definitions are added, updated and
 * removed here, and a member claims a right through the receive endpoint. All four mappings
 * declare that they produce application/json.
 */
package com.brasanor.yundt.cube.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.request.RightsDefineReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.RightsReceiveReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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
 * 会员权益 接口服务层
 */
@Api(tags = "会员中心：会员权益")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member/rights", url = "${yundt.cube.center.member.api:}")
public interface IRightsApi {

    /**
     * Posts to the bare prefix, since value is "", and returns the new definition's id.
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增会员权益定义", notes = "新增会员权益定义")
    RestResponse<Long> addRightsDefine(@Valid @RequestBody RightsDefineReqDto reqDto);

    @PutMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "修改会员权益定义", notes = "修改会员权益定义")
    RestResponse<Long> updateRightsDefine(@NotNull(message = "id不能为空") @PathVariable("id") Long id,@Valid @RequestBody RightsDefineReqDto reqDto);

    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "根据ID列表删除会员权益定义", notes = "根据ID列表删除会员权益定义")
    RestResponse<Void> removeRightsDefine(@NotNull(message = "会员权益定义id不能为空") @PathVariable("ids") List<Long> ids,@RequestParam("instanceId")Long instanceId,@RequestParam("tenantId")Long tenantId);

    /**
     * Posts the validated receive DTO to /receive and returns no data.
     */
    @PostMapping(value = "/receive", produces = "application/json")
    @ApiOperation(value = "领取会员权益", notes = "领取会员权益")
    RestResponse<Void> rightsReceive(@Valid @RequestBody RightsReceiveReqDto rightsReceiveReqDto);

}
