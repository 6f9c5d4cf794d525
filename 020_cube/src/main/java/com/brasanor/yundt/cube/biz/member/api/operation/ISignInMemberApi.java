package com.brasanor.yundt.cube.biz.member.api.operation;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.response.SignInDetailRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 会员签到接口
 * </p>
 */
@Api(tags = "会员中心：会员签到接口api")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-operation-ISignInMemberApi",
        path = "/v1/signInMember")
public interface ISignInMemberApi {


    /**
     * 签到操作
     * @param memberId
     * @return
     */
    @PostMapping(value = "{memberId}")
    @ApiOperation(value="签到操作", notes = "签到操作")
    RestResponse<Void> signIn(@PathVariable("memberId") Long memberId);


    /**
     * 获取会员签到情况
     * @param memberId
     * @param yearMonth
     * @return
     */
    @GetMapping(value = "{yearMonth}/{memberId}")
    @ApiOperation(value="获取会员签到情况", notes = "获取会员签到情况")
    RestResponse<SignInDetailRespDto> signInDetail(@PathVariable("yearMonth") String yearMonth, @PathVariable("memberId") Long memberId);


}
