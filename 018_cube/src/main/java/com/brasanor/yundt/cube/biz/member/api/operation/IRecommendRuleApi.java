package com.brasanor.yundt.cube.biz.member.api.operation;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.RecommendRuleDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.RecommendSubRuleDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 推荐规则配置 服务类
 * </p>
 */
@Api(tags = "会员中心：推荐规则接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/recommendRule", url = "${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IRecommendRuleApi")
public interface IRecommendRuleApi{

    /**
     * 新增或更新推荐规则
     * @param dto dto
     * @return 成功提示
     */
    @PostMapping
    @ApiOperation(value = "新增或更新推荐规则", notes = "新增或更新推荐规则")
    RestResponse<Void> addOrUpdate(@RequestBody RecommendRuleDto dto);

    /**
     * 新增或更新推荐子规则
     * @param dto dto
     * @return 成功提示
     */
    @PostMapping("sub-rule")
    @ApiOperation(value = "新增或更新推荐子规则", notes = "新增或更新推荐子规则")
    RestResponse<Void> addOrUpdateSubRule(@RequestBody RecommendSubRuleDto dto);

    /**
     * 删除推荐子规则
     * @return 成功提示
     */
    @DeleteMapping("sub-rule/{id}")
    @ApiOperation(value = "删除推荐子规则", notes = "删除推荐子规则")
    RestResponse<Void> deleteSubRule(@PathVariable("id") Long id);

}
