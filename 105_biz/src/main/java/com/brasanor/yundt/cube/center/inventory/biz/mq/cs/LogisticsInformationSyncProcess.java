/*
 * Receives a JSON string of logistics records, converts each record into a CsLogisticsInfoEo and
 * inserts them as one batch. process parses the message, locks on the first record's consignment
 * number and then calls logisticsInfoSync. A failure in parsing, locking or inserting is logged
 * with its stack trace and answered with ERROR. Time fields arrive as strings and are parsed with
 * the pattern yyyy-MM-dd HH:mm:ss only when they are not blank.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.cs;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsLogisticsInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogisticsInfoEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogisticsInfoSyncDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 物流信息同步
 * </p>
 */
@MQDesc(tag = "LOGISTICS_TRAJECTORY", topic = "${OP_EXTERNAL_TOPIC:OP_EXTERNAL_TOPIC}")
@Deprecated
public class LogisticsInformationSyncProcess implements IMessageProcessor<String> {

    private static final Logger log = LoggerFactory.getLogger(LogisticsInformationSyncProcess.class);

    @Resource
    private CsLogisticsInfoDas logisticsInfoDas;

    @Resource
    private ILockService lockService;

    @Override
    public MessageResponse process(String message) {
        log.info("接受接口中心同步的新增物流信息，message：{}", LogUtils.buildLogContent(message));
        Mutex mutex = null;
        try {
            // A message with no data list, or an empty one, makes the get(0) below throw. That
            // lands in the catch and returns ERROR before any lock is taken.
            CsLogisticsInfoSyncDto csLogisticsInfoSyncDto = JSON.parseObject(message, CsLogisticsInfoSyncDto.class);
            List<CsLogisticsInfoSyncDto.DataInfo> dataInfoList = csLogisticsInfoSyncDto.getDataInfoList();
            // Only the first record's consignment number keys the lock. A message whose records
            // are A, B and one whose records are A, C are therefore serialized, but B, A would not
            // wait for A, C.
            mutex = lockService.lock("LOGISTICS_INFO_SYNC", dataInfoList.get(0).getConsignmentNo());

            // A null mutex means the lock was not obtained; the exception turns it into an ERROR
            // response.
            if (null == mutex) {
                throw new BizException("订单同步获取分布式锁失败");
            }
            logisticsInfoSync(dataInfoList);
        } catch (Exception e) {
            log.error("接受接口中心同步的新增物流信息失败：", e);
            return MessageResponse.ERROR;
        } finally {
            // Always runs, so the mutex is still null here if parsing or locking failed.
            lockService.unlock(mutex);
        }
        log.info("接受接口中心同步的新增物流信息完毕");
        return MessageResponse.SUCCESS;
    }

    /**
     * 物流信息同步处理
     *
     * @param dataInfoList 推送的物流信息列表
     */
    @Transactional(rollbackFor = Exception.class)
    public void logisticsInfoSync(List<CsLogisticsInfoSyncDto.DataInfo> dataInfoList) {
        // Each pushed record becomes exactly one entity, in input order; nothing is merged or
        // deduplicated.
        List<CsLogisticsInfoEo> logisticsInfoEoList = new ArrayList<>();
        dataInfoList.forEach(info -> {
            CsLogisticsInfoEo logisticsInfoEo = new CsLogisticsInfoEo();
            // The bean copy runs before the date handling, so the parsed Date values set below are
            // the ones left on the entity.
            CubeBeanUtils.copyProperties(logisticsInfoEo, info);
            // A blank or null time string is skipped, and the field keeps whatever the bean copy
            // left. A value such as "2024-01-05 08:30:00" is parsed to a Date.
            if (StringUtils.isNotBlank(info.getOperTime())) {
                logisticsInfoEo.setOperTime(DateUtil.parseDate(info.getOperTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (StringUtils.isNotBlank(info.getActualArrivalTime())) {
                logisticsInfoEo.setActualArrivalTime(DateUtil.parseDate(info.getActualArrivalTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (StringUtils.isNotBlank(info.getCreateTime())) {
                logisticsInfoEo.setCreateTime(DateUtil.parseDate(info.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            logisticsInfoEoList.add(logisticsInfoEo);
        });
        // An empty input list results in no insert call at all.
        if (CollectionUtils.isNotEmpty(logisticsInfoEoList)) {
            logisticsInfoDas.insertBatch(logisticsInfoEoList);
        }
    }
}
