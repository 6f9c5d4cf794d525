package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerBusinessReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerBusinessRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>客户业务关系表服务接口</p>
 *
 */
public interface ICustomerBusinessService{

    /**
     * 客户业务关系表新增
     *
     * @param customerbusinessreqdto 客户业务关系表reqDto
     * @return 主键id
     */
    public Long addCustomerBusiness(CustomerBusinessReqDto customerbusinessreqdto);

    /**
     * 客户业务关系表修改
     *
     * @param customerbusinessreqdto 客户业务关系表reqDto
     */
    public void modifyCustomerBusiness(CustomerBusinessReqDto customerbusinessreqdto);

    /**
     * 客户业务关系表批量新增
     *
     * @param businessReqDtos 客户业务关系表reqDto
     */
    public void batchAddCustomerBusiness(List<CustomerBusinessReqDto> businessReqDtos);

    /**
     * 客户业务关系表删除
     *
     * @param code 编码
     * @param id   主键id
     */
    public void removeCustomerBusiness(String code, Long id);

    /**
     * 客户业务关系表根据id查询
     *
     * @param id 主键id
     * @return   客户业务关系表respDto
     */
    public CustomerBusinessRespDto queryById(Long id);

    /**
     * 客户业务关系表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 客户业务关系表respDto分页对象
     */
    public PageInfo<CustomerBusinessRespDto> queryByPage(String queryCondition, Integer pageSize, Integer pageNum);
    /**
     * 客户业务关系表根据客户code查询
     *
     * @param customerCode 客户code
     * @return   客户业务关系表respDto
     */
    List<CustomerBusinessRespDto> queryByCustomerCode(String customerCode);

}
