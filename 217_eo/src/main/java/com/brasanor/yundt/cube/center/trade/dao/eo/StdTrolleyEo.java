/*
 * Maps a row of tr_trolley onto an entity that identifies its owner by a source-system code and a
 * user serial, plus a cart type. Its accessors only read or assign these three String fields, with
 * no checks.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_trolley")
public class StdTrolleyEo extends CubeBaseEo {

    /** 用户来源系统 */
    @Column(name = "user_src")
    private String userSrc;

    /** 用户编码 */
    @Column(name = "user_serial")
    private String userSerial;

    /** 购物车类型 */
    @Column(name = "trolley_type")
    private String trolleyType;

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserSerial() {
        return userSerial;
    }

    public void setUserSerial(String userSerial) {
        this.userSerial = userSerial;
    }

    /**
     * trolleyType accepts any String or null; this class defines no allowed values.
     */
    public String getTrolleyType() {
        return trolleyType;
    }

    public void setTrolleyType(String trolleyType) {
        this.trolleyType = trolleyType;
    }
}
