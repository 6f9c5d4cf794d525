package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerLevelReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerLevelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @description: 商家客户等级Service 接口
 */
public interface ICustomerLevelService {

    /**
     * 添加商家客户等级
     * @param customerLevelReqDto
     * @return
     */
    public Long add(CustomerLevelReqDto customerLevelReqDto);

    /**
     * 修改商户客户等级
     * @param customerLevelReqDto
     */
    public void update(CustomerLevelReqDto customerLevelReqDto);

    /**
     * 根据id删除商家客户等级
     * @param id
     */
    public void delete(Long id);

    /**
     * 根据id查询商家客户等级
     * @param id
     * @return
     */
    public CustomerLevelRespDto queryById(Long id);

    /**
     * 分页查询商家客户等级
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<CustomerLevelRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);

    /**
     * 查询商家客户等级 (通过condition)
     * @param condition
     * @return
     */
    public List<CustomerLevelRespDto> queryByList(String condition);
}
