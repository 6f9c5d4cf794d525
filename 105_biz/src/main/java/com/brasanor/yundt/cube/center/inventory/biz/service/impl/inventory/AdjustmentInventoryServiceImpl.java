/*
 * Creates, updates, logically deletes, pages, counts and looks up adjustment orders (调整单) along
 * with their detail lines and audit records. Paging and status counting share one private helper
 * that turns a JSON filter into a query wrapper. Each page row is enriched with warehouse names
 * from the transfer order whose number equals the row's relevance number, and with the sum of its
 * detail change quantities. Lookup by number assembles the header, related notice orders from a
 * strategy-selected query service, the detail lines and the audit records.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.CsBasicsOrderStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.ICsBasicsOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IAdjustmentInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.AdjustmentInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.AdjustmentInventoryDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryAuditEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.AdjustmentInventoryAuditMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.AdjustmentInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.adjustmentInventoryStatusCountRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderRelOrderInfoRespDto;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 调整单 服务实现类
 * </p>
 *
 */
@Service
public class AdjustmentInventoryServiceImpl implements IAdjustmentInventoryService {

    private static final Logger log = LoggerFactory.getLogger(AdjustmentInventoryServiceImpl.class);
    
    @Resource
    private AdjustmentInventoryDas adjustmentInventoryDas;
    @Resource
    private AdjustmentInventoryDetailDas adjustmentInventoryDetailDas;
    @Resource
    private CsTransferOrderDas csTransferOrderDas;
    /**
     * Supplies the user name, tenant ID and instance ID that addAdjustmentInventory stamps on each
     * new header.
     */
    @Resource
    private IContext context;

    @Resource
    private AdjustmentInventoryMapper adjustmentInventoryMapper;
    @Resource
    private AdjustmentInventoryAuditMapper adjustmentInventoryAuditMapper;

