/*
 * Manages customer records: it creates one customer or a batch, optionally linked to an
 * organization, and it pages, reads, updates and deletes them. Creation and update share one
 * duplicate rule: another customer with the same tenant id and business code but a different id.
 * addCustomer and updateCustomer throw on a duplicate, while the batch import records it for that
 * row and moves on. Saving inserts the customer first, then a relation row that uses the id read
 * back from the inserted entity. The organization check runs before any insert, so a missing
 * organization stops the call with nothing written.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportCustomerResult;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.condition.Criteria;
import com.brasanor.yundt.cube.center.user.biz.service.ICustomerService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.CustomerDas;
import com.brasanor.yundt.cube.center.user.dao.das.CustomerOrganizationRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.user.dao.eo.CustomerOrganizationRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户接口实现类
 * </p>
 */
@Deprecated
@Service
public class CustomerServiceImpl implements ICustomerService {

    @Autowired
    private CustomerDas customerDas;
    @Autowired
    private OrganizationDas organizationDas;
    @Autowired
    private CustomerOrganizationRelationDas customerOrganizationRelationDas;

    /**
     * Runs in one transaction that rolls back on any exception, so a failure in the relation
     * insert also undoes the customer insert.
     */
    @Override
    @Transactional( rollbackFor = Exception.class )
    public Long addCustomer(Long orgId, CustomerDto customerDto) {
        // 如果 orgId 有值，则校验组织是否真实存在，不存在则抛异常
        this.validateOrg(orgId);
        // 如果客户和输入的客户相同，则抛出异常
        if (this.validateCustomerExists(null, customerDto)) {
            throw new BizException(UserExceptionCode.CUSTOMER_EXIT_FAIL.getCode(),
                    UserExceptionCode.CUSTOMER_EXIT_FAIL.getMsg());
        }
        // 保存客户，返回客户id
        CustomerEo customerEo = this.saveCustomer(orgId, customerDto);
        return customerEo.getId();
    }

    /**
     * 校验组织是否存在
     * @param orgId
     */
    private void validateOrg(Long orgId) {
        // A null orgId skips the lookup, so a customer may be created without any organization.
        if (orgId != null) {
            OrganizationEo organizationEo = organizationDas.selectByPrimaryKey(orgId);
            AssertUtil.isTrue(organizationEo != null, UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(),
                    UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg());
        }
    }

    /**
     * 保存客户和组织
     * @param orgId
     * @param customerDto
     * @return
     */
    private CustomerEo saveCustomer(Long orgId, CustomerDto customerDto) {
        // The relation row has to follow the customer insert because it takes the customer id from
        // the entity after the insert. With a null orgId, only the customer row is written.
        CustomerEo customerEo = new CustomerEo();
        DtoHelper.dto2Eo(customerDto, customerEo);
        customerDas.insert(customerEo);
        if (orgId != null) {
            CustomerOrganizationRelationEo customerOrganizationRelationEo = new CustomerOrganizationRelationEo();
            customerOrganizationRelationEo.setCustomerId(customerEo.getId());
            customerOrganizationRelationEo.setOrganizationId(orgId);
            customerOrganizationRelationDas.insert(customerOrganizationRelationEo);
        }
        return customerEo;
    }

