/*
 * Manages reconciliation tasks: plain create, update, fetch and paged listing of the task table,
 * plus two flows that feed OrderCompareDiffTask.compareDiffProcess. The manual Excel import parses
 * rows into reconciliation order records and gives them channel codes taken from active, enabled
 * channels. It stores those rows, collects source order numbers of diff rows with status MORE, and
 * loads comparison orders for those channels before comparing. The planned-task re-fetch reads a
 * day from the task name and compares that day's orders against an empty record list. Removal is
 * limited to manual-import tasks whose result text shows no matched entries, and it also deletes
 * that task's diff rows.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.constants.CompareDiffStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReconciliationOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.TaskTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationExcelDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReconciliationTaskRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.scheduler.task.OrderCompareDiffTask;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IReconciliationTaskService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.ExcelParseObjectUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.ChannelDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderCompareDiffDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReconciliationOrderRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReconciliationTaskDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderCompareDiffEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReconciliationOrderRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReconciliationTaskEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderCompareDiffEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdReconciliationOrderRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderCompareVo;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 对账任务表服务实现类
 * </p>
 *
 * @description 对账任务表 服务实现
 */
@Service
public class ReconciliationTaskServiceImpl implements IReconciliationTaskService {

    private static Logger logger = LoggerFactory.getLogger(ReconciliationTaskServiceImpl.class);


    @Resource
    private ReconciliationTaskDas reconciliationTaskDas;

    @Resource
    private ReconciliationOrderRecordDas reconciliationOrderRecordDas;

    @Resource
    private OrderCompareDiffDas orderCompareDiffDas;

    @Resource
    private OrderDas orderDas;

    @Resource
    private ChannelDas channelDas;

    @Resource
    private OrderCompareDiffTask orderCompareDiffTask;

    @Resource
    private IOrderService orderService;

    /**
     * SpEL splits the property on commas, so the default yields the list TB, TM, JD. Both the
     * import and getChannelMap keep only channels whose code is in this list.
     */
    @Value("#{${order.compare.diff.enableChannel: 'TB,TM,JD'}.split(',')}")
    private List<String> enableChannels;


    /**
     * Copies the request fields into a new entity and inserts it. The id returned is read from the
     * entity after the insert.
     */
    @Override
    public Long addReconciliationTask(ReconciliationTaskReqDto addReqDto) {
        ReconciliationTaskEo reconciliationTaskEo = new ReconciliationTaskEo();
        DtoHelper.dto2Eo(addReqDto, reconciliationTaskEo);
        reconciliationTaskDas.insert(reconciliationTaskEo);
        return reconciliationTaskEo.getId();
    }

    /**
     * The id and fields come only from the request DTO, and the write goes through
     * updateSelective.
     */
    @Override
    public void modifyReconciliationTask(ReconciliationTaskReqDto modifyReqDto) {
        ReconciliationTaskEo reconciliationTaskEo = new ReconciliationTaskEo();
        DtoHelper.dto2Eo(modifyReqDto, reconciliationTaskEo);
        reconciliationTaskDas.updateSelective(reconciliationTaskEo);
    }

