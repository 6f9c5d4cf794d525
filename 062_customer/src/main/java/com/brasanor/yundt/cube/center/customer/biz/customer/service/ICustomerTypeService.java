package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypePageReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 客户分类 服务类
 * </p>
 *
 */
public interface ICustomerTypeService{

    /**
     * 根据状态获取客户分类列表
     *
     * @param status
     * @return
     */
    List<CustomerTypeEo> queryAllCustomerType(Integer status);

    /**
     * 保存分类
     * @param reqDto
     * @return Long
     */
    Long saveCustomerType(CustomerTypeReqDto reqDto);

    /**
     * 根据Id删除分类
     * @param id
     */
    void deleteCustomerType(Long id);

    /**
     * 修改客户分类关联的平台
     * @param id
     * @param platformId
     */
    void changeCustomerType(Long id, Long platformId);

    /**
     * 根据Id 查询分类
     * @param id
     * @return CustomerTypeEo
     */
    CustomerTypeEo queryById(Long id);


    /**
     * 根据客户Id 查询分类
     * @param customerId
     * @return CustomerTypeRespDto
     */
    CustomerTypeRespDto queryByCustomerId(Long customerId);

    /**
     * 分类名称
     * @param  tids
     * @return
     */
    List<CustomerNameSimpleRespDto> queryCustomerTyperNameListByIds(List<Long> tids);

    /**
     * 根据userId查询orgId
     * @param userId
     * @return
     */
    Long getCurrentUserOrgIdNoException(Long userId);

    /**
     *  查询平台管理员查询分类
     * @param reqDto
     * @return
     */
    PageInfo<CustomerTypeRespDto> queryCustomerTypeByType(CustomerTypePageReqDto reqDto);
}
