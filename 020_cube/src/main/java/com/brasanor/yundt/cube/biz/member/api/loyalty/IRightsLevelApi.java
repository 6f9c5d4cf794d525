/*
 * Declares a Spring Cloud OpenFeign client for the member centre's rights-level association
 * resource under /v1/rights-level. It covers create, edit and delete, a combined batch
 * delete-and-add, and three ways to grant rights. The target service name comes from a property
 * that defaults to yundt-cube-center-member. The url property defaults to empty, and in that case
 * Feign resolves the service by that name.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsLevelBatDelAddDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsLevelCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsLevelGrantDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsLevelUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 *    权益等级关联信息
 * </p>
 */
@Api(tags = "会员中心：权益等级关联信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rights-level", url="${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IRightsLevelApi")
public interface IRightsLevelApi {

    @PostMapping
    @ApiOperation(value = "新增权益等级关联信息", notes = "新增权益等级关联信息")
	RestResponse<Long> addRightsLevel(@RequestBody @Valid RightsLevelCreateReqDto reqDto);

    /**
     * The path id selects which association is edited, and the body holds the new values,
     * validated the same way as on create.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑权益等级关联信息", notes = "编辑权益等级关联信息")
    RestResponse<Void> modifyRightsLevel(@PathVariable(name = "id") Long id, @RequestBody @Valid RightsLevelUpdateReqDto reqDto);

    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除权益等级关联信息", notes = "删除权益等级关联信息")
    RestResponse<Void> deleteRightsLevel(@PathVariable(name = "id") Long id);

    /**
     * Deletion and addition travel in one request body, so the server receives both parts together
     * rather than as two separate calls.
     */
    @PostMapping("/batch-del-and-add")
    @ApiOperation(value = "批量删除并新增权益等级关联信息", notes = "批量删除并新增权益等级关联信息")
    RestResponse<Void> batchDelAndAdd(@RequestBody @Valid RightsLevelBatDelAddDto reqDto);

    /**
     * A PUT with no body: the member id in the path is the only input sent.
     */
    @PutMapping("/grant-by-memberId/{memberId}")
    @ApiOperation(value = "根据会员id发放权益", notes = "根据会员id发放权益")
    RestResponse<Void> grantByMemberId(@PathVariable("memberId") Long memberId);

    /**
     * Sends nothing at all. Which cycle applies is decided entirely on the serving side.
     */
    @PutMapping("/grant-by-cycle")
    @ApiOperation(value = "根据周期发放权益", notes = "根据周期发放权益")
    RestResponse<Void> grantByCycle();

    /**
     * Unlike the other two grant calls, this one is a POST that carries a validated body
     * describing the grant.
     */
    @PostMapping("/grant-for-marketing")
    @ApiOperation(value = "主动营销或事件营销的权益发放", notes = "主动营销或事件营销的权益发放")
    RestResponse<Void> grantForMarketing(@RequestBody @Valid RightsLevelGrantDto requestDto);
}
