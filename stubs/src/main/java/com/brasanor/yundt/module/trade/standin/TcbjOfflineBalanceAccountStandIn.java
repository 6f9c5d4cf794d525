// Stand-in (found by the program's component scan) for the tcbj rebate center's offline balance account API, which the
// rebate center in this tree doesn't hold: it keeps each customer's offline balance (starting at zero, an account from
// its first change on) with its flows by relation number; a change that would take a balance below zero is refused.
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountRollBackReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceAccountRespDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceFlowRespDto;
import com.yx.tcbj.center.rebate.api.query.IOfflineBalanceAccountQueryApi;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

/**
 * Balances live in a map keyed by customer, and each accepted change adds a flow; a rollback
 * subtracts every flow matching customer and relation number from the balance, drops it, and
 * returns the last one undone, or null if none matched.
 */
@Component
public class TcbjOfflineBalanceAccountStandIn implements IOfflineBalanceAccountQueryApi {

    private static final String INCOME = "INCOME";

    private final Map<Long, BigDecimal> offlineBalances = new ConcurrentHashMap<>();

    private final List<OfflineBalanceFlowRespDto> offlineFlows = new CopyOnWriteArrayList<>();

    @Override
    public RestResponse<OfflineBalanceAccountRespDto> queryByCustomerId(Long customerId) {
        BigDecimal balance = offlineBalances.get(customerId);
        if (balance == null) {
            return new RestResponse<>(null);
        }
        OfflineBalanceAccountRespDto account = new OfflineBalanceAccountRespDto();
        account.setAccountBalance(balance);
        return new RestResponse<>(account);
    }

    @Override
    public synchronized RestResponse<OfflineBalanceFlowRespDto> offlineBalanceAccountChange(OfflineBalanceAccountReqDto reqDto) {
        // Any changeStatus other than INCOME subtracts: a balance of 100 with an outgoing 30
        // leaves 70, while an outgoing 130 would give -30 and is refused.
        BigDecimal change = INCOME.equals(reqDto.getChangeStatus()) ? reqDto.getBalanceChange() : reqDto.getBalanceChange().negate();
        BigDecimal balance = offlineBalances.getOrDefault(reqDto.getCustomerId(), BigDecimal.ZERO).add(change);
        if (balance.compareTo(BigDecimal.ZERO) < 0) {
            return new RestResponse<>("-1", "线下余额不足");
        }
        offlineBalances.put(reqDto.getCustomerId(), balance);
        OfflineBalanceFlowRespDto flow = new OfflineBalanceFlowRespDto();
        flow.setCustomerId(reqDto.getCustomerId());
        flow.setRelationNo(reqDto.getRelationNo());
        flow.setBalanceChange(change);
        flow.setFlowTradeType(reqDto.getFlowTradeType());
        offlineFlows.add(flow);
        return new RestResponse<>(flow);
    }

    @Override
    public synchronized RestResponse<OfflineBalanceFlowRespDto> offlineBalanceAccountRollBack(OfflineBalanceAccountRollBackReqDto reqDto) {
        OfflineBalanceFlowRespDto undone = null;
        for (OfflineBalanceFlowRespDto flow : offlineFlows) {
            if (Objects.equals(flow.getCustomerId(), reqDto.getCustomerId()) && Objects.equals(flow.getRelationNo(), reqDto.getRelationNo())) {
                offlineBalances.merge(flow.getCustomerId(), flow.getBalanceChange().negate(), BigDecimal::add);
                offlineFlows.remove(flow);
                undone = flow;
            }
        }
        return new RestResponse<>(undone);
    }
}
