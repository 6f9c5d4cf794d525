package com.brasanor.yundt.cube.biz.member.api.operation.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.RecommendPageDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * <p>
 * 推荐页数据获取接口类
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/recommendPage", url = "${yundt.cube.center.member.api:}"
    , contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IRecommendPageQueryApi")
@Api(tags = "会员中心：推荐页数据获取接口api")
public interface IRecommendPageQueryApi {

    /**
     * 获取推荐页数据
     *
     * @return 推荐页返回响应
     */
    @GetMapping
    @ApiOperation(value = "获取推荐页数据", notes = "获取推荐页数据")
    RestResponse<RecommendPageDto> get();


}
