/*
 * Removes a customer's credit code. It loads the customer by id, has the user center delete the
 * organization info linked to it, then resets the customer's certification flag and evicts its
 * cache entry. The steps run in that order, so a failure stops the later ones.
 */
package com.yx.tcbj.center.customer.biz.crud;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.user.api.IOrganizationThreeApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationInfoReqDto;
import com.yx.tcbj.center.customer.biz.crud.dto.DeleteCreditReq;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerCRUD2025Service {

    private static final Logger log = LogManager.getLogger(CustomerCRUD2025Service.class);

    @Autowired
    IOrganizationThreeApi organizationThreeApi;

    @Autowired
    CustomerDas customerDas;

    public void deleteCredit(DeleteCreditReq req) {
        log.info("删除客户信用代码，请求参数：{}", req);
        // 根据客户ID删除信用信息
        Long customerId = req.getCustomerId();
        // A missing id is only logged and ignored, while an id with no customer below throws a
        // BizException.
        if (customerId == null) {
            log.warn("客户ID为空，无法删除信用信息");
            return;
        }
        log.info("删除的客户ID：{}", customerId);
        // 查询客户信息
        CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
        if (customerEo == null) {
            throw new BizException("客户不存在，客户ID：" + customerId);
        }

        // 在用户中心删除客户信用代码
        ModifyOrganizationInfoReqDto modifyOrganizationInfoReqDto = ModifyOrganizationInfoReqDto.builder().orgId(customerEo.getOrgInfoId()).build();
        log.info("开始删除客户信用信息，modifyOrganizationInfoReqDto：{}", JSONObject.toJSONString(modifyOrganizationInfoReqDto));
        // The unwrapped value is discarded. The remote call runs before any local change, so if it
        // throws, the certification flag stays as it was.
        RestResponseHelper.extractData(organizationThreeApi.deleteOrgInfo(modifyOrganizationInfoReqDto));
        // A fresh object holding only the id and the flag is used, so the selective update writes
        // just the certification flag.
        CustomerEo updateCustomerEo = new CustomerEo();
        updateCustomerEo.setId(customerId);
        updateCustomerEo.setIfCertification(0);
        // 重置客户的认证标识并清除缓存
        customerDas.updateSelective(updateCustomerEo);
        // The cache is evicted after the update, so later cached reads do not return the old flag.
        customerDas.removeCache(customerId);
        log.info("客户信用信息删除完成，客户ID：{}", customerId);
    }
}
