/*
 * Reads virtual-warehouse inventory rows through the domain's query filter and maps each row into
 * a response DTO, filling cargo code and long code from the SKU code and cargo name from the SKU
 * name. Lookups run by id, by one cargo and warehouse pair, by a code list, and through paged or
 * unpaged filtered queries, while the summary is left to the domain. The filtered queries may
 * compare a caller-named column against min and max bounds, and that name must match an identifier
 * pattern first. initByLogicInventory turns each logic inventory total into a log record and
 * passes it to the calculation service.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualInventoryService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualInventoryDomain;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import com.ralrorix.dg.base.center.share.eo.VirtualInventoryEo;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 虚仓信息表查询
 *
 */

@Service("bizVirtualInventoryService")
public class VirtualInventoryServiceImpl implements IVirtualInventoryService {

    private static final Logger log = LoggerFactory.getLogger(VirtualInventoryServiceImpl.class);

    // 查询维度会作为列名拼入SQL，只允许普通标识符
    private static final Pattern SEARCH_DIMENSION_PATTERN = Pattern.compile("^[A-Za-z_][A-Za-z0-9_]*$");

    /**
     * Supplies both selectByPrimaryKey and the filter() query chains that every query method here
     * builds on.
     */
    @Autowired
    IVirtualInventoryDomain virtualInventoryDomain;

    /**
     * Used only by initByLogicInventory, which hands it the log records built from logic inventory
     * totals.
     */
    @Autowired
    ICalcInventoryService calcInventoryService;

    /**
     * Copies through DtoHelper.eo2Dto rather than BeanUtils, and, unlike the other lookups, does
     * not set cargo code, cargo name or long code from the SKU fields.
     */
    @Override
    public VirtualInventoryRespDto queryById(Long id) {
        VirtualInventoryEo virtualInventoryEo = virtualInventoryDomain.selectByPrimaryKey(id);
        VirtualInventoryRespDto virtualInventoryRespDto = new VirtualInventoryRespDto();
        //属性复制
        DtoHelper.eo2Dto(virtualInventoryEo, virtualInventoryRespDto);
        return virtualInventoryRespDto;
    }

    /**
     * Both codes must be non-null or AssertUtils rejects the call; an empty string still passes
     * and is used as an exact match value.
     */
    @Override
    public VirtualInventoryRespDto queryByCargoCode(String cargoCode, String warehouseCode) {
        AssertUtils.notNull(cargoCode, "货品编码不能为空");
        AssertUtils.notNull(warehouseCode, "仓库编码不能为空");
        List<VirtualInventoryEo> virtualInventoryEos = virtualInventoryDomain.filter().eq("sku_code", cargoCode).eq("warehouse_code", warehouseCode).list();
        VirtualInventoryRespDto virtualInventoryRespDto = new VirtualInventoryRespDto();
        // A miss returns null rather than an empty DTO, so callers must null-check.
        if (CollectionUtils.isEmpty(virtualInventoryEos)) {
            return null;
        }
        // The query sets no ordering, so if several rows share the SKU and warehouse, which one is
        // returned depends on the database.
        VirtualInventoryEo virtualInventoryEo = virtualInventoryEos.get(0);
        BeanUtils.copyProperties(virtualInventoryEo, virtualInventoryRespDto);
        virtualInventoryRespDto.setLongCode(virtualInventoryEo.getSkuCode());
        virtualInventoryRespDto.setCargoCode(virtualInventoryEo.getSkuCode());
        virtualInventoryRespDto.setCargoName(virtualInventoryEo.getSkuName());
        return virtualInventoryRespDto;
    }

    /**
     * Each condition is optional: an empty code list drops the SKU restriction and an empty
     * warehouse code drops the warehouse restriction, so with both empty every row is loaded.
     */
    @Override
    public List<VirtualInventoryRespDto> queryByCargoCodes(List<String> cargoCodes, String warehouseCode) {
        log.info("查询虚仓入参cargoCodes：{}，warehouseCode：{}", cargoCodes, warehouseCode);
        ExtQueryChainWrapper<VirtualInventoryEo> filter = virtualInventoryDomain.filter();
        if (CollectionUtils.isNotEmpty(cargoCodes)) {
            filter.in("sku_code", cargoCodes);
        }
        if (StringUtils.isNotEmpty(warehouseCode)) {
            filter.eq("warehouse_code", warehouseCode);
        }
        List<VirtualInventoryEo> virtualInventoryEos = filter.list();
        if (CollectionUtils.isEmpty(virtualInventoryEos)) {
            // An empty result gives a new mutable list, never null.
            return Lists.newArrayList();
        }
        // Serialises the whole result set into the log, so log size grows with the number of
        // matching rows.
        log.info("查询虚仓库存结果：{}", JSON.toJSONString(virtualInventoryEos));
        List<VirtualInventoryRespDto> virtualInventoryRespDtos = new ArrayList<>();
        for (VirtualInventoryEo virtualInventoryEo : virtualInventoryEos) {
            VirtualInventoryRespDto respDto = new VirtualInventoryRespDto();
            BeanUtils.copyProperties(virtualInventoryEo, respDto);
            respDto.setLongCode(virtualInventoryEo.getSkuCode());
            respDto.setCargoCode(virtualInventoryEo.getSkuCode());
            respDto.setCargoName(virtualInventoryEo.getSkuName());
            virtualInventoryRespDtos.add(respDto);
        }
        return virtualInventoryRespDtos;
    }

