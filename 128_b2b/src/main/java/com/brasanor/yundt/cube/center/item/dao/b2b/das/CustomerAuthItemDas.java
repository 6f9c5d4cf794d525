/*
 * Data access for items authorized to specific customers, on top of the operations inherited from
 * AbstractBaseDas. It offers a query driven by an AuthItemQueryVo that is paged on request, and a
 * list lookup by rule and customer. Both are delegated to CustomerAuthItemMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.item.dao.b2b.mapper.CustomerAuthItemMapper;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.AuthItemQueryVo;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerAuthItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.CustomerAuthItemEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 客户指定授权商的商品数据访问层
 **/
@Service
public class CustomerAuthItemDas extends AbstractBaseDas<CustomerAuthItemEo,String> {
    private static Logger logger = LoggerFactory.getLogger(CustomerAuthItemDas.class);

    @Autowired
    private CustomerAuthItemMapper customerAuthItemMapper;

    /**
     * 客户指定授权商品
     * @param authItemQueryVo
     * @return
     */
    public PageInfo<CustomerAuthItemVo> queryAuthItemPage(AuthItemQueryVo authItemQueryVo) {
        logger.info("[客户指定授权商品]，条件vo信息：{}", JSON.toJSONString(authItemQueryVo));
        // Only a needLimit of exactly 1 turns on paging. Any other value returns every match.
        // PageHelper.startPage applies to the next query run on the current thread, so it has to
        // stay directly before the mapper call, with no other query in between.
        if (authItemQueryVo.getNeedLimit() == 1) {
            PageHelper.startPage(authItemQueryVo.getPageNum(), authItemQueryVo.getPageSize());
        }
        // PageInfo reads the page totals PageHelper attached to the result list. Without
        // startPage, it describes a single page holding all rows.
        return new PageInfo<>(customerAuthItemMapper.queryAuthItemPage(authItemQueryVo));
    }

    /**
     * 查询客户指定授权商品
     * @param ruleId
     * @param customerId
     * @return
     */
    public List<CustomerAuthItemVo> selectAuthItem(Long ruleId, Long customerId){
        return customerAuthItemMapper.selectAuthItem(ruleId,customerId);
    }
}
