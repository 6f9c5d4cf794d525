/*
 * Dispatches a merchant apply-form service event to a handler bean chosen by the event's name,
 * after preparing the form entity that handler works on. preHandle either loads the stored form or
 * creates a blank one, and doService puts it on the event as "applyFormEo" before calling the
 * handler. When configuration turns auditing off and the handler leaves the form pending, the same
 * handler is called again with an AUDIT_FORM event that carries an automatic pass. In either case
 * the form id is returned.
 */
package com.brasanor.yundt.module.shop.biz.impl;

import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.icommerce.module.dao.eo.module.ApplyFormEo;
import com.brasanor.icommerce.module.dao.mapper.module.ApplyFormMapper;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.shop.api.IMerchantService;
import com.brasanor.yundt.module.shop.api.enums.MerchantServiceEventEnum;
import com.brasanor.yundt.module.shop.biz.config.MerchantConfigProperties;
import com.brasanor.yundt.module.shop.bo.ApplyFormAudit;
import com.brasanor.yundt.module.shop.bo.ApplyFormDto;
import com.brasanor.yundt.module.shop.bo.constant.MerchantConstant;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MerchantServiceImpl implements IMerchantService {

    // 事件处理类map
    @Autowired
    private Map<String, IServiceHandler> serviceHandlerMap;

    @Resource
    private ApplyFormMapper applyFormMapper;

    @Resource
    private MerchantConfigProperties merchantConfigProperties;

    @Override
    public Object doService(ServiceEvent<?> serviceEvent) {
        IServiceHandler serviceHandler = serviceHandlerMap.get(serviceEvent.getName());
        ApplyFormEo applyFormEo = (ApplyFormEo)this.preHandle(serviceEvent);
        serviceEvent.addParams("applyFormEo", applyFormEo);
        Boolean needAudit = merchantConfigProperties.getNeedAudit();
        ApplyFormEo result = (ApplyFormEo)serviceHandler.handle(serviceEvent);
        // Auto-approval applies only when auditing is disabled and the first handling left the
        // form pending; any other status returns the id as is.
        if (!needAudit && MerchantConstant.STATUS_PENDING.equals(result.getStatus())) {
            serviceEvent.addParams("applyFormEo", result);
            ApplyFormAudit formAudit = getApplyFormAudit(result);
            // The audit event goes to the handler found for the original event name, not to one
            // looked up by AUDIT_FORM.
            serviceEvent = new ServiceEvent(MerchantServiceEventEnum.AUDIT_FORM.getCode(),
                                            MerchantServiceEventEnum.AUDIT_FORM.getName(), formAudit);
            ApplyFormEo finalResult = (ApplyFormEo)serviceHandler.handle(serviceEvent);
            return finalResult.getId();
        }
        return result.getId();
    }

    private ApplyFormAudit getApplyFormAudit(ApplyFormEo result) {
        ApplyFormAudit formAudit = new ApplyFormAudit();
        formAudit.setId(result.getId());
        formAudit.setStatus(MerchantConstant.AUDIT_PASS);
        return formAudit;
    }

    @Override
    public Object preHandle(ServiceEvent<?> serviceEvent, Object... objects) {
        ApplyFormDto applyFormDto = ConvertUtil.convert(serviceEvent.getData(), ApplyFormDto.class);
        ApplyFormEo applyFormEo = null;
        // A missing id means a new application, so a blank entity goes to the handler; otherwise
        // the stored form is loaded for update.
        if (applyFormDto.getId() == null) {
            applyFormEo = new ApplyFormEo();
        } else {
            applyFormEo = applyFormMapper.findById(ApplyFormEo.class, applyFormDto.getId());
        }
        return applyFormEo;
    }

    @Override
    public Object postHandle(ServiceEvent<?> serviceEvent, Object... objects) {
        return null;
    }
}
