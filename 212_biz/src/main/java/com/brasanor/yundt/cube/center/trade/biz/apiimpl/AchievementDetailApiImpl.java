/*
 * Exposes add, modify and remove for achievement details by passing each request straight to the
 * injected IAchievementDetailService and wrapping the outcome in a RestResponse. Add returns the
 * service's Long result as the payload. Modify and remove return the shared RestResponse.VOID, so
 * any failure reaches the caller only as an exception from the service.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IAchievementDetailApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IAchievementDetailService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业绩详情 API实现
 * </p>
 */
@Service
public class AchievementDetailApiImpl implements IAchievementDetailApi {

    @Resource
    private IAchievementDetailService achievementDetailService;

    @Override
    public RestResponse<Long> addAchievementDetail(AchievementDetailReqDto addReqDto) {
        return new RestResponse<Long>(achievementDetailService.addAchievementDetail(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyAchievementDetail(AchievementDetailReqDto modifyReqDto) {
        achievementDetailService.modifyAchievementDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAchievementDetail(String ids, Long instanceId) {
        achievementDetailService.removeAchievementDetail(ids, instanceId);
        return RestResponse.VOID;
    }

}
