/*
 * Declares the remote contract for defining member levels under /v1/memberLevelDefine. It covers
 * add, update, enable or disable, and delete, each a separate HTTP call through an OpenFeign proxy
 * with results wrapped in RestResponse. It uses the same name and url placeholders as the member
 * info interface, so both resolve to the same service.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberLevelDefineCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberLevelDefineUpdateReqDto;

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
 * <p>会员等级定义 接口定义</p>
 *
 */
@Api(tags = "会员中心：会员等级定义")
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/memberLevelDefine", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberLevelDefineApi {

    /**
     * POST /add returns the new level's id. Creation goes to the /add sub-path, not to the bare
     * base path that the level config interface uses.
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增会员等级", notes = "新增会员等级")
    RestResponse<Long> addMemberLevelDefine(@Valid @RequestBody MemberLevelDefineCreateReqDto memberLevelDefineCreateReqDto);

    /**
     * The empty path means the PUT goes to /v1/memberLevelDefine itself. No id appears in the path
     * or query, so the level to change can only be identified from the request body.
     */
    @PutMapping("")
    @ApiOperation(value = "根据指定id修改信息", notes = "根据id修改信息")
    RestResponse<Void> modifyMemberLevelDefine(@Valid @RequestBody MemberLevelDefineUpdateReqDto memberLevelDefineUpdateReqDto);

    /**
     * The state query parameter is documented as 1 to enable and 2 to disable the level. For
     * example, PUT /state/5?state=2 disables level 5.
     */
    @PutMapping("/state/{id}")
    @ApiOperation(value = "启用/停用会员等级（1启用等级2停用等级）", notes = "启用/停用会员等级（1启用等级2停用等级）")
    RestResponse<Void> modifyMemberLevelDefineState(@PathVariable(value = "id") Long id, @RequestParam(value = "state") Integer state);

    @DeleteMapping("/{id}")
    @ApiOperation(value = "根据id删除信息", notes = "根据id删除信息")
    RestResponse<Void> removeById(@NotNull(message = "ID不能为空") @PathVariable("id") Long id);

}
