package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberBlacklistRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>会员黑名单查询</p>
 *
 */
@Api(tags = "会员中心：会员黑名单查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:acme-center-member}", path = "/v1/member/blacklist", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberBlacklistQueryApi {

    /**
     * 分页查询分页会员黑名单列表
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "会员黑名单分页列表", notes = "会员黑名单分页列表")
    RestResponse<PageInfo<MemberBlacklistRespDto>> queryByList(@RequestParam(value = "phone", required = false) String phone,
                                                               @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