    @Override
    public PageInfo<CustomerDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is JSON. Its filters and ordering are copied onto an otherwise empty
        // entity that serves as the query example, and pageNum and pageSize go straight to the
        // paged select.
        Criteria criteria = ObjectHelper.Json2Bean(filter, Criteria.class);
        CustomerEo customerEo = new CustomerEo();
        customerEo.setSqlFilters(criteria.getFilters());
        customerEo.setOrderBy(criteria.getOrderBy());
        customerEo.setOrderByDesc(criteria.getOrderByDesc());
        PageInfo<CustomerEo> pageInfo = customerDas.selectPage(customerEo, pageNum, pageSize);
        return QueryUtil.eoPage2DtoPage(pageInfo, CustomerDto.class);
    }

    @Override
    public void deleteCustomer(Long id) {
        customerDas.logicDeleteById(id);
    }

    @Override
    public CustomerDto queryById(Long id) {
        CustomerEo customerEo = customerDas.selectByPrimaryKey(id);
        // A missing row gives null rather than an exception, so callers must check the result.
        if (customerEo == null) {
            return null;
        }
        CustomerDto customerDto = new CustomerDto();
        DtoHelper.eo2Dto(customerEo, customerDto);
        return customerDto;
    }

    @Override
    public void updateCustomer(Long id, CustomerDto customerDto) {
        // 如果客户和输入的客户相同，则抛出异常
        if (this.validateCustomerExists(id, customerDto)) {
            throw new BizException(UserExceptionCode.CUSTOMER_EXIT_FAIL.getCode(),
                    UserExceptionCode.CUSTOMER_EXIT_FAIL.getMsg());
        }
        // 如果原对象存在，则修改
        CustomerEo customerEo = customerDas.selectByPrimaryKey(id);
        AssertUtil.isTrue(customerEo != null, UserExceptionCode.CUSTOMER_NON_EXIT_FAIL.getCode(),
                UserExceptionCode.CUSTOMER_NON_EXIT_FAIL.getMsg());

        // A fresh entity is filled from the DTO and then given the path id, so any id inside the
        // DTO is overridden. The row loaded above only proves that the customer exists.
        CustomerEo update = new CustomerEo();
        DtoHelper.dto2Eo(customerDto, update);
        update.setId(id);
        customerDas.updateSelective(update);
    }

    /**
     * 校验客户是否存在并且和 update 的id不同
     * @param id
     * @param customerDto
     * @return
     */
    private boolean validateCustomerExists(Long id, CustomerDto customerDto) {
        // If tenant id or business code is null, no lookup is made and the result is false. A null
        // id means creation, so any match counts. For an update of id 5, a match with id 5 is the
        // same record and passes, while a match with id 7 is a duplicate.
        boolean isExists = false;
        // 假如 租户id和客户编码任意一个为空，则没有判断意义
        if (customerDto.getTenantId() != null && customerDto.getBusinessCode() != null) {
            CustomerEo customerEo = customerDas
                    .getCustomerByTenantIdAndBusinessCode(customerDto.getTenantId(), customerDto.getBusinessCode());
            // 查到的客户存在且id与传入的id不同，则视为重复
            if (customerEo != null && !customerEo.getId().equals(id)) {
                isExists = true;
            }
        }
        return isExists;
    }

    @Override
    public ImportCustomerResult importCustomer(Long orgId, List<CustomerDto> customerDtoList) {
        // 如果 orgId 有值，则校验组织是否真实存在，不存在则抛异常
        this.validateOrg(orgId);
        // 批量新增客户
        return this.addImportCustomer(orgId, customerDtoList);
    }

    /**
     * 添加批量导入客户
     * @param orgId
     * @param customerDtoList
     */
    private ImportCustomerResult addImportCustomer(Long orgId, List<CustomerDto> customerDtoList) {
        // Both maps are keyed by the DTO's toString, so two rows with identical text share one
        // entry and the later put replaces the earlier one. An empty list returns two empty maps.
        Map<String, Long> sucessMsg = Maps.newHashMap();
        Map<String, String> errorMsg = Maps.newHashMap();
        for (CustomerDto customerDto : customerDtoList) {
            // 如果客户已存在，则记录错误信息
            if (this.validateCustomerExists(null, customerDto)) {
                errorMsg.put(customerDto.toString(),
                        UserExceptionCode.CUSTOMER_EXIT_FAIL.getMsg());
            } else {
                CustomerEo customerEo = this.saveCustomer(orgId, customerDto);
                sucessMsg.put(customerDto.toString(), customerEo.getId());
            }
        }
        ImportCustomerResult result = new ImportCustomerResult();
        result.setSuccessMsg(sucessMsg);
        result.setErrorMsg(errorMsg);
        return result;
    }

}
