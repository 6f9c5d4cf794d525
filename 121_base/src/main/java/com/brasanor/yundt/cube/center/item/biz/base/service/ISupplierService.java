package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.SupplierRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Supplier service. The two queryList overloads differ by arity: the one-argument form returns a
 * plain List, the three-argument form returns a PageInfo page.
 */
public interface ISupplierService {

    /**
     * 供应商添加
     * @param request 供应商添加参数
     * @return 供应商id
     */
    Long add(SupplierReqDto request);

    /**
     * 供应商修改
     * @param request 供应商修改参数
     */
    void modify(SupplierModifyReqDto request);

    /**
     * 供应商信息查询
     * @param search 查询参数
     * @return 供应商列表
     */
    List<SupplierRespDto> queryList(SupplierReqDto search);

    /**
     * 供应商信息分页查询
     * @param query 查询参数
     * @param pageNum 页数
     * @param pageSize 每页条数
     * @return 供应商分页数据
     */
    PageInfo<SupplierRespDto> queryList(SupplierReqDto query, Integer pageNum, Integer pageSize);

    /**
     * 根据id查询供应商信息
     * @param id
     * @return
     */
    SupplierRespDto queryById(Long id);

    /**
     * 删除供应商
     * @param ids
     */
    void batchRemove(String ids);
}
