package com.brasanor.yundt.cube.biz.member.api.operation;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 绑定推荐关系 服务类
 * </p>
 */
@Api(tags = "会员中心：推荐信息查询接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/recommendInfo", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IRecommendInfoApi")
public interface IRecommendInfoApi {

    /**
     * 触发绑定推荐关系
     */
    @PostMapping("trigger/{recommendMemberNo}/{memberId}")
    @ApiOperation(value = "触发绑定推荐关系", notes = "触发绑定推荐关系")
    RestResponse<Void> trigger(@PathVariable("recommendMemberNo") String recommendMemberNo, @PathVariable("memberId") Long memberId);

}
