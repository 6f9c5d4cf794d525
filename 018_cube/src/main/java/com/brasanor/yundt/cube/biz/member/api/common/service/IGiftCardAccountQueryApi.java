/*
 * Declares an OpenFeign client that fetches a member's gift card account with a GET to
 * /v1/gift-card-account/{memberId} and returns the account data wrapped in a RestResponse. It uses
 * the same service name default, yundt-cube-center-member, and the same empty url default as the
 * other member centre clients.
 */
package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardAccountInfoDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>会员中心 - 礼品卡帐户查询接口</p>
 *
 *
 */
@Api(tags = "礼品卡帐户查询接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
    url = "${yundt.cube.center.member.api:}",
    path = "/v1/gift-card-account",
    contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IGiftCardAccountQueryApi")
public interface IGiftCardAccountQueryApi {

	/**
	 * 根据会员Id查询礼品卡帐户信息
	 * @param memberId	会员Id
	 *
	 * @return
	 */
	@ApiOperation(value = "根据会员Id查询礼品卡帐户信息", notes = "根据会员Id查询礼品卡帐户信息")
	@ApiImplicitParams({
			// The name matches both the {memberId} placeholder and the PathVariable value, which
			// is how Feign puts the id into the request path.
			@ApiImplicitParam(name = "memberId", value = "会员Id", paramType = "path", required = true)
	})
	@GetMapping(value = "/{memberId}", produces = { "application/json" })
	public RestResponse<GiftCardAccountInfoDto> queryByMemberId(@PathVariable("memberId") Long memberId);

}
