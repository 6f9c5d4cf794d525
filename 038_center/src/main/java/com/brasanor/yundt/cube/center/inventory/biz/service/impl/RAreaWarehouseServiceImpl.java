/*
 * Maintains the links between service areas and warehouses stored through RAreaWarehouseDas. It
 * counts links for a warehouse, adds a link only after WarehouseDas and ServiceAreaDas both
 * confirm their ends exist, and lists links by service area or by warehouse as
 * RAreaWarehouseRespDto. removeByIds deletes a batch only after confirming every distinct id
 * exists within the caller's instance and tenant, while removeById performs a logical delete of a
 * single row.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.dto.RequestDto;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRAreaWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dao.das.RAreaWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ServiceAreaDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RAreaWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ServiceAreaEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.RAreaWarehouseRespDto;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class RAreaWarehouseServiceImpl implements IRAreaWarehouseService {

    private static Logger logger = LoggerFactory.getLogger(RAreaWarehouseServiceImpl.class);

    @Resource
    private RAreaWarehouseDas rAreaWarehouseDas;

    @Resource
    private WarehouseDas warehouseDas;

    @Resource
    private ServiceAreaDas serviceAreaDas;

    @Override
    public int countWarehouseId(Long houseId) {
        // Only the warehouse id is set, so the count covers every link row for that warehouse.
        RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
        rAreaWarehouseEo.setWarehouseId(houseId);
        return this.rAreaWarehouseDas.count(rAreaWarehouseEo);
    }

    @Override
    public Long addRAreaWarehouse(RAreaWarehouseEo rAreaWarehouseEo) {
        // The warehouse is checked first, so a request whose warehouse and service area are both
        // missing reports RECORD_NOT_EXIST.
        WarehouseEo warehouseEo = this.warehouseDas.selectByPrimaryKey(rAreaWarehouseEo.getWarehouseId());
        if (null == warehouseEo) {
            logger.error(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
            throw new BizException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        // A missing service area is logged and rejected with SERVICE_AREA_NOT_EXIST before
        // anything is written.
        ServiceAreaEo serviceAreaEo = this.serviceAreaDas.selectByPrimaryKey(rAreaWarehouseEo.getServiceAreaId());
        if (null == serviceAreaEo) {
            logger.error(InventoryExceptionCode.SERVICE_AREA_NOT_EXIST.getCode(), InventoryExceptionCode.SERVICE_AREA_NOT_EXIST.getMsg());
            throw new BizException(InventoryExceptionCode.SERVICE_AREA_NOT_EXIST.getCode(), InventoryExceptionCode.SERVICE_AREA_NOT_EXIST.getMsg());
        }
        // The id returned is read from the entity after the insert.
        this.rAreaWarehouseDas.insert(rAreaWarehouseEo);
        return rAreaWarehouseEo.getId();
    }

    @Override
    public void removeByIds(List<Long> ids, RequestDto requestDto) {
        // The LinkedHashSet drops repeated ids and keeps their order; for example, [5, 7, 5]
        // becomes {5, 7}, so the count below is compared with 2, not 3.
        Set<Long> disIds = new LinkedHashSet<>();
        disIds.addAll(ids);
        RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The distinct ids are joined as "5,7" into a single IN filter on the id column.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(disIds, ",")));
        rAreaWarehouseEo.setSqlFilters(sqlFilters);
        // Instance and tenant come from the request, so ids that belong to another tenant or
        // instance are not counted.
        rAreaWarehouseEo.setInstanceId(requestDto.getInstanceId());
        rAreaWarehouseEo.setTenantId(requestDto.getTenantId());
        // For example, if ids 5 and 7 are requested but only 5 exists in this tenant, the count is
        // 1 against a set size of 2, and recordNotExist is invoked.
        if (rAreaWarehouseDas.count(rAreaWarehouseEo) != disIds.size()) {
            InventoryBusinessRuntimeException.recordNotExist();
        }
        // The delete reuses the same filter entity that was counted, so the rows removed are those
        // checked above.
        rAreaWarehouseDas.delete(rAreaWarehouseEo);
    }

    @Override
    public void removeById(Long id) {
        rAreaWarehouseDas.logicDeleteById(id);
    }

    @Override
    public List<RAreaWarehouseRespDto> queryByServiceAreaId(Long serviceAreaId) {
        RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
        rAreaWarehouseEo.setServiceAreaId(serviceAreaId);
        List<RAreaWarehouseEo> rAreaWarehouseEos = rAreaWarehouseDas.select(rAreaWarehouseEo);
        // An empty result yields an empty list.
        List<RAreaWarehouseRespDto> rAreaWarehouseDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(rAreaWarehouseEos, rAreaWarehouseDtos, RAreaWarehouseRespDto.class);
        return rAreaWarehouseDtos;
    }

    @Override
    public List<RAreaWarehouseRespDto> queryByWarehouseId(Long warehouseId) {
        RAreaWarehouseEo rAreaWarehouseEo=new RAreaWarehouseEo();
        rAreaWarehouseEo.setWarehouseId(warehouseId);

        List<RAreaWarehouseEo> rAreaWarehouseEos =rAreaWarehouseDas.select(rAreaWarehouseEo);
        List<RAreaWarehouseRespDto> list= Lists.newLinkedList();
        DtoHelper.eoList2DtoList(rAreaWarehouseEos, list, RAreaWarehouseRespDto.class);
        return list;
    }
}
