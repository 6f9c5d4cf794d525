// Stand-in (found by the program's component scan) for the tcbj open-API center's ERP order service, an outside
// finance system not in this tree: no ERP is connected here, so every call is refused with that reason (a finance
// un-audit, an order-confirm notice or a sub-tenant return un-audit never reaches an ERP); it records what it was asked.
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.IErpOrderApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.FinanceAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.NotifyConfirmOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.UnauditReqDto;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

@Component
public class ErpOrderStandIn implements IErpOrderApi {

    private static final String NOT_CONNECTED_CODE = "-1";

    private static final String NOT_CONNECTED = "ERP系统未接入";

    private final List<Object> asked = new CopyOnWriteArrayList<>();

    @Override
    public RestResponse<Void> financeCancelAudit(FinanceAuditReqDto reqDto) {
        return refuse(reqDto);
    }

    @Override
    public RestResponse<Void> notifyConfirmOrder(NotifyConfirmOrderReqDto reqDto) {
        return refuse(reqDto);
    }

    @Override
    public RestResponse<Void> subrtnOrderUnaudit(UnauditReqDto reqDto) {
        return refuse(reqDto);
    }

    private RestResponse<Void> refuse(Object reqDto) {
        asked.add(reqDto);
        return new RestResponse<>(NOT_CONNECTED_CODE, NOT_CONNECTED);
    }

    public List<Object> getAsked() {
        return asked;
    }
}
