package com.brasanor.yundt.module.customer.api;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupTreeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Customer group maintenance: add returns a Long, modify and remove return nothing, and
 * queryForTree returns the groups as a tree list rather than as a page.
 */
public interface ICustomerGroupService {

    /**
     * 客户分组添加
     * @param customerGroupAddReqDto
     * @return
     */
    Long add(CustomerGroupAddReqDto customerGroupAddReqDto);

    /**
     * 客户分组修改
     * @param customerGroupModifyReqDto
     */
    void modify(CustomerGroupModifyReqDto customerGroupModifyReqDto);

    /**
     * 删除客户分组
     * @param id
     */
    void remove(Long id);

    /**
     * 根据id查询分组信息
     * @param id
     * @return
     */
    CustomerGroupRespDto queryById(Long id);

    /**
     * 分页查询区域分组相关信息
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerGroupRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 分组树形展示
     * @return
     */
    List<CustomerGroupTreeRespDto> queryForTree();
}
