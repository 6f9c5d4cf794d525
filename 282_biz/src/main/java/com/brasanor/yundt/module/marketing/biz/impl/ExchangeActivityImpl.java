/*
 * Manages exchange (换购) promotion activities: creating and modifying them, building detail and
 * paged list views, listing a customer's items with the activities they belong to, and passing
 * exchange-balance adjustments and statement queries to remote APIs. Create and modify refresh the
 * display tag, fill the item list for select types 0 and 2, and hand the DTO to the inherited
 * addActivity. The protected overrides implement hooks declared by the base class, and each casts
 * the generic DTO to ExchangeActivityDto. Read paths call several remote query APIs and merge shop
 * names, customer data, item and SKU details and the rule parsed from condition JSON into response
 * DTOs. The injected clients and the context are the only shared state.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.IExchangeBalanceAccountApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ManualAdjustReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeStatementChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceStatementQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.IExchangeActivity;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.CustomerSingleItemPageReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeRuleContent;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.GExchange;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CustomerSingleItemRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ExchangeListQueryRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.SupportSingleItemConflictRespDto;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.brasanor.yundt.module.marketing.biz.condition.exchange.ExchangeItemsCondition;
import com.brasanor.yundt.module.marketing.biz.enums.QueryActivityStatusEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 换购活动
 * </p>
 */
@Service
public class ExchangeActivityImpl extends AbstractActivityService implements IExchangeActivity {

    private static Logger logger = LoggerFactory.getLogger(ExchangeActivityImpl.class);

    /**
     * Supplies the instanceId and tenantId stamped onto activity item rows and shelf-item queries.
     */
    @Autowired
    private IContext context;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IActivityService activityService;

    @Resource
    private IConditionQueryApi conditionQueryApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Autowired
    private IActivityQueryApi activityQueryApi;

    @Autowired
    private MarketingModuleHelper marketingModuleHelper;

    @Autowired
    private IActivityExtApi activityExtApi;

    @Autowired
    private IItemActivityTagQueryApi itemActivityTagQueryApi;

    @Autowired
    private IActivityExtQueryApi activityExtQueryApi;

    @Autowired
    private IItemActivityStockApi itemActivityStockApi;

    @Autowired
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Autowired
    private IItemSkuQueryApi itemSkuQueryApi;

    @Autowired
    private IExchangeBalanceAccountApi exchangeBalanceAccountApi;

    @Autowired
    private IExchangeBalanceStatementQueryApi exchangeBalanceStatementQueryApi;

