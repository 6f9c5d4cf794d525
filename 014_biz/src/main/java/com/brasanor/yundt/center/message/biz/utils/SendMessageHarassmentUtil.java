package com.brasanor.yundt.center.message.biz.utils;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.util.MD5Util;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.vo.MessageVo;

public class SendMessageHarassmentUtil {

    /**
     * 拼接防骚扰存缓存的key
     */
    public static String getKey(MessageReqDto messageReqDto, String keyPrefix) {
        MessageVo messageVo = new MessageVo();
        CubeBeanUtils.copyProperties(messageVo, messageReqDto);
        String md5 = MD5Util.getMD5Code(messageVo.toString());
        Long tenantId = ServiceContext.getContext().getRequestTenantId() == null ? messageReqDto.getTenantId() : ServiceContext.getContext().getRequestTenantId();
        return keyPrefix + messageReqDto.getTargets() + "_" + tenantId + "_" + DateUtil.getYMD() + "_" + md5;
    }
}
