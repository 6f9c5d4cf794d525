/*
 * Checks a full-gift activity's rule that the cart holds at least a configured quantity of the
 * activity's items. execute reads the integer threshold from configuration and loads the
 * activity's enabled item entries through the injected query API. It matches cart items to those
 * entries by parsed id and adds up the matched quantities. Success returns true; a missing
 * parameter, an empty item list or a short quantity each throw.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.fullAttach;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityItemStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * @Description 满赠活动商品数量校验条件
 */
public class ItemNumCheckCondition extends ConditionTemplate {

    /**
     * Used both to find the parameter definition and to read the configured quantity from
     * configParams.
     */
    private static final String ITEM_NUM = "ItemNumCheckCondition.itemNum";

    @Resource(name = "activityItemQueryApiImpl")
    private IActivityItemQueryApi activityItemQueryApi;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine,
                                                    ConditionRespDto conditionRespDto, T context,
                                                    Map<String, ?> configParams) {
        Param param = templateDefine.getParam(ItemNumCheckCondition.ITEM_NUM);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("满赠活动：商品数量校验条件未配置"));
        }
        // The converter result is bound to Integer; a null result would make the later comparison
        // throw NullPointerException on unboxing.
        Integer itemNum = converter(configParams.get(ItemNumCheckCondition.ITEM_NUM), param, templateDefine.getLoadClass());

        // 查询活动配置的启用商品列表
        ActivityItemQueryReqDto queryReqDto = new ActivityItemQueryReqDto();
        queryReqDto.setActivityId(context.getActivityId());
        queryReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
        queryReqDto.setStatus(ActivityItemStatusEnum.ENABLED.getKey());
        List<ActivityItemRespDto> list = activityItemQueryApi.queryAll(queryReqDto).getData();
        // An activity with no enabled item entries fails outright instead of counting zero.
        if (list == null || list.isEmpty()) {
            throw new BizException("该活动未配置活动商品");
        }
        // 校验购物车中有没有属于活动的商品
        List<ItemVo> matchList = new ArrayList<>();
        for (ItemVo itemVo : context.getItems()) {
            for (ActivityItemRespDto dto : list) {
                // A non-numeric cart item id makes parseLong throw NumberFormatException.
                if (Long.parseLong(itemVo.getItemId()) == dto.getItemId()) {
                    matchList.add(itemVo);
                }
            }
        }
        // Quantities are summed rather than lines counted: with a threshold of 3, lines of 1 and 2
        // units total 3 and pass, while a single line of 2 fails.
        Integer matchItemNum = 0;
        for (ItemVo itemVo : matchList) {
            matchItemNum = matchItemNum + itemVo.getNum();
        }
        // Equal counts pass; only a total strictly below the threshold throws.
        if (matchItemNum < itemNum) {
            throw new BizException("没有商品参与该活动");
        }
        return true;
    }

}
