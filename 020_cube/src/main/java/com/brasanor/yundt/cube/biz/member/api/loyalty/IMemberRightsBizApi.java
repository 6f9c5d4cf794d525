/*
 * Declares a deprecated Feign client for rights definitions under /v1/memberRights. Three calls
 * share the path "/" and differ only by HTTP verb: POST adds a definition and returns its id,
 * DELETE removes a batch named in the body, and PUT changes display state for a batch. PUT on
 * "/{id}" edits one definition and returns a Long. Only save and edit mark their bodies @Valid,
 * and edit also marks the id @NotNull, while the two batch calls carry no validation annotations.
 * The contextId keeps this client apart from the other clients that use the same service name.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDefineBizAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDefineBizDelReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDefineBizModReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDefineBizModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 会员权益定义表接口
 *
 *
 */
@Deprecated
@Api(tags = "会员中心：权益操作")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberRights", url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberRightsBizApi")
public interface IMemberRightsBizApi {

    /**
     * 添加会员权益
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "/")
    @ApiOperation(value = "新增权益定义/新增权益", notes = "新增权益定义/新增权益定义")
    @ApiImplicitParam(name = "dto", value = "添加权益dto", dataType = "RightsDefineBizAddReqDto", paramType = "body", required = true)
    RestResponse<Long> save(@Valid @RequestBody RightsDefineBizAddReqDto dto);

    /**
     * 编辑权益
     *
     * @param id
     * @param dto
     * @return
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑权益", notes = "编辑权益")
    @ApiImplicitParams({
            // These Swagger entries only describe the id path segment and the body for the docs.
            // The request itself is bound by @PathVariable("id") and @RequestBody on the method
            // below, where the id is also marked @NotNull.
            @ApiImplicitParam(name = "id", value = "权益id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "会员权益修改dto", dataType = "RightsDefineBizModifyReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> edit(@NotNull(message = "id不能为空") @PathVariable("id") Long id, @Valid @RequestBody RightsDefineBizModifyReqDto dto);

    /**
     * 删除/批量删除权益
     *
     * @param dto
     * @return
     */
    @ApiOperation(value = "批量删除权益接口", notes = "批量删除权益接口")
    @DeleteMapping("/")
    @ApiImplicitParam(name = "rightsDefineBizDelReqDto", value = "删除权益dto", dataType = "RightsDefineBizDelReqDto", paramType = "body", required = true)
    RestResponse<Void> batchDelete(@RequestBody RightsDefineBizDelReqDto dto);

    /**
     * 修改权益显示状态-启用下架
     *
     * @param dto
     * @return
     */
    @ApiOperation(value = "批量展示/屏蔽权益接口", notes = "批量展示/屏蔽权益接口")
    @PutMapping("/")
    @ApiImplicitParam(name = "rightsDefineBizModReqDto", value = "权益状态修改dto", dataType = "RightsDefineBizModReqDto", paramType = "body", required = true)
    RestResponse<Void> batchEdit(@RequestBody RightsDefineBizModReqDto dto);


}
