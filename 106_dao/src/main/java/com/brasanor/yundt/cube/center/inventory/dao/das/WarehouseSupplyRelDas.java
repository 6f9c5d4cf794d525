/*
 * Data access for warehouse supply relations, adding a paged list query through the relation
 * mapper to the base DAS operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseSupplyRelEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.WarehouseSupplyRelMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 数据访问层
 * </p>
 *
 */
@Service
public class WarehouseSupplyRelDas extends AbstractBaseDas<WarehouseSupplyRelEo,String>{

    @Resource
    private WarehouseSupplyRelMapper warehouseSupplyRelMapper;

    /**
     * 分页查询列表
     * @param warehouseSupplyRelReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Page<WarehouseSupplyRelRespDto> queryWarehousePage(WarehouseSupplyRelReqDto warehouseSupplyRelReqDto,Integer pageNum,Integer pageSize){
            // PageHelper keeps the page settings for the current thread and applies them to the
            // next query only, so no other query may run between these two lines. For example,
            // pageNum 2 with pageSize 10 returns rows 11 to 20 as a Page.
            PageHelper.startPage(pageNum, pageSize);
            return warehouseSupplyRelMapper.queryWarehousePage(warehouseSupplyRelReqDto);
    }

}
