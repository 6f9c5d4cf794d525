/*
 * Adds two lists to ReturnCreateBo: attachment records and apply-return item records. Both types
 * come from the base trade eo package, matching PayMethodTobBo's AttachementEo. The lists start
 * null and are held by reference, and each setter replaces a whole list because there is no add
 * method.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnCreateBo;
import com.ralrorix.dg.base.center.trade.eo.ApplyReturnItemEo;
import com.ralrorix.dg.base.center.trade.eo.AttachementEo;

import java.util.List;

public class ReturnCreateTobBo extends ReturnCreateBo {

    private List<AttachementEo> attachementEos;
    private List<ApplyReturnItemEo> applyReturnItemEos;

    public List<AttachementEo> getAttachementEos() {
        return attachementEos;
    }

    public void setAttachementEos(List<AttachementEo> attachementEos) {
        this.attachementEos = attachementEos;
    }

    public List<ApplyReturnItemEo> getApplyReturnItemEos() {
        return applyReturnItemEos;
    }

    public void setApplyReturnItemEos(List<ApplyReturnItemEo> applyReturnItemEos) {
        this.applyReturnItemEos = applyReturnItemEos;
    }
}
