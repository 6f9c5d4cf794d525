/*
 * Maintains two search indexes for promotions: item activity tags under "item_activity_tag_" and
 * exchange single-buy items under "single_buy_item_", each name suffixed with the profile. Tags
 * are built from an activity by getItemActivityTagDto in three ways: for one given item, for every
 * item resolved from the activity's item conditions in getActivityItems, or for every
 * ACTIVATE/READY shop activity that itemActivityService accepts for an item. All of them are
 * written through addItemActivityTag. Tag queries turn a request DTO into filters and sorting in
 * buildOSSearchVo, and convert maps raw documents back to DTOs. Deletion first queries for
 * matching tags and only issues a delete-by-condition when some exist. Exchange items are rebuilt
 * per activity by deleting its documents and deriving new ones from stored condition parameters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.enums.SortOrder;
import com.brasanor.huieryun.opensearch.vo.FilterFieldVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchConditionVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.huieryun.opensearch.vo.SortFieldVo;
import com.brasanor.util.DateUtil;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.TargetCustomerSimpleDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ExchangeSingleItemEsDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.SupportSingleBuyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.constants.SingleItemConstants;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ItemConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.timediscount.condition.ItemTimeLimitCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SpringContextHelper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.http.client.utils.DateUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.stereotype.Service;

@Service
public class ItemActivityTagServiceImpl implements IItemActivityTagService {

    private static Logger logger = LoggerFactory.getLogger(ItemActivityTagServiceImpl.class);

    /**
     * Condition template ids used as keys to pick the customer, mall and exchange-item condition
     * rows out of an activity's conditions in getExchangeEsItems.
     */
    private static final Long EXCHANGE_CUSTOMER_CONDITION_TEMPID = 1196944771412880293L;

    private static final Long EXCHANGE_MALL_CONDITION_TEMPID = 5196944771412880296L;

    private static final Long EXCHANGE_ITEM_CONDITION_TEMPID = 1196944771412880296L;

    /**
     * Keys inside a condition's JSON params; each names the field whose string value is parsed
     * again into the exchange rule, the target customer object or the mall type list.
     */
    private static final String EXCHANGECONDITION_RULE = "ExchangeCondition.rule";

    private static final String TARGETCUSTOMERCONDITION_VALUE = "TargetCustomerCondition.value";

    private static final String TARGETMALLCONDITION_MALLTYPES = "TargetMallCondition.mallTypes";


    @Resource
    private ISearchIndexService searchIndexService;
    @Resource
    private IOpenSearchService openSearchService;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IActivityService activityService;
    @Resource
    private IConditionTemplateService conditionTemplateService;
    @Resource
    private IItemActivityService itemActivityService;
    @Autowired
    private IConditionService conditionService;
    @Resource
    private IActivityExtQueryService activityExtQueryService;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ICouponTemplateService couponTemplateService;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Autowired
    private ConditionDas conditionDas;

    /**
     * item_activity_tag 索引
     */
    private static final String INDEX_ITEM_ACTIVITY_TAG = "item_activity_tag_";

    /**
     * item 索引类型
     */
    private static final String INDEX_TYPE_NAME = "item";

    /**
     * Appended to both index names, so each profile reads and writes its own indexes; the default
     * is empty when the property is unset.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Delay handed to sendDelaySingleMessage after tags are saved for a READY or ACTIVATE
     * activity; the unit is whatever that MQ service interprets.
     */
    @Value("${single.item.delay.item: 5}")
    private long singleItemDelayTime;
    @Resource
    private ICommonsMqService commonsMqService;


    /**
     * Writes every given tag as one document into the profile's tag index in a single addData
     * call. Ids are filled in first (see getIndexDocContents), so the caller's DTOs are changed in
     * place. Null or empty input logs a count of zero and writes nothing.
     */
    @Override
    public void addItemActivityTag(List<ItemActivityTagDto> itemActivityTags) {
        if (CollectionUtils.isEmpty(itemActivityTags)) {
            logger.info("保存活动标签成功数量：0");
            return;
        }

        IndexDocumentVo documentVo = new IndexDocumentVo(INDEX_ITEM_ACTIVITY_TAG + globalProfile, INDEX_TYPE_NAME);
        List<IndexDocContentVo> contents = getIndexDocContents(itemActivityTags);
        documentVo.setContents(contents);
        searchIndexService.addData(documentVo);
        logger.info("保存活动标签成功数量：{}", itemActivityTags.size());
    }

    /**
     * A tag that already has an id keeps it as the document id; a null id gets a fresh distributed
     * id. The id is set on the DTO before bean2Map, so the document body and the index id carry
     * the same value.
     */
    private List<IndexDocContentVo> getIndexDocContents(List<ItemActivityTagDto> itemActivityTags) {
        List<IndexDocContentVo> contents = Lists.newArrayList();
        itemActivityTags.forEach(itemActivityTagDto -> {
            String id = Optional.ofNullable(itemActivityTagDto.getId()).orElse(IdGenrator.getDistributedId() + "");
            IndexDocContentVo contentVo = new IndexDocContentVo();
            itemActivityTagDto.setId(id);
            Map<String, Object> docValueMap = ObjectHelper.bean2Map(itemActivityTagDto);
            contentVo.setIndexId(id);
            contentVo.setDocValueMap(docValueMap);
            contents.add(contentVo);
        });
        return contents;
    }


    /**
     * Works like getIndexDocContents, except that it always generates a new id and overwrites any
     * id already on the DTO. This is why saveSingleItemByActivity clears the activity's old
     * documents before adding new ones.
     */
    private List<IndexDocContentVo> getExchangeItemIndexDocContents(List<ExchangeSingleItemEsDto> singleItemEsDtos) {
        List<IndexDocContentVo> contents = Lists.newArrayList();
        singleItemEsDtos.forEach(itemActivityTagDto -> {
            String id = getIndexId();
            IndexDocContentVo contentVo = new IndexDocContentVo();
            itemActivityTagDto.setId(id);
            Map<String, Object> docValueMap = ObjectHelper.bean2Map(itemActivityTagDto);
            contentVo.setIndexId(id);
            contentVo.setDocValueMap(docValueMap);
            contents.add(contentVo);
        });
        return contents;
    }

    /**
     * Distributed id turned into its decimal string form, used as the search document id.
     */
    private String getIndexId() {
        return IdGenrator.getDistributedId() + "";
    }

    /**
     * Removes the tags of one item within one shop. delete() returns without acting only when both
     * values are null, because this request carries no activity id or tag id.
     */
    @Override
    public void deleteItemActivityTag(Long itemId, Long shopId) {
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setItemId(itemId);
        queryReqDto.setShopId(shopId);
        //删除店铺下该商品的活动标签
        this.delete(queryReqDto);
    }

    /**
     * Runs a single-page tag search. A null search result yields an empty PageInfo instead of an
     * error. pageNum and pageSize are echoed back unchanged, while the total and page count come
     * from the search result; getTotalPageNum is unboxed, so a non-null result must carry it.
     */
    @Override
    public PageInfo<ItemActivityTagDto> queryByPage(ItemActivityTagQueryReqDto itemActivityTagQueryReqDto, Integer pageNum, Integer pageSize) {
        OSSearchVo osSearchVo = buildOSSearchVo(itemActivityTagQueryReqDto);
        osSearchVo.setPage(pageNum);
        osSearchVo.setPageSize(pageSize);
        SearchResultVo searchResultVo = openSearchService.search(osSearchVo);
        if (searchResultVo == null) {
            return new PageInfo<>();
        }

        List<ItemActivityTagDto> list = convert(searchResultVo.getDocValues());
        PageInfo<ItemActivityTagDto> pageInfo = new PageInfo<>();
        pageInfo.setList(list);
        pageInfo.setTotal(searchResultVo.getTotalSize());
        pageInfo.setPages(searchResultVo.getTotalPageNum().intValue());
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        return pageInfo;
    }

    /**
     * Builds and indexes one tag linking an item in a shop to an activity. The activity is loaded
     * before the id check, so getById is called even when activityId turns out to be null. shopId
     * is not checked and is copied onto the tag as given.
     */
    @Override
    public void saveItemActivityTag(Long itemId, Long shopId, Long activityId) {
        ActivityRespDto activityRespDto = activityService.getById(activityId);
        if (null == itemId || null == activityId) {
            throw new ProBizException("商品id和活动id不能为空");
        }
        List<ItemActivityTagDto> tagDtos = Lists.newArrayList();
        ItemActivityTagDto tagDto = getItemActivityTagDto(itemId, shopId, activityRespDto);
        tagDtos.add(tagDto);
        this.addItemActivityTag(tagDtos);
    }

    /**
     * Finds the shop/item pairs an activity applies to by running each item-type condition
     * template attached to it. The first item template's items fill the set, and each later item
     * template intersects with it, so an item must satisfy every item condition. Example: if the
     * templates yield {A,B,C} and then {B,C,D}, the result is {B,C}.
     */
    @Override
    public List<ActivityItemDto> getActivityItems(Long activityId) {
        ActivityRespDto activityRespDto = activityService.getById(activityId);
        if (null == activityRespDto) {
            return Collections.emptyList();
        }
        logger.info("获取活动适用的商品列表, activityId:{}", activityId);
        // 查询活动条件
        ConditionReqDto reqDto = new ConditionReqDto();
        reqDto.setActivityId(activityId);
        // Conditions are the activity's instances, and each one refers to a template by id; the
        // templates are then loaded in one batch call.
        List<ConditionRespDto> conditionDtos = conditionService.queryConditionList(reqDto);

        // 查询活动条件模板
        List<Long> templateIdList = conditionDtos.stream().map(ConditionRespDto::getConditionTemplateId).collect(Collectors.toList());
        // Without conditions there is no template to load items from, so the activity is treated
        // as applying to no items.
        if (CollectionUtils.isEmpty(templateIdList)) {
            logger.warn("查询条件实例列表为空！");
            return Collections.emptyList();
        }
        List<ConditionTemplateRespDto> conditionTemplateDtos = conditionTemplateService.queryConditionTemplateBatch(templateIdList);

        // 获取每个条件载入出来的商品列表
        Set<ActivityItemDto> items = Sets.newHashSet();
        int i = 0;
        for (ConditionTemplateRespDto conditionTemplateDto : conditionTemplateDtos) {
            String conditionDefine = conditionTemplateDto.getConditionDefine();
            // The parsed definition is passed to getItems for every condition instance of this
            // template.
            TemplateDefine define = JSON.parseObject(conditionDefine, TemplateDefine.class);
            // 判断是否是商品条件
            ItemConditionTemplate itemConditionTemplate = getItemCondition(conditionTemplateDto);
            if (Objects.isNull(itemConditionTemplate)) {
                continue;
            }
            // Several conditions can share one template. While i is 0 their results are all
            // unioned; for later templates each of them narrows the set in turn.
            for (ConditionRespDto conditionDto : conditionDtos) {
                if (conditionDto.getConditionTemplateId().equals(conditionTemplateDto.getId())) {
                    Set<ActivityItemDto> batchItems;
                    batchItems = itemConditionTemplate.getItems(define, conditionDto, JSON.parseObject(conditionDto.getConditionParams(), Map.class));
                    // i counts the item templates already processed, so only the first item
                    // template seeds the set. If that first template yields nothing, the set stays
                    // empty for good.
                    if (i == 0) {
                        items.addAll(batchItems);
                    } else {
                        // 求交集
                        items.retainAll(batchItems);
                    }
                }
            }
            // Reached only for item templates, because non-item templates `continue` above.
            i++;
        }
        logger.info("活动适用的商品数量：{}", items.size());
        // The order follows HashSet iteration, so the returned list has no defined order.
        return items.stream().collect(Collectors.toList());
    }

    /**
     * Reads the loadClass name from the template's JSON definition, loads that class, and returns
     * the Spring bean of that type only when it implements ItemConditionTemplate. A class that
     * cannot be found also yields null rather than an exception.
     */
    private ItemConditionTemplate getItemCondition(ConditionTemplateRespDto conditionTemplateDto) {
        String conditionDefine = conditionTemplateDto.getConditionDefine();
        TemplateDefine conditionTemplateDefine = JSON.parseObject(conditionDefine, TemplateDefine.class);
        String loadClass = conditionTemplateDefine.getLoadClass();
        // 反射获取class字节码对象
        Class clazz = null;
        try {
            clazz = Class.forName(loadClass);
        } catch (ClassNotFoundException e) {
            return null;
        }
        // 如果不是商品条件，则直接返回
        if (!ItemConditionTemplate.class.isAssignableFrom(clazz)) {
            return null;
        }
        // 拿到当前执行的接口实现类
        return (ItemConditionTemplate) SpringContextHelper.getBean(clazz);
    }


    /**
     * Indexes a tag for every item the activity's item conditions resolve to. Then, for READY or
     * ACTIVATE activities, it sends a delayed message keyed by the activity id on
     * change_single_item_activity_status_tag. Tags already in the index for this activity are not
     * removed here.
     */
    @Override
    public void saveItemActivityTagByActivityId(Long activityId) {
        ActivityRespDto activityRespDto = activityService.getById(activityId);
        if (null == activityRespDto) {
            return;
        }
        List<ItemActivityTagDto> tagDtos = Lists.newArrayList();
        // getActivityItems loads the activity again by the same id; the copy loaded above is the
        // one used to fill the tags.
        List<ActivityItemDto> items = this.getActivityItems(activityId);
        logger.info("根据活动id保存商品活动标签,商品数量:{}", items.size());

        items.forEach(itemDto -> {
            ItemActivityTagDto tagDto = getItemActivityTagDto(itemDto.getItemId(),
                    itemDto.getShopId(), activityRespDto);
            tagDtos.add(tagDto);
        });
        this.addItemActivityTag(tagDtos);
        // The status message goes out even when no item was tagged, because addItemActivityTag
        // returns normally on an empty list.
        if (ActivityStatusEnum.READY.getKey().equals(activityRespDto.getActivityStatus()) ||
                ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus())) {
            logger.info("[换购商品同步活动状态mq消息],开始发送:{}", activityId);
            MessageResponse messageResponse = commonsMqService.sendDelaySingleMessage("change_single_item_activity_status_tag", activityId, singleItemDelayTime);
            logger.info("[换购商品同步活动状态mq消息],发送成功:{}", JSON.toJSONString(messageResponse));
        }

    }

    /**
     * Rebuilds the single-buy documents of an activity. Activities whose template id is not in
     * SingleItemConstants.SUPPORT_ACTIVITY_TYPE are left untouched. Otherwise all documents with
     * this activityId are deleted first and the freshly derived list is added, so the index
     * reflects only the current conditions. The activity loaded here is passed on, so
     * getExchangeEsItems does not load it again.
     */
    @Override
    public void saveSingleItemByActivity(Long activityId) {
        ActivityRespDto activityRespDto = activityService.getActivity(activityId);
        if (!SingleItemConstants.SUPPORT_ACTIVITY_TYPE.contains(activityRespDto.getActivityTemplateId())) {
            return;
        }
        logger.info("[保存换购商品]，活动ID：{}", activityId);
        deleteSingleItem(activityId);
        List<ExchangeSingleItemEsDto> singleItemEsDtos = getExchangeEsItems(activityId, activityRespDto);
        logger.info("[不支持单独购买商品]：{}", JSON.toJSONString(singleItemEsDtos));
        addExchangeItemEs(singleItemEsDtos);
    }


    /**
     * Writes exchange items into the profile's single-buy index as type "exchange_item" in one
     * addData call; an empty list logs zero and writes nothing.
     */
    private void addExchangeItemEs(List<ExchangeSingleItemEsDto> singleItemEsDtos) {
        if (CollectionUtils.isEmpty(singleItemEsDtos)) {
            logger.info("保存换购活动换购商品仅支持单独购买成功数量：0");
            return;
        }
        //保存商品单独购买到es
        IndexDocumentVo documentVo = new IndexDocumentVo("single_buy_item_" + globalProfile, "exchange_item");
        List<IndexDocContentVo> contents = getExchangeItemIndexDocContents(singleItemEsDtos);
        documentVo.setContents(contents);
        searchIndexService.addData(documentVo);
        logger.info("保存活动标签成功数量：{}", singleItemEsDtos.size());
    }

    /**
     * Builds the single-buy documents of an activity from its stored condition rows. Customer
     * targeting and mall types are read from the rows keyed by the customer and mall template ids
     * and copied onto every produced item. Those two rows are expected whenever any condition
     * exists, because their params are parsed without a null check. Items come from time-limit
     * item conditions (SUPPORT_APPLY_ITEM_ACTIVITY templates) and from the exchange rule (exchange
     * activity type). No condition rows yields an empty list.
     */
    public List<ExchangeSingleItemEsDto> getExchangeEsItems(Long activityId, ActivityRespDto activityRespDto) {
        // A null activity lets callers pass only the id; it is then loaded with getActivity.
        if (activityRespDto == null) {
            activityRespDto = activityService.getActivity(activityId);
        }
        Integer selectCustomer = activityRespDto.getSelectCustomer();
        ConditionEo conditionEo = new ConditionEo();
        conditionEo.setActivityId(activityId);
        List<ConditionEo> conditionEos = conditionDas.select(conditionEo);
        List<ExchangeSingleItemEsDto> singleItems = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(conditionEos)) {
            // Keyed by template id. When several rows share a template, the merge function keeps
            // the first one that select returned.
            Map<Long, ConditionEo> conditionMap = conditionEos.stream().
                    collect(Collectors.toMap(StdConditionEo::getConditionTemplateId, e -> e, (e1, e2) -> e1));
            ConditionEo customerCond = conditionMap.get(EXCHANGE_CUSTOMER_CONDITION_TEMPID);

            JSONObject customerConditionObj = JSON.parseObject(customerCond.getConditionParams());

            TargetCustomerSimpleDto targetCustomerSimpleDto = JSON.parseObject(customerConditionObj.getString(TARGETCUSTOMERCONDITION_VALUE), TargetCustomerSimpleDto.class);
            List<Long> customerIds = targetCustomerSimpleDto.getCustomerIds();
            List<Long> customerTypeIds = targetCustomerSimpleDto.getCustomerTypeIds();
            List<Long> blackCustomerIds = targetCustomerSimpleDto.getBlackCustomerIds();
            List<String> customerAreaCodes = targetCustomerSimpleDto.getCustomerAreaCodes();
            List<String> subAreaCodes = targetCustomerSimpleDto.getSubAreaCodes();
            // Sub-area codes are appended only when both lists are non-empty, and the customer
            // area list itself is changed in place. Example: ["A"] plus ["A1","A2"] becomes
            // ["A","A1","A2"], which then goes onto every item.
            if (CollectionUtils.isNotEmpty(customerAreaCodes) && CollectionUtils.isNotEmpty(subAreaCodes)) {
                customerAreaCodes.addAll(subAreaCodes);
            }

            ConditionEo mallCond = conditionMap.get(EXCHANGE_MALL_CONDITION_TEMPID);
            JSONObject mallObj = JSON.parseObject(mallCond.getConditionParams());
            //终端类型
            List<Integer> mallTypes = JSON.parseObject(mallObj.getString(TARGETMALLCONDITION_MALLTYPES), ArrayList.class);

            // 查询活动使用的条件模板
            List<Long> conditionTpIds = activityRespDto.getConditionDtos().stream().map(ConditionRespDto::getConditionTemplateId).collect(Collectors.toList());
            List<ConditionTemplateRespDto> conditionTpDtos = conditionTemplateService.queryConditionTemplateBatch(conditionTpIds);
            logger.info("[不支持单独购买商品]，activityId：{}", activityId);

            // Effectively final copy, needed because activityRespDto may be reassigned above while
            // the lambdas below capture it.
            ActivityRespDto finalActivityRespDto = activityRespDto;
            if (SingleItemConstants.SUPPORT_APPLY_ITEM_ACTIVITY.contains(activityRespDto.getActivityTemplateId())) {

                // Holds the activity-level fields shared by every item; it is handed to
                // pareSingleItems together with each matching time-limit condition. shopName is
                // taken from the activity's organization name.
                ExchangeSingleItemEsDto baseSingleItem = new ExchangeSingleItemEsDto();
                baseSingleItem.setActivityId(activityId);
                baseSingleItem.setActivityStatus(activityRespDto.getActivityStatus());
                baseSingleItem.setActivityTemplateId(activityRespDto.getActivityTemplateId());
                baseSingleItem.setSelectCustomer(selectCustomer);
                baseSingleItem.setCustomerAreaCodes(customerAreaCodes);
                baseSingleItem.setCustomerIds(customerIds);
                baseSingleItem.setCustomerTypeIds(customerTypeIds);
                baseSingleItem.setBlackCustomerIds(blackCustomerIds);
                baseSingleItem.setMallTypes(mallTypes);
                baseSingleItem.setOrganizationId(activityRespDto.getOrganizationId());
                baseSingleItem.setShopName(activityRespDto.getOrganizationName());
                
                conditionTpDtos.forEach(conditionTpDto -> {
                    for (ConditionRespDto conditionDto : finalActivityRespDto.getConditionDtos()) {
                        if (conditionDto.getConditionTemplateId().equals(conditionTpDto.getId())) {
                            ConditionTemplate conditionTemplate = ConditionTemplate.getCondition(conditionTpDto);
                            // Only ItemTimeLimitCondition templates produce items on this path;
                            // other condition kinds on the activity are ignored.
                            if (conditionTemplate instanceof ItemTimeLimitCondition){
                                Map<String, ?> activityParams = JSON.parseObject(conditionDto.getConditionParams());
                                TemplateDefine define = JSON.parseObject(conditionTpDto.getConditionDefine(), TemplateDefine.class);
                                ItemConditionTemplate itemConditionTemplate = (ItemTimeLimitCondition)conditionTemplate;
                                List<ExchangeSingleItemEsDto> singleItemEsDtos = itemConditionTemplate.pareSingleItems(define, baseSingleItem, conditionDto, activityParams);
                                if (CollectionUtils.isNotEmpty(singleItemEsDtos)) {
                                    singleItems.addAll(singleItemEsDtos);
                                }
                            }
                        }

                    }
                });
            }

            // Exchange activities also add the items of the first rule content only; any later
            // rule contents are not read. The exchange-item condition row must be present here.
            if (Objects.equals(finalActivityRespDto.getActivityTemplateId(), Long.valueOf(BizActivityType.EXCHANGE_ACTIVITY.getId()))) {
                ConditionEo exchangeCond = conditionMap.get(EXCHANGE_ITEM_CONDITION_TEMPID);

                JSONObject jsonObject = JSON.parseObject(exchangeCond.getConditionParams());
                ExchangeRule exchangeRule = JSON.parseObject(jsonObject.getString(EXCHANGECONDITION_RULE), ExchangeRule.class);
                // BeanUtils copies same-named properties from each exchange item, and the activity
                // and targeting fields are then overwritten with activity-level values. Unlike the
                // base item above, shopName is not set here.
                List<ExchangeSingleItemEsDto> exchangeSingleItems = exchangeRule.getExcRuleContents().get(0).getExchangeItems().stream().map(item -> {
                    ExchangeSingleItemEsDto singleItemEsDto = new ExchangeSingleItemEsDto();
                    BeanUtils.copyProperties(item, singleItemEsDto);
                    singleItemEsDto.setActivityId(activityId);
                    singleItemEsDto.setActivityStatus(finalActivityRespDto.getActivityStatus());
                    singleItemEsDto.setActivityTemplateId(finalActivityRespDto.getActivityTemplateId());
                    singleItemEsDto.setSelectCustomer(selectCustomer);
                    singleItemEsDto.setCustomerAreaCodes(customerAreaCodes);
                    singleItemEsDto.setCustomerIds(customerIds);
                    singleItemEsDto.setCustomerTypeIds(customerTypeIds);
                    singleItemEsDto.setBlackCustomerIds(blackCustomerIds);
                    singleItemEsDto.setMallTypes(mallTypes);
                    singleItemEsDto.setOrganizationId(finalActivityRespDto.getOrganizationId());
                    return singleItemEsDto;
                }).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(exchangeSingleItems)) {
                    singleItems.addAll(exchangeSingleItems);
                }
            }
        }
        return singleItems;
    }

    public static void main(String[] args) {
        JSONObject itemLimit = JSONObject.parseObject("{\"ItemTimeLimitCondition.items\":[{\"itemCode\":\"AA160105\",\"itemId\":1288931292510022463,\"itemName\":\"life.space益生菌粉（20袋）\",\"price\":111,\"shopId\":1293894494667982871,\"skuId\":1288931292528896833},{\"itemCode\":\"AA160105D\",\"itemId\":1288931269102660305,\"itemName\":\"life.space益生菌粉（48袋）礼盒装\",\"price\":99999.9,\"shopId\":1293894494667982871,\"skuId\":1288931269122583251}],\"ItemTimeLimitCondition.sellerIds\":[],\"ItemTimeLimitCondition.type\":1}");
        List<ComItemDto> comItemDtos = JSON.parseObject(itemLimit.getString("ItemTimeLimitCondition.items"), ArrayList.class);
        System.out.println(JSON.toJSONString(comItemDtos));

    }

    /**
     * Copies the activity's id, tag, end time, create time, instance and tenant onto a new tag.
     * Weight and dimension come from the activity template, so getActivityTemplate() must be
     * non-null. display starts at 1 and is set to 0 only for coupon activities whose coupon
     * template has the pushed coupon type, which lets queries filter those tags out by display.
     */
    private ItemActivityTagDto getItemActivityTagDto(Long itemId, Long shopId, ActivityRespDto activityRespDto) {
        ItemActivityTagDto itemActivityTagDto = new ItemActivityTagDto();
        itemActivityTagDto.setActivityId(activityRespDto.getId());
        itemActivityTagDto.setItemId(itemId);
        itemActivityTagDto.setActivityTag(activityRespDto.getTag());
        itemActivityTagDto.setEndTime(activityRespDto.getEndTime());
        itemActivityTagDto.setWeight(activityRespDto.getActivityTemplate().getWeight());
        itemActivityTagDto.setDimension(activityRespDto.getActivityTemplate().getDimension());
        itemActivityTagDto.setCreateTime(activityRespDto.getCreateTime());
        itemActivityTagDto.setInstanceId(activityRespDto.getInstanceId());
        itemActivityTagDto.setTenantId(activityRespDto.getTenantId());
        itemActivityTagDto.setShopId(shopId);
        itemActivityTagDto.setDisplay(1);
        //预热开始时间不能为空,否则时间查询数据会有问题
        if (null == activityRespDto.getPreheatStartTime()) {
            itemActivityTagDto.setPreheatStartTime(activityRespDto.getBeginTime());
        } else {
            itemActivityTagDto.setPreheatStartTime(activityRespDto.getPreheatStartTime());
        }

        // A null template id skips the coupon lookup, and a coupon activity without a coupon
        // template keeps display 1.
        if (null != activityRespDto.getActivityTemplateId() && activityRespDto.getActivityTemplateId().equals(ActivityType.COUPON_ACTIVITY.getId())) {
            CouponTemplateEo couponTemplateEo = couponTemplateService.queryByActivityId(activityRespDto.getId());
            if (null != couponTemplateEo) {
                if (CouponTypeEnum.COUPON_PUSHED.getType().equals(couponTemplateEo.getCouponType())) {
                    itemActivityTagDto.setDisplay(0);
                }
            }
        }
        return itemActivityTagDto;
    }

    /**
     * Tags an item with every ACTIVATE or READY activity of its shop that
     * itemActivityService.apply accepts. A null itemId or an unknown shop stops the method before
     * any activity query. The shop's instance and tenant narrow the activity search.
     */
    @Override
    public void saveItemActivityTagByItemId(Long itemId, Long shopId) {
        if (Objects.isNull(itemId)) {
            logger.info("商品信息不存在，不添加商品活动标签，itemId={}", itemId);
            return;
        }
        List<ItemActivityTagDto> tagDtos = Lists.newArrayList();
        // 判断shop是否存在
        ShopDto shopDto = shopQueryApi.queryById(shopId).getData();
        if (null == shopDto) {
            logger.info("店铺信息不存在，不添加商品活动标签，shopId={}", shopId);
            return;
        }

        List<ItemSkuRespDto> itemSkuRespDtos = itemSkuQueryApi.queryByItemId(itemId).getData();
        // Only the first SKU's id is passed to the applicability check; it stays null when the
        // item has no SKUs.
        Long skuId = null;
        if (CollectionUtils.isNotEmpty(itemSkuRespDtos)) {
            skuId = itemSkuRespDtos.get(0).getId();
        }

        ActivityQueryReqDto queryReqDto = new ActivityQueryReqDto();
        queryReqDto.setInstanceId(shopDto.getInstanceId());
        queryReqDto.setTenantId(shopDto.getTenantId());
        queryReqDto.setShopId(shopId);
        queryReqDto.setActivityStatusList(Lists.newArrayList(ActivityStatusEnum.ACTIVATE.getKey(),
                ActivityStatusEnum.READY.getKey()));
        List<ActivityRespDto> activityRespDtos = activityExtQueryService.queryActivityList(queryReqDto);
        // Effectively final copy of skuId for the lambda below.
        Long finalSkuId = skuId;
        activityRespDtos.forEach(activityRespDto -> {
            boolean applicable = itemActivityService.apply(itemId, finalSkuId, activityRespDto.getId(), shopId);
            if (applicable) {
                ItemActivityTagDto tagDto = getItemActivityTagDto(itemId, shopId, activityRespDto);
                tagDtos.add(tagDto);
            }
        });
        // Always called, so an item with no applicable activity only logs a count of zero.
        this.addItemActivityTag(tagDtos);
    }

    /**
     * Collects every page of matches, requesting 1000 per search. Page 1 supplies the total page
     * count, and pages 2 through that count are then fetched in order. Example: if the service
     * reports 3 pages, two more searches follow the first and all results are appended in page
     * order.
     */
    @Override
    public List<ItemActivityTagDto> queryList(ItemActivityTagQueryReqDto itemActivityTagQueryReqDto) {
        List<ItemActivityTagDto> list = Lists.newArrayList();
        OSSearchVo osSearchVo = buildOSSearchVo(itemActivityTagQueryReqDto);
        osSearchVo.setPage(1);
        osSearchVo.setPageSize(1000);
        SearchResultVo searchResultVo = openSearchService.search(osSearchVo);
        if (null == searchResultVo) {
            return list;
        }

        list.addAll(convert(searchResultVo.getDocValues()));
        // The bound is read from the first result only, so a page count that changes during the
        // loop is not picked up.
        for (int i = 2; i <= searchResultVo.getTotalPageNum(); i++) {
            osSearchVo.setPage(i);
            osSearchVo.setPageSize(1000);
            SearchResultVo pageResult = openSearchService.search(osSearchVo);
            list.addAll(convert(pageResult.getDocValues()));
        }
        return list;
    }

    /**
     * Each non-null scalar field becomes an equality filter and each non-empty list an "in"
     * filter; dimension and dimensionList can both apply at once. activityTag is added as a query
     * term rather than a filter. Results sort by weight, descending unless orderByWeight is
     * exactly "ASC", and then by createTime descending, so tags with equal weight show newest
     * first.
     */
    private OSSearchVo buildOSSearchVo(ItemActivityTagQueryReqDto queryReqDto) {
        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setIndexName(INDEX_ITEM_ACTIVITY_TAG + globalProfile);
        osSearchVo.setTypeName(INDEX_TYPE_NAME);
        if (null != queryReqDto.getDisplay()) {
            osSearchVo.addEqualFilter("display", queryReqDto.getDisplay().toString());
        }
        if (null != queryReqDto.getActivityId()) {
            osSearchVo.addEqualFilter("activityId", queryReqDto.getActivityId().toString());
        }
        if (null != queryReqDto.getCustomerId()) {
            osSearchVo.addEqualFilter("customerId", queryReqDto.getCustomerId().toString());
        }
        if (null != queryReqDto.getShopId()) {
            osSearchVo.addEqualFilter("shopId", queryReqDto.getShopId().toString());
        }
        if (null != queryReqDto.getItemId()) {
            osSearchVo.addEqualFilter("itemId", queryReqDto.getItemId().toString());
        }
        if (null != queryReqDto.getActivityTag()) {
            osSearchVo.addQuery("activityTag", new String[]{queryReqDto.getActivityTag()});
        }
        if (null != queryReqDto.getTenantId()) {
            osSearchVo.addEqualFilter("tenantId", String.valueOf(queryReqDto.getTenantId()));
        }
        if (null != queryReqDto.getInstanceId()) {
            osSearchVo.addEqualFilter("instanceId", String.valueOf(queryReqDto.getInstanceId()));
        }

        if (null != queryReqDto.getDimension()) {
            osSearchVo.addEqualFilter("dimension", queryReqDto.getDimension().toString());
        }

        // es默认使用utc时间，需要加8个小时，转成北京时间
        if (null != queryReqDto.getPreheatStartTime()) {
            Date preheatStartTime = DateUtil.addHour(queryReqDto.getPreheatStartTime(), 8);
            // The lower bound is null, so this sets only an upper bound on preheatStartTime. The
            // shifted date is formatted with a pattern that has no zone offset.
            osSearchVo.addRangeFilter("preheatStartTime", null, DateUtils.formatDate(preheatStartTime, "yyyy-MM-dd'T'HH:mm:ss"));
        }

        if (CollectionUtils.isNotEmpty(queryReqDto.getDimensionList())) {
            String[] values = queryReqDto.getDimensionList().stream().map(String::valueOf).toArray(String[]::new);
            osSearchVo.addInFilter("dimension", values);
        }
        if (CollectionUtils.isNotEmpty(queryReqDto.getItemIdList())) {
            String[] values = queryReqDto.getItemIdList().stream().map(String::valueOf).toArray(String[]::new);
            osSearchVo.addInFilter("itemId", values);
        }
        if (CollectionUtils.isNotEmpty(queryReqDto.getShopIdList())) {
            String[] values = queryReqDto.getShopIdList().stream().map(String::valueOf).toArray(String[]::new);
            osSearchVo.addInFilter("shopId", values);
        }
        if (CollectionUtils.isNotEmpty(queryReqDto.getActivityIdList())) {
            String[] values = queryReqDto.getActivityIdList().stream().map(String::valueOf).toArray(String[]::new);
            osSearchVo.addInFilter("activityId", values);
        }
        List<SortFieldVo> sortFields = Lists.newArrayList();
        // Any other value, null included, gives descending weight order.
        if (SortOrder.ASC.name().equals(queryReqDto.getOrderByWeight())) {
            sortFields.add(SortFieldVo.build("weight", SortOrder.ASC));
        } else {
            sortFields.add(SortFieldVo.build("weight", SortOrder.DESC));
        }
        sortFields.add(SortFieldVo.build("createTime", SortOrder.DESC));
        osSearchVo.setSortFields(sortFields);
        return osSearchVo;
    }

    /**
     * Shared Spring converter that coerces raw document values into the DTO's field types; a null
     * value converts to null.
     */
    private static final DefaultConversionService CONVERSION_SERVICE = new DefaultConversionService();

    /**
     * Empty or null input returns the shared immutable empty list, so callers add its contents to
     * their own lists rather than modifying it. Dates are parsed by Joda from their string form
     * and skipped when absent. display, tenant, instance and customer fields are not read back.
     */
    private List<ItemActivityTagDto> convert(List<Map<String, Object>> docValues) {
        if (CollectionUtils.isEmpty(docValues)) {
            return Collections.EMPTY_LIST;
        }
        List<ItemActivityTagDto> tagDtos = docValues.stream().map(doc -> {
            ItemActivityTagDto dto = new ItemActivityTagDto();
            dto.setId(CONVERSION_SERVICE.convert(doc.get("id"), String.class));
            dto.setActivityId(CONVERSION_SERVICE.convert(doc.get("activityId"), Long.class));
            dto.setActivityTag(CONVERSION_SERVICE.convert(doc.get("activityTag"), String.class));
            dto.setWeight(CONVERSION_SERVICE.convert(doc.get("weight"), Integer.class));
            dto.setDimension(CONVERSION_SERVICE.convert(doc.get("dimension"), Integer.class));
            dto.setItemId(CONVERSION_SERVICE.convert(doc.get("itemId"), Long.class));
            dto.setShopId(CONVERSION_SERVICE.convert(doc.get("shopId"), Long.class));
            Object preheatStartTime = doc.get("preheatStartTime");
            if (null != preheatStartTime) {
                dto.setPreheatStartTime(DateTime.parse(preheatStartTime.toString()).toDate());
            }

            Object createTime = doc.get("createTime");
            if (null != createTime) {
                dto.setCreateTime(DateTime.parse(createTime.toString()).toDate());
            }
            Object endTime = doc.get("endTime");
            if (null != endTime) {
                dto.setEndTime(DateTime.parse(endTime.toString()).toDate());
            }
            return dto;
        }).collect(Collectors.toList());
        return tagDtos;
    }

    /**
     * Forces the on-shelf status onto the caller's request. Without directory ids it pages through
     * the shelf items; with directory ids it returns the directory's item relations instead, and
     * the status plays no part in that lookup.
     */
    @Override
    public Set<ActivityItemDto> queryItems(ItemShelfQueryReqDto queryReqDto) {
        // 默认上架商品
        queryReqDto.setItemStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        Set<ActivityItemDto> items = Sets.newHashSet();
        if (CollectionUtils.isEmpty(queryReqDto.getDirIds())) {
            queryShelfItemByPage(queryReqDto, items);
        } else {
            DirItemRelativeReqDto relativeReqDto = new DirItemRelativeReqDto();
            relativeReqDto.setDirIds(queryReqDto.getDirIds());
            List<DirItemRelativeQueryRespDto> dirItems = itemQueryApi.queryItemDirRelative(JSON.toJSONString(relativeReqDto)).getData();
            if (CollectionUtils.isNotEmpty(dirItems)) {
                // Replaces the empty set only when relations come back; otherwise the empty set is
                // returned.
                items = dirItems.stream().map(dirItem -> new ActivityItemDto(dirItem.getShopId(), dirItem.getItemId())).collect(Collectors.toSet());
            }
        }
        return items;
    }

    /**
     * Same as queryItems without the directory branch: it always pages shelf items with the
     * on-shelf status.
     */
    @Override
    public Set<ActivityItemDto> queryItemsForB2b(ItemShelfQueryReqDto queryReqDto) {
        // 默认上架商品
        queryReqDto.setItemStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        Set<ActivityItemDto> items = Sets.newHashSet();
        queryShelfItemByPage(queryReqDto, items);
        return items;
    }

    /**
     * Reads all single-buy documents of a shop in pages of 1000, optionally narrowed to one
     * supportSingleBuy value. A null shopId returns an empty list without searching, and so does a
     * null first result.
     */
    @Override
    public List<ExchangeSingleItemEsDto> queryExchangeItemByShopId(Long shopId, SupportSingleBuyEnum supportType) {
        if (shopId == null) {
            return Lists.newArrayList();
        }
        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setIndexName("single_buy_item_" + globalProfile);
        osSearchVo.setTypeName("exchange_item");
        osSearchVo.addEqualFilter("shopId", String.valueOf(shopId));
        if (supportType != null) {
            osSearchVo.addEqualFilter("supportSingleBuy", String.valueOf(supportType.getKey()));

        }
        osSearchVo.setPage(1);
        osSearchVo.setPageSize(1000);
        SearchResultVo searchResultVo = openSearchService.search(osSearchVo);
        if (null == searchResultVo) {
            return Lists.newArrayList();
        }
        List<ExchangeSingleItemEsDto> list = Lists.newArrayList();
        list.addAll(convertExchangeItem(searchResultVo.getDocValues()));
        for (int i = 2; i <= searchResultVo.getTotalPageNum(); i++) {
            osSearchVo.setPage(i);
            osSearchVo.setPageSize(1000);
            SearchResultVo pageResult = openSearchService.search(osSearchVo);
            list.addAll(convertExchangeItem(pageResult.getDocValues()));
        }
        return list;
    }

    /**
     * Maps back only item, activity, shop and supportSingleBuy. Unlike convert, it returns a new
     * mutable list for empty input.
     */
    private List<ExchangeSingleItemEsDto> convertExchangeItem(List<Map<String, Object>> docValues) {
        if (CollectionUtils.isEmpty(docValues)) {
            return Lists.newArrayList();
        }
        List<ExchangeSingleItemEsDto> notSupportSingleItemDtos = docValues.stream().map(doc -> {
            ExchangeSingleItemEsDto notSupportSingleItemDto = new ExchangeSingleItemEsDto();
            notSupportSingleItemDto.setItemId(CONVERSION_SERVICE.convert(doc.get("itemId"), Long.class));
            notSupportSingleItemDto.setActivityId(CONVERSION_SERVICE.convert(doc.get("activityId"), Long.class));
            notSupportSingleItemDto.setShopId(CONVERSION_SERVICE.convert(doc.get("shopId"), Long.class));
            notSupportSingleItemDto.setSupportSingleBuy(CONVERSION_SERVICE.convert(doc.get("supportSingleBuy"), Integer.class));
            return notSupportSingleItemDto;
        }).collect(Collectors.toList());
        return notSupportSingleItemDtos;
    }

    /**
     * Requests pages of 1000 starting at page 1 and stops at the first null or empty page, so it
     * always issues one request past the last page with data. Example: 2300 items come back on
     * pages 1 to 3, and an empty page 4 ends the loop. Results are added to the caller's set.
     */
    private void queryShelfItemByPage(ItemShelfQueryReqDto queryReqDto, Set<ActivityItemDto> items) {
        int pageNum = 1;
        PageInfo<ItemShelfQueryRespDto> pageInfo;
        do {
            pageInfo = itemQueryApi.queryShelfItemByPage(queryReqDto, pageNum, 1000).getData();
            if (isNotEmpty(pageInfo)) {
                List<ActivityItemDto> list = pageInfo.getList().stream().map(shelfDto -> {
                    ActivityItemDto activityItemDto = new ActivityItemDto();
                    activityItemDto.setShopId(shelfDto.getShopId());
                    activityItemDto.setItemId(shelfDto.getItemId());
                    return activityItemDto;
                }).collect(Collectors.toList());
                items.addAll(list);
            }
            pageNum++;
        } while (isNotEmpty(pageInfo));
    }


    /**
     * A null page, a null list and an empty list all count as empty.
     */
    private <T> Boolean isNotEmpty(PageInfo<T> pageInfo) {
        return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());
    }

    /**
     * Deletes every tag of one activity across all shops and items. A null activityId leaves all
     * four delete keys null, so delete() only logs.
     */
    @Override
    public void deleteItemActivityTag(Long activityId) {
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setActivityId(activityId);
        this.delete(queryReqDto);
    }

    /**
     * Unlike delete(), this issues the delete-by-condition directly, without first checking for
     * matches. A null activityId becomes the filter string "null".
     */
    @Override
    public void deleteSingleItem(Long activityId) {
        logger.info("[删除不支持单独购买商品信息]：{}", activityId);
        SearchConditionVo searchConditionVo = new SearchConditionVo("single_buy_item_" + globalProfile, "exchange_item");
        List<FilterFieldVo> list = Lists.newArrayList();
        list.add(FilterFieldVo.equal("activityId", String.valueOf(activityId)));
        searchConditionVo.setFilterFields(list);
        searchIndexService.deleteDataByCondition(searchConditionVo);
    }

    /**
     * Requires at least one of shop, item, activity or tag id, so the delete always carries at
     * least one filter; otherwise it logs and returns.
     */
    private void delete(ItemActivityTagQueryReqDto queryReqDto) {
        if (null == queryReqDto.getShopId() && null == queryReqDto.getItemId() && null == queryReqDto.getActivityId() &&
         null == queryReqDto.getId()) {
            logger.info("必要参数缺失删除失败，queryReqDto={}",JSON.toJSONString(queryReqDto));
            return;
        }
        // The query supplies the count for the log, and when it finds nothing the delete call is
        // skipped entirely.
        List<ItemActivityTagDto> tagDtoList = this.queryList(queryReqDto);
        if (CollectionUtils.isEmpty(tagDtoList)) {
            logger.info("activityId={},shopId={},itemId={}商品无活动标签不用删除",queryReqDto.getActivityId(),queryReqDto.getShopId(),queryReqDto.getItemId());
            return;
        }

        // Filters are rebuilt from the same four fields the guard above checks, each added only
        // when present.
        SearchConditionVo searchConditionVo = new SearchConditionVo(INDEX_ITEM_ACTIVITY_TAG + globalProfile, INDEX_TYPE_NAME);
        List<FilterFieldVo> list = Lists.newArrayList();
        if (null != queryReqDto.getActivityId()) {
            list.add(FilterFieldVo.equal("activityId", String.valueOf(queryReqDto.getActivityId())));
        }
        if (null != queryReqDto.getShopId()) {
            list.add(FilterFieldVo.equal("shopId", String.valueOf(queryReqDto.getShopId())));
        }
        if (null != queryReqDto.getItemId()) {
            list.add(FilterFieldVo.equal("itemId", String.valueOf(queryReqDto.getItemId())));
        }
        if (null != queryReqDto.getId()) {
            list.add(FilterFieldVo.equal("id", String.valueOf(queryReqDto.getId())));
        }
        searchConditionVo.setFilterFields(list);
        searchIndexService.deleteDataByCondition(searchConditionVo);
        logger.info("activityId={},shopId={},itemId={}商品删除活动标签数量:{}",queryReqDto.getActivityId(),queryReqDto.getShopId(),queryReqDto.getItemId(),tagDtoList.size());
    }
}
