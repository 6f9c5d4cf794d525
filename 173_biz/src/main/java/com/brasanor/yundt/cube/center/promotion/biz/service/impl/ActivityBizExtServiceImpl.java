/*
 * Resolves external codes (shop codes, item codes, customer third-party ids, organization ids)
 * into internal ids, then hands the enriched request to promotion services to answer activity,
 * exchange-balance and single-buy queries. The exchange-activity list and page queries share one
 * path. It narrows activities by template and status and keeps those whose target-customer check
 * passes. It then re-queries that id set with the caller's paging and enriches exchange activities
 * with the customer's balance account and a rule description built from condition JSON. Several
 * methods write resolved ids back into the incoming request DTO, so a request object changes
 * during the call.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.promotion.api.constants.EngineActivityTypeTobEnum;
import com.brasanor.yundt.cube.center.promotion.api.constants.OverlapSourceEnum;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizItemExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ItemActivityTagExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange.ExchangeRuleContent;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange.GExchange;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityListBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ItemInfoBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ShopExtDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.IActivityBizExtService;
import com.brasanor.yundt.cube.center.promotion.biz.service.IExchangeBalanceAdvanceService;
import com.brasanor.yundt.cube.center.promotion.biz.utils.AssertUtils;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.service.IItemActivityStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPreviewService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceStatementService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.UnitEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BigDecimalUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service with the default singleton scope; its fields are only injected collaborators, so
 * it keeps no per-request state and each call works on the request object passed in.
 */
@Service
public class ActivityBizExtServiceImpl implements IActivityBizExtService {
    private static final Logger log = LoggerFactory.getLogger(ActivityBizExtServiceImpl.class);

    @Autowired
    private IActivityPreviewService activityPreviewService;

    /**
     * Gateway for shop, item and customer lookups by external code; single-value lookups in this
     * class take the first element of the returned list.
     */
    @Autowired
    private ExternalApiHelp externalApiHelp;
    /**
     * Runs the paged activity queries; the list path calls it twice per request, once to collect
     * candidates and once with the caller's paging.
     */
    @Autowired
    private IActivityExtQueryService activityExtQueryService;

    @Resource
    private ExchangeBalanceAccountDas exchangeBalanceAccountDas;

    @Resource
    private IExchangeBalanceAdvanceService exchangeBalanceAdvanceService;

    /**
     * Used by queryConditions for one condition lookup per activity id.
     */
    @Autowired
    private IConditionService conditionService;


    @Resource
    private IExchangeBalanceAccountService exchangeBalanceAccountService;

    /**
     * Read directly when enriching an exchange activity, to fetch its condition rows under the
     * same fixed template id that queryConditions uses.
     */
    @Autowired
    private ConditionDas conditionDas;

    /**
     * Supplies the customer single-item page that getSkuSingleBuyMap turns into a per-item flag
     * map.
     */
    @Autowired
    private IItemActivityStockService itemActivityStockService;

    /**
     * Backs queryExchangeBalanceStatementPage; paging values come from the request DTO itself.
     */
    @Resource
    private IExchangeBalanceStatementService exchangeBalanceStatementService;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;


    /**
     * Turns an orgId string into an organizationId in the list path; an unresolved org is
     * tolerated there.
     */
    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;


