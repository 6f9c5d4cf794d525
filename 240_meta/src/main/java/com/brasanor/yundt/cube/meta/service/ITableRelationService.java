package com.brasanor.yundt.cube.meta.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;

/**
 * 数据表关联
 *
 */
public interface ITableRelationService {

    /**
     * 查询全部关系
     *
     * @return
     */
    TableRelationDto queryAll();

    /**
     * 根据表名查询关系
     *
     * @param tableName
     * @return
     */
    TableRelationDto queryByTable(String tableName);

    /**
     * 保存关联关系
     *
     * @param tableRelationDto
     */
    void save(TableRelationDto tableRelationDto);
}
