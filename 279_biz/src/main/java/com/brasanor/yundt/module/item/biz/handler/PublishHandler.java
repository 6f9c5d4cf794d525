/*
 * Publishes one item and, when the current enterprise needs no audit, approves it straight away.
 * It first checks that the item exists, then calls publish. If itemCommonService.needAudit returns
 * false, it submits an ITEM_AUDIT_SUCCESS audit under the context's tenant and instance. Each
 * remote response is checked, and a failure becomes an exception.
 */
package com.brasanor.yundt.module.item.biz.handler;

import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.biz.service.IItemCommonService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "publishHandler")
public class PublishHandler implements IServiceHandler {


    private static final Logger logger = LoggerFactory.getLogger(PublishHandler.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemApi itemApi;

    @Resource
    private IItemCommonService itemCommonService;

    @Resource
    private IContext context;


    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        logger.info("======>发布商品");
        // The event data must be the item id as a Long.
        Long itemId = (Long) serviceEvent.getData();

        // The item id is sent as a string. A null or empty result list fails with ITEM_NOT_EXIST
        // before anything is published.
        RestResponse<List<ItemRespDto>> response = itemQueryApi.queryByItemIds(String.valueOf(itemId));

        List<ItemRespDto> data = response.getData();
        if (CollectionUtils.isEmpty(data)) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.ITEM_NOT_EXIST);
        }

        ItemPublishReqDto itemPublishReqDto = new ItemPublishReqDto();
        itemPublishReqDto.setItemId(itemId);
        // The publish request carries only the item id.
        RestResponse<Void> restResponse = itemApi.publish(itemPublishReqDto);
        RestResponseHelper.checkOrThrow(restResponse);

        // 查询当前企业的商品是否需要审核
        Boolean needAudit = itemCommonService.needAudit();

        // 不需审核时直接调用审核通过
        if (!needAudit) {
            // The approval is built only when no audit is needed. Tenant and instance come from
            // the current context, and the status is set directly to ITEM_AUDIT_SUCCESS.
            ItemAuditReqDto itemAuditReqDto = new ItemAuditReqDto();
            itemAuditReqDto.setItemId(itemId);
            Long instanceId = context.instanceId();
            Long tenantId = context.tenantId();
            itemAuditReqDto.setInstanceId(instanceId);
            itemAuditReqDto.setTenantId(tenantId);
            itemAuditReqDto.setStatus(ItemStatus.ITEM_AUDIT_SUCCESS.getStatus());

            RestResponse auditResponse = itemApi.audit(itemAuditReqDto);
            RestResponseHelper.checkOrThrow(auditResponse);
        }
        // Returns null; the outcome is reported only through exceptions.
        return null;
    }
}
