/*
 * Serves ability create, change, remove and lookup requests under /v1/ability. It implements
 * IAbilityApi and IAbilityQueryApi and hands each call straight to the injected bean of the
 * matching interface. Create, modify and remove go to abilityApi. Code lookup, paged search,
 * overview and config queries go to abilityQueryApi, and their RestResponse is returned untouched.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IAbilityApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityOverviewQueryDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ConfigOverviewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityConfigDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IAbilityQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 能力Rest
 */
@RestController
@RequestMapping("/v1/ability")
public class AbilityRest implements IAbilityApi, IAbilityQueryApi {

    /**
     * Injected by the field name abilityApi; the name matters because this controller is itself an
     * IAbilityApi implementation, so a plain type match could see more than one bean.
     */
    @Resource
    private IAbilityApi abilityApi;
    @Resource
    private IAbilityQueryApi abilityQueryApi;


    @Override
    public RestResponse<String> addAbility(@RequestBody AbilityCreateReqDto addReqDto) {
        return abilityApi.addAbility(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyAbility(@RequestBody AbilityModifyReqDto modifyReqDto) {
        return abilityApi.modifyAbility(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeAbility(@SpringQueryMap AbilityRemoveDto abilityRemoveDto) {
        return abilityApi.removeAbility(abilityRemoveDto);
    }

    /**
     * The code is taken from a path variable named "code", which must match a {code} segment in
     * the mapped path or the argument will not bind.
     */
    @Override
    public RestResponse<AbilityQueryRespDto> queryByCode(@PathVariable(value = "code") String code) {
        return abilityQueryApi.queryByCode(code);
    }

    /**
     * When pageNum or pageSize is absent, Spring supplies the defaults, so a bare request reaches
     * the delegate as queryByPage(filter, 1, 10). Explicit values such as pageNum=3&pageSize=20
     * pass through with no range check here.
     */
    @Override
    public RestResponse<PageInfo<AbilityQueryRespDto>> queryByPage(@SpringQueryMap AbilityQueryReqDto abilityQueryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return abilityQueryApi.queryByPage(abilityQueryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<AbilityOverviewDto> queryAbilityOverview(@SpringQueryMap AbilityOverviewQueryDto abilityOverviewQueryDto) {
        return abilityQueryApi.queryAbilityOverview(abilityOverviewQueryDto);
    }

    /**
     * Both config queries validate their parameter object first, so an invalid request fails
     * before reaching abilityQueryApi.
     */
    @Override
    public RestResponse<List<AbilityOverviewDto>> queryConfig(@Valid @SpringQueryMap ConfigOverviewReqDto configOverviewReqDto) {
        return abilityQueryApi.queryConfig(configOverviewReqDto);
    }

    @Override
    public RestResponse<AbilityConfigDto> queryAbilityConfig(@Valid @SpringQueryMap AbilityConfigReqDto abilityConfigReqDto) {
        return abilityQueryApi.queryAbilityConfig(abilityConfigReqDto);
    }
}
