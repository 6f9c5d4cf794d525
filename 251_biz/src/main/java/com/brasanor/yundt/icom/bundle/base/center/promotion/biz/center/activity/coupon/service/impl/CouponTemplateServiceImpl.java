/*
 * Manages coupon templates and their related rows. Creating or modifying a template writes the
 * template row, then rewrites its item-range and user mappings through the item and user services,
 * all inside one transaction. Status changes are selective updates on an entity that carries only
 * the id and the changed column. Removal deletes the mappings before logically deleting the
 * template. Queries build filter entities (in-filters on ids or activity ids, and a fixed audit or
 * activate status) for the DAS layer, copy the rows into response DTOs, and queryByIds adds
 * activity tags through a cache-first lookup in queryActivityListByIds.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponItemRange;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponItemRangeQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponItemRangeRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateResDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShowRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponUserService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponItemMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponItemMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponTemplateShowVo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class CouponTemplateServiceImpl implements ICouponTemplateService {

    @Autowired
    private CouponTemplateDas couponTemplateDas;
    @Resource
    private CouponItemMappingDas couponItemMappingDas;
    @Autowired
    private ICouponItemService couponItemService;
    @Autowired
    private ICouponUserService couponUserService;
    @Resource
    private IActivityService activityService;

    /**
     * Any exception rolls back the whole call, so a failure in either mapping insert also undoes
     * the template insert; the returned id is read back from the same entity after the insert.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public long createCouponTemplate(CouponTemplateEo couponTemplateEo, String itemScopeType, List<Long> objIds, List<Long> userIds) {
        //优惠券模版初始化参数
        if (StringUtils.isEmpty(couponTemplateEo.getCouponTemplateStatus())) {
            // Only an empty status defaults to waiting-for-audit, so a status supplied by the
            // caller is kept, while the enable status below is always forced to enabled.
            couponTemplateEo.setCouponTemplateStatus(AuditStatusEnum.WAIT_AUDIT.getKey());
        }
        couponTemplateEo.setStatus(EnableStatusEnum.ENABLE.getKey());

        //保存模板
        int rows = couponTemplateDas.insert(couponTemplateEo);

        // Mapping rows are written only when the insert reports at least one affected row;
        // otherwise the id is still returned without any mappings.
        if (rows > 0) {
            //初始化商品范围
            couponItemService.batchInsert(couponTemplateEo.getId(), itemScopeType, objIds);

            //初始化优惠券与人员关系
            couponUserService.batchInsert(couponTemplateEo.getId(), userIds);
        }


        return couponTemplateEo.getId();
    }

    /**
     * The selective update changes only the fields set on the entity. The user mapping reset in
     * batchInsert happens only for a non-empty list, so passing null or an empty userIds list
     * keeps the old user mappings.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyCouponTemplate(CouponTemplateEo couponTemplateEo, String itemScopeType, List<Long> itemIds, List<Long> userIds) {

        couponTemplateDas.updateSelective(couponTemplateEo);
        //初始化商品范围
        couponItemService.batchInsert(couponTemplateEo.getId(), itemScopeType, itemIds);
        //初始化优惠券与人员关系
        couponUserService.batchInsert(couponTemplateEo.getId(), userIds);
    }

    /**
     * Not transactional; only the audit status column is written, and a null couponTemplateStatus
     * throws NullPointerException at getKey.
     */
    @Override
    public void modifyCouponTemplateStatus(Long couponTemplateId, AuditStatusEnum couponTemplateStatus) {
        CouponTemplateEo couponTemplateEo = new CouponTemplateEo();
        couponTemplateEo.setId(couponTemplateId);
        couponTemplateEo.setCouponTemplateStatus(couponTemplateStatus.getKey());
        couponTemplateDas.updateSelective(couponTemplateEo);
    }

    /**
     * The mappings go first and the template last, all in one transaction, so a failure in any
     * step leaves all three in place.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCouponTemplate(final long couponTemplateId) {
        couponUserService.delete(couponTemplateId);
        couponItemService.delete(couponTemplateId);
        couponTemplateDas.logicDeleteById(couponTemplateId);
    }

    @Override
    public CouponTemplateEo getCouponTemplateById(Long templateId) {
        return couponTemplateDas.selectByPrimaryKey(templateId);
    }

    /**
     * The single activityId is merged into the list and cleared on the request before the
     * DTO-to-entity copy, so the id is applied only through the in-filter. For example,
     * activityIds [5,6] and activityId 7 give activity_id in (5,6,7). The request object is
     * changed by this call.
     */
    @Override
    public List<CouponTemplateResDto> queryCouponTemplates(CouponTemplateReqDto couponTemplateReqDto) {
        List<CouponTemplateEo> couponTemplateEos = new ArrayList<>();
        Long acId = couponTemplateReqDto.getActivityId();
        List<Long> activityIds = couponTemplateReqDto.getActivityIds();

        if (CollectionUtils.isEmpty(activityIds)) {
            // A new list is made only when the request list is null or empty; otherwise the
            // caller's own list receives the added id.
            activityIds = Lists.newLinkedList();
        }
        if (null != acId) {
            activityIds.add(acId);
            couponTemplateReqDto.setActivityId(null);

        }

        CouponTemplateEo couponTemplateEo = CouponTemplateEo.newInstance();
        DtoHelper.dto2Eo(couponTemplateReqDto, couponTemplateEo);

        if (!CollectionUtils.isEmpty(activityIds)) {
            couponTemplateEo.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("activity_id", activityIds).get());
        }

        if (couponTemplateReqDto.getChannel() != null) {
            couponTemplateEo.setChannel(couponTemplateReqDto.getChannel().getKey());
        }
        if (couponTemplateReqDto.getCouponType() != null) {
            couponTemplateEo.setCouponType(couponTemplateReqDto.getCouponType().getKey());
        }
        if (couponTemplateReqDto.getUseSuperimposedType() != null) {
            couponTemplateEo.setUseSuperimposedType(couponTemplateReqDto.getUseSuperimposedType().getKey());
        }
        // Forced after the copy, so any status in the request is overridden and only audit-passed
        // templates are returned.
        couponTemplateEo.setCouponTemplateStatus(AuditStatusEnum.AUDIT_PASS.getKey());

        List<CouponTemplateEo> couponTemplateEoList = couponTemplateDas.select(couponTemplateEo);
        couponTemplateEos.addAll(couponTemplateEoList);
        List<CouponTemplateResDto> couponTemplateResDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(couponTemplateEos, couponTemplateResDtoList, CouponTemplateResDto.class);

        return couponTemplateResDtoList;
    }

    @Override
    public List<CouponTemplateShowRespDto> queryCouponDefinesByItemId(Long itemId) {
        List<CouponTemplateShowVo> couponTemplateShowVoList = couponTemplateDas.selectByItemId(itemId);
        // Returns null rather than an empty list when no rows match. Collecting the ordered
        // parallel stream keeps the row order.
        if (!CollectionUtils.isEmpty(couponTemplateShowVoList)) {
            return couponTemplateShowVoList.parallelStream()
                    .map(couponTemplateShowVo -> BeanCopyUtil.copyProperties(CouponTemplateShowRespDto.class, couponTemplateShowVo))
                    .collect(Collectors.toList());
        }

        return null;
    }

    @Override
    public List<Long> queryCouponTemplatesByOrderAmt(Double orderAmount) {

        return couponTemplateDas.selectCouponTemplatesByOrderAmt(orderAmount);
    }

    /**
     * Throws business code 11002 when the template is missing. Otherwise each mapping is sorted
     * into one of four lists by its range key, and mappings with any other range value are
     * dropped. The lists are empty, not null, when there are no mappings, and the overall range
     * comes from the template row itself.
     */
    @Override
    public CouponItemRangeRespDto queryItemRange(Long couponTemplateId) {
        CouponTemplateEo templateEo = couponTemplateDas.selectByPrimaryKey(couponTemplateId);
        if (templateEo == null) {
            throw new BusinessRuntimeException("11002", "优惠券模板不存在 | couponTemplateId = " + couponTemplateId);
        }
        List<CouponItemMappingEo> items = couponItemService.queryByCouponTemplateId(couponTemplateId);
        List<Long> sellerIdList = new ArrayList<>();
        List<Long> shopIdList = new ArrayList<>();
        List<Long> categoryIdList = new ArrayList<>();
        List<Long> itemIdList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(items)) {
            items.forEach(eo -> {
                if (CouponItemRange.SELLER.getKey().equals(eo.getItemRange())) {
                    sellerIdList.add(eo.getBizId());
                } else if (CouponItemRange.SHOP.getKey().equals(eo.getItemRange())) {
                    shopIdList.add(eo.getBizId());
                } else if (CouponItemRange.CATEGORY.getKey().equals(eo.getItemRange())) {
                    categoryIdList.add(eo.getBizId());
                } else if (CouponItemRange.ITEM.getKey().equals(eo.getItemRange())) {
                    itemIdList.add(eo.getBizId());
                }
            });
        }
        CouponItemRangeRespDto dto = new CouponItemRangeRespDto();
        dto.setItemRange(templateEo.getItemRange());
        dto.setSellerIdList(sellerIdList);
        dto.setShopIdList(shopIdList);
        dto.setCategoryIdList(categoryIdList);
        dto.setItemIdList(itemIdList);

        return dto;
    }

    /**
     * One probe entity is reused; each non-null criterion overwrites its range and bizId and runs
     * its own select under the same tenant and instance. For example, sellerId 3 and itemId 9 run
     * two selects whose template ids are concatenated. A template matched by several criteria
     * appears more than once in the id list.
     */
    @Override
    public List<CouponTemplateResDto> queryByItemRange(CouponItemRangeQueryReqDto couponItemRangeQueryReqDto) {
        Long tenantId = couponItemRangeQueryReqDto.getTenantId();
        Long instanceId = couponItemRangeQueryReqDto.getInstanceId();
        Long sellerId = couponItemRangeQueryReqDto.getSellerId();
        Long shopId = couponItemRangeQueryReqDto.getShopId();
        Long categoryId = couponItemRangeQueryReqDto.getCategoryId();
        Long itemId = couponItemRangeQueryReqDto.getItemId();

        List<Long> couponTemplateIdList = new ArrayList<>();
        CouponItemMappingEo mappingEo = CouponItemMappingEo.newInstance();
        mappingEo.setTenantId(tenantId);
        mappingEo.setInstanceId(instanceId);
        if (sellerId != null) {
            mappingEo.setItemRange(CouponItemRange.SELLER.getKey());
            mappingEo.setBizId(sellerId);
            List<CouponItemMappingEo> list = couponItemMappingDas.select(mappingEo);
            for (CouponItemMappingEo couponItemMappingEo : list) {
                couponTemplateIdList.add(couponItemMappingEo.getCouponTemplateId());
            }
        }
        if (shopId != null) {
            mappingEo.setItemRange(CouponItemRange.SHOP.getKey());
            mappingEo.setBizId(shopId);
            List<CouponItemMappingEo> list = couponItemMappingDas.select(mappingEo);
            for (CouponItemMappingEo couponItemMappingEo : list) {
                couponTemplateIdList.add(couponItemMappingEo.getCouponTemplateId());
            }
        }
        if (categoryId != null) {
            mappingEo.setItemRange(CouponItemRange.CATEGORY.getKey());
            mappingEo.setBizId(categoryId);
            List<CouponItemMappingEo> list = couponItemMappingDas.select(mappingEo);
            for (CouponItemMappingEo couponItemMappingEo : list) {
                couponTemplateIdList.add(couponItemMappingEo.getCouponTemplateId());
            }
        }
        if (itemId != null) {
            mappingEo.setItemRange(CouponItemRange.ITEM.getKey());
            mappingEo.setBizId(itemId);
            List<CouponItemMappingEo> list = couponItemMappingDas.select(mappingEo);
            for (CouponItemMappingEo couponItemMappingEo : list) {
                couponTemplateIdList.add(couponItemMappingEo.getCouponTemplateId());
            }
        }
        // Null, not an empty list, is returned when no criterion is set or nothing matched; only
        // templates in the activate status are returned otherwise.
        if (couponTemplateIdList.isEmpty()) {
            return null;
        }
        List<CouponTemplateEo> templateList = couponTemplateDas.selectByIdsAndStatus(couponTemplateIdList, ActivityStatusEnum.ACTIVATE.getKey());
        List<CouponTemplateResDto> couponTemplateResDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(templateList, couponTemplateResDtoList, CouponTemplateResDto.class);

        return couponTemplateResDtoList;
    }

    /**
     * Only the enable status column is written; the audit status is untouched.
     */
    @Override
    public void disable(long couponTemplateId) {
        CouponTemplateEo eo = CouponTemplateEo.newInstance();
        eo.setId(couponTemplateId);
        eo.setStatus(EnableStatusEnum.DISABLE.getKey());
        couponTemplateDas.updateSelective(eo);
    }

    @Override
    public void enable(long couponTemplateId) {
        CouponTemplateEo eo = CouponTemplateEo.newInstance();
        eo.setId(couponTemplateId);
        eo.setStatus(EnableStatusEnum.ENABLE.getKey());
        couponTemplateDas.updateSelective(eo);
    }

    @Override
    public CouponTemplateEo queryByActivityId(Long activityId) {
        CouponTemplateEo eo = CouponTemplateEo.newInstance();
        eo.setActivityId(activityId);
        return couponTemplateDas.selectOne(eo);
    }

    @Override
    public List<CouponTemplateExtRespDto> queryByIds(List<Long> templateIds) {
        // Null or empty input returns the raw, immutable Collections.EMPTY_LIST without touching
        // the database.
        if (CollectionUtils.isEmpty(templateIds)) {
            return Collections.EMPTY_LIST;
        }
        CouponTemplateEo param = CouponTemplateEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("id", templateIds));
        param.setSqlFilters(sqlFilters);
        List<CouponTemplateEo> couponTemplateEos = couponTemplateDas.select(param);
        List<CouponTemplateExtRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, couponTemplateEos, CouponTemplateExtRespDto.class);
        // Duplicate or null activity ids are passed through as they are, and each element triggers
        // its own cache lookup.
        List<Long> activityIds = list.stream().map(CouponTemplateExtRespDto::getActivityId).collect(Collectors.toList());

        Map<Long, String> tagMap = this.queryActivityListByIds(activityIds);
        // Activities with no tag found in the cache or the activity service get a null tag.
        list.forEach(couponTemplate -> {
            couponTemplate.setActivityTag(tagMap.get(couponTemplate.getActivityId()));
        });

        return list;
    }

    /**
     * Cache-first lookup: each id is read from the tag cache, and only the misses are loaded in
     * one batch and written back to the cache. A null activityIds list throws NullPointerException
     * at forEach.
     */
    @Override
    public Map<Long, String> queryActivityListByIds(List<Long> activityIds) {
		Map<Long,String> tagMap = new HashMap<>();
		List<Long> notcacheList = new ArrayList<>();
		activityIds.forEach(id -> {
			String tag = activityService.getActivityTag(id);
			// An empty cached value counts as a miss, so activities whose tag was cached as an
			// empty string are queried again on every call.
			if (StringUtils.isEmpty(tag)){
				notcacheList.add(id);
			} else {
				tagMap.put(id, tag);
			}
		});

		if (!notcacheList.isEmpty()) {
			List<ActivityRespDto> activityRespDtoList = activityService.queryActivityListByIds(notcacheList);
			// A null batch result leaves the misses out of the map entirely.
			if (activityRespDtoList != null) {
				activityRespDtoList.forEach(activityRespDto -> {
					// A null tag becomes an empty string so that both the map and the cache
					// receive a non-null value.
					if (activityRespDto.getTag() == null){
						activityRespDto.setTag("");
					}
					tagMap.put(activityRespDto.getId(), activityRespDto.getTag());
					activityService.setActivityTagCache(activityRespDto.getId(),activityRespDto.getTag());
				});
			}
		}

		return tagMap;
	}
}
