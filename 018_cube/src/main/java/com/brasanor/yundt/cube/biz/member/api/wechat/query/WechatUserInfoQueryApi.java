/*
 * Feign client for paged searching of WeChat users in the member center at GET
 * /v1/wechat/user/page. Filter fields come from WechatUserInfoQueryReqDto and travel as query
 * parameters. The result is a PageHelper PageInfo that holds one page of WechatUserInfoRespDto
 * together with the paging totals.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.WechatUserInfoQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.response.WechatUserInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @className: WechatUserInfoQueryApi
 * @description: 微信用户详情查询service接口
 */
@Api(tags = "会员中心：微信用户")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-WechatUserInfoQueryApi", path = "/v1/wechat/user", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}")
public interface WechatUserInfoQueryApi {

    /**
     * pageNum and pageSize are marked optional with defaults of 1 and 10, so when both are absent
     * the first page of ten is bound. As a worked case, pageNum 2 with pageSize 20 covers rows 21
     * to 40.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询微信用户", notes = "分页查询微信用户")
    RestResponse<PageInfo<WechatUserInfoRespDto>> queryByPage(@SpringQueryMap WechatUserInfoQueryReqDto reqDto,
                                                              @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
