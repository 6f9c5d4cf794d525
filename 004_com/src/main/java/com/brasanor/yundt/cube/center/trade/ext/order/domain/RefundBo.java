/*
 * Base bean for refund handling that adds one RefundEo to BaseReqDto; its getter and setter apply
 * no checks.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;

public class RefundBo extends BaseReqDto {

    private RefundEo refundEo;

    public RefundEo getRefundEo() {
        return refundEo;
    }

    public void setRefundEo(RefundEo refundEo) {
        this.refundEo = refundEo;
    }
}
