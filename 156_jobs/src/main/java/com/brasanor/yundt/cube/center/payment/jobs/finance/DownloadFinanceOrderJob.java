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
 * Downloads partner origin orders once for every partner row. A failure for one partner is only
 * printed, and the loop goes on to the next.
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
        for (PartnerEo payPartner: payPartnerList){
            try {
                financeOrderService.downloadPtOriginOrder(payPartner.getCode());

            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
