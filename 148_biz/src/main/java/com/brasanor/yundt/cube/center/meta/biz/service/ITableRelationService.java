/*
 * Contract for reading and saving table relations, returning one TableRelationDto for all tables
 * or for one named table.
 */
package com.brasanor.yundt.cube.center.meta.biz.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;

public interface ITableRelationService {

    /**
     * 加载缓存及数据库数据
     * @return
     */
    TableRelationDto queryAll();

    /**
     * 通过表名（搜索缓存）获取对列关系列表
     * @param tableName
     * @return
     */
    TableRelationDto queryByTable(String tableName);

    /**
     * 保存关系
     * @param tableRelationDto
     */
    void save(TableRelationDto tableRelationDto);
}
