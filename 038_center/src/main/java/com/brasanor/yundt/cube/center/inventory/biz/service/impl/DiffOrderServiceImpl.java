/*
 * Manages difference orders and builds read views from the transfer order each one points to
 * through orderSrcId. Writes stamp the user, tenant and instance the same way the detail service
 * does. The single read loads the transfer order, resolves its four warehouse ids to names in one
 * query, adds storage ids, order and result counts from the detail rows, and the first matching
 * address. The paged read relies on a custom page query whose rows already carry warehouse and
 * source ids. It then fills names and counts for the whole page with one warehouse query and one
 * count query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDiffOrderService;
import com.brasanor.yundt.cube.center.inventory.dao.das.AddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.DiffOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.DiffOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.TransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.AddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DiffOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DiffOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdDiffOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.TransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 差异单表
 */
@Service
public class DiffOrderServiceImpl implements IDiffOrderService {
    @Resource
    private DiffOrderDas diffOrderDas;

    @Resource
    private DiffOrderDetailDas  diffOrderDetailDas;

    @Resource
    private TransferOrderDas transferOrderDas;

    @Resource
    private WarehouseDas warehouseDas;

    @Resource
    private AddressDas addressDas;

    private String getUsername() {
        return ServiceContext.getContext().getRequestUserCode();
    }

    private Long getTenantId(Long paramTenantId) {
        return paramTenantId == null ? ServiceContext.getContext().getRequestTenantId() : paramTenantId;
    }

