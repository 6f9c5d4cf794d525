/*
 * Chooses the channel used to push a message and caches that choice per message id. adaptChannel
 * first checks the cache; on a miss it calls adaptChannelEoInner and stores a non-null result for
 * channelCacheSecond seconds. adaptChannelEoInner searches three levels in turn: the message's
 * instance, then its tenant, then the global default tenant. At each level it tries the expected
 * channel name, when one is given, before any enabled channel of the message type. Each lookup
 * ends in queryByChannelName, which reads the single enabled row with the highest priority.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.center.message.api.constants.Constants;
import com.brasanor.yundt.center.message.api.exception.MessageExceptionCode;
import com.brasanor.yundt.center.message.biz.service.IChannelSelectService;
import com.brasanor.yundt.center.message.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.message.dao.das.ChannelDas;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTemplateDas;
import com.brasanor.yundt.cube.center.message.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class CubeDefaultChannelSelectServiceImpl implements IChannelSelectService {

    /**
     * Cache keys are this prefix plus the message id.
     */
    private static final String CACHE_PRE4MSG_PUSH_CHANNEL = "CubeDefaultChannelSelectService_";

    /**
     * Cache lifetime in seconds, 61 when the property is absent.
     */
    @Value("${message.send.channel.cache.second:61}")
    private int channelCacheSecond = 61;

    /**
     * When false, a message that finds nothing at the instance and tenant levels gets null.
     */
    @Value("${message.send.channel.global.default.enable:true}")
    private boolean enableGlobalDefault = true;

    @Resource
    private ChannelDas channelDas;

    @Resource
    private ICacheService cacheService;

    @Resource
    private MessageTemplateDas messageTemplateDas;

    /**
     * 渠道选择优先级： 环境 > 租户 > 全局
     */
    @Override
    public ChannelEo adaptChannel(@NotNull MessageEo message) {
        AssertUtil.notNullParam(message, "message");
        AssertUtil.notNullParam(message.getId(), "message.id");

        // The key holds only the message id, so repeated calls for one message reuse its first
        // pick until the entry expires, even if channels change meanwhile.
        String cacheKey = CACHE_PRE4MSG_PUSH_CHANNEL + message.getId();
        ChannelEo selectedChannel = cacheService.getCache(cacheKey, ChannelEo.class);
        if (selectedChannel != null) {
            return selectedChannel;
        }

        selectedChannel = adaptChannelEoInner(message);

        // A null result is not cached, so a message with no channel is searched again on every
        // call.
        if (selectedChannel != null) {
            cacheService.setCache(cacheKey, selectedChannel, channelCacheSecond);
        }
        return selectedChannel;
    }

    protected ChannelEo adaptChannelEoInner(@NotNull MessageEo message) {
        AssertUtil.notNullParam(message, "message");
        Integer msgType = message.getMsgType();
        AssertUtil.notNullParam(msgType, "msgType");
        String exceptPushChannel = message.getExpectPushChannel();
        // A blank expected name turns off name matching at every level.
        boolean selectChannelByName = StringUtils.isNotBlank(exceptPushChannel);

        ChannelEo selectedChannel = null;
        // 先按环境
        Long instanceId = message.getInstanceId();
        // A default instance id skips this level. For example, with instance 5, tenant 7, name "A"
        // and type 1, the order is name A in instance 5, type 1 in instance 5, name A in tenant 7,
        // type 1 in tenant 7, global name A, then global type 1.
        if (Constants.isNotDefaultInstanceId(instanceId)) { // 是普通环境，则优先在环境级别查找
            if (selectChannelByName) {
                selectedChannel = findChannelByNameInInstance(exceptPushChannel, msgType, instanceId);
                if (selectedChannel != null) {
                    return selectedChannel;
                }
            }
            // 按环境+渠道类型查找消息渠道
            selectedChannel = findChannelByMsgTypeInInstance(msgType, instanceId);
            if (selectedChannel != null) {
                return selectedChannel;
            }
        }

        // 再按租户
        Long tenantId = message.getTenantId();
        if (Constants.isNotDefaultTenantId(tenantId)) { // 是普通租户，则优先在租户级别查找
            if (selectChannelByName) {
                // 按租户+渠道返回消息渠道
                selectedChannel = findChannelByNameAndDefaultInstanceInTenant(exceptPushChannel, msgType, tenantId);
                if (selectedChannel != null) {
                    return selectedChannel;
                }
            }

            selectedChannel = findByMsgTypeAndDefaultInstanceInTenant(msgType, tenantId);
            if (selectedChannel != null) {
                return selectedChannel;
            }
        }

        if (enableGlobalDefault) {
            // 最后按默认租户-默认环境
            if (selectChannelByName) {
                selectedChannel = findChannelByNameInDefaultTenant(exceptPushChannel, msgType);
                if (selectedChannel != null) {
                    return selectedChannel;
                }
            }

            // The global level filters on tenant DEFAULT_ID and leaves the instance unfiltered.
            selectedChannel = findChannelByTypeInDefaultTenant(msgType);
        }

        return selectedChannel;
    }

    private ChannelEo findByMsgTypeAndDefaultInstanceInTenant(Integer msgType, Long tenantId) {
        AssertUtil.notNullParam(msgType, "msgType");
        AssertUtil.notNullParam(tenantId, "tenantId");

        return queryByChannelName(null, msgType, Constants.DEFAULT_ID, tenantId);
    }

    private ChannelEo findChannelByNameAndDefaultInstanceInTenant(String exceptPushChannel, Integer msgType, Long tenantId) {
        AssertUtil.notNullParam(exceptPushChannel, "exceptPushChannel");
        AssertUtil.notNullParam(tenantId, "tenantId");

        return queryByChannelName(exceptPushChannel, msgType, Constants.DEFAULT_ID, tenantId);
    }

    protected ChannelEo findChannelByMsgTypeInInstance(Integer msgType, Long instanceId) {
        AssertUtil.notNullParam(msgType, "msgType");
        AssertUtil.notNullParam(instanceId, "instanceId");

        return queryByChannelName(null, msgType, instanceId, null);
    }

    protected ChannelEo findChannelByNameInDefaultTenant(String exceptPushChannel, Integer msgType) {
        AssertUtil.notNullParam(exceptPushChannel, "exceptPushChannel");

        return queryByChannelName(exceptPushChannel, msgType, null, Constants.DEFAULT_ID);
    }

    private ChannelEo findChannelByTypeInDefaultTenant(Integer msgType) {
        AssertUtil.notNullParam(msgType, "msgType");

        return queryByChannelName(null, msgType, null, Constants.DEFAULT_ID);
    }

    protected ChannelEo findChannelByNameInInstance(String exceptPushChannel, Integer msgType, Long instanceId) {
        AssertUtil.notNullParam(exceptPushChannel, "exceptPushChannel");
        AssertUtil.notNullParam(instanceId, "instanceId");

        return queryByChannelName(exceptPushChannel, msgType, instanceId, null);
    }

    /**
     * A null or blank argument leaves its field unset, so that column is not filtered. An instance
     * or tenant id that the Constants checks report as default is stored as Constants.DEFAULT_ID.
     */
    private ChannelEo queryByChannelName(String channelName, Integer channelType, Long instanceId, Long tenantId) {
        ChannelEo queryChannelEo = new ChannelEo();
        // Only enabled channels (status 1) are candidates at every level.
        queryChannelEo.setStatus(1);
        if (StringUtils.isNotBlank(channelName)) {
            queryChannelEo.setName(channelName);
        }
        if (channelType != null) {
            queryChannelEo.setChannelType(channelType);
        }
        if (instanceId != null) {
            if (Constants.isNotDefaultInstanceId(instanceId)) {
                queryChannelEo.setInstanceId(instanceId);
            } else {
                queryChannelEo.setInstanceId(Constants.DEFAULT_ID);
            }
        }
        if (tenantId != null) {
            if (Constants.isNotDefaultTenantId(tenantId)) {
                queryChannelEo.setTenantId(tenantId);
            } else {
                queryChannelEo.setTenantId(Constants.DEFAULT_ID);
            }
        }
        queryChannelEo.setOrderByDesc("priority");
        // Page 1 of size 1, ordered by priority descending, returns the single best match; rows
        // with equal priority come back in whatever order the database returns.
        List<ChannelEo> channelEos = channelDas.selectList(queryChannelEo, 1, 1);// 取优先级最高的
        if (CollectionUtils.isNotEmpty(channelEos)) {
            return channelEos.get(0);
        }
        return null;
    }


    private ChannelEo checkChannel(ChannelEo channelEo, Boolean selectByChannelName,MessageEo message) {

        if(null != message.getTemplateCode()){
            MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
            messageTemplateEo.setCode(message.getTemplateCode());
            messageTemplateEo.setTenantId(message.getTenantId());
            List<MessageTemplateEo> messageTemplateEoList =this.messageTemplateDas.select(messageTemplateEo, Integer.valueOf(1),Integer.valueOf(10));
            if (CollectionUtils.isNotEmpty(messageTemplateEoList)) {
               messageTemplateEo = messageTemplateEoList.get(0);
            }

            Long channelId = messageTemplateEo.getChannelId();
            ChannelEo relateChannel = this.channelDas.selectByPrimaryKey(channelId);
            if(selectByChannelName){
                if(relateChannel.getId().equals(channelEo.getId())){
                    return channelEo;
                }else{
                    throw new BizException(MessageExceptionCode.CHANNEL_NOT_MATCH_ERROR.getCode(), MessageExceptionCode.CHANNEL_NOT_MATCH_ERROR.getMsg());
                }
            }else{
                return relateChannel;
            }
        }

        return channelEo;
    }
}
