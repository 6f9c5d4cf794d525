package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillPageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Bill maintenance. Bills are added and edited through the same BillCreateReqDto. They are removed
 * by code but read by id, and audited by order id with a status and remark.
 */
public interface IBillService {

    /**
     * 新增
     * @param billReqDto
     * @return
     */
    Long addBill(BillCreateReqDto billReqDto);

    /**
     * 编辑
     * @param billReqDto
     */
    void modifyBill(BillCreateReqDto billReqDto);

    /**
     * 删除
     * @param code
     */
    void removeBill(String code);

    /**
     * 根据Id 查询一条
     * @param id
     * @return
     */
    BillCombineRespDto queryById(Long id);

    /**
     * 根据ids查询多条
     * @param ids
     * @return
     */
    List<BillRespDto> queryByIds(List<Long> ids);

    /**
     * 分页查询
     * @param pageDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<BillRespDto> queryByPage(BillPageDto pageDto, Integer pageNum, Integer pageSize);

    /**
     * 单据审核
     * @param orderId
     * @param status
     * @param remark
     */
    void auditBill(Long orderId,Integer status,String remark);

}
