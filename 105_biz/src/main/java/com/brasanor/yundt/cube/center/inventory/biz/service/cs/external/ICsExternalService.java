package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external;

import java.io.Serializable;

/**
 * cs 对外接口规范
 *
 */
public interface ICsExternalService<SEND_INFO extends Serializable, RECEIVE_INFO extends Serializable> {

    /**
     * 发送接口
     *
     * @param sendInfo
     */
    Boolean send(SEND_INFO sendInfo);

    /**
     * 接受接口
     *
     * @param receiveInfo
     */
    Boolean receive(RECEIVE_INFO receiveInfo);
}
