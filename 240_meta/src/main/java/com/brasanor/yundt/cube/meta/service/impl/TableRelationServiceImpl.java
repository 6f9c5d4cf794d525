/*
 * Keeps a table-relation definition and lets callers read or save it. queryAll and save both run
 * selectOne with no criteria set, so together they treat the store as holding one definition that
 * save inserts when absent and updates otherwise. queryByTable narrows the lookup by table name.
 * Both read methods return null when no record matches.
 */
package com.brasanor.yundt.cube.meta.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.meta.das.TableRelationDas;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;
import com.brasanor.yundt.cube.meta.eo.TableRelationEo;
import com.brasanor.yundt.cube.meta.service.ITableRelationService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class TableRelationServiceImpl implements ITableRelationService {

    @Resource
    private TableRelationDas tableRelationDas;

    @Override
    public TableRelationDto queryAll() {
        TableRelationEo queryEo = new TableRelationEo();
        // No field is set on queryEo, so selectOne is not narrowed to any table.
        TableRelationEo eo = tableRelationDas.selectOne(queryEo);

        TableRelationDto dto = null;
        if (eo != null) {
            dto = new TableRelationDto();
            DtoHelper.eo2Dto(eo, dto);
        }

        return dto;
    }

    @Override
    public TableRelationDto queryByTable(String tableName) {
        TableRelationEo queryEo = new TableRelationEo();
        queryEo.setTableName(tableName);
        TableRelationEo eo = tableRelationDas.selectOne(queryEo);

        TableRelationDto dto = null;
        if (eo != null) {
            dto = new TableRelationDto();
            DtoHelper.eo2Dto(eo, dto);
        }

        return dto;
    }

    @Override
    public void save(TableRelationDto newDto) {

        // A null DTO, or a relationDef that is empty or only whitespace, is rejected with
        // BizException code 10002.
        if (newDto != null && !StringUtils.isBlank(newDto.getRelationDef())) {

            TableRelationEo queryEo = new TableRelationEo();
            TableRelationEo existEo = tableRelationDas.selectOne(queryEo);

            // Upsert step: insert a new record when none exists, otherwise update the found
            // record.
            if (existEo == null) {
                existEo = new TableRelationEo();
                DtoHelper.dto2Eo(newDto, existEo);
                tableRelationDas.insert(existEo);
            } else {
                TableRelationEo updateEo = new TableRelationEo();
                // Setting the existing id ties the selective update to the record found above; the
                // DTO's fields are copied in after it.
                updateEo.setId(existEo.getId());
                DtoHelper.dto2Eo(newDto, updateEo);
                tableRelationDas.updateSelective(updateEo);
            }

        } else {

            throw new BizException("10002", "表关系定义参数缺失");

        }
    }
}
