/*
 * Builds promotion previews for a set of order items. It finds activity tags for the items,
 * narrows them by target mall and target customer rules read from cache, and splits them into
 * coupon, order and item dimensions. For a preview it fetches the customer's usable coupons, then
 * runs the promotion engine once per coupon and once per activity on a copy of EngineParams,
 * marking each as usable (status 1) or unusable with a reason. queryActivityByItem runs the same
 * tag filtering for one customer and returns coupon summaries plus order and time-discount
 * activity ids without calling the engine. previewActivity must reset the input's activity ids and
 * unused list before the per-item engine runs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.TargetCustomerSimpleDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ExcActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ExcItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.TargetCustomerType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.TargetMallType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IEngineApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.PreviewCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.SimpleCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.UnuesdActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.SrcTypeUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.SerializableCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPreviewService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.util.SeckillKeyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose fields are injected collaborators only; per-call data lives in locals and
 * in the EngineParams passed in, which previewActivity and handleActivity modify.
 */
@Service
public class ActivityPreviewServiceImpl implements IActivityPreviewService {

    private static Logger logger = LoggerFactory.getLogger(ActivityPreviewServiceImpl.class);

    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Resource
    private ICouponExtQueryService couponExtQueryService;

    @Resource
    private IEngineApi engineApi;

    @Resource
    private IActivityService activityService;
    /**
     * Holds per-activity JSON under keys built by SeckillKeyUtil: a target customer object and a
     * target mall list, read by the two validate methods.
     */
    @Resource
    private ICacheService commonCacheService;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Reads activity rows directly in queryActivityByItem to confirm order and item activities and
     * to get their template ids.
     */
    @Autowired
    private ActivityDas activityDas;

