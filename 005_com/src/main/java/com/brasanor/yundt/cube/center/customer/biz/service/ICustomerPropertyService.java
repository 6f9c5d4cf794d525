package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.PropertyListRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>客户属性表服务接口</p>
 *
 */
public interface ICustomerPropertyService{

    /**
     * 客户属性表新增
     *
     * @param customerpropertyreqdto 客户属性表reqDto
     * @return 主键id
     */
    public Long addCustomerProperty(CustomerPropertyReqDto customerpropertyreqdto);

    /**
     * 客户属性表修改
     *
     * @param customerpropertyreqdto 客户属性表reqDto
     */
    public void modifyCustomerProperty(CustomerPropertyReqDto customerpropertyreqdto);

    /**
     * 客户属性表删除
     *
     * @param code 编码
     */
    public void removeCustomerProperty(String code);

    /**
     * 客户属性-属性值-删除
     *
     * @param id 属性id
     */
    public void deleteCustomerPropertyValue(Long id);

    /**
     * 客户属性表根据id查询
     *
     * @param id 主键id
     * @return   客户属性表respDto
     */
    public CustomerPropertyRespDto queryById(Long id);

    /**
     * 客户属性表列表查询
     *
     * @return   客户属性表ListRespDto
     */
    public List<PropertyListRespDto> queryByList();

    /**
     * 客户属性表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 客户属性表respDto分页对象
     */
    public PageInfo<CustomerPropertyRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

}
