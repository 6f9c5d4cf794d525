/*
 * Keeps table relation definitions, read and written as a single row in practice. queryAll and
 * save look that row up with an empty example, while queryByTable filters by table name. save
 * inserts the row when none exists and otherwise updates it by its id.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;
import com.brasanor.yundt.cube.center.meta.biz.service.ITableRelationService;
import com.brasanor.yundt.cube.center.meta.dao.das.TableRelationDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.TableRelationEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class TableRelationServiceImpl implements ITableRelationService {

    @Resource
    private TableRelationDas tableRelationDas;

    @Override
    public TableRelationDto queryAll() {
        TableRelationEo eo = new TableRelationEo();
        // An empty example puts no condition on the lookup, so the row returned does not depend on
        // any table name; the result is null when there is none.
        eo = tableRelationDas.selectOne(eo);
        TableRelationDto dto = null;
        if (eo != null) {
            dto = new TableRelationDto();
            DtoHelper.eo2Dto(eo, dto);
        }
        return dto;
    }

    @Override
    public TableRelationDto queryByTable(String tableName) {
        TableRelationEo eo = new TableRelationEo();
        eo.setTableName(tableName);
        eo = tableRelationDas.selectOne(eo);
        TableRelationDto dto = null;
        if (eo != null) {
            dto = new TableRelationDto();
            DtoHelper.eo2Dto(eo, dto);
        }
        return dto;
    }

    @Override
    public void save(TableRelationDto tableRelationDto) {
        // Null input or a blank relationDef is rejected with business code 10002 before any
        // database access.
        if (tableRelationDto == null || StringUtils.isBlank(tableRelationDto.getRelationDef())) {
            throw new BizException("10002", "表关系定义参数缺失");
        }
        TableRelationEo queryEo = new TableRelationEo();
        TableRelationEo eo = tableRelationDas.selectOne(queryEo);
        if (eo == null) {
            eo = new TableRelationEo();
            DtoHelper.dto2Eo(tableRelationDto, eo);
            tableRelationDas.insert(eo);
        } else {
            TableRelationEo updateEo = new TableRelationEo();
            // The update targets the existing row's id, whatever table name the request carries.
            updateEo.setId(eo.getId());
            DtoHelper.dto2Eo(tableRelationDto, updateEo);
            tableRelationDas.updateSelective(updateEo);
        }
    }
}
