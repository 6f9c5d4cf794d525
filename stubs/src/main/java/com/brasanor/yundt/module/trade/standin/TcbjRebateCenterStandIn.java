// Stand-in (found by the program's component scan) for the tcbj rebate center's V2 gift balance, offline balance bill
// and returns quota APIs, which the rebate center in this tree doesn't hold: it holds no V2 gift balance freeze (so a
// rollback has nothing to undo), keeps the offline balance bills handed to it, and each customer's returns quota, which
// grows by the paid amount of each delivered order (no advance quota, no scale set). The offline balance accounts are
// TcbjOfflineBalanceAccountStandIn.
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.IGiftBalanceV2Api;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;
import com.yx.tcbj.center.rebate.api.IReturnsQuotaApi;
import com.yx.tcbj.center.rebate.api.dto.request.AddReturnsQuotaDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.RollbackGiftBalanceFreezeReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;
import com.yx.tcbj.center.rebate.api.query.IReturnsQuotaAccountQueryApi;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

@Component
public class TcbjRebateCenterStandIn implements IGiftBalanceV2Api, IOfflineBalanceBillApi, IReturnsQuotaAccountQueryApi,
        IReturnsQuotaApi {

    private final List<OfflineBalanceBillReqDto> offlineBills = new CopyOnWriteArrayList<>();

    private final Map<Long, BigDecimal> returnsQuotas = new ConcurrentHashMap<>();

    @Override
    public RestResponse<Void> rollbackGiftBalanceFreeze(RollbackGiftBalanceFreezeReqDto reqDto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Long> addOfflineBalanceBill(OfflineBalanceBillReqDto reqDto) {
        offlineBills.add(reqDto);
        return new RestResponse<>((long) offlineBills.size());
    }

    @Override
    public RestResponse<ReturnsQuotaAccountRespDto> queryByCustomerId(Long customerId) {
        BigDecimal quota = returnsQuotas.get(customerId);
        if (quota == null) {
            return new RestResponse<>(null);
        }
        ReturnsQuotaAccountRespDto account = new ReturnsQuotaAccountRespDto();
        account.setCustomerId(customerId);
        account.setGeneralReturnsQuota(quota);
        account.setAdvanceQuota(BigDecimal.ZERO);
        return new RestResponse<>(account);
    }

    @Override
    public RestResponse<BigDecimal> queryCustomerScale(Long customerId) {
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<Void> deliverAddQuota(AddReturnsQuotaDto addReturnsQuotaDto) {
        returnsQuotas.merge(addReturnsQuotaDto.getCustomerId(), addReturnsQuotaDto.getOrderAmount(), BigDecimal::add);
        return new RestResponse<>();
    }

    public List<OfflineBalanceBillReqDto> getOfflineBills() {
        return offlineBills;
    }
}