    /**
     * Runs in one transaction, so the logical task delete and the diff-row delete roll back
     * together on any exception.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeReconciliationTask(Long id) {
        Assert.isTrue(null != id, "id不能为空");
        ReconciliationTaskEo reconciliationTaskEo = reconciliationTaskDas.selectByPrimaryKey(id);
        Assert.isTrue(null != reconciliationTaskEo, "无效id");
        // Only MANUAL_IMPORT tasks may be removed; any other task type is rejected before anything
        // is read from the result text.
        if(!TaskTypeEnum.MANUAL_IMPORT.getCode().equals(reconciliationTaskEo.getTaskType())){
            throw new BizException("非手动导入类型不能删除");
        }
        String reconciliationResult = reconciliationTaskEo.getReconciliationResult();
        // Pulls the matched count out of the result text, from 7 characters after the first "对平"
        // up to one character before the first "差". For example, "对平" at index 0 and "差" at index
        // 12 gives substring(7, 11), trimmed. Empty text, or text without "对平", counts as "0".
        String num = StringUtils.isNotEmpty(reconciliationResult) ? reconciliationResult.contains("对平") ? reconciliationResult.substring(reconciliationResult.indexOf("对平") + 7, reconciliationResult.indexOf("差") - 1).trim() : "0" : "0";
        // Deletion goes ahead only when the extracted text equals the string form of
        // YesNoEnum.NO's value; any other text is rejected.
        if(!YesNoEnum.NO.getValue().toString().equals(num)){
            throw new BizException("存在对平数据,不允许删除");
        }
        reconciliationTaskDas.logicDeleteById(id);
        // The example entity sets only the task id, so the delete targets the diff rows recorded
        // for this task.
        OrderCompareDiffEo diffEo = new OrderCompareDiffEo();
        diffEo.setReconciliationTaskId(reconciliationTaskEo.getId());
        orderCompareDiffDas.delete(diffEo);

    }

    @Override
    public ReconciliationTaskRespDto queryById(Long id) {
        ReconciliationTaskEo reconciliationTaskEo = reconciliationTaskDas.selectByPrimaryKey(id);
        ReconciliationTaskRespDto reconciliationTaskRespDto = new ReconciliationTaskRespDto();
        DtoHelper.eo2Dto(reconciliationTaskEo, reconciliationTaskRespDto);
        return reconciliationTaskRespDto;
    }

    /**
     * Each filter is added only when its field is present. The update_time range includes both
     * ends, and results come newest first by update_time.
     */
    @Override
    public PageInfo<ReconciliationTaskRespDto> queryByPage(ReconciliationTaskQueryReqDto dto, Integer pageNum, Integer pageSize) {
        ReconciliationTaskEo reconciliationTaskEo = new ReconciliationTaskEo();
        DtoHelper.dto2Eo(dto, reconciliationTaskEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (dto.getChannelCode() != null && StringUtils.isNotBlank(String.valueOf(dto.getChannelCode()))) {
            sqlFilters.add(SqlFilter.eq("channel_code", dto.getChannelCode()));
        }
        if (dto.getTaskType() != null && StringUtils.isNotBlank(String.valueOf(dto.getTaskType()))) {
            sqlFilters.add(SqlFilter.eq("task_type", dto.getTaskType()));
        }
        if (dto.getStartTime() != null) {
            sqlFilters.add(SqlFilter.ge("update_time", dto.getStartTime()));
        }
        if (dto.getEndTime() != null) {
            sqlFilters.add(SqlFilter.le("update_time", dto.getEndTime()));
        }
        reconciliationTaskEo.setSqlFilters(sqlFilters);
        reconciliationTaskEo.setOrderByDesc("update_time");
        PageInfo<ReconciliationTaskEo> eoPageInfo = reconciliationTaskDas.selectPage(reconciliationTaskEo, pageNum, pageSize);
        PageInfo<ReconciliationTaskRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata but skips list and navigatepageNums; the list is then rebuilt
        // from converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ReconciliationTaskRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ReconciliationTaskRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Any exception, including the BizExceptions thrown inside, is rethrown as a BizException with
     * a suffix appended to the message. Because rollback covers Exception, this also undoes the
     * batch insert of imported rows.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void addReconciliationByExcelImportExcel(String filePath) {
        logger.info("导入excel数据文件路径为:{}",filePath);
        try {
            List<ReconciliationExcelDto> list = ExcelParseObjectUtil.parseImportFile(filePath, ReconciliationExcelDto.class);
            if(CollectionUtils.isEmpty(list)){
                throw new BizException("导入的数据为空");
            }
            logger.info("导入excel数据为:{}",JSON.toJSONString(list));
            List<ReconciliationOrderRecordEo> eoList = BeanUtil.copyList(list, ReconciliationOrderRecordEo.class);
            if(CollectionUtils.isNotEmpty(eoList)){

                // Looks up active channels by the distinct channel names found in the imported
                // rows.
                List<String> channelNames = eoList.stream().map(StdReconciliationOrderRecordEo::getChannelName).distinct().collect(Collectors.toList());
                List<ChannelEo> channelEos = channelDas.select(SqlFilterBuilder.create(ChannelEo.class)
                    .eq("status", YesNoEnum.YES.getValue())
                    .in("name", (Object) channelNames)
                    .eo());
                // The second check reassigns channelEos to only the enabled-code channels, and
                // that filtered list is used for the rest of the method. It fails if no channel
                // matched, or if none of the matches is enabled.
                if(CollectionUtils.isEmpty(channelEos)||CollectionUtils.isEmpty(channelEos=channelEos.stream().filter(o -> enableChannels.contains(o.getCode())).collect(Collectors.toList()))){
                    throw new BizException("无可用渠道");
                }
                // Maps each code to its channel names joined by commas. If two channels named A
                // and B share a code, the value is "A,B", and a row named A would then match no
                // key.
                Map<String,String> channelMap = channelEos.stream().collect(Collectors.groupingBy(StdChannelEo::getCode, Collectors.mapping(StdChannelEo::getName , Collectors.joining(","))));
                // A row takes the code whose name string equals its channel name; a row with no
                // match keeps whatever code was copied from the Excel DTO.
                eoList.forEach(o -> {
                    channelMap.forEach((k,v) ->{
                        String name = channelMap.get(k);
                        if(name.equals(o.getChannelName())){
                            o.setChannelCode(k);
                        }
                    });
                    // Actual price takes precedence: PAY if it is set, otherwise PAID if the paid
                    // price is set, otherwise the copied order type is kept.
                    if(o.getChannelActualPrice()!=null){
                        o.setOrderType(ReconciliationOrderTypeEnum.PAY.getCode());
                    }else if(o.getChannelPaidPrice()!=null){
                        o.setOrderType(ReconciliationOrderTypeEnum.PAID.getCode());
                    }
                });

                // The rows are persisted before the comparison and are also passed to it in
                // memory.
                reconciliationOrderRecordDas.insertBatch(eoList);
                List<String> repetitions = null;
                List<OrderCompareDiffEo> compareDiffEos;
                // Collects source order numbers of every MORE-status diff row, with no channel or
                // date limit; repetitions stays null when there are none.
                if(!CollectionUtils.isEmpty(compareDiffEos=orderCompareDiffDas.select(SqlFilterBuilder.create(OrderCompareDiffEo.class)
                    .eq("status",CompareDiffStatusEnum.MORE.getCode())
                    .eo()))){
                    repetitions = compareDiffEos.stream().map(StdOrderCompareDiffEo::getSourceOrderNo).collect(Collectors.toList());
                }
                OrderCompareQueryReqDto dto = new OrderCompareQueryReqDto();
                // Comparison orders are restricted only by the distinct codes of the usable
                // channels.
                dto.setChannelCodes(channelEos.stream().map(StdChannelEo::getCode).distinct().collect(Collectors.toList()));
                List<OrderCompareVo> orderCompares = orderService.selectCompareVos(dto);
                // The tuple carries the MANUAL_IMPORT task type with a null second element.
                orderCompareDiffTask.compareDiffProcess(channelMap,orderCompares,eoList,repetitions, new TwoTuple(TaskTypeEnum.MANUAL_IMPORT.getCode(), null));
            }
        } catch (Exception e) {
            throw new BizException(e.getMessage()+"导入excel新增数据失败");
        }
    }

    @Override
    public void recaptureReconciliationById(Long id) {
        Assert.isTrue(null != id, "id不能为空");
        ReconciliationTaskEo reconciliationTaskEo = reconciliationTaskDas.selectByPrimaryKey(id);
        Assert.isTrue(null != reconciliationTaskEo, "无效id");
        // Only PLAN_IMPORT tasks can have their bill fetched again.
        if(!TaskTypeEnum.PLAN_IMPORT.getCode().equals(reconciliationTaskEo.getTaskType())){
            throw new BizException("非计划任务导入类型不能重新获取账单");
        }
        String name = reconciliationTaskEo.getName();
        int length = StringUtils.length(name);
        // The date text is everything after the first "对账", trimmed. For example, "月度对账 abc" has
        // "对账" at index 2, so substring(4) gives " abc", which trims to "abc". A name that is
        // empty or lacks "对账" yields null.
        String date = StringUtils.isNotEmpty(name) ? name.contains("对账") ? name.substring(name.indexOf("对账")+2,length).trim() : null : null;
        if(date==null){
            throw new BizException("对账任务名称不能为空");
        }
        // Hutool parses the text into a date, and the window runs from that value to the end of
        // the same day.
        Date startDate = Convert.toDate(date);
        Date endDate = DateUtil.getDayEnd(startDate);
        // The channel map is null when the task has no channel code.
        Map<String,String> channelMap = getChannelMap(reconciliationTaskEo.getChannelCode());
        List<String> repetitions = null;
        List<OrderCompareDiffEo> compareDiffEos;
        // Unlike the import, repetitions here are limited to MORE-status diffs whose pay_time
        // falls inside the one-day window.
        if(!CollectionUtils.isEmpty(compareDiffEos=orderCompareDiffDas.select(SqlFilterBuilder.create(OrderCompareDiffEo.class)
            .ge("pay_time",startDate)
            .le("pay_time",endDate)
            .eq("status",CompareDiffStatusEnum.MORE.getCode())
            .eo()))){
            repetitions = compareDiffEos.stream().map(StdOrderCompareDiffEo::getSourceOrderNo).collect(Collectors.toList());
        }

        // Orders are selected by time window only; no channel codes are set on the query.
        OrderCompareQueryReqDto dto = new OrderCompareQueryReqDto();
        dto.setStartTime(startDate);
        dto.setEndTime(endDate);
        List<OrderCompareVo> orderCompares = orderService.selectCompareVos(dto);
        // No imported records exist for planned tasks, so an empty list is passed to the
        // comparison.
        List<ReconciliationOrderRecordEo> reconciliationOrderRecordEos =  new ArrayList<>(10);
        orderCompareDiffTask.compareDiffProcess(channelMap, orderCompares, reconciliationOrderRecordEos, repetitions,
            new TwoTuple(TaskTypeEnum.PLAN_IMPORT.getCode(), null));
    }

    /**
     * Returns null for a blank code. Otherwise it applies the same active and enabled-code filter
     * as the import and fails if nothing is left, then maps each code to its comma-joined names.
     */
    private Map<String, String> getChannelMap(String channelCode) {
        if(StringUtils.isBlank(channelCode)){
            return null;
        }
        List<ChannelEo> channelEos = channelDas.select(SqlFilterBuilder.create(ChannelEo.class)
            .eq("status", YesNoEnum.YES.getValue())
            .eq("code",channelCode)
            .eo());
        if(CollectionUtils.isEmpty(channelEos)||CollectionUtils.isEmpty(channelEos=channelEos.stream().filter(o -> enableChannels.contains(o.getCode())).collect(Collectors.toList()))){
            throw new BizException("无可用渠道");
        }
        return channelEos.stream().collect(Collectors.groupingBy(StdChannelEo::getCode, Collectors.mapping(StdChannelEo::getName , Collectors.joining(","))));
    }
}
