/*
 * Default customer maintenance for the extension service, working through the injected customer
 * data access object. updateCustomer requires an id, loads the existing row, and writes a new
 * entity that carries the request's copied fields plus that row's id. saveCustomer validates the
 * required fields first. It then inserts when the id is null or not positive, or otherwise updates
 * an existing row, and returns the id either way. Inserts reject a duplicate code and set type,
 * audit status and easCode themselves, and the whole save runs in one transaction that rolls back
 * on any exception.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IPcpCustomerExtService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/****
 *
 * @description PCP客户管理
 *
 * ****/
public abstract class AbstractPcpCustomerExtServiceImpl implements IPcpCustomerExtService {

    private static final Logger logger = LoggerFactory.getLogger(AbstractPcpCustomerExtServiceImpl.class);

    @Resource
    private CustomerDas customerDas;

    @Override
    public void updateCustomer(CustomerReqDto reqDto) {
        logger.info("PCP更新客户信息：{}", JSON.toJSONString(reqDto));
        // A missing request or a missing id stops the update before any lookup, so the select
        // below always gets a non-empty key.
        if(ObjectUtil.isEmpty(reqDto)||ObjectUtil.isEmpty(reqDto.getId())){
            throw new BizException("-1","参数请求有误，ID不能为空");
        }
        CustomerEo customerEo = customerDas.selectByPrimaryKey(reqDto.getId());
        // An id that matches no row fails here, so no update is issued for a customer that does
        // not exist.
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(customerEo), "找不到客户信息："+reqDto.getId());
        CustomerEo updateEo = new CustomerEo();
        DtoHelper.dto2Eo(reqDto, updateEo);
        // The id is taken from the loaded row, so the update targets the record just confirmed to
        // exist.
        updateEo.setId(customerEo.getId());
        customerDas.updateSelective(updateEo);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveCustomer(CustomerReqExtDto reqDto) {
        verificationParams(reqDto);
        CustomerEo eo = new CustomerEo();
        DtoHelper.dto2Eo(reqDto, eo);
        // An id of null, 0 or -5 takes the insert branch, while an id such as 12 is treated as an
        // edit.
        if (null == reqDto.getId() || reqDto.getId() <= 0L) {
            // Counts existing rows with the same code: if C001 is already stored the count is 1
            // and the save aborts, which keeps codes unique for new customers.
            Integer count = customerDas.filter().eq("code", reqDto.getCode()).count();
            if (count !=null && count >= 1) {
                throw new BizException("客户编号重复");
            }
            eo.setType(2);
            eo.setAuditStatus("AUDIT_PASS");
            eo.setEasCode(eo.getCode());
            this.customerDas.insert(eo);
            // Copies the id read back from the inserted entity into the request, so the shared
            // return below yields it.
            reqDto.setId(eo.getId());
        } else {
            CustomerEo customerEo = customerDas.selectByPrimaryKey(reqDto.getId());
            // An edit requires the row to exist, so an unknown id aborts before any write.
            if (customerEo == null) {
                throw new BizException("编辑所传客户id不正确");
            }
            eo.setEasCode(eo.getCode());
            customerDas.updateSelective(eo);
        }
        return reqDto.getId();
    }

    @Override
    public CustomerRespDto queryById(Long id) {
        CustomerEo customerEo = this.customerDas.selectByPrimaryKey(id);
        CustomerRespDto dto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, dto);
        return dto;
    }

    /**
     * Checks run in order and the first failure throws. Code and name must be non-blank and at
     * most 50 characters, so a 51-character name fails, and the print and extra-material flags
     * must be set.
     */
    private void verificationParams(CustomerReqExtDto reqDto) {
        if (StringUtils.isBlank(reqDto.getCode())) {
            throw new BizException("客户编号不能为空");
        }
        if (reqDto.getCode().length() > 50) {
            throw new BizException("客户编号不能超过50字符");
        }
        if (StringUtils.isBlank(reqDto.getName())) {
            throw new BizException("客户名称不能为空");
        }
        if (reqDto.getName().length() > 50) {
            throw new BizException("客户名称不能超过50字符");
        }
        if (reqDto.getFinancialPrint() == null) {
            throw new BizException("是否打印金额联不能为空");
        }
        if (reqDto.getReportsPrint() == null) {
            throw new BizException("是否打印质检报高不能为空");
        }
        if (reqDto.getReportsPrint() == null) {
            throw new BizException("是否打印质检报告不能为空");
        }
        if (reqDto.getExtraMaterial() == null) {
            throw new BizException("是否有额外资料不能为空");
        }
    }

}
