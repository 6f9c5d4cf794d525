package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.RuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 查询服务
 * </p>
 */
@Api(tags = "营销中心：规则模版服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/rule",url = "${yundt.cube.center.marketing.api:}")
public interface IRuleQueryApi {

    /**
     * 根据ID查询规则模版信息
     *
     * @param id  规则模版ID
     * @return RuleRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据ID查询规则模版信息", notes = "根据ID查询规则模版信息")
    RestResponse<RuleRespDto> queryRuleDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id);

    /**
     * 根据查询条件查询规则模版集合
     *
     * @param reqDto 规则模版
     * @return RuleRespDto
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据查询条件查询规则模版集合", notes = "根据查询条件查询规则模版集合")
    RestResponse<List<RuleRespDto>> queryRuleList(@Valid @SpringQueryMap RuleQueryReqDto reqDto);

    /**
     * 根据查询条件查询规则模版集合-分页
     * @param reqDto 查询条件
     * @param pageNum 页码
     * @param pageSize 页面大小
     * @return RuleRespDto
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "根据查询条件查询规则模版集合-分页", notes = "根据查询条件查询规则模版集合-分页")
    RestResponse<PageInfo<RuleRespDto>> queryRulePage(@Valid @SpringQueryMap RuleQueryReqDto reqDto,
                                                                @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
