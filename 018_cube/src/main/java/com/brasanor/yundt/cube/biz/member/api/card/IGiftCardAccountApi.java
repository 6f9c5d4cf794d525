/*
 * Declares an OpenFeign client for gift card accounts on the member center under
 * /v1/gift-card-account. Both of its POST calls send a request DTO as a JSON body and return a
 * RestResponse with no payload.
 */
package com.brasanor.yundt.cube.biz.member.api.card;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardInitAccountReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.GiftCardAccountCreateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 礼品卡账户表 服务类
 * </p>
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-card-IGiftCardAccountApi", value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/gift-card-account", url = "${yundt.cube.center.member.api:}")
@Api(tags = "礼品卡帐户操作接口")
public interface IGiftCardAccountApi {

    /**
     * Sends the create DTO as the request body. The Void result means the caller learns only
     * success or failure from the RestResponse.
     */
    @ApiOperation(value = "创建礼品卡帐户", notes = "创建礼品卡帐户")
    @PostMapping(value = "/create", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> createAccount(@RequestBody GiftCardAccountCreateReqDto reqDto);

    /**
     * Initialisation takes its own request DTO type, separate from creation, and posts it to
     * /init. What the account is set up with is decided on the server side.
     */
    @ApiOperation(value = "初始化新礼品卡帐户", notes = "初始化新礼品卡帐户")
    @PostMapping(value = "/init", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> initAccount(@RequestBody GiftCardInitAccountReqDto reqDto);
}
