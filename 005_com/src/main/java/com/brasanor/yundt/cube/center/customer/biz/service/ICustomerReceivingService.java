package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReceivingReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerReceivingRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>客户收货信息表服务接口</p>
 *
 */
public interface ICustomerReceivingService{

    /**
     * 客户收货信息表新增
     *
     * @param customerreceivingreqdto 客户收货信息表reqDto
     * @return 主键id
     */
    public Long addCustomerReceiving(CustomerReceivingReqDto customerreceivingreqdto);

    /**
     * 客户收货信息表修改
     *
     * @param customerreceivingreqdto 客户收货信息表reqDto
     */
    public void modifyCustomerReceiving(CustomerReceivingReqDto customerreceivingreqdto);

    /**
     * 客户收货信息表删除
     *
     * @param customerCode 收货信息编码
     */
    public void removeCustomerReceiving(String customerCode);

    /**
     * 客户收货信息表根据id查询
     *
     * @param id 主键id
     * @return   客户收货信息表respDto
     */
    public CustomerReceivingRespDto queryById(Long id);

    /**
     * 客户收货信息表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 客户收货信息表respDto分页对象
     */
    public PageInfo<CustomerReceivingRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

}
