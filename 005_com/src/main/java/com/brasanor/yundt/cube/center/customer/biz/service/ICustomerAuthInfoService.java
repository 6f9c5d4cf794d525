package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAuthInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerAuthInfoRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>客户授权信息表服务接口</p>
 *
 */
public interface ICustomerAuthInfoService{

    /**
     * 客户授权信息表新增
     *
     * @param customerauthinforeqdto 客户授权信息表reqDto
     * @return 主键id
     */
    public Long addCustomerAuthInfo(CustomerAuthInfoReqDto customerauthinforeqdto);

    /**
     * 客户授权信息表修改
     *
     * @param customerauthinforeqdto 客户授权信息表reqDto
     */
    public void modifyCustomerAuthInfo(CustomerAuthInfoReqDto customerauthinforeqdto);

    /**
     * 客户授权信息表删除
     *
     * @param code 编码
     * @param id   主键id
     */
    public void removeCustomerAuthInfo(String code, Long id);

    /**
     * 客户授权信息表根据id查询
     *
     * @param id 主键id
     * @return   客户授权信息表respDto
     */
    public CustomerAuthInfoRespDto queryById(Long id);

    /**
     * 客户授权信息表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 客户授权信息表respDto分页对象
     */
    public PageInfo<CustomerAuthInfoRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

}
