package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberRMembershipReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员与会籍关系表（中间关系表） 服务类
 * </p>
 */
@Api(tags = "会员中心：会员与会籍关系表（中间关系表）服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-membership-api-IMemberRMembershipApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberRMembership", url = "${yundt.cube.center.member.api:}")
public interface IMemberRMembershipApi {

	/**
	 * 新增会员与会籍关系表（中间关系表）
	 * @param memberRMembershipReqDto
	 * @return
	 */
	@PostMapping(value = "")
	@ApiOperation(value = "新增会员与会籍关系表（中间关系表）", notes = "新增会员与会籍关系表（中间关系表）")
	RestResponse<Long> addMemberRMembership(@RequestBody MemberRMembershipReqDto memberRMembershipReqDto);

	/**
	 * 修改会员与会籍关系表（中间关系表）
	 * @param memberRMembershipReqDto
	 * @return
	 */
	@PutMapping("")
	@ApiOperation(value = "修改会员与会籍关系表（中间关系表）", notes = "修改会员与会籍关系表（中间关系表）")
	RestResponse<Void> modifyMemberRMembership(@RequestBody MemberRMembershipReqDto memberRMembershipReqDto);

	/**
	 * 删除一个或多个会员与会籍关系表（中间关系表）
	 * @param ids 会员与会籍关系表（中间关系表）ID，多个id使用逗号分割
	 * @return
	 */
	@DeleteMapping("/{ids}")
	@ApiOperation(value = "删除会员与会籍关系表（中间关系表）", notes = "删除会员与会籍关系表（中间关系表）")
	RestResponse<Void> removeMemberRMembership(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


	/**
	 * 为会员绑定会籍
	 * @param memberIds 会员ID，多个id使用逗号分割
	 * @param membershipIds 会籍ID，多个id使用逗号分割
	 * @param deleteRelationshipBeforeBind
	 * @return
	 */
	@PostMapping("/bindMembership/{membershipIds}")
	@ApiOperation(value = "删除会员与会籍关系表（中间关系表）", notes = "删除会员与会籍关系表（中间关系表）")
	RestResponse<Void> bindMembership(@RequestParam("memberIds") String memberIds, @PathVariable("membershipIds") String membershipIds,
			@RequestParam(value = "deleteRelationshipBeforeBind", required = false) Boolean deleteRelationshipBeforeBind);

}
