/*
 * Extends OrderCreateBo with a list of attachment records, using the AttachementEo type from the
 * trade dao tob package. The getter and setter store and return the list reference exactly as
 * given.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;

import java.util.List;

public class OrderCreateTobBo extends OrderCreateBo {

    /**
     * Stays null until setAttachementEos is called, because no empty list is created by default.
     */
    private List<AttachementEo> attachementEos;

    public List<AttachementEo> getAttachementEos() {
        return attachementEos;
    }

    public void setAttachementEos(List<AttachementEo> attachementEos) {
        this.attachementEos = attachementEos;
    }
}
