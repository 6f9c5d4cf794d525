/*
 * Declares an OpenFeign client that creates, edits, batch-deletes and batch-shows or hides rights
 * definitions on the member centre service under /v1/memberRights. Three operations share the path
 * "/" and differ only by HTTP verb: POST creates, PUT changes display state in bulk and DELETE
 * removes in bulk. The fourth operation uses PUT with an id segment to edit one definition. The
 * Swagger annotations only describe the operations for API tooling and do not affect the calls.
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
 * rights_define_biz 服务类
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberRightsBizApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberRights",url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：权益操作")
public interface IMemberRightsBizApi {

    @PostMapping("/")
    @ApiOperation(value = "新增权益定义/新增权益", notes = "新增权益定义/新增权益定义")
    @ApiImplicitParam(name = "dto", value = "添加权益dto", dataType = "RightsDefineBizAddReqDto", paramType = "body", required = true)
    RestResponse<Long> save(@Valid @RequestBody RightsDefineBizAddReqDto dto);

    /**
     * The id comes from the URL segment and the changes go in the body, as in PUT
     * /v1/memberRights/7. The extra segment is what separates this call from batchEdit, which also
     * uses PUT.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑权益", notes = "编辑权益")
    @ApiImplicitParams({
            // ApiImplicitParams lists both parameters for documentation only. Binding comes from
            // @PathVariable and @RequestBody on the method signature.
            @ApiImplicitParam(name = "id", value = "权益id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "会员权益修改dto", dataType = "RightsDefineBizModifyReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> edit(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id,
                                                @Valid @RequestBody RightsDefineBizModifyReqDto dto);

    /**
     * DELETE on the base path with a DTO body that names what to remove. The reply carries only
     * the RestResponse envelope, with no payload.
     */
    @ApiOperation(value = "批量删除权益接口", notes = "批量删除权益接口")
    @DeleteMapping("/")
    @ApiImplicitParam(name = "rightsDefineBizDelReqDto", value = "删除权益dto", dataType = "RightsDefineBizDelReqDto", paramType = "body", required = true)
    RestResponse<Void> batchDelete(@RequestBody RightsDefineBizDelReqDto rightsDefineBizDelReqDto);

    /**
     * Uses the same "/" path as save and batchDelete and is told apart only by the PUT verb. The
     * DTO carries the selection and the state to apply.
     */
    @ApiOperation(value = "批量展示/屏蔽权益接口", notes = "批量展示/屏蔽权益接口")
    @PutMapping("/")
    @ApiImplicitParam(name = "rightsDefineBizModReqDto", value = "权益状态修改dto", dataType = "RightsDefineBizModReqDto", paramType = "body", required = true)
    RestResponse<Void> batchEdit(@RequestBody RightsDefineBizModReqDto rightsDefineBizModReqDto);

}