    @Override
    public Long addAdjustmentInventory(AdjustmentInventoryReqDto addReqDto) {

        // dto数据转换为eo数据
        AdjustmentInventoryEo adjustmentInventoryEo = new AdjustmentInventoryEo();
        // The extra "id" argument is passed to the copy; the method later returns the id read back
        // from the EO after the insert.
        DtoHelper.dto2Eo(addReqDto, adjustmentInventoryEo, "id");

        // When the context has no user, tenant or instance, -1 or "-1" is stored instead. Creator
        // and updater get the same name, and both times are set at creation.
        adjustmentInventoryEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
        adjustmentInventoryEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId().longValue());
        adjustmentInventoryEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId().longValue());
        adjustmentInventoryEo.setCreateTime(new Date());
        adjustmentInventoryEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        adjustmentInventoryEo.setUpdateTime(new Date());

        // The insert must fill the EO's key, because the return value is read from the same object
        // afterwards.
        this.adjustmentInventoryDas.insert(adjustmentInventoryEo);
        // 新增保存后，返回当前实体ID
        return adjustmentInventoryEo.getId();

    }

    @Override
    public void modifyAdjustmentInventory(AdjustmentInventoryReqDto modifyReqDto) {
        // dto数据转换为eo数据
        AdjustmentInventoryEo adjustmentInventoryEo = new AdjustmentInventoryEo();
        // Unlike the add path, no update person or time is set here, so only what the request DTO
        // carries reaches updateSelective; the copy keeps the request id, which identifies the
        // row.
        DtoHelper.dto2Eo(modifyReqDto, adjustmentInventoryEo);

        this.adjustmentInventoryDas.updateSelective(adjustmentInventoryEo);
    }

    /**
     * 批量删除
     *
     * @param ids
     * @param instanceId
     */
    @Override
    @Transactional(rollbackFor = { Exception.class })
    public void removeAdjustmentInventory(String ids, Long instanceId) {
        // 切割id
        String[] removeIds = ids.split(",");
        // Ids are split on commas. "3,5," deletes 3 and 5 because Java drops trailing empty
        // segments. "3,,5" yields an empty segment, and Long.valueOf then throws
        // NumberFormatException; the rollbackFor Exception rule undoes the delete of 3 already
        // done in this transaction.
        for (String id : removeIds) {
            this.adjustmentInventoryDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public AdjustmentInventoryRespDto queryById(Long id) {
        AdjustmentInventoryEo adjustmentInventoryEo = this.adjustmentInventoryDas.selectByPrimaryKey(id);
        AdjustmentInventoryRespDto adjustmentInventoryRespDto = new AdjustmentInventoryRespDto();
        DtoHelper.eo2Dto(adjustmentInventoryEo, adjustmentInventoryRespDto);
        // Details are found with a probe entity whose only set field is the header's adjustment
        // number, so the link is by number alone and not by header id.
        AdjustmentInventoryDetailEo adjustmentInventoryDetailEo = new AdjustmentInventoryDetailEo();
        adjustmentInventoryDetailEo.setAdjustmentNo(adjustmentInventoryRespDto.getAdjustmentNo());
        List<AdjustmentInventoryDetailEo> adjustmentInventoryDetailEoList = adjustmentInventoryDetailDas.select(adjustmentInventoryDetailEo);
        List<AdjustmentInventoryDetailRespDto> adjustmentInventoryDetailRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(adjustmentInventoryDetailEoList, adjustmentInventoryDetailRespDtoList, AdjustmentInventoryDetailRespDto.class);
        adjustmentInventoryRespDto.setDetailRespDtoList(adjustmentInventoryDetailRespDtoList);
        return adjustmentInventoryRespDto;
    }

    @Override
    public PageInfo<AdjustmentInventoryRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The wrapper is built before startPage because PageHelper applies paging to the next
        // query run on this thread. The list call must therefore follow startPage directly, so
        // only the header query is paged.
        QueryWrapper<AdjustmentInventoryEo> wrapper = getAdjustmentInventoryEoQueryWrapper(filter);
        PageHelper.startPage(pageNum, pageSize);
        List<AdjustmentInventoryEo> eoList = adjustmentInventoryDas.list(wrapper);
        if (CollectionUtils.isEmpty(eoList)) {
            // An empty page returns a fresh PageInfo with default totals, and the detail and
            // transfer order lookups are skipped.
            return new PageInfo<>();
        }
        //获取明细列表
        List<String> adjustmentNoList = eoList.stream().map(AdjustmentInventoryEo::getAdjustmentNo).distinct().collect(Collectors.toList());
        // One query loads every non-deleted detail for all distinct adjustment numbers on the
        // page, and these are then grouped by number. This replaces one detail query per row.
        Wrapper<AdjustmentInventoryDetailEo> detailWrapper = Wrappers.lambdaQuery(AdjustmentInventoryDetailEo.class).in(AdjustmentInventoryDetailEo::getAdjustmentNo,adjustmentNoList)
                .eq(BaseEo::getDr, YesNoHelper.NO);
        List<AdjustmentInventoryDetailEo> adjustmentInventoryDetailEos = adjustmentInventoryDetailDas.getMapper().selectList(detailWrapper);
        Map<String, List<AdjustmentInventoryDetailEo>> detailMap = adjustmentInventoryDetailEos.stream()
                .collect(Collectors.groupingBy(AdjustmentInventoryDetailEo::getAdjustmentNo));
        List<String> relevanceNos = eoList.stream().map(AdjustmentInventoryEo::getRelevanceNo).collect(Collectors.toList());
        // Transfer orders are matched on transfer_order_no against the page's relevance numbers,
        // which may repeat.
        ExtQueryChainWrapper<CsTransferOrderEo> csTransferOrderWrapper = csTransferOrderDas.filter();
        List<CsTransferOrderEo> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(relevanceNos)) {
            list = csTransferOrderWrapper.in("transfer_order_no", relevanceNos).list();
        }
        // If two transfer orders share a number, the merge function keeps the later one instead of
        // letting toMap throw IllegalStateException.
        Map<String, CsTransferOrderEo> map = list.stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo, e -> e, (oldValue, newValue) -> newValue));
        // The PageInfo is built from the paged list so it picks up the page totals. These totals
        // are copied onto the DTO page except list and navigatepageNums, and the list is then
        // replaced with the converted DTOs.
        PageInfo<AdjustmentInventoryEo> eoPageInfo = new PageInfo<>(eoList);
        PageInfo<AdjustmentInventoryRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<AdjustmentInventoryRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, AdjustmentInventoryRespDto.class);
        // Rows with no matching transfer order keep their warehouse names unchanged. totalQuantity
        // sums the change quantities, so details of 5, -2 and 3 give 6, and a row with no details
        // gets 0.
        dtoList.forEach(e -> {
            CsTransferOrderEo csTransferOrderEo = map.get(e.getRelevanceNo());
            if (null != csTransferOrderEo) {
                e.setInLogicWarehouseName(csTransferOrderEo.getInLogicWarehouseName());
                e.setOutLogicWarehouseName(csTransferOrderEo.getOutLogicWarehouseName());
            }
            List<AdjustmentInventoryDetailEo> detailEos = detailMap.get(e.getAdjustmentNo());
            BigDecimal totalQuantity = BigDecimal.ZERO;
            if (CollectionUtils.isNotEmpty(detailEos)) {
                for (AdjustmentInventoryDetailEo detailEo : detailEos) {
                    totalQuantity = BigDecimalUtils.add(totalQuantity,detailEo.getChangeQuantity());
                }
            }
            e.setTotalQuantity(totalQuantity);
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public adjustmentInventoryStatusCountRespDto adjustmentInventoryStatusCount(String filter) {
        adjustmentInventoryStatusCountRespDto dto = new adjustmentInventoryStatusCountRespDto();
        // Four separate wrappers are needed because eq appends a condition to the wrapper it is
        // called on. Reusing one wrapper would stack the status conditions on top of each other.
        QueryWrapper<AdjustmentInventoryEo> totalWrapper = getAdjustmentInventoryEoQueryWrapper(filter);
        QueryWrapper<AdjustmentInventoryEo> waitAuditWrapper = getAdjustmentInventoryEoQueryWrapper(filter);
        QueryWrapper<AdjustmentInventoryEo> cancelWrapper = getAdjustmentInventoryEoQueryWrapper(filter);
        QueryWrapper<AdjustmentInventoryEo> auditFailedWrapper = getAdjustmentInventoryEoQueryWrapper(filter);
        // The total must be counted before the "completed" condition is added to the same wrapper
        // on the next line. If the filter itself sets a status of "cancel", the completed count
        // ANDs "cancel" with "completed" and returns 0.
        dto.setTotal(adjustmentInventoryDas.count(totalWrapper));
        dto.setCompleted(adjustmentInventoryDas.count(totalWrapper.eq("adjustment_status", "completed")));
        dto.setWaitAudit(adjustmentInventoryDas.count(waitAuditWrapper.eq("adjustment_status", "wait_audit")));
        dto.setCancel(adjustmentInventoryDas.count(cancelWrapper.eq("adjustment_status", "cancel")));
        dto.setAuditFailed(adjustmentInventoryDas.count(auditFailedWrapper.eq("adjustment_status", "audit_failed")));
        return dto;
    }

    // filter转换
    private QueryWrapper<AdjustmentInventoryEo> getAdjustmentInventoryEoQueryWrapper(String filter) {
        // A filter that parses to null is replaced by an empty request, so only the dr and
        // ordering clauses apply.
        AdjustmentInventoryReqDto adjustmentInventoryReqDto = JSON.parseObject(filter, AdjustmentInventoryReqDto.class);
        if (adjustmentInventoryReqDto == null) {
            adjustmentInventoryReqDto = new AdjustmentInventoryReqDto();
        }
        QueryWrapper<AdjustmentInventoryEo> wrapper = new QueryWrapper<>();

        if (ObjectUtil.isNotEmpty(adjustmentInventoryReqDto) && StringUtils.isNotEmpty(adjustmentInventoryReqDto.getAdjustmentNo())) {
            // Full-width commas are normalised first. "A001，A002" becomes ["A001","A002"] and is
            // moved into the list used for an IN clause, replacing any list the request carried. A
            // single number stays in place for the fuzzy match below.
            List<String> adjustmentNos = Arrays.asList((adjustmentInventoryReqDto.getAdjustmentNo().replace("，", ",").split(",")));
            if (adjustmentNos.size() > 1) {
                adjustmentInventoryReqDto.setAdjustmentNoList(adjustmentNos);
                adjustmentInventoryReqDto.setAdjustmentNo(null);
            }
        }
        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getAdjustmentNo())) {
            // MyBatis-Plus like wraps the value in %, so "A00" matches any adjustment number that
            // contains it.
            wrapper.like("adjustment_no", adjustmentInventoryReqDto.getAdjustmentNo());
        }

        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getExternalOrderNo())) {
            wrapper.like("external_order_no", adjustmentInventoryReqDto.getExternalOrderNo());
        }

        if (CollectionUtils.isNotEmpty(adjustmentInventoryReqDto.getAdjustmentNoList())) {
            // The single-number like and this IN never combine, because a split into more than one
            // value clears the single number.
            wrapper.in("adjustment_no", adjustmentInventoryReqDto.getAdjustmentNoList());
        }

        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getWarehouseCode())) {
            wrapper.like("warehouse_code", adjustmentInventoryReqDto.getWarehouseCode());
        }
        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getWarehouseName())) {
            wrapper.like("warehouse_name", adjustmentInventoryReqDto.getWarehouseName());
        }
        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getAdjustmentStatus())) {
            wrapper.eq("adjustment_status", adjustmentInventoryReqDto.getAdjustmentStatus());
        }
        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getAdjustmentType())) {
            wrapper.eq("adjustment_type", adjustmentInventoryReqDto.getAdjustmentType());
        }
        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getBusinessType())) {
            wrapper.eq("business_type", adjustmentInventoryReqDto.getBusinessType());
        }
        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getPreOrderNo())) {
            wrapper.eq("pre_order_no", adjustmentInventoryReqDto.getPreOrderNo());
        }
        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getRelevanceNo())) {
            wrapper.eq("relevance_no", adjustmentInventoryReqDto.getRelevanceNo());
        }
        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getWarehouseClassify())) {
            wrapper.eq("warehouse_classify", adjustmentInventoryReqDto.getWarehouseClassify());
        }
        if (StringUtils.isNotBlank(adjustmentInventoryReqDto.getSourceType())) {
            wrapper.eq("source_type", adjustmentInventoryReqDto.getSourceType());
        }
        if (CollectionUtils.isNotEmpty(adjustmentInventoryReqDto.getSourceTypeList())) {
            wrapper.in("source_type", adjustmentInventoryReqDto.getSourceTypeList());
        }
        // Both time bounds are exclusive, so a row created exactly at startTime or endTime is left
        // out.
        if (null != adjustmentInventoryReqDto.getStartTime()) {
            wrapper.gt("create_time", adjustmentInventoryReqDto.getStartTime());
        }
        if (null != adjustmentInventoryReqDto.getEndTime()) {
            wrapper.lt("create_time", adjustmentInventoryReqDto.getEndTime());
        }


        // dr = 0 keeps only rows that are not logically deleted, and newest rows come first, which
        // also fixes the order PageHelper pages over.
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("create_time");

        return wrapper;
    }

    /**
     * 根据调整单号查询详情
     *
     * @param adjustmentNo ：调整单号
     * @return
     */
    @Override
    public AdjustmentInventoryRespDto queryByAdjustmentNo(String adjustmentNo) {
        log.info("根据库存调整单号查询详情：{}", adjustmentNo);

        // A blank number is rejected here before any query runs.
        AssertUtil.isTrue(StringUtils.isNotBlank(adjustmentNo), "单号不能为空");

        AdjustmentInventoryRespDto respDto = new AdjustmentInventoryRespDto();

        QueryWrapper<AdjustmentInventoryEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("adjustment_no", adjustmentNo);
        queryWrapper.eq("dr", 0);
        // Only non-deleted headers match. If several share the number, only the first returned is
        // used for the rest of the method.
        List<AdjustmentInventoryEo> eos = adjustmentInventoryMapper.selectList(queryWrapper);
        if (CollectionUtils.isEmpty(eos)) {
            // An unknown number yields an empty DTO rather than null.
            return respDto;
        }
        CubeBeanUtils.copyProperties(respDto, eos.get(0));
        //通知单
        String relevanceNo = eos.get(0).getPreOrderNo();
        // The "inOutNoticeOrder" key selects the notice-order query service. Related orders are
        // looked up by the header's pre-order number first. If that number is blank or finds
        // nothing, the lookup falls back to the adjustment number itself.
        ICsBasicsOrderQueryService basicsOrderQueryService = CsBasicsOrderStrategyUtils.getBasicsOrderQueryService("inOutNoticeOrder");

        List<CsBasisOrderRelOrderInfoRespDto> basicsOrderRespDtoList = Lists.newArrayList();
        if (StringUtils.isNotBlank(relevanceNo)) {
            basicsOrderRespDtoList = basicsOrderQueryService.queryAllByRelevanceNo(relevanceNo);
        }
        if (CollectionUtils.isEmpty(basicsOrderRespDtoList)) {
            basicsOrderRespDtoList = basicsOrderQueryService.queryAllByRelevanceNo(adjustmentNo);
        }
        respDto.setRelOrderInfoList(basicsOrderRespDtoList);

        log.info("调整单明细查询");
        AdjustmentInventoryDetailEo detailEoParam = new AdjustmentInventoryDetailEo();
        detailEoParam.setAdjustmentNo(eos.get(0).getAdjustmentNo());
        // Unlike queryById, details are matched on both adjustment number and header id here.
        detailEoParam.setAdjustmentId(eos.get(0).getId());
        // When no details exist, detailRespDtoList stays unset rather than empty.
        List<AdjustmentInventoryDetailEo> select = adjustmentInventoryDetailDas.select(detailEoParam);
        if (CollectionUtils.isNotEmpty(select)) {
            List<AdjustmentInventoryDetailRespDto> detailRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(select, detailRespDtoList, AdjustmentInventoryDetailRespDto.class);
            respDto.setDetailRespDtoList(detailRespDtoList);
        }

        //按创建时间倒序，第一条是最新的审核记录
        QueryWrapper<AdjustmentInventoryAuditEo> auditQueryWrapper = new QueryWrapper<>();
        auditQueryWrapper.eq("adjustment_no", adjustmentNo);
        auditQueryWrapper.eq("dr", 0);
        auditQueryWrapper.orderByDesc("create_time");
        List<AdjustmentInventoryAuditEo> adjustmentInventoryAuditEos = adjustmentInventoryAuditMapper.selectList(auditQueryWrapper);
        // When no audit records exist, auditList is left unset. Otherwise its first entry is the
        // latest audit.
        if(CollectionUtils.isNotEmpty(adjustmentInventoryAuditEos)) {
            List<AdjustmentInventoryAuditRespDto> auditRespDtos = new ArrayList<>();
            CubeBeanUtils.copyCollection(auditRespDtos, adjustmentInventoryAuditEos, AdjustmentInventoryAuditRespDto .class);
            respDto.setAuditList(auditRespDtos);
        }

        return respDto;
    }

}
