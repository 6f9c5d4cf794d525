package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerStatusReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 客户状态信息记录表，暂不指引到dto
 * 主要记录客户-状态，便于查询
 * 可以有效关联到业务员在内的状态业务状态等
 */
public interface ICustomerStatusService {

    /**
     * 新增
     *
     * @param customerStatusReqDto
     * @return
     */
    Long add(CustomerStatusReqDto customerStatusReqDto);

    /**
     * 修改
     *
     * @param recordId
     * @param status
     */
    void updateRecordStatus(Long recordId,Integer status);

    /**
     * 编辑
     *
     * @param customerStatusReqDto
     */
    void update(CustomerStatusReqDto customerStatusReqDto);

    /**
     * 查询by id
     *
     * @param id
     * @return
     */
    CustomerStatusRespDto queryById(Long id);


    /**分页查询
     *
     * @param orgCode 模糊查询
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerStatusRespDto> queryByPage(String orgCode, Integer pageNum, Integer pageSize);


    /**
     *
     * @param customerId
     * @return
     */
    List<CustomerStatusRespDto> queryByList(String customerId);



}
