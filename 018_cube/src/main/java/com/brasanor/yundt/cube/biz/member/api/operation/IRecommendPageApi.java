package com.brasanor.yundt.cube.biz.member.api.operation;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.RecommendPageDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 推荐页配置 服务类
 * </p>
 */
@Api(tags = "会员中心：推荐页数据接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/recommendPage", url = "${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IRecommendPageApi")
public interface IRecommendPageApi{

    /**
     * 新增或更新推荐页数据
     * @param dto dto
     * @return 成功提示
     */
    @PostMapping
    @ApiOperation(value = "新增或更新推荐页数据", notes = "新增或更新推荐页数据")
    RestResponse<Void> addOrUpdate(@RequestBody RecommendPageDto dto);

}
