package com.brasanor.yundt.cube.center.payment.jobs.finance;

import com.brasanor.huieryun.scheduler.api.ISimpleJob;
import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;
import com.brasanor.huieryun.scheduler.util.AppUtil;
import com.brasanor.yundt.cube.center.payment.service.finance.IFinanceOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerEo;

import java.util.List;

/**
 * Downloads partner origin orders once for every partner row. A failure for one partner is
 * printed, and the loop goes on to the next; the job fails at the end if any partner failed.
 */
public class DownloadFinanceOrderJob implements ISimpleJob {
    /**
     * Beans are looked up when the job is constructed, so the application context must already be
     * available.
     */
    private IFinanceOrderService financeOrderService  =
            (IFinanceOrderService) AppUtil.getBean("financeOrderService");
    private PartnerDas payPartnerDas =
            (PartnerDas) AppUtil.getBean("partnerDas");

    public void process(JobContext jobContext) throws RuntimeBusinessException {
        List<PartnerEo> payPartnerList = payPartnerDas.select(PartnerEo.newInstance());
        Exception firstFailure = null;
        int failureCount = 0;
        for (PartnerEo payPartner: payPartnerList){
            try {
                financeOrderService.downloadPtOriginOrder(payPartner.getCode());

            }catch (Exception e) {
                e.printStackTrace();
                if (firstFailure == null) {
                    firstFailure = e;
                }
                failureCount++;
            }
        }
        if (firstFailure != null) {
            throw new IllegalStateException("Order download failed for " + failureCount + " partner(s)", firstFailure);
        }
    }
}
