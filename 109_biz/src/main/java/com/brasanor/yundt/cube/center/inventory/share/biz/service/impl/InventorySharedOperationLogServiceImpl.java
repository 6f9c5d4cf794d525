/*
 * Create, update, delete, get and page operations for inventory shared operation log records,
 * following the same pattern as the shared item service. New records get the creator, tenant and
 * instance from the request context, with -1 used for any missing value, plus the current time.
 * Deletes are logical and run per id inside one transaction. Page queries take a JSON filter
 * string, parse it into the request DTO, turn it into a probe entity, and return a DTO page built
 * from the entity page.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedOperationLogReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedOperationLogRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedOperationLogService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedOperationLogDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedOperationLogEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bizInventorySharedOperationLogService")
public class InventorySharedOperationLogServiceImpl implements IInventorySharedOperationLogService {
    @Resource
    IInventorySharedOperationLogDomain inventorySharedOperationLogDomain;

    /**
     * Source of the user name, tenant id and instance id written onto each new log entry.
     */
    @Resource
    IContext context;

    @Override
    public Long addInventorySharedOperationLog(InventorySharedOperationLogReqDto addReqDto) {
        InventorySharedOperationLogEo inventorySharedOperationLogEo = new InventorySharedOperationLogEo();
        DtoHelper.dto2Eo(addReqDto, inventorySharedOperationLogEo);
        inventorySharedOperationLogEo.setCreatePerson(null==context.userName()?"-1":context.userName());
        inventorySharedOperationLogEo.setTenantId(null==context.tenantId()?-1L:context.tenantId());
        inventorySharedOperationLogEo.setInstanceId(null==context.instanceId()?-1L:context.instanceId());
        inventorySharedOperationLogEo.setCreateTime(new Date());
        inventorySharedOperationLogDomain.insert(inventorySharedOperationLogEo);
        return inventorySharedOperationLogEo.getId();
    }

    @Override
    public void modifyInventorySharedOperationLog(InventorySharedOperationLogReqDto modifyReqDto) {
        InventorySharedOperationLogEo inventorySharedOperationLogEo = new InventorySharedOperationLogEo();
        DtoHelper.dto2Eo(modifyReqDto, inventorySharedOperationLogEo);
        inventorySharedOperationLogDomain.updateSelective(inventorySharedOperationLogEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInventorySharedOperationLog(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inventorySharedOperationLogDomain.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InventorySharedOperationLogRespDto queryById(Long id) {
        InventorySharedOperationLogEo inventorySharedOperationLogEo = inventorySharedOperationLogDomain.selectByPrimaryKey(id);
        InventorySharedOperationLogRespDto inventorySharedOperationLogRespDto = new InventorySharedOperationLogRespDto();
        DtoHelper.eo2Dto(inventorySharedOperationLogEo, inventorySharedOperationLogRespDto);
        return inventorySharedOperationLogRespDto;
    }

    @Override
    public PageInfo<InventorySharedOperationLogRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is parsed as JSON into the request DTO, and its populated fields form the
        // probe entity that selectPage matches on.
        InventorySharedOperationLogReqDto inventorySharedOperationLogReqDto = JSON.parseObject(filter,InventorySharedOperationLogReqDto.class);
        InventorySharedOperationLogEo inventorySharedOperationLogEo = new InventorySharedOperationLogEo();
        DtoHelper.dto2Eo(inventorySharedOperationLogReqDto, inventorySharedOperationLogEo);
        PageInfo<InventorySharedOperationLogEo> eoPageInfo = inventorySharedOperationLogDomain.selectPage(inventorySharedOperationLogEo, pageNum, pageSize);
        PageInfo<InventorySharedOperationLogRespDto> dtoPageInfo = new PageInfo<>();
        // The list and navigatepageNums properties are excluded from the copy, so only the paging
        // numbers carry over; the entity list is converted to DTOs in one helper call and then set
        // on the page.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");
        List<InventorySharedOperationLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InventorySharedOperationLogRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
