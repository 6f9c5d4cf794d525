/*
 * Serves paged queries for customers that are not yet authorized, passing the request to the
 * mapper and wrapping the rows it returns for the caller.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.CustomerInfoMapper;
import com.brasanor.yundt.cube.center.customer.dao.vo.CustomerQueryReqVo;
import com.brasanor.yundt.cube.center.customer.dao.vo.UnauthorizedCustomerRespVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客商信息 数据访问服务实现类
 * </p>
 *
 */
@Service
public class CustomerInfoDas extends AbstractBaseDas<CustomerInfoEo, String> {

    @Resource
    private CustomerInfoMapper customerInfoMapper;

    /**
     * 未授权客户分页查询; paging applies only when both values are present.
     */
    public PageInfo<UnauthorizedCustomerRespVo> queryUnauthorizedCustomer(CustomerQueryReqVo reqVo, Integer pageNum, Integer pageSize) {
        // PageHelper.startPage binds paging to the current thread and applies it to the next query
        // run there, so nothing may be queried between this call and the mapper call. If either
        // value is null, every matching row comes back in one PageInfo.
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        List<UnauthorizedCustomerRespVo> list = customerInfoMapper.queryUnauthorizedCustomer(reqVo, pageNum, pageSize);
        return new PageInfo<>(list);
    }
}
