/*
 * Serves participation-log queries and two write-side actions from one bean, which implements both
 * the query and the ext API interfaces. Queries go to IActivityJoinLogExtQueryService, and
 * disabling goes to IActivityJoinLogExtService. A delayed MQ message can also be scheduled for a
 * payment trade code; nothing here waits for that message to be consumed.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl.query;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityJoinLogReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityJoinLogExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityJoinLogExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityJoinLogExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityJoinLogExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityJoinLogExtQueryService;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 参与日志
 *
 */
@Service(value = "activityJoinLogExtQueryApi")
public class ActivityJoinLogExtQueryApiImpl implements IActivityJoinLogExtQueryApi, IActivityJoinLogExtApi {
    private static final Logger logger = LoggerFactory.getLogger(ActivityJoinLogExtQueryApiImpl.class);

    @Resource
    private IActivityJoinLogExtQueryService activityJoinLogQueryExtService;

    @Resource
    private IActivityJoinLogExtService activityJoinLogExtService;

    /**
     * Used only by sendDelayDisableMqMsg.
     */
    @Resource
    private ICommonsMqService mqService;

    @Override
    public RestResponse<List<ActivityJoinLogExtRespDto>> queryList(ActivityJoinLogReqDto reqDto) {
        // The list and page queries take the same request DTO and differ only in the service
        // method called.
        return new RestResponse<>(activityJoinLogQueryExtService.queryList(reqDto));
    }

    @Override
    public RestResponse<PageInfo<ActivityJoinLogExtRespDto>> queryPage(ActivityJoinLogReqDto reqDto) {
        return new RestResponse<>(activityJoinLogQueryExtService.queryPage(reqDto));
    }

    /**
     * 禁用参与日志
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<String> disable(Collection<Long> ids) {
        // Returns the shared SUCCEED response rather than VOID, to match the String response type.
        activityJoinLogExtService.disable(ids);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Void> sendDelayDisableMqMsg(String payTradeCode) {
        logger.info("发送延迟5秒消息，禁用积分兑换活动，支付编号:{}", payTradeCode);
        // The trade code is the message payload, and 30 is passed as the delay argument. The call
        // returns once the send is made.
        mqService.sendDelaySingleMessage("BIZ-MARKETING-POINT-EXCHANGE-ENABLE", payTradeCode, 30L);
        return RestResponse.VOID;
    }
}
