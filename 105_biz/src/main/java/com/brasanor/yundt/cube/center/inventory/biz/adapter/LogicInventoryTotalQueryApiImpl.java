/*
 * Serves the read side of the logic-warehouse inventory totals API by forwarding each query to
 * ICsLogicInventoryTotalQueryService and wrapping the result in a RestResponse. The class is
 * abstract, so it runs through a concrete subclass that receives the injected query service and
 * MqService. Most methods pass data straight through, and queryMapByList regroups a list by
 * warehouse code. queryAndSendChangeLog is the one path that writes outward: it pulls totals
 * through fetchDataProcessService, turns each total into an inventory change log that starts from
 * zero, and publishes that log on the message queue.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryTotalQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.FetchDataProcessService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.LogicSupplyInventoryVo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 逻辑实物仓库存总帐 查询服务类
 * </p>
 *
 */
@Slf4j
public abstract class LogicInventoryTotalQueryApiImpl implements ICsLogicInventoryTotalQueryApi {

    /**
     * Shared by every query method here and by the fetch lambda below, which reads this field each
     * time it runs.
     */
    @Autowired
    protected ICsLogicInventoryTotalQueryService csLogicInventoryTotalQueryService;

    /**
     * Used only by queryAndSendChangeLog to publish the change logs it builds.
     */
    @Autowired
    MqService mqService;


    /**
     * Adapts the single-argument page query to FetchDataProcessService so processAll can obtain
     * totals for a request. The lambda reads csLogicInventoryTotalQueryService when it is called,
     * not when the field is set, so it still works even though this initializer runs before
     * injection.
     */
    private final FetchDataProcessService<CsInventoryTotalQueryReqDto, CsLogicInventoryTotalRespDto> fetchDataProcessService
            = (req) -> csLogicInventoryTotalQueryService.queryByLogicWarehouseCodePage(req);

