/*
 * Declares an OpenFeign client that adds franchisee settlement detail entries for the member
 * points pool. Unlike the other member clients here, its service name falls back to
 * vicutu-center-member when the name property is unset.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointPoolSettleDetailAddReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @name IPointPoolSettleDetailApi
 */
@Api(tags = "会员中心：会员积分池加盟商结算流水详情")
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/pointPoolSettleDetail", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IPointPoolSettleDetailApi {
    @PostMapping(value = "/add/detail", produces = "application/json")
    @ApiOperation(value = "新增详情", notes = "新增详情")
    RestResponse<Void> addJournal(@RequestBody PointPoolSettleDetailAddReqDto addDto);
}
