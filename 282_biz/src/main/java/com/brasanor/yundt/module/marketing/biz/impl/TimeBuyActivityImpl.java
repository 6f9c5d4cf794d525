/*
 * Registers time-buy activities by stamping a generated code prefixed "FG" and handing the DTO
 * straight to the inherited addActivity, with no validation step. getDetail only checks that the
 * activity exists and returns a new TimeBuyActivityDto without copying any stored data into it.
 * getActivityItems supplies no item rows to the base class.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.ITimeBuyActivity;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.timebuy.TimeBuyActivityDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TimeBuyActivityImpl extends AbstractActivityService implements ITimeBuyActivity {

    @Autowired
    private IContext context;

    @Autowired
    private IActivityQueryApi activityQueryApi;

    @Autowired
    private MarketingModuleHelper marketingModuleHelper;

    @Autowired
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private IActivityService activityService;

    @Override
    public Long add(TimeBuyActivityDto activityReqDto) {
        //生成活动编码，前缀FG
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("FG"));
        // Returns the id produced by the inherited addActivity.
        return super.addActivity(activityReqDto);
    }

    @Override
    public TimeBuyActivityDto getDetail(Long id) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        // A missing activity yields null; an existing one yields a DTO with no fields filled from
        // the response.
        if (activityRespDto == null){
            return null;
        }
        return new TimeBuyActivityDto();
    }

    @Override
    protected <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        // Returns null rather than an empty list, so any caller of this override must handle null.
        return null;
    }
}
