/*
 * Manages the links between supply strategies and warehouses: add, update, logical delete, lookups
 * and bulk enable or disable. Add stamps creator, tenant and instance from IContext, with "-1" or
 * -1L when absent. Modify passes the copied DTO to updateSelective without any stamping. Enable
 * and disable select not-deleted links currently in the opposite status, filtered by strategy
 * codes, warehouse codes or both. They then switch all matches by id in one updateStatus call.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedWarehouseService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedWarehouseDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedWarehouseEo;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* <p>
 * 供货策略关联的仓库
 * </p>
*/
@Service("bizInventorySharedWarehouseService")
public class InventorySharedWarehouseServiceImpl implements IInventorySharedWarehouseService {
    @Autowired
    IInventorySharedWarehouseDomain inventorySharedWarehouseDomain;
    @Resource
    IContext context;



    @Override
    public Long addInventorySharedWarehouse(InventorySharedWarehouseReqDto addReqDto) {
        InventorySharedWarehouseEo inventorySharedWarehouseEo = new InventorySharedWarehouseEo();
        // After the DTO copy, the creator, tenant, instance and create time are set. The returned
        // id is whatever the entity holds after the domain insert.
        DtoHelper.dto2Eo(addReqDto, inventorySharedWarehouseEo);
        inventorySharedWarehouseEo.setCreatePerson(null == context.userName() ? "-1": context.userName());
        inventorySharedWarehouseEo.setTenantId(null == context.tenantId() ? -1L: context.tenantId());
        inventorySharedWarehouseEo.setInstanceId(null == context.instanceId() ? -1L: context.instanceId());
        inventorySharedWarehouseEo.setCreateTime(new Date());
        inventorySharedWarehouseDomain.insert(inventorySharedWarehouseEo);
        return inventorySharedWarehouseEo.getId();
    }

    @Override
    public void modifyInventorySharedWarehouse(InventorySharedWarehouseReqDto modifyReqDto) {
        InventorySharedWarehouseEo inventorySharedWarehouseEo = new InventorySharedWarehouseEo();
        // Unlike add, no update person or time is set, so only what the DTO carries reaches
        // updateSelective.
        DtoHelper.dto2Eo(modifyReqDto, inventorySharedWarehouseEo);

        inventorySharedWarehouseDomain.updateSelective(inventorySharedWarehouseEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeInventorySharedWarehouse(String ids, Long instanceId) {
        // ids is comma-separated and each piece is parsed with Long.valueOf, so a bad piece throws
        // NumberFormatException. Because of rollbackFor Exception, deletes already made in this
        // call are rolled back.
        String[] removeIds = ids.split(",");
        for (String id: removeIds) {
            inventorySharedWarehouseDomain.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InventorySharedWarehouseRespDto queryById(Long id) {
        InventorySharedWarehouseEo inventorySharedWarehouseEo = inventorySharedWarehouseDomain.selectByPrimaryKey(id);
        InventorySharedWarehouseRespDto inventorySharedWarehouseRespDto = new InventorySharedWarehouseRespDto();
        DtoHelper.eo2Dto(inventorySharedWarehouseEo, inventorySharedWarehouseRespDto);
        return inventorySharedWarehouseRespDto;
    }

    @Override
    public PageInfo<InventorySharedWarehouseRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        InventorySharedWarehouseReqDto inventorySharedWarehouseReqDto = JSON.parseObject(filter, InventorySharedWarehouseReqDto.class);
        InventorySharedWarehouseEo inventorySharedWarehouseEo = new InventorySharedWarehouseEo();
        // The filter's fields are copied onto an entity, which selectPage uses as the query
        // example together with the page number and size.
        DtoHelper.dto2Eo(inventorySharedWarehouseReqDto, inventorySharedWarehouseEo);
        PageInfo<InventorySharedWarehouseEo> eoPageInfo = inventorySharedWarehouseDomain.selectPage(inventorySharedWarehouseEo, pageNum, pageSize);

        PageInfo<InventorySharedWarehouseRespDto> dtoPageInfo = new PageInfo<>();
        // The page totals move to the DTO page, leaving out list and navigatepageNums. The list is
        // rebuilt below as response DTOs converted from the entity page's list.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo,"list","navigatepageNums");
        List<InventorySharedWarehouseRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InventorySharedWarehouseRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public void enable(List<String> sharedCodes, List<String> logicWarehouseCodes) {
        // At least one list must be non-empty. With both empty, neither in condition below would
        // apply, and every disabled, not-deleted link would be enabled.
        if (CollectionUtils.isEmpty(sharedCodes) && CollectionUtils.isEmpty(logicWarehouseCodes)) {
            throw new BizException("供货策略编码，逻辑仓编码 启用 关系时不可同时为空");
        }


        // Each in condition is added only when its list is non-empty, and when both apply a row
        // must match both. For example, sharedCodes [S1] with warehouse codes [W1, W2] picks
        // disabled links of S1 on W1 or W2.
        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(InventorySharedWarehouseEo.class)
                .in(CollectionUtils.isNotEmpty(sharedCodes), InventorySharedWarehouseEo::getSharedCode, sharedCodes)
                .in(CollectionUtils.isNotEmpty(logicWarehouseCodes), InventorySharedWarehouseEo::getWarehouseCode, logicWarehouseCodes)
                .eq(InventorySharedWarehouseEo::getStatus, EnableDisableEnum.DISABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));

        // With no disabled match there is nothing to switch, so updateStatus is never called with
        // an empty id list.
        if (CollectionUtils.isEmpty(inventorySharedWarehouseEos)) {
            return;
        }
        List<Long> ids = inventorySharedWarehouseEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        inventorySharedWarehouseDomain.updateStatus(ids, EnableDisableEnum.ENABLE.getCode());

    }

    @Override
    public void disable(List<String> sharedCodes, List<String> logicWarehouseCodes) {
        if (CollectionUtils.isEmpty(sharedCodes) && CollectionUtils.isEmpty(logicWarehouseCodes)) {
            // The same guard as in enable applies: without it, an empty filter would disable every
            // enabled link.
            throw new BizException("供货策略编码，逻辑仓编码 禁用 关系时不可同时为空");
        }


        // This mirrors enable: only enabled, not-deleted links matching the given codes are
        // picked. Links that are already disabled are left out, so they are not updated a second
        // time.
        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(InventorySharedWarehouseEo.class)
                .in(CollectionUtils.isNotEmpty(sharedCodes), InventorySharedWarehouseEo::getSharedCode, sharedCodes)
                .in(CollectionUtils.isNotEmpty(logicWarehouseCodes), InventorySharedWarehouseEo::getWarehouseCode, logicWarehouseCodes)
                .eq(InventorySharedWarehouseEo::getStatus, EnableDisableEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));

        // If no enabled match is found, the method returns without calling updateStatus.
        if (CollectionUtils.isEmpty(inventorySharedWarehouseEos)) {
            return;
        }
        List<Long> ids = inventorySharedWarehouseEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        inventorySharedWarehouseDomain.updateStatus(ids, EnableDisableEnum.DISABLE.getCode());

    }

}
