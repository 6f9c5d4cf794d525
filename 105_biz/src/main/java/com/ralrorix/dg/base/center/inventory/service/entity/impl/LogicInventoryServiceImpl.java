/*
 * Reads one warehouse's logic inventory through the domain's warehouse, SKU and batch query. It
 * returns either one row per SKU, with available stock summed over batches, or the rows of one
 * batch, and maps the results to DTOs.
 */
package com.ralrorix.dg.base.center.inventory.service.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.dto.entity.LogicInventoryDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.service.entity.ILogicInventoryService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class LogicInventoryServiceImpl implements ILogicInventoryService {

    @Resource
    private ILogicInventoryDomain logicInventoryDomain;

    @Override
    public List<LogicInventoryDto> queryBySkuCodesWithWarehouseCode(String warehouseCode, Set<String> skuCodes) {
        // An empty batch list means any batch, so each SKU's rows in every batch come back to be
        // summed.
        List<LogicInventoryEo> rows = logicInventoryDomain.queryByWarehouseCodesAndSkuCodesAndBatches(
                Collections.singletonList(warehouseCode), new ArrayList<>(skuCodes), Collections.emptyList());
        // The merge function adds the available stock of rows that share a SKU, counting null as
        // zero. For example, batches holding 5, null and 3 give 8. The map is a HashMap, so output
        // order need not follow the input, and SKUs with no rows do not appear.
        Map<String, BigDecimal> available = rows.stream().collect(Collectors.toMap(LogicInventoryEo::getSkuCode,
                r -> r.getAvailable() == null ? BigDecimal.ZERO : r.getAvailable(), BigDecimal::add));
        return available.entrySet().stream().map(e -> {
            LogicInventoryDto dto = new LogicInventoryDto();
            // Only the SKU code and the summed available stock are set; every other DTO quantity
            // stays unset.
            dto.setSkuCode(e.getKey());
            dto.setAvailable(e.getValue());
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<LogicInventoryDto> queryByBatchAndSkuCodes(String warehouseCode, String batch, Set<String> skuCodes) {
        // Each matching row is returned as it is, not summed, with all like-named fields copied.
        return logicInventoryDomain.queryByWarehouseCodesAndSkuCodesAndBatches(Collections.singletonList(warehouseCode),
                new ArrayList<>(skuCodes), Collections.singletonList(batch)).stream().map(eo -> {
            LogicInventoryDto dto = new LogicInventoryDto();
            BeanUtils.copyProperties(eo, dto);
            return dto;
        }).collect(Collectors.toList());
    }
}
