/*
 * Converts a target-population condition between the request PromotionDto, a stored JSON parameter
 * string and the PopulationRespDto on the response. changeToCondition stores the member type and
 * ids. changeToRules reads them back; for a crowd (type 1) it resolves the group name through
 * IClusterQueryApi using the tenant and instance of the current ServiceContext, and for levels
 * (type 2) it keeps the id list. It is offered for every activity type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.dataengine.center.tag.api.dto.response.TagClusterDetailsRespDto;
import com.brasanor.yundt.dataengine.center.tag.api.query.IClusterQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PopulationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class MemberCondition implements ConditionTemplate {
    private static final Logger logger = LoggerFactory.getLogger(MemberCondition.class);
    @Override
    public long getConditionTemplateId() {
        return ConditionTemplateType.TARGET_POPULATION.getId();
    }
    @Override
    public long getRuleId() {
        return 1196945569982147605L;
    }

    @Override
    public boolean support(ActivityType type) {
        return true;
    }

    @Override
    public ConditionReqDto changeToCondition(PromotionDto dto) {
        ConditionReqDto member = new ConditionReqDto();
        member.setConditionTemplateId(this.getConditionTemplateId());
        member.setRuleId(this.getRuleId());
        Map<String, Object> param = new HashMap<>(3);
        // These keys must match the ones read in changeToRules.
        param.put("PopulationCondition.type", dto.getBaseConditionDto().getMemberType());
        param.put("PopulationCondition.value", dto.getBaseConditionDto().getMemberIds());
        member.setConditionParams(JSON.toJSONString(param));
        return member;
    }

    @Override
    public List<ConditionDto> changeToRules(ConditionRespDto conditionRespDto, PromotionInfoRespDto resp) {
        // Conditions of other templates are ignored, and resp is left as it was.
        if (Objects.equals(conditionRespDto.getConditionTemplateId(), getConditionTemplateId())) {
            JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
            Integer type = conditionObj.getInteger("PopulationCondition.type");
            PopulationRespDto populationRespDto = new PopulationRespDto();
            populationRespDto.setType(type);
            String valueStr = conditionObj.getString("PopulationCondition.value");
            List<Long> ids;
            // A missing or empty value leaves only the type set on the population.
            if (!StringUtils.isEmpty(valueStr)) {
                ids = JSON.parseArray(valueStr, Long.class);
                if (type == 1) { // 人群
                    // Only the first id is taken as the group: a stored value of [7, 9] gives
                    // groupId 7, and an empty array sets nothing.
                    Long groupId = ids.isEmpty() ? null : ids.get(0);
                    if (groupId != null) {
                        TagClusterDetailsRespDto tagData = getTagCluster(groupId);
                        // The group id is recorded even when the lookup fails; the name is filled
                        // only when details came back.
                        populationRespDto.setGroupId(groupId);
                        if(tagData != null) {
                            populationRespDto.setGroupName(tagData.getAliasCn());
                        }
                    }
                } else if (type == 2) { // 等级
                    // For levels the whole id list is kept; any other type sets no ids.
                    populationRespDto.setLevelIds(ids);
                }
            }
            resp.setPopulationRespDto(populationRespDto);
        }
        // The result is delivered through resp, so null is returned.
        return null;
    }

    /**
     * Reads the tenant and instance from the request-scoped ServiceContext, so it has to run
     * inside a request. Any exception is logged with its message only and turned into null, so a
     * failed lookup just leaves the group name empty.
     */
    private TagClusterDetailsRespDto getTagCluster(Long groupId) {
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        try {
            return SpringBeanUtil.getBean(IClusterQueryApi.class).queryClusterDetails(tenantId, instanceId, groupId).getData();
        } catch (Exception e) {
            logger.error("查询人群异常{}", e.getMessage());
            return null;
        }
    }
}
