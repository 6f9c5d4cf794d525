/*
 * Stores one extra property row per table row, keyed by table name plus that row's primary key id.
 * Updates and deletes find the row by that pair rather than by the property row's own id, and
 * update throws a BizException when no row exists for it.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.user.api.dto.TableExtraPropertyDto;
import com.brasanor.yundt.cube.center.user.biz.service.ITableExtraPropertyService;
import com.brasanor.yundt.cube.center.user.dao.das.TableExtraPropertyDas;
import com.brasanor.yundt.cube.center.user.dao.eo.TableExtraPropertyEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * An extra property row is addressed by table name plus the row's primary key id.
 */
@Service
public class TableExtraPropertyServiceImpl implements ITableExtraPropertyService {

    @Resource
    private TableExtraPropertyDas tableExtraPropertyDas;

    @Override
    public TableExtraPropertyEo addTableExtraProperty(TableExtraPropertyDto tableProperty) {
        TableExtraPropertyEo eo = new TableExtraPropertyEo();
        DtoHelper.dto2Eo(tableProperty, eo);
        tableExtraPropertyDas.insert(eo);
        // Returns the entity that was passed to insert, not a DTO.
        return eo;
    }

    @Override
    public TableExtraPropertyEo find(String tableName, Long itemId) {
        return tableExtraPropertyDas.findByTableNameAndPrimaryKeyId(tableName, itemId);
    }

    @Override
    public void update(TableExtraPropertyDto tableProperty) {
        // Looks up by the DTO's table name and primary key id; any id the DTO carries plays no
        // part in the lookup.
        TableExtraPropertyEo exist = find(tableProperty.getTableName(), tableProperty.getPrimaryKeyId());
        if (exist == null) {
            throw new BizException("扩展属性不存在");
        }
        TableExtraPropertyEo eo = new TableExtraPropertyEo();
        DtoHelper.dto2Eo(tableProperty, eo);
        // Copies the stored row's id, so updateSelective targets the record found by the key pair.
        eo.setId(exist.getId());
        tableExtraPropertyDas.updateSelective(eo);
    }

    @Override
    public void delete(String tableName, Long itemId) {
        TableExtraPropertyEo eo = new TableExtraPropertyEo();
        eo.setTableName(tableName);
        eo.setPrimaryKeyId(itemId);
        // Logical delete by example using only the key pair; no existence check runs first.
        tableExtraPropertyDas.logicDelete(eo);
    }
}
