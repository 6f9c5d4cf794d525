package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseUpdateReqDto;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;

import java.util.List;

/**
 * <p>
 * 物理仓与逻辑仓关联表信息服务方法定义:如：查询，删除等操作
 * 领域：新仓库
 * </p>
 */
public interface ICsRelWarehouseService {
    /**
     * 添加
     */
    Long add(CsRelWarehouseAddReqDto addReqDto);

    /**
     * 修改
     */
    void update(Long id, CsRelWarehouseUpdateReqDto updateReqDto);

    /**
    * 删除
    */
    void delete(Long id);

    /**
     * 根据条件查询
     */
    List<CsRelWarehouseEo> selectList(CsRelWarehouseEo csRelWarehouseEo);


    /**
     * 根据条件查询（实体中非空字段为条件）
     */
    List<RelWarehouseEo> selectList(RelWarehouseEo relWarehouseEo);

}
