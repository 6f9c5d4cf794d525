/*
 * Data-access service for the link between customers and EAS financial organizations. It offers a
 * batch lookup by customer codes and a batch add-or-update, and both are handed straight to
 * EasCustomerOrgRelationMapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCustomerOrgRelationRespDto;
import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EasCustomerOrgRelationEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EasCustomerOrgRelationMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户与EAS系统财务组织对应关系
 * </p>
 *
 */
@Service
public class EasCustomerOrgRelationDas extends AbstractBaseDas<EasCustomerOrgRelationEo, String> {

    /**
     * Injected by Spring and called by both methods, so the bean must be container-managed.
     */
    @Resource
    private EasCustomerOrgRelationMapper easCustomerOrgRelationMapper;

    /**
     * <p>
     * 根据客户编码查询
     * </p>
     */
    public List<EasCustomerOrgRelationRespDto> queryCustomerList(List<String> customerCodes) {
        // Returns response DTOs directly from the mapper rather than entity objects, with no
        // conversion done here.
        return easCustomerOrgRelationMapper.queryCustomerList(customerCodes);
    }

    /**
     * <p>
     * 新增或则修改EAS系统财务组织对应
     * </p>
     */
    public void addAndUpdEasCustomerOrgRelation(List<EasCustomerOrgRelationReqDto> dtoList) {
        // The whole list goes to the mapper in one call, and the mapper decides whether each item
        // is inserted or updated.
        easCustomerOrgRelationMapper.addAndUpdEasCustomerOrgRelation(dtoList);
    }

}
