/*
 * Spring service that creates, updates, changes the record status of, and queries customer-status
 * records through CustomerStatusDas, always within the tenant taken from ServiceContext. add and
 * update first stamp the request's tenant and instance ids onto the DTO. They then check that name
 * and code are unique in that tenant and copy the DTO into a fresh entity with DtoHelper before
 * inserting or updating it selectively. The two queries parse an optional JSON filter into a
 * request DTO, copy it into an example entity, force the tenant id and convert the matched
 * entities into response DTOs. The write methods run in transactions that roll back on any
 * exception.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerStatusReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerStatusService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 客户状态服务定义
 * </p>
 *
 */
@Service("customerStatusService")
public class CustomerStatusServiceImpl implements ICustomerStatusService {

    @Resource
    private CustomerStatusDas customerStatusDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CustomerStatusReqDto reqDto) {
        // Tenant and instance come from the request context and override whatever the caller sent,
        // so the uniqueness checks below search only this tenant.
        reqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        reqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        // Clearing the id sends both validators down their "new record" branch, and the id that
        // the insert assigns is read back as the return value.
        reqDto.setId(null);
        // A missing record status defaults to 1; a value the caller supplies is kept.
        if (reqDto.getRecordStatus() == null) {
            reqDto.setRecordStatus(1);
        }
        // The name is checked before the code, so a request whose name and code are both taken
        // fails with NAME_EXISTS.
        validCustomerStatusName(reqDto);
        validCustomerStatusCode(reqDto, reqDto.getTenantId());
        CustomerStatusEo customerStatusEo = CustomerStatusEo.newInstance();
        initCustomerStatusEo(reqDto, customerStatusEo);
        customerStatusDas.insert(customerStatusEo);
        return customerStatusEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateRecordStatus(Long id, Integer recordStatus) {
        // Assert.notNull throws IllegalArgumentException with the "status does not exist" message
        // when no row has this id.
        CustomerStatusEo queryEo = customerStatusDas.selectByPrimaryKey(id);
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_STATUS_NON_EXIST.getMsg());

        // A fresh entity holding only the id and the new status is passed, so no other field of
        // the stored row is supplied to the update.
        CustomerStatusEo customerStatusEo = CustomerStatusEo.newInstance();
        customerStatusEo.setId(id);
        customerStatusEo.setRecordStatus(recordStatus);
        customerStatusDas.updateSelective(customerStatusEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(CustomerStatusReqDto reqDto) {
        reqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        reqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        // The id is required; without it the validators would treat the request as a new record.
        Assert.notNull(reqDto.getId(), CustomerExceptionCode.PK_ID_NULL.getMsg());
        CustomerStatusEo queryEo = customerStatusDas.selectByPrimaryKey(reqDto.getId());
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_STATUS_NON_EXIST.getMsg());
        // Because the id is set, both validators let the record keep its own name and code.
        validCustomerStatusName(reqDto);
        validCustomerStatusCode(reqDto, reqDto.getTenantId());
        CustomerStatusEo customerStatusEo = CustomerStatusEo.newInstance();
        // The entity is built from the whole request, including the tenant and instance ids
        // stamped above.
        initCustomerStatusEo(reqDto, customerStatusEo);
        customerStatusDas.updateSelective(customerStatusEo);
    }

    @Override
    public CustomerStatusRespDto queryById(Long id) {
        CustomerStatusEo customerStatusEo = customerStatusDas.selectByPrimaryKey(id);
        // An unknown id raises IllegalArgumentException instead of returning null.
        Assert.notNull(customerStatusEo, CustomerExceptionCode.CUSTOMER_STATUS_NON_EXIST.getMsg());
        CustomerStatusRespDto customerStatusRespDto = new CustomerStatusRespDto();
        DtoHelper.eo2Dto(customerStatusEo, customerStatusRespDto);
        return customerStatusRespDto;
    }

    @Override
    public PageInfo<CustomerStatusRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerStatusEo customerStatusEo = CustomerStatusEo.newInstance();
        // A null or blank filter leaves the example empty apart from the tenant, so every row of
        // the tenant is paged.
        if (StringUtils.isNotBlank(filter)) {
            CustomerStatusReqDto customerStatusReqDto = JSONObject.parseObject(filter, CustomerStatusReqDto.class);
            DtoHelper.dto2Eo(customerStatusReqDto, customerStatusEo);
        }
        // The tenant is set after the filter is copied, so a tenantId inside the filter JSON is
        // always overwritten.
        customerStatusEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        PageInfo<CustomerStatusEo> pageInfo = customerStatusDas.selectPage(customerStatusEo, pageNum, pageSize);
        PageInfo<CustomerStatusRespDto> respDtoPageInfo = new PageInfo<>();
        List<CustomerStatusRespDto> respDtoList = Lists.newArrayList();
        // Page numbers, totals and the other paging metadata are copied, but list and
        // navigatepageNums are skipped; the list is replaced by the converted DTOs below.
        CubeBeanUtils.copyProperties(respDtoPageInfo, pageInfo, "list", "navigatepageNums");
        DtoHelper.eoList2DtoList(pageInfo.getList(), respDtoList, CustomerStatusRespDto.class);
        respDtoPageInfo.setList(respDtoList);
        return respDtoPageInfo;
    }

    @Override
    public List<CustomerStatusRespDto> queryByList(String filter) {
        // Filtering works as in queryByPage, but every match is returned with no paging.
        CustomerStatusEo customerStatusEo = CustomerStatusEo.newInstance();
        if (StringUtils.isNotBlank(filter)) {
            CustomerStatusReqDto customerStatusReqDto = JSONObject.parseObject(filter, CustomerStatusReqDto.class);
            DtoHelper.dto2Eo(customerStatusReqDto, customerStatusEo);
        }
        customerStatusEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        List<CustomerStatusEo> customerStatusEoList = customerStatusDas.select(customerStatusEo);
        List<CustomerStatusRespDto> respDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(customerStatusEoList, respDtoList, CustomerStatusRespDto.class);
        return respDtoList;
    }

    /**
     * Enforces a unique name per tenant. When the id is null, any existing row with the name is
     * rejected. On update, a single match passes only if it is the record itself. For example,
     * renaming id 7 to a name held only by id 7 passes, but if id 9 holds it, NAME_EXISTS is
     * thrown.
     */
    private void validCustomerStatusName(CustomerStatusReqDto reqDto) {
        // A null or blank name is rejected before any query runs.
        Assert.hasText(reqDto.getName(), CustomerExceptionCode.NAME_NULL.getMsg());

        CustomerStatusEo eo = CustomerStatusEo.newInstance();
        eo.setName(reqDto.getName());
        eo.setTenantId(reqDto.getTenantId());

        if (reqDto.getId() == null) {// 新增
            if (customerStatusDas.count(eo) > 0) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.NAME_EXISTS.getCode(), CustomerExceptionCode.NAME_EXISTS.getMsg() + "不允许新增");
            }
        } else {// 修改
            Long supplierId = reqDto.getId();
            List<CustomerStatusEo> customerStatusEos = customerStatusDas.select(eo);
            if (!CollectionUtils.isEmpty(customerStatusEos)) {
                if (customerStatusEos.size() == 1) {// 允许自己改自己
                    if (!customerStatusEos.get(0).getId().equals(supplierId)) {
                        throw new CustomerBusinessRuntimeException(CustomerExceptionCode.NAME_EXISTS.getCode(), CustomerExceptionCode.NAME_EXISTS.getMsg() + "不允许修改");
                    }
                } else {// 数据库查数多余一条，肯定存在问题数据
                    // Two or more rows with this name are rejected on update even if one of them
                    // is the record itself.
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.NAME_EXISTS.getCode(), CustomerExceptionCode.NAME_EXISTS.getMsg() + "不允许修改");
                }
            }
        }
    }

    private void initCustomerStatusEo(CustomerStatusReqDto reqDto, CustomerStatusEo customerStatusEo) {
        DtoHelper.dto2Eo(reqDto, customerStatusEo);
    }

    /**
     * Enforces a unique code per tenant with the same rule as the name check: a new record may not
     * reuse an existing code, and an update may reuse only its own. A null reqDto skips the check
     * entirely.
     */
    private void validCustomerStatusCode(CustomerStatusReqDto reqDto, final Long tenantId) {
        if (Objects.nonNull(reqDto)) {
            Assert.hasText(reqDto.getCode(), CustomerExceptionCode.CUSTOMER_STATUS_CODE_NULL.getMsg());

            CustomerStatusEo customerStatusEo = CustomerStatusEo.newInstance();
            customerStatusEo.setTenantId(tenantId);
            customerStatusEo.setCode(reqDto.getCode());
            // The lookup result replaces the probe entity; null means the code is free.
            customerStatusEo = customerStatusDas.selectOne(customerStatusEo);
            if (customerStatusEo != null) {
                if (reqDto.getId() == null) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_STATUS_CODE_EXISTS.getCode(), CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                } else {
                    if (reqDto.getId() != null) {
                        if (!customerStatusEo.getId().equals(reqDto.getId())) {
                            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_STATUS_CODE_EXISTS.getCode(), CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                        }
                    }
                }
            }
        }
    }
}