    /**
     * Fills shopIdList, itemIdList and customerId from their external codes, then delegates
     * unchanged to the preview service.
     */
    @Override
    public PromotionCouponRespDto queryActivityByItem(ItemActivityTagExtQueryReqDto itemActivityTagQueryReqDto) {
        // When no shop codes are given, or none resolve, shopIdList keeps whatever the caller put
        // there rather than being cleared.
        if(CollectionUtils.isNotEmpty(itemActivityTagQueryReqDto.getShopCodeList())){
            ShopQueryReqDto shopQueryDto = new ShopQueryReqDto();
            shopQueryDto.setCodes(itemActivityTagQueryReqDto.getShopCodeList());
            List<ShopDto> shopDtoList = this.externalApiHelp.getShopByCodes(itemActivityTagQueryReqDto.getShopCodeList());
            if (CollectionUtils.isNotEmpty(shopDtoList)) {
                // Ids follow the order the lookup returns; codes that match no shop are dropped.
                // For example, three codes with two matches yield two ids.
                List<Long> shopIdList = shopDtoList.stream().map(ShopDto::getId).collect(Collectors.toList());
                itemActivityTagQueryReqDto.setShopIdList(shopIdList);
            }
        }
        if(CollectionUtils.isNotEmpty(itemActivityTagQueryReqDto.getItemCodeList())){
            List<ItemRespDto> itemRespDtos = this.externalApiHelp.getItemByCodes(itemActivityTagQueryReqDto.getItemCodeList());
            if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                List<Long> itemIdList = itemRespDtos.stream().map(ItemRespDto::getId).collect(Collectors.toList());
                itemActivityTagQueryReqDto.setItemIdList(itemIdList);
            }
        }

