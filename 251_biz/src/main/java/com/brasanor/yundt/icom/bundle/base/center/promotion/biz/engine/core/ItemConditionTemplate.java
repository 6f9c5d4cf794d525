/*
 * Base for condition templates that work on items. Subclasses decide whether one item passes and
 * which items take part. pareSingleItems turns that item set into one ExchangeSingleItemEsDto per
 * item. Each record gets fields copied from its item plus activity and customer-scope values
 * shared from a base record.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ExchangeSingleItemEsDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;

/**
 * <p>Description: 商品条件模板</p>
 */
public abstract class ItemConditionTemplate extends ConditionTemplate {

    /**
     * 校验商品是否符合活动条件
     *
     * @param define       条件模板
     * @param conditionDto 条件
     * @param item         商品信息
     * @return boolean 是否通过
     */
    public abstract boolean apply(TemplateDefine define, ConditionRespDto conditionDto, ItemVo item);

    /**
     * <p>Description: 获取活动参与商品</p>
     *
     * @param define           条件模板
     * @param conditionRespDto 条件
     * @param activityParams   参与参数
     * @return java.util.Set<ActivityItemDto>
     */
    public abstract Set<ActivityItemDto> getItems(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> activityParams);

    /**
     * <p>Description: 转换为所有参与商品</p>
     *
     * @param define           条件模板
     * @param baseSingleItem   基础的商品信息
     * @param conditionRespDto 条件
     * @param activityParams   参与参数
     * @return java.util.List<ExchangeSingleItemEsDto>
     */
    public List<ExchangeSingleItemEsDto> pareSingleItems(TemplateDefine define, ExchangeSingleItemEsDto baseSingleItem, ConditionRespDto conditionRespDto, Map<String, ?> activityParams) {
        // Contents and size depend on the subclass's getItems for this define and condition.
        Set<ActivityItemDto> items = this.getItems(define, conditionRespDto, activityParams);
        List<ExchangeSingleItemEsDto> singleItemEsDtos = Lists.newArrayList();
        // A null or empty set leaves the empty list, so callers get an empty list, not null.
        if (CollectionUtils.isNotEmpty(items)) {
            singleItemEsDtos = items.stream().map(itemDto -> {
                ExchangeSingleItemEsDto singleItemEsDto = new ExchangeSingleItemEsDto();
                // Spring's BeanUtils.copyProperties copies properties whose names and types match
                // from the item DTO; the setters below then fill activity-level fields.
                BeanUtils.copyProperties(itemDto, singleItemEsDto);
                // The activity id comes from the condition. Status, template id, customer scope,
                // mall types, organization and shop name come from baseSingleItem, so three items
                // give three records that differ only in the fields copied from each item.
                singleItemEsDto.setActivityId(conditionRespDto.getActivityId());
                singleItemEsDto.setActivityStatus(baseSingleItem.getActivityStatus());
                singleItemEsDto.setActivityTemplateId(baseSingleItem.getActivityTemplateId());
                singleItemEsDto.setSelectCustomer(baseSingleItem.getSelectCustomer());
                singleItemEsDto.setCustomerAreaCodes(baseSingleItem.getCustomerAreaCodes());
                singleItemEsDto.setCustomerIds(baseSingleItem.getCustomerIds());
                singleItemEsDto.setCustomerTypeIds(baseSingleItem.getCustomerTypeIds());
                singleItemEsDto.setBlackCustomerIds(baseSingleItem.getBlackCustomerIds());
                singleItemEsDto.setMallTypes(baseSingleItem.getMallTypes());
                singleItemEsDto.setOrganizationId(baseSingleItem.getOrganizationId());
                singleItemEsDto.setShopName(baseSingleItem.getShopName());

                return singleItemEsDto;
            }).collect(Collectors.toList());
        }
        // Output order follows the Set's iteration order.
        return singleItemEsDtos;
    }
}
