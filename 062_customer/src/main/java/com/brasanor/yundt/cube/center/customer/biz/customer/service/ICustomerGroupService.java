package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupTreeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @description: 商家客户分组 Service接口
 */
public interface ICustomerGroupService {

    /**
     * 新增商家客户分组
     * @param customerGroupAddReqDto
     * @return
     */
    public Long add(CustomerGroupAddReqDto customerGroupAddReqDto);

    /**
     * 修改商家客户分组
     * @param customerGroupModifyReqDto
     */
    public void modify(CustomerGroupModifyReqDto customerGroupModifyReqDto);

    /**
     * 删除商家客户分组
     * @param id
     */
    public void remove(Long id);

    /**
     * 根据id查询商家客户分组
     * @param id
     * @return
     */
    public CustomerGroupRespDto queryById(Long id);

    /**
     * 查询商家客户分组
     * @param customerGroupQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<CustomerGroupRespDto> queryByPage(CustomerGroupQueryReqDto customerGroupQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 返回一颗树
     * 查询客户分组 为树形结构
     * @return
     */
    public List<CustomerGroupTreeRespDto> queryForTree();
}
