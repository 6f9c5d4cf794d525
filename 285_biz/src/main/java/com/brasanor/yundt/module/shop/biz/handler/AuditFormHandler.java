/*
 * Applies an audit decision to a merchant application. The event carries an ApplyFormAudit as data
 * and the stored ApplyFormEo as param applyFormEo. Only a form whose status equals STATUS_PENDING
 * can be audited, and a rejection needs an opinion. On a pass it calls relateAccount with the
 * form's account, checks the merchant name with the seller service, and creates an organization,
 * the merchant and an employee. It also writes the seller id into the user and sends a success
 * SMS. Any other decision marks the form for correction and sends the opinion by SMS. Either way
 * an audit row is inserted, then the form is updated and returned.
 */
package com.brasanor.yundt.module.shop.biz.handler;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.module.dao.eo.module.ApplyFormEo;
import com.brasanor.icommerce.module.dao.eo.module.MerchantAuditEo;
import com.brasanor.icommerce.module.dao.mapper.module.ApplyFormMapper;
import com.brasanor.icommerce.module.dao.mapper.module.MerchantAuditMapper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.shop.api.ISellerApi;
import com.brasanor.yundt.cube.center.shop.api.exception.SellerExceptionCode;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.shop.api.IMerchant;
import com.brasanor.yundt.module.shop.biz.impl.ShopModuleHelper;
import com.brasanor.yundt.module.shop.bo.ApplyFormAudit;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.LicenseInfo;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.module.shop.bo.constant.MerchantConstant;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AuditFormHandler implements IServiceHandler {
    @Autowired
    private IContext context;

    @Autowired
    private IUserApi userApi;

    @Resource
    private ApplyFormMapper applyFormMapper;

    @Resource
    private MerchantAuditMapper merchantAuditMapper;

    @Autowired
    private IMerchant merchantImpl;

    @Autowired
    private ShopModuleHelper shopModuleHelper;

    @Resource
    private ISellerApi sellerApi;
    
    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        ApplyFormAudit applyFormAudit = (ApplyFormAudit) serviceEvent.getData();
        ApplyFormEo applyFormEo = (ApplyFormEo) serviceEvent.getParam("applyFormEo");

        checkAuditParam(applyFormEo, applyFormAudit);

        // The organization is set before the branch, so both outcomes save it with the form.
        applyFormEo.setOrganizationId(applyFormAudit.getOrganizationId());
        applyFormEo.setOrganizationName(applyFormAudit.getOrganizationName());

        MerchantAuditEo merchantAuditEo = new MerchantAuditEo();
        // The id is excluded, so the audit request's id is not carried into the new audit row.
        CubeBeanUtils.copyProperties(merchantAuditEo, applyFormAudit, "id");

        // Every status other than AUDIT_PASS takes the else branch, not only AUDIT_REJECT.
        if(MerchantConstant.AUDIT_PASS.equals(applyFormAudit.getStatus())){
            // 商户身份赋予到用户上
            UserDto userRespDto = shopModuleHelper.relateAccount(applyFormEo.getAccount(), 2);

            // This user id becomes the merchant owner and is the target of the extension update
            // below.
            Long userId = userRespDto.getId();

            Merchant merchant = ConvertUtil.convert(applyFormEo, Merchant.class);

				// 检查商户名称是否存在
				Boolean exits = RestResponseHelper.extractData(sellerApi.checkSellerName(merchant.getName()));
				// The name check runs before autoOrganization and add, so a taken name throws
				// before an organization or a merchant is created.
				if (exits) {
					throw new BizException(SellerExceptionCode.SELLER_NAME_ISEXIST.getCode(), SellerExceptionCode.SELLER_NAME_ISEXIST.getMsg());
				}

				// 创建组织信息
            Long orgId = merchantImpl.autoOrganization(merchant);

            LicenseInfo licenseInfo = ConvertUtil.convert(applyFormEo, LicenseInfo.class);
            
				// Clears any id converted from the form entity, so add does not receive the form's
				// id.
				merchant.setId(null);
            merchant.setLicenseInfo(licenseInfo);
		  		merchant.setOwnerId(userId);
		  		merchant.setStatus(MerchantConstant.STATUS_ENABLE);
		  		// 冗余商户负责人账号
		  		merchant.setAccount(applyFormEo.getAccount());
		  		merchant.setOrganizationId(orgId);
		  		// The organization name is set to the merchant name, matching the organization
		  		// created above.
		  		merchant.setOrganizationName(merchant.getName());
            // The seller id returned here is reused for the user extension, the audit row and the
            // form.
            Long sellerId = merchantImpl.add(merchant, false);
            
            // 更新账户商户id
            UserDto exam = new UserDto();
            // The seller id is stored as text in the user's extension field; the other fields of
            // exam are left unset.
            exam.setExtension(sellerId.toString());
            userApi.update(userId, exam);

            // 自动创建员工信息
            merchantImpl.autoEmployee(merchant, userRespDto, orgId);

            // 发送信息
            shopModuleHelper.sendSms(userRespDto.getUserName(), MerchantConstant.MERCHANT_SUCCESS_TEMPLATE_CODE, null, null);

            // 更新ApplyFormEo通过信息
            applyFormEo.setStatus(MerchantConstant.STATUS_ENABLE);
            applyFormEo.setSellerId(sellerId);

            merchantAuditEo.setSellerId(sellerId);

            // The effect time is set only when the audit passes.
            applyFormEo.setEffectTime(new Date());
        }else {
            // The opinion is passed as the template value, and checkAuditParam has already ensured
            // it is not blank for AUDIT_REJECT.
            applyFormEo.setStatus(MerchantConstant.STATUS_CORRECTION);

            // 发送驳回信息
            shopModuleHelper.sendSms(applyFormEo.getAccount(), MerchantConstant.MERCHANT_FAIL_TEMPLATE_CODE, MerchantConstant.SMS_FAIL_TEMPLATE_PARAM, merchantAuditEo.getOpinion());
        }

        // 创建MerchantAuditEo信息
        merchantAuditEo.setAuditPerson(context.userName());
        merchantAuditEo.setInstanceId(context.instanceId());
        merchantAuditEo.setTenantId(context.tenantId());
        merchantAuditMapper.insert(merchantAuditEo);


        // 更新applyFormEo信息
        applyFormMapper.updateSelective(applyFormEo);
        return applyFormEo;
    }

    /**
     * 进行审核参数校验
     * @param applyFormEo
     * @param applyFormAudit
     */
    private void checkAuditParam(ApplyFormEo applyFormEo, ApplyFormAudit applyFormAudit){
        // This guard also blocks a second audit of the same form, because both outcomes move the
        // status away from pending.
        if(!MerchantConstant.STATUS_PENDING.equals(applyFormEo.getStatus())){
            throw new BizException("非待审核状态的申请单不能进行审核");
        }

        if(MerchantConstant.AUDIT_REJECT.equals(applyFormAudit.getStatus()) && StringUtils.isBlank(applyFormAudit.getOpinion())){
            throw new BizException("请填写审核意见");
        }
    }
}
