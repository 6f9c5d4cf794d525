/*
 * Handles chart-and-hurdle bundle messages under a distributed lock keyed by the message's service
 * id. The ChartAndHurdleRespDto comes from the message itself or, when absent, from a Feign call
 * to the sending application built from the message's ip and port. Charts and hurdles are then
 * upserted by code: a row is inserted when none with that code exists and updated otherwise. Each
 * hurdle's info rows are deleted and reinserted. Lock failure or any exception returns ERROR;
 * completed processing returns SUCCESS.
 */
package com.brasanor.yundt.cube.center.user.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.starter.bundle.api.IChartHurdleApi;
import com.brasanor.cube.starter.bundle.config.FeignClientConfig;
import com.brasanor.cube.starter.bundle.dto.BundleDescDto;
import com.brasanor.cube.starter.bundle.dto.ChartDto;
import com.brasanor.cube.starter.bundle.dto.HurdleDto;
import com.brasanor.cube.starter.bundle.dto.HurdleInfoDto;
import com.brasanor.cube.starter.bundle.dto.response.ChartAndHurdleRespDto;
import com.brasanor.cube.starter.bundle.rest.FeignClientApiCaller;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.user.dao.das.ChartDas;
import com.brasanor.yundt.cube.center.user.dao.das.HurdleDas;
import com.brasanor.yundt.cube.center.user.dao.das.HurdleInfoDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ChartEo;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleInfoEo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "${boc.chart.hurdle.topic:SINGLE_TOPIC}", tag = "${boc.chart.hurdle.tag:BOC_CHART_HURDLE_TAG}")
public class BocChartHurdleMqProcess implements IMessageProcessor<BundleDescDto<ChartAndHurdleRespDto>> {

    private static Logger logger = LoggerFactory.getLogger(BocChartHurdleMqProcess.class);

    /**
     * Seconds to wait for the lock; the default of 310 is longer than the 300-second default
     * lease.
     */
    @Value("${app.started.lock.wait.timeout:310}")
    private int waitTimeout;
    /**
     * Seconds the lock stays held before it expires on its own, even if processing is still
     * running.
     */
    @Value("${app.started.lock.lease.time:300}")
    private int leaseTime;

    @Autowired
    private FeignClientConfig feignClientConfig;

    @Autowired
    private ChartDas chartDas;
    @Autowired
    private HurdleDas hurdleDas;
    @Autowired
    private HurdleInfoDas hurdleInfoDas;

    @Autowired
    private ILockService lockService;

    @Override
    public MessageResponse process(BundleDescDto<ChartAndHurdleRespDto> message) {
        logger.info("开始处理应用启动MQ通知消息，message={}", JSON.toJSONString(message));

        // Declared outside the try so the finally block can pass it to unlock.
        Mutex mutex = null;
        Long startedRecordId = getId();
        try {
            // 按serviceId加分布式锁
            mutex = lockService.lock("${brasanor.bundle.mq.bundle_description.tag:BUNDLE_DESCRIPTION_TAG}"
                    , message.getServiceId()
                    , waitTimeout
                    , leaseTime
                    , TimeUnit.SECONDS);
            // A null mutex means the lock was not obtained within waitTimeout, so the message is
            // not processed and ERROR is returned.
            if (null != mutex) {
                dealMessage(startedRecordId, message);
                logger.info("应用启动MQ通知消息处理完毕");
                return MessageResponse.SUCCESS;
            } else {
                logger.error("应用启动MQ通知消息，serviceId={}获取分布式锁失败", message.getServiceId());
            }
            return MessageResponse.ERROR;
        } catch (Exception e) {
            logger.error("应用启动MQ通知消息处理失败", e);
            return MessageResponse.ERROR;
        } finally {
            // Runs on every return path, including the exception path.
            lockService.unlock(mutex);
        }
    }


