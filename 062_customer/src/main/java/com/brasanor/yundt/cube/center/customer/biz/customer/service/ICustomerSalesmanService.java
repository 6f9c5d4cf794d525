package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.SalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @description: 客户业务员Service接口
 */
public interface ICustomerSalesmanService {

    /**
     * 添加客户业务员
     * @param customerSalesmanReqDto
     * @return
     */
    public Long addCustomerSalesman(CustomerSalesmanReqDto customerSalesmanReqDto);

    /**
     * 修改客户业务员
     * @param customerSalesmanReqDto
     */
    public void modifyCustomerSalesman(CustomerSalesmanReqDto customerSalesmanReqDto);

    /**
     * 删除客户业务员
     * @param code
     */
    public void removeCustomerSalesman(String code);

    /**
     * 根据id查询客户业务员
     * @param id
     * @return
     */
    public CustomerSalesmanRespDto queryById(Long id);

    /**
     * 根据条件进行分页查询
     * @param customerSalesmanReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<CustomerSalesmanRespDto> queryByPage(CustomerSalesmanReqDto customerSalesmanReqDto, Integer pageNum, Integer pageSize);

    /**
     * 更换业务员
     * @param salesmanReqDto
     */
    public void changeSalesman(SalesmanReqDto salesmanReqDto);

    /**
     * 结束业务员
     * @param salesmanReqDto
     */
    public void endSalesman(SalesmanReqDto salesmanReqDto);

    /**
     * 关联业务员
     * 绑定业务员
     */
    public void addSalesmanRelation(SalesmanReqDto salesmanReqDto);

    /**
     * 查询是否为业务员（userId 查询 业务员关联关系）
     * @param userId
     * @return
     */
    Boolean querySalesmanStatusByUserId(Long userId);

    /**
     * 批量新增业务员
     * @param requestList
     */
    public void batchAddSalesmanRelation(List<CustomerSalesmanReqDto> requestList);

    /**
     * 更新业务员状态
     * @param requestDto
     */
    public void updateStatus(CustomerSalesmanReqDto requestDto);
}
