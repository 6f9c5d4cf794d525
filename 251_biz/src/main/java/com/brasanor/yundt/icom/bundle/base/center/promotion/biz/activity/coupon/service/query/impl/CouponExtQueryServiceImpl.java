/*
 * Reads coupon records for the promotion center and returns them as CouponExtRespDto objects. Each
 * query fills a CouponEo with equality fields and SqlFilter lists, runs it through CouponDas, and
 * copies the rows into DTOs. Some queries also attach coupon template data, either in bulk through
 * ICouponTemplateService or through ICouponTemplateExtQueryService. The paged queries use
 * selectPage only when both a page number and a page size are given, and copy the page metadata
 * onto the response. The member coupon lookup reads ICouponCacheService first and writes its
 * database result back, while the code lookups derive a user id from the coupon code when none is
 * passed.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.utils.Object2FilterUtil;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.SerialCodeGenerateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponGenBatchFlowDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.PersonalizeCouponItemDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponGenBatchFlowEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.PersonalizeCouponItemEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.StdPersonalizeCouponItemEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.UserCouponVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
 * 优惠券扩展查询实现类
 * </p>
 *
 */
@Service
public class CouponExtQueryServiceImpl implements ICouponExtQueryService {

    private static final Logger logger = LoggerFactory.getLogger(CouponExtQueryServiceImpl.class);

    @Autowired
    private CouponDas couponDas;
    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;
    @Autowired
    private ICouponCacheService couponCacheService;
    @Autowired
    private CouponGenBatchFlowDas couponGenBatchFlowDas;
    /**
     * Used only by queryPersonalizedCouponItemIds to read the item ids linked to a coupon.
     */
    @Autowired
    private PersonalizeCouponItemDas personalizeCouponItemDas;
    @Autowired
    private ICouponTemplateStockService couponTemplateStockService;

    /**
     * Serves the bulk template lookups in both queryByPage overloads and the activity tag lookup
     * in queryUserCoupons; the single-coupon and code lookups use couponTemplateExtQueryService
     * instead.
     */
    @Resource
    private ICouponTemplateService couponTemplateService;

    @Override
    public PageInfo<CouponExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<CouponExtRespDto> responseInfo = new PageInfo<>();
        Criteria criteria;
        // Any failure to parse the JSON filter is logged with its stack trace, then rethrown as a
        // RuntimeException that carries no message, so the cause is visible only in the log.
        try {
            criteria = ObjectHelper.Json2Bean(filter, Criteria.class);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new RuntimeException();
        }

        CouponEo query = CouponEo.newInstance();
        // A null criteria leaves the query with no filters and no ordering, so every coupon row
        // matches.
        if (null != criteria) {
            query.setSqlFilters(criteria.getFilters());
            query.setOrderByDesc(criteria.getOrderByDesc());
        }
        List<CouponEo> eoList;
        // Paging happens only when both values are present, e.g. pageNum=2 and pageSize=20 go to
        // selectPage. If either value is null, the whole result is loaded and responseInfo keeps
        // the default PageInfo fields, with only its list set at the end.
        if (null != pageNum && null != pageSize) {
            PageInfo<CouponEo> pageInfo = couponDas.selectPage(query, pageNum, pageSize);
            // Copies total, page number and the other page metadata from the entity page; its list
            // is replaced with the DTO list before returning.
            BeanUtils.copyProperties(pageInfo, responseInfo);
            eoList = pageInfo.getList();
        } else {
            eoList = couponDas.select(query);
        }
        List<CouponExtRespDto> dtoList = BeanCopyUtil.copyCollections(eoList, CouponExtRespDto.class);

