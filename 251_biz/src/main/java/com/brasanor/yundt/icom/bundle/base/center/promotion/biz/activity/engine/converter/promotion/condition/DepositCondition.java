/*
 * Condition template for DEPOSIT_PRESENT_ACTIVITY activities. Saving runs prepare first. For an
 * existing activity, prepare reads the conditions stored before this edit, deletes the SINGLE gift
 * groups they used and marks GROUP groups as REFER. It then creates fresh single groups for the
 * incoming rules. processRule writes a config map and one map per rule under RechargeGiftCondition
 * keys, including the new group ids. changeToRules reverses this: it refills gift details from
 * each stored group and rebuilds the deposit config on resp.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ObjectType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentReferEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDepositInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionRulesDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.DepositConfigRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.IPresentApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 *   充值满减，充值返券
 */
public class DepositCondition extends AbstractBaseTemplate {

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.DEPOSIT_PRESENT_ACTIVITY.equals(type);
    }

    @Override
    public  long  getConditionTemplateId(){
        return ConditionTemplateType.RECHARGE_GIFT.getId();
    }

    @Override
    public long getRuleId() {
        return 1196945569812278405L;
    }

    @Override
    public Map<String,Object>  processRule(PromotionDto dto) {
        // Casts to PromotionDepositInfoDto. The request's overdue, upperLimit, instalment and
        // delayed values are stored as recycle, eachFullLimit, monthlyInstallment and postpone,
        // and changeToRules maps them back one for one.
        PromotionDepositInfoDto info = (PromotionDepositInfoDto)dto;
        Map<String,Object> param = new HashMap<>(3);
        Map<String,Object> config =  new HashMap<>();
        config.put("recycle", info.getOverdue());
        config.put("eachFullLimit",info.getUpperLimit());
        config.put("monthlyInstallment",info.getInstalment());
        config.put("postpone",info.getDelayed());
        param.put("RechargeGiftCondition.config",config);
        // Stored by enum name so that changeToRules can restore it with ReturnType.valueOf.
        // getReturnType must not be null here, or name() throws.
        param.put("RechargeGiftCondition.type",info.getReturnType().name());
        List<Map<String,Object>> mapList = new ArrayList<>(4);
        info.getRulesDtos().forEach(rule->{
            Map<String,Object> temp = new HashMap<>(3);
            temp.put("limitAmount",rule.getLimitAmount());
            temp.put("condition", rule.getCondition());
            temp.put("returnType", rule.getReturnType());
            // discountValue is saved twice, as num and as discountValue. changeToRules restores
            // the rule's discountValue from num.
            temp.put("num", rule.getDiscountValue());
            temp.put("discountValue",rule.getDiscountValue());
            temp.put("objId", rule.getObjectId());
            // These hold what prepare has just set. For example, a rule with an object code
            // carries its new single group id and SINGLE.
            temp.put("objGroupId",rule.getObjectGroupId());
            temp.put("priceType",rule.getPriceType());
            temp.put("objectType",rule.getObjectType());
            mapList.add(temp);
        });
        param.put("RechargeGiftCondition.condition",mapList);
        return param;
    }

    @Override
    public void prepare(PromotionDto dto){
        PromotionDepositInfoDto info = (PromotionDepositInfoDto)dto;
        IPresentApi presentApi = SpringBeanUtil.getBean(IPresentApi.class);
        // Only an activity with a positive id has stored conditions to clean up. A new activity
        // goes straight to creating groups.
        if(dto.getActivityId()>0){
            IConditionQueryApi conditionQueryApi = SpringBeanUtil.getBean(IConditionQueryApi.class);
            // Reads the conditions saved for this activity under this template id, which is the
            // state before the current edit.
            List<ConditionRespDto> conditionRespDtos =  conditionQueryApi.queryConditions(Lists.newArrayList(info.getActivityId()), getConditionTemplateId());
            if(CollectionUtils.isNotEmpty(conditionRespDtos)){
                conditionRespDtos.forEach(allCondition ->{
                    JSONObject jsonObject = JSON.parseObject(allCondition.getConditionParams());
                    JSONArray condition = jsonObject.getJSONArray("RechargeGiftCondition.condition");
                    if(CollectionUtils.isNotEmpty(condition)){
                        List<Long>  forDeleteItemGroupIds = Lists.newArrayList();
                        condition.forEach(detail->{
                            JSONObject obj = (JSONObject)detail;
                            String objTypeStr =  obj.getString("objectType");
                            // Entries without objectType are skipped. SINGLE marks groups made by
                            // addSinglePresentGroup, which are collected for deletion. GROUP
                            // entries are marked REFER again.
                            if(!StringUtils.isEmpty(objTypeStr)){
                                // The stored name must match an ObjectType constant exactly, or
                                // valueOf throws IllegalArgumentException.
                                ObjectType objType = ObjectType.valueOf(obj.getString("objectType"));
                                if(objType.equals(ObjectType.SINGLE)){
                                    forDeleteItemGroupIds.add(obj.getLong("objGroupId"));
                                }else if(objType.equals(ObjectType.GROUP)){
                                    presentApi.refer(obj.getLong("objGroupId"), PresentReferEnum.REFER);
                                }
                            }
                        });
                        if(!CollectionUtils.isEmpty(forDeleteItemGroupIds)){
                            // Groups are deleted only after the whole condition array has been
                            // scanned.
                            forDeleteItemGroupIds.forEach(id->{
                                presentApi.deletePresentGroup(id,false);
                            });
                        }
                    }
                });
            }
        }
        // Runs for new and existing activities alike. Old single groups are removed before new
        // ones are created, and processRule then stores the new ids.
        addSinglePresentGroup(dto,info.getRulesDtos());
    }

    @Override
    public List<ConditionDto> changeToRules(ConditionRespDto conditionRespDto, PromotionInfoRespDto resp) {
        List<ConditionDto> ruleList = Lists.newArrayList();
        JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
        // If the condition key is absent, the result is an empty list and resp gets no deposit
        // config.
        List<JSONObject> conditionArr = JSON.parseArray(conditionObj.getString("RechargeGiftCondition.condition"), JSONObject.class);
        if (CollectionUtils.isNotEmpty(conditionArr)) {
            conditionArr.forEach(condition -> {
                PromotionRulesDto rulesDto = PromotionRulesDto.defaultInstance(condition);
                rulesDto.setReturnType(ReturnType.valueOf(MapUtils.getString(condition,"returnType")));
                // The rule's discountValue is taken from the num key, which processRule fills from
                // the same value.
                rulesDto.setDiscountValue(MapUtils.getString(condition,"num"));
                long groupId = MapUtils.getLongValue(condition,"objGroupId");
                // Only a positive stored group id triggers a group lookup.
                if(groupId>0){
                    // A SINGLE group fills the code, object id, name and stock from its one
                    // present. Any other type sets only the group name.
                    if(rulesDto.getObjectType().equals(ObjectType.SINGLE)){
                        fillGirtGroupInfo(rulesDto,groupId,false);
                    }else{
                        fillGirtGroupInfo(rulesDto,groupId,true);
                    }
                }
                ruleList.add(rulesDto);
            });
            // The config is rebuilt only when at least one rule was stored. The activity-level
            // return type is read even when config is absent. The four int fields are set only
            // when config has entries. For example, {"recycle":1} gives overdue 1, and getIntValue
            // returns 0 for each of the other three keys.
            JSONObject config =  conditionObj.getJSONObject("RechargeGiftCondition.config");
            DepositConfigRespDto configDto = new DepositConfigRespDto();
            configDto.setReturnType(ReturnType.valueOf(conditionObj.getString("RechargeGiftCondition.type")));
            if(MapUtils.isNotEmpty(config)){
                configDto.setOverdue(config.getIntValue("recycle"));
                configDto.setUpperLimit(config.getIntValue("eachFullLimit"));
                configDto.setInstalment(config.getIntValue("monthlyInstallment"));
                configDto.setDelayed(config.getIntValue("postpone"));
            }
            resp.setDepositConfigRespDto(configDto);
        }
        return ruleList;
    }

}
