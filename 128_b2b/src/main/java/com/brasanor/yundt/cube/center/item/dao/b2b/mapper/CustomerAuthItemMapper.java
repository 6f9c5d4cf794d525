package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.AuthItemQueryVo;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerAuthItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.CustomerAuthItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/***
 * 客户商品授权关系接口
 */
public interface CustomerAuthItemMapper extends BaseMapper<CustomerAuthItemEo> {

    /***
     * 查询客户商品授权关系分页
     * @param vo
     * @return
     */
    List<CustomerAuthItemVo> queryAuthItemPage(@Param("vo") AuthItemQueryVo vo);

    /***
     * 查询客户未授权的商品Id集合
     * @return
     */
    List<CustomerAuthItemVo> selectAuthItem(@Param("ruleId") Long ruleId, @Param("customerId") Long customerId);
}
