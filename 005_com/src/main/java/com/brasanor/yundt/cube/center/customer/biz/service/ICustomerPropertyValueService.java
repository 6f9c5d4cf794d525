package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyValueReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyValueRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>客户属性值表服务接口</p>
 *
 */
public interface ICustomerPropertyValueService{

    /**
     * 客户属性值表新增
     *
     * @param customerpropertyvaluereqdto 客户属性值表reqDto
     * @return 主键id
     */
    public Long addCustomerPropertyValue(CustomerPropertyValueReqDto customerpropertyvaluereqdto);

    /**
     * 客户属性值表修改
     *
     * @param customerpropertyvaluereqdto 客户属性值表reqDto
     */
    public void modifyCustomerPropertyValue(CustomerPropertyValueReqDto customerpropertyvaluereqdto);

    /**
     * 客户属性值表删除
     *
     * @param code 编码
     * @param id   主键id
     */
    public void removeCustomerPropertyValue(String code, Long id);

    /**
     * 客户属性值表根据id查询
     *
     * @param id 主键id
     * @return   客户属性值表respDto
     */
    public CustomerPropertyValueRespDto queryById(Long id);

    /**
     * 客户属性值表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 客户属性值表respDto分页对象
     */
    public PageInfo<CustomerPropertyValueRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

}