        // Distinct template ids let all templates for the page be fetched in one call instead of
        // one call per coupon.
        List<Long> couponTemplateIds = dtoList.stream().map(CouponExtRespDto::getCouponTemplateId).distinct().collect(Collectors.toList());
        List<CouponTemplateExtRespDto> couponTemplates = couponTemplateService.queryByIds(couponTemplateIds);
        // The merge function keeps the first template when an id repeats; without it, toMap would
        // throw IllegalStateException on a duplicate key.
        Map<Long, CouponTemplateExtRespDto> map = couponTemplates.stream()
                .collect(Collectors.toMap(dto->dto.getId(), Function.identity(), (e1, e2) -> e1));
        dtoList.forEach(dto->{
            CouponTemplateExtRespDto couponTemplate = map.get(dto.getCouponTemplateId());
            // A coupon whose template is not found keeps the couponRange, activityTag and shopId
            // values copied from its own row.
            if (couponTemplate != null) {
                dto.setCouponTemplate(couponTemplate);
                dto.setCouponRange(couponTemplate.getCouponRange());
                dto.setActivityTag(couponTemplate.getActivityTag());
                dto.setShopId(couponTemplate.getShopId());
            }
            // The getByStatus result is dereferenced directly, so each stored coupon status must
            // resolve to an enum constant.
            dto.setCouponStatusDescription(CouponStatusEnum.getByStatus(dto.getCouponStatus()).getDescription());
        });

