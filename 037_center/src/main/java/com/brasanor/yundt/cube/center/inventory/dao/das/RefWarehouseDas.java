/*
 * Spring service bean for RefWarehouseEo rows keyed by String that adds a paged query grouped by
 * supply group. The mapper runs the query, and PageHelper pages it from the page number and size.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.RefWarehouseMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 出货仓库关系当前表
 */
@Service
public class RefWarehouseDas extends AbstractBaseDas<RefWarehouseEo, String> {

    /**
     * Shared cast so the custom mapper method can be reached from the inherited generic mapper.
     */
    private RefWarehouseMapper refWarehouseMapper() {
        return (RefWarehouseMapper) getMapper();
    }

    /**
     * 按供货组分组查询
     */
    public PageInfo<RefWarehouseEo> selectByGroup(RefWarehouseEo queryEo, Integer pageNum, Integer pageSize) {
        // Must sit directly before selectByGroup, since PageHelper applies only to the next query
        // on this thread; wrapping that list in PageInfo then yields the page data and totals.
        PageHelper.startPage(pageNum, pageSize);
        List<RefWarehouseEo> refWarehouseEos = refWarehouseMapper().selectByGroup(queryEo);
        return new PageInfo<>(refWarehouseEos);
    }

}
