/*
 * Reads anonymous coupon records through the data-access layer and turns them into response DTOs.
 * Every lookup goes through eo2Dto or the bulk copy helper. Lookups by id or code then attach the
 * coupon's template from the template query service. The paged query adds a status description to
 * each coupon, and the per-user list returns bare copies.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.impl;

import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponAnonymousQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponAnonymousDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponAnonymousEo;
import com.github.pagehelper.PageInfo;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponAnonymousQueryServiceImpl implements ICouponAnonymousQueryService {

    @Autowired
    private CouponAnonymousDas couponAnonymousEoDas;

    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;


    private static final Logger logger = LoggerFactory.getLogger(CouponAnonymousQueryServiceImpl.class);

    @Override
    public PageInfo<CouponExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<CouponExtRespDto> responseInfo = new PageInfo<>();
        Criteria criteria;
        try {
            criteria = ObjectHelper.Json2Bean(filter, Criteria.class);
        } catch (Exception e) {
            // A filter that cannot be parsed is logged and surfaced as an unchecked exception, so
            // callers never get an empty page for bad JSON.
            logger.error(e.getMessage());
            throw new RuntimeException();
        }
        CouponAnonymousEo query = CouponAnonymousEo.newInstance();
        // With no criteria the query carries no SQL filters.
        if (null != criteria) {
            query.setSqlFilters(criteria.getFilters());
        }
        List<CouponAnonymousEo> eoList;
        // Paging happens only when both numbers are given; otherwise every matching row is
        // returned and responseInfo keeps its default page fields.
        if (null != pageNum && pageSize != null) {
            PageInfo<CouponAnonymousEo> pageInfo = this.couponAnonymousEoDas.selectPage(query, pageNum, pageSize);
            // Copies the page totals and counters onto the DTO page before its list is replaced
            // below.
            BeanUtils.copyProperties(pageInfo, responseInfo);
            eoList = pageInfo.getList();
        }else {
            eoList = this.couponAnonymousEoDas.select(query);
        }
        List<CouponExtRespDto> dtoList = BeanCopyUtil.copyCollections(eoList, CouponExtRespDto.class);
        // Each DTO's status code is mapped through CouponStatusEnum to its readable description.
        dtoList.forEach(dto -> dto.setCouponStatusDescription(CouponStatusEnum.getByStatus(dto.getCouponStatus()).getDescription()));
        responseInfo.setList(dtoList);
        return responseInfo;
    }

    @Override
    public CouponExtRespDto queryById(Long id) {
        if (id == null) {
            return null;
        }
        CouponAnonymousEo couponEo = couponAnonymousEoDas.selectByPrimaryKey(id);
        CouponExtRespDto couponExtRespDto = eo2Dto(couponEo);
        // A missing record yields null and skips the template lookup; otherwise the template found
        // by the coupon's template id is attached.
        if (null != couponExtRespDto) {
            CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryService.queryById(couponExtRespDto.getCouponTemplateId());
            couponExtRespDto.setCouponTemplate(couponTemplateExtRespDto);
        }
        return couponExtRespDto;
    }

    @Override
    public CouponExtRespDto queryByCode(String couponCode) {
        // A null, empty or whitespace-only code returns null without querying.
        if (StringUtils.isBlank(couponCode)) {
            return null;
        }
        CouponAnonymousEo couponEo = new CouponAnonymousEo();
        couponEo.setCouponCode(couponCode);
        couponEo = couponAnonymousEoDas.selectOne(couponEo);
        CouponExtRespDto couponExtRespDto = eo2Dto(couponEo);
        if (null != couponExtRespDto) {
            CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryService.queryById(couponExtRespDto.getCouponTemplateId());
            couponExtRespDto.setCouponTemplate(couponTemplateExtRespDto);
        }
        return couponExtRespDto;
    }

    @Override
    public CouponExtRespDto eo2Dto(CouponAnonymousEo couponEo) {
        // A null record maps to null rather than to an empty DTO.
        return null != couponEo ? BeanCopyUtil.copyProperties(CouponExtRespDto.class, couponEo) : null;
    }

    @Override
    public List<CouponExtRespDto> eoList2DtoList(List<CouponAnonymousEo> list) {
        // A null or empty list yields an empty list instead of calling the copy helper.
        return CollectionUtils.isEmpty(list) ? Collections.emptyList() : BeanCopyUtil.copyCollections(list, CouponExtRespDto.class);
    }

    @Override
    public List<CouponExtRespDto> listByUserId(Long memberId, String couponStatus) {
        // A user id of 0 is treated like a missing id, returning an empty list without querying.
        if (memberId == null || memberId == 0L) {
            return Collections.emptyList();
        }
        CouponAnonymousEo query = CouponAnonymousEo.newInstance();
        query.setUserId(memberId);
        query.setCouponStatus(couponStatus);
        // Unlike the single-record lookups, these DTOs get no template and no status description.
        List<CouponAnonymousEo> list = this.couponAnonymousEoDas.select(query);
        return BeanCopyUtil.copyCollections(list, CouponExtRespDto.class);
    }
}
