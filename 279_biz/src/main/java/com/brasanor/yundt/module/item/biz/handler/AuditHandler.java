/*
 * Handles an item audit service event. It stamps the request with the current instance and tenant,
 * normalizes its status and forwards it to the item API. Any status other than audit success is
 * rewritten to audit failure, so the API only receives those two outcomes. The response is passed
 * to RestResponseHelper.checkOrThrow, and the handler returns null.
 */
package com.brasanor.yundt.module.item.biz.handler;

import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.module.context.api.IContext;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 审核商品
 */
@Component("auditHandler")
public class AuditHandler implements IServiceHandler {

    private static final Logger logger = LoggerFactory.getLogger(AuditHandler.class);

    @Resource
    private IItemApi itemApi;

    @Resource
    private IContext context;


    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        logger.info("======>审核商品");
        // The payload must be an ItemAuditReqDto, or the cast throws ClassCastException; the
        // object is modified in place.
        ItemAuditReqDto itemAuditReqDto = (ItemAuditReqDto) serviceEvent.getData();

        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        itemAuditReqDto.setInstanceId(instanceId);
        itemAuditReqDto.setTenantId(tenantId);
        // equals is called on the success constant, so a null status does not throw and is mapped
        // to failure like any unknown value.
        if(!ItemStatus.ITEM_AUDIT_SUCCESS.getStatus().equals(itemAuditReqDto.getStatus())){
            itemAuditReqDto.setStatus(ItemStatus.ITEM_AUDIT_FAIL.getStatus());
        }
        RestResponse restResponse = itemApi.audit(itemAuditReqDto);
        RestResponseHelper.checkOrThrow(restResponse);
        return null;
    }
}
