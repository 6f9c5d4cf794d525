/*
 * Builds mini-program views of promotion activities. queryActivityDetail loads one activity and
 * turns its raw condition DTOs into a type-specific DTO through the ActivityFactory condition
 * templates. It then renders each rule as text and, for gift activities, batch-loads the gift
 * items so their images can be attached. pageActivityItems reads every item linked to an activity,
 * then runs a paged keyword item search limited to those item ids. Both paths read instance and
 * tenant ids from the injected context.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.api.enums.SelectTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.item.api.constants.ItemConstant;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IXCXActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeRuleContent;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.ActivityItemSearchParamDto;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.FullDecRuleContent;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.GItem;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftRuleContent;
import com.brasanor.yundt.module.marketing.api.dto.response.XCXActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.response.XCXActivityItemRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.XCXActivityRuleAndItemDto;
import com.brasanor.yundt.module.marketing.api.dto.response.XCXFullActivityRespDto;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class XCXActivityImpl implements IXCXActivity {

    /**
     * Supplies the instance and tenant ids that pageActivityItems and buildItemGroup put on every
     * item query.
     */
    @Autowired
    private IContext context;
    @Autowired
    private IActivityQueryApi activityQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Autowired
    private IActivityItemQueryApi activityItemQueryApi;

    /**
     * Returns null, not a RestResponse, when the activity lookup yields no data. activityType
     * picks the switch branch, and any value without a case throws IllegalStateException.
     * COMBINATION_ACTIVITY and branches whose rules parse to empty still return the common fields,
     * with empty rule text and list.
     */
    @Override
    public RestResponse<XCXFullActivityRespDto> queryActivityDetail(Long id, String activityType) {
        XCXFullActivityRespDto xcxFullReductionActivityRespDto = new XCXFullActivityRespDto();
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null) {
            return null;
        }
        // Both collect the same per-rule text: descList keeps one entry per rule, while descStr
        // joins them with a comma. The comma is added only once descStr is non-blank, so there is
        // no leading separator.
        StringBuilder descStr = new StringBuilder();
        List<String> descList = new ArrayList<>();
        switch (activityType) {
            case "FULL_PRESENT_TOB_ACTIVITY":
                ReturnGiftActivityDto returnGiftActivityDto = new ReturnGiftActivityDto();
                CubeBeanUtils.copyProperties(returnGiftActivityDto, activityRespDto);
                xcxFullReductionActivityRespDto.setActivityStatus(activityRespDto.getActivityStatus());
                // Must run before the loop, because the loop iterates the promotionContents that
                // the parsed conditions put on returnGiftActivityDto.
                buildTemplate(activityRespDto, returnGiftActivityDto);
                // A set, so a gift item used by several rules is looked up once in the single
                // batch query below.
                Set<Long> itemIds = new HashSet<>();
                for (ReturnGiftRuleContent promotionContent : returnGiftActivityDto.getPromotionContents()) {
                    StringBuilder desc = buildFullGiftRuleDesc(returnGiftActivityDto, promotionContent);
                    descList.add(desc.toString());
                    if (!StringUtils.isBlank(descStr.toString())) {
                        descStr.append(",");
                    }
                    descStr.append(desc);
                    itemIds.addAll(buildFullGiftRuleItemIds(promotionContent));
                }
                Map<Long, List<ItemRespDto>> groupForItems = buildItemGroup(itemIds);
                // Yields one rule-and-items entry per rule, in the same order as descList.
                List<XCXActivityRuleAndItemDto> activityRuleAndItems = buildGiftList(returnGiftActivityDto, groupForItems);
                xcxFullReductionActivityRespDto.setActivityRuleAndItems(activityRuleAndItems);
                break;
            case "OVERALL_REDUCTION_TOB_ACTIVITY":
            case "FULL_DISCOUNT_TOB_ACTIVITY":
                FullReductionActivityDto fullReductionActivityDto = new FullReductionActivityDto();
                CubeBeanUtils.copyProperties(fullReductionActivityDto, activityRespDto);
                // The activity's template id selects the ActivityType. Each ConditionTemplate the
                // factory returns for it parses conditionDtos into fullReductionActivityDto,
                // filling promotionCondition, promotionType and promotionContents.
                ActivityType byType = ActivityType.getByType(activityRespDto.getActivityTemplateId());
                List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(byType);
                templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(),fullReductionActivityDto));
                // With no parsed rules the branch exits early, leaving descStr and descList empty
                // for the common fields set after the switch.
                if (CollectionUtils.isEmpty(fullReductionActivityDto.getPromotionContents())) {
                    break;
                }
                for (FullDecRuleContent promotionContent : fullReductionActivityDto.getPromotionContents()) {
                    StringBuilder desc = new StringBuilder();
                    // A promotionCondition of 1 gives the threshold prefix 满, and any other value
                    // or null gives 每满. Example: condition 1, threshold 100, unit 1, promotionType
                    // 1, discount 20 gives "满100元减20元". Condition 2, threshold 3, unit 2,
                    // promotionType 2, discount 8 gives "每满3件8折".
                    desc.append((fullReductionActivityDto.getPromotionCondition() != null && fullReductionActivityDto.getPromotionCondition() == 1 ? "满" : "每满"))
                            .append(promotionContent.getThreshold())
                            .append((promotionContent.getUnit() == 1 ? "元" : "件"))
                            .append((fullReductionActivityDto.getPromotionType() == 1 ? "减" : ""))
                            .append(promotionContent.getDiscount())
                            .append((fullReductionActivityDto.getPromotionType() == 1 ? "元" : "折"));
                    if(!StringUtils.isBlank(descStr.toString())){
                        descStr.append(",");
                    }
                    descStr.append(desc.toString());
                    descList.add(desc.toString());
                }
                break;
            case "EXCHANGE_ACTIVITY":
                ExchangeActivityDto exchangeActivityDto = new ExchangeActivityDto();
                CubeBeanUtils.copyProperties(exchangeActivityDto, activityRespDto);
                ActivityType exchangeByType = ActivityType.getByType(activityRespDto.getActivityTemplateId());
                List<ConditionTemplate> exchangeTemplateList = ActivityFactory.getActivityTemplate(exchangeByType);
                exchangeTemplateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(),exchangeActivityDto));

                if (CollectionUtils.isEmpty(exchangeActivityDto.getPromotionContents())) {
                    break;
                }
                for (ExchangeRuleContent exchangeRuleContent : exchangeActivityDto.getPromotionContents()) {
                    StringBuilder desc = new StringBuilder();
                    // Only 1 and 2 add a prefix, and any other condition value leaves the text
                    // starting at the threshold. Example: condition 1, threshold 200, unit 1,
                    // thresholdType 0 gives "满200元，可免费换购商品".
                    if (exchangeActivityDto.getPromotionCondition() == 1) {
                        desc.append("满");
                    } else if (exchangeActivityDto.getPromotionCondition() == 2) {
                        desc.append("每满");
                    }
                    desc.append(exchangeRuleContent.getThreshold())
                            .append((exchangeRuleContent.getUnit() == 1 ? "元" : "件"));
                    // A full-width comma splits the two halves of one rule, while separate rules
                    // are joined in descStr with an ASCII comma.
                    desc.append("，可");
                    desc.append((exchangeActivityDto.getThresholdType() == 0?"免费":"优惠"));
                    desc.append("换购商品");
                    if(!StringUtils.isBlank(descStr.toString())){
                        descStr.append(",");
                    }
                    descStr.append(desc.toString());
                    descList.add(desc.toString());
                }
                break;
            case "COMBINATION_ACTIVITY":

                break;
            default:
                throw new IllegalStateException("Unexpected value: " + activityType);
        }
        xcxFullReductionActivityRespDto.setActivityName(activityRespDto.getActivityName());
        xcxFullReductionActivityRespDto.setBeginTime(activityRespDto.getBeginTime());
        xcxFullReductionActivityRespDto.setEndTime(activityRespDto.getEndTime());
        // 剩余有效期 毫秒
        long remainingMillis = (activityRespDto.getEndTime().getTime() - System.currentTimeMillis());
        // 剩余有效期
        xcxFullReductionActivityRespDto.setCountdown(Math.max(remainingMillis, 0));
        xcxFullReductionActivityRespDto.setId(activityRespDto.getId());
        // selectType is concatenated to a string for the enum lookup, so a null selectType is
        // passed as "null".
        xcxFullReductionActivityRespDto.setItemsConditionDec(SelectTypeEnum.toName(activityRespDto.getSelectType() + ""));
        xcxFullReductionActivityRespDto.setFullRuleDecList(descList);
        xcxFullReductionActivityRespDto.setFullRuleDec(descStr.toString());
        xcxFullReductionActivityRespDto.setSelectType(activityRespDto.getSelectType());
        xcxFullReductionActivityRespDto.setPromotionMethod(activityRespDto.getPromotionMethod());
        return new RestResponse<>(xcxFullReductionActivityRespDto);
    }

    /**
     * Joins two calls. The activity-item relations give the item ids, and the item search, paged
     * by pageNum and pageSize, returns only those ids. Paging therefore happens on the item
     * search, not on the relation list.
     */
    @Override
    public RestResponse<PageInfo<XCXActivityItemRespDto>> pageActivityItems(ActivityItemSearchParamDto activityItemSearchParamDto, Integer pageNum, Integer pageSize) {
        List<ActivityItemRespDto> activityItemRespDtos;
        // 查询活动参与关联商品关系
        ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
        activityItemQueryReqDto.setActivityId(activityItemSearchParamDto.getActivityId());
        RestResponse<List<ActivityItemRespDto>> listRestResponse = activityItemQueryApi.queryAll(activityItemQueryReqDto);
        activityItemRespDtos = RestResponseHelper.extractData(listRestResponse);

        // Every relation's item id is kept, duplicates included, and this list restricts the item
        // search below.
        List<Long> itemIds = activityItemRespDtos.stream().map(ActivityItemRespDto::getItemId).collect(Collectors.toList());

        // 查询关联商品的信息
        ItemQueryReqDto itemQueryReqDto = new ItemQueryReqDto();
        // Copies same-named search fields such as the keyword first. The type, item ids, instance
        // and tenant set afterwards override anything the copy brought over.
        BeanUtils.copyProperties(activityItemSearchParamDto, itemQueryReqDto);
        itemQueryReqDto.setType(ItemConstant.ORDINARY_ITEM);
        itemQueryReqDto.setItemIds(itemIds);
        if (StringUtils.isNotEmpty(activityItemSearchParamDto.getKeyword())){
            // Wraps the copied keyword for a substring match, so "tea" becomes "%tea%". An empty
            // or null keyword is left unwrapped.
            itemQueryReqDto.setKeyword("%" + itemQueryReqDto.getKeyword() + "%");
        }
        itemQueryReqDto.setInstanceId(context.instanceId());
        itemQueryReqDto.setTenantId(context.tenantId());
        // The item API takes the whole request as a JSON string filter rather than as a typed
        // object.
        String filter = JSON.toJSONString(itemQueryReqDto);
        RestResponse<ItemSearchRespDto> restResponse = itemQueryApi.queryByKeyword(filter, pageNum, pageSize);
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(restResponse);


        List<XCXActivityItemRespDto> list = new ArrayList<>();
        for (ItemRespDto dto : itemSearchRespDto.getPageInfo().getList()) {
            XCXActivityItemRespDto xcxActivityItemRespDto = new XCXActivityItemRespDto();
            // Same-named properties are copied, and the item's id is mapped separately onto
            // itemId.
            BeanUtils.copyProperties(dto, xcxActivityItemRespDto);
            xcxActivityItemRespDto.setItemId(dto.getId());
            list.add(xcxActivityItemRespDto);
        }
        PageInfo<XCXActivityItemRespDto> pageInfo = new PageInfo<>();
        // Page metadata such as totals and page number comes from the search result page, and then
        // the list is swapped for the converted entries.
        BeanUtils.copyProperties(itemSearchRespDto.getPageInfo(),pageInfo);
        pageInfo.setList(list);
        return new RestResponse<>(pageInfo);
    }

    /**
     * Builds one entry per rule, reusing buildFullGiftRuleDesc for the rule text plus a "while
     * stocks last" suffix. The entry's items are an optional self-item row followed by one row per
     * gift item. groupForItems supplies only images, and every other gift field comes from the
     * rule's own GItem.
     */
    private List<XCXActivityRuleAndItemDto> buildGiftList(ReturnGiftActivityDto returnGiftActivityDto,Map<Long, List<ItemRespDto>> groupForItems) {
        List<XCXActivityRuleAndItemDto> list = new ArrayList<>();
        for (ReturnGiftRuleContent promotionContent : returnGiftActivityDto.getPromotionContents()) {
            StringBuilder stringBuilder = buildFullGiftRuleDesc(returnGiftActivityDto, promotionContent);
            XCXActivityRuleAndItemDto xcx = new XCXActivityRuleAndItemDto();
            xcx.setActivityRule(stringBuilder.append("（送完即止）").toString());
            List<XCXActivityItemDto> XCXActivityItemDtolist = new ArrayList<>();
            //self gift
            if (promotionContent.getSelfItem()) {
                Long sendNum = promotionContent.getGiftNum();
                XCXActivityItemDto xCXActivityItemDtoSelf = new XCXActivityItemDto();
                xCXActivityItemDtoSelf.setNum(sendNum);
                xCXActivityItemDtoSelf.setSkuName("本品");
                //1 本品
                xCXActivityItemDtoSelf.setSelfItem(1);
                XCXActivityItemDtolist.add(xCXActivityItemDtoSelf);
            }
            if (!CollectionUtils.isEmpty(promotionContent.getGiftItems())) {
                for (GItem giftItem : promotionContent.getGiftItems()) {
                    XCXActivityItemDto XCXActivityItemDto = new XCXActivityItemDto();
                    List<ItemRespDto> itemRespDtos = groupForItems.get(giftItem.getItemId());
                    // Takes the first looked-up item for this id and its first media path1. An id
                    // missing from the batch result, or an item with no media, gets an empty image
                    // path.
                    ItemRespDto itemRespDto = CollectionUtils.isNotEmpty(itemRespDtos) ? itemRespDtos.get(0) : null;
                    ItemMediasRespDto itemMediasRespDto = itemRespDto != null && CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList()) ? itemRespDto.getItemMediasList().get(0) : null;
                    //2 赠品
                    XCXActivityItemDto.setSelfItem(2);
                    XCXActivityItemDto.setImgPath(itemMediasRespDto == null ? "" : itemMediasRespDto.getPath1());
                    XCXActivityItemDto.setItemId(giftItem.getItemId());
                    XCXActivityItemDto.setItemName(giftItem.getItemName());
                    XCXActivityItemDto.setNum(giftItem.getNum());
                    XCXActivityItemDto.setSkuId(giftItem.getSkuId());
                    XCXActivityItemDto.setSkuName(giftItem.getSkuName());
                    XCXActivityItemDto.setSellPrice(giftItem.getSellPrice());
                    XCXActivityItemDto.setStock(giftItem.getStock());
                    XCXActivityItemDtolist.add(XCXActivityItemDto);
                }
            }
            xcx.setActivityItemDto(XCXActivityItemDtolist);
            list.add(xcx);
        }
        return list;
    }

    /**
     * Sets activityType on the DTO first, because the factory lookup on the next line reads it
     * back from there. The templates then fill the DTO's rule fields in place.
     */
    private void buildTemplate(ActivityRespDto activityRespDto, ReturnGiftActivityDto returnGiftActivityDto) {
        returnGiftActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        List<ConditionTemplate> templateListReturnGiftActivityDto = ActivityFactory.getActivityTemplate(returnGiftActivityDto.getActivityType());
        templateListReturnGiftActivityDto.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(),returnGiftActivityDto));
    }

    /**
     * Returns an empty map without calling the item service when there are no ids. Otherwise it
     * requests page 1 with a page size equal to the id count, so one page can hold every requested
     * item. The result is grouped by itemId, and a null response also gives an empty map.
     */
    private Map<Long, List<ItemRespDto>> buildItemGroup(Set<Long> itemIds) {
        if (CollectionUtils.isEmpty(itemIds)) {
            return new HashMap<>(0);
        }
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        itemSearchQueryReqDto.setItemIds( new ArrayList<>(itemIds));
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        itemSearchQueryReqDto.setSearch(false);
        itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, itemIds.size()));
        if (itemSearchRespDto == null) {
            return new HashMap<>();
        }
        return itemSearchRespDto.getPageInfo().getList().stream().collect(Collectors.groupingBy(ItemRespDto::getItemId, Collectors.toList()));
    }

    /**
     * Example: condition 1, threshold 100, unit 1, promotionType 3, a self item with giftNum 1,
     * and gift items with nums 2 and null give "满100元赠1本品,2赠品". A null num counts as 0, and the
     * comma appears only when the self-item text came before. A fresh StringBuilder is returned on
     * each call, so buildGiftList can append its suffix without altering the queryActivityDetail
     * text.
     */
    private StringBuilder buildFullGiftRuleDesc(ReturnGiftActivityDto returnGiftActivityDto, ReturnGiftRuleContent promotionContent) {
        StringBuilder filterDesc = new StringBuilder();
        filterDesc.append((returnGiftActivityDto.getPromotionCondition() != null && returnGiftActivityDto.getPromotionCondition() == 1) ? "满" : "每满")
                .append(promotionContent.getThreshold())
                .append((promotionContent.getUnit() == 1 ? "元" : "件"))
                .append((returnGiftActivityDto.getPromotionType() == 3 ? "赠" : ""));
        if (promotionContent.getSelfItem()) {
            filterDesc.append(promotionContent.getGiftNum().intValue()).append("本品");
        }
        if (!CollectionUtils.isEmpty(promotionContent.getGiftItems())) {
            long totalNum = promotionContent.getGiftItems().stream().mapToLong(item -> item.getNum() == null ? 0 : item.getNum()).sum();
            filterDesc.append(promotionContent.getSelfItem() ? "," : "").append((int) totalNum).append("赠品");
        }
        return filterDesc;
    }

    /**
     * Returns ids in rule order, and may repeat one. The caller's set removes the repeats, and a
     * rule without gift items adds nothing.
     */
    private List<Long> buildFullGiftRuleItemIds(ReturnGiftRuleContent promotionContent) {
        if (CollectionUtils.isEmpty(promotionContent.getGiftItems())) {
            return new ArrayList<>();
        }
        return promotionContent.getGiftItems().stream().map(GItem::getItemId).collect(Collectors.toList());
    }
}
