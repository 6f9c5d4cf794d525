/*
 * Scheduled job that refreshes the inbound and then the outbound owning organization of transfer
 * orders, both through ICsTransferOrderService. The before and after hooks are empty, so all work
 * happens in execute, which ignores the TaskMsg. The bean is prototype-scoped and registered under
 * the explicit name transferRefreshBelongOrgTask rather than the name Spring would derive from the
 * class.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.task;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 刷新调拨单的调入、调出归属组织
 */
@Component("transferRefreshBelongOrgTask")
@Scope(ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class TransferOrderRefreshBelongOrgTask extends SingleTupleScheduleEvent  {

    private static final Logger logger = LoggerFactory.getLogger(TransferOrderRefreshBelongOrgTask.class);

    /**
     * Injected by the container; execute dereferences it without a null check.
     */
    @Resource
    private ICsTransferOrderService csTransferOrderService;


    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("调拨单刷新调出入归属组织");
        // Inbound runs first; if it throws, the outbound refresh is skipped and execute does not
        // reach its return.
        csTransferOrderService.refreshInBelongOrganization();
        csTransferOrderService.refreshOutBelongOrganization();

        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
