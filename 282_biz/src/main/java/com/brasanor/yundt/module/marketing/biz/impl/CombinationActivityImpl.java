/*
 * Runs the combination promotion: creating and editing activities, auditing them, finishing them,
 * and reading them back in detail or as a page. Creation and editing validate batch quantities and
 * then hand the request to the inherited addActivity. The protected overrides turn a
 * CombinationActivityDto into the item, rule-item and audience lists of the base class's hooks. An
 * approved audit reloads the stored detail, preempts batch stock in the inventory center, then
 * records the audit and enables the activity. Finishing releases that stock before marking the
 * activity finished. Reads combine activity data with shop names, customer records, parsed
 * condition JSON and live batch balances from the inventory center.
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
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActBacktrackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRuleItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.CombinationRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.ICombinationActivity;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationBatch;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationRuleContent;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.GCombination;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CombinationListQueryRespDto;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.brasanor.yundt.module.marketing.biz.condition.combination.CombinationCondition;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean. Apart from the static logger, every field is an injected collaborator, so
 * the bean holds no request data of its own. User, tenant and instance ids come from context at
 * call time.
 */
@Service
public class CombinationActivityImpl extends AbstractActivityService implements ICombinationActivity {

    private static Logger logger = LoggerFactory.getLogger(CombinationActivityImpl.class);

    /**
     * Supplies the current user, tenant and instance ids that are stamped onto audit requests and
     * activity items. The user id also decides which organization, and so which warehouse, a
     * preempt uses.
     */
    @Autowired
    private IContext context;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IActivityApi activityApi;

    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    @Resource
    private IActivityService activityService;

    @Resource
    private IConditionQueryApi conditionQueryApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private IActivityQueryApi activityQueryApi;

    /**
     * Generates the activity code that add assigns to every new activity.
     */
    @Autowired
    private MarketingModuleHelper marketingModuleHelper;

    /**
     * Used by combinationActPreempt to find the main warehouse. queryWarehouseByOrgIds fetches its
     * own instance from SpringBeanUtil under the same name instead of using this field.
     */
    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    /**
     * Creates an activity and returns its id. The type check and batch validation run first, so a
     * rejected request never reaches generateCode or the save. Any code supplied by the caller is
     * overwritten.
     */
    public Long add(CombinationActivityDto activityReqDto) {


        if (!ActivityType.COMBINATION_ACTIVITY.equals(activityReqDto.getActivityType())) {

            throw new BizException("活动类型非优惠套装!");

        }


        // 校验批次库存
        this.checkBatchs(activityReqDto);

        // 生成活动code
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("TC"));

        // The inherited save; the id it returns is what the caller gets back.
        Long activityId = this.addActivity(activityReqDto);

