/*
 * Serves coupon read requests by delegating to the coupon query services and wrapping each result
 * in a RestResponse. Several methods enrich the coupons they return. Paged lists get their
 * template and activity conditions attached, while export and the available-count check look up
 * templates for FIXED_DATE coupons to take validity times from them. Export writes the enriched
 * list to an Excel file in object storage and returns its URL. repeatUseMq walks the pages of
 * matching coupons and publishes a use notice to the message queue for the channel and
 * group-purchase coupons it selects.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.cube.biz.commons.utils.ExcelUtil;
import com.brasanor.cube.biz.commons.utils.Object2FilterUtil;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponNoticeUseRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponChannelEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IConditionExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponAnonymousQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.SerialCodeGenerateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Preconditions;

import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean named couponExtQueryApi; the injected services are its only data sources and it
 * keeps no per-request state in fields.
 */
@Service("couponExtQueryApi")
public abstract class CouponExtQueryApiImpl implements ICouponExtQueryApi {

    private static Logger logger = LoggerFactory.getLogger(ICouponExtQueryApi.class);

    @Autowired
    private ICouponExtQueryService couponExtQueryService;
    /**
     * Used only by export, to store the generated spreadsheet.
     */
    @Autowired
    private IObjectStorageService objectStorageService;
    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;
    /**
     * Used only by export, which queries through this service instead of couponExtQueryService.
     */
    @Autowired
    private ICouponAnonymousQueryService couponAnonymousQueryService;
    @Autowired
    private IConditionExtQueryService conditionExtQueryService;
    /**
     * Used only by repeatUseMq, to publish coupon use notices.
     */
    @Resource
    private ICommonsMqService commonsMqService;


