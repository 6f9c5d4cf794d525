/*
 * Adds to the shared CustomerInfoEo mapper one paged query that returns UnauthorizedCustomerRespVo
 * rows.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.vo.CustomerQueryReqVo;
import com.brasanor.yundt.cube.center.customer.dao.vo.UnauthorizedCustomerRespVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 客户信息表 mapper
 * </p>
 *
 */
public interface CustomerInfoMapper extends BaseMapper<CustomerInfoEo> {


    /**
     * It has no SQL annotation, so MyBatis binds it to an XML statement with this method's name,
     * which must refer to reqVo, pageNum and pageSize.
     */
    List<UnauthorizedCustomerRespVo> queryUnauthorizedCustomer(@Param("reqVo") CustomerQueryReqVo customerQueryReqVo,@Param("pageNum") Integer pageNum, @Param("pageSize") Integer pageSize);
}
