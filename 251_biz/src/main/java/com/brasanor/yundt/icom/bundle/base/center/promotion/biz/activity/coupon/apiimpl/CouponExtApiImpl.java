package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.apiimpl;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.biz.commons.utils.HttpClientUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.IMemberInfoBestoreApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IEngineApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponBatchStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponGifReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponInvalidReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReleaseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponStatisticReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponUseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.PersonalizeCouponRefReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponNoticeUseRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponSendRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponStatisticDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponChannelEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponAnonymousService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponGenBatchFlowService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponGenBatchFlowQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.conf.ext.ICouponUserExtPt;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponGifRecordDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponGenBatchFlowEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponGifRecordEo;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service("couponExtApi")
public class CouponExtApiImpl implements ICouponExtApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    private static final int BATCH_NUM = 1000;

    @Autowired
    private ICouponExtService couponExtService;

    @Resource
    private CouponGifRecordDas couponGifRecordDas;

    @Autowired
    private ICouponExtQueryService couponExtQueryService;

    @Autowired
    private ICouponAnonymousService couponAnonymousService;

    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;

    @Autowired
    private ICouponGenBatchFlowService couponGenBatchFlowService;

    @Autowired
    private ICouponGenBatchFlowQueryService couponGenBatchFlowQueryService;

    @CubeResource
    private ICouponUserExtPt couponUserExtPt;

    @Autowired
    private ICouponCacheService couponCacheService;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private IMemberInfoBestoreApi memberInfoBestoreApi;

    @Resource
    private IEngineApi engineApi;

    @Resource
    private OssRegistryVo ossRegistryVo;


    @Override
    public RestResponse<Void> invalid(Long id) {
        couponExtService.invalid(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchInvalid(List<Long> ids) {
        couponExtService.batchInvalid(ids);
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> batchCreate(CouponBatchCreateReqDto couponBatchCreateReqDto) {
        logger.info("批量生成优惠券, couponBatchCreateReqDto={}, cpu核心数={}", JSON.toJSONString(couponBatchCreateReqDto), Runtime.getRuntime().availableProcessors());
        // 查询券种信息
        CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryService.queryById(couponBatchCreateReqDto.getCouponTemplateId());
        if (null == couponTemplateExtRespDto) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
        }
        // 券种已过期
        if (CouponValidityTypeEnum.FIXED_DATE.getType().equals(couponTemplateExtRespDto.getValidityType())
                && couponTemplateExtRespDto.getInvalidTime() != null && new Date().after(couponTemplateExtRespDto.getInvalidTime())) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_IS_EXPIRE.getMsg());
        }
        // 是否有生成中的批次
        List<CouponGenBatchFlowEo> batchFlowEos = couponGenBatchFlowQueryService.queryGeneratingBatch(couponBatchCreateReqDto.getCouponTemplateId());
        if (CollectionUtils.isNotEmpty(batchFlowEos)) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_IS_GENERATING.getMsg());
        }
        // 生成批次流水
        String batchNo = couponGenBatchFlowService.createCouponGenBatchFlow(couponTemplateExtRespDto, couponBatchCreateReqDto);
        // 异步处理
        Runnable task = () -> {
            Integer quantity = couponBatchCreateReqDto.getNum();
            int num = quantity / BATCH_NUM;

            // 不足1000条
            if (num == 0) {
                couponAnonymousService.asyncBatchSave(couponTemplateExtRespDto, batchNo, quantity);
            } else {
                // 每次最多处理1000条
                for (int i = 0; i < num; i++) {
                    couponAnonymousService.asyncBatchSave(couponTemplateExtRespDto, batchNo, BATCH_NUM);
                }

                int remainder = quantity % BATCH_NUM;
                if (remainder > 0) {
                    couponAnonymousService.asyncBatchSave(couponTemplateExtRespDto, batchNo, remainder);
                }
            }

            // 更新批次状态为完成
            couponGenBatchFlowService.updateBatchStatus(couponBatchCreateReqDto.getCouponTemplateId(), batchNo, CouponBatchStatusEnum.FINISH_SUCCESS);
        };
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    ExecutorUtils.execute(task::run);
                }
            });
        } else {
            ExecutorUtils.execute(task::run);
        }
        return new RestResponse(batchNo);
    }

    @Override
    public RestResponse<CouponSendRespDto> receiveCoupon(CouponSendReqDto couponSendReqDto) {
        return new RestResponse(couponExtService.receiveCoupon(couponSendReqDto));
    }

    @Override
    public RestResponse<CouponSendRespDto> spellCoupon(CouponSendReqDto couponSendReqDto) {
        return new RestResponse(couponExtService.spellCoupon(couponSendReqDto));
    }

    @Override
    public RestResponse<CouponPushRespDto> pushCoupon(CouponBatchSendReqDto couponBatchSendReqDto) {
        return new RestResponse(couponExtService.pushCoupon(couponBatchSendReqDto));
    }

    @Override
    public RestResponse<CouponPushRespDto> pushCouponByExternal(CouponBatchSendReqDto couponBatchSendReqDto) {
        return new RestResponse(couponExtService.pushCouponByExternal(couponBatchSendReqDto));
    }

    @Override
    public RestResponse<CouponPushRespDto> reviceCoupon2C(CouponBatchSendReqDto couponBatchSendReqDto) {
        return new RestResponse(couponExtService.reviceCoupon2C(couponBatchSendReqDto));
    }

    @Override
    public RestResponse<Boolean> releaseCoupon(CouponReleaseReqDto couponReleaseReqDto) {
        return new RestResponse(couponExtService.releaseCoupon(couponReleaseReqDto));
    }

    @Override
    public RestResponse<Boolean> releaseCouponByPaymentCode(CouponReleaseReqDto couponReleaseReqDto) {
        return new RestResponse(couponExtService.releaseCouponByPaymentCode(couponReleaseReqDto));
    }

    @Override
    public RestResponse<List<CouponExtRespDto>> useCoupon(CouponUseReqDto couponUseReqDto) {
        List<CouponExtRespDto> list = couponUserExtPt.useCoupon(couponUseReqDto);
        // 发送通知给第三方
        sendNote(list);
        return new RestResponse(list);
    }

    /**
     * 发送通知给第三方
     *
     * @param list
     */
    private void sendNote(List<CouponExtRespDto> list) {
        list.forEach(couponExtRespDto -> {
            if (CouponChannelEnum.TAOBAO.getChannel().equals(couponExtRespDto.getChannel())
                    || CouponChannelEnum.PIN_TUAN.getChannel().equals(couponExtRespDto.getChannel())
                    || CouponTypeEnum.GROUP_PURCHASE.getType().equals(couponExtRespDto.getCouponType())) {
                // 重新查询最新的优惠券信息
                couponExtRespDto = couponExtQueryService.queryByCode(couponExtRespDto.getUserId(), couponExtRespDto.getCouponCode());
                logger.info("手淘发券、拼团发券、团购券通知第三方, couponExtRespDto={}", JSON.toJSONString(couponExtRespDto));
                CouponNoticeUseRespDto couponTaobaoUseRespDto = new CouponNoticeUseRespDto(couponExtRespDto);

                // 组装参数发送MQ
                commonsMqService.sendSingleMessageAsync("BIZ-MARKETING-COUPON-NOTICE-USE", JSON.toJSONString(couponTaobaoUseRespDto));
            }
        });
    }

    @Override
    public RestResponse<CouponStatisticDto> statisticCoupon(CouponStatisticReqDto couponStatisticReqDto) {
        return new RestResponse(couponExtService.statisticCoupon(couponStatisticReqDto));
    }

    @Override
    public RestResponse<String> exportStatisticCoupon(CouponStatisticReqDto couponStatisticReqDto) {
        return new RestResponse(couponExtService.exportStatisticCoupon(couponStatisticReqDto));
    }

    @Override
    public RestResponse<Boolean> invalidCoupon(CouponReleaseReqDto couponReleaseReqDto) {
        return new RestResponse(couponExtService.invalidCoupon(couponReleaseReqDto));
    }

    @Override
    public RestResponse<List<CouponExtRespDto>> reverseByOuterOrderCode(CouponReleaseReqDto couponReleaseReqDto) {
        return new RestResponse(couponExtService.reverseByOuterOrderCode(couponReleaseReqDto));
    }

    @Override
    public RestResponse<Void> importFileInvalid(String fileUrl) {
        // 只读取文件存储中的文件
        if (StringUtils.isBlank(fileUrl) || !fileUrl.startsWith(ossRegistryVo.getEndpoint() + "/")
                || URLDecoder.decode(fileUrl, StandardCharsets.UTF_8).contains("/..")) {
            throw new ProBizException(CouponErrorEnum.COUPON_PARAMES_ERROR.getMsg());
        }

        byte[] bytes = HttpClientUtils.doGetRawData(fileUrl);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);

        Optional.ofNullable(inputStream).orElseThrow(() -> new ProBizException(CouponErrorEnum.COUPON_PARAMES_ERROR.getMsg()));
        ExcelImportResult<CouponExtRespDto> data = EasyPoiExportUtil.importExcel(inputStream,0,1, CouponExtRespDto.class);

        List<String> couponCodes = data.getList().stream().map(CouponExtRespDto::getCouponCode).distinct().collect(Collectors.toList());
        couponExtService.batchInvalidByCodes(couponCodes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> invalid(CouponInvalidReqDto couponInvalidReqDto) {
        couponExtService.invalid(couponInvalidReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Boolean> shift(Long userId1, Long userId2) {
        return new RestResponse(couponExtService.shift(userId1, userId2));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse couponGif(CouponGifReqDto dto) {
        logger.info("dto=={}", JSONObject.toJSONString(dto));
        //根据手机号获取会员ID
        if(StringUtils.isNotBlank(dto.getSourcePhone())){
            Long sourceId  = memberInfoBestoreApi.queryMemberIdByPhone(dto.getSourcePhone()).getData();
            if(null != sourceId ){
                dto.setSourceMemberId(sourceId);
            }
        }
        if(StringUtils.isNotBlank(dto.getTargetPhone())){
            Long targetId = memberInfoBestoreApi.queryMemberIdByPhone(dto.getTargetPhone()).getData();
            if(null != targetId ){
                dto.setTargetMemberId(targetId);
            }
        }
        if(null == dto.getSourceMemberId() || null == dto.getTargetMemberId()){
            throw new BizException("转赠会员信息错误,无法正常进行") ;
        }
        //判断优惠券信息
        CouponExtRespDto couponExtRespDto = couponExtQueryService.queryByCode(dto.getSourceMemberId(),dto.getCouponCode());
        if(null == couponExtRespDto ){
            throw new BizException("优惠券信息不存在,请检查券码是否正确");
        }
        if(!CouponStatusEnum.CREATE.getStatus().equals(couponExtRespDto.getCouponStatus())){
            throw new BizException("优惠券状态不正确,请重新确认优惠券码正确性");
        }
        //判断目标会员是不是重复
        Boolean valid = validMemberCoupon(dto.getTargetMemberId(),couponExtRespDto.getCouponTemplateId());
        if(!valid){
            throw new BizException("目标会员已存在相同的优惠券信息,不可再转赠");
        }

        //判断是否能转赠
        EngineParams engineParams = new EngineParams();
        engineParams.setActivityId(couponExtRespDto.getActivityId());
        engineParams.setCouponTemplateId(couponExtRespDto.getCouponTemplateId());
        engineParams.setUserId(dto.getSourceMemberId());
        try {
            RestResponse<EngineParams> coupon_gif = engineApi.execute("COUPON_GIF",engineParams);
            logger.info("判断引擎返回=={}",JSONObject.toJSONString(coupon_gif));
        }catch (Exception e){
            logger.error("判断转赠引擎异常=={}",e);
            throw new BizException("此优惠券不支持转赠");
        }
        //插入一条数据
        CouponEo newCouponEo = BeanCopyUtil.copyProperties(CouponEo.class,couponExtRespDto);
        newCouponEo.setId(null);
        newCouponEo.setUserId(dto.getTargetMemberId());
        //删除原始
        couponExtService.deleteCouponById(couponExtRespDto.getId());
        couponExtService.insertCoupon(newCouponEo);
        //移除缓存
        couponCacheService.deleteMemberCouponCache(dto.getSourceMemberId(),CouponStatusEnum.CREATE.getStatus());
        //记录转赠记录
        saveCouponGifRecord(dto,couponExtRespDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addPrsnRefByCouponCode(List<PersonalizeCouponRefReqDto> personalizeCouponRefReqDtos) {
        couponExtService.addPrsnRefByCouponCode(personalizeCouponRefReqDtos);
        return RestResponse.VOID;
    }

    private Boolean validMemberCoupon(Long targetMemberId, Long couponTemplateId) {
        List<CouponExtRespDto> couponExtRespDtos= couponExtQueryService.queryCouponByUserIdAndTemplateId(targetMemberId,couponTemplateId);
        if(CollectionUtils.isNotEmpty(couponExtRespDtos)){
            return false;
        }
        return true;
    }

    private void saveCouponGifRecord(CouponGifReqDto dto, CouponExtRespDto couponExtRespDto) {
        CouponGifRecordEo couponGifRecordEo = new CouponGifRecordEo();
        couponGifRecordEo.setCouponCode(dto.getCouponCode());
        couponGifRecordEo.setCouponTemplateId(couponExtRespDto.getCouponTemplateId());
        couponGifRecordEo.setGifTime(new Date());
        couponGifRecordEo.setSourceMemberId(dto.getSourceMemberId());
        couponGifRecordEo.setTargetMemberId(dto.getTargetMemberId());
        couponGifRecordEo.setInstanceId(couponExtRespDto.getInstanceId());
        couponGifRecordEo.setTenantId(couponExtRespDto.getTenantId());
        couponGifRecordDas.insert(couponGifRecordEo);
    }
}
