package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerBlockItemQueryVo;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerBlockItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockSearchVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockVo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * ManagementBlockMapper.java
 */
public interface ManagementBlockMapper extends BaseMapper<ManagementBlockEo> {

    /**
     * 分页查询b2b商品配置 商品组包含信息维护
     * @param managementBlockSearchVo
     * @return
     */
    List<ManagementBlockVo> pageManagementBlock(ManagementBlockSearchVo managementBlockSearchVo);

    /**
     * 根据客户id 或者 区域集合  或者 客户类型获取商品组包集合
     * @param areaCodes
     * @param customerIds
     * @param customerTypeId
     * @return
     */
    List<Long> findManagementBlockIdsByCondition(@Param("areaCodes") List<String> areaCodes, @Param("customerIds") List<Long> customerIds, @Param("customerTypeId") Long customerTypeId, @Param("tenantId")  Long tenantId, @Param("instanceId")  Long instanceId);


    /*
    * 根据管控主表id集合进行主表和三张从表数据物理删除
    * **/
    void deleteByManagementBlockIds(@Param("managementBlockIds") List<Long> managementBlockIds);

    /**
     * 查询客户管控的商品列表
     * @param vo
     * @return
     */
    List<CustomerBlockItemVo> queryCustomerBlockItemListByCustomerId(CustomerBlockItemQueryVo vo);

    /**
     * 查询区域管控的商品列表
     * @param vo
     * @return
     */
    List<CustomerBlockItemVo> queryCustomerBlockItemListByAreaCode(CustomerBlockItemQueryVo vo);

    /**
     * 查询客户类型管控的商品列表
     * @param vo
     * @return
     */
    List<CustomerBlockItemVo> queryCustomerBlockItemListByCustomerTypeId(CustomerBlockItemQueryVo vo);

    /**
     * 查询多个管控条件的商品列表
     * @param vo
     * @return
     */
    List<CustomerBlockItemVo> queryCustomerBlockItemListByAll(CustomerBlockItemQueryVo vo);
}
