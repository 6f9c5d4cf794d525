package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;

/**
 * @Description: 应用数据变更事件处理服务
 */
public interface IAppInstanceEventService {
    /**
     * 发送应用变更领域事件
     * @param appInstanceEo 应用数据
     * @param opType 操作类型
     */
    void pushEvent(AppInstanceEo appInstanceEo, String opType);

}
