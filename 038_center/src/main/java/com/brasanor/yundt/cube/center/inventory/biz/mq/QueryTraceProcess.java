/*
 * Queries carriers for the tracking of a batch of packages and passes the unsigned ones on for
 * another round. process parses the message data into a QueryTraceMessageVo and claims a cache key
 * built from its out no and time. Then, for each package with a carrier id, it queries the
 * shipping service, stores the traces in the shipping log and marks the package signed when the
 * state is 3. Packages with any other state go into the same vo with time raised by one, which is
 * handed to mqUtils.sendQueryTraceMq; the raised time gives the next round a new cache key.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.channel.shipping.beans.ShippingInfo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.MqUtils;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.PackedTraceMessageVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.QueryTraceMessageVo;
import com.brasanor.yundt.cube.center.shipping.api.constants.PackageStatusEnum;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IQueryShippingService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingLogService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *     物流查询
 * <p>
 */
@Service
@MQDesc(tag = "query_trace")
public class QueryTraceProcess implements IMessageProcessor<MessageVo> {
    private Logger logger = LoggerFactory.getLogger(QueryTraceProcess.class);

    @Resource
    private ICacheService cacheService;
    @Resource
    private IQueryShippingService queryShippingService;
    @Resource
    IPackageService packageService;
    @Resource
    IShippingLogService shippingLogService;
    @Resource
    MqUtils mqUtils;

    /**
     * Failures inside the loop are caught below, so this rollback rule acts only on exceptions
     * thrown outside the try, such as in parsing or the cache call.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public MessageResponse process(MessageVo messageVo) {
        // Serialized before the null check; a null message then ends the call with SUCCESS rather
        // than ERROR.
        String messageStr = JSON.toJSONString(messageVo);
        logger.info("获取到库存中心查询物流消息：{}", messageStr);
        if (messageVo == null) {
            logger.error("mq消息体为空");
            return MessageResponse.SUCCESS;
        }
        // data is turned into text with String.valueOf and parsed again, so it must be JSON text
        // or an object whose toString yields JSON.
        JSONObject queryTraceMsg = JSON.parseObject(String.valueOf(messageVo.getData()));
        QueryTraceMessageVo queryTraceMessageVo = JSONObject.toJavaObject(queryTraceMsg, QueryTraceMessageVo.class);
        List<PackedTraceMessageVo> packedTraceMessageVoList = queryTraceMessageVo.getPackList();

        // 幂等 out_no + time
        String cacheKey = "query_trace_out_no" + queryTraceMessageVo.getOutNo() + "time=" + queryTraceMessageVo.getTime();
        // A false return means the key is already present, and the message is skipped. The key is
        // kept two days after success, so a redelivery of a processed message is skipped too.
        boolean isNotExit = cacheService.add(cacheKey, "1", 2 * 24 * 60 * 60);
        if (isNotExit) {
            try {
                List<PackedTraceMessageVo> newPackList = new ArrayList<>();
                for (PackedTraceMessageVo p : packedTraceMessageVoList) {
                    // 调用物流查询接口
                    if (p.getShippingCompanyId() == null || p.getShippingCompanyId().equals(0L)) {
                        continue;
                    }
                    ShippingInfo shippingInfo = queryShippingService.queryShipping(p.getShippingCompanyId(), p.getShippingNo());

                    // A null result drops the package: its log is not updated and it is not passed
                    // on.
                    if (shippingInfo != null) {
                        // 更新物流记录
                        shippingLogService.updateLogByShippingNo(p.getTenantId(), p.getInstanceId(), shippingInfo.getShippingNo(), JSON.toJSONString(shippingInfo.getTraces()));

                        // 已签收改包裹状态和物流记录
                        if (shippingInfo.getState().equals("3")) {
                            // Reached for state 3, which is taken as signed; a null state throws
                            // and lands in the catch.
                            packageService.updateStatusById(p.getId(), PackageStatusEnum.SIGNED.getCode());
                        } else {
                            // Any other state keeps the package for the next round.
                            newPackList.add(p);
                        }
                    }
                }
                // Nothing is sent when every package was signed, skipped or had no result.
                if (!CollectionUtils.isEmpty(newPackList)) {
                    // A null time becomes 1; otherwise time goes up by one.
                    queryTraceMessageVo.setTime(null == queryTraceMessageVo.getTime() ? 1 : queryTraceMessageVo.getTime() + 1);
                    queryTraceMessageVo.setPackList(newPackList);
                    // 发送mq给自己
                    mqUtils.sendQueryTraceMq(queryTraceMessageVo);
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                // Because the exception is caught, the transaction is not rolled back. Log and
                // status updates already made are kept. The key is removed so a redelivery retries.
                cacheService.delCache(cacheKey);
                return MessageResponse.ERROR;
            }

            return MessageResponse.SUCCESS;
        } else {
            logger.info("消息已经处理过了");
            return MessageResponse.SUCCESS;
        }
    }
}
