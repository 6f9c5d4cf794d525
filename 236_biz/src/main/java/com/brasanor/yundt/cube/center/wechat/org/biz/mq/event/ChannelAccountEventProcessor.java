/*
 * Listens for channel-account domain events and, for enterprise WeChat accounts that are added or
 * updated, triggers a department sync to BOC for that account and tenant. Events of other account
 * types or operation types are ignored. The listener returns MessageResponse.SUCCESS on every path
 * that completes normally, whether or not a sync ran.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.mq.event;

import cn.hutool.core.util.ObjectUtil;

import com.brasanor.cube.domain.event.service.IDomainEventListener;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.channel.api.enums.ChannelAccountTypeEnum;
import com.brasanor.yundt.cube.center.channel.event.ChannelAccountEventDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.SyncDepartmentDto;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatDepartmentService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ChannelAccountEventProcessor implements IDomainEventListener<ChannelAccountEventDto> {

    private static Logger logger = LoggerFactory.getLogger(ChannelAccountEventProcessor.class);

    @Resource
    private IWeChatDepartmentService departmentService;

    @Override
    public MessageResponse process(ChannelAccountEventDto event) {
        // ObjectUtil.equal tolerates nulls, so an event with a null type fails this check instead
        // of throwing, and is acknowledged without action.
        if (ObjectUtil.equal(ChannelAccountTypeEnum.WECHAT_ENTERPRISE_ACCOUNT.getKey(), event.getType())) {
            logger.info("接收到渠道账号变更领域事件");
            switch (event.getOpType()) {
                // ADD and UPDATE share one branch because both rebuild the department sync from
                // the account alone. Only the account and tenant id are copied into the DTO.
                case "ADD":
                case "UPDATE":
                    SyncDepartmentDto syncDepartmentDto = new SyncDepartmentDto();
                    syncDepartmentDto.setChannelAccount(event.getAccount());
                    syncDepartmentDto.setTenantId(event.getTenantId());
                    departmentService.syncDepartmentToBoc(syncDepartmentDto);
                default:
                    break;
            }

        }
        return MessageResponse.SUCCESS;
    }
}
