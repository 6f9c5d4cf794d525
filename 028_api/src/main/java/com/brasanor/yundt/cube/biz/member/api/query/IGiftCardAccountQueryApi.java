/*
 * Declares an OpenFeign client that fetches one member's gift card account from the member center
 * under /v1/gift-card-account. When the url property is left empty, the client resolves the
 * service by name.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardAccountInfoDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>礼品卡帐户查询接口</p>
 *
 */
@Api(tags = "礼品卡帐户查询接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/gift-card-account", url = "${yundt.cube.center.member.api:}")
public interface IGiftCardAccountQueryApi {

    /**
     * The memberId Long is expanded into the path, so a call with memberId 42 issues GET
     * /v1/gift-card-account/42 and expects a JSON GiftCardAccountInfoDto inside the RestResponse.
     */
    @ApiOperation(value = "根据会员Id查询礼品卡帐户信息", notes = "根据会员Id查询礼品卡帐户信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "memberId", value = "会员Id", paramType = "path", required = true)
    })
    @GetMapping(value = "/{memberId}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardAccountInfoDto> queryByMemberId(@PathVariable("memberId") Long memberId);


}