    @Override
    public PageInfo<VirtualInventoryRespDto> queryByPage(InventoryQueryReqDto queryReqDto) {
        // Each condition uses the boolean-first overload, which adds the clause only when the flag
        // is true, and all added clauses are ANDed. warehouseCodeEq is an exact match while
        // warehouseCode is a substring match on the same column, so both can apply at once.
        ExtQueryChainWrapper<VirtualInventoryEo> filter = virtualInventoryDomain.filter()
                .eq(StringUtils.isNotEmpty(queryReqDto.getWarehouseCodeEq()), "warehouse_code", queryReqDto.getWarehouseCodeEq())
                .like(StringUtils.isNotEmpty(queryReqDto.getCargoCode()), "sku_code", queryReqDto.getCargoCode())
                .like(StringUtils.isNotEmpty(queryReqDto.getCargoName()), "sku_name", queryReqDto.getCargoName())
                .like(StringUtils.isNotEmpty(queryReqDto.getWarehouseCode()), "warehouse_code", queryReqDto.getWarehouseCode())
                .like(StringUtils.isNotEmpty(queryReqDto.getWarehouseName()), "warehouse_name", queryReqDto.getWarehouseName())
                .in(CollectionUtils.isNotEmpty(queryReqDto.getCargoCodes()), "sku_code", queryReqDto.getCargoCodes())
                .in(CollectionUtils.isNotEmpty(queryReqDto.getWarehouseCodes()), "warehouse_code", queryReqDto.getWarehouseCodes());
        // Only the string "1" adds balance > 0; any other non-empty value adds nothing.
        if (StringUtils.isNotEmpty(queryReqDto.getIsExceedZero())) {
            if (queryReqDto.getIsExceedZero().equals("1")) {
                filter.gt("balance", 0);
            }
        }
        // The dimension is used as a column name inside the SQL, so it must match the identifier
        // pattern. For example "balance" with min 10 and no max yields balance >= 10, while a
        // value containing spaces or punctuation fails the assert. At least one bound must be
        // given.
        if (StringUtils.isNotEmpty(queryReqDto.getSearchDimension())) {
            AssertUtils.isTrue(queryReqDto.getMinQuantity() != null || queryReqDto.getMaxQuantity() != null, "区间数据错误");
            AssertUtils.isTrue(SEARCH_DIMENSION_PATTERN.matcher(queryReqDto.getSearchDimension()).matches(), "查询维度不合法");
            if (queryReqDto.getMinQuantity() != null) {
                filter.ge(queryReqDto.getSearchDimension(), queryReqDto.getMinQuantity());
            }
            if (queryReqDto.getMaxQuantity() != null) {
                filter.le(queryReqDto.getSearchDimension(), queryReqDto.getMaxQuantity());
            }
        }
        // Page number and size are passed straight from the request with no defaulting here.
        PageInfo<VirtualInventoryEo> eoPageInfo = filter.page(queryReqDto.getPageNum(), queryReqDto.getPageSize());
        PageInfo<VirtualInventoryRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata but skips list and navigatepageNums, so the DTO page keeps
        // its own default for both.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<VirtualInventoryEo> eoList = eoPageInfo.getList();
        // An empty page still returns the copied totals and page numbers, with the list left at
        // its default.
        if (CollectionUtils.isEmpty(eoList)) {
            return dtoPageInfo;
        }
        List<VirtualInventoryRespDto> dtoList = new ArrayList<>();
        for (VirtualInventoryEo virtualInventoryEo : eoList) {
            VirtualInventoryRespDto dto = new VirtualInventoryRespDto();
            BeanUtils.copyProperties(virtualInventoryEo, dto);
            dto.setCargoCode(virtualInventoryEo.getSkuCode());
            dto.setCargoName(virtualInventoryEo.getSkuName());
            dto.setLongCode(virtualInventoryEo.getSkuCode());
            dtoList.add(dto);
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Loads every matching row with no paging. Its conditions come from the helper, which applies
     * no exact warehouse match, code lists or balance filter, so the same request can match more
     * rows here than in queryByPage.
     */
    @Override
    public List<VirtualInventoryRespDto> queryByList(InventoryQueryReqDto queryReqDto) {
        ExtQueryChainWrapper<VirtualInventoryEo> filter = getVirtualInventoryEoExtQueryChainWrapper(queryReqDto);
        List<VirtualInventoryEo> list = filter.list();
        List<VirtualInventoryRespDto> dtoList = new ArrayList<>();
        for (VirtualInventoryEo virtualInventoryEo : list) {
            VirtualInventoryRespDto respDto = new VirtualInventoryRespDto();
            BeanUtils.copyProperties(virtualInventoryEo, respDto);
            respDto.setLongCode(virtualInventoryEo.getSkuCode());
            respDto.setCargoCode(virtualInventoryEo.getSkuCode());
            respDto.setCargoName(virtualInventoryEo.getSkuName());
            dtoList.add(respDto);
        }
        return dtoList;
    }

    /**
     * Builds the unpaged filter. Cargo code, cargo name, warehouse code and warehouse name each
     * add a substring match only when non-empty. The dimension range follows the same rules as in
     * queryByPage, with a different failure message when both bounds are missing.
     */
    private ExtQueryChainWrapper<VirtualInventoryEo> getVirtualInventoryEoExtQueryChainWrapper(InventoryQueryReqDto queryReqDto) {
        ExtQueryChainWrapper<VirtualInventoryEo> filter = virtualInventoryDomain.filter();
        if (StringUtils.isNotEmpty(queryReqDto.getCargoCode())) {
            filter.like("sku_code", queryReqDto.getCargoCode());
        }
        if (StringUtils.isNotEmpty(queryReqDto.getCargoName())) {
            filter.like("sku_name", queryReqDto.getCargoName());
        }
        if (StringUtils.isNotEmpty(queryReqDto.getWarehouseCode())) {
            filter.like("warehouse_code", queryReqDto.getWarehouseCode());
        }
        if (StringUtils.isNotEmpty(queryReqDto.getWarehouseName())) {
            filter.like("warehouse_name", queryReqDto.getWarehouseName());
        }

        // Same column-name guard as the paged query: the pattern check must run before the name
        // reaches ge or le.
        if (StringUtils.isNotEmpty(queryReqDto.getSearchDimension())) {
            AssertUtils.isTrue(queryReqDto.getMinQuantity() != null || queryReqDto.getMaxQuantity() != null, "参数不能为空");
            AssertUtils.isTrue(SEARCH_DIMENSION_PATTERN.matcher(queryReqDto.getSearchDimension()).matches(), "查询维度不合法");
            if (queryReqDto.getMinQuantity() != null) {
                filter.ge(queryReqDto.getSearchDimension(), queryReqDto.getMinQuantity());
            }
            if (queryReqDto.getMaxQuantity() != null) {
                filter.le(queryReqDto.getSearchDimension(), queryReqDto.getMaxQuantity());
            }
        }
        return filter;
    }

    /**
     * Passes the request through unchanged; the domain decides which filters apply to the summary.
     */
    @Override
    public InventorySummaryRespDto querySummary(InventoryQueryReqDto reqDto) {
        return virtualInventoryDomain.querySummary(reqDto);
    }

    /**
     * Iterating a null list throws NullPointerException, while an empty list makes no calls.
     */
    @Override
    public void initByLogicInventory(List<CsLogicInventoryTotalRespDto> logicInventoryRespDtoList) {
        for (CsLogicInventoryTotalRespDto logicInventory : logicInventoryRespDtoList) {
            CsInventoryLogRespDto logInventory = new CsInventoryLogRespDto();
            // After copying matching properties, the id is cleared so the log record does not
            // carry the logic inventory's id.
            BeanUtils.copyProperties(logicInventory, logInventory);
            logInventory.setId(null);
            // Each quantity is logged as a change from zero. For example, activity allocate 30
            // gives before 0, after 30 and change 30, so existing totals read as if they arrived
            // from empty stock. The same before, after and change pattern repeats for all eight
            // quantity fields below.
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
            // Sent one record at a time inside the loop, so N inputs make N calls. If a call
            // throws, the remaining records are not sent.
            calcInventoryService.supplyByLogicLogs(Lists.newArrayList(logInventory));
        }
    }
}
