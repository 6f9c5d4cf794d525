/*
 * Declares a Feign client for membership records; Spring Cloud OpenFeign builds an implementation
 * that turns each method into an HTTP call under /v1/membership on the service named by
 * yundt.cube.center.member.api.name (default yundt-cube-center-member), or on the address in
 * yundt.cube.center.member.api when that property is set. Add and modify send a MembershipReqDto
 * as the JSON body, marked @Valid, and add returns the new id inside a RestResponse. Removal puts
 * comma-separated ids in the path and sends instanceId as a query parameter.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MembershipReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会籍表 服务类
 * </p>
 */
@Api(tags = "会员中心：会籍表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-membership-api-IMembershipApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/membership", url = "${yundt.cube.center.member.api:}")
public interface IMembershipApi {

	/**
	 * 新增会籍表
	 * @param membershipReqDto
	 * @return
	 */
	@PostMapping(value = "")
	@ApiOperation(value = "新增会籍表", notes = "新增会籍表")
	RestResponse<Long> addMembership(@Valid@RequestBody MembershipReqDto membershipReqDto);

	/**
	 * 修改会籍表
	 * @param membershipReqDto
	 * @return
	 */
	@PutMapping("")
	@ApiOperation(value = "修改会籍表", notes = "修改会籍表")
	RestResponse<Void> modifyMembership(@Valid@RequestBody MembershipReqDto membershipReqDto);

	/**
	 * 删除一个或多个会籍表
	 * @param ids 会籍表ID，多个id使用逗号分割
	 * @return
	 */
	@DeleteMapping("/{ids}")
    @ApiOperation(value = "删除会籍表", notes = "删除会籍表")
    RestResponse<Void> removeMembership(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

	/**
	 * Both values travel as path segments, so membershipId 12 with status 1 becomes POST
	 * /v1/membership/setMembershipStatus/12/1; neither value may be null, since it would leave an
	 * empty path segment.
	 */
	@PostMapping("/setMembershipStatus/{membershipId}/{status}")
	@ApiOperation(value = "设置会籍状态", notes = "设置会籍状态")
	RestResponse<Void> setMembershipStatus(@PathVariable("membershipId") Long membershipId, @PathVariable("status") Integer status);

}
