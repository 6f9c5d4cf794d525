/*
 * Data access for management blocks, which tie blocked items to customers, areas and customer
 * types. It searches and filters blocks through ManagementBlockMapper and deletes blocks in bulk.
 * It builds the view of one block by reading its area codes, customer type ids and customer ids
 * from the three link repositories. It also merges four separate blocked-item queries into one
 * list without duplicates. The link repositories are only read here, and each call to
 * findManagementBlockVo builds a new ManagementBlockItemVo.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.brasanor.yundt.cube.center.item.dao.b2b.mapper.ManagementBlockMapper;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerBlockItemQueryVo;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerBlockItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockSearchVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockVo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockAreaRefEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockCustomerTypeRefEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementCustomerRefEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * @Description 管理分组
 **/
@Repository
public class ManagementBlockDas extends AbstractBaseDas<ManagementBlockEo, String> {

    @Resource
    private ManagementBlockMapper managementBlockMapper;

    /**
     * Used by findManagementBlockVo to load a block's area codes. The two link repositories below
     * supply its customer type ids and customer ids in the same way, each filtered by block id.
     */
    @Resource
    private ManagementBlockAreaRefDas managementBlockAreaRefDas;

    @Resource
    private ManagementBlockCustomerTypeRefDas managementBlockCustomerTypeRefDas;

    @Resource
    private ManagementCustomerRefDas managementCustomerRefDas;

    /**
     * 分页查询
     *
     * @param managementBlockSearchVo
     * @return
     */
    public List<ManagementBlockVo> pageManagementBlock(ManagementBlockSearchVo managementBlockSearchVo) {

        return managementBlockMapper.pageManagementBlock(managementBlockSearchVo);

    }

    /**
     * 根据条件查询
     * @param customerId
     * @param areaCodes
     * @param customerTypeId
     * @param tenantId
     * @param instanceId
     * @return
     */
    public List<Long> findManagementBlockIdsByCondition(List<String> areaCodes, List<Long> customerId, Long customerTypeId, Long tenantId, Long instanceId) {

        // All five filters go to one combined mapper query, unlike the single-link lookups in the
        // ref repositories.
        return managementBlockMapper.findManagementBlockIdsByCondition(areaCodes, customerId, customerTypeId, tenantId, instanceId);

    }

    /**
     * 查询管理块信息
     * @param managementBlockEo
     * @return
     */
    public ManagementBlockItemVo findManagementBlockVo(ManagementBlockEo managementBlockEo) {
        // Looks up one block using the given entity as the probe. When nothing matches, the method
        // returns null rather than an empty vo, so callers must check before use.
        ManagementBlockEo item = this.managementBlockMapper.find(managementBlockEo);
        if (null == item) {
            return null;
        }
        // copyProperties maps properties by name, so the entity's id does not reach
        // managementBlockId on its own. That is why the id is set explicitly before the copy.
        ManagementBlockItemVo managementBlockVo = new ManagementBlockItemVo();
        managementBlockVo.setManagementBlockId(item.getId());
        managementBlockVo.setIsAllCustomerType(item.getIsAllCustomerType());
        BeanUtils.copyProperties(item, managementBlockVo);
        // 查询地域
        ManagementBlockAreaRefEo managementBlockAreaRef = new ManagementBlockAreaRefEo();
        managementBlockAreaRef.setManagementBlockId(item.getId());
        // An isAllArea of 1 means the block covers every area, so no link rows are read and
        // areaCodes stays empty. For example, a block with isAllArea 0 and two area links gets a
        // two-element areaCodes list.
        List<ManagementBlockAreaRefEo> areaGroups = 1 == item.getIsAllArea() ? new ArrayList<>() : this.managementBlockAreaRefDas.select(managementBlockAreaRef);
        List<String> areaGroupCodes = areaGroups.stream().map(ManagementBlockAreaRefEo::getAreaCode).collect(Collectors.toList());
        managementBlockVo.setAreaCodes(areaGroupCodes);
        ManagementBlockCustomerTypeRefEo managementBlockCustomerTypeRef = new ManagementBlockCustomerTypeRefEo();
        managementBlockCustomerTypeRef.setManagementBlockId(item.getId());
        // 查询类型
        List<ManagementBlockCustomerTypeRefEo> managementBlockCustomerTypeRefEos = 1 == item.getIsAllCustomerType() ? new ArrayList<>() : this.managementBlockCustomerTypeRefDas.select(managementBlockCustomerTypeRef);
        List<Long> customerTypeIds = managementBlockCustomerTypeRefEos.stream().map(ManagementBlockCustomerTypeRefEo::getCustomerTypeId).collect(Collectors.toList());
        managementBlockVo.setCustomerTypeIds(customerTypeIds);
        ManagementCustomerRefEo managementBlockCustomerRef = new ManagementCustomerRefEo();
        managementBlockCustomerRef.setManagementBlockId(item.getId());
        // 查询客户信息
        List<ManagementCustomerRefEo> managementCustomerRefEos = this.managementCustomerRefDas.select(managementBlockCustomerRef);
        List<Long> customerIds = managementCustomerRefEos.stream().map(ManagementCustomerRefEo::getCustomerId).collect(Collectors.toList());
        managementBlockVo.setCustomerIds(customerIds);
        return managementBlockVo;
    }

