/*
 * Create, update, delete, get and page operations for inventory shared item records. On create, it
 * stamps creator, tenant and instance from the request context, using -1 for any value that is
 * missing. On page queries, a JSON filter string is parsed into the request DTO, turned into a
 * probe entity, and paged through the domain. Each returned entity page is rebuilt as a DTO page,
 * with the paging numbers copied and the list converted separately.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedItemReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedItemRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedItemService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedItemDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedItemEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bizInventorySharedItemService")
public class InventorySharedItemServiceImpl implements IInventorySharedItemService {
    @Autowired
    IInventorySharedItemDomain inventorySharedItemDomain;

    /**
     * Request context that supplies the user name, tenant id and instance id stamped onto new
     * records.
     */
    @Autowired
    IContext context;

    @Override
    public Long addInventorySharedItem(InventorySharedItemReqDto addReqDto) {
        InventorySharedItemEo inventorySharedItemEo = new InventorySharedItemEo();
        DtoHelper.dto2Eo(addReqDto, inventorySharedItemEo);
        inventorySharedItemEo.setCreatePerson(null==context.userName()?"-1":context.userName());
        inventorySharedItemEo.setTenantId(null==context.tenantId()?-1L:context.tenantId());
        inventorySharedItemEo.setInstanceId(null==context.instanceId()?-1L:context.instanceId());
        inventorySharedItemEo.setCreateTime(new Date());
        inventorySharedItemDomain.insert(inventorySharedItemEo);
        return inventorySharedItemEo.getId();
    }

    @Override
    public void modifyInventorySharedItem(InventorySharedItemReqDto modifyReqDto) {
        InventorySharedItemEo inventorySharedItemEo = new InventorySharedItemEo();
        DtoHelper.dto2Eo(modifyReqDto, inventorySharedItemEo);
        inventorySharedItemDomain.updateSelective(inventorySharedItemEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInventorySharedItem(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inventorySharedItemDomain.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InventorySharedItemRespDto queryById(Long id) {
        InventorySharedItemEo inventorySharedItemEo = inventorySharedItemDomain.selectByPrimaryKey(id);
        InventorySharedItemRespDto inventorySharedItemRespDto = new InventorySharedItemRespDto();
        DtoHelper.eo2Dto(inventorySharedItemEo, inventorySharedItemRespDto);
        return inventorySharedItemRespDto;
    }

    @Override
    public PageInfo<InventorySharedItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is JSON for the request DTO; its fields become the probe used to match
        // rows.
        InventorySharedItemReqDto inventorySharedItemReqDto = JSON.parseObject(filter,InventorySharedItemReqDto.class);
        InventorySharedItemEo inventorySharedItemEo = new InventorySharedItemEo();
        DtoHelper.dto2Eo(inventorySharedItemReqDto, inventorySharedItemEo);
        PageInfo<InventorySharedItemEo> eoPageInfo = inventorySharedItemDomain.selectPage(inventorySharedItemEo, pageNum, pageSize);
        PageInfo<InventorySharedItemRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are excluded because their element types differ; the DTO list
        // is rebuilt from the entity list below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");
        List<InventorySharedItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InventorySharedItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