        responseInfo.setList(dtoList);
        return responseInfo;
    }

    /**
     * 分页查询
     */
    @Override
    public PageInfo<CouponExtRespDto> queryByPage(Criteria criteria, Integer pageNum, Integer pageSize) {
        // Same flow as the String overload, but the caller passes a ready Criteria, so no JSON
        // parsing or parse-error handling happens here.
        PageInfo<CouponExtRespDto> responseInfo = new PageInfo<>();

        CouponEo query = CouponEo.newInstance();
        if (null != criteria) {
            query.setSqlFilters(criteria.getFilters());
            query.setOrderByDesc(criteria.getOrderByDesc());
        }
        List<CouponEo> eoList;
        if (null != pageNum && null != pageSize) {
            PageInfo<CouponEo> pageInfo = couponDas.selectPage(query, pageNum, pageSize);
            BeanUtils.copyProperties(pageInfo, responseInfo);
            eoList = pageInfo.getList();
        } else {
            eoList = couponDas.select(query);
        }
        List<CouponExtRespDto> dtoList = BeanCopyUtil.copyCollections(eoList, CouponExtRespDto.class);
        List<Long> couponTemplateIds = dtoList.stream().map(CouponExtRespDto::getCouponTemplateId).distinct().collect(Collectors.toList());
        List<CouponTemplateExtRespDto> couponTemplates = couponTemplateService.queryByIds(couponTemplateIds);
        Map<Long, CouponTemplateExtRespDto> map = couponTemplates.stream()
                .collect(Collectors.toMap(dto->dto.getId(), v -> v, (e1, e2) -> e1));
        dtoList.forEach(dto->{
            CouponTemplateExtRespDto couponTemplate = map.get(dto.getCouponTemplateId());
            if (couponTemplate != null) {
                dto.setCouponTemplate(couponTemplate);
                dto.setCouponRange(couponTemplate.getCouponRange());
                dto.setActivityTag(couponTemplate.getActivityTag());
                dto.setShopId(couponTemplate.getShopId());
            }
            dto.setCouponStatusDescription(CouponStatusEnum.getByStatus(dto.getCouponStatus()).getDescription());
        });

        responseInfo.setList(dtoList);
        return responseInfo;
    }

    /**
     * 按id查询
     */
    @Override
    public CouponExtRespDto queryById(Long id) {
        // A null id returns null before any database access.
        if (id == null) {
            return null;
        }
        CouponEo couponEo = couponDas.selectByPrimaryKey(id);
        CouponExtRespDto couponExtRespDto = eo2Dto(couponEo);
        // eo2Dto returns null for a missing row, so the template is looked up only when the coupon
        // exists.
        if (null != couponExtRespDto) {
            CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryService.queryById(couponExtRespDto.getCouponTemplateId());
            couponExtRespDto.setCouponTemplate(couponTemplateExtRespDto);
        }
        return couponExtRespDto;
    }

    @Override
    public List<CouponExtRespDto> listByIds(List<Long> ids) {
        // A null or empty id list yields the immutable Collections.emptyList, so callers must not
        // add to the result.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        CouponEo couponEo = new CouponEo();
        // A single IN filter on id loads all requested coupons in one query.
        List<SqlFilter> sqlFilters = Arrays.asList(SqlFilter.in("id", ids));
        couponEo.setSqlFilters(sqlFilters);
        List<CouponEo> list = couponDas.select(couponEo);
        List<CouponExtRespDto> couponExtRespDtoList = eoList2DtoList(list);
        List<Long> couponTemplateIds = couponExtRespDtoList.stream().map(CouponExtRespDto::getCouponTemplateId).distinct().collect(Collectors.toList());
        // Templates are resolved in one map call; a coupon whose template id is absent from the
        // map gets a null template.
        Map<Long, CouponTemplateExtRespDto> longCouponTemplateExtRespDtoMap = couponTemplateExtQueryService.listByIds2Map(couponTemplateIds);
        couponExtRespDtoList.forEach(couponExtRespDto -> {
            CouponTemplateExtRespDto couponTemplateExtRespDto = longCouponTemplateExtRespDtoMap.get(couponExtRespDto.getCouponTemplateId());
            couponExtRespDto.setCouponTemplate(couponTemplateExtRespDto);
        });

        return couponExtRespDtoList;
    }

    /**
     * 根据卡券code获取卡券信息
     *
     * @param couponCode
     * @param userId     卡券归属用户id不传，则根据卡券code规则解析
     * @return
     */
    @Override
    public CouponExtRespDto queryEoByCode(Long userId, String couponCode) {
        // A blank code returns null without a query.
        if (StringUtils.isBlank(couponCode)) {
            return null;
        }
        // When no owner is given, the user id is derived from the code by SerialCodeGenerateUtil,
        // so the first lookup still matches on code plus user.
        if (userId == null) {
            userId = SerialCodeGenerateUtil.gennarateUserIdByCouponCode(couponCode);
        }
        CouponEo couponEo = new CouponEo();
        couponEo.setCouponCode(couponCode);
        couponEo.setUserId(userId);
        couponEo = couponDas.selectOne(couponEo);
        // If code plus user finds no row, the lookup is retried on the code alone, so a coupon is
        // still found when the given or derived user id does not match its owner.
        if (null == couponEo) {
            couponEo = new CouponEo();
            couponEo.setCouponCode(couponCode);
            couponEo = couponDas.selectOne(couponEo);
        }

        return eo2Dto(couponEo);
    }

    @Override
    public CouponExtRespDto queryByCode(Long userId, String couponCode) {
        // Unlike queryEoByCode, which returns the bare coupon, this adds the template through
        // queryById when the coupon exists.
        CouponExtRespDto couponExtRespDto = queryEoByCode(userId, couponCode);
        if (null != couponExtRespDto) {
            CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryService.queryById(couponExtRespDto.getCouponTemplateId());
            couponExtRespDto.setCouponTemplate(couponTemplateExtRespDto);
        }
        return couponExtRespDto;
    }

    @Override
    public CouponExtRespDto eo2Dto(CouponEo couponEo) {
        // Null-safe: a missing entity maps to null rather than an empty DTO.
        return null != couponEo ? BeanCopyUtil.copyProperties(CouponExtRespDto.class, couponEo) : null;
    }

    @Override
    public List<CouponExtRespDto> eoList2DtoList(List<CouponEo> list) {
        // A null or empty list maps to the immutable Collections.emptyList; otherwise each entity
        // is copied into a new DTO.
        return CollectionUtils.isEmpty(list) ? Collections.emptyList() : BeanCopyUtil.copyCollections(list, CouponExtRespDto.class);
    }

    @Override
    public List<CouponExtRespDto> listByUserId(Long memberId, String couponStatus) {
        // A null or zero member id returns an empty list without touching the cache or the
        // database.
        if (memberId == null || memberId == 0) {
            return Collections.emptyList();
        }

        /**
         * 增加会员优惠券信息查询缓存
         */
        List<CouponExtRespDto> cacheList = couponCacheService.findMemberCoupon(memberId, couponStatus);
        // A null cache result means a miss; any non-null list, including an empty one, is returned
        // as cached, keyed by the member id and status pair.
        if (cacheList != null) {
            return cacheList;
        }

        CouponEo query = CouponEo.newInstance();
        query.setUserId(memberId);
        query.setCouponStatus(couponStatus);

        List<CouponEo> list = couponDas.select(query);

        List<CouponExtRespDto> couponExtRespDtos = BeanCopyUtil.copyCollections(list, CouponExtRespDto.class);

        // Stores the freshly loaded list under the same member id and status pair, so the next
        // identical call is served from the cache.
        couponCacheService.setMemberCouponCache(memberId, couponStatus, couponExtRespDtos);

        return couponExtRespDtos;
    }

    /**
     * 根据外部单号获取获取用户绑定的优惠券列表
     *
     * @param outerOrderCode 外部单号
     * @return
     */
    @Override
    public List<CouponExtRespDto> listByOuterOrderCode(Long memberId, String outerOrderCode) {
        // A blank order code returns an empty list; the member id is passed to the query as given.
        if (StringUtils.isBlank(outerOrderCode)) {
            return Collections.emptyList();
        }
        CouponEo query = CouponEo.newInstance();
        query.setUserId(memberId);
        query.setOuterOrderCode(outerOrderCode);

        List<CouponEo> list = couponDas.select(query);
        return eoList2DtoList(list);
    }

    @Override
    public List<CouponExtRespDto> listByOuterOrderCode(List<Long> memberIds, String outerOrderCode) {
        if (StringUtils.isBlank(outerOrderCode)) {
            return Collections.emptyList();
        }
        // Nulls and duplicates are removed before building the IN filter, and the emptiness check
        // is repeated below. For example, memberIds=[null, null] becomes [], so no user filter is
        // added and every coupon with that outer order code is returned.
        if (CollectionUtils.isNotEmpty(memberIds)) {
            memberIds = memberIds.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        }
        CouponEo couponEo = new CouponEo();
        if (CollectionUtils.isNotEmpty(memberIds)) {
            List<SqlFilter> sqlFilters = Arrays.asList(SqlFilter.in("userId", memberIds));
            couponEo.setOuterOrderCode(outerOrderCode);
            couponEo.setSqlFilters(sqlFilters);
        }
        // The outer order code is set on every path, so both the filtered and unfiltered queries
        // are restricted to it.
        couponEo.setOuterOrderCode(outerOrderCode);

        List<CouponEo> list = couponDas.select(couponEo);
        return eoList2DtoList(list);
    }

    /**
     * 根据paymentCode获取获取用户绑定的优惠券列表
     *
     * @param paymentCode paymentCode
     * @return
     */
    @Override
    public List<CouponExtRespDto> listByPaymentCode(String paymentCode) {
        // Matches on the payment code alone, with no user restriction.
        if (StringUtils.isBlank(paymentCode)) {
            return Collections.emptyList();
        }
        CouponEo query = CouponEo.newInstance();
        query.setPaymentCode(paymentCode);

        List<CouponEo> list = couponDas.select(query);
        return eoList2DtoList(list);
    }

    @Override
    public List<CouponExtRespDto> listByCodes(Long memberId, List<String> codes) {
        if (CollectionUtils.isEmpty(codes)) {
            return Collections.emptyList();
        }
        // A single code goes through queryByCode, which scopes the lookup by member (given or
        // derived) and attaches the template. Two or more codes use one IN query on couponCode
        // that ignores memberId, e.g. ["A"] is user-scoped while ["A","B"] is not.
        if (codes.size() == 1) {
            CouponExtRespDto couponExtRespDto = queryByCode(memberId, codes.get(0));
            // The single-code path returns a mutable list, whereas the multi-code path may return
            // the immutable empty list from eoList2DtoList.
            return couponExtRespDto == null ? Lists.newArrayList() : Lists.newArrayList(couponExtRespDto);
        }
        CouponEo couponEo = new CouponEo();
        List<SqlFilter> sqlFilters = Arrays.asList(SqlFilter.in("couponCode", codes));
        couponEo.setSqlFilters(sqlFilters);
        List<CouponEo> list = couponDas.select(couponEo);
        List<CouponExtRespDto> couponExtRespDtoList = eoList2DtoList(list);

        // Templates for all returned coupons are fetched in one map call, and each coupon gets the
        // entry for its template id, or null.
        List<Long> couponTemplateIds = couponExtRespDtoList.stream().map(CouponExtRespDto::getCouponTemplateId).distinct().collect(Collectors.toList());
        Map<Long, CouponTemplateExtRespDto> couponTemplateExtRespDtoMap = couponTemplateExtQueryService.listByIds2Map(couponTemplateIds);
        couponExtRespDtoList.forEach(couponExtRespDto -> couponExtRespDto.setCouponTemplate(couponTemplateExtRespDtoMap.get(couponExtRespDto.getCouponTemplateId())));

        return couponExtRespDtoList;
    }

    @Override
    public Map<String, CouponExtRespDto> listByCodes2Map(Long memberId, List<String> codes) {
        // toMap has no merge function, so two returned rows with the same coupon code make it
        // throw IllegalStateException.
        List<CouponExtRespDto> couponExtRespDtoList = queryCouponDatesByCodes(memberId, codes);
        return couponExtRespDtoList.stream().collect(Collectors.toMap(CouponExtRespDto::getCouponCode, Function.identity()));
    }

    /**
     * For one code, the template entity is loaded with queryEoById and copied into a
     * CouponTemplateExtRespDto here. Several codes are delegated to listByCodes, which attaches
     * templates from its bulk map.
     */
    private List<CouponExtRespDto> queryCouponDatesByCodes(Long memberId, List<String> codes) {
        List<CouponExtRespDto> couponExtRespDtos;
        if (CollectionUtils.isEmpty(codes)) {
            return Collections.emptyList();
        }
        if (codes.size() == 1) {
            CouponExtRespDto couponExtRespDto = queryEoByCode(memberId, codes.get(0));
            if (null != couponExtRespDto) {
                CouponTemplateEo couponTemplateEo = couponTemplateExtQueryService.queryEoById(couponExtRespDto.getCouponTemplateId());
                CouponTemplateExtRespDto couponTemplateExtRespDto = BeanCopyUtil.copyProperties(CouponTemplateExtRespDto.class, couponTemplateEo);
                couponExtRespDto.setCouponTemplate(couponTemplateExtRespDto);
            }
            return couponExtRespDto == null ? Lists.newArrayList() : Lists.newArrayList(couponExtRespDto);
        } else {
            couponExtRespDtos = this.listByCodes(memberId, codes);
            return couponExtRespDtos;
        }
    }

    @Override
    public List<CouponExtRespDto> listByUserId(Long memberId, List<Long> couponTemplateIds, List<String> activityCodes) {
        // All three inputs are required; a missing member id, template id list or activity code
        // list returns an empty list without a query.
        if (memberId == null || memberId == 0) {
            return Collections.emptyList();
        }
        if (CollectionUtils.isEmpty(couponTemplateIds)) {
            return Collections.emptyList();
        }
        if (CollectionUtils.isEmpty(activityCodes)) {
            return Collections.emptyList();
        }
        CouponEo query = CouponEo.newInstance();
        query.setUserId(memberId);
        // Both lists become IN filters alongside the userId match, so a row must belong to one of
        // the templates and one of the activities.
        List<SqlFilter> sqlFilters = Arrays.asList(SqlFilter.in("couponTemplateId", couponTemplateIds), SqlFilter.in("activityCode", activityCodes));
        query.setSqlFilters(sqlFilters);
        List<CouponEo> list = couponDas.select(query);

        return BeanCopyUtil.copyCollections(list, CouponExtRespDto.class);
    }

    @Override
    public List<CouponExtRespDto> listByMemberId(Long userId, List<String> couponTemplateCodes, List<String> activityCodes) {
        // Same rules as the template-id variant above, but templates are matched by
        // couponTemplateCode instead of by id.
        if (userId == null || userId == 0) {
            return Collections.emptyList();
        }
        if (CollectionUtils.isEmpty(couponTemplateCodes)) {
            return Collections.emptyList();
        }
        if (CollectionUtils.isEmpty(activityCodes)) {
            return Collections.emptyList();
        }
        CouponEo query = CouponEo.newInstance();
        query.setUserId(userId);
        List<SqlFilter> sqlFilters = Arrays.asList(SqlFilter.in("couponTemplateCode", couponTemplateCodes), SqlFilter.in("activityCode", activityCodes));
        query.setSqlFilters(sqlFilters);
        List<CouponEo> list = couponDas.select(query);

        return BeanCopyUtil.copyCollections(list, CouponExtRespDto.class);
    }

    @Override
    public List<CouponExtRespDto> listByUserId(Long userId, Long couponTemplateId, String activityCode) {
        if (userId == null || userId == 0) {
            return Collections.emptyList();
        }
        // Only the user id and template id are validated; activityCode is passed to the query as
        // given, even when null.
        if (couponTemplateId == null || couponTemplateId == 0) {
            return Collections.emptyList();
        }
        CouponEo query = CouponEo.newInstance();
        query.setUserId(userId);
        query.setCouponTemplateId(couponTemplateId);
        query.setActivityCode(activityCode);
        List<CouponEo> list = couponDas.select(query);

        return BeanCopyUtil.copyCollections(list, CouponExtRespDto.class);
    }

    @Override
    public Integer countCouponNum(CouponReqDto reqDto) {
        // The request DTO is turned into filter JSON and parsed back into a Criteria. Only its
        // filters are used, since ordering does not affect a count.
        String filter = Object2FilterUtil.object2Filter(reqDto);
        Criteria criteria = ObjectHelper.Json2Bean(filter, Criteria.class);

        CouponEo query = CouponEo.newInstance();
        if (null != criteria) {
            query.setSqlFilters(criteria.getFilters());
        }

        return couponDas.count(query);
    }

    @Override
    public List<CouponBatchRespDto> listByTemplateId(Long couponTemplateId) {
        CouponGenBatchFlowEo couponGenBatchFlowEo = new CouponGenBatchFlowEo();
        couponGenBatchFlowEo.setCouponTemplateId(couponTemplateId);
        // Batch flow rows for the template are ordered by createTime.
        couponGenBatchFlowEo.setOrderBy("createTime");

        List<CouponGenBatchFlowEo> list = couponGenBatchFlowDas.select(couponGenBatchFlowEo);

        // Returns null rather than an empty list when the template has no batches, so callers must
        // check for null.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        // A JSON round trip copies the flow entities into batch DTOs, matching fields by name.
        List<CouponBatchRespDto> dtos = JSON.parseArray(JSON.toJSONString(list), CouponBatchRespDto.class);

        return dtos;
    }

    @Override
    public List<CouponExtRespDto> queryCouponByUserIdAndTemplateId(Long targetMemberId, Long couponTemplateId) {
        // Plain equality match on owner and template; an empty result stays as a fresh mutable
        // list.
        CouponEo queryEo = new CouponEo();
        queryEo.setUserId(targetMemberId);
        queryEo.setCouponTemplateId(couponTemplateId);
        List<CouponEo> eoList = couponDas.select(queryEo);
        List<CouponExtRespDto> dtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(eoList)) {
            dtoList = BeanCopyUtil.copyCollections(eoList, CouponExtRespDto.class);
        }
        return dtoList;
    }

    @Override
    public List<Long> queryPersonalizedCouponItemIds(Long couponId, String couponCode) {
        // With neither key given, an empty list is returned without a query; when both are given,
        // both conditions are set on the query.
        if (null == couponId && StringUtils.isBlank(couponCode)) {
            return Lists.newArrayList();
        }
        PersonalizeCouponItemEo queryEo = new PersonalizeCouponItemEo();
        if (null != couponId) {
            queryEo.setCouponId(couponId);
        }
        if (StringUtils.isNotBlank(couponCode)) {
            queryEo.setCouponCode(couponCode);
        }
        List<PersonalizeCouponItemEo> select = personalizeCouponItemDas.select(queryEo);
        if (CollectionUtils.isEmpty(select)) {
            return Lists.newArrayList();
        }
        // One item id per matching row, in query order, with duplicates kept.
        return select.stream().map(StdPersonalizeCouponItemEo::getItemId).collect(Collectors.toList());
    }

    @Override
    public List<CouponRespDto> queryUseCouponByTime(String startTime, String endTime) {
        // The query is limited to the tenant of the current request and to coupons in STOP status.
        Long requestTenantId = ServiceContext.getContext().getRequestTenantId();
        CouponEo queryEo = new CouponEo();
        queryEo.setTenantId(requestTenantId);
        queryEo.setCouponStatus(CouponStatusEnum.STOP.getStatus());
        List<SqlFilter> filters = Lists.newArrayList();
        // The le/ge pair makes both time bounds inclusive; the strings are passed to the filters
        // unchanged.
        filters.add(SqlFilter.le("use_time", endTime));
        filters.add(SqlFilter.ge("use_time", startTime));
        queryEo.setSqlFilters(filters);
        List<CouponEo> eoList = couponDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(eoList)) {
            List<CouponRespDto> results = Lists.newArrayList();
            DtoHelper.eoList2DtoList(eoList, results, CouponRespDto.class);
            return results;
        }
        return Lists.newArrayList();
    }

    @Override
    public PageInfo<CouponExtRespDto> queryUserCoupons(Long userId, Integer pageNum, Integer pageSize) {
        // Paging is done inside the DAO. The activity ids on the page are gathered so their tags
        // can be fetched in one call.
        PageInfo<UserCouponVo> pageInfo = couponDas.queryUserCoupons(userId, pageNum, pageSize);
        List<Long> activityIds = pageInfo.getList().stream().map(UserCouponVo::getActivityId).collect(Collectors.toList());
        Map<Long, String> tagMap = couponTemplateService.queryActivityListByIds(activityIds);
        List<CouponExtRespDto> dtoList = new ArrayList<>();
        pageInfo.getList().forEach(vo -> {
            CouponExtRespDto respDto = new CouponExtRespDto();
            CubeBeanUtils.copyProperties(respDto, vo);
            respDto.setCouponStatusDescription(CouponStatusEnum.getByStatus(vo.getCouponStatus()).getDescription());
            respDto.setCouponRange(vo.getCouponRange());
            respDto.setCouponCategory(vo.getCouponCategory());
            // Activities missing from the tag map leave activityTag null.
            respDto.setActivityTag(tagMap.get(vo.getActivityId()));
            dtoList.add(respDto);
        });

        PageInfo<CouponExtRespDto> respDtoPageInfo = new PageInfo<>();
        // Page metadata is copied except navigatepageNums and list; the list is then set to the
        // converted DTOs.
        CubeBeanUtils.copyProperties(respDtoPageInfo, pageInfo, "navigatepageNums", "list");
        respDtoPageInfo.setList(dtoList);
        return respDtoPageInfo;
    }
}
