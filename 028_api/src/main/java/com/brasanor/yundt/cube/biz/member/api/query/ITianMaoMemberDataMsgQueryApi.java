/*
 * Declares a Feign client that pages through records of failed member data synchronisation with
 * Tmall, calling GET /v1/tianMaoMemberDataMsg/queryTianMaoDataMsg on the member center service.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.TianMaoMemberDataMsgRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 查询天猫数据同步失败信息的接口
 */
@Api(tags = "会员中心：查询天猫同步失败信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/tianMaoMemberDataMsg", url = "${yundt.cube.center.member.api:}")
public interface ITianMaoMemberDataMsgQueryApi {

    /**
     * Both paging values are sent as query parameters; the response is a bare list with no total
     * count, so callers cannot tell from it how many pages remain.
     */
    @RequestMapping(value = "/queryTianMaoDataMsg", method = RequestMethod.GET)
    @ApiOperation(value = "查询天猫数据同步失败信息", notes = "查询天猫数据同步失败信息")
    RestResponse<List<TianMaoMemberDataMsgRespDto>> queryTianMaoDataMsg(@RequestParam("pageNum") Integer pageNum,@RequestParam("pageSize") Integer pageSize);


}