    private Long getInstanceId(Long paramInstanceId) {
        return paramInstanceId == null ? ServiceContext.getContext().getRequestInstanceId() : paramInstanceId;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addDiffOrder(DiffOrderAddReqDto reqDto) {
        // Context values are fetched before the DTO is converted, and request-supplied tenant and
        // instance ids override them.
        String username = getUsername();
        Long tenantId = getTenantId(reqDto.getTenantId());
        Long instanceId = getInstanceId(reqDto.getInstanceId());


        DiffOrderEo diffOrderEo = new DiffOrderEo();
        DtoHelper.dto2Eo(reqDto, diffOrderEo);

        diffOrderEo.setCreatePerson(username);
        diffOrderEo.setTenantId(tenantId);
        diffOrderEo.setInstanceId(instanceId);

        diffOrderDas.insert(diffOrderEo);

        return diffOrderEo.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyDiffOrder(DiffOrderModifyReqDto reqDto) {
        String username = getUsername();

        DiffOrderEo diffOrderEo = new DiffOrderEo();
        DtoHelper.dto2Eo(reqDto,diffOrderEo);

        diffOrderEo.setUpdatePerson(username);
        // Tenant and instance are nulled rather than taken from the request before the selective
        // update.
        diffOrderEo.setTenantId(null);
        diffOrderEo.setInstanceId(null);
        diffOrderDas.updateSelective(diffOrderEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeDiffOrder(String ids) {
        // Each comma-separated id is trimmed and parsed; a bad id throws and rolls back the
        // earlier deletes.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            diffOrderDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public DiffOrderRespDto queryDiffOrderById(Long id) {
        DiffOrderEo diffOrderEo = diffOrderDas.selectByPrimaryKey(id);
        if (diffOrderEo == null) {
            return null;
        }
        DiffOrderRespDto diffOrderRespDto = new DiffOrderRespDto();
        DtoHelper.eo2Dto(diffOrderEo, diffOrderRespDto);

        // orderSrcId serves as the transfer order's primary key, as the key of the detail counts
        // and, as a string, as the address relatedId.
        Long orderSrcId = diffOrderEo.getOrderSrcId();
        TransferOrderEo transferOrderEo = transferOrderDas.selectByPrimaryKey(orderSrcId);

        // A set removes repeated warehouses. With out 10/11 and in 10/11 it holds {10, 11}, and
        // the query below pages at size 2.
        Set<Long> warehouseIds = new HashSet<>();
        warehouseIds.add(transferOrderEo.getOutPhysicalWarehouseId());
        warehouseIds.add(transferOrderEo.getOutLogicWarehouseId());
        warehouseIds.add(transferOrderEo.getInPhysicalWarehouseId());
        warehouseIds.add(transferOrderEo.getInLogicWarehouseId());
        WarehouseEo warehouseEoQuery = new WarehouseEo();
        warehouseEoQuery.setSqlFilters(Collections.singletonList(SqlFilter.in("id", warehouseIds)));
        Map<Long, String> warehouseEoMap = warehouseDas.select(warehouseEoQuery, 1, warehouseIds.size()).stream().collect(Collectors.toMap(BaseEo::getId, StdWarehouseEo::getName));

        // One count row per source order is expected; orderNum and resultNum are read from it
        // below.
        Map<Long, DiffOrderDetailEo> countDiffOrderMap = diffOrderDetailDas.countByOrderSrcId(Collections.singletonList(orderSrcId)).stream()
                .collect(Collectors.toMap(StdDiffOrderDetailEo::getOrderSrcId, e -> e));



        diffOrderRespDto.setOutPhysicalWarehouseName(warehouseEoMap.get(transferOrderEo.getOutPhysicalWarehouseId()));
        diffOrderRespDto.setOutLogicWarehouseName(warehouseEoMap.get(transferOrderEo.getOutLogicWarehouseId()));
        diffOrderRespDto.setInPhysicalWarehouseName(warehouseEoMap.get(transferOrderEo.getInPhysicalWarehouseId()));
        diffOrderRespDto.setInLogicWarehouseName(warehouseEoMap.get(transferOrderEo.getInLogicWarehouseId()));
        diffOrderRespDto.setOutStorageId(transferOrderEo.getOutStorageId());
        diffOrderRespDto.setInStorageId(transferOrderEo.getInStorageId());

        // When no count row exists, orderNum and resultNum keep whatever the entity copy gave
        // them.
        DiffOrderDetailEo diffOrderDetailEo = countDiffOrderMap.get((orderSrcId));
        if(diffOrderDetailEo != null){
            diffOrderRespDto.setOrderNum(diffOrderDetailEo.getOrderNum());
            diffOrderRespDto.setResultNum(diffOrderDetailEo.getResultNum());
        }

        AddressEo query = new AddressEo();
        // Only one address is fetched (page 1, size 1), matched on relatedId equal to the source
        // order id as text.
        query.setRelatedId(orderSrcId.toString());
        List<AddressEo> address = addressDas.select(query,1,1);
        if(address.size() >0){
            AddressRespDto addressReqDto = new AddressRespDto();
            DtoHelper.eo2Dto(address.get(0),addressReqDto);
            diffOrderRespDto.setAddressRespDto(addressReqDto);
        }


        return diffOrderRespDto;
    }

    @Override
    public PageInfo<DiffOrderRespDto> queryDiffOrderByPage(DiffOrderQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // The tenant is forced to the context tenant by writing it into the caller's request
        // object, which the custom query then reads.
        reqDto.setTenantId(getTenantId(null));
        List<DiffOrderRespDto> dtoList = diffOrderDas.selectPageCustom(reqDto, pageNum, pageSize);
        PageInfo<DiffOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Only page number and size are set on the result; no total comes back from
        // selectPageCustom, so the total fields stay at their defaults.
        dtoPageInfo.setPageNum(pageNum);
        dtoPageInfo.setPageSize(pageSize);
        dtoPageInfo.setList(dtoList);

        if (dtoList.size() > 0) {
            // Ids from every row are gathered into sets so the warehouse names and detail counts
            // for the whole page come from two queries.
            Set<Long> orderSrcIds = new HashSet<>();
            Set<Long> warehouseIds = new HashSet<>();
            dtoList.forEach(e -> {
                warehouseIds.add(e.getOutPhysicalWarehouseId());
                warehouseIds.add(e.getOutLogicWarehouseId());
                warehouseIds.add(e.getInPhysicalWarehouseId());
                warehouseIds.add(e.getInLogicWarehouseId());

                orderSrcIds.add(e.getOrderSrcId());
            });
            WarehouseEo warehouseEoQuery = new WarehouseEo();
            warehouseEoQuery.setSqlFilters(Collections.singletonList(SqlFilter.in("id", warehouseIds)));
            // Page size equals the number of distinct ids, so one page returns every matching
            // warehouse as an id-to-name map.
            Map<Long, String> warehouseEoMap = warehouseDas.select(warehouseEoQuery, 1, warehouseIds.size()).stream().collect(Collectors.toMap(BaseEo::getId, StdWarehouseEo::getName));

            Map<Long, DiffOrderDetailEo> countDiffOrderMap = diffOrderDetailDas.countByOrderSrcId(orderSrcIds).stream()
                    .collect(Collectors.toMap(StdDiffOrderDetailEo::getOrderSrcId, e -> e));


            dtoList.forEach(e -> {

                // Ids with no matching warehouse row give null names.
                e.setOutPhysicalWarehouseName(warehouseEoMap.get(e.getOutPhysicalWarehouseId()));
                e.setOutLogicWarehouseName(warehouseEoMap.get(e.getOutLogicWarehouseId()));
                e.setInPhysicalWarehouseName(warehouseEoMap.get(e.getInPhysicalWarehouseId()));
                e.setInLogicWarehouseName(warehouseEoMap.get(e.getInLogicWarehouseId()));
                e.setOutStorageId(e.getOutStorageId());
                e.setInStorageId(e.getInStorageId());

                // Rows with no count entry keep the orderNum and resultNum produced by the page
                // query.
                DiffOrderDetailEo diffOrderDetailEo = countDiffOrderMap.get(e.getOrderSrcId());
                if(diffOrderDetailEo != null){
                    e.setOrderNum(diffOrderDetailEo.getOrderNum());
                    e.setResultNum(diffOrderDetailEo.getResultNum());
                }

            });
        }
        return dtoPageInfo;
    }
}
