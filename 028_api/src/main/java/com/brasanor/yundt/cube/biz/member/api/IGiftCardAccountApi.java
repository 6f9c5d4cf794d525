package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardAccountCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardInitAccountReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 礼品卡账户表 API接口
 * </p>
 *
 */
@Api(tags = "礼品卡帐户操作接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/gift-card-account", url = "${yundt.cube.center.member.api:}")
public interface IGiftCardAccountApi {

    /**
     * 开通礼品卡账户
     * @param giftCardAccountCreateReqDto
     * @return
     */
    @PostMapping(value = "/create",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "创建礼品卡帐户", notes = "创建礼品卡帐户")
    RestResponse<Void> createAccount(@RequestBody GiftCardAccountCreateReqDto giftCardAccountCreateReqDto);

    /**
     *初始化新礼品卡账户
     * @param giftCardInitAccountReqDto
     * @return
     */
    @PostMapping(value = "/init", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "初始化新礼品卡帐户", notes = "初始化新礼品卡帐户")
    RestResponse<Void> initAccount(@RequestBody GiftCardInitAccountReqDto giftCardInitAccountReqDto);
}
