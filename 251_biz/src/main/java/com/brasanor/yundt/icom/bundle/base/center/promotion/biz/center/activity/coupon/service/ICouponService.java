package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponStatus;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.UseSuperimposedType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinLogService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.provider.MQProviderHelper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityItemDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponItemMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponItemMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponUseVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.collections.CollectionUtils;

/** The service CouponServiceImpl implements. */
public interface ICouponService {

    long addCoupon(CouponCreateReqDto couponCreateReqDto);

    void modifyCoupon(Long id, CouponCreateReqDto couponCreateReqDto);

    void deleteCoupon(Long id);

    CouponRespDto getCoupon(String couponCode);

    void enableCoupon(long id, CouponStatus status);

    void enableCoupon(long id, String status);

    List<CouponRespDto> queryUserCouponList(Long userId, CouponQueryReqDto couponQueryReqDto);

    List<CouponRespDto> queryUserListByCoupon(Long couponTemplateId);

    void deductCouponSuccess(long userId, String orderCode, String status, List<Long> couponIds, long joinUserId);

    void deductCouponFailure(long userId, String orderCode, String status, List<Long> couponIds, long joinUserId);

    List<CouponRespDto> queryValidCoupon(Long userId, List<Long> itemIds, List<Long> couponIds, Double amount);

    List<Long> receiveCoupons(List<Long> couponTemplateIds, Long userId);

    List<Long> receiveCoupons(List<Long> couponTemplateIds, Long userId, Date couponEffectiveTime, Date couponInvalidTime);

    int deductCoupon(EngineParams params);

    int countByConditions(long userId, long couponTemplateId);

    CouponRespDto getCouponDetail(long id);

    void deduction(List<Long> couponIds);

    void activate(long activityId);

    PageInfo<CouponQueryRespDto> queryByPage(CouponQueryReqDto reqDto, int pageNum, int pageSize);

    void finish(long activityId);

    List<Long> deductionQuantity(List<Long> couponTemplateIds, Long userId, Date couponEffectiveTime, Date couponInvalidTime);

}