    /**
     * Creates an exchange activity and returns the result of addActivity; the type check runs
     * before the code is generated, so a rejected request never consumes a generated code.
     */
    public Long add(ExchangeActivityDto activityReqDto) {
        if (!ActivityType.EXCHANGE_ACTIVITY.equals(activityReqDto.getActivityType())) {
            throw new BizException("活动类型非换购!");
        }
        // The tag is rebuilt before anything is stored, so an automatic tag always reflects the
        // submitted first threshold.
        updateTag(activityReqDto);
        // 生成活动编码
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("HG"));
        // selectType must be non-null because it is unboxed here; types 0 and 2 replace any
        // caller-supplied items with those resolved from shop, brand and directory ids, while type
        // 1 keeps the items the caller sent.
        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2) {
            List<ApplicableActivityItemDto> activityItems = activityService.queryAllItemByCondition(activityReqDto.getShopId(), activityReqDto.getBrandIds(), activityReqDto.getDirIds()
                    , activityReqDto.getSelectType(), activityReqDto.getActivityType());
            activityReqDto.setActivityItems(activityItems);
        }
        return addActivity(activityReqDto);
    }

    /**
     * Always returns a new empty list, whatever the request contains.
     */
    public List<SupportSingleItemConflictRespDto> checkSupportSingleItemConflict(ExchangeActivityDto activityReqDto) {
        return Lists.newArrayList();
    }

    /**
     * Lists one customer's items that sit in exchange activities, one page at a time. A null
     * customer id or an unknown customer gives an empty page. Rows from the stock API are then
     * enriched in batches with item, SKU and activity details.
     */
    public PageInfo<CustomerSingleItemRespDto> queryCustomerSingleItemPage(CustomerSingleItemPageReqDto customerSingleItemPageReqDto) {
        if (customerSingleItemPageReqDto.getCustomerId() == null) {
            return new PageInfo<>();
        }
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerQueryApi.queryById(customerSingleItemPageReqDto.getCustomerId()));
        if (customerRespDto == null) {
            logger.info("客户信息不存在：{}", customerSingleItemPageReqDto.getCustomerId());
            return new PageInfo<>();
        }
        SupportSingleItemDto supportSingleItemDto = new SupportSingleItemDto();
        supportSingleItemDto.setItemName(customerSingleItemPageReqDto.getItemName());
        // Only activities in the NEW, READY or ACTIVATE states are matched.
        supportSingleItemDto.setActivityStatus(Lists.newArrayList(ActivityStatusEnum.NEW.getKey(), ActivityStatusEnum.READY.getKey(), ActivityStatusEnum.ACTIVATE.getKey()));
        supportSingleItemDto.setCustomerRespDtos(Lists.newArrayList(customerRespDto));

        PageInfo<NotSupportSingleItemDto> pageInfo = RestResponseHelper.extractData(itemActivityStockApi.queryCustomerSingleItemPage(supportSingleItemDto));
        PageInfo<CustomerSingleItemRespDto> resultPageInfo = new PageInfo<>();
        // A missing page or an empty row list returns a fresh page with no paging data copied.
        if (pageInfo == null || CollectionUtils.isEmpty(pageInfo.getList())) {
            return resultPageInfo;
        }

        // Paging fields are copied but "list" is excluded, because the list is rebuilt below from
        // converted rows.
        BeanUtils.copyProperties(pageInfo, resultPageInfo, "list");
        // Sets remove duplicate ids, so each batch lookup asks for an id once even when many rows
        // share it.
        Set<Long> skuIds = Sets.newHashSet();
        Set<Long> itemIds = Sets.newHashSet();
        Set<Long> activityIds = Sets.newHashSet();
        List<CustomerSingleItemRespDto> customerSingleItemRespDtos = Lists.newArrayList();
        // Each row gets the customer's id, code and name stamped on, because the request was made
        // for that single customer.
        for (NotSupportSingleItemDto singleItemDto : pageInfo.getList()) {
            skuIds.add(singleItemDto.getSkuId());
            itemIds.add(singleItemDto.getItemId());
            activityIds.add(singleItemDto.getActivityId());
            CustomerSingleItemRespDto customerSingleItemRespDto = new CustomerSingleItemRespDto();
            BeanUtils.copyProperties(singleItemDto, customerSingleItemRespDto);
            customerSingleItemRespDto.setCustomerId(customerRespDto.getId());
            customerSingleItemRespDto.setCustomerCode(customerRespDto.getCode());
            customerSingleItemRespDto.setCustomerName(customerRespDto.getName());
            customerSingleItemRespDtos.add(customerSingleItemRespDto);
        }

        Map<Long, ActivityRespDto> activityRespDtoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(activityIds)) {
            // The activity lookup result is streamed directly, so it must be non-null whenever ids
            // were sent; the merge function keeps the first entry for a repeated id.
            List<ActivityRespDto> activityRespDtos = RestResponseHelper.extractData(activityExtQueryApi.queryActivityListByIds(new ArrayList<>(activityIds)));
            activityRespDtoMap = activityRespDtos.stream().collect(Collectors.toMap(ActivityRespDto::getId, e -> e, (e1, e2) -> e1));
        }
        Map<Long, ItemRespDto> itemRespDtoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(itemIds)) {
            ItemReqDto itemReqDto = new ItemReqDto();
            itemReqDto.setItemIds(new ArrayList<>(itemIds));
            // bizType 2 with page 1 and Integer.MAX_VALUE as the page size fetches every requested
            // item in one page.
            itemReqDto.setBizType(2);
            PageInfo<ItemRespDto> itemPageInfo = RestResponseHelper.extractData(itemQueryApi.queryByPage(JSON.toJSONString(itemReqDto), 1, Integer.MAX_VALUE));
            if (itemPageInfo != null && CollectionUtils.isNotEmpty(itemPageInfo.getList())) {
                itemRespDtoMap = itemPageInfo.getList().stream().collect(Collectors.toMap(ItemRespDto::getId, e -> e, (e1, e2) -> e1));
            }
        }
        Map<Long, ItemSkuExtRespDto> skuRespDtoHashMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(skuIds)) {
            List<ItemSkuExtRespDto> itemSkuExtRespDtos = RestResponseHelper.extractData(itemSkuQueryApi.querySkuExtBySkuId(new ArrayList<>(skuIds)));
            // A null SKU result is treated as empty, so rows simply get no SKU description.
            skuRespDtoHashMap = Optional.ofNullable(itemSkuExtRespDtos).orElse(Lists.newArrayList())
                    .stream().collect(Collectors.toMap(ItemSkuRespDto::getId, e -> e, (e1, e2) -> e1));

        }
        // A row whose item, SKU or activity was not found keeps the values copied from the stock
        // row for those fields.
        for (CustomerSingleItemRespDto conflictRespDto : customerSingleItemRespDtos) {
            ItemRespDto itemRespDto = itemRespDtoMap.get(conflictRespDto.getItemId());
            if (itemRespDto != null) {
                conflictRespDto.setItemCode(itemRespDto.getCode());
                conflictRespDto.setItemName(itemRespDto.getName());
                if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
                    // The image path comes from the first media entry only.
                    conflictRespDto.setImgPath(itemRespDto.getItemMediasList().get(0).getPath1());
                }
                conflictRespDto.setSubType(itemRespDto.getSubType());
                conflictRespDto.setSubTypeName(SubTypeEnum.getSubTypeDesc(itemRespDto.getSubType()));
                conflictRespDto.setDirIds(itemRespDto.getDirIdList());
                conflictRespDto.setDirNames(itemRespDto.getDirNameList());
            }
            ItemSkuExtRespDto itemSkuRespDto = skuRespDtoHashMap.get(conflictRespDto.getSkuId());
            if (itemSkuRespDto != null) {
                conflictRespDto.setSkuDesc(itemSkuRespDto.getAttr());
            }
            ActivityRespDto activityRespDto = activityRespDtoMap.get(conflictRespDto.getActivityId());
            if (activityRespDto != null) {
                conflictRespDto.setActivityCode(activityRespDto.getActivityCode());
                conflictRespDto.setActivityName(activityRespDto.getActivityName());
                conflictRespDto.setActivityStatus(activityRespDto.getActivityStatus());
                conflictRespDto.setActivityStatusName(QueryActivityStatusEnum.getDesc(activityRespDto.getActivityStatus(), activityRespDto.getAuditStatus()));
                // The activity type is derived from the template id, and the type name is always
                // the fixed exchange label.
                conflictRespDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
                conflictRespDto.setActivityTypeName("换购活动");
            }
        }
        resultPageInfo.setList(customerSingleItemRespDtos);
        return resultPageInfo;
    }

    /**
     * Unlike add, this does not check the activity type or generate a code; id and code must
     * already be set, and the DTO goes through the same addActivity path, whose return value is
     * ignored here.
     */
    public void modify(ExchangeActivityDto activityReqDto) {
        Assert.notNull(activityReqDto.getId(), "活动ID不能为空");
        Assert.notNull(activityReqDto.getActivityCode(), "活动编码不能为空");
        updateTag(activityReqDto);
        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2) {
            List<ApplicableActivityItemDto> activityItems = activityService.queryAllItemByCondition(activityReqDto.getShopId(), activityReqDto.getBrandIds(), activityReqDto.getDirIds()
                    , activityReqDto.getSelectType(), activityReqDto.getActivityType());
            activityReqDto.setActivityItems(activityItems);
        }
        addActivity(activityReqDto);
    }

    /**
     * <h2>根据id查询详情</h2>
     *
     * @param id 活动ID
     * @return 活动详情，活动不存在时返回null
     */
    public ExchangeActivityDto getDetail(Long id) {
        // Returns null when the detail response carries no data.
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null) {
            return null;
        }
        ExchangeActivityDto exchangeActivityDto = new ExchangeActivityDto();
        // Common activity fields are copied into the new DTO first; the type-specific fields come
        // later from the condition templates.
        CubeBeanUtils.copyProperties(exchangeActivityDto, activityRespDto);
        Long shopId = exchangeActivityDto.getShopId();
        // 查询并设置店铺名称
        if (Objects.nonNull(shopId)) {
            RestResponse<ShopBaseDto> shopBaseDtoRestResponse = shopQueryApi.queryBaseById(shopId);
            if (Objects.nonNull(shopBaseDtoRestResponse) && Objects.nonNull(shopBaseDtoRestResponse.getData())) {
                exchangeActivityDto.setShopName(shopBaseDtoRestResponse.getData().getName());
            }
        }
        // The type must be set before the factory call, because the condition templates are chosen
        // by activity type.
        exchangeActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        // 解析活动数据，并返回活动dto
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(exchangeActivityDto.getActivityType());
        // Each template reads its own conditions from the response and writes the parsed values
        // into the same DTO.
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), exchangeActivityDto));
        // 判断是否需要查询审核意见
        if (AuditStatusEnum.AUDIT_REFUSE.getKey().equals(activityRespDto.getAuditStatus())) {
            List<ActivityRespDto> activityResp = RestResponseHelper.extractData(activityQueryApi.queryAuditData(id));
            if (CollectionUtils.isNotEmpty(activityResp)) {
                exchangeActivityDto.setActivityAudit(activityResp.stream().findFirst().get());
            }
        }
        assembleCustomerInfo(exchangeActivityDto, activityRespDto);
        return exchangeActivityDto;
    }

    /**
     * Fills the customer scope of the detail view: explicit customer ids are resolved to customer
     * records, and the type id and area code lists are parsed from JSON strings.
     */
    private void assembleCustomerInfo(ExchangeActivityDto exchangeActivityDto, ActivityRespDto activityRespDto) {
        if (CollectionUtils.isNotEmpty(activityRespDto.getUserIds())) {
            CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
            customerSearchReqDto.setIdList(new ArrayList<>(activityRespDto.getUserIds()));
            // All ids are fetched as one page of size Integer.MAX_VALUE; if the lookup returns
            // nothing, activityCustomers stays unset.
            PageInfo<CustomerRespDto> customers = RestResponseHelper.extractData(customerQueryApi.queryByPageOnPost(customerSearchReqDto, 1, Integer.MAX_VALUE));
            if (null != customers && CollectionUtils.isNotEmpty(customers.getList())) {
                List<ActivityCustomerDto> activityCustomerDtos = customers.getList().stream().map(bean -> {
                    ActivityCustomerDto activityCustomerDto = new ActivityCustomerDto();
                    activityCustomerDto.setCustomerId(bean.getId());
                    activityCustomerDto.setCustomerCode(bean.getCode());
                    activityCustomerDto.setCustomerName(bean.getName());
                    activityCustomerDto.setRegion(bean.getRegion());
                    activityCustomerDto.setType(bean.getType());
                    activityCustomerDto.setCustomerTypeName(bean.getCustomerTypeName());
                    activityCustomerDto.setRegionNames(bean.getRegionNames());
                    activityCustomerDto.setStatusName(bean.getStatusName());
                    return activityCustomerDto;
                }).collect(Collectors.toList());
                exchangeActivityDto.setActivityCustomers(activityCustomerDtos);
            }
        }
        if (StringUtils.isNotEmpty(activityRespDto.getCustomerTypeIds())) {
            // customerTypeIds is stored as a JSON array string, so "[3,7]" becomes a list holding
            // 3L and 7L; an empty or null string leaves the field unset.
            exchangeActivityDto.setCustomerTypeIds(JSON.parseObject(activityRespDto.getCustomerTypeIds(), new TypeReference<ArrayList<Long>>() {
            }));
        }
        if (StringUtils.isNotEmpty(activityRespDto.getCustomerAreaCodes())) {
            exchangeActivityDto.setCustomerAreaCodes(JSON.parseObject(activityRespDto.getCustomerAreaCodes(), new TypeReference<ArrayList<String>>() {
            }));
        }
    }

    /**
     * Converts the caller's item list into item request rows, but only for selectType 1; for every
     * other select type the returned list is empty.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        ExchangeActivityDto activityDto = (ExchangeActivityDto) activityReqDto;
        List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();
        if (activityDto.getSelectType() == 1) {
            activityDto.getActivityItems().stream().forEach(itemDto -> {
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                // Price is fixed at zero and each row is an enabled item-level entry.
                activityItemReqDto.setActivityPrice(BigDecimal.ZERO);
                activityItemReqDto.setItemId(itemDto.getItemId());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                // A missing activity stock becomes -1 in all three stock fields; a stock of 50
                // sets remaining, original and activity stock to 50.
                activityItemReqDto.setRemainingStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                activityItemReqDto.setOriginalStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                activityItemReqDto.setActivityStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                activityItemReqDto.setSkuDesc(itemDto.getSkuDesc());
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setShopId(itemDto.getShopId());
                // Only the first SKU's id is recorded; an item without SKUs gets no SKU id.
                if (CollectionUtils.isNotEmpty(itemDto.getSkus())) {
                    activityItemReqDto.setSkuId(itemDto.getSkus().get(0).getSkuId());
                }
                activityItemReqDtos.add(activityItemReqDto);
            });
        }
        return activityItemReqDtos;
    }

    /**
     * Returns the customer ids of the selected customers, or null rather than an empty list when
     * none were chosen.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getUserIds(T activityReqDto) {
        ExchangeActivityDto activityDto = (ExchangeActivityDto) activityReqDto;
        if (CollectionUtils.isNotEmpty(activityDto.getActivityCustomers())) {
            return activityDto.getActivityCustomers().stream()
                    .map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Returns the type id list exactly as held, which may be null.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getCustomerTypes(T activityReqDto) {
        ExchangeActivityDto activityDto = (ExchangeActivityDto) activityReqDto;
        return activityDto.getCustomerTypeIds();
    }

    /**
     * Returns the area code list exactly as held, which may be null.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<String> getCustomerAreaCodes(T activityReqDto) {
        ExchangeActivityDto activityDto = (ExchangeActivityDto) activityReqDto;
        return activityDto.getCustomerAreaCodes();
    }

    /**
     * Pages exchange activities and adds each row's shop name and its first parsed exchange rule.
     * An empty or missing page returns an empty page with no paging data.
     */
    public PageInfo<ExchangeListQueryRespDto> queryActivityByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<ExchangeListQueryRespDto> activityPageInfo = new PageInfo<>(ListUtil.empty());
        PageInfo<ActivityListRespDto> pageInfo = activityService.queryByPage(activityQueryReqDto, pageNum, pageSize);
        if (Objects.isNull(pageInfo) || CollUtil.isEmpty(pageInfo.getList())) {
            return activityPageInfo;
        }
        // 赋值公共数据(分页信息)
        CubeBeanUtils.copyProperties(activityPageInfo, pageInfo, "list", "navigatepageNums");
        List<ActivityListRespDto> activityList = pageInfo.getList();
        // Each row is shallow-copied into the exchange list DTO that is returned.
        List<ExchangeListQueryRespDto> activityQueryList = activityList.stream().map(item -> {
            ExchangeListQueryRespDto activityListQueryRespDto = new ExchangeListQueryRespDto();
            BeanUtils.copyProperties(item, activityListQueryRespDto);
            return activityListQueryRespDto;
        }).collect(Collectors.toList());
        activityPageInfo.setList(activityQueryList);

        // 通过店铺id查询店铺名称
        Set<Long> shopIds = activityList.stream().map(ActivityRespDto::getShopId).collect(Collectors.toSet());
        if (CollUtil.isEmpty(shopIds)) {
            return activityPageInfo;
        }
        // These early returns come before the condition step, so when no shops are found the rows
        // also get no parsed exchange rule.
        RestResponse<List<ShopDto>> shopListResponse = shopQueryApi.queryByIds(shopIds);
        if (Objects.isNull(shopListResponse) || CollUtil.isEmpty(shopListResponse.getData())) {
            return activityPageInfo;
        }
        // When shop ids repeat, the merge function keeps the later entry.
        Map<Long, ShopDto> shopMap = shopListResponse.getData().stream().collect(Collectors.toMap(ShopDto::getId, Function.identity(), (o1, o2) -> o2));
        // 获取活动ID列表
        List<Long> activityIds = activityPageInfo.getList().stream().map(ActivityRespDto::getId).distinct().collect(Collectors.toList());

        // 通过活动ID列表查询条件关联数据
        List<ConditionRespDto> conditionRespDtoList = conditionQueryApi.queryConditions(activityIds, 1196944771412880296L);
        // Conditions for every activity on the page come from a single call and are grouped by
        // activity id, so each row costs one map lookup.
        Map<Long, List<ConditionRespDto>> activityMap = conditionRespDtoList.stream().collect(Collectors.groupingBy(ConditionRespDto::getActivityId));
        activityPageInfo.getList().forEach(item -> {
            if (Objects.nonNull(item.getShopId()) && shopMap.containsKey(item.getShopId())) {
                item.setShopName(shopMap.get(item.getShopId()).getName());
            }
            List<ConditionRespDto> conditionList = activityMap.get(item.getId());
            // Only the first condition of an activity is parsed; an activity without conditions
            // keeps exchangeActivityDtos unset.
            if (CollectionUtils.isNotEmpty(conditionList)) {
                ExchangeActivityDto exchangeActivityDto = new ExchangeActivityDto();
                parse(conditionList.get(0), exchangeActivityDto);
                item.setExchangeActivityDtos(exchangeActivityDto);
            }
        });
        return activityPageInfo;
    }

    /**
     * Passes the adjustment straight to the balance account API and returns its response
     * unchanged.
     */
    public RestResponse<Void> manualAdjust(ManualAdjustReqDto manualAdjustReqDto) {
        return exchangeBalanceAccountApi.manualAdjust(manualAdjustReqDto);
    }

    /**
     * Pages balance statements with discount-unit data always requested, and adds a readable
     * change-type name to each row before wrapping the page in a new response.
     */
    public RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> queryStatementByPage(ExchangeBalanceStatementReqDto exchangeBalanceStatementReqDto) {
        exchangeBalanceStatementReqDto.setNeedDiscountUnit(true);
        PageInfo<ExchangeBalanceStatementRespDto> pageInfo = RestResponseHelper.extractData(exchangeBalanceStatementQueryApi.queryByPage(exchangeBalanceStatementReqDto));
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            for (ExchangeBalanceStatementRespDto statementRespDto : pageInfo.getList()) {
                statementRespDto.setChangeTypeName(ExchangeStatementChangeTypeEnum.getDescByType(statementRespDto.getChangeType()));
            }
        }
        return new RestResponse<>(pageInfo);
    }

    /**
     * Reads the exchange rule from a condition: the params JSON holds the rule under the key
     * "ExchangeCondition.rule". That value is read as text and parsed a second time into
     * ExchangeRule, and its method, condition, threshold type, promotion type and contents are
     * copied onto the DTO.
     */
    public <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        ExchangeRule exchangeRule = JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
        exchangeActivityDto.setPromotionMethod(exchangeRule.getPromotionMethod());
        exchangeActivityDto.setPromotionCondition(exchangeRule.getPromotionCondition());
        exchangeActivityDto.setThresholdType(exchangeRule.getThresholdType());
        exchangeActivityDto.setPromotionType(exchangeRule.getPromotionType());
        List<ExchangeRuleContent> exchangeRuleContents = new ArrayList<>();
        // Each rule content is copied into an ExchangeRuleContent, and its exchange items are
        // copied into GExchange objects, so the DTO holds no references to the parsed rule
        // objects.
        exchangeRule.getExcRuleContents().stream().forEach(contents -> {
            ExchangeRuleContent exchangeRuleContent = new ExchangeRuleContent();
            CubeBeanUtils.copyProperties(exchangeRuleContent, contents);
            List<GExchange> exchangeItems = BeanCopierUtils.copyList(contents.getExchangeItems(), GExchange.class);
            exchangeRuleContent.setExchangeItems(exchangeItems);
            exchangeRuleContents.add(exchangeRuleContent);
        });
        exchangeActivityDto.setPromotionContents(exchangeRuleContents);
    }

    /**
     * Throws when the requested activity shares an item with an activated exchange activity whose
     * time range overlaps. Candidate item ids come from the request for selectType 1, or from
     * shelf items matched by brand and by directory for selectType 2, with at most the first 1000
     * of each.
     */
    private void validate(ExchangeActivityDto activityReqDto) {
        List<Long> itemIds = Lists.newArrayList();
        List<Long> activityItemIds = Lists.newArrayList();

        if (activityReqDto.getSelectType() == 1) {
            itemIds = activityReqDto.getActivityItems().stream().map(PromotionActivityItemDto::getItemId).collect(Collectors.toList());
        } else if (activityReqDto.getSelectType() == 2) {
            ItemShelfQueryReqDto brandQueryReqDto = new ItemShelfQueryReqDto();
            brandQueryReqDto.setBrandIds(activityReqDto.getBrandIds());
            brandQueryReqDto.setInstanceId(context.instanceId());
            brandQueryReqDto.setTenantId(context.tenantId());
            PageInfo<ItemShelfQueryRespDto> brandItemPageInfo = RestResponseHelper.extractData(itemQueryApi.queryShelfItemByPage(brandQueryReqDto, 1, 1000));
            if (CollectionUtils.isNotEmpty(brandItemPageInfo.getList())) {
                itemIds.addAll(brandItemPageInfo.getList().stream().map(ItemShelfQueryRespDto::getItemId).distinct().collect(Collectors.toList()));
            }
            ItemShelfQueryReqDto dirQueryReqDto = new ItemShelfQueryReqDto();
            dirQueryReqDto.setDirIds(activityReqDto.getDirIds());
            dirQueryReqDto.setInstanceId(context.instanceId());
            dirQueryReqDto.setTenantId(context.tenantId());
            PageInfo<ItemShelfQueryRespDto> dirItemPageInfo = RestResponseHelper.extractData(itemQueryApi.queryShelfItemByPage(dirQueryReqDto, 1, 1000));
            if (CollectionUtils.isNotEmpty(dirItemPageInfo.getList())) {
                itemIds.addAll(dirItemPageInfo.getList().stream().map(ItemShelfQueryRespDto::getItemId).distinct().collect(Collectors.toList()));
            }
        }

        ActivityQueryReqDto activityQueryReqDto = new ActivityQueryReqDto();
        activityQueryReqDto.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());
        activityQueryReqDto.setActivityType(ActivityType.EXCHANGE_ACTIVITY);
        // Loads up to 1000 activated exchange activities; if any exist, a request covering all
        // items (selectType 0) is rejected at once.
        PageInfo<ActivityListRespDto> pageInfo = activityService.queryByPage(activityQueryReqDto, 1, 1000);
        if (CollectionUtils.isNotEmpty(pageInfo.getList()) && activityReqDto.getSelectType() == 0) {
            throw new BizException("同一个时间段内同一个商品只能参加一个换购活动");
        }
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ActivityListRespDto> list = pageInfo.getList();
            list.forEach(e -> {
                // An existing activity is skipped only when the new range ends before it begins or
                // starts after it ends. With an existing range from the 1st to the 10th, a new
                // range from the 5th to the 15th counts as overlapping, and so does a new range
                // ending exactly on the 1st, because equal times give 0 rather than -1.
                if (!(activityReqDto.getBeginTime().compareTo(e.getBeginTime()) == -1 && activityReqDto.getEndTime().compareTo(e.getBeginTime()) == -1)) {
                    if (!(activityReqDto.getBeginTime().compareTo(e.getEndTime()) == 1 && activityReqDto.getEndTime().compareTo(e.getEndTime()) == 1)) {
                        // An overlapping activity that covers all items conflicts with every
                        // request.
                        if (e.getSelectType() == 0) {
                            throw new BizException("同一个时间段内同一个商品只能参加一个换购活动");
                        }
                        ExchangeActivityDto exchangeActivityDto = new ExchangeActivityDto();
                        // The existing activity's own conditions are parsed to learn its items,
                        // brands and directories before its item ids are collected.
                        new ExchangeItemsCondition().parseCondition(e.getConditionDtos(), exchangeActivityDto);
                        if (e.getSelectType() == 1) {
                            activityItemIds.addAll(exchangeActivityDto.getActivityItems().stream().map(PromotionActivityItemDto::getItemId).collect(Collectors.toList()));
                        } else if (e.getSelectType() == 2) {
                            ItemShelfQueryReqDto brandQueryReqDto = new ItemShelfQueryReqDto();
                            brandQueryReqDto.setBrandIds(exchangeActivityDto.getBrandIds());
                            brandQueryReqDto.setInstanceId(context.instanceId());
                            brandQueryReqDto.setTenantId(context.tenantId());
                            PageInfo<ItemShelfQueryRespDto> brandItemPageInfo = RestResponseHelper.extractData(itemQueryApi.queryShelfItemByPage(brandQueryReqDto, 1, 1000));

                            ItemShelfQueryReqDto dirQueryReqDto = new ItemShelfQueryReqDto();
                            dirQueryReqDto.setDirIds(exchangeActivityDto.getDirIds());
                            dirQueryReqDto.setInstanceId(context.instanceId());
                            dirQueryReqDto.setTenantId(context.tenantId());
                            PageInfo<ItemShelfQueryRespDto> dirItemPageInfo = RestResponseHelper.extractData(itemQueryApi.queryShelfItemByPage(dirQueryReqDto, 1, 1000));
                            if (CollectionUtils.isNotEmpty(brandItemPageInfo.getList())) {
                                activityItemIds.addAll(brandItemPageInfo.getList().stream().map(ItemShelfQueryRespDto::getItemId).distinct().collect(Collectors.toList()));
                            }
                            if (CollectionUtils.isNotEmpty(dirItemPageInfo.getList())) {
                                activityItemIds.addAll(dirItemPageInfo.getList().stream().map(ItemShelfQueryRespDto::getItemId).distinct().collect(Collectors.toList()));
                            }
                        }
                    }
                }
            });
        }
        logger.info("检验商品参数：{}", itemIds);
        logger.info("检验所有活动商品参数：{}", activityItemIds);

        // Any id present in both lists throws; an empty candidate list never conflicts here.
        for (Long activityItemId : activityItemIds) {
            for (Long itemId : itemIds) {
                if (activityItemId.equals(itemId)) {
                    throw new BizException("同一个时间段内同一个商品只能参加一个换购活动");
                }
            }
        }
    }

    /**
     * Rebuilds the display tag only when tagType is 0, and tagType must be non-null. The first
     * content's threshold is used: promotion condition 1 or 3 with threshold 100 gives "满100换购",
     * and any other condition gives "每100换购". Without contents the tag is left as sent.
     */
    public void updateTag(ExchangeActivityDto activityReqDto) {
        logger.info("换购活动标签替换:{},{}", activityReqDto.getTagType(), activityReqDto.getTag());
        if (activityReqDto.getTagType() == 0) {
            Integer promotionCondition = activityReqDto.getPromotionCondition();
            if (CollectionUtils.isNotEmpty(activityReqDto.getPromotionContents())) {
                BigDecimal threshold = activityReqDto.getPromotionContents().get(0).getThreshold();
                if (promotionCondition == 1 || promotionCondition == 3) {
                    activityReqDto.setTag("满" + threshold + "换购");
                } else {
                    activityReqDto.setTag("每" + threshold + "换购");
                }
            }
        }
    }
}
