/*
 * Extends OrderCreateBo with a list of AttachementEo records, letting order creation carry
 * attachments alongside the inherited fields.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;

import java.util.List;

public class OrderCreateTobBo extends OrderCreateBo {

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter.
     */
    private List<AttachementEo> attachementEos;

    public List<AttachementEo> getAttachementEos() {
        return attachementEos;
    }

    public void setAttachementEos(List<AttachementEo> attachementEos) {
        this.attachementEos = attachementEos;
    }
}
