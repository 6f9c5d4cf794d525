/*
 * Receives a JSON array of LIMS quality inspection results and stores them as CsQualityInfoEo
 * rows. The rows are converted and batch inserted, and the same list is then passed to the detail
 * service's qualityInfoAdd. process locks on the first entry's external number and runs both steps
 * inside one programmatic transaction. A runtime exception from either step therefore rolls back
 * the insert, and the exception is logged and answered with ERROR. Quantities arrive as strings
 * and become BigDecimal values. The report time is parsed with yyyy-MM-dd HH:mm:ss, and each field
 * is converted only when not blank.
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
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsQualityInfoDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsQualityInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsQualityInfoEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.LimsQualityInfoRespDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * <p>
 * LIMS试验质检结果数据同步
 * </p>
 */
@Component
@MQDesc(tag = "QUALITY_INSPECTION_DATA_SYNC", topic = "${OP_EXTERNAL_TOPIC:OP_EXTERNAL_TOPIC}")
public class QualityInspectionDataSyncProcess implements IMessageProcessor<String> {

    private static final Logger log = LoggerFactory.getLogger(QualityInspectionDataSyncProcess.class);


    @Resource
    private CsQualityInfoDas qualityInfoDas;

    @Resource
    private ICsQualityInfoDetailService qualityInfoDetailService;

    @Resource
    private ILockService lockService;

    @Resource
    private PlatformTransactionManager transactionManager;

    @Override
    public MessageResponse process(String message) {
        log.info("接受接口中心同步的LIMS质检信息，message：{}", LogUtils.buildLogContent(message));
        // 分布式锁
        Mutex mutex = null;
        try {
            // 反序列化
            List<LimsQualityInfoRespDto> qualityInfoRespDtoList =
                JSON.parseArray(message, LimsQualityInfoRespDto.class);
            // An empty or null array fails at get(0), before any lock is taken, and is reported as
            // ERROR. The lock key comes from the first entry only, even when later entries carry
            // other external numbers.
            mutex = lockService.lock("QUALITY_INFO_SYNC", qualityInfoRespDtoList.get(0).getExternalNo());

            // Failing to get the lock is turned into an exception so it is reported as ERROR like
            // any other failure.
            if (null == mutex) {
                throw new BizException("订单同步获取分布式锁失败");
            }
            // A template is built for each message, so the batch insert and the detail addition
            // commit or roll back together.
            new TransactionTemplate(transactionManager).execute(status -> {
                // 处理消息
                List<CsQualityInfoEo> qualityInfoEoList = qualityInfoSync(qualityInfoRespDtoList);

                // The detail service is called only when at least one entity was produced.
                if (CollectionUtils.isNotEmpty(qualityInfoEoList)) {
                    qualityInfoDetailService.qualityInfoAdd(qualityInfoEoList);
                }
                // The callback's result is not used, so it returns null.
                return null;
            });
        } catch (Exception e) {
            log.error("接受接口中心同步的LIMS质检信息失败：", e);
            return MessageResponse.ERROR;
        } finally {
            // Runs on every path, so the mutex is null here if parsing or locking failed.
            lockService.unlock(mutex);
        }
        log.info("接受接口中心同步的LIMS质检信息完毕");
        return MessageResponse.SUCCESS;
    }

    /**
     * 同步质检信息入库（将对象copy到一个新对象）
     *
     * @param qualityInfoRespDtoList 推送的消息数据
     * @return 入库的质检信息列表
     */
    @Transactional(rollbackFor = Exception.class)
    public List<CsQualityInfoEo> qualityInfoSync(List<LimsQualityInfoRespDto> qualityInfoRespDtoList) {
        // Entities are built one per input element, in input order, and the returned list holds
        // exactly the entities handed to insertBatch.
        List<CsQualityInfoEo> qualityInfoEoList = new ArrayList<>();
        qualityInfoRespDtoList.forEach(info -> {
            CsQualityInfoEo qualityInfoEo = new CsQualityInfoEo();
            // The bean copy comes first, so the converted quantity and time values set below
            // override anything it left on those fields.
            CubeBeanUtils.copyProperties(qualityInfoEo, info);
            //合格数量
            if (StringUtils.isNotBlank(info.getQualifiedNum())) {
                // new BigDecimal accepts plain numeric text: "12.5" becomes 12.5, but text such as
                // "12kg" throws NumberFormatException. That aborts the whole batch, and process
                // answers with ERROR.
                qualityInfoEo.setQualifiedNum(new BigDecimal(info.getQualifiedNum()));
            }
            //不合格数量
            if (StringUtils.isNotBlank(info.getUnqualifiedNum())) {
                qualityInfoEo.setUnqualifiedNum(new BigDecimal(info.getUnqualifiedNum()));
            }
            //放行数量
            if (StringUtils.isNotBlank(info.getReleaseNum())) {
                qualityInfoEo.setReleaseNum(new BigDecimal(info.getReleaseNum()));
            }
            //报告时间
            if (StringUtils.isNotBlank(info.getReportTime())) {
                // A non-blank report time must follow yyyy-MM-dd HH:mm:ss, for example "2024-03-01
                // 14:20:00".
                qualityInfoEo.setReportTime(DateUtil.parseDate(info.getReportTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            qualityInfoEoList.add(qualityInfoEo);
        });
        if (CollectionUtils.isNotEmpty(qualityInfoEoList)) {
            qualityInfoDas.insertBatch(qualityInfoEoList);
        }
        // The list is returned even when empty, so callers can test it rather than check for null.
        return qualityInfoEoList;
    }
}