    /**
     * Returns the coupons and activities the order items could use, each with status 1 (usable) or
     * 0 with a reason. The steps run in a fixed order: collect tags, fetch coupons, record every
     * candidate as an (activityId, couponId) pair in the unused list, optionally run the engine
     * once with the caller's own activity ids, then clear those ids and test each coupon and
     * activity alone. Both result lists stay unset when no tag yields a candidate.
     */
    @Override
    public PreviewActivityRespDto previewActivity(EngineParams engineParams) {
        // Start time in milliseconds, used only for the elapsed-time log before returning.
        Long current = System.currentTimeMillis();
        PreviewActivityRespDto previewActivityRespDto = new PreviewActivityRespDto();
        // 通过商品标签信息 查询出 优惠劵和活动信息
        Map<Integer, List<ItemActivityTagDto>> tagMap = this.queryActivityTags(engineParams.getItems(),engineParams.getActivityFlag(),engineParams.getUserId(),engineParams.getSrcType());
        logger.info("tagMap:{}", tagMap);

        // 查出已领优惠卷、享有资格活动
        List<UnuesdActivityDto> unusedActivityList = Lists.newArrayList();
        // Stays empty when there is no coupon tag, which later skips handleCoupon entirely.
        List<CouponExtRespDto> coupons = Lists.newArrayList();

        // 优惠卷标签
        if (tagMap.containsKey(ActivityDimensionEnum.COUPON.getKey())) {
            // 根据卖家查询
            if(engineParams.getActivityFlag()){
                // With activityFlag set, coupons are looked up under the customer's organisation
                // id from getCurrentCustomerOrgId instead of the user id; that lookup throws if no
                // customer record comes back.
                coupons = this.getCouponList(this.getCurrentCustomerOrgId(engineParams.getUserId()), tagMap.get(ActivityDimensionEnum.COUPON.getKey()));
            }else{
                coupons = this.getCouponList(engineParams.getUserId(), tagMap.get(ActivityDimensionEnum.COUPON.getKey()));
            }

            if (CollectionUtils.isNotEmpty(coupons)) {
                // Each coupon becomes an (activityId, couponId) pair; handleCoupon later looks for
                // the same pair to decide status 1.
                List<UnuesdActivityDto> couponActivityList = coupons.stream().map(couponDto -> new UnuesdActivityDto(couponDto.getActivityId(), couponDto.getId())).collect(Collectors.toList());
                unusedActivityList.addAll(couponActivityList);
            }
        }

        // 限时特价标签
        List<Long> activityIds = Lists.newArrayList();
        if (tagMap.containsKey(ActivityDimensionEnum.ITEM.getKey())) {
            logger.info("限时特价标签信息：{}",tagMap.get(ActivityDimensionEnum.ITEM.getKey()));
            // Ids are made distinct within this dimension only, so an id tagged in both ITEM and
            // ORDER is added to activityIds twice.
            List<Long> itemActivityIds = tagMap.get(ActivityDimensionEnum.ITEM.getKey()).stream().map(ItemActivityTagDto::getActivityId).distinct().collect(Collectors.toList());
            // Item and order activities are recorded with a null coupon id, matching the pair
            // handleActivity builds for its status check.
            List<UnuesdActivityDto> couponActivityList = itemActivityIds.stream().map(e->new UnuesdActivityDto(e,null)).collect(Collectors.toList());
            unusedActivityList.addAll(couponActivityList);
            activityIds.addAll(itemActivityIds);
        }
        // 订单标签
        if (tagMap.containsKey(ActivityDimensionEnum.ORDER.getKey())) {
            List<Long> orderActivityIds = tagMap.get(ActivityDimensionEnum.ORDER.getKey()).stream().map(ItemActivityTagDto::getActivityId).distinct().collect(Collectors.toList());
            List<UnuesdActivityDto> orderActivityList = orderActivityIds.stream().map(activityId -> new UnuesdActivityDto(activityId, null)).collect(Collectors.toList());
            unusedActivityList.addAll(orderActivityList);

            activityIds.addAll(orderActivityIds);
        }

        logger.info("activityIds:{}，unusedActivityList:{}", activityIds, unusedActivityList);
        // With no coupon and no item or order candidate there is nothing to preview, and the empty
        // response is returned.
        if (CollectionUtils.isNotEmpty(unusedActivityList)) {
            //保存会被修改的原数据
            engineParams.setUnusedActivityList(unusedActivityList);
            // The engine runs once here only when the caller already chose activities; its
            // returned params replace engineParams, so the unused list read next is the engine's
            // version.
            if(CollectionUtils.isNotEmpty(engineParams.getActivityIds())){
                logger.info("预览接口执行前:{}",engineParams);
                engineParams = this.preview(engineParams, null, null);
                logger.info("预览接口执行后:{}",engineParams);
            }
            logger.info("engineParams:{}", engineParams);
            // Clones each entry so the snapshot used for the status checks is kept apart from the
            // lists reset on the next lines.
            List<UnuesdActivityDto> unusedActivityDos = engineParams.getUnusedActivityList().parallelStream().map(UnuesdActivityDto::clone).collect(Collectors.toList());
            // Cleared so every later preview run starts with none of the caller's activity ids and
            // adds only the one activity under test.
            engineParams.setActivityIds(Lists.newArrayList());
            engineParams.setUnusedActivityList(Lists.newArrayList());
            // 预览时不校验参与次数
            engineParams.getExtendsAttribute().put("validateJoinNum",false);
            // Coupons are previewed before activities; both steps use the same engineParams, which
            // handleActivity modifies afterwards.
            if (CollectionUtils.isNotEmpty(coupons)) {
                // 校验优惠卷
                List<PreviewCouponRespDto> couponList = this.handleCoupon(engineParams, coupons, unusedActivityDos);
                previewActivityRespDto.setCouponList(couponList);
            }

            if (CollectionUtils.isNotEmpty(activityIds)) {
                // Drops combination-package activities the items do not belong to; the filtered
                // list may come back empty, which skips the activity preview.
                activityIds = clearCombinationActivity(engineParams, activityIds);
                if (CollectionUtils.isNotEmpty(activityIds)) {
                    // Passed into handleActivity, which appends one exchange-item detail per
                    // usable exchange activity.
                    List<ExcActivityRespDto> excActivityRespDtos = Lists.newArrayList();
                    // 校验活动
                    List<PromotionActivityRespDto> activityList = this.handleActivity(engineParams, activityIds, unusedActivityDos, excActivityRespDtos);
                    previewActivityRespDto.setActivityList(activityList);
                    previewActivityRespDto.setExcActivityList(excActivityRespDtos);
                }
            }
        } else {
            logger.info("订单没有可预览的优惠券和促销活动");
        }

        logger.info("耗时{}", System.currentTimeMillis() - current);
        return previewActivityRespDto;
    }

    /**
     * 去除单买组合商品活动：组合商品活动只保留当前商品所属的组合活动
     */
    public List<Long> clearCombinationActivity(EngineParams engineParams,List<Long> activityIds){
        // Result order follows the list returned by queryActivityListByIds, and ids that call does
        // not return are dropped. Example: ids [5, 7] where 7 is a combination activity and the
        // items only carry combined package id 9 gives [5]; if an item carried 7, the result would
        // be [5, 7].
        List<ActivityRespDto> activitys = activityService.queryActivityListByIds(activityIds);
        List<Long> allCombinationIds = activitys.stream().filter(activity -> activity.getActivityTemplateId().equals(ActivityType.COMBINATION_ACTIVITY.getId())).map(ActivityRespDto::getId).collect(Collectors.toList());
        // Collects the combination activity each item belongs to; items without one contribute
        // nothing.
        List<Long> itemCombinationIds = engineParams.getItems().stream().map(ItemVo::getCombinedPackageActivityId).filter(Objects::nonNull).collect(Collectors.toList());
        List<Long> newActivityIds = Lists.newArrayList();
        for (ActivityRespDto activity : activitys) {
            // Skips a combination activity unless one of the items names it as its combined
            // package.
            if(allCombinationIds.contains(activity.getId()) && !itemCombinationIds.contains(activity.getId())){
                continue;
            }
            newActivityIds.add(activity.getId());
        }
        logger.info("过滤掉单买的优惠套装商品：{}", newActivityIds);
        return newActivityIds;
    }

