/*
 * Exposes achievement detail create, modify, remove and lookup over HTTP under
 * /v1/achievementDetail by implementing the command and query interfaces and forwarding each call
 * unchanged to an injected bean of the same interface. Writes go to achievementDetailApi and reads
 * to achievementDetailQueryApi. The controller keeps no state and adds no checks, so results and
 * errors come from the delegates.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IAchievementDetailApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AchievementDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAchievementDetailQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 业绩明细表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/achievementDetail")
public class AchievementDetailRest implements IAchievementDetailApi, IAchievementDetailQueryApi {

    @Resource
    private IAchievementDetailApi achievementDetailApi;
    @Resource
    private IAchievementDetailQueryApi achievementDetailQueryApi;

    @Override
    public RestResponse<Long> addAchievementDetail(@RequestBody AchievementDetailReqDto addReqDto) {
        return achievementDetailApi.addAchievementDetail(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyAchievementDetail(@RequestBody AchievementDetailReqDto modifyReqDto) {
        return achievementDetailApi.modifyAchievementDetail(modifyReqDto);
    }

    /**
     * ids comes from the path as one raw string and instanceId is a required query parameter;
     * neither is parsed here.
     */
    @Override
    public RestResponse<Void> removeAchievementDetail(@PathVariable(value = "ids") String ids,
            @RequestParam(value = "instanceId") Long instanceId) {
        return achievementDetailApi.removeAchievementDetail(ids, instanceId);
    }

    @Override
    public RestResponse<AchievementDetailRespDto> queryById(@PathVariable(value = "id") Long id) {
        return achievementDetailQueryApi.queryById(id);
    }

    /**
     * Filter fields bind from request parameters into dto, and omitted paging falls back to 1 and
     * 10; for example, a request with only pageNum=3 forwards pageNum=3, pageSize=10.
     */
    @Override
    public RestResponse<PageInfo<AchievementDetailRespDto>> queryByPage(
            @ModelAttribute AchievementDetailQueryReqDto dto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return achievementDetailQueryApi.queryByPage(dto, pageNum, pageSize);
    }
}
