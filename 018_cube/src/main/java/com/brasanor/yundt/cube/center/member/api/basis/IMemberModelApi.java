/*
 * Declares a deprecated Feign client for member models (会员体系) under /v1/member-model, plus their
 * configurations under the /config sub-path. Create, edit and the config calls validate their
 * request bodies with @Valid before they are sent. Create calls return the new id. Deleting a
 * model takes only its id, with no filter, while configurations can be deleted several at a time.
 */
package com.brasanor.yundt.cube.center.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberModelConfigCreateReqDto;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberModelConfigModifyReqDto;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.MemberModelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Deprecated
@Api(tags = "会员中心：会员体系管理")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/member-model", contextId = "com-brasanor-yundt-cube-center-member-api-basis-IMemberModelApi")
public interface IMemberModelApi {

    /**
     * With no value, this maps to the base path, so a create is a POST to /v1/member-model.
     */
    @RequestMapping(method = RequestMethod.POST)
    @ApiOperation(value = "创建会员体系", notes = "创建会员体系")
    RestResponse<Long> create(@Valid @RequestBody MemberModelReqDto memberModelReqDto);

    /**
     * Unlike the other clients in this package, this delete has no optional filter parameter.
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除会员体系",notes = "删除会员体系")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * The id travels in the path and the body carries the new field values.
     */
    @RequestMapping(value = "/{id}",method = RequestMethod.PUT)
    @ApiOperation(value = "编辑会员体系",notes = "编辑会员体系")
    RestResponse<Void> updateMemberModel(@PathVariable("id") Long id,@Valid @RequestBody MemberModelReqDto memberModelReqDto);

    /**
     * produces states JSON as the accepted response type for this call.
     */
    @PostMapping(value = "/config", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "新增会员体系配置",notes = "新增会员体系配置")
    RestResponse<Long> addMemberModelConfig(@Valid @RequestBody MemberModelConfigCreateReqDto memberModelConfigCreateReqDto);

    @PutMapping(value = "/config/{id}",produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "修改会员体系配置",notes = "修改会员体系配置")
    RestResponse<Long> updateMemberModelConfig(@NotNull(message = "id不能为空") @PathVariable("id") Long id,@Valid  @RequestBody MemberModelConfigModifyReqDto memberModelConfigModifyReqDto);

    /**
     * All ids in the list fill the single {ids} path segment, so one request can remove several
     * configurations.
     */
    @DeleteMapping(value = "/config/{ids}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "根据ID列表删除会员体系配置", notes = "根据ID列表删除会员体系配置")
    RestResponse<Void> removeMemberModelConfig(@NotNull(message = "会员体系配置id不能为空") @PathVariable("ids") List<Long> ids);


}
