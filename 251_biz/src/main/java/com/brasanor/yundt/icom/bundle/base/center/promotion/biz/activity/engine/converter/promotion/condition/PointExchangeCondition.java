/*
 * Converts a points-exchange configuration between PromotionPointInfoDto, stored JSON and response
 * DTOs. processRule writes the exchange type, the joinMax limit and one map per exchangeable
 * object. changeToRules reads these back, puts the type and limit on the response, and rebuilds
 * each rule. For each rule it looks up the object's name and description by code, as an item for
 * type 1 or as a coupon template for type 2.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.IItemsQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionPointInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionRulesPointDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PointExchangeConfigRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.StringUtils;

public class PointExchangeCondition extends AbstractBaseTemplate {
    @Override
    public boolean support(ActivityType type) {
        return ActivityType.INTEGRAL_EXCHANGE_ACTIVITY.equals(type);
    }

    @Override
    public long getConditionTemplateId() {
        return ConditionTemplateType.POINT_EXCHANGE.getId();
    }

    @Override
    public long getRuleId() {
        return 1196945569812278404L;
    }

    @Override
    public Map<String, Object> processRule(PromotionDto dto) {
        Map<String, Object> param = new HashMap<>(3);
        // The dto must be a PromotionPointInfoDto, or the cast fails.
        PromotionPointInfoDto info = ((PromotionPointInfoDto) dto);
        param.put("PointExchangeCondition.type", info.getType());
        // Several fields are stored under different names: joinMax as dayLimit, salesPrice as
        // salePrice and point as points. changeToRules maps them back, so both sides must change
        // together.
        param.put("PointExchangeCondition.dayLimit", info.getJoinMax());
        List<Map<String, Object>> mapList = new ArrayList<>(4);
        for (PromotionRulesPointDto rulesPointDto : info.getRulesPointDtos()) {
            Map<String, Object> temp = new HashMap<>(4);
            temp.put("objCode", rulesPointDto.getObjCode());
            temp.put("objId", rulesPointDto.getObjId());
            temp.put("salePrice", rulesPointDto.getSalesPrice());
            temp.put("points", rulesPointDto.getPoint());
            temp.put("price", rulesPointDto.getPrice());
            mapList.add(temp);
        }
        param.put("PointExchangeCondition.condition", mapList);
        return param;
    }

    @Override
    public List<ConditionDto> changeToRules(ConditionRespDto conditionRespDto, PromotionInfoRespDto resp) {
        List<ConditionDto> ruleList = Lists.newArrayList();
        JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
        List<JSONObject> conditionArr = JSON.parseArray(conditionObj.getString("PointExchangeCondition.condition"), JSONObject.class);
        // The type and limit reach resp only when at least one rule is stored; an empty or missing
        // array leaves resp untouched and returns an empty list.
        if (CollectionUtils.isNotEmpty(conditionArr)) {

            Integer type = conditionObj.getInteger("PointExchangeCondition.type");
            Integer dayLimit = conditionObj.getInteger("PointExchangeCondition.dayLimit");
            PointExchangeConfigRespDto pointExchangeConfigRespDto = new PointExchangeConfigRespDto();
            pointExchangeConfigRespDto.setType(type);
            pointExchangeConfigRespDto.setJoinMax(dayLimit);
            resp.setPointExchangeConfigRespDto(pointExchangeConfigRespDto);

            // Each rule that has a code costs one query, so ten rules of type 1 mean ten item
            // queries.
            conditionArr.forEach(condition -> {
                PromotionRulesPointDto rulesDto = new PromotionRulesPointDto();
                String objCode = MapUtils.getString(condition, "objCode");
                rulesDto.setObjCode(objCode);
                rulesDto.setObjId(MapUtils.getLong(condition, "objId"));
                rulesDto.setSalesPrice(MapUtils.getBigDecimal(condition, "salePrice"));
                rulesDto.setPoint(MapUtils.getIntValue(condition, "points"));
                rulesDto.setPrice(MapUtils.getBigDecimal(condition, "price"));
                // Without a code no lookup runs, and the rule carries only its stored fields; the
                // same holds for types other than 1 and 2.
                if(!StringUtils.isEmpty(objCode)) {
                    // 1 商品
                    if(Objects.equals(type, 1)){
                        ItemsRespDto item;
                        // When the item is found, its name, code and category description replace
                        // the stored values. When getData is null, the stored code stays and the
                        // name is left unset.
                        if((item = SpringBeanUtil.getBean(IItemsQueryApi.class).queryByCode(objCode).getData())!= null){
                            rulesDto.setObjName(item.getName());
                            rulesDto.setObjCode(item.getCode());
                            rulesDto.setObjDesc(item.getCategoryDesc());
                        }
                    // 优惠券
                    } else if(Objects.equals(type, 2)){
                        CouponTemplateExtRespDto coupon;
                        // A found coupon template also supplies the object type; otherwise only
                        // the stored fields remain.
                        if((coupon = SpringBeanUtil.getBean(ICouponTemplateExtQueryApi.class).queryByCodeSimple(objCode).getData())!= null){
                            rulesDto.setObjName(coupon.getCouponName());
                            rulesDto.setObjCode(coupon.getCouponCode());
                            rulesDto.setObjDesc(coupon.getRemark());
                            rulesDto.setObjType(coupon.getCouponType());
                        }
                    }
                }
                ((List) ruleList).add(rulesDto);
            });
        }
        return ruleList;
    }

}