    @Override
    public RestResponse<CsLogicInventoryTotalRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // Rejects null, zero and negative ids before the lookup, and a missing row gets its own
        // message instead of an empty body.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        CsLogicInventoryTotalEo eo = csLogicInventoryTotalQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsLogicInventoryTotalRespDto dto = new CsLogicInventoryTotalRespDto();
        // Converts the stored entity into the response type, so callers receive the DTO rather
        // than the entity.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryWarehouseInventory(CsLogicInventoryTotalBatchQueryDto batchQueryDto) {
        List<CsLogicInventoryTotalRespDto> list =  csLogicInventoryTotalQueryService.queryWarehouseInventory(batchQueryDto);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryByLogicWarehouseCodePage(CsInventoryTotalQueryReqDto csInventoryTotalQueryReqDto, Integer pageNum, Integer pageSize) {
        // Paging values go to the service unchanged; no defaults or bounds are applied here.
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryByLogicWarehouseCodePage(csInventoryTotalQueryReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryAvailableGtZeroByPage(
            CsLogicInventoryTotalQueryDto queryDto) {
        log.info("分页查询可用库存大于0参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryAvailableGtZeroByPage(queryDto));
    }


    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryByList(
            List<CsLogicInventoryTotalQueryDto> list) {
        log.info("根据集合查询参数：[{}]", LogUtils.buildLogContent(list));
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryByList(list));
    }

    @Override
    public RestResponse<Map<String, List<CsLogicInventoryTotalRespDto>>> queryMapByList(List<CsLogicInventoryTotalQueryDto> list) {
        log.info("根据集合查询map参数：[{}]", LogUtils.buildLogContent(list));
        List<CsLogicInventoryTotalRespDto> respDtoList = csLogicInventoryTotalQueryService.queryByList(list);
        // Groups rows by warehouse code and keeps the service's order inside each group. For
        // example, rows for W1, W2, W1 yield {W1:[first, third], W2:[second]}. A row with a null
        // warehouse code makes groupingBy throw a NullPointerException, and the order of the map's
        // keys is not defined.
        Map<String, List<CsLogicInventoryTotalRespDto>> map = respDtoList.stream().collect(Collectors.groupingBy(CsLogicInventoryTotalRespDto::getWarehouseCode));
        return new RestResponse<>(map);
    }

    @Override
    public RestResponse<Void> queryAndSendChangeLog(CsInventoryTotalQueryReqDto queryDto) {

        // processAll decides how the request is fetched. The callback receives each collection of
        // totals and emits one message for each record inside it.
        this.fetchDataProcessService.processAll(queryDto, (data) -> {
            data.forEach(logicInventory -> {
                // Spring's copyProperties first copies same-named properties from the total into
                // the log, so the explicit setters below override any copied id and counter
                // values.
                CsInventoryLogRespDto logInventory = new CsInventoryLogRespDto();
                BeanUtils.copyProperties(logicInventory, logInventory);
                // Gives each log a fresh MyBatis-Plus generated id instead of keeping the id
                // copied from the total row.
                logInventory.setId(IdWorker.getId());
                // For each of the eight counters the log treats the previous value as zero, so
                // after and change both equal the current total. For example, available 50 yields
                // before 0, after 50, change 50.
                logInventory.setBeforeActivityAllocate(BigDecimal.ZERO);
                logInventory.setAfterActivityAllocate(logicInventory.getActivityAllocate());
                logInventory.setChangeActivityAllocate(logicInventory.getActivityAllocate());
                logInventory.setBeforeAllocate(BigDecimal.ZERO);
                logInventory.setAfterAllocate(logicInventory.getAllocate());
                logInventory.setChangeAllocate(logicInventory.getAllocate());
                logInventory.setBeforeAvailable(BigDecimal.ZERO);
                logInventory.setAfterAvailable(logicInventory.getAvailable());
                logInventory.setChangeAvailable(logicInventory.getAvailable());
                logInventory.setBeforeBalance(BigDecimal.ZERO);
                logInventory.setAfterBalance(logicInventory.getBalance());
                logInventory.setChangeBalance(logicInventory.getBalance());
                logInventory.setBeforePreempt(BigDecimal.ZERO);
                logInventory.setAfterPreempt(logicInventory.getPreempt());
                logInventory.setChangePreempt(logicInventory.getPreempt());
                logInventory.setBeforeIntransit(BigDecimal.ZERO);
                logInventory.setAfterIntransit(logicInventory.getIntransit());
                logInventory.setChangeIntransit(logicInventory.getIntransit());
                logInventory.setBeforeTransfer(BigDecimal.ZERO);
                logInventory.setAfterTransfer(logicInventory.getTransfer());
                logInventory.setChangeTransfer(logicInventory.getTransfer());
                logInventory.setBeforeLockInventory(BigDecimal.ZERO);
                logInventory.setAfterLockInventory(logicInventory.getLockInventory());
                logInventory.setChangeLockInventory(logicInventory.getLockInventory());

                // 供应变化数量 = 总库存 - (占用 - 分配)
                BigDecimal otherChangePreempt = BigDecimalUtils.subtract(
                        logInventory.getChangePreempt(),
                        logInventory.getChangeAllocate());
                // Worked example: balance 100, preempt 30 and allocate 10 give otherChangePreempt
                // 30 - 10 = 20 and supplyChangeNum 100 - 20 = 80. Because every change field
                // equals the current value, the result is the current supply quantity.
                logInventory.setSupplyChangeNum(
                        BigDecimalUtils.subtract(logInventory.getChangeBalance(), otherChangePreempt));
                MessageVo messageVo = new MessageVo();
                // Each record is wrapped in a one-element list and sent as its own message, so N
                // totals produce N MQ sends rather than one batched payload.
                messageVo.setData(JSONObject.toJSONString(Lists.newArrayList(logInventory)));
                mqService.sendInventoryChange(messageVo);
            });
        });

        return RestResponse.VOID;
    }
    @Override
    public RestResponse<List<LogicSupplyInventoryVo>> queryLogicSupplyInventorys(List<String> warehouseCodes,List<String> cargoCodes) {
        // Both code lists are passed to the service as given; any filtering happens there.
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryLogicSupplyInventory(warehouseCodes, cargoCodes));
    }

    @Override
    public RestResponse<List<LogicSupplyInventoryVo>> queryLogicSupplyInventory(List<String> warehouseCodes) {
        // Reuses the two-list supply query and passes null for the cargo codes.
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryLogicSupplyInventory(warehouseCodes,null));
    }

    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryListByParam(CsLogicInventoryTotalQueryDto param) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryWarehouseInventoryPageInfo(CsInventoryPageQueryReqDto inventoryPageQueryReqDto) {
        return new RestResponse<>(csLogicInventoryTotalQueryService.queryWarehouseInventoryPageInfo(inventoryPageQueryReqDto));
    }

}
