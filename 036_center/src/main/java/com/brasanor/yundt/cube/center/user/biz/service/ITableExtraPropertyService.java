package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.TableExtraPropertyDto;
import com.brasanor.yundt.cube.center.user.dao.eo.TableExtraPropertyEo;

/**
 * <p>
 * table附加字段值 服务类
 * </p>
 * 
 */
public interface ITableExtraPropertyService {

    /**
     *
     * @param tableProperty
     * @return
     */
    TableExtraPropertyEo addTableExtraProperty(TableExtraPropertyDto tableProperty);

    /**
     * 查询数据
     *
     * @param tableName
     * @param itemId
     */
    TableExtraPropertyEo find(String tableName, Long itemId);


    /**
     * 修改数据
     *
     * @param tableProperty
     */
    void update(TableExtraPropertyDto tableProperty);

    /**
     * 删除数据
     *
     * @param tableName
     * @param itemId
     */
    void delete(String tableName, Long itemId);
}
