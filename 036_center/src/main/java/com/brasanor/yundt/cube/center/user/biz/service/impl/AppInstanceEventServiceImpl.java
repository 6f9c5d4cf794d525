/*
 * Turns an application-instance entity into a domain event: its properties are copied onto a fresh
 * AppInstanceEventDto, the caller's operation type is stamped on, and the result is handed to
 * AppInstanceEventPublisher.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.user.biz.mq.event.AppInstanceEventPublisher;
import com.brasanor.yundt.cube.center.user.biz.service.IAppInstanceEventService;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.event.AppInstanceEventDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 应用数据变更事件处理服务：把应用数据连同操作类型作为领域事件发出
 */
@Service
public class AppInstanceEventServiceImpl implements IAppInstanceEventService {

    @Resource
    private AppInstanceEventPublisher appInstanceEventPublisher;

    /**
     * A null instance sends nothing.
     */
    @Override
    public void pushEvent(AppInstanceEo appInstanceEo, String opType) {
        if (appInstanceEo == null) {
            return;
        }
        AppInstanceEventDto appInstanceEventDto = new AppInstanceEventDto();
        CubeBeanUtils.copyProperties(appInstanceEventDto, appInstanceEo);
        // Set after the copy, so any opType value copied over from the entity is replaced by the
        // caller's value.
        appInstanceEventDto.setOpType(opType);
        appInstanceEventPublisher.pushEvent(appInstanceEventDto);
    }
}