    /**
     * Returns the service page unchanged, without the template and condition enrichment that
     * queryAllInfoByPage adds.
     */
    @Override
    public RestResponse<PageInfo<CouponExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<CouponExtRespDto> pageInfo = couponExtQueryService.queryByPage(filter, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    /**
     * Runs the same paged query as queryByPage, then loads templates and conditions for the whole
     * page in one batch call each, rather than one call per coupon.
     */
    public RestResponse<PageInfo<CouponExtRespDto>> queryAllInfoByPage(String filter, Integer pageNum, Integer pageSize) {
        logger.info("获取优惠券模板列表:filter{}, pageNum:{}, pageSize:{}", filter, pageNum, pageSize);
        PageInfo<CouponExtRespDto> pageInfo = couponExtQueryService.queryByPage(filter, pageNum, pageSize);
        List<CouponExtRespDto> list = pageInfo.getList();
        // An empty page is returned as is, and both lookups are skipped.
        if (CollectionUtils.isEmpty(list)) {
            logger.info("获取优惠券模板列表返回空数据");
            return new RestResponse<>(pageInfo);
        }
        List<Long> couponTemplateIds = list.stream().map(CouponExtRespDto::getCouponTemplateId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(couponTemplateIds)) {
            logger.error("找不到优惠券模板信息, CouponExtRespDto list: {}", JSON.toJSONString(list));
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("找不到优惠券模板信息"));
        }
        // Distinct ids keep the batch lookup small; for example, ten coupons from two templates
        // query only two ids.
        Map<Long, CouponTemplateExtRespDto> couponTemplateMap = this.couponTemplateExtQueryService.listByIds2Map(couponTemplateIds);
        List<Long> activityIds = list.stream().map(CouponExtRespDto::getActivityId).distinct().collect(Collectors.toList());
        Map<Long, List<ConditionEo>> conditionMap = this.conditionExtQueryService.listByActivityIds2Map(activityIds);
        // Coupons sharing a template id receive the same template object from the map, and
        // packageCondition is called on that object with each coupon's activity conditions; a
        // template or activity missing from its map is passed on as null.
        list.forEach(couponExtRespDto -> {
            CouponTemplateExtRespDto couponTemplate = couponTemplateMap.get(couponExtRespDto.getCouponTemplateId());
            couponExtRespDto.setCouponTemplate(couponTemplate);
            // 获取使用条件
            List<ConditionEo> conditionEoList = conditionMap.get(couponExtRespDto.getActivityId());
            this.couponTemplateExtQueryService.packageCondition(couponTemplate, conditionEoList);
        });
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<CouponExtRespDto> queryById(Long id) {
        // A missing coupon is reported as a PARAMETER_ERROR ProBizException naming the id, not as
        // an empty response.
        CouponExtRespDto couponExtRespDto = couponExtQueryService.queryById(id);
        if (couponExtRespDto == null) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("找不到优惠券信息id:" + id));
        }
        return new RestResponse<>(couponExtRespDto);
    }

    @Override
    public RestResponse<List<CouponExtRespDto>> queryByIds(List<Long> ids) {
        return new RestResponse<>(couponExtQueryService.listByIds(ids));
    }

    public RestResponse<List<CouponExtRespDto>> queryByCodes(List<String> codes) {
        return new RestResponse<>(couponExtQueryService.listByCodes(null, codes));
    }

    public RestResponse<CouponExtRespDto> queryByCode(String code) {
        // The user id is recovered from the coupon code itself, so the caller supplies only the
        // code.
        Long userd = SerialCodeGenerateUtil.gennarateUserIdByCouponCode(code);
        CouponExtRespDto couponExtRespDto = couponExtQueryService.queryByCode(userd, code);
        return new RestResponse<>(couponExtRespDto);
    }

    public RestResponse<String> export(String filter) {
        // Queries through the anonymous service, passing no page number or size.
        PageInfo<CouponExtRespDto> pageInfo = couponAnonymousQueryService.queryByPage(filter, null, null);
        List<CouponExtRespDto> list = pageInfo.getList();
        // Templates are fetched only for FIXED_DATE coupons, because only those take their
        // validity window from the template; every coupon must carry a validity type, since equals
        // is called on it.
        List<Long> couponTemplateIds = list.stream().filter(couponExtRespDto -> couponExtRespDto.getValidityType().equals(CouponValidityTypeEnum.FIXED_DATE.getType())).map(CouponExtRespDto::getCouponTemplateId).distinct().collect(Collectors.toList());
        Map<Long, CouponTemplateExtRespDto> longCouponTemplateExtRespDtoMap = this.couponTemplateExtQueryService.listByIds2Map(couponTemplateIds);
        list.forEach(couponExtRespDto -> {
            if (couponExtRespDto.getValidityType().equals(CouponValidityTypeEnum.FIXED_DATE.getType())) {
                CouponTemplateExtRespDto couponTemplateExtRespDto = longCouponTemplateExtRespDtoMap.get(couponExtRespDto.getCouponTemplateId());
                // If the template is not found, the coupon keeps its own effective and invalid
                // times.
                if (couponTemplateExtRespDto != null) {
                    couponExtRespDto.setEffectiveTime(couponTemplateExtRespDto.getEffectiveTime());
                    couponExtRespDto.setInvalidTime(couponTemplateExtRespDto.getInvalidTime());
                }
            }
        });

        // The name is a fixed prefix, a timestamp to the second and a two-digit random suffix; for
        // example, a draw of 7 adds "07", so exports within the same second rarely share a name.
        String fileName = "Coupon_number_data_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + String.format("%02d", new Random().nextInt(100)) + ".xls";
        InputStream inputStream = ExcelUtil.createExcel(list);
        String downloadUrl = null;
        // When no stream is produced, nothing is uploaded and the response carries a null URL.
        if (null != inputStream) {
            downloadUrl = objectStorageService.put(OssConstant.BUCKET_NAME, fileName, inputStream);
        }
        return new RestResponse<>(downloadUrl);
    }

    public RestResponse<List<String>> exportCoupon(CouponReqDto couponReqDto) {
        return null;
    }

    public RestResponse<List<CouponExtRespDto>> listByOuterOrderCode(Long memberId, String outerOrderCode) {
        return new RestResponse<>(couponExtQueryService.listByOuterOrderCode(memberId, outerOrderCode));
    }

    /**
     * Counts the member's coupons whose invalid time is still in the future; the status filter is
     * applied by listByUserId.
     */
    public RestResponse<Integer> getAvailableCouponNum(Long memberId, String couponStatus) {
        List<CouponExtRespDto> couponExtRespDtos = couponExtQueryService.listByUserId(memberId, couponStatus);
        List<Long> couponTemplateIds = couponExtRespDtos.stream().filter(couponExtRespDto -> couponExtRespDto.getValidityType().equals(CouponValidityTypeEnum.FIXED_DATE.getType())).map(CouponExtRespDto::getCouponTemplateId).distinct().collect(Collectors.toList());
        Map<Long, CouponTemplateExtRespDto> couponTemplateMap = this.couponTemplateExtQueryService.listByIds2Map(couponTemplateIds);
        // FIXED_DATE coupons are judged by their template's invalid time and all others by their
        // own, and a missing template or a null coupon invalid time counts as unavailable. For
        // example, a non-fixed coupon expiring in an hour is counted, while one that expired a day
        // ago is not.
        couponExtRespDtos = couponExtRespDtos.stream().filter(couponExtRespDto -> {
            if (couponExtRespDto.getValidityType().equals(CouponValidityTypeEnum.FIXED_DATE.getType())) {
                CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateMap.get(couponExtRespDto.getCouponTemplateId());
                if (null != couponTemplateExtRespDto && couponTemplateExtRespDto.getInvalidTime().after(new Date())) {
                    return true;
                }
            } else {
                if (null != couponExtRespDto.getInvalidTime() && couponExtRespDto.getInvalidTime().after(new Date())) {
                    return true;
                }
            }
            return false;
        }).collect(Collectors.toList());
        return new RestResponse<>(couponExtRespDtos.size());
    }

    /**
     * Resends use notices for the coupons matching the filter, reading one thousand coupons per
     * page; the loop ends only when a page comes back empty.
     */
    public RestResponse<Void> repeatUseMq(String filter) {
        logger.info("重发核销MQ, filter={}", filter);
        // The JSON filter is parsed into a CouponReqDto and converted by Object2FilterUtil before
        // it is used for the paged query.
        CouponReqDto couponReqDto = JSON.parseObject(filter, CouponReqDto.class);
        String centerFilter = Object2FilterUtil.object2Filter(couponReqDto);
        int pageNum = 1;
        int pageSize = 1000;
        while (true) {
            PageInfo<CouponExtRespDto> pageInfo = couponExtQueryService.queryByPage(centerFilter, pageNum, pageSize);
            List<CouponExtRespDto> list = pageInfo.getList();
            if (CollectionUtils.isEmpty(list)) {
                return RestResponse.VOID;
            }
            // Only coupons on the TAOBAO or PIN_TUAN channel, or of GROUP_PURCHASE type, are
            // notified; the other coupons on the page are passed over.
            list.forEach(couponExtRespDto -> {
                //根据渠道处理（淘宝优惠券查询)
                if (CouponChannelEnum.TAOBAO.getChannel().equals(couponExtRespDto.getChannel())
                        //拼团优惠券
                        || CouponChannelEnum.PIN_TUAN.getChannel().equals(couponExtRespDto.getChannel())
                        //团购优惠券
                        || CouponTypeEnum.GROUP_PURCHASE.getType().equals(couponExtRespDto.getCouponType())) {
                    List<Long> ids = list.stream().map(CouponExtRespDto::getId).collect(Collectors.toList());
                    logger.info("手淘发券、拼团发券、团购券重新通知第三方, couponExtRespDto={}", JSON.toJSONString(couponExtRespDto));
                    CouponNoticeUseRespDto couponTaobaoUseRespDto = new CouponNoticeUseRespDto(couponExtRespDto);
                    // Each matching coupon is sent as its own asynchronous message on the
                    // BIZ-MARKETING-COUPON-NOTICE-USE topic, carrying a CouponNoticeUseRespDto
                    // built from that coupon.
                    this.commonsMqService.sendSingleMessageAsync("BIZ-MARKETING-COUPON-NOTICE-USE", JSON.toJSONString(couponTaobaoUseRespDto));
                }
            });
            // Moving to the next page is the only way forward; the method returns only from the
            // empty-page check above.
            pageNum++;
        }
    }

    @Override
    public RestResponse<Integer> countCouponNum(CouponReqDto reqDto) {
        // A null request fails here with a NullPointerException carrying the message, before it
        // reaches the service.
        Preconditions.checkNotNull(reqDto, "统计条件不能为空");
        return new RestResponse<>(couponExtQueryService.countCouponNum(reqDto));
    }

    public RestResponse<List<CouponRespDto>> queryUseCouponByTime(String startTime, String endTime) {
        return new RestResponse<>(couponExtQueryService.queryUseCouponByTime(startTime, endTime));
    }

    public RestResponse<List<CouponBatchRespDto>> listByTemplateId(Long couponTemplateId) {
        return new RestResponse<>(couponExtQueryService.listByTemplateId(couponTemplateId));
    }

    public RestResponse<List<Long>> queryPersonalizedCouponItemIds(Long couponId, String couponCode) {
        return new RestResponse<>(couponExtQueryService.queryPersonalizedCouponItemIds(couponId, couponCode));
    }

    public RestResponse<PageInfo<CouponExtRespDto>> queryUserCoupons(Long userId, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(couponExtQueryService.queryUserCoupons(userId, pageNum, pageSize));
    }

}
