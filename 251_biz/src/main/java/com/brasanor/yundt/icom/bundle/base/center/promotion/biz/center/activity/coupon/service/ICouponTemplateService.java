package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service;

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

/** The service CouponTemplateServiceImpl implements. */
public interface ICouponTemplateService {

    long createCouponTemplate(CouponTemplateEo couponTemplateEo, String itemScopeType, List<Long> objIds, List<Long> userIds);

    void modifyCouponTemplate(CouponTemplateEo couponTemplateEo, String itemScopeType, List<Long> itemIds, List<Long> userIds);

    void modifyCouponTemplateStatus(Long couponTemplateId, AuditStatusEnum couponTemplateStatus);

    void removeCouponTemplate(final long couponTemplateId);

    CouponTemplateEo getCouponTemplateById(Long templateId);

    List<CouponTemplateResDto> queryCouponTemplates(CouponTemplateReqDto couponTemplateReqDto);

    List<CouponTemplateShowRespDto> queryCouponDefinesByItemId(Long itemId);

    List<Long> queryCouponTemplatesByOrderAmt(Double orderAmount);

    CouponItemRangeRespDto queryItemRange(Long couponTemplateId);

    List<CouponTemplateResDto> queryByItemRange(CouponItemRangeQueryReqDto couponItemRangeQueryReqDto);

    void disable(long couponTemplateId);

    void enable(long couponTemplateId);

    CouponTemplateEo queryByActivityId(Long activityId);

    List<CouponTemplateExtRespDto> queryByIds(List<Long> templateIds);

    Map<Long, String> queryActivityListByIds(List<Long> activityIds);

}
