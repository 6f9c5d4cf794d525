// Stand-in (found by the program's component scan) for the tcbj settlement module's refund and profit-sharing services,
// an outside payment-settlement system not in this tree: no settlement is connected here, so neither an original-path
// refund of a cancelled order nor the profit sharing of a delivered order is carried out (each is refused with that
// reason); it records what it was asked.
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.dto.request.RefundOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ShareBenefitOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.service.RefundOrderService;
import com.brasanor.tcbj.module.settlement.biz.service.ShareBenefitOrderService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

@Component
public class TcbjSettlementStandIn implements RefundOrderService, ShareBenefitOrderService {

    private static final String NOT_CONNECTED_CODE = "-1";

    private static final String NOT_CONNECTED = "结算系统未接入";

    private final List<Object> asked = new CopyOnWriteArrayList<>();

    @Override
    public RestResponse<Void> refundOrder(RefundOrderReqDto refundOrderReqDto) {
        asked.add(refundOrderReqDto);
        return new RestResponse<>(NOT_CONNECTED_CODE, NOT_CONNECTED);
    }

    @Override
    public RestResponse<Void> shareBenefit(ShareBenefitOrderReqDto shareBenefitOrderReqDto) {
        asked.add(shareBenefitOrderReqDto);
        return new RestResponse<>(NOT_CONNECTED_CODE, NOT_CONNECTED);
    }

    public List<Object> getAsked() {
        return asked;
    }
}