        return activityId;
    }

    /**
     * Updates an existing activity. The id and code must be present, or hutool Assert throws
     * IllegalArgumentException. Unlike add, the activity type is not checked, and the caller's
     * code is kept rather than regenerated.
     */
    public void modify(CombinationActivityDto activityReqDto) {
        Assert.notNull(activityReqDto.getId(), "活动ID不能为空");
        Assert.notNull(activityReqDto.getActivityCode(), "活动编码不能为空");

        // 校验批次库存
        this.checkBatchs(activityReqDto);

        // Same inherited save path as add; the id it returns is ignored here.
        this.addActivity(activityReqDto);
    }

    /**
     * Records an audit decision. The auditor, tenant and instance are always taken from context,
     * overriding whatever the request carried.
     */
    public void audit(Long id, ActivityAuditReqDto activityAuditReqDto) {
        activityAuditReqDto.setAuditPerson(context.userId());
        activityAuditReqDto.setTenantId(context.tenantId());
        activityAuditReqDto.setInstanceId(context.instanceId());
        // Copies the auditor that was just set from context, so both auditor fields hold the
        // current user id.
        activityAuditReqDto.setParentAuditPerson(activityAuditReqDto.getAuditPerson());
        // Only an approval touches stock. The order is preempt, then audit, then enable, so a
        // failed preempt leaves the activity unaudited.
        if (AuditStatusEnum.AUDIT_PASS.getKey().equals(activityAuditReqDto.getAuditStatus())) {
            // 校验批次库存是否可预占 且进行预占
            try {
                // Reloads the stored activity rather than trusting the request, so preempt
                // quantities come from what was saved. If the activity is missing, getDetail
                // returns null and the preempt call fails; the catch below turns that into a
                // BizException.
                CombinationActivityDto combinationActivityDto = this.getDetail(id);
                logger.info("优惠套装修改活动预占：{}", combinationActivityDto);
                this.combinationActPreempt(combinationActivityDto, combinationActivityDto.getId());

                RestResponseHelper.checkOrThrow(activityApi.auditById(id, activityAuditReqDto));
                // 自动开启活动
                activityApi.enableById(id);

            } catch (Exception e) {
                // Every exception from reload, preempt, audit or enable lands here. It is logged
                // and rethrown as a BizException whose text appends the cause's message.
                logger.error("活动库存批次预占失败", e);
                e.printStackTrace();
                throw new BizException("活动库存批次预占失败!" + e.getMessage());
            }
        } else {
            // A refusal or any other status only records the audit; no stock is preempted.
            RestResponseHelper.checkOrThrow(activityApi.auditById(id, activityAuditReqDto));

        }


    }

    /**
     * Ends an activity. checkActivity throws when the id is unknown, and an already finished
     * activity is rejected before any stock call.
     */
    public void finish(Long id) {
        ActivityRespDto activityRespDto = this.checkActivity(id);
        if (ActivityStatusEnum.FINISH.getKey().equals(activityRespDto.getActivityStatus())) {
            throw new BizException("活动已结束！");
        }

        // A not-yet-started activity only gets a log line here and still falls through to the
        // stock release below.
        if (ActivityStatusEnum.READY.getKey().equals(activityRespDto.getActivityStatus())) {
            logger.info("就算是未开始的活动 也占用了库存 所以要释放库存啊 不走这个逻辑走下面释放库存的逻辑");
        }

        if (!ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus())) {
        }

        // The stock is released before the activity is marked finished. If the release throws, the
        // activity is not finished and the caller gets a BizException.
        // 取消预占，释放库存
        try {

            logger.info("优惠套装取消预占：{}", activityRespDto);
            // Releases stock by activity id, code and type only; no batch list is sent.
            this.backtrackInventory(activityRespDto);
        } catch (Exception e) {
            logger.error("结束活动库存批次失败", e);
            // Any failure of the release is reported with a fixed message; the cause only reaches
            // the log.
            throw new BizException("结束活动库存批次失败!");
        }
        // Runs only after a successful release; a failed finish response is raised by
        // checkOrThrow.
        RestResponseHelper.checkOrThrow(activityApi.finishById(id));
    }


    /**
     * Builds the full editable view of one activity. Returns null, rather than throwing, when the
     * activity does not exist. Fields are copied from the stored activity, then enriched with the
     * shop name, the activity type, condition-derived content, any refused-audit snapshot and the
     * applicable customers.
     */
    public CombinationActivityDto getDetail(Long id) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null) {
            return null;
        }
        CombinationActivityDto combinationActivityDto = new CombinationActivityDto();

        CubeBeanUtils.copyProperties(combinationActivityDto, activityRespDto);
        Long shopId = combinationActivityDto.getShopId();
        if (Objects.nonNull(shopId)) {
            // A missing response or shop leaves shopName unset rather than failing.
            RestResponse<ShopBaseDto> shopBaseDtoRestResponse = this.shopQueryApi.queryBaseById(shopId);
            if (Objects.nonNull(shopBaseDtoRestResponse) && Objects.nonNull(shopBaseDtoRestResponse.getData())) {
                combinationActivityDto.setShopName(shopBaseDtoRestResponse.getData().getName());
            }
        }
        // The stored activity keeps only a template id. The enum is rebuilt from that id, and the
        // enum then selects the condition templates below.
        combinationActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(combinationActivityDto.getActivityType());
        // Each template reads the stored condition DTOs and fills its part of the same dto in
        // place.
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), combinationActivityDto));
        //若活动审核驳回 需返回驳回对比数据
        if (AuditStatusEnum.AUDIT_REFUSE.getKey().equals(activityRespDto.getAuditStatus())) {
            List<ActivityRespDto> activityResp = RestResponseHelper.extractData(activityQueryApi.queryAuditData(id));
            if (CollectionUtils.isNotEmpty(activityResp)) {
                // Only the first audit record is attached when several come back.
                combinationActivityDto.setActivityAudit(activityResp.stream().findFirst().get());
            }
        }


        // Fills the customers, customer types and area codes on the dto from the raw stored
        // activity.
        this.assembleCustomerInfo(combinationActivityDto, activityRespDto);

        return combinationActivityDto;
    }

    /**
     * 组装活动适用客户信息
     *
     * @param combinationActivityDto
     * @param activityRespDto
     */
    private void assembleCustomerInfo(CombinationActivityDto combinationActivityDto, ActivityRespDto activityRespDto) {
        // Resolves stored customer ids to full records with one page request of size
        // Integer.MAX_VALUE, so every id is fetched at once. Ids with no matching customer do not
        // appear in the result. An empty result leaves activityCustomers unset.
        if (CollectionUtils.isNotEmpty(activityRespDto.getUserIds())) {
            CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
            customerSearchReqDto.setIdList(new ArrayList(activityRespDto.getUserIds()));
            PageInfo<CustomerRespDto> customers = RestResponseHelper.extractData(customerQueryApi.queryByPageOnPost(customerSearchReqDto, 1, Integer.MAX_VALUE));
            if (null != customers && CollectionUtils.isNotEmpty(customers.getList())) {
                // Maps each customer record to an ActivityCustomerDto holding only the id, code,
                // name, region, type and status fields copied here.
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

                combinationActivityDto.setActivityCustomers(activityCustomerDtos);
            }
        }
        // Customer type ids are stored as JSON array text; for example "[3,7]" parses to a list of
        // 3 and 7. Null or empty text leaves the field unset.
        if(StringUtils.isNotEmpty(activityRespDto.getCustomerTypeIds())){
            combinationActivityDto.setCustomerTypeIds(JSON.parseObject(activityRespDto.getCustomerTypeIds(), new TypeReference<ArrayList<Long>>() {
            }));
        }

        // Area codes use the same JSON array text, parsed into strings.
        if(StringUtils.isNotEmpty(activityRespDto.getCustomerAreaCodes())){
            combinationActivityDto.setCustomerAreaCodes(JSON.parseObject(activityRespDto.getCustomerAreaCodes(), new TypeReference<ArrayList<String>>() {
            }));
        }

    }


    /**
     * Turns each combination item into an activity item. As a side effect, it stores a copy of the
     * combination items on the dto as activityItems. Returns an empty list when there is no
     * promotion content.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {

        CombinationActivityDto activityDto = (CombinationActivityDto) activityReqDto;

        List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();

        if (Objects.nonNull(activityDto.getPromotionContent())) {
            List<GCombination> combinationItems = activityDto.getPromotionContent().getCombinationItems();
            List<ApplicableActivityItemDto> comActivityItems = new ArrayList<>();
            CubeBeanUtils.copyCollection(comActivityItems, combinationItems, ApplicableActivityItemDto.class);
            activityDto.setActivityItems(comActivityItems);

            combinationItems.forEach(itemDto -> {
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                // Items carry a zero price here; the combination price goes on the rule items
                // built in getActivityRuleItems.
                activityItemReqDto.setActivityPrice(BigDecimal.ZERO);
                activityItemReqDto.setItemId(itemDto.getItemId());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                // Remaining, original and activity stock all start from the same value. An
                // activityStock of 50 sets all three to 50, while a missing activityStock sets all
                // three to -1.
                activityItemReqDto.setRemainingStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                activityItemReqDto.setOriginalStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                activityItemReqDto.setActivityStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                activityItemReqDto.setSkuDesc(itemDto.getSkuDesc());
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setShopId(itemDto.getShopId());
                activityItemReqDto.setShopName(itemDto.getShopName());
                activityItemReqDto.setSubType(itemDto.getSubType());
                activityItemReqDto.setSkuId(itemDto.getSkuId());
                activityItemReqDtos.add(activityItemReqDto);
            });


        }

        return activityItemReqDtos;
    }

    /**
     * Builds one rule item per combination item. After the bulk property copy, the shop name is
     * replaced by the activity-level one. Price and num come from combinationPrice and
     * combinationNum, which is how the combination price and the per-set quantity reach the stored
     * rule. Returns an empty list when there is no promotion content.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<ActivityRuleItemReqDto> getActivityRuleItems(T activityReqDto) {
        CombinationActivityDto activityDto = (CombinationActivityDto) activityReqDto;


        List<ActivityRuleItemReqDto> activityRuleItems = Lists.newArrayList();
        if (Objects.nonNull(activityDto.getPromotionContent())) {
            List<GCombination> combinationItems = activityDto.getPromotionContent().getCombinationItems();
            combinationItems.forEach(item -> {
                ActivityRuleItemReqDto activityRuleItem = new ActivityRuleItemReqDto();
                CubeBeanUtils.copyProperties(activityRuleItem, item);
                activityRuleItem.setShopName(activityDto.getShopName());
                activityRuleItem.setPrice(item.getCombinationPrice());
                activityRuleItem.setNum(item.getCombinationNum());
                activityRuleItems.add(activityRuleItem);
            });
        }

        return activityRuleItems;
    }

    /**
     * Returns the ids of explicitly chosen customers, or null, not an empty list, when none were
     * chosen.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getUserIds(T activityReqDto) {
        CombinationActivityDto activityDto = (CombinationActivityDto) activityReqDto;
        //如果指定了具体用户
        if (CollectionUtils.isNotEmpty(activityDto.getActivityCustomers())) {
            List<Long> customerIds = activityDto.getActivityCustomers().stream().map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());

            return customerIds;


        }
        return null;
    }

    /**
     * 适用会员
     *
     * @param activityReqDto
     * @param <T>
     * @return
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getCustomerTypes(T activityReqDto) {
        // Passed through unchanged, so a null list stays null.
        CombinationActivityDto activityDto = (CombinationActivityDto) activityReqDto;
        return activityDto.getCustomerTypeIds();
    }

    /**
     * 适用地区
     *
     * @param activityReqDto
     * @param <T>
     * @return
     */
    @Override
    protected <T extends BaseActivityTobDto> List<String> getCustomerAreaCodes(T activityReqDto) {
        // Passed through unchanged; getDetail fills this list back from the stored JSON text.
        CombinationActivityDto activityDto = (CombinationActivityDto) activityReqDto;
        return activityDto.getCustomerAreaCodes();
    }

    /**
     * 优惠套装查询列表
     *
     * @param activityQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<CombinationListQueryRespDto> queryActivityByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {

        // The result starts as an empty page, which is returned as-is when the underlying query
        // finds nothing.
        PageInfo<CombinationListQueryRespDto> activityPageInfo = new PageInfo(ListUtil.empty());
        // Filtering and paging are delegated to activityService; everything after this enriches
        // the rows of that one page.
        PageInfo<ActivityListRespDto> pageInfo = activityService.queryByPage(activityQueryReqDto, pageNum, pageSize);

        if (Objects.isNull(pageInfo) || CollUtil.isEmpty(pageInfo.getList())) {
            return activityPageInfo;
        }
        // Paging fields are copied, but the list and navigatepageNums are excluded; the list is
        // rebuilt below with a different element type.
        CubeBeanUtils.copyProperties(activityPageInfo, pageInfo, "list", "navigatepageNums");
        List<ActivityListRespDto> activityList = pageInfo.getList();

        List<CombinationListQueryRespDto> activityQueryList = activityList.stream().map(item -> {

            CombinationListQueryRespDto activityListQueryRespDto = new CombinationListQueryRespDto();
            // Spring's BeanUtils copies from the first argument into the second, so each row
            // starts as a copy of the base listing row.
            BeanUtils.copyProperties(item, activityListQueryRespDto);
            return activityListQueryRespDto;

        }).collect(Collectors.toList());

        activityPageInfo.setList(activityQueryList);


        // 设置商铺相关信息
        Set<Long> shopIds = activityList.stream().map(ActivityRespDto::getShopId).collect(Collectors.toSet());
        // An empty shop set or an empty shop lookup returns the page early. That also skips the
        // condition and stock enrichment below, so those rows carry no sold or surplus figures.
        if (CollUtil.isEmpty(shopIds)) {
            return activityPageInfo;
        }
        RestResponse<List<ShopDto>> shopListResponse = shopQueryApi.queryByIds(shopIds);
        if (Objects.isNull(shopListResponse) || CollUtil.isEmpty(shopListResponse.getData())) {
            return activityPageInfo;
        }
        // When a shop id appears twice, the later entry is kept.
        Map<Long, ShopDto> shopMap = shopListResponse.getData().stream().collect(Collectors.toMap(ShopDto::getId, Function.identity(), (o1, o2) -> o2));

        List<Long> activityIds = activityPageInfo.getList().stream().map(ActivityRespDto::getId).distinct().collect(Collectors.toList());
        // One call fetches the combination conditions for all activities on the page.
        List<ConditionRespDto> conditionRespDtoList = conditionQueryApi.queryConditions(activityIds, new CombinationCondition().getConditionTemplateId());

        Map<Long, List<ConditionRespDto>> activityMap = conditionRespDtoList.stream().collect(Collectors.groupingBy(ConditionRespDto::getActivityId));

        activityPageInfo.getList().forEach(item -> {

            if (Objects.nonNull(item.getShopId()) && shopMap.containsKey(item.getShopId())) {
                item.setShopName(shopMap.get(item.getShopId()).getName());
            }

            // 查询库存



            List<ConditionRespDto> conditionList = activityMap.get(item.getId());
            // Only the first combination condition of an activity is parsed. The organization id
            // must be set before parse, because parse uses it to look up the warehouse whose batch
            // balances it reads.
            if (CollectionUtils.isNotEmpty(conditionList)) {
                CombinationActivityDto combinationActivityDto = new CombinationActivityDto();
                combinationActivityDto.setOrganizationId(item.getOrganizationId());
                this.parse(item.getId(), conditionList.get(0), combinationActivityDto);
                item.setCombinationActivityDtos(combinationActivityDto);
                // Stock is queried per activity, so a page of n rows makes n inventory calls, on
                // top of the per-batch calls inside parse.
                TcbjInventoryActReqDto tcbjInventoryActReqDto = new TcbjInventoryActReqDto();
                tcbjInventoryActReqDto.setActivityId(item.getId());
                logger.info("库存接口参数：{}", JSON.toJSONString(tcbjInventoryActReqDto));
                List<TcbjInventoryActRespDto> tcbjInventoryActRespDtos = RestResponseHelper.extractData(tcbjInventoryApi.inventoryActQuery(tcbjInventoryActReqDto));
                logger.info("库存接口返回结果：{}", JSON.toJSONString(tcbjInventoryActRespDtos));
                if (CollectionUtils.isNotEmpty(tcbjInventoryActRespDtos)) {
                    // Only the first inventory response is read.
                    TcbjInventoryActRespDto tcbjInventoryActRespDto = tcbjInventoryActRespDtos.get(0);
                    if (CollectionUtils.isNotEmpty(tcbjInventoryActRespDto.getDetailRespDtoList())) {
                        //根据cargoId 进行分组
                        Map<Long, List<TcbjInventoryActDetailRespDto>> map = tcbjInventoryActRespDto.getDetailRespDtoList().stream().collect(Collectors.groupingBy(TcbjInventoryActDetailRespDto::getCargoId));
                        // The first combination item is the reference: only detail rows for its
                        // cargo are summed, and its combinationNum converts unit counts into sets.
                        // parse must have set promotionContent for this to be non-null.
                        GCombination gCombination = combinationActivityDto.getPromotionContent().getCombinationItems().get(0);
                        List<TcbjInventoryActDetailRespDto> list = map.get(gCombination.getCargoId());
                        if (CollectionUtils.isNotEmpty(list)) {
                            //活动售卖数量【0/xxx】 活动售卖数量 = 算出：活动售卖数量相加 /（组合配比）
                            BigDecimal activitySold = list.stream().map(TcbjInventoryActDetailRespDto::getActivitySold).reduce(BigDecimal.ZERO, BigDecimal::add);
                            //活动剩余数量 = 算出：活动剩余数量相加 /（组合配比）
                            BigDecimal activitySurplus = list.stream().map(TcbjInventoryActDetailRespDto::getActivitySurplus).reduce(BigDecimal.ZERO, BigDecimal::add);
                            logger.info("activitySold:{},activitySurplus:{},combinationNum:{},cargoId:{}",activitySold,activitySurplus,gCombination.getCombinationNum(),gCombination.getCargoId());
                            // Sets are whole units rounded down. For example, detail rows selling
                            // 6 and 4 units with combinationNum 3 give 10 / 3 = 3 sets sold.
                            // Surplus rows of 20 and 5 give 25 / 3 = 8 sets left. combinationNum
                            // must be non-zero, since dividing by zero throws ArithmeticException.
                            item.setActivitySold(activitySold.divide(new BigDecimal(gCombination.getCombinationNum().longValue()), 0, BigDecimal.ROUND_DOWN).longValue());
                            item.setActivitySurplus(activitySurplus.divide(new BigDecimal(gCombination.getCombinationNum().longValue()), 0, BigDecimal.ROUND_DOWN).longValue());
                        }
                    }
                }
            }
        });

        return activityPageInfo;
    }

    /**
     * Fills a combination dto from one stored condition: first the rule's threshold and promotion
     * type, then each combination item with its batches. Each batch is enriched with the warehouse
     * name, production and expiry times and balance from the inventory center. The dto's
     * organizationId must already be set, since it chooses the warehouse.
     */
    public <T extends BaseActivityTobDto> void parse(Long activityId, ConditionRespDto conditionRespDto, T t) {

        CombinationActivityDto combinationActivityDto = (CombinationActivityDto) t;
        // Throws BizException when the organization has no main warehouse. Otherwise the first
        // warehouse returned is used for every batch lookup.
        List<WarehouseRespDto> warehouseRespDtos = queryWarehouseByOrgIds(Lists.newArrayList(combinationActivityDto.getOrganizationId()));
        WarehouseRespDto warehouse = warehouseRespDtos.get(0);

        // The rule sits as JSON text under the key "CombinationCondition.rule" inside the
        // condition's JSON parameters.
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // 触发规则
        CombinationRule combinationRule = JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
        combinationActivityDto.setThresholdType(combinationRule.getThresholdType());
        combinationActivityDto.setPromotionType(combinationRule.getPromotionType());


        ComRuleContentDto contents = combinationRule.getComRuleContent();
        // Without rule content, promotionContent is left untouched, and only the threshold and
        // promotion types are set.
        if (Objects.nonNull(contents)) {


            /**
             * 根据商品编码去查询库存，设置可用库存
             */
            TcbjInventoryActReqDto inventoryActReqDto = new TcbjInventoryActReqDto();
            inventoryActReqDto.setActivityId(combinationActivityDto.getId());

            CombinationRuleContent combinationRuleContent = new CombinationRuleContent();
            CubeBeanUtils.copyProperties(combinationRuleContent, contents);
            List<GCombination> combinationItems = Lists.newArrayList();

            // Each item and its batches are copied into new GCombination and CombinationBatch
            // objects; the balances set below go on these copies.
            contents.getCombinationItems().forEach(comItemDto -> {
                GCombination gCombination = new GCombination();
                CubeBeanUtils.copyProperties(gCombination, comItemDto);
                logger.info("comItemDto:{},{}", comItemDto, gCombination);
                List<CombinationBatch> batchs = Lists.newArrayList();
                CubeBeanUtils.copyCollection(batchs, comItemDto.getBatchs(), CombinationBatch.class);
                gCombination.setBatchs(batchs);
                combinationItems.add(gCombination);

            });

            for (int i = 0; i < combinationItems.size(); i++) {
                GCombination gItem = combinationItems.get(i);
                logger.info("商品批次参数前:{}", JSON.toJSONString(gItem));

                // Makes one inventory call per batch, keyed by cargo, batch and the chosen
                // warehouse.
                gItem.getBatchs().stream().forEach(batchObj -> {
                    CargoStorageDto queryDto = new CargoStorageDto();
                    queryDto.setCargoId(gItem.getCargoId());
                    queryDto.setBatch(batchObj.getBatch());
                    queryDto.setWarehouseId(warehouse.getId());
                    // Only the first row of the first page is read.
                    queryDto.setPageSize(1000);
                    queryDto.setPageNum(1);
                    logger.info("库存查询参数：{}", JSON.toJSONString(queryDto));
                    PageInfo<? extends CargoStorageDto> pageCargo = RestResponseHelper.extractData(tcbjInventoryApi.queryCargoStorage(queryDto));
                    logger.info("库存查询结果：{}", JSON.toJSONString(pageCargo));
                    // A batch with no stock row keeps its warehouse name, times and balance unset.
                    if (CollectionUtils.isNotEmpty(pageCargo.getList())) {
                        CargoStorageDto cargoStorage = pageCargo.getList().get(0);
                        // 可用库存
                        batchObj.setWarehouseName(warehouse.getName());
                        batchObj.setProduceTime(cargoStorage.getProduceTime());
                        batchObj.setExpireTime(cargoStorage.getExpireTime());
                        // intValue drops any fractional part of the balance.
                        batchObj.setBalance(cargoStorage.getBalance().intValue());
                    }
                });
                logger.info("商品批次参数后:{}", JSON.toJSONString(gItem.getBatchs()));

            }

            combinationRuleContent.setCombinationItems(combinationItems);


            // Replaces any promotion content the dto already held.
            combinationActivityDto.setPromotionContent(combinationRuleContent);

        }


    }

    /**
     * 优惠套装库存批次预占
     *
     * @param combinationActivityDto
     * @param activityId
     */
    private void combinationActPreempt(CombinationActivityDto combinationActivityDto, Long activityId) {
        // Builds one preempt request for the whole activity. Header fields come from the activity,
        // and there is one detail row per batch of every combination item. For example, an item
        // with combinationNum 2 and batches of 100 and 60 gives two rows, with preempt numbers 100
        // and 60, both with ratio 2. Items without batches add no rows.
        TcbjCombinationActReqDto combinationActReqDto = new TcbjCombinationActReqDto();
        combinationActReqDto.setActivityId(activityId);
        combinationActReqDto.setActivityName(combinationActivityDto.getActivityName());
        combinationActReqDto.setActivityCode(combinationActivityDto.getActivityCode());
        combinationActReqDto.setActivityType(combinationActivityDto.getActivityType().toString());
        // activityLimit must be non-null; its int value becomes the number of suites.
        combinationActReqDto.setSuiteNum(BigDecimal.valueOf(combinationActivityDto.getActivityLimit().intValue()));

        combinationActReqDto.setShopId(combinationActivityDto.getShopId());
        // The suit code comes from thirdPartyCode, and the suit name repeats the activity name.
        combinationActReqDto.setSuitCode(combinationActivityDto.getThirdPartyCode());
        combinationActReqDto.setSuitName(combinationActivityDto.getActivityName());

        List<TcbjCombinationActDetailReqDto> detailReqDtoList = new ArrayList<>();

        combinationActivityDto.getPromotionContent().getCombinationItems().forEach(item -> {

            if (CollectionUtils.isNotEmpty(item.getBatchs())) {
                item.getBatchs().forEach(batchObj -> {
                    logger.info("批次参数:{}", JSON.toJSONString(batchObj));
                    TcbjCombinationActDetailReqDto dto = new TcbjCombinationActDetailReqDto();
                    dto.setCargoId(item.getCargoId());
                    dto.setCargoCode(item.getSkuCode());
                    dto.setBatch(batchObj.getBatch());
                    // The batch num is the preempt quantity; checkBatchs keeps it non-null and
                    // non-zero when the activity is saved.
                    dto.setPreemptNum(new BigDecimal(batchObj.getNum().intValue()));
                    dto.setRatio(new BigDecimal(item.getCombinationNum().longValue()));

                    detailReqDtoList.add(dto);
                });
            }

        });

        combinationActReqDto.setDetailReqDtoList(detailReqDtoList);

        // 查询当前用户所属组织
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        // The warehouse comes from the organization of the user performing the audit, not from the
        // activity's organizationId that parse uses. A missing organization makes hutool Assert
        // throw IllegalArgumentException.
        Assert.notNull(orgId, "用户组织号不能为空");

        //查询主仓库
        WarehouseQueryReqDto queryDto = new WarehouseQueryReqDto();
        queryDto.setOrganizationIds(Lists.newArrayList(orgId));
        queryDto.setMainWarehouse(1); //主仓库
        queryDto.setType("0");
        // Looks up main warehouses of type "0" in that organization, on a first page of 100, and
        // takes the first one.
        PageInfo<WarehouseRespDto> pageInfo = RestResponseHelper.extractData(warehouseQueryApi.queryWarehousePage(queryDto, 1, 100));
        // When no warehouse matches, no preempt request is sent and the method returns normally,
        // so the audit still goes ahead.
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {

            combinationActReqDto.setWarehouseId(pageInfo.getList().get(0).getId());

            logger.info("优惠套装预占参数:{}", JSON.toJSONString(combinationActReqDto));

            // The returned data is not used.
            RestResponseHelper.extractData(tcbjInventoryApi.combinationActPreempt(combinationActReqDto));

        }

    }

    /**
     * 释放活动占用的库存
     *
     * @param activityRespDto
     */
    private void backtrackInventory(ActivityRespDto activityRespDto) {
        // Releases the activity's preempted stock by activity id, code and the
        // COMBINATION_ACTIVITY name. A failed response is raised by checkOrThrow.
        TcbjCombinationActBacktrackReqDto combinationActBacktrackReqDto = new TcbjCombinationActBacktrackReqDto();
        combinationActBacktrackReqDto.setActivityId(activityRespDto.getId());
        combinationActBacktrackReqDto.setActivityCode(activityRespDto.getActivityCode());
        combinationActBacktrackReqDto.setActivityType(ActivityType.COMBINATION_ACTIVITY.name());
        logger.info("优惠套装取消预占参数:{}", JSON.toJSONString(combinationActBacktrackReqDto));
        RestResponseHelper.checkOrThrow(tcbjInventoryApi.backtrackInventory(combinationActBacktrackReqDto));

    }

    /**
     * Loads an activity for a state change and throws BizException when it does not exist, unlike
     * getDetail, which returns null.
     */
    private ActivityRespDto checkActivity(Long activityId) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(activityId).getData();
        if (activityRespDto == null) {
            throw new BizException("活动不存在！");
        }
        return activityRespDto;
    }

    /**
     * 查询商家对应的主仓库
     *
     * @param orgIds
     * @return
     */
    public List<WarehouseRespDto> queryWarehouseByOrgIds(List<Long> orgIds) {
        // 获取主仓库信息
        IWarehouseQueryApi warehouseQueryApi = SpringBeanUtil.getBean(IWarehouseQueryApi.class);
        // Returns every main warehouse of type "0" for the given organizations in one page of size
        // Integer.MAX_VALUE. Throws BizException when the response has no page or an empty list,
        // so callers can take element 0 without a check. The API client here is a local fetched
        // from SpringBeanUtil, not the injected field.
        WarehouseQueryReqDto warehouseQueryReqDto = new WarehouseQueryReqDto();
        warehouseQueryReqDto.setOrganizationIds(orgIds);
        warehouseQueryReqDto.setType("0");
        warehouseQueryReqDto.setMainWarehouse(1);
        RestResponse<PageInfo<WarehouseRespDto>> pageInfoRestResp = warehouseQueryApi.queryWarehousePage(warehouseQueryReqDto, 1, Integer.MAX_VALUE);

        PageInfo<WarehouseRespDto> warehousePageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        if (Objects.isNull(warehousePageInfo) || CollectionUtils.isEmpty(warehousePageInfo.getList())) {
            throw new BizException("商家对应的产品主仓库信息不存在");
        }
        return warehousePageInfo.getList();
    }

    /**
     * 输入数量校验库存批次
     */
    private void checkBatchs(CombinationActivityDto activityReqDto) {
        // Rejects a save when any batch of any combination item has a null quantity or a quantity
        // equal to 0. For example, 5 passes and 0 throws; only those two cases are checked.
        CombinationRuleContent content = activityReqDto.getPromotionContent();
        List<GCombination> combinationItems = content.getCombinationItems();
        for (GCombination gCombination : combinationItems) {
            for (CombinationBatch batch : gCombination.getBatchs()) {
                if (ObjectUtils.isEmpty(batch.getNum()) || (ObjectUtils.isNotEmpty(batch.getNum()) && batch.getNum().equals(0))) {
                    throw new BizException("设置库存批次不允许为空或未0");
                }
            }
        }
    }

}
