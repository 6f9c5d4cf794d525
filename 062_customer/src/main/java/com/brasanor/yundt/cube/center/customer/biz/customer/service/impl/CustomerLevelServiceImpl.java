/*
 * Manages customer levels, scoped to the request's tenant and instance taken from ServiceContext.
 * add and update first run validCustomerLevelName, which requires a name and a type and passes
 * them to MybatisPlusUtils.checkUnique with the name-exists error. add inserts a new entity
 * stamped with the current user's organisation id, and update may change only the name. delete
 * checks for customers that reference the level. Reads require a type and filter by the tenant and
 * instance from the context. Spring's Assert throws IllegalArgumentException for missing values.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerLevelReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerLevelRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerLevelService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerLevelDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerLevelEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service("customerLevelService")
public class CustomerLevelServiceImpl implements ICustomerLevelService {

    @Resource
    private CustomerLevelDas customerLevelDas;

    @Resource
    private CustomerDas customerDas;

    @Resource
    private ICustomerExtService customerExtService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CustomerLevelReqDto reqDto) {
        // Tenant and instance are overwritten from the request context, and the id is cleared so
        // that a client-sent id reaches neither the name check nor the insert.
        reqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        reqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        reqDto.setId(null);
        // 验证客户级别名称
        validCustomerLevelName(reqDto);
        CustomerLevelEo customerLevelEo = CustomerLevelEo.newInstance();
        // 新增时，创建必要参数
        initCustomerLevelEo(reqDto, customerLevelEo);
        // This is set after the DTO copy, so the organisation always comes from the current user
        // rather than from the request.
        customerLevelEo.setOrgInfoId(customerExtService.getCurrentUserOrgId());
        customerLevelDas.insert(customerLevelEo);

        return customerLevelEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(CustomerLevelReqDto reqDto) {
        reqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        reqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        // 验证主键ID非空
        Assert.notNull(reqDto.getId(), CustomerExceptionCode.PK_ID_NULL.getMsg());
        CustomerLevelEo queryEo = customerLevelDas.selectByPrimaryKey(reqDto.getId());
        // 验证记录是否存在
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_LEVEL_NON_EXIST.getMsg());
        // 取原有记录的Type验证名称重复情况
        reqDto.setType(queryEo.getType());
        // 验证客户级别名称
        validCustomerLevelName(reqDto);
        // 只允许修改客户级别的name
        queryEo.setName(reqDto.getName());
        // Because queryEo is the stored row with only its name replaced, the type and other fields
        // cannot be changed through this method.
        customerLevelDas.updateSelective(queryEo);
    }

    @Override
    public void delete(Long id) {
        // 验证是否有客户占用
        CustomerEo queryEo = new CustomerEo();
        // The probe holds only levelId, so any customer pointing at this level matches, and
        // checkUnique receives the level-in-use error code and message.
        queryEo.setLevelId(id);
        MybatisPlusUtils.checkUnique(customerDas, queryEo,
                CustomerExceptionCode.CUSTOMER_LEVEL_EXISTS_CUSTOMER.getCode(), CustomerExceptionCode.CUSTOMER_LEVEL_EXISTS_CUSTOMER.getMsg());
        // The delete is logical, through the DAS, and happens only after the check above returns.
        customerLevelDas.logicDeleteById(id);
    }

    @Override
    public CustomerLevelRespDto queryById(Long id) {
        CustomerLevelEo customerLevelEo = customerLevelDas.selectByPrimaryKey(id);
        // 验证所选记录是否存在
        Assert.notNull(customerLevelEo, CustomerExceptionCode.CUSTOMER_LEVEL_NON_EXIST.getMsg());

        CustomerLevelRespDto customerLevelRespDto = new CustomerLevelRespDto();
        DtoHelper.eo2Dto(customerLevelEo, customerLevelRespDto);
        return customerLevelRespDto;
    }

    @Override
    public PageInfo<CustomerLevelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerLevelEo customerLevelEo = CustomerLevelEo.newInstance();
        // A blank filter leaves the entity empty, so its type is null and the assertion below
        // rejects the call.
        if (StringUtils.isNotBlank(filter)) {
            CustomerLevelReqDto customerLevelReqDto = JSONObject.parseObject(filter, CustomerLevelReqDto.class);
            DtoHelper.dto2Eo(customerLevelReqDto, customerLevelEo);
        }
        // 客户级别类型不能为空
        Assert.notNull(customerLevelEo.getType(), CustomerExceptionCode.CUSTOMER_LEVEL_TYPE_NULL.getMsg());
        // Tenant and instance are set after the filter copy, so values in the filter JSON cannot
        // widen the query to another scope.
        customerLevelEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        customerLevelEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        LambdaQueryWrapper<CustomerLevelEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerLevelEo);
        // Newest levels come first, ordered by the createTime field inherited from BaseEo.
        queryWrapper.orderByDesc(BaseEo::getCreateTime);
        // MybatisPlusUtils builds the page from the DAS, the wrapper and the response DTO class.
        return MybatisPlusUtils.selectPage(customerLevelDas, queryWrapper, CustomerLevelRespDto.class, pageNum, pageSize);
    }

    @Override
    public List<CustomerLevelRespDto> queryByList(String filter) {
        CustomerLevelEo customerLevelEo = CustomerLevelEo.newInstance();
        if (StringUtils.isNotBlank(filter)) {
            CustomerLevelReqDto customerLevelReqDto = JSONObject.parseObject(filter, CustomerLevelReqDto.class);
            DtoHelper.dto2Eo(customerLevelReqDto, customerLevelEo);
        }
        customerLevelEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        customerLevelEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        // 客户级别类型不能为空
        Assert.notNull(customerLevelEo.getType(), CustomerExceptionCode.CUSTOMER_LEVEL_TYPE_NULL.getMsg());
        // Matching uses the entity's set fields: type, tenant, instance, and whatever else the
        // filter supplied.
        List<CustomerLevelEo> customerLevelEoList = customerLevelDas.select(customerLevelEo);
        List<CustomerLevelRespDto> respDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(customerLevelEoList, respDtoList, CustomerLevelRespDto.class);
        return respDtoList;
    }

    /**
     * 校验客户级别名称
     *
     * @param reqDto
     */
    private void validCustomerLevelName(CustomerLevelReqDto reqDto) {
        // The name must contain non-whitespace text and the type must be set; otherwise Assert
        // throws IllegalArgumentException with the given message.
        Assert.hasText(reqDto.getName(), CustomerExceptionCode.NAME_NULL.getMsg());
        Assert.notNull(reqDto.getType(), CustomerExceptionCode.CUSTOMER_LEVEL_TYPE_NULL.getMsg());
        CustomerLevelEo eo = CustomerLevelEo.newInstance();
        eo.setName(reqDto.getName());
        eo.setTenantId(reqDto.getTenantId());
        // On add the id is null because add clears it. On update it is the record's own id, which
        // is passed along with the name, type, tenant and instance to checkUnique.
        eo.setId(reqDto.getId());
        eo.setInstanceId(reqDto.getInstanceId());
        eo.setType(reqDto.getType());
        MybatisPlusUtils.checkUnique(customerLevelDas, eo,
                CustomerExceptionCode.CUSTOMER_LEVEL_NAME_EXISTS.getCode(), CustomerExceptionCode.CUSTOMER_LEVEL_NAME_EXISTS.getMsg());
    }

    /**
     * 新增时，创建必要参数
     *
     * @param reqDto
     * @param customerLevelEo
     */
    private void initCustomerLevelEo(CustomerLevelReqDto reqDto, CustomerLevelEo customerLevelEo) {
        // Copies the DTO, including the tenant, instance and cleared id set by add, into the new
        // entity.
        DtoHelper.dto2Eo(reqDto, customerLevelEo);
    }
}