    /**
     * Lists the coupons the customer holds and the activities the queried items carry, after mall
     * and customer targeting checks, without running the engine. Only the first tag per activity
     * id is checked and kept, so each activity appears at most once across all dimensions.
     */
    @Override
    public PromotionCouponRespDto queryActivityByItem(ItemActivityTagQueryReqDto itemActivityTagQueryReqDto) {
        logger.info("queryActivityByItem执行参数:{}", itemActivityTagQueryReqDto);

        PromotionCouponRespDto promotionCouponRespDto = new PromotionCouponRespDto();
        // The customer id is required because both the customer lookup and the organisation-id
        // coupon lookup depend on it.
        if(Objects.isNull(itemActivityTagQueryReqDto.getCustomerId())){
            throw new ProBizException("客户ID不能为空");
        }
        List<ItemActivityTagDto> tags = itemActivityTagService.queryList(itemActivityTagQueryReqDto);
        logger.info("es查询活动标签结果:{}", tags);
        //验证客户是否允许参与该活动
        Set<Long> set = new HashSet<>();
        List<ItemActivityTagDto> newTags = Lists.newArrayList();
        // Fetched once and reused for every tag's category check; a null result makes the category
        // check pass.
        CustomerRespDto customerInfo = customerQueryApi.queryById(itemActivityTagQueryReqDto.getCustomerId()).getData();
        logger.info("获取客户信息结果:{}", JSON.toJSONString(customerInfo));
        for (ItemActivityTagDto tag: tags) {
            // set.add returns false for an activity id already seen, so repeated tags of one
            // activity are skipped whether or not the first one passed.
            if (set.add(tag.getActivityId())) {
                //只验证商城和客户类型
                Boolean mallFlag = this.validateTargetMall(tag.getActivityId(), itemActivityTagQueryReqDto.getSrcType());
                if(!mallFlag){
                    continue;
                }
                // Customer targeting is only reached when the mall check passes; either failure
                // drops the tag.
                Boolean customerFlag = this.validateTargetCustomer(tag.getActivityId(), itemActivityTagQueryReqDto.getCustomerId(),customerInfo);
                if(customerFlag){
                    newTags.add(tag);
                }
            }
        }
        tags = newTags;
        // Groups the kept tags by dimension key; dimensions without tags are absent from the map,
        // which the containsKey checks below rely on.
        Map<Integer, List<ItemActivityTagDto>> tagMap = tags.stream().collect(Collectors.groupingBy(ItemActivityTagDto::getDimension));
        List<CouponExtRespDto> coupons = Lists.newArrayList();
        List<SimpleCouponRespDto> couponList = Lists.newArrayList();
        if (tagMap.containsKey(ActivityDimensionEnum.COUPON.getKey())) {
            // Coupons are looked up under the customer's organisation id, then getCouponList keeps
            // only those whose activity has a coupon tag and whose category is discount or fixed
            // cash.
            coupons = this.getCouponList(this.getCurrentCustomerOrgId(itemActivityTagQueryReqDto.getCustomerId()), tagMap.get(ActivityDimensionEnum.COUPON.getKey()));
        }
        // Copies the coupon and activity ids plus the template's id, category and activity tag
        // into a summary per coupon.
        for (CouponExtRespDto coupon : coupons) {
            SimpleCouponRespDto couponRespDto = new SimpleCouponRespDto();
            couponRespDto.setCouponId(coupon.getId());
            couponRespDto.setActivityId(coupon.getActivityId());
            couponRespDto.setCouponTemplateId(coupon.getCouponTemplate().getId());
            couponRespDto.setCouponCategory(coupon.getCouponTemplate().getCouponCategory());
            couponRespDto.setActivityTag(coupon.getCouponTemplate().getActivityTag());
            couponList.add(couponRespDto);
        }
        promotionCouponRespDto.setCouponList(couponList);

        List<Long> activityIds = Lists.newArrayList();
        List<ActivityRespDto> activityRespDtos = Lists.newArrayList();
        // 订单标签
        if (tagMap.containsKey(ActivityDimensionEnum.ORDER.getKey())) {
            // Order activity ids are confirmed against the activity table; tags whose activity row
            // is missing are dropped.
            List<Long> orderActivityIds = tagMap.get(ActivityDimensionEnum.ORDER.getKey()).stream().map(ItemActivityTagDto::getActivityId).distinct().collect(Collectors.toList());
            ActivityEo activityEo = new ActivityEo();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("id",orderActivityIds));
            activityEo.setSqlFilters(sqlFilters);
            logger.info("查询活动数据参数:{}", activityEo);
            List<ActivityEo> eos = activityDas.select(activityEo);
            logger.info("查询活动数据结果:{}", eos);
            // Keyed by id, keeping the first row if an id repeats, so building the map cannot
            // throw on duplicates.
            Map<Long,ActivityEo> activityMap = eos.stream().collect(Collectors.toMap(BaseEo::getId,(e)->e,(e1,e2)->e1));
            // Walks the tags rather than the rows, so output follows tag order, and ORDER results
            // come before ITEM results in both returned lists.
            for (ItemActivityTagDto itemActivityTagDto : tagMap.get(ActivityDimensionEnum.ORDER.getKey())) {
                if(activityMap.containsKey(itemActivityTagDto.getActivityId())){
                    ActivityEo eo = activityMap.get(itemActivityTagDto.getActivityId());
                    activityIds.add(itemActivityTagDto.getActivityId());
                    ActivityRespDto activityRespDto = new ActivityRespDto();
                    activityRespDto.setId(itemActivityTagDto.getActivityId());
                    activityRespDto.setActivityTemplateId(eo.getActivityTemplateId());
                    activityRespDtos.add(activityRespDto);
                }
            }
        }
        // 限时特价标签
        if (tagMap.containsKey(ActivityDimensionEnum.ITEM.getKey())) {
            List<Long> itemActivityIds = tagMap.get(ActivityDimensionEnum.ITEM.getKey()).stream().map(ItemActivityTagDto::getActivityId).distinct().collect(Collectors.toList());
            ActivityEo activityEo = new ActivityEo();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("id",itemActivityIds));
            activityEo.setSqlFilters(sqlFilters);
            logger.info("商品维度，查询活动数据参数:{}", JSON.toJSONString(activityEo));
            List<ActivityEo> eos = activityDas.select(activityEo);
            logger.info("商品维度，查询活动数据结果:{}", JSON.toJSONString(eos));
            // Unlike the order branch, only rows whose template is the time-discount activity type
            // are kept, so other item-dimension activities are left out of the result.
            Map<Long,ActivityEo> activityMap = eos.stream().filter(e -> Objects.equals(Long.valueOf(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId()), e.getActivityTemplateId())).collect(Collectors.toMap(BaseEo::getId,(e)->e,(e1,e2)->e1));
            for (ItemActivityTagDto itemActivityTagDto : tagMap.get(ActivityDimensionEnum.ITEM.getKey())) {
                if(activityMap.containsKey(itemActivityTagDto.getActivityId())){
                    ActivityEo eo = activityMap.get(itemActivityTagDto.getActivityId());
                    activityIds.add(itemActivityTagDto.getActivityId());
                    ActivityRespDto activityRespDto = new ActivityRespDto();
                    activityRespDto.setId(itemActivityTagDto.getActivityId());
                    activityRespDto.setActivityTemplateId(eo.getActivityTemplateId());
                    activityRespDtos.add(activityRespDto);
                }
            }
        }
        promotionCouponRespDto.setPromotionActivityIds(activityIds);
        promotionCouponRespDto.setActivityRespDtos(activityRespDtos);
        return promotionCouponRespDto;
    }

    /**
     * Looks up the single customer by id and returns its organisation id; an empty result makes
     * get(0) throw IndexOutOfBoundsException.
     */
    @Override
    public Long getCurrentCustomerOrgId(Long customerId){
        List<CustomerRespDto> customerList = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(Lists.newArrayList(customerId)));
        return customerList.get(0).getOrgInfoId();
    }

    /**
     * Finds ORDER, COUPON and ITEM tags for the items and groups them by dimension. With
     * activityFlag set, tags go through the same first-per-activity mall and customer checks as
     * queryActivityByItem; without it, every returned tag is kept.
     */
    private  Map<Integer,List<ItemActivityTagDto>> queryActivityTags(List<ItemVo> itemVos, Boolean activityFlag, Long userId, Integer srcType) {

        List<Long> itemIds = Lists.newArrayList();
        List<Long> shopIds = Lists.newArrayList();
        List<String> shopItems = Lists.newArrayList();
        for (ItemVo itemVo : itemVos) {
            // Item and shop ids are sent as separate lists, so the search can return tags for any
            // listed shop paired with any listed item; shopItems keeps the exact shop-item pairs
            // for the filter at the end.
            itemIds.add(Long.valueOf(itemVo.getItemId()));
            shopIds.add(Long.valueOf(itemVo.getShopId()));
            // Text key made by concatenation, e.g. shop "12" with item "345" gives "12345",
            // matched by the same concatenation on each tag.
            shopItems.add(itemVo.getShopId() + itemVo.getItemId());
        }

        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();

        // 活动预热时间
        queryReqDto.setPreheatStartTime(new Date());
        queryReqDto.setItemIdList(itemIds);
        queryReqDto.setShopIdList(shopIds);
        // Limits the search to the three dimensions the callers read.
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ORDER.getKey(), ActivityDimensionEnum.COUPON.getKey(), ActivityDimensionEnum.ITEM.getKey()));
        List<ItemActivityTagDto> tags = itemActivityTagService.queryList(queryReqDto);
        logger.info("queryActivityTags,标签信息：{}",JSON.toJSONString(tags));
        if(activityFlag){
            //验证客户是否允许参与该活动
            Set<Long> set = new HashSet<>();
            List<ItemActivityTagDto> newTags = Lists.newArrayList();
            CustomerRespDto customerInfo = customerQueryApi.queryById(userId).getData();
            for (ItemActivityTagDto tag: tags) {
                if (set.add(tag.getActivityId())) {
                    //只验证商城和客户类型
                    Boolean mallFlag = this.validateTargetMall(tag.getActivityId(), srcType);
                    if(!mallFlag){
                        continue;
                    }
                    Boolean customerFlag = this.validateTargetCustomer(tag.getActivityId(), userId,customerInfo);
                    if(customerFlag){
                        newTags.add(tag);
                    }
                }
            }
            tags = newTags;
        }
        // Keeps only tags whose shop and item pair came from the input items, then groups by
        // dimension; dimensions with no tag are absent from the map.
        return tags.stream().filter(tag -> shopItems.contains(tag.getShopId() + tag.getItemId().toString())).collect(Collectors.groupingBy(ItemActivityTagDto::getDimension));
    }

    /**
     * 验证目标客户
     *
     * @param activityId
     * @return
     */
    @Override
    public Boolean validateTargetCustomer(Long activityId, Long customerId,CustomerRespDto customerInfo) {
        // Reads the activity's target customer setting as JSON; when the cached value parses to
        // null the customer is allowed. An unknown type counts as ALL, so only CATEGORY and CROWD
        // can reject.
        String targetCustomer = commonCacheService.getCache(SeckillKeyUtil.getCacheKey("activity_target_customer", activityId), String.class);
        logger.info("获取到活动缓存:{}", targetCustomer);
        TargetCustomerSimpleDto targetCustomerInfoDto = JSON.parseObject(targetCustomer, TargetCustomerSimpleDto.class);
        if (Objects.isNull(targetCustomerInfoDto)) {
            return true;
        }

        TargetCustomerType populationType = TargetCustomerType.getByType(targetCustomerInfoDto.getType());
        if (null == populationType) {
            populationType = TargetCustomerType.ALL;
        }

        switch (populationType) {
            case ALL:
                return true;
            case CATEGORY:
                return category(targetCustomerInfoDto,customerInfo);
            case CROWD:
                return crowd(customerId, targetCustomerInfoDto);
            default:
                return true;
        }
    }

    /**
     * 验证目标商城
     *
     * @param activityId
     * @return
     */
    @Override
    public Boolean validateTargetMall(Long activityId,Integer srcType) {
        // The srcType argument is replaced by the source type from SrcTypeUtil.getCurrSrcType(),
        // so the value callers pass has no effect here.
        srcType = SrcTypeUtil.getCurrSrcType();
        logger.info("从请求头获取到当前来源：{}",srcType);
        String targetMall = commonCacheService.getCache(SeckillKeyUtil.getCacheKey("activity_target_mall", activityId), String.class);
        // A missing or empty mall list allows every source, and so does a list holding only the
        // ALL type. Otherwise the current source must be listed, e.g. [1, 3] allows 3 and rejects
        // 2.
        List<Integer> mallTypes = JSON.parseArray(targetMall, Integer.class);
        logger.info("validateTargetMall，商城类型：{}",JSON.toJSONString(targetMall));
        if (CollectionUtils.isNotEmpty(mallTypes)) {
            if(mallTypes.size() == 1 && mallTypes.get(0).equals(TargetMallType.ALL.getType())){
                return true;
            }else{
                return mallTypes.contains(srcType);
            }
        }
        return true;
    }


    /**
     * 按类型验证
     *
     * @param value
     * @return
     */
    private Boolean category(TargetCustomerSimpleDto value,CustomerRespDto customerInfo) {
        // Checks run in the order type, region, blacklist, and the first failure returns false. A
        // null customerInfo skips all checks and allows the customer.
        if (Objects.isNull(value)) {
            return true;
        }
        if(Objects.nonNull(customerInfo)){
            Long customerTypeId = customerInfo.getCustomerTypeId();
            List<String> regionCodeList = customerInfo.getRegionCodeList();
            List<Long> customerTypeIds = value.getCustomerTypeIds();
            List<String> customerAreaCodes = value.getCustomerAreaCodes();
            List<String> subAreaCodes = value.getSubAreaCodes();
            List<Long> blackCustomerIds = value.getBlackCustomerIds();

            // Sub-area codes take precedence; when none are set, the broader customer area codes
            // are used for the region check.
            if (CollectionUtils.isEmpty(subAreaCodes)) {
                subAreaCodes = customerAreaCodes;
            }
            //验证客户类型
            if(!CollectionUtils.isEmpty(customerTypeIds)){
                if(!customerTypeIds.contains(customerTypeId)){
                    return false;
                }
            }
            //验证客户地域
            if (!CollectionUtils.isEmpty(subAreaCodes)) {
                // A region restriction rejects customers with no region codes; otherwise one
                // shared code is enough. Example: restriction [A1, B2] with customer regions [C3,
                // B2] passes.
                if(CollectionUtils.isEmpty(regionCodeList)){
                    return false;
                }
                List<String> finalSubAreaCodes = subAreaCodes;
                if(!regionCodeList.stream().anyMatch(e -> finalSubAreaCodes.contains(e))){
                    return false;
                }
            }
            //黑名单验证
            if(!CollectionUtils.isEmpty(blackCustomerIds)){
                // The blacklist is matched against the customer record's own id, not the
                // customerId argument of validateTargetCustomer.
                if(blackCustomerIds.contains(customerInfo.getId())){
                    return false;
                }
            }
        }
        return true;

    }



    /**
     * 人群
     *
     * @param value
     * @return
     */
    private Boolean crowd(Long userId, TargetCustomerSimpleDto value) {

        // An empty crowd list allows everyone; otherwise only listed customer ids pass.
        if (Objects.isNull(value) || CollectionUtils.isEmpty(value.getCustomerIds())) {
            return true;
        }

        if (value.getCustomerIds().contains(userId)) {
            return true;
        }

        return false;
    }

    /**
     * 校验优惠卷
     *
     * @param engineParams
     * @param coupons
     * @param unusedActivityDtos
     * @return
     */
    private List<PreviewCouponRespDto> handleCoupon(EngineParams engineParams, List<CouponExtRespDto> coupons, List<UnuesdActivityDto> unusedActivityDtos) {
        // Previews each coupon alone through the engine. A coupon gets status 1 only when the
        // engine result includes its activity and the snapshot of unused pairs holds the same
        // (activityId, couponId) pair; otherwise it gets status 0 with the engine's reason or a
        // default message.
        List<PreviewCouponRespDto> couponList = Lists.newArrayList();
        logger.info("userId={}，预览的优惠券数量={}", engineParams.getUserId(), coupons.size());
        if (CollectionUtils.isEmpty(coupons)) {
            return couponList;
        }
        for (CouponExtRespDto coupon : coupons) {
            int status = 0;
            PreviewCouponRespDto couponRespDto = new PreviewCouponRespDto();
            // Copies matching fields from the coupon, then takes category and activity tag from
            // the coupon template.
            CubeBeanUtils.copyProperties(couponRespDto, coupon);
            couponRespDto.setCouponCategory(coupon.getCouponTemplate().getCouponCategory());
            couponRespDto.setActivityTag(coupon.getCouponTemplate().getActivityTag());
            // 执行优惠引擎
            EngineParams result = this.preview(engineParams, coupon.getActivityId(), coupon.getId());
            // List.contains matches the pair through UnuesdActivityDto.equals against the clones
            // taken before the lists were cleared.
            if (result.getActivityIds().contains(coupon.getActivityId())) {
                UnuesdActivityDto couponActivityDto = new UnuesdActivityDto(coupon.getActivityId(), coupon.getId());
                if (unusedActivityDtos.contains(couponActivityDto)) {
                    status = 1;
                }
            }
            if (null != result.getActivityShopsMapping()) {
                // The shop list is keyed by the activity id as a string; it stays unset when the
                // engine returns no mapping.
                couponRespDto.setShopList(result.getActivityShopsMapping().get(coupon.getActivityId().toString()));
            }

            if (status == 0) {
                couponRespDto.setUnableReason(this.getReason(coupon.getActivityId(), result));
            }
            couponRespDto.setStatus(status);
            couponList.add(couponRespDto);
        }

        return couponList;
    }

    /**
     * 获取用户优惠卷
     *
     * @param userId
     * @param tags
     * @return 返回可使用的优惠卷
     */
    private List<CouponExtRespDto> getCouponList(Long userId, List<ItemActivityTagDto> tags) {


        // Coupons must belong to the given id, be in CREATE status, and have effective_time at or
        // before now and invalid_time after now; the times are compared as formatted date-time
        // strings.
        Criteria criteria = new Criteria();
        String currentStr = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date());
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        sqlFilterList.add(SqlFilter.eq("user_id", userId));
        sqlFilterList.add(SqlFilter.eq("coupon_status", CouponStatusEnum.CREATE.getStatus()));
        sqlFilterList.add(SqlFilter.le("effective_time", currentStr));
        sqlFilterList.add(SqlFilter.gt("invalid_time", currentStr));
        criteria.setFilters(sqlFilterList);
        // Only the first page of up to 1000 coupons is read, so coupons beyond that are not
        // considered.
        PageInfo<CouponExtRespDto> pageInfo = couponExtQueryService.queryByPage(criteria, 1, 1000);

        logger.info("用户userId={},查询到已领取可用优惠卷数量：{}", userId, pageInfo.getList().size());

        return pageInfo.getList().stream().filter(coupon -> {
            boolean enable = true;
            // 是否有标签
            if (tags.stream().noneMatch(tag -> tag.getActivityId().equals(coupon.getActivityId()))) {
                enable = false;
            }
            Integer category = coupon.getCouponTemplate().getCouponCategory();
            // 只保留折扣券和定额现金券
            if (!CouponCategoryEnum.DISCOUNT.getCategory().equals(category) && !CouponCategoryEnum.QUOTA_CASH.getCategory().equals(category)) {
                enable = false;
            }
            return enable;
        }).collect(Collectors.toList());
    }

    /**
     * 校验活动
     * @param engineParams
     * @param activityIds
     * @param unusedActivityDtos
     * @param excActivityList
     * @return
     */
    private List<PromotionActivityRespDto> handleActivity(EngineParams engineParams, List<Long> activityIds, List<UnuesdActivityDto> unusedActivityDtos, List<ExcActivityRespDto> excActivityList) {
        // Previews each activity alone through the engine and builds one entry per activity, apart
        // from those skipped. Status 1 needs the engine to include the activity and the snapshot
        // to hold (activityId, null); usable exchange activities also add their exchange item
        // details to excActivityList, at most once per activity id.
        List<PromotionActivityRespDto> activityList = Lists.newArrayList();
        // Activities come back in the order queryByIds returns them; ids it does not return are
        // not previewed.
        List<ActivityRespDto> activityRespDtos = activityService.queryByIds(activityIds);
        logger.info("activityRespDtos:{},engineParams:{},activityIds:{},unusedActivityDtos:{},excActivityList:{}",activityRespDtos,engineParams,activityIds,unusedActivityDtos,excActivityList);

        logger.info("预览促销活动userId={}, 数量{}", engineParams.getUserId(), activityRespDtos.size());
        for (ActivityRespDto activity : activityRespDtos) {
            // 排除秒杀活动
            if (Objects.equals(activity.getActivityTemplateId(), Long.valueOf(BizActivityType.SECKILL_TOB_ACTIVITY.getId()))) {
                // Seckill activities get no entry at all, neither usable nor with a reason.
                logger.info("跳过抢购活动：{}",JSON.toJSONString(activity));
                continue;
            }
            // 兑换活动设置兑换商品的添加方式和过滤参数
            int status = 0;
            if(activity.getActivityTemplateId().equals(ActivityType.EXCHANGE_ACTIVITY.getId())){
                // These extendsAttribute keys are written on the shared engineParams and stay set
                // for the activities previewed after an exchange activity.
                engineParams.getExtendsAttribute().put("exchangeItemAddMode",0);
                engineParams.getExtendsAttribute().put("filterExcItem",true);
            }
            PromotionActivityRespDto activityRespDto = new PromotionActivityRespDto();
            CubeBeanUtils.copyProperties(activityRespDto, activity);
            // Set before each run; the flag on the engine's returned params decides below whether
            // this activity gets an entry.
            engineParams.setHandleActivityFlag(true);
            EngineParams result = this.preview(engineParams, activity.getId(), null);
            logger.info("preview:{},result:{}", activity.getId(),result);
            // A false flag from the engine drops the activity from the response without a reason.
            if(!result.getHandleActivityFlag()){
                continue;
            }
            if (result.getActivityIds().contains(activity.getId())) {
                UnuesdActivityDto unuesdActivityDto = new UnuesdActivityDto(activity.getId(), null);
                if (unusedActivityDtos.contains(unuesdActivityDto)) {
                    status = 1;
                    // The SKU mapping is read only for usable activities, keyed by the activity id
                    // as a string, and is read without a null check.
                    activityRespDto.setShopSkuList(result.getActivitySkusMapping().get(activity.getId().toString()));
                }
            }

            if (null != result.getActivityShopsMapping()) {
                activityRespDto.setShopList(result.getActivityShopsMapping().get(activity.getId().toString()));
            }

            if (status == 0) {
                activityRespDto.setUnableReason(this.getReason(activity.getId(), result));
            }
            activityRespDto.setStatus(status);
            activityRespDto.setActivityId(activity.getId());
            activityRespDto.setActivityTemplateId(activity.getActivityTemplateId());
            activityList.add(activityRespDto);
            logger.info("activityList:{}",activityList);
            // 封装兑换活动兑换商品详情返回
            if(status == 1 && activity.getActivityTemplateId().equals(ActivityType.EXCHANGE_ACTIVITY.getId())){
                // Skips activities already in excActivityList, so an activity id listed twice
                // still yields one exchange detail.
                if(excActivityList.stream().noneMatch(excActivityRespDto1 -> excActivityRespDto1.getActivityId().equals(activity.getId()))){
                    ExcActivityRespDto excActivityRespDto = this.assembleExcActivity(result, activity.getId());
                    if(null != excActivityRespDto){
                        excActivityList.add(excActivityRespDto);
                    }
                }
            }
        }
        return activityList;
    }

    /**
     * 组装兑换活动详情
     * @param result
     * @param activityId
     * @return
     */
    private ExcActivityRespDto assembleExcActivity(EngineParams result,Long activityId){
        // Returns null when the engine produced no exchange items, and the caller then adds
        // nothing. The item limit and per-SKU limits come from the engine's extendsAttribute keys
        // exchangeItemLimit and limitQuantitySingle; a missing per-SKU map counts as empty.
        if (CollectionUtils.isNotEmpty(result.getExcItems())) {
            Integer itemLimit = (Integer)result.getExtendsAttribute().get("exchangeItemLimit");
            Map<String,Integer> skuLimitMap = (Map)result.getExtendsAttribute().getOrDefault("limitQuantitySingle",new HashMap<>());
            ExcActivityRespDto excActivityRespDto = new ExcActivityRespDto();
            excActivityRespDto.setActivityId(activityId);
            excActivityRespDto.setItemLimit(itemLimit);
            List<ExcItemRespDto> excItems = result.getExcItems().stream().map(itemVo -> {
                ExcItemRespDto excItem = new ExcItemRespDto();
                excItem.setItemId(Long.valueOf(itemVo.getItemId()));
                excItem.setShopId(Long.valueOf(itemVo.getShopId()));
                excItem.setSkuId(Long.valueOf(itemVo.getSkuId()));
                // The limit key is the shop id followed by the SKU id as text, e.g. shop "12" and
                // SKU "700" give "12700"; items with no entry keep exchangeNum unset.
                String key = itemVo.getShopId() + itemVo.getSkuId();
                if (skuLimitMap.containsKey(key)) {
                    excItem.setExchangeNum(skuLimitMap.get(key).longValue());
                }
                excItem.setPrice(itemVo.getPrice());
                return excItem;
            }).collect(Collectors.toList());
            excActivityRespDto.setExcItems(excItems);
            return excActivityRespDto;
        }
        return null;
    }

    /**
     * 运行引擎
     *
     * @param couponId
     */
    private EngineParams preview(EngineParams engineParams, Long activityId, Long couponId) {

        // 复制引擎参数
        EngineParams params = SerializableCopyUtil.copy(engineParams);
        // Works on the params returned by SerializableCopyUtil.copy, adding the activity under
        // test and its coupon there rather than to engineParams. A null activity id list becomes
        // empty so the add below works. With both ids null, as in previewActivity's first run, the
        // engine sees only the caller's own activities.
        if (null == params.getActivityIds()) {
            params.setActivityIds(Lists.newArrayList());
        }

        // A coupon is sent as an ActivityCoupon pairing it with its activity, added to the params'
        // coupon list without a null check on that list.
        if (null != couponId) {
            ActivityCoupon activityCoupon = new ActivityCoupon();
            activityCoupon.setCouponIds(Lists.newArrayList(couponId));
            activityCoupon.setActivityId(activityId);
            params.getActivityCouponList().add(activityCoupon);
        }


        if (null != activityId) {
            params.getActivityIds().add(activityId);
        }

        // Runs the engine under the REVIEW_ACTIVITY name and returns its resulting params, which
        // callers read for activity ids, shop and SKU mappings and reasons.
        return engineApi.execute("REVIEW_ACTIVITY", params).getData();
    }


    /**
     * Returns the engine's reason for the activity, keyed by its id as a string, or a fixed
     * default message when the engine gave none.
     */
    private String getReason(Long activityId, EngineParams result) {
        String reason = "未满足使用条件";
        if (result.getActivityReasonMap().containsKey(activityId.toString())) {
            reason = result.getActivityReasonMap().get(activityId.toString());
        }
        return reason;
    }

}
