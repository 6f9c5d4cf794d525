/*
 * Looks up the gift items attached to the activity in params, copies each into an ItemVo, and sets
 * the copied list as the params' gifts for later steps to read. The action always returns true.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 满赠活动
 */

public class FullAttachAction extends ActionTemplate {

    private static final Logger logger = LoggerFactory.getLogger(FullAttachAction.class);

    @Resource
    private IActivityItemService activityItemService;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params,
            Map<String, ?> activityParams) {

        long activityId = params.getActivityId();

        // attachGift takes the activity id from params rather than from actionRespDto.
        List<ActivityItemRespDto> giftList = activityItemService.attachGift(activityId);

        // BeanCopyUtil maps the response DTOs to the ItemVo type that EngineParams.setGifts
        // accepts.
        List<ItemVo> gifts = BeanCopyUtil.copyCollections(giftList,ItemVo.class);

        // The gift list reaches callers only through params, since the return value carries no
        // data.
        params.setGifts(gifts);

        return true;
    }
}
