/*
 * Exposes activity management operations as API calls. Each call delegates to IActivityExtService
 * or IItemActivityTagService and wraps the outcome in a RestResponse. Enable and disable calls
 * first change state through the service, then publish one MQ message per activity id on an
 * enable-tag or disable-tag topic, so tag syncing runs asynchronously after the state change. If
 * the service call throws, no message goes out. Delete, deposit, promotion and points calls send
 * no messages and only wrap the service result. No state is kept between calls beyond the injected
 * beans.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.DepositInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionPointInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.DepositInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionGenInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionPointInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.ISeckillService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 营销活动扩展实现类
 */
@Service(value = "activityExtApi")
public class ActivityExtApiImpl implements IActivityExtApi {

    /**
     * Logs the message id returned for each enable-tag message that gets a response.
     */
    private static final Logger logger = LoggerFactory.getLogger(ActivityExtApiImpl.class);

    /**
     * Handles the state changes and the deposit, promotion and points computations behind this
     * API.
     */
    @Resource
    private IActivityExtService activityExtService;

    /**
     * Publisher used by the enable and disable paths to request asynchronous tag processing.
     */
    @Autowired
    private ICommonsMqService mqService;

    @Autowired
    private ISeckillService seckillService;

    /**
     * Used only by saveSingleItemByActivity, which does its tag work synchronously rather than
     * through MQ.
     */
    @Autowired
    private IItemActivityTagService itemActivityTagService;

    /**
     * 启用活动
     *
     * @param activityId
     * @return
     */
    @Override
    public RestResponse<Void> enableById(Long activityId) {
        // 执行启用逻辑
        activityExtService.enableById(activityId);

        // 发送MQ消息异步处理活动标签
        MessageResponse messageResponse = mqService.sendSingleMessage("ACTIVITY_SYNC_ENABLE_TAG", activityId);

        // A null response is skipped silently: nothing is logged, and the call still returns VOID.
        if (null != messageResponse) {
            logger.info("发送启用msgId:{}", messageResponse.getData());
        }
        return RestResponse.VOID;
    }

    /**
     * 批量启用活动
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> enableBatch(List<Long> ids) {
        // The whole batch is changed in one service call before any message is sent, so a failure
        // there publishes nothing.
        activityExtService.enableBatch(ids);
        // One message is sent per id, in list order. For example, ids [3, 7] yield two
        // ACTIVITY_SYNC_ENABLE_TAG messages carrying 3 and then 7. An empty list sends no
        // messages.
        ids.forEach(id -> {
            MessageResponse messageResponse = mqService.sendSingleMessage("ACTIVITY_SYNC_ENABLE_TAG", id);
            if (null != messageResponse) {
                logger.info("发送启用msgId:{}", messageResponse.getData());
            }
        });

        return RestResponse.VOID;
    }


    /**
     * 禁用活动
     *
     * @param activityId
     * @return
     */
    @Override
    public RestResponse<Void> disableById(Long activityId) {
        // The state change comes first, so if it throws, no disable-tag message is sent.
        activityExtService.disableById(activityId);

        // 发送MQ消息异步处理活动标签
        mqService.sendSingleMessage("ACTIVITY_SYNC_DISABLE_TAG", activityId);

        return RestResponse.VOID;
    }

    /**
     * 批量禁用活动
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> disableBatch(List<Long> ids) {
        activityExtService.disableBatch(ids);
        // Unlike the enable path, the responses to these disable messages are discarded, so their
        // ids are never logged.
        ids.forEach(id -> {
            mqService.sendSingleMessage("ACTIVITY_SYNC_DISABLE_TAG", id);
        });

        return RestResponse.VOID;
    }

    /**
     * 删除活动
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> deleteById(Long id) {
        // Deletion publishes no tag message, unlike enable and disable.
        activityExtService.deleteById(id);
        return RestResponse.VOID;
    }

    /**
     * 批量删除活动
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> deleteBatch(List<Long> ids) {
        activityExtService.deleteBatch(ids);
        return RestResponse.VOID;
    }

    /**
     * 计算保证金
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<DepositInfoRespDto> deposit(DepositInfoReqDto dto) {
        // The second argument is fixed to false for every call made through this API.
        DepositInfoRespDto depositInfoRespDto = activityExtService.deposit(dto,false);
        return new RestResponse<>(depositInfoRespDto);
    }

    /**
     * 生成权益
     *
     * @param dto
     * @param activityTemplateId
     * @return
     */
    @Override
    public RestResponse<PromotionGenInfoRespDto> promotion(PromotionInfoReqDto dto, Long activityTemplateId) {
        // The template id is passed through unchanged alongside the request DTO.
        PromotionGenInfoRespDto promotionGenInfoRespDto = activityExtService.promotion(dto,activityTemplateId);
        return new RestResponse<>(promotionGenInfoRespDto);
    }

    /**
     * 生成积分
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<PromotionPointInfoRespDto> points(PromotionPointInfoReqDto dto) {
        PromotionPointInfoRespDto promotionPointInfoRespDto = activityExtService.points(dto);

        return new RestResponse<>(promotionPointInfoRespDto);
    }

    /**
     * 按活动保存单个商品标签
     * @param activityId
     */
    @Override
    public RestResponse<Void> saveSingleItemByActivity(Long activityId) {
        // Runs in the caller's thread; no message is published for this tag save.
        itemActivityTagService.saveSingleItemByActivity(activityId);

        return RestResponse.VOID;
    }
}
