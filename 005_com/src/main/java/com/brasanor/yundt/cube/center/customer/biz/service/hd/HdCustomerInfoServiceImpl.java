/*
 * Creates and edits customer records, keeps a per-user cache entry, and pushes each saved customer
 * to the credit account service. Both public methods validate first through shared private checks
 * and write through CustomerInfoDas. They then call notifyCreditUpdateAccount, which looks up the
 * customer's status to pick the credit account status. Add and modify each run in a transaction
 * rolled back on any exception.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import cn.hutool.core.util.StrUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.biz.proxy.credit.ICreditAccountApi;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerInfoServiceImpl;
import com.brasanor.yundt.cube.center.customer.biz.utils.Assert;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("hd_ICustomerInfoService")
public class HdCustomerInfoServiceImpl extends AbstractCustomerInfoServiceImpl {

    @Resource
    private CustomerInfoDas customerInfoDas;
    @Resource
    private ICacheService cacheService;
    @Resource
    private ICreditAccountApi iCreditAccountApi;
    @Resource
    private CustomerStatusDas customerStatusDas;

    /**
     * Steps run in order: validate, insert, credit call, cache. Any exception rolls back the
     * database work, including a failure in the credit call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCustomerInfo(CustomerInfoReqDto addReqDto) {
        //校验必填字段
        verifyAddCustomerInfo(addReqDto);

        // The request's fields are copied onto a new entity. The id returned at the end is read
        // from this same entity after insert.
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        DtoHelper.dto2Eo(addReqDto, customerInfoEo);
        customerInfoDas.insert(customerInfoEo);

        // Runs after the insert and before caching, so a credit failure leaves nothing cached and
        // rolls back the insert.
        notifyCreditUpdateAccount(customerInfoEo);

        //保存缓存(缓存时间3600秒) key-userId
        cacheService.setCache("customerInfo_userId_" + customerInfoEo.getUserId(), customerInfoEo, 3600);

        return customerInfoEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCustomerInfo(CustomerInfoReqDto modifyReqDto) {
        //校验必填字段
        verifyModifyCustomerInfo(modifyReqDto);

        //查询旧数据
        CustomerInfoEo customerInfoEo = customerInfoDas.selectByPrimaryKey(modifyReqDto.getId());
        // The stored row is loaded only to prove the record exists and to learn the userId whose
        // cache entry must be dropped.
        Assert.isTrue(customerInfoEo != null, CustomerExceptionCode.VERIFY_PARAMETER_COMMON_ERROR, "客户信息不存在");

        // A fresh entity built from the request is written, not the loaded one, so updateSelective
        // receives only the request's values.
        CustomerInfoEo customerInfo = new CustomerInfoEo();
        DtoHelper.dto2Eo(modifyReqDto, customerInfo);
        customerInfoDas.updateSelective(customerInfo);

        //删除缓存旧数据
        cacheService.delCache("customerInfo_userId_" + customerInfoEo.getUserId());

        // Sends the request's code, name and statusId through the same addCreditAccount call used
        // on add. It runs after the cache delete, so a failure here rolls back the database
        // update, but the cache entry is already gone.
        notifyCreditUpdateAccount(customerInfo);
    }

    /**
     * Requires the same fields as add plus a non-null id. Code uniqueness is not rechecked on
     * edit.
     */
    private void verifyModifyCustomerInfo(CustomerInfoReqDto addReqDto) {
        verifyNotNullCustomerInfo(addReqDto);
        Assert.isTrue(addReqDto.getId() != null, CustomerExceptionCode.VERIFY_PARAMETER_COMMON_ERROR, "编辑客户信息的id不能为空");

    }

    /**
     * The status is found by the customer's statusId. A status code equal to "qiyong" gives credit
     * account status 1, and any other code gives 2.
     */
    private void notifyCreditUpdateAccount(CustomerInfoEo customerInfoEo) {
        CustomerStatusEo one = customerStatusDas.filter().eq("id", customerInfoEo.getStatusId()).one();
        CreditAccountReqDto accountReqDto = new CreditAccountReqDto();
        accountReqDto.setCustomerNo(customerInfoEo.getCode());
        accountReqDto.setCustomerName(customerInfoEo.getName());
        accountReqDto.setCreditAccountStatus(one.getCode().equals("qiyong") ? 1 : 2);

        iCreditAccountApi.addCreditAccount(accountReqDto);
    }

    /**
     * Rejects the add if any stored row already has this code, found by listing all matching rows.
     */
    private void verifyAddCustomerInfo(CustomerInfoReqDto addReqDto) {
        verifyNotNullCustomerInfo(addReqDto);
        //客户编码不能重复
        List<CustomerInfoEo> eoList = customerInfoDas.filter().eq("code", addReqDto.getCode()).list();
        Assert.isTrue(CollectionUtils.isEmpty(eoList), CustomerExceptionCode.VERIFY_PARAMETER_COMMON_ERROR, "客户编码已经存在了");

    }

    /**
     * Code, name and statusName must be non-blank and statusId non-null, checked in that order.
     * Each check passes its own message with VERIFY_PARAMETER_COMMON_ERROR.
     */
    private void verifyNotNullCustomerInfo(CustomerInfoReqDto addReqDto) {
        Assert.isTrue(StrUtil.isNotBlank(addReqDto.getCode()), CustomerExceptionCode.VERIFY_PARAMETER_COMMON_ERROR, "客户编码不能为空");
        Assert.isTrue(StrUtil.isNotBlank(addReqDto.getName()), CustomerExceptionCode.VERIFY_PARAMETER_COMMON_ERROR, "客户名称不能为空");
        Assert.isTrue(addReqDto.getStatusId() != null, CustomerExceptionCode.VERIFY_PARAMETER_COMMON_ERROR, "客户状态Id和状态Name不能为空");
        Assert.isTrue(StrUtil.isNotBlank(addReqDto.getStatusName()), CustomerExceptionCode.VERIFY_PARAMETER_COMMON_ERROR, "客户状态Id和状态Name不能为空");

    }

}
