/*
 * Declares the in-transit adjustment entry point and the immutable value object that carries its
 * input. The caller builds AdjustInTransitHandlerVo once with the notice order, direction flag,
 * result details, result order and auto-audit flag. handle then reads these through the getters
 * and cannot change them.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

import java.util.List;

/**
 * 调整在途仓
 */
public interface IAdjustInTransitHandler {

    void handle(AdjustInTransitHandlerVo adjustInTransitHandlerVo);

    /**
     * Every field is final and set only in the constructor. The list reference is stored as
     * passed, so changes the caller makes to that list are still visible through the getter.
     */
    class AdjustInTransitHandlerVo {

        /**
         * 出入库通知单信息
         */
        private final InOutNoticeOrderEo inOutNoticeOrderEo;

        /**
         * true：入库
         */
        private final boolean inFlag;

        /**
         * 明细
         */
        private final List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList;

        /**
         * 出入库结果单
         */
        private final InOutResultOrderEo inOutResultOrderEo;


        /**
         * Forwarded unchanged as the auto-audit-pass flag of the adjustment request.
         */
        private final boolean autoAudit;

        public AdjustInTransitHandlerVo(InOutNoticeOrderEo inOutNoticeOrderEo, boolean inFlag, List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList, InOutResultOrderEo inOutResultOrderEo, boolean autoAudit) {
            this.inOutNoticeOrderEo = inOutNoticeOrderEo;
            this.inFlag = inFlag;
            this.csOutResultOrderDetailEoList = csOutResultOrderDetailEoList;
            this.inOutResultOrderEo = inOutResultOrderEo;
            this.autoAudit = autoAudit;
        }

        public InOutNoticeOrderEo getInOutNoticeOrderEo() {
            return inOutNoticeOrderEo;
        }

        public boolean isInFlag() {
            return inFlag;
        }

        /**
         * Returns the field csOutResultOrderDetailEoList. Each element becomes one adjustment
         * detail line.
         */
        public List<InOutResultOrderDetailEo> getInOutResultOrderDetailEoList() {
            return csOutResultOrderDetailEoList;
        }

        public InOutResultOrderEo getInOutResultOrderEo() {
            return inOutResultOrderEo;
        }

        public boolean getAutoAudit() {
            return autoAudit;
        }
    }

}
