/*
 * Runs a share-link analysis for an activity and reads share-link data at three levels: the
 * activity's groups, the persons in one group, and a paged list of persons.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityPersonQueryDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkGroupDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkPersonDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * With Spring method validation enabled on the proxied bean, a null activityId or groupId is
 * rejected before the implementation runs.
 */
@Validated
public interface IActivityShareLinkAnalysisService {
    void analysisActivity(@NotNull Long activityId);

    List<ActivityShareLinkGroupDto> listActivityGroup(@NotNull Long activityId);

    PageInfo<ActivityShareLinkPersonDto> pageActivityPerson(ActivityPersonQueryDto queryDto);

    List<ActivityShareLinkDto> listActivityGroupPerson(@NotNull Long activityId, @NotNull Long groupId);
}
