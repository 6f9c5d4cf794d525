/*
 * Checks a full-gift activity's rule that the cart items belonging to the activity reach a
 * configured minimum amount. execute reads the threshold from the engine configuration and fetches
 * the activity's enabled item entries through the injected query API. It then keeps the cart items
 * whose ids match those entries and sums their discount prices. It returns true on success and
 * throws a business exception on every failing case, so callers never see false.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * @Description 满赠活动商品金额校验条件
 */
public class ItemAmountCheckCondition extends ConditionTemplate {

    /**
     * Key shared by the template parameter lookup and the configParams map; both must use this
     * exact string.
     */
    private static final String ITEM_AMOUNT = "ItemAmountCheckCondition.itemAmount";

    @Resource(name = "activityItemQueryApiImpl")
    private IActivityItemQueryApi activityItemQueryApi;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine,
                                                    ConditionRespDto conditionRespDto, T context,
                                                    Map<String, ?> configParams) {
        // A template without this parameter definition is a configuration error, reported before
        // any remote query is made.
        Param param = templateDefine.getParam(ItemAmountCheckCondition.ITEM_AMOUNT);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("满赠活动：商品金额校验条件未配置"));
        }
        String itemAmountStr = converter(configParams.get(ItemAmountCheckCondition.ITEM_AMOUNT), param, templateDefine.getLoadClass());
        // The converted value must be a decimal string, otherwise the BigDecimal constructor
        // throws NumberFormatException.
        BigDecimal itemAmount = new BigDecimal(itemAmountStr);
        // 查询活动配置的启用商品列表
        ActivityItemQueryReqDto queryReqDto = new ActivityItemQueryReqDto();
        queryReqDto.setActivityId(context.getActivityId());
        queryReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
        queryReqDto.setStatus(ActivityItemStatusEnum.ENABLED.getKey());
        // Only entries of the item type with enabled status for the context's activity are
        // returned.
        List<ActivityItemRespDto> list = activityItemQueryApi.queryAll(queryReqDto).getData();
        if (list == null || list.isEmpty()) {
            throw new BizException("该活动未配置活动商品");
        }
        // 校验购物车中有没有属于活动的商品
        List<ItemVo> matchList = new ArrayList<>();
        // Cart item ids are strings and are parsed to long for comparison, so a non-numeric id
        // throws NumberFormatException; a cart item is added once for every entry it matches.
        for (ItemVo itemVo : context.getItems()) {
            for (ActivityItemRespDto dto : list) {
                if (Long.parseLong(itemVo.getItemId()) == dto.getItemId()) {
                    matchList.add(itemVo);
                }
            }
        }
        // For a threshold of 100, matched discount prices of 60 and 30 give 90, which fails;
        // adding a 20 line gives 110 and passes, and exactly 100 also passes.
        BigDecimal matchItemAmount = new BigDecimal(0);
        for (ItemVo itemVo : matchList) {
            matchItemAmount = matchItemAmount.add(itemVo.getDiscountPrice());
        }
        if (matchItemAmount.compareTo(itemAmount) < 0) {
            throw new BizException("商品金额未满足条件，无法参与该活动");
        }
        return true;
    }

}
