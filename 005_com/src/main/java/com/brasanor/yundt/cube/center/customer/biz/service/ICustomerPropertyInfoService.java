package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>客户属性信息表服务接口</p>
 *
 */
public interface ICustomerPropertyInfoService{

    /**
     * 客户属性信息表新增
     *
     * @param list 客户属性信息表reqDto
     */
    void addCustomerPropertyInfo(List<CustomerPropertyInfoReqDto> list);

    /**
     * 客户属性信息表修改
     *
     * @param customerpropertyinforeqdto 客户属性信息表reqDto
     */
    public void modifyCustomerPropertyInfo(CustomerPropertyInfoReqDto customerpropertyinforeqdto);

    /**
     * 客户属性信息表删除
     *
     * @param customerPropertyInfoCode 客户属性信息编码
     */
    public void removeCustomerPropertyInfo(String customerPropertyInfoCode);

    /**
     * 客户属性信息表根据id查询
     *
     * @param id 主键id
     * @return   客户属性信息表respDto
     */
    public CustomerPropertyInfoRespDto queryById(Long id);

    /**
     * 客户属性信息表根据customerId查询
     *
     * @param customerId 客户id
     * @return   客户属性信息RespDto
     */
    List<CustomerPropertyInfoRespDto> queryByCustomerId(Long customerId);

    /**
     * 客户属性信息表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 客户属性信息表respDto分页对象
     */
    public PageInfo<CustomerPropertyInfoRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

}
