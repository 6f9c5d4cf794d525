/*
 * Answers read queries for coupon templates: filtered lists with or without paging, single lookups
 * by id or code, batch lookups through a template cache, and a paged query joined with activity
 * data. Most DTO results pass through convertCouponTemplate, which sets live available stock,
 * parses the extension JSON and folds the activity's condition records into shop, item, brand,
 * category, gift, limit and money-off fields. Per-member remaining limits are filled only when a
 * memberId is already on the DTO before conversion, which queryByPage sets from the first criteria
 * field. Activity tags, templates and per-member receive counts are read from caches first and
 * written back on a miss.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponMoneyOffDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPieceGiftRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateBrandDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShopDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.PersonalizedCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IConditionExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.config.CouponConfig;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.CouponGifCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.CouponPieceGiftCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.PersonalizedCouponItemCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.CouponBrandCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.CouponCategoryCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.CouponItemsCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.CouponMoneyOffCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.CouponReceiveLimitCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.CouponShopCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.CouponSupplierUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponTemplateVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import io.jsonwebtoken.lang.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponTemplateExtQueryServiceImpl implements ICouponTemplateExtQueryService {

    /**
     * Used only to report condition records that fail to parse in packageCondition.
     */
    private static Logger logger = LoggerFactory.getLogger(CouponTemplateExtQueryServiceImpl.class);
    @Autowired
    private CouponTemplateDas couponTemplateDas;
    @Autowired
    private ICouponTemplateStockService couponTemplateStockService;
    @Autowired
    private IConditionExtQueryService conditionExtQueryService;
    @Autowired
    private CouponConfig couponConfig;
    @Autowired
    private ICouponExtQueryService couponExtQueryService;
    @Autowired
    private ICouponTemplateCacheService couponTemplateCacheService;
    @Autowired
    private IActivityService activityService;
    @Autowired
    private ICacheService cacheService;

    @Autowired
    private CouponDas couponDas;

    @Override
    public PageInfo<CouponTemplateExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CouponTemplateEo query = new CouponTemplateEo();
        Criteria criteria = null;
        try {
            criteria = ObjectHelper.Json2Bean(filter, Criteria.class);
            if (null != criteria) {
                query.setSqlFilters(criteria.getFilters());
                query.setOrderBy(criteria.getOrderBy());
                query.setOrderByDesc(criteria.getOrderByDesc());
            }
            // With no criteria, or with both orderBy and orderByDesc empty, rows come back newest
            // first by create_time.
            if (null == criteria || (StringUtils.isEmpty(criteria.getOrderBy()) && StringUtils.isEmpty(criteria.getOrderByDesc()))) {
                query.setOrderByDesc("create_time");
            }
        } catch (Exception e) {
            throw new RuntimeException();
        }
        //分页查询
        PageInfo<CouponTemplateExtRespDto> responseInfo = new PageInfo<>();
        List<CouponTemplateEo> eoList;
        // Paging happens only when both pageNum and pageSize are non-null; otherwise every
        // matching row is returned and responseInfo keeps its default page fields, with only its
        // list set below.
        if (null != pageNum && pageSize != null) {
            PageInfo<CouponTemplateEo> pageInfo = couponTemplateDas.selectPage(query, pageNum, pageSize);
            // Copies totals and page counters from the entity page before its list is replaced by
            // the converted DTOs.
            BeanUtils.copyProperties(pageInfo, responseInfo);
            eoList = pageInfo.getList();
        } else {
            eoList = couponTemplateDas.select(query);
        }
        List<CouponTemplateExtRespDto> list = BeanCopyUtil.copyCollections(eoList, CouponTemplateExtRespDto.class);
        if (list != null && !list.isEmpty()) {
            // Activity ids are not deduplicated, so a repeated activity is looked up in the tag
            // cache once per template.
            List<Long> activityIds = list.stream().map(CouponTemplateExtRespDto::getActivityId).collect(Collectors.toList());
            Map<Long, String> tagMap = queryActivityListByIds(activityIds);
            if (tagMap != null && !tagMap.isEmpty()) {
                list.forEach(couponTemplateExtRespDto -> {
                    // Templates whose activity has no entry in the map keep whatever activityTag
                    // the copy gave them.
                    if (tagMap.containsKey(couponTemplateExtRespDto.getActivityId())) {
                        couponTemplateExtRespDto.setActivityTag(tagMap.get(couponTemplateExtRespDto.getActivityId()));
                    }
                });
            }
        }
        for (CouponTemplateExtRespDto couponTemplateExtRespDto : list) {
            // 获取第一个参数为用户身份信息
            if(null != criteria && CollectionUtils.isNotEmpty(criteria.getFields())){
                // The first criteria field must be a String holding a numeric member id, otherwise
                // the cast or Long.valueOf throws; it is set before conversion so packageCondition
                // can compute this member's remaining receive limits.
                couponTemplateExtRespDto.setMemberId(Long.valueOf((String)criteria.getFields().get(0)));
            }
            convertCouponTemplate(couponTemplateExtRespDto);
        }

        responseInfo.setList(list);
        return responseInfo;
    }

    /**
     * Reads each activity's tag from the cache; ids whose tag is null or empty are gathered and
     * resolved with one batch query, and each result is written back to both the map and the
     * cache.
     */
    private Map<Long, String> queryActivityListByIds(List<Long> activityIds) {
        Map<Long, String> tagMap = new HashMap<>();
        List<Long> notcacheList = new ArrayList<>();
        activityIds.forEach(id -> {
            String tag = activityService.getActivityTag(id);
            if (StringUtils.isEmpty(tag)) {
                notcacheList.add(id);
            } else {
                tagMap.put(id, tag);
            }
        });

        if (!notcacheList.isEmpty()) {
            List<ActivityRespDto> activityRespDtoList = activityService.queryActivityListByIds(notcacheList);
            if (activityRespDtoList != null) {
                activityRespDtoList.forEach(activityRespDto -> {
                    // A null tag becomes "" so the map and cache get a non-null value; in
                    // queryByPage containsKey is then true and such templates get an empty
                    // activityTag.
                    if (activityRespDto.getTag() == null) {
                        activityRespDto.setTag("");
                    }
                    tagMap.put(activityRespDto.getId(), activityRespDto.getTag());
                    activityService.setActivityTagCache(activityRespDto.getId(), activityRespDto.getTag());
                });
            }
        }
        return tagMap;
    }

    @Override
    public CouponTemplateExtRespDto queryById(Long id) {
        // Null and zero both mean no id, so nothing is queried and null is returned.
        if (null == id || 0L == id) {
            return null;
        }

        CouponTemplateEo couponTemplateExtEo = couponTemplateDas.selectByPrimaryKey(id);
        CouponTemplateExtRespDto couponTemplateExtRespDto = BeanCopyUtil.copyProperties(CouponTemplateExtRespDto.class, couponTemplateExtEo);
        // Fails with the given message when the copied DTO is null, before any conversion runs.
        Assert.notNull(couponTemplateExtRespDto, "找不到优惠券模板信息");
        if (null != couponTemplateExtRespDto) {
            convertCouponTemplate(couponTemplateExtRespDto);
        }
        return couponTemplateExtRespDto;
    }


    @Override
    public CouponTemplateEo queryEoById(Long id) {
        if (null == id || 0L == id) {
            return null;
        }
        return couponTemplateDas.selectByPrimaryKey(id);
    }

    @Override
    public CouponTemplateExtRespDto queryByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        CouponTemplateEo couponTemplateExtEo = couponTemplateDas.selectByLogicKey(code);
        if (null == couponTemplateExtEo) {
            return null;
        }
        CouponTemplateExtRespDto couponTemplateExtRespDto = BeanCopyUtil.copyProperties(CouponTemplateExtRespDto.class, couponTemplateExtEo);

        if (null != couponTemplateExtRespDto) {
            convertCouponTemplate(couponTemplateExtRespDto);
        }

        return couponTemplateExtRespDto;
    }

    @Override
    public Long queryTempIdByCode(String code) {
        if(StringUtils.isBlank(code)){
            return null;
        }
        CouponTemplateEo couponTemplateExtEo = couponTemplateDas.selectByLogicKey(code);
        if (null == couponTemplateExtEo) {
            return null;
        }
        return couponTemplateExtEo.getId();
    }

    @Override
    public List<CouponTemplateExtRespDto> listByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }

        List<CouponTemplateExtRespDto> couponTemplateExtRespDtos = couponTemplateCacheService.findCouponTemplateListCache(ids);
        if (CollectionUtils.isNotEmpty(couponTemplateExtRespDtos)) {
            List<Long> existIds = couponTemplateExtRespDtos.stream().map(CouponTemplateExtRespDto::getId).collect(Collectors.toList());
            // The caller's list is copied before removeIf so it is never modified, which also
            // works when the caller passed a fixed-size or unmodifiable list.
            ids = Lists.newArrayList(ids);
            // existIds.contains is a linear scan, so this step costs roughly ids times cache hits
            // comparisons.
            ids.removeIf(id -> existIds.contains(id));

            if (CollectionUtils.isNotEmpty(ids)) {
                couponTemplateExtRespDtos.addAll(queryByIds(ids));
            }
        } else {
            couponTemplateExtRespDtos = queryByIds(ids);
        }

        List<Long> activityIds = couponTemplateExtRespDtos.stream().map(CouponTemplateExtRespDto::getActivityId).distinct().collect(Collectors.toList());
        conditionExtQueryService.listByActivityIds2Map(activityIds);

        // Every template is converted again here, including those queryByIds just converted, so
        // stock and conditions from the cache are replaced by freshly read values.
        couponTemplateExtRespDtos.forEach(couponTemplateExtRespDto -> convertCouponTemplate(couponTemplateExtRespDto));
        return couponTemplateExtRespDtos;
    }

    /**
     * Loads all ids in one IN query, converts each DTO and then stores the converted list in the
     * template cache, so cached entries carry stock and limits as they stood at caching time.
     */
    public List<CouponTemplateExtRespDto> queryByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }

        CouponTemplateEo query = new CouponTemplateEo();
        query.setSqlFilters(Arrays.asList(SqlFilter.in("id", ids)));
        List<CouponTemplateEo> list = couponTemplateDas.select(query);
        List<CouponTemplateExtRespDto> couponTemplateExtRespDtos = BeanCopyUtil.copyCollections(list, CouponTemplateExtRespDto.class);
        couponTemplateExtRespDtos.forEach(couponTemplateExtRespDto -> convertCouponTemplate(couponTemplateExtRespDto));

        couponTemplateCacheService.setCouponTemplateListCache(couponTemplateExtRespDtos);
        return couponTemplateExtRespDtos;
    }

    @Override
    public Map<Long, CouponTemplateExtRespDto> listByIds2Map(List<Long> ids) {
        // Collectors.toMap throws IllegalStateException if two returned DTOs share an id.
        List<CouponTemplateExtRespDto> list = listByIds(ids);
        return list.stream().collect(Collectors.toMap(CouponTemplateExtRespDto::getId, Function.identity()));
    }

    @Override
    public List<CouponTemplateEo> listAllEffective() {
        CouponTemplateEo query = new CouponTemplateEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.gt("remainingQuantity", 0));
        query.setSqlFilters(sqlFilters);
        return couponTemplateDas.select(query);
    }

    @Override
    public CouponTemplateExtRespDto queryByCodeSimple(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        CouponTemplateEo query = new CouponTemplateEo();
        query.setCouponCode(code);
        CouponTemplateEo couponTemplateExtEo = couponTemplateDas.selectOne(query);
        if (null == couponTemplateExtEo) {
            return null;
        }
        return BeanCopyUtil.copyProperties(CouponTemplateExtRespDto.class, couponTemplateExtEo);
    }

    /**
     * Loads the condition records of the template's activity and hands them to the public
     * overload.
     */
    private void packageCondition(CouponTemplateExtRespDto couponTemplateExtRespDto) {
        if (null != couponTemplateExtRespDto) {
            List<ConditionEo> conditionEoList = conditionExtQueryService.listByActivityId(couponTemplateExtRespDto.getActivityId());
            packageCondition(couponTemplateExtRespDto, conditionEoList);
        }
    }

    @Override
    public void packageCondition(CouponTemplateExtRespDto couponTemplateExtRespDto, List<ConditionEo> conditionEoList) {
        if (null != couponTemplateExtRespDto && CollectionUtils.isNotEmpty(conditionEoList)) {
            List<CouponTemplateShopDto> couponShopList = new ArrayList<>();
            List<CouponTemplateItemDto> couponItemList = new ArrayList<>();
            List<CouponPieceGiftRespDto> couponPieceGiftRespDtos = new ArrayList<>();
            List<Long> catelogIds = Lists.newArrayList();
            List<CouponTemplateBrandDto> brandDtoList = Lists.newArrayList();
            //遍历优惠条件，设置可用店铺名称或可用商品
            conditionEoList.forEach(condition -> {
                // An exception stops the remaining parsers for this one condition only; it is
                // logged and the loop continues with the next condition, keeping what was already
                // added.
                try {
                    couponShopList.addAll(CouponShopCondition.parseParams(condition.getConditionParams()));
                    couponItemList.addAll(CouponItemsCondition.parseParams(condition.getConditionParams()));
                    brandDtoList.addAll(CouponBrandCondition.parseParams(condition.getConditionParams()));
                    catelogIds.addAll(CouponCategoryCondition.parseParams(condition.getConditionParams()));
                    couponPieceGiftRespDtos.addAll(CouponPieceGiftCondition.parseParams(condition.getConditionParams()));
                    Integer shopRangeType = CouponShopCondition.parseShopRangeType(condition.getConditionParams());
                    if (null != shopRangeType) {
                        couponTemplateExtRespDto.setShopRangeType(shopRangeType);
                    }

                    // limitQty is the total receive limit and dayLimitQty the per-day limit;
                    // either stays null when this condition carries no such setting.
                    Integer limitQty = CouponReceiveLimitCondition.parseParams(condition.getConditionParams(), CouponReceiveLimitCondition.RECEIVE_LIMIT);
                    Integer dayLimitQty = CouponReceiveLimitCondition.parseParams(condition.getConditionParams(), CouponReceiveLimitCondition.RECEIVE_LIMIT_PRE_DAY);
                    if (null != limitQty) {
                        couponTemplateExtRespDto.setLimitQty(limitQty);
                        if(Objects.nonNull(couponTemplateExtRespDto.getMemberId())){
                            Integer received = getHasSendNum(couponTemplateExtRespDto.getMemberId(),couponTemplateExtRespDto.getId());
                            // Remaining total equals limit minus coupons already received, e.g.
                            // limit 5 with 2 received gives 3; the result is not clamped, so it
                            // goes negative if more were received than the limit.
                            couponTemplateExtRespDto.setRemainingLimitQty(limitQty-received);
                        }
                    }
                    if (null != dayLimitQty) {
                        couponTemplateExtRespDto.setDayLimitQty(dayLimitQty);
                        if(Objects.nonNull(couponTemplateExtRespDto.getMemberId())){
                            Integer dayReceive = getHasSendNumByDay(couponTemplateExtRespDto.getMemberId(),couponTemplateExtRespDto.getId());
                            // Same subtraction against today's count, e.g. day limit 2 with 1
                            // received today gives 1.
                            couponTemplateExtRespDto.setRemainingDayLimitQty(dayLimitQty-dayReceive);
                        }
                    }


                    CouponMoneyOffDto couponMoneyOffDto = CouponMoneyOffCondition.parseParams(condition.getConditionParams());
                    if (null != couponMoneyOffDto) {
                        couponTemplateExtRespDto.setCouponMoneyOffDto(couponMoneyOffDto);
                    }

                    Integer isBuyType = CouponGifCondition.parseParams(condition.getConditionParams(), CouponGifCondition.IS_BUY_TYPE);
                    // A null amount becomes "", and any other value is turned into its string
                    // form, e.g. 100 becomes "100".
                    String buyAmount =  null==CouponGifCondition.parseParams(condition.getConditionParams(), CouponGifCondition.AMOUNT)?"":CouponGifCondition.parseParams(condition.getConditionParams(), CouponGifCondition.AMOUNT)+"";
                    Integer isGif = CouponGifCondition.parseParams(condition.getConditionParams(), CouponGifCondition.IS_GIF);

                    // These three fields are written for every condition with defaults of 0, "0"
                    // and 0, so the last condition processed decides them even if an earlier
                    // condition supplied values.
                    couponTemplateExtRespDto.setIsBuyType(null !=isBuyType ? isBuyType : 0);
                    couponTemplateExtRespDto.setBuyAmount( StringUtils.isBlank(buyAmount)? "0": buyAmount);
                    couponTemplateExtRespDto.setIsGif(null != isGif ? isGif : 0);

                    PersonalizedCouponRespDto personalizedCouponRespDto = PersonalizedCouponItemCondition.parseParams(condition.getConditionParams());
                    if (null != personalizedCouponRespDto) {
                        couponTemplateExtRespDto.setPersonalizedCouponRespDto(personalizedCouponRespDto);
                    }

                } catch (Exception e) {
                    logger.warn("设置可用店铺或可用商品出现异常，请检查数据正确性，couponTemplateExtRespDto：{}，condition：{}", JSON.toJSONString(couponTemplateExtRespDto), JSON.toJSONString(condition));
                    logger.error(e.getMessage(), e);
                }
            });
            //设置优惠券可用店铺
            couponTemplateExtRespDto.setCouponShopList(couponShopList);
            //设置优惠券可用商品
            couponTemplateExtRespDto.setCouponItemList(couponItemList);
            //设置满件赠优惠券商品列表
            couponTemplateExtRespDto.setCouponPieceGiftRespDtos(couponPieceGiftRespDtos);
            // 设置优惠券可用品牌
            couponTemplateExtRespDto.setCouponTemplateBrandDtoList(brandDtoList);
            // 设置可用商品分类
            couponTemplateExtRespDto.setCouponTemplateCatalogDtoList(catelogIds);
        }
    }

    /**
     * 获取用户领取总数(当前优惠券)
     * @param memberId
     * @param couponTemplateId
     * @return
     */
    private Integer getHasSendNum(Long memberId,Long couponTemplateId){
        // The total count is cached per template and member for 86400 seconds (24*60*60); on a
        // miss it counts every coupon row for that user and template.
        String sendKey = "coupon_send_num_" + couponTemplateId +"_" + memberId;
        Integer hasSendNum = cacheService.getCache(sendKey,Integer.class);
        if (null == hasSendNum) {
            CouponEo select = new CouponEo();
            select.setUserId(memberId);
            select.setCouponTemplateId(couponTemplateId);
            hasSendNum = couponDas.count(select);
            cacheService.setCache(sendKey, hasSendNum, 24 * 60 * 60);
        }
        return hasSendNum;
    }

    /**
     * 获取用户当天领取数量
     * @param memberId
     * @param couponTemplateId
     * @return
     */
    private Integer getHasSendNumByDay(Long memberId,Long couponTemplateId){
        // On a miss it counts coupons for this user and template whose receiveTime lies between
        // the start and end of today, both formatted with the datetime pattern for the between
        // filter.
        String sendKey = "coupon_send_num_day_" + couponTemplateId +"_" + memberId;
        Integer hasSendNum = cacheService.getCache(sendKey,Integer.class);
        if (null == hasSendNum) {
            Date now = new Date();
            Date startDate = DateUtil.getStartTimeOfDay(now);
            Date endDate = DateUtil.getEndTimeOfDay(now);
            CouponEo select = new CouponEo();
            List<SqlFilter> sqlFilterList = SqlFilterBuilder.newInstance()
                    .buildEqualsSqlFilter("userId", memberId)
                    .buildEqualsSqlFilter("couponTemplateId", couponTemplateId)
                    .buildBetweenSqlFilter("receiveTime", DateFormatUtils.format(startDate, DatePattern.DATETIME_PATTERN.getPattern()), DateFormatUtils.format(endDate, DatePattern.DATETIME_PATTERN.getPattern()))
                    .get();
            select.setSqlFilters(sqlFilterList);
            hasSendNum = couponDas.count(select);

            // The cache lifetime is the seconds left until the end of today, e.g. 3600 when the
            // end of day is one hour away, so the daily count expires as the day ends.
            int timeInterval = (int) ((endDate.getTime() - now.getTime()) / 1000L);
            cacheService.setCache(sendKey, hasSendNum, timeInterval);
        }
        return hasSendNum;
    }

    /**
     * Runs in a fixed order: live stock from the stock service replaces the stored quantity, a
     * non-empty extension is parsed into extFields, conditions are folded in, and the supplier is
     * passed through CouponSupplierUtil. An extension that is not a JSON object throws out of this
     * method, unlike condition errors, which are logged.
     */
    private void convertCouponTemplate(CouponTemplateExtRespDto couponTemplateExtRespDto) {
        //设置剩余数量、扩展字段、优惠条件和供应商
        Long availableStock = couponTemplateStockService.getAvailableStock(couponTemplateExtRespDto.getId());
        couponTemplateExtRespDto.setRemainingQuantity(availableStock);
        if (StringUtils.isNotEmpty(couponTemplateExtRespDto.getExtension())) {
            JSONObject jsonObject = JSON.parseObject(couponTemplateExtRespDto.getExtension());
            couponTemplateExtRespDto.setExtFields(jsonObject.toJavaObject(Map.class));
        }
        packageCondition(couponTemplateExtRespDto);
        couponTemplateExtRespDto.setSupplier(CouponSupplierUtil.getSupplier(couponTemplateExtRespDto.getSupplier()));
    }

    @Override
    public PageInfo<CouponTemplateQueryRespDto> queryWithActivity(CouponTemplateQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        CouponTemplateVo couponTemplateVo = new CouponTemplateVo();
        DtoHelper.dto2Eo(queryReqDto, couponTemplateVo);
        // PageHelper paging is bound to the current thread and applies to the next query it runs,
        // so nothing should query between this call and queryByActivity.
        PageHelper.startPage(pageNum, pageSize);
        // A non-empty category list takes precedence, so the single category is cleared to leave
        // only the list filter.
        if (CollectionUtils.isNotEmpty(couponTemplateVo.getCouponCategoryList())) {
            couponTemplateVo.setCouponCategory(null);
        }
        // 按逗号拆分多个优惠券渠道
        if(StringUtils.isNotBlank(queryReqDto.getCouponRanges())){
            String[] couponRangeArr = StringUtils.split(queryReqDto.getCouponRanges(),",");
            // Splits the comma-separated ranges into integers, e.g. "1,3" gives [1, 3]; a
            // non-numeric part throws NumberFormatException, and the single couponRange is cleared
            // in favour of the list.
            List<Integer> couponRanges = Arrays.stream(couponRangeArr).map(Integer::valueOf).collect(Collectors.toList());
            couponTemplateVo.setCouponRanges(couponRanges);
            couponTemplateVo.setCouponRange(null);
        }
        PageInfo<CouponTemplateVo> pageInfo = couponTemplateDas.queryByActivity(couponTemplateVo, pageNum, pageSize);

        List<CouponTemplateQueryRespDto> list = Lists.newArrayList();
        DtoHelper.eoList2DtoList(pageInfo.getList(), list, CouponTemplateQueryRespDto.class);
        PageInfo<CouponTemplateQueryRespDto> result = new PageInfo<>();
        // Page counters come from the VO page, then the list is replaced with the DTO copies.
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(list);
        return result;
    }

}
