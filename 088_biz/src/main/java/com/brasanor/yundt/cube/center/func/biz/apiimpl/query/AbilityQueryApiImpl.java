/*
 * Serves ability queries as the bean abilityQueryApi, forwarding each call to the injected
 * IAbilityService and wrapping the result in a RestResponse. The service computes all five
 * results: single-ability lookup, paged search, overview, configuration list and per-ability
 * configuration. This class only adapts those return values to the REST response type.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityOverviewQueryDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ConfigOverviewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityConfigDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IAbilityQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 能力实现Api
 * <p/>
 * 
 */
@Service("abilityQueryApi")
@Deprecated
public class AbilityQueryApiImpl implements IAbilityQueryApi {

    @Resource
    private IAbilityService abilityService;

    @Override
    public RestResponse<AbilityQueryRespDto> queryByCode(String code) {
        return new RestResponse<>(abilityService.queryByCode(code));
    }

    @Override
    public RestResponse<PageInfo<AbilityQueryRespDto>> queryByPage(AbilityQueryReqDto abilityQueryReqDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are Integer objects passed through without defaults, so a null from
        // the caller reaches the service untouched. The PageInfo that comes back carries the
        // paging metadata along with the rows.
        return new RestResponse<>(abilityService.queryByPage(abilityQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<AbilityOverviewDto> queryAbilityOverview(AbilityOverviewQueryDto abilityOverviewQueryDto) {
        // Assigning to a local first behaves the same as the inline style of the other methods,
        // and the DTO is not changed before it is wrapped.
        AbilityOverviewDto dto = abilityService.queryAbilityOverview(abilityOverviewQueryDto);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<List<AbilityOverviewDto>> queryConfig(ConfigOverviewReqDto configOverviewReqDto) {
        // The configuration query uses AbilityOverviewDto as its element type rather than a
        // configuration-specific DTO.
        List<AbilityOverviewDto> dtos = abilityService.queryConfig(configOverviewReqDto);
        return new RestResponse<>(dtos);
    }

    @Override
    public RestResponse<AbilityConfigDto> queryAbilityConfig(AbilityConfigReqDto abilityConfigReqDto) {
        return new RestResponse<>(abilityService.queryAbilityConfig(abilityConfigReqDto));
    }
}