    /**
     * 根据管理块id批量删除
     *
     * @param managementBlockIds
     */
    public void deleteByManagementBlockIds(List<Long> managementBlockIds) {

        // A null or empty id list skips the mapper entirely, so no delete is issued with an empty
        // batch.
        if (!CollectionUtils.isEmpty(managementBlockIds)) {
            managementBlockMapper.deleteByManagementBlockIds(managementBlockIds);
        }

    }

    /**
     * 查询被屏蔽的商品列表
     * @param customerBlockItemQueryVo
     * @return
     */
    public List<CustomerBlockItemVo> queryCustomerBlockItemList(CustomerBlockItemQueryVo customerBlockItemQueryVo) {
        // Results of four independent mapper queries, run against the same query vo, are
        // concatenated in a fixed order: by customer id, by area, by customer type, then blocks
        // marked for all. Null or empty results are skipped.
        List<CustomerBlockItemVo> customerBlockItemVos = Lists.newArrayList();
        // 通过客户id查询
        List<CustomerBlockItemVo> customerBlockItemsByCustomer = managementBlockMapper.queryCustomerBlockItemListByCustomerId(customerBlockItemQueryVo);
        // 通过地域查询
        List<CustomerBlockItemVo> customerBlockItemsByArea = managementBlockMapper.queryCustomerBlockItemListByAreaCode(customerBlockItemQueryVo);
        // 通过客户类型查询
        List<CustomerBlockItemVo> customerBlockItemsByCustomerType = managementBlockMapper.queryCustomerBlockItemListByCustomerTypeId(customerBlockItemQueryVo);
        // 通过全选查询
        List<CustomerBlockItemVo> customerBlockItemsByAll = managementBlockMapper.queryCustomerBlockItemListByAll(customerBlockItemQueryVo);
        if(!CollectionUtils.isEmpty(customerBlockItemsByCustomer)){
            customerBlockItemVos.addAll(customerBlockItemsByCustomer);
        }
        if(!CollectionUtils.isEmpty(customerBlockItemsByArea)){
            customerBlockItemVos.addAll(customerBlockItemsByArea);
        }
        if(!CollectionUtils.isEmpty(customerBlockItemsByCustomerType)){
            customerBlockItemVos.addAll(customerBlockItemsByCustomerType);
        }
        if(!CollectionUtils.isEmpty(customerBlockItemsByAll)){
            customerBlockItemVos.addAll(customerBlockItemsByAll);
        }
        // distinct keeps the first occurrence as judged by CustomerBlockItemVo.equals. For
        // example, an item returned by both the customer and the area query appears once, at its
        // position from the customer query. If the vo does not override equals, only identical
        // references collapse.
        return customerBlockItemVos.stream().distinct().collect(Collectors.toList());
    }
}
