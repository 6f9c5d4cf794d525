/*
 * Creates, modifies and reads return-gift activities on top of the inherited activity service. add
 * and modify validate the request and, for select types 0 and 2, rebuild the item list from the
 * activity service. Both then hand the request to the inherited addActivity. The protected
 * overrides feed that shared flow with item, customer, customer-type and area data from the same
 * request DTO. getDetail rebuilds the DTO from the stored activity and its condition templates.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import cn.hutool.core.lang.Assert;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.IReturnGiftActivity;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.GItem;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftRuleContent;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReturnGiftActivityImpl extends AbstractActivityService implements IReturnGiftActivity {
    @Autowired
    private IContext context;
    @Autowired
    private IActivityQueryApi activityQueryApi;
    @Autowired
    private MarketingModuleHelper marketingModuleHelper;
    @Autowired
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private IActivityService activityService;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Override
    public Long add(ReturnGiftActivityDto activityReqDto) {
        // validate may already set an "MF" code when the promotion type is not 3. The code
        // generated just below replaces it, using "MF" for full-returning activities and "MZ" for
        // every other type.
        validate(activityReqDto);
        String prifix = null;
        if (ActivityType.FULL_RETURNING_ACTIVITY.equals(activityReqDto.getActivityType())){
            prifix = "MF";
        }else{
            prifix = "MZ";
        }
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode(prifix));
        // For select types 0 and 2, the item list is rebuilt from shop, brands, directories and
        // blacklist, replacing any items sent in; type 1 keeps the caller's items. getSelectType()
        // is unboxed, so it must be non-null.
        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2) {
            List<ApplicableActivityItemDto> activityItems = activityService.queryAllItemByCondition(activityReqDto.getShopId(),
                    activityReqDto.getBrandIds(), activityReqDto.getDirIds(),activityReqDto.getSelectType(),activityReqDto.getBlackItems());
            activityReqDto.setActivityItems(activityItems);
        }
        // Returns the id that the inherited addActivity produces.
        return addActivity(activityReqDto);
    }

    @Override
    public void modify(ReturnGiftActivityDto activityReqDto) {
        // Because the code is asserted non-null here, validate never replaces it during modify.
        Assert.notNull(activityReqDto.getId(), "活动ID不能为空");
        Assert.notNull(activityReqDto.getActivityCode(), "活动编码不能为空");
        validate(activityReqDto);
        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2) {
            List<ApplicableActivityItemDto> activityItems = activityService.queryAllItemByCondition(activityReqDto.getShopId(),
                    activityReqDto.getBrandIds(), activityReqDto.getDirIds(),activityReqDto.getSelectType(),activityReqDto.getBlackItems());
            activityReqDto.setActivityItems(activityItems);
        }
        // Takes the same inherited addActivity path as add with the id set; the returned value is
        // discarded.
        addActivity(activityReqDto);
    }

    /**
     * Gift rules are checked only for promotion type 3 with select type 1. Any other promotion
     * type without a code gets a freshly generated "MF" code here instead.
     */
    private void validate(ReturnGiftActivityDto activityReqDto) {
        if(activityReqDto.getActivityType() == null){
            throw new BizException("活动类型不存在");
        }
        // getPromotionType() is unboxed, so a null promotion type throws NullPointerException.
        if (activityReqDto.getPromotionType() == 3){
            if (activityReqDto.getSelectType() == 1){
                // Gathers the gift shops of all checked rules, to be compared with each other and
                // with the activity items.
                Set<Long> shopIds = Sets.newHashSet();
                for (ReturnGiftRuleContent content : activityReqDto.getPromotionContents()) {
                    if (content.getThreshold() == null){
                        throw new BizException("促销条件数量不能为空");
                    }
                    Set<Long> giftShopIds = Sets.newHashSet();
                    //赠送本商品且未指定赠品时，不再校验
                    if (content.getSelfItem() && CollectionUtils.isEmpty(content.getGiftItems())){
                        continue;
                    }
                    for (GItem gItem : content.getGiftItems()){
                        if (gItem.getNum() == null){
                            throw new BizException("每次赠送数量不能为空");
                        }
                        giftShopIds.add(gItem.getShopId());
                    }
                    //赠品必须属于同一个店铺
                    if (giftShopIds.size() != 1 ){
                        throw new BizException("赠品和活动商品所属店铺必须保持一致");
                    }
                    shopIds.addAll(giftShopIds);
                }
                // If every rule was a self-item rule without gifts, there is no gift shop to
                // compare, so the activity items are not checked.
                if (shopIds.isEmpty()){
                    return;
                }
                // Rules can each be single-shop yet differ from one another, e.g. one rule in shop
                // 7 and another in shop 8.
                if (shopIds.size() != 1){
                    throw new BizException("赠品和活动商品所属店铺必须保持一致");
                }
                Set<Long> itemShopIds = activityReqDto.getActivityItems().stream().map(PromotionActivityItemDto::getShopId).collect(Collectors.toSet());
                // The activity items must share exactly one shop, and it must be the gift shop; an
                // empty item list gives size 0 and is rejected.
                if (itemShopIds.size() != 1 || !shopIds.containsAll(itemShopIds)){
                    throw new BizException("赠品和活动商品所属店铺必须保持一致");
                }
            }
        }else if (activityReqDto.getActivityCode() == null){
            activityReqDto.setActivityCode(marketingModuleHelper.generateCode("MF"));
        }
    }

    @Override
    public ReturnGiftActivityDto getDetail(Long id) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        // Returns null, not an exception, when no activity matches the id.
        if (activityRespDto == null) {
            return null;
        }
        ReturnGiftActivityDto returnGiftActivityDto = new ReturnGiftActivityDto();
        // Copies matching properties from the response into the new DTO; the shopId used below
        // comes from this copy.
        CubeBeanUtils.copyProperties(returnGiftActivityDto, activityRespDto);
        Long shopId = returnGiftActivityDto.getShopId();
        if(Objects.nonNull(shopId)){
            RestResponse<ShopBaseDto> shopBaseDtoRestResponse = shopQueryApi.queryBaseById(shopId);
            // Shop name stays unset when the shop lookup returns no response or no data.
            if (Objects.nonNull(shopBaseDtoRestResponse) && Objects.nonNull(shopBaseDtoRestResponse.getData())) {
                returnGiftActivityDto.setShopName(shopBaseDtoRestResponse.getData().getName());
            }
        }
        // The activity type is derived from the stored template id. Each condition template that
        // the factory returns for that type parses the stored conditions into the DTO.
        returnGiftActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(returnGiftActivityDto
                .getActivityType());
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(),
                returnGiftActivityDto));
        return returnGiftActivityDto;
    }
    /**
     * Builds item requests only for select type 1 (specified items); other select types yield an
     * empty list. The cast fails with ClassCastException for any other DTO type.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        ReturnGiftActivityDto activityDto = (ReturnGiftActivityDto)activityReqDto;
        List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();
        if (activityDto.getSelectType() == 1) {
            //代表指定商品
            activityDto.getActivityItems().stream().forEach(itemDto -> {
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                activityItemReqDto.setActivityPrice(BigDecimal.ZERO);
                activityItemReqDto.setItemId(itemDto.getItemId());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                // A null activity stock becomes -1 for remaining, original and activity stock
                // alike; a stock of 50 sets all three to 50.
                activityItemReqDto.setRemainingStock(null != itemDto.getActivityStock() ? itemDto
                        .getActivityStock().longValue() : -1L);
                activityItemReqDto.setOriginalStock(null != itemDto.getActivityStock() ? itemDto
                        .getActivityStock().longValue() : -1L);
                activityItemReqDto.setActivityStock(null != itemDto.getActivityStock() ? itemDto
                        .getActivityStock().longValue() : -1L);
                activityItemReqDto.setSkuDesc(itemDto.getSkuDesc());
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setShopId(itemDto.getShopId());
                // Only the first SKU is recorded; items without SKUs keep skuId unset.
                if (CollectionUtils.isNotEmpty(itemDto.getSkus())) {
                    activityItemReqDto.setSkuId(itemDto.getSkus().get(0).getSkuId());
                }
                activityItemReqDtos.add(activityItemReqDto);
            });
        }
        return activityItemReqDtos;
    }

    /**
     * Maps activity customers to their customer ids, or returns null rather than an empty list
     * when there are none.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getUserIds(T activityReqDto) {
        ReturnGiftActivityDto activityDto = (ReturnGiftActivityDto)activityReqDto;
        if (CollectionUtils.isNotEmpty(activityDto.getActivityCustomers())) {
            return activityDto.getActivityCustomers().stream()
                    .map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Customer type ids are passed through unchanged, null included.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getCustomerTypes(T activityReqDto) {
        ReturnGiftActivityDto activityDto = (ReturnGiftActivityDto)activityReqDto;
        return activityDto.getCustomerTypeIds();
    }

    /**
     * Area codes are passed through unchanged, null included.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<String> getCustomerAreaCodes(T activityReqDto) {
        ReturnGiftActivityDto activityDto = (ReturnGiftActivityDto)activityReqDto;
        return activityDto.getCustomerAreaCodes();
    }
}
