/*
 * Stores, reads back and applies the shop restriction of an activity, for every activity type.
 * changeToCondition writes the shop type and shop codes as JSON parameters; changeToRules parses
 * them, looks up each code's organization and puts the result on the response object;
 * changeToLPPZPromotion copies the type and shop codes onto a Promotion.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.OrgTypeEnum;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.Promotion;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.ShopConditionRespDto;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>说明：门店限制规则</p>
 *
 */
public class ShopCondition implements ConditionTemplate {

    @Override
    public long getConditionTemplateId() {
        return ConditionTemplateType.ACTIVITY_SHOP.getId();
    }

    @Override
    public long getRuleId() {
        return 1196945569812278399L;
    }

    @Override
    public boolean support(ActivityType type) {
        return true;
    }

    @Override
    public ConditionReqDto changeToCondition(PromotionDto dto) {
        ConditionReqDto shop = new ConditionReqDto();
        shop.setConditionTemplateId(getConditionTemplateId());
        shop.setRuleId(getRuleId());
        Map<String, Object> param = new HashMap<>(3);
        // These two keys are the ones changeToRules reads; it expects shopCodes back as the text
        // of a JSON string array.
        param.put("ShopCondition.type", dto.getBaseConditionDto().getShopType());
        param.put("ShopCondition.shopCodes", dto.getBaseConditionDto().getShopCodes());
        shop.setConditionParams(JSON.toJSONString(param));
        return shop;
    }

    @Override
    public List<ConditionDto> changeToRules(ConditionRespDto conditionRespDto, PromotionInfoRespDto resp) {
        // Conditions of other templates are passed over; for every input the method returns null
        // and delivers its result only through resp.
        if (Objects.equals(conditionRespDto.getConditionTemplateId(), getConditionTemplateId())) {
            JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
            Integer type = conditionObj.getInteger("ShopCondition.type");
            ShopConditionRespDto shopConditionRespDto = new ShopConditionRespDto();
            shopConditionRespDto.setType(type);
            String idsStr = conditionObj.getString("ShopCondition.shopCodes");
            // With no stored codes shopInfos is left unset; with codes but no organizations found
            // it is set to an empty list.
            if (!StringUtils.isEmpty(idsStr)) {
                List<String> shopCodes = JSON.parseArray(idsStr, String.class);
                if (!CollectionUtils.isEmpty(shopCodes)) {
                    IBizOrganizationQueryApi organizationQueryApi = SpringBeanUtil.getBean(IBizOrganizationQueryApi.class);
                    List<ShopConditionRespDto.ShopInfo> shopList = Lists.newArrayList();
                    List<OrganizationDto> organizationList = organizationQueryApi.getOrganizations(shopCodes).getData();
                    if (!CollectionUtils.isEmpty(organizationList)) {
                        organizationList.forEach(shop -> {
                            ShopConditionRespDto.ShopInfo shopInfo = new ShopConditionRespDto.ShopInfo();
                            shopInfo.setId(shop.getId());
                            shopInfo.setCode(shop.getCode());
                            // The organization type comes from the extFields entry orgnizationid,
                            // which must hold a String code that is looked up through OrgTypeEnum.
                            shopInfo.setOrganization(OrgTypeEnum.queryByCode((String) shop.getExtFields().get("orgnizationid")).getName());
                            shopInfo.setShopName(shop.getName());
                            shopList.add(shopInfo);
                        });
                    }
                    shopConditionRespDto.setShopInfos(shopList);
                }
            }

            resp.setShopConditionRespDto(shopConditionRespDto);
        }
        return null;
    }

    @Override
    public void changeToLPPZPromotion(ConditionDto c, String activityId, PromotionInfoRespDto localPromotion, Promotion promotion) {
        // Only the ShopConditionRespDto built by changeToRules is handled; any other rule leaves
        // the promotion unchanged.
        if (!(c instanceof ShopConditionRespDto)) {
            return;
        }
        ShopConditionRespDto rule = (ShopConditionRespDto) c;
        promotion.setChannelType(rule.getType());
        // Channel ids are collected into a Set, so a repeated shop code appears once; with no shop
        // infos the channel ids are not set at all.
        if (!CollectionUtils.isEmpty(rule.getShopInfos())) {
            promotion.setChnlIds(rule.getShopInfos().stream().map(ShopConditionRespDto.ShopInfo::getCode).collect(Collectors.toSet()));
        }
    }
}
