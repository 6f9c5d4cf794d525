package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerBuyScopeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @description: 客户采购范围Service接口
 */
public interface ICustomerBuyScopeService {

    /**
     * 添加客户采购范围 进行客户关联执行
     * @param customerBuyScopeReqDto
     * @return
     */
    public Long addCustomerBuyScope(CustomerBuyScopeReqDto customerBuyScopeReqDto);

    /**
     * 修改客户采购范围
     * @param customerBuyScopeReqDto
     */
    public void modifyCustomerBuyScope(CustomerBuyScopeReqDto customerBuyScopeReqDto);

    /**
     * 根据customerCode(客户) 和 goodCategoryId(商品类目)删除客户采购范围
     * @param customerCode
     * @param goodCategoryId
     */
    public void removeCustomerBuyScope(String customerCode,Long goodCategoryId);

    /**
     * 根据id 查询
     * @param id
     * @return
     */
    public CustomerBuyScopeRespDto queryById(Long id);

    /**
     * 根据customerCode(客户) 分页查询
     * @param customerCode
     * @return
     */
    public PageInfo<CustomerBuyScopeRespDto> queryByPage(String customerCode, Integer pageSize, Integer pageNum);

    /**
     * 查询关联关系
     * @param customerBuyScopeReqDto
     * @return
     */
    public List<CustomerBuyScopeRespDto> queryByCondition(CustomerBuyScopeReqDto customerBuyScopeReqDto);

}