    /**
     * Both branches end in save, so pulled data and inline content are stored the same way.
     */
    protected void dealMessage(Long startedRecordId, BundleDescDto<ChartAndHurdleRespDto> messageDto) {
        // 1.如果messageDto.getContent()为空,则需要回调应用的接口来获取数据
        if (messageDto.getContent() == null) {
            FeignClientApiCaller<ChartAndHurdleRespDto, IChartHurdleApi> feignClientApiCaller = new FeignClientApiCaller<>();
            // 过滤ip，只保留"/"之后的部分
            if (messageDto.getIp().indexOf("/") != -1) {
                messageDto.setIp(messageDto.getIp().split("/")[1]);
            }

            // Calls loadChartsAndHurdles on the sender at the cleaned ip and the given port; a
            // response whose data is null makes save return without storing anything.
            RestResponse<ChartAndHurdleRespDto> restResponse = feignClientApiCaller.process(
                    api -> api.loadChartsAndHurdles()
                    , messageDto.getIp()
                    , messageDto.getPort()
                    , IChartHurdleApi.class
                    , feignClientConfig);
            logger.info("应用功能包物料已拉取");
            // 2.保存图表和hurdle信息
            this.save(restResponse.getData());
        } else {
            save(messageDto.getContent());
        }
    }

    /**
     * Each call yields a new distributed id from IdGenrator.
     */
    public Long getId() {
        return IdGenrator.getDistributedId();
    }

    /**
     * Charts are saved before hurdles; a null payload stores nothing.
     */
    private void save(ChartAndHurdleRespDto chartAndHurdleRespDto) {
        if (chartAndHurdleRespDto == null) {
            return;
        }
        // 图表保存
        this.saveCharts(chartAndHurdleRespDto.getChartDtoList());
        // hurdle和hurdleInfo保存
        this.saveHurdles(chartAndHurdleRespDto.getHurdleDtoList());

    }

    private void saveCharts(List<ChartDto> chartDtoList) {
        // A null or empty list is a no-op.
        if(chartDtoList == null || chartDtoList.isEmpty()) {
            return;
        }
        for (ChartDto chartDto : chartDtoList) {
            // The chart code is the match key; an existing row gets every same-named DTO property
            // copied over it, nulls included, before the update.
            ChartEo chartEo = this.chartDas.queryByCode(chartDto.getCode());
            if (chartEo == null) {
                chartEo = new ChartEo();
                org.springframework.beans.BeanUtils.copyProperties(chartDto, chartEo);
                this.chartDas.insert(chartEo);
            } else {
                org.springframework.beans.BeanUtils.copyProperties(chartDto, chartEo);
                this.chartDas.update(chartEo);
            }
        }
    }

    private void saveHurdles(List<HurdleDto> hurdleDtos) {
        if(hurdleDtos == null || hurdleDtos.isEmpty()) {
            return;
        }
        for (HurdleDto hurdleDto : hurdleDtos) {
            // Hurdles follow the same code-keyed insert-or-update rule as charts.
            HurdleEo hurdleEo = this.hurdleDas.queryByCode(hurdleDto.getCode());
            if (hurdleEo == null) {
                hurdleEo = new HurdleEo();
                org.springframework.beans.BeanUtils.copyProperties(hurdleDto, hurdleEo);
                this.hurdleDas.insert(hurdleEo);
            } else {
                org.springframework.beans.BeanUtils.copyProperties(hurdleDto, hurdleEo);
                this.hurdleDas.update(hurdleEo);
            }

            List<HurdleInfoDto> hurdleInfoDtoList = hurdleDto.getHurdleInfoDtoList();
            // Info rows for this code are always deleted first, so a hurdle arriving with a null
            // or empty info list ends up with none.
            this.hurdleInfoDas.deleteByHurdleCode(hurdleDto.getCode());
            if (hurdleInfoDtoList != null && !hurdleInfoDtoList.isEmpty()) {
                this.insertHurdleInfo(hurdleInfoDtoList);
            }
        }

    }

    /**
     * Copies same-named properties from each DTO into a new entity and inserts all of them in one
     * batch; the list must be non-null because its size is read first.
     */
    public void insertHurdleInfo(List<HurdleInfoDto> hurdleInfoDtoList) {
        List<HurdleInfoEo> list = new ArrayList<>(hurdleInfoDtoList.size());
        for (HurdleInfoDto hurdleInfoDto : hurdleInfoDtoList) {
            HurdleInfoEo eo = new HurdleInfoEo();
            org.springframework.beans.BeanUtils.copyProperties(hurdleInfoDto, eo);
            list.add(eo);
        }
        this.hurdleInfoDas.insertBatch(list);
    }

}