        // Only the first customer matching the third-party id is used; no match leaves customerId
        // as the caller set it.
        if(StringUtils.isNotEmpty(itemActivityTagQueryReqDto.getThirdPartyId())){
            List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(itemActivityTagQueryReqDto.getThirdPartyId()));
            if(CollectionUtils.isNotEmpty(customerRespDtos)){
                itemActivityTagQueryReqDto.setCustomerId(customerRespDtos.get(0).getId());
            }

        }
        return this.activityPreviewService.queryActivityByItem(itemActivityTagQueryReqDto);
    }

    /**
     * Fixed page 1 of size 2000 with the paging metadata discarded. The candidate pass inside caps
     * the id set at 1000, so this page size holds every activity that passes the customer check.
     */
    @Override
    public List<ActivityListBizExtRespDto> queryExchangeActivityByCustomer(ActivityBizExtQueryReqDto queryReqDto) {
        return getActivityListBizExtRespDtos(queryReqDto, 1, 2000).getList();
    }

    /**
     * Shared by the list and page queries. It resolves the shop, customer, organization and
     * activity-type filters into the request and runs a candidate query. It keeps activities whose
     * target customer matches, re-queries those ids with the caller's paging, and adds balance and
     * rule data for exchange activities.
     */
    @NotNull
    private PageInfo<ActivityListBizExtRespDto> getActivityListBizExtRespDtos(ActivityBizExtQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // The third-party id is mandatory. Because this assertion runs first, the customer lookup
        // branch below always runs when this point is passed.
        AssertUtils.notEmpty(queryReqDto.getThirdPartyId(), "客户-第三方id不能为空");
        // Shop code is optional, but when present it must resolve; the first shop's id becomes the
        // shopId filter.
        if(StringUtils.isNotEmpty(queryReqDto.getShopCode())){
            List<ShopDto> shopDtoList = this.externalApiHelp.getShopByCodes(Lists.newArrayList(queryReqDto.getShopCode()));
            AssertUtils.notEmpty(shopDtoList,"店铺信息不存在");
            queryReqDto.setShopId(shopDtoList.get(0).getId());
        }
        CustomerRespDto customerRespDto = new CustomerRespDto();
        if(StringUtils.isNotEmpty(queryReqDto.getThirdPartyId())){
            List<CustomerRespDto> customerRespDtos  = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(queryReqDto.getThirdPartyId()));
            // An unknown customer fails the request; activities are never listed without a
            // resolved customer.
            AssertUtils.notEmpty(customerRespDtos,"客户信息不存在");
            customerRespDto = customerRespDtos.get(0);
            log.info("获取到客户信息:{}", JSONObject.toJSONString(customerRespDto));

        }
        // Unlike shop and customer, an organization that does not resolve leaves organizationId
        // unset without failing.
        if(StringUtils.isNotEmpty(queryReqDto.getOrgId())){
            List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(bizOrganizationQueryApi.getOrganizations(Lists.newArrayList(queryReqDto.getOrgId())));
            if(CollectionUtils.isNotEmpty(organizationDtos)){
                queryReqDto.setOrganizationId(organizationDtos.get(0).getId());
            }
        }

        // An explicit type string takes precedence over the template-id list. It must match an
        // enum name, and that constant's name and code become activityType and activityTemplateId.
        if(StringUtils.isNotEmpty(queryReqDto.getActivityTypeStr())){
            EngineActivityTypeTobEnum engineActivityTypeTobEnum = EngineActivityTypeTobEnum.fromName(queryReqDto.getActivityTypeStr());
            AssertUtils.notNull(engineActivityTypeTobEnum,"活动类型参数不正确");
            queryReqDto.setActivityType(engineActivityTypeTobEnum.getName());
            queryReqDto.setActivityTemplateId(engineActivityTypeTobEnum.getCode());
        }else{
            // Without an explicit type, the overlap source removes one type from the six
            // candidates. With the TIME_DISCOUNT source, the time-discount type is left out. With
            // the EXCHANGE source, the exchange type is left out. Any other value, including null,
            // keeps all six.
            List<Long> activityTemplateIds;
            if(OverlapSourceEnum.TIME_DISCOUNT.getCode().equals(queryReqDto.getOverlapSource())){
                activityTemplateIds = Lists.newArrayList(
                        Long.valueOf(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.EXCHANGE_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.COUPON_TOB_ACTIVITY.getId())
                );
            }else if(OverlapSourceEnum.EXCHANGE.getCode().equals(queryReqDto.getOverlapSource())){
                activityTemplateIds = Lists.newArrayList(
                        Long.valueOf(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.COUPON_TOB_ACTIVITY.getId())
                );
            }else{
                activityTemplateIds = Lists.newArrayList(
                        Long.valueOf(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId()),
                        Long.valueOf(ActivityType.EXCHANGE_ACTIVITY.getId()),Long.valueOf(ActivityType.COUPON_TOB_ACTIVITY.getId())
                );
            }

            queryReqDto.setActivityTemplateIds(activityTemplateIds);
        }

        // 未指定状态时只查询进行中的数据
        if(CollectionUtils.isEmpty(queryReqDto.getActivityStatus())){
            // Any statuses the caller supplies are kept as given.
            queryReqDto.setActivityStatus(Lists.newArrayList(ActivityStatusEnum.ACTIVATE.getKey()));
        }else{
            queryReqDto.setActivityStatus(queryReqDto.getActivityStatus());
        }
        log.info("查询活动入参={}", JSON.toJSON(queryReqDto));
        // This first pass reads the first page of up to 1000 activities, ignoring pageNum and
        // pageSize, only to learn which ones the customer qualifies for. The second query below
        // is then limited to those ids and paged with the caller's pageNum and pageSize.
        PageInfo<ActivityListRespDto> activityListRespDtoPageInfot = this.activityExtQueryService.queryActivityPage(queryReqDto, 1, 1000);

        // No candidates yields an empty PageInfo rather than null, and the second query is
        // skipped.
        if(CollectionUtils.isEmpty(activityListRespDtoPageInfot.getList())){
            return new PageInfo<>();
        }

        // Ids of first-page candidates that pass the target-customer check, kept in the order the
        // query returned them.
        List<Long> acIds = new ArrayList<>();
        for (ActivityRespDto activityRespDto : activityListRespDtoPageInfot.getList()) {
            // Both the resolved customer's id and the full customer DTO are passed, so the check
            // can use attributes beyond the id.
            Boolean validateTargetCustomer = this.activityPreviewService.validateTargetCustomer(activityRespDto.getId(),customerRespDto.getId(),customerRespDto);
            log.info("活动过滤结果:{},{}", JSONObject.toJSONString(activityRespDto),validateTargetCustomer);
            if(validateTargetCustomer){
                acIds.add(activityRespDto.getId());
            }
        }
        // Set before the emptiness check, so the request DTO carries the filtered id list back
        // even when it is empty.
        queryReqDto.setActivityIds(acIds);

        if(CollectionUtils.isEmpty(acIds)){
            return new PageInfo<>();
        }

        // Same filters as the first pass plus the qualifying id list, now with the caller's
        // paging. Totals on this page therefore count only activities in that id set.
        PageInfo<ActivityListRespDto> activityListRespDtoPageInfo = this.activityExtQueryService.queryActivityPage(queryReqDto,
                pageNum, pageSize);
        log.info("查询活动结果={}", JSON.toJSON(activityListRespDtoPageInfo));

        List<ActivityListRespDto> activityRespDtos = activityListRespDtoPageInfo.getList();

        if(CollectionUtils.isEmpty(activityRespDtos)){
            return new PageInfo<>();
        }
        // Distinct ids keep the per-activity condition lookups from repeating.
        List<Long> activityIds = activityRespDtos.stream().map(ActivityRespDto::getId).distinct().collect(Collectors.toList());

        // Condition rows for the whole page are fetched once under a fixed template id and grouped
        // by activity, so the loop below reads them from the map.
        List<ConditionRespDto> conditionRespDtoList = queryConditions(activityIds, 1196944771412880296L);
        Map<Long, List<ConditionRespDto>> activityMap = conditionRespDtoList.stream().collect(Collectors.groupingBy(ConditionRespDto::getActivityId));

        List<ActivityListBizExtRespDto> respDtoList = Lists.newArrayList();
        for (ActivityRespDto activityRespDto : activityRespDtos) {
            // The target-customer check runs again per activity on this page; only passing
            // activities are added, so the list can be shorter than the page.
            Boolean validateTargetCustomer = this.activityPreviewService.validateTargetCustomer(activityRespDto.getId(),customerRespDto.getId(),customerRespDto);
            if(validateTargetCustomer){
                ActivityListBizExtRespDto activityListBizExtRespDto = new ActivityListBizExtRespDto();
                CubeBeanUtils.copyProperties(activityListBizExtRespDto, activityRespDto);
                // 当活动为 换购活动需要完善换购信息
                Long activityTemplateId = activityRespDto.getActivityTemplateId();
                // Only exchange activities get balance and rule enrichment; Objects.equals keeps a
                // null template id from throwing and simply skips enrichment.
                if (Objects.equals(activityTemplateId, EngineActivityTypeTobEnum.EXCHANGE_ACTIVITY.getCode())) {
                    // One account per activity and customer. When it is absent, the balance fields
                    // stay unset, but the rule description below is still built.
                    ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = exchangeBalanceAccountService.queryByActivityIdAndCustomerId(activityRespDto.getId(), customerRespDto.getId());
                    if (Objects.nonNull(exchangeBalanceAccountRespDto)) {
                        // 设置剩余换购额度
                        activityListBizExtRespDto.setExchangeRemaining(exchangeBalanceAccountRespDto.getAvailableBalance());
                        activityListBizExtRespDto.setExchangeTotal(exchangeBalanceAccountRespDto.getTotalBalance());
                        activityListBizExtRespDto.setAdvanceTotal(exchangeBalanceAccountRespDto.getAdvanceTotalBalance());
                        activityListBizExtRespDto.setAdvanceRemaining(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance());
                        activityListBizExtRespDto.setTotalAvailableBalance(exchangeBalanceAccountRespDto.getTotalAvailableBalance());
                        activityListBizExtRespDto.setAdvanceReturn(exchangeBalanceAccountRespDto.isAdvanceReturn());
                        activityListBizExtRespDto.setDiscountUnit(exchangeBalanceAccountRespDto.getDiscountUnit());
                        activityListBizExtRespDto.setAdvanceFreezeBalance(exchangeBalanceAccountRespDto.getAdvanceFreezeBalance());
                        activityListBizExtRespDto.setUseFreezeBalance(exchangeBalanceAccountRespDto.getUseFreezeBalance());
                        activityListBizExtRespDto.setAdvanceReturnedBalance(exchangeBalanceAccountRespDto.getAdvanceReturnedBalance());
                        activityListBizExtRespDto.setAddUseFreezeBalance(exchangeBalanceAccountRespDto.getAddUseFreezeBalance());
                        // Used amount is total minus available. For example, a total of 100 and
                        // available 30 give a useLimit of 70.
                        activityListBizExtRespDto.setUseLimit(BigDecimalUtils.subtract(exchangeBalanceAccountRespDto.getTotalBalance(), exchangeBalanceAccountRespDto.getAvailableBalance()));
                        // The same for the advance balance. For example, an advance total of 50
                        // and surplus 20 give a useAdvanceLimit of 30.
                        activityListBizExtRespDto.setUseAdvanceLimit(BigDecimalUtils.subtract(exchangeBalanceAccountRespDto.getAdvanceTotalBalance(), exchangeBalanceAccountRespDto.getAdvanceSurplusBalance()));

                        // Re-reads condition rows for the account's activity under the same fixed
                        // template id, this time through the DAO as entity rows.
                        List<ConditionEo> conditionEos = conditionDas.filter().eq("condition_template_id", 1196944771412880296L)
                                .eq("activity_id", exchangeBalanceAccountRespDto.getActivityId())
                                .list();
                        // The merge function keeps the first row when one activity has several,
                        // which avoids the duplicate-key exception toMap would throw.
                        Map<Long, ExchangeRule> conditionParamMap = conditionEos.stream().collect(Collectors.toMap(StdConditionEo::getActivityId, this::converter, (e1, e2) -> e1));
                        ExchangeRule exchangeRule = conditionParamMap.get(exchangeBalanceAccountRespDto.getActivityId());
                        // 设置结果集
                        if (exchangeRule != null && CollectionUtils.isNotEmpty(exchangeRule.getExcRuleContents())) {
                            // Only the first rule content decides the unit, and its discountUnit
                            // replaces the value copied from the account above.
                            ExcRuleContentDto excRuleContentDto = exchangeRule.getExcRuleContents().get(0);
                            activityListBizExtRespDto.setDiscountUnit(excRuleContentDto.getDiscountUnit());
                            // The money unit type gets the amount label; every other unit value,
                            // including null, gets the quantity label.
                            if (UnitEnum.MONEY.getType().equals(excRuleContentDto.getDiscountUnit())) {
                                activityListBizExtRespDto.setDiscountUnitName("金额");
                            } else {
                                activityListBizExtRespDto.setDiscountUnitName("数量");
                            }
                        }
                    }

                    //拼接规则内容
                    List<ConditionRespDto> conditionList = activityMap.get(activityRespDto.getId());
                    // Only the first condition row of the activity is parsed into the exchange
                    // DTO.
                    if (CollectionUtils.isNotEmpty(conditionList)) {
                        ExchangeActivityDto exchangeActivityDto = new ExchangeActivityDto();
                        this.parse(conditionList.get(0), exchangeActivityDto);
                        activityListBizExtRespDto.setExchangeActivityDtos(exchangeActivityDto);

                        if (CollectionUtils.isNotEmpty(exchangeActivityDto.getPromotionContents())) {
                            // The text comes from the first promotion content only. With unit 1,
                            // threshold 500, orderScale 1000, discount 10, discountScale 2 and
                            // discountUnit 1, it reads: 活动商品总金额满500元且订单金额满1000元，送10%元换购额度;
                            ExchangeRuleContent exchangeRuleContent = exchangeActivityDto.getPromotionContents().get(0);
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append("活动商品总");
                            // Unit 1 selects the amount word here and the yuan suffix below; any
                            // other unit selects quantity and pieces.
                            stringBuffer.append(exchangeRuleContent.getUnit() == 1 ? "金额" : "数量");
                            stringBuffer.append("满");
                            stringBuffer.append(exchangeRuleContent.getThreshold());
                            stringBuffer.append(exchangeRuleContent.getUnit() == 1 ? "元" : "件");
                            // The order-amount clause is appended whenever both fields are
                            // non-null; the value of isOrderScale itself is not inspected.
                            if(Objects.nonNull(exchangeRuleContent.getIsOrderScale()) && Objects.nonNull(exchangeRuleContent.getOrderScale())){
                                stringBuffer.append("且订单金额满");
                                stringBuffer.append(exchangeRuleContent.getOrderScale());
                                stringBuffer.append("元");
                            }
                            stringBuffer.append("，送");
                            stringBuffer.append(exchangeRuleContent.getDiscount());
                            // A discountScale of 2 adds a percent sign after the discount. The
                            // discountUnit then picks yuan for 1 and pieces otherwise,
                            // independently of the threshold unit.
                            stringBuffer.append(exchangeRuleContent.getDiscountScale() == 2 ? "%" : "");
                            stringBuffer.append(exchangeRuleContent.getDiscountUnit() == 1 ? "元" : "件");
                            stringBuffer.append("换购额度;");
                            activityListBizExtRespDto.setPromotioncontents(stringBuffer.toString());
                        }
                    }
                }
                respDtoList.add(activityListBizExtRespDto);
            }
        }
        // Paging fields such as page number and total come from the second query's PageInfo into a
        // new instance; the list is then replaced by the enriched, re-filtered one.
        PageInfo<ActivityListBizExtRespDto> pageInfo = BeanUtil.copyProperties(activityListRespDtoPageInfo,PageInfo.class);
        pageInfo.setList(respDtoList);
        return pageInfo;
    }

    /**
     * Value mapper for the toMap above. The condition params hold the rule as a JSON string under
     * the literal key "ExchangeCondition.rule", so it is parsed twice: once for the outer object
     * and once for the rule.
     */
    private ExchangeRule converter(ConditionEo conditionEo) {
        JSONObject jsonObject = JSON.parseObject(conditionEo.getConditionParams());
        return JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
    }

    /**
     * Reads the same rule key as converter and copies rule-level fields onto the target. The
     * target must be an ExchangeActivityDto, since the cast fails for other BaseActivityTobDto
     * subtypes. Each rule content becomes an ExchangeRuleContent, with its exchange items
     * converted to GExchange, in the original order.
     */
    @Override
    public <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;

        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        ExchangeRule exchangeRule = JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
        exchangeActivityDto.setPromotionMethod(exchangeRule.getPromotionMethod());
        exchangeActivityDto.setPromotionCondition(exchangeRule.getPromotionCondition());
        exchangeActivityDto.setThresholdType(exchangeRule.getThresholdType());
        exchangeActivityDto.setPromotionType(exchangeRule.getPromotionType());
        List<ExchangeRuleContent> exchangeRuleContents = new ArrayList<>();
        // A sequential stream, so promotionContents keeps the rule's content order, which the
        // description builder relies on when it reads the first element.
        exchangeRule.getExcRuleContents().stream().forEach(contents->{
            ExchangeRuleContent exchangeRuleContent = new ExchangeRuleContent();
            CubeBeanUtils.copyProperties(exchangeRuleContent,contents);
            // Items are converted separately because the field-by-field copy above does not map
            // the nested item type.
            List<GExchange> exchangeItems = BeanCopierUtils.copyList(contents.getExchangeItems(),GExchange.class);
            exchangeRuleContent.setExchangeItems(exchangeItems);
            exchangeRuleContents.add(exchangeRuleContent);
        });
        exchangeActivityDto.setPromotionContents(exchangeRuleContents);
    }

    /**
     * Returns a copy of the first shop matching the code, or null when none matches; a blank code
     * fails the assertion before any lookup.
     */
    @Override
    public ShopExtDto queryShopByCode(String code) {
        AssertUtils.notEmpty(code,"店铺编码不能为空");
        List<ShopDto> shopDtoList = this.externalApiHelp.getShopByCodes(Lists.newArrayList(code));
        if(CollectionUtils.isEmpty(shopDtoList)){
            return null;
        }
        ShopExtDto shopExtDto = new ShopExtDto();
        CubeBeanUtils.copyProperties(shopExtDto,shopDtoList.get(0));
        return shopExtDto;
    }

    /**
     * Same pattern for customers keyed by third-party id. The local named shopExtDto holds a
     * customer copy, and the method returns null when nothing matches.
     */
    @Override
    public CustomerRespDto queryCustomerByCode(String code) {
        AssertUtils.notEmpty(code,"客户第三方id不能为空");
        List<CustomerRespDto> customerByThirdPartyIds = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(code));
        if(CollectionUtils.isEmpty(customerByThirdPartyIds)){
            return null;
        }

        CustomerRespDto shopExtDto = new CustomerRespDto();
        CubeBeanUtils.copyProperties(shopExtDto,customerByThirdPartyIds.get(0));
        return shopExtDto;
    }


    /**
     * Runs one condition query per activity id on a parallel stream and flattens the results; an
     * empty id list returns an empty list without any query.
     */
    @Override
    public List<ConditionRespDto> queryConditions(List<Long> acIds, long conditionTemplateId){
        return acIds.parallelStream().flatMap(id -> {
            ConditionReqDto queryDto = new ConditionReqDto();
            queryDto.setActivityId(id);
            // A template id of zero or below adds no template filter, so, for example, 0 returns
            // every condition row of each activity.
            if (conditionTemplateId > 0) {
                queryDto.setConditionTemplateId(conditionTemplateId);
            }
            // These calls run on common fork-join pool threads. Collecting to a list still keeps
            // the rows grouped in the order of acIds.
            return conditionService.queryConditionList(queryDto).stream();
        }).collect(Collectors.toList());
    }

    /**
     * Builds one row per resolved item with a single-buy flag. Item codes must be given and at
     * least one must resolve; codes that match no item produce no row.
     */
    @Override
    public List<ItemInfoBizExtRespDto> querySkuSingleBuy(ActivityBizItemExtQueryReqDto queryReqDto) {

        AssertUtils.notEmpty(queryReqDto.getItemCodeList(),"商品编码集合不能为空");
        List<ItemRespDto> itemByCodes = externalApiHelp.getItemByCodes(queryReqDto.getItemCodeList());
        AssertUtils.notEmpty(itemByCodes,"商品SKU信息未同步到系统");

        // The customer is optional. It stays null when no third-party id is given or none matches,
        // and it is then passed on as a null list element.
        CustomerRespDto customerRespDto = null;
        if(StringUtils.isNotEmpty(queryReqDto.getThirdPartyId())){
            List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(queryReqDto.getThirdPartyId()));
            if(CollectionUtils.isNotEmpty(customerRespDtos)){
                customerRespDto = customerRespDtos.get(0);
            }
        }
        // The flag map is built once for the customer and shared by every item in the loop.
        Map<Long, Integer> skuSingleBuyMap = getSkuSingleBuyMap(customerRespDto);
        List<ItemInfoBizExtRespDto> respDtoList = Lists.newArrayList();
        for (ItemRespDto itemRespDto : itemByCodes) {
            ItemInfoBizExtRespDto itemInfoBizExtRespDto = new ItemInfoBizExtRespDto();
            itemInfoBizExtRespDto.setItemCode(itemRespDto.getCode());
            itemInfoBizExtRespDto.setItemName(itemRespDto.getName());
            // Defaults to 0. The map only ever holds the value 1, so each row ends up 0 or 1.
            itemInfoBizExtRespDto.setSupportSingleBuy(0);

            if(skuSingleBuyMap.containsKey(itemRespDto.getId())){
                itemInfoBizExtRespDto.setSupportSingleBuy(skuSingleBuyMap.get(itemRespDto.getId()));
            }
            respDtoList.add(itemInfoBizExtRespDto);
        }
        return respDtoList;
    }

    /**
     * Paged form of the customer activity list, passing the caller's page number and size straight
     * through.
     */
    @Override
    public PageInfo<ActivityListBizExtRespDto> queryExchangeActivityPage(ActivityBizExtQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return getActivityListBizExtRespDtos(queryReqDto, pageNum, pageSize);
    }

    /**
     * Resolves the customer into customerId, queries statements by page, and fills a default
     * balance type on the returned rows.
     */
    @Override
    public PageInfo<ExchangeBalanceStatementRespDto> queryExchangeBalanceStatementPage(ExchangeBalanceStatementReqDto exchangeBalanceStatementReqDto) {
        CustomerRespDto customerRespDto = new CustomerRespDto();
        // Without a third-party id, customerId is not set here and the statement query runs with
        // whatever the caller supplied.
        if (StringUtils.isNotEmpty(exchangeBalanceStatementReqDto.getThirdPartyId())) {
            List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(exchangeBalanceStatementReqDto.getThirdPartyId()));
            AssertUtils.notEmpty(customerRespDtos, "客户信息不存在");
            customerRespDto = customerRespDtos.get(0);
            exchangeBalanceStatementReqDto.setCustomerId(customerRespDto.getId());
        }
        PageInfo<ExchangeBalanceStatementRespDto> exchangeBalanceStatementRespDtoPageInfo = exchangeBalanceStatementService.queryByPage(exchangeBalanceStatementReqDto);
        if (CollectionUtils.isNotEmpty(exchangeBalanceStatementRespDtoPageInfo.getList())) {
            for (ExchangeBalanceStatementRespDto exchangeBalanceStatementRespDto : exchangeBalanceStatementRespDtoPageInfo.getList()) {
                // A null or empty balance type becomes "exchange" on the returned rows themselves;
                // set values are kept.
                exchangeBalanceStatementRespDto.setBalanceType(StringUtils.defaultIfEmpty(exchangeBalanceStatementRespDto.getBalanceType(), "exchange"));
            }
        }
        return exchangeBalanceStatementRespDtoPageInfo;
    }


    /**
     * Maps item id to 1 for items the customer may buy singly, based on activities in the new,
     * ready or active status. The page size is 10000 and only that first page is read.
     */
    private Map<Long, Integer> getSkuSingleBuyMap(CustomerRespDto customerRespDto) {

        Map<Long, Integer> skuSingleBuyMap = new HashMap<>();
        SupportSingleItemDto supportSingleItemDto = new SupportSingleItemDto();
        supportSingleItemDto.setActivityStatus(Lists.newArrayList(ActivityStatusEnum.NEW.getKey(),
                ActivityStatusEnum.READY.getKey(),ActivityStatusEnum.ACTIVATE.getKey()));
        // The list can contain a single null element when no customer was resolved.
        supportSingleItemDto.setCustomerRespDtos(Lists.newArrayList(customerRespDto));
        supportSingleItemDto.setPageSize(10000);
        PageInfo<NotSupportSingleItemDto> pageInfo = itemActivityStockService.queryCustomerSingleItemPage(supportSingleItemDto);
        if(CollectionUtils.isEmpty(pageInfo.getList())){
            return skuSingleBuyMap;
        }
        for (NotSupportSingleItemDto itemDto : pageInfo.getList()) {
            // Only rows flagged 1 are stored, and the first such row per item wins. Rows for item
            // 7 with flags 0 then 1 map item 7 to 1. An item with only a 0 row is absent, so the
            // caller reports 0.
            if(! skuSingleBuyMap.containsKey(itemDto.getItemId()) && Objects.equals(itemDto.getSupportSingleBuy(),1)){
                skuSingleBuyMap.put(itemDto.getItemId(),itemDto.getSupportSingleBuy());
            }
        }
        return skuSingleBuyMap;
    }
}
