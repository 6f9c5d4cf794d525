/*
 * Reads and deletes strategy records, and builds a detail view of a single strategy. Page and id
 * queries go straight to the mapper's statements. The detail lookup loads the main row first, then
 * adds area codes, customer type ids and customer ids from three reference-table accessors, all
 * keyed by the strategy id.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.brasanor.yundt.cube.center.item.dao.b2b.mapper.ManagementBlockMapper;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockSearchVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockVo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockAreaRefEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockCustomerTypeRefEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementCustomerRefEo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 控货策略
 * </p>
 *
 */
@Repository
public class ManagementBlockDas extends AbstractBaseDas<ManagementBlockEo, String> {

    /**
     * Runs the custom statements for the main table; the other three accessors read the area,
     * customer-type and customer link tables.
     */
    @Resource
    private ManagementBlockMapper managementBlockMapper;

    @Resource
    private ManagementBlockAreaRefDas managementBlockAreaRefDas;
    @Resource
    private ManagementBlockCustomerTypeRefDas managementBlockCustomerTypeRefDas;
    @Resource
    private ManagementCustomerRefDas managementCustomerRefDas;

    /**
     * Passes the search object to the mapper unchanged and returns its rows; no filtering or
     * conversion happens here.
     */
    public List<ManagementBlockVo> pageManagementBlock(ManagementBlockSearchVo managementBlockSearchVo) {
        return managementBlockMapper.pageManagementBlock(managementBlockSearchVo);
    }

    /**
     * 根据条件，查询满足条件的控货策略id
     */
    public List<Long> findManagementBlockIdsByCondition(List<String> areaCodes, List<Long> customerIds, Long customerTypeId, Long tenantId, Long instanceId) {
        // Forwards all five arguments to the mapper, where the @Param names bind them to the
        // query; the result holds only the ids of matching strategies.
        return managementBlockMapper.findManagementBlockIdsByCondition(areaCodes, customerIds, customerTypeId, tenantId, instanceId);
    }

    /**
     * Returns null when the mapper finds no row for the given example entity; otherwise it returns
     * a view with the three reference lists filled in.
     */
    public ManagementBlockItemVo findManagementBlockVo(ManagementBlockEo managementBlockEo) {
        ManagementBlockEo item = managementBlockMapper.find(managementBlockEo);
        if (item == null) {
            return null;
        }
        ManagementBlockItemVo managementBlockVo = new ManagementBlockItemVo();
        // The entity exposes its key as id while the view uses managementBlockId, so the key is
        // set by hand; copyProperties below may still overwrite values whose property names match.
        managementBlockVo.setManagementBlockId(item.getId());
        managementBlockVo.setIsAllCustomerType(item.getIsAllCustomerType());
        BeanUtils.copyProperties(item, managementBlockVo);
        // 覆盖省市区配置
        ManagementBlockAreaRefEo managementBlockAreaRef = new ManagementBlockAreaRefEo();
        managementBlockAreaRef.setManagementBlockId(item.getId());
        // An isAllArea value of 1 means every area applies, so the link table is not queried and
        // the list is empty; a null flag throws NullPointerException on intValue().
        List<ManagementBlockAreaRefEo> areaGroups = (1 == item.getIsAllArea().intValue()) ? new ArrayList<>() : managementBlockAreaRefDas.select(managementBlockAreaRef);
        List<String> areaGroupCodes = areaGroups.stream().map(ManagementBlockAreaRefEo::getAreaCode).collect(Collectors.toList());
        managementBlockVo.setAreaCodes(areaGroupCodes);
        // 覆盖客户分类配置
        ManagementBlockCustomerTypeRefEo managementBlockCustomerTypeRef = new ManagementBlockCustomerTypeRefEo();
        managementBlockCustomerTypeRef.setManagementBlockId(item.getId());
        // Same rule as for areas: an isAllCustomerType value of 1 gives an empty list, and a null
        // flag throws.
        List<ManagementBlockCustomerTypeRefEo> managementBlockCustomerTypeRefEos = (1 == item.getIsAllCustomerType().intValue()) ? new ArrayList<>() : managementBlockCustomerTypeRefDas.select(managementBlockCustomerTypeRef);
        List<Long> customerTypeIds = managementBlockCustomerTypeRefEos.stream().map(ManagementBlockCustomerTypeRefEo::getCustomerTypeId).collect(Collectors.toList());
        managementBlockVo.setCustomerTypeIds(customerTypeIds);
        // 覆盖客户配置
        ManagementCustomerRefEo managementBlockCustomerRef = new ManagementCustomerRefEo();
        managementBlockCustomerRef.setManagementBlockId(item.getId());
        // Customer links are always queried, because no all-customers flag is checked.
        List<ManagementCustomerRefEo> managementCustomerRefEos = managementCustomerRefDas.select(managementBlockCustomerRef);
        List<Long> customerIds = managementCustomerRefEos.stream().map(ManagementCustomerRefEo::getCustomerId).collect(Collectors.toList());
        managementBlockVo.setCustomerIds(customerIds);
        return managementBlockVo;
    }

    /**
     * A null or empty list skips the mapper call, so the delete statement is never run with an
     * empty id list.
     */
    public void deleteByManagementBlockIds(List<Long> managementBlockIds) {
        if (!CollectionUtils.isEmpty(managementBlockIds)) {
            managementBlockMapper.deleteByManagementBlockIds(managementBlockIds);
        }
    }
}
