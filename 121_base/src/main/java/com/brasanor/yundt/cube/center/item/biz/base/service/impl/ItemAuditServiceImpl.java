/*
 * Stores an audit request. The EO is created with the request's extension fields, DtoHelper copies
 * the other properties onto it, and after the insert the method returns the id read back from the
 * EO.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAuditService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemAuditDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAuditEo;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;

/**
 * Saves one it_item_audit row per audit request.
 */
@Service
public class ItemAuditServiceImpl implements IItemAuditService {

    @Resource
    private ItemAuditDas itemAuditDas;

    @Override
    public Long saveAuditItem(ItemAuditReqDto auditReqDto) {
        // A null request fails here with a NullPointerException before anything is written.
        ItemAuditEo itemAuditEo = ItemAuditEo.newInstance(auditReqDto.getExtFields());
        DtoHelper.dto2Eo(auditReqDto, itemAuditEo);
        itemAuditDas.insert(itemAuditEo);
        return itemAuditEo.getId();
    }
}
