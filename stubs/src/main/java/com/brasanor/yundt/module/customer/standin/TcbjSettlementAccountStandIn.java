// Stand-in (found by the program's component scan) for the tcbj settlement module's account-registration relations, an
// outside payment-settlement system not in this tree: no customer has a settlement account registered here, so no
// account stops a customer's credit code change; it records what it was asked.
package com.brasanor.yundt.module.customer.standin;

import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountRegisterRelationService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

@Component
public class TcbjSettlementAccountStandIn implements SettlementAccountRegisterRelationService {

    private final List<Long> asked = new CopyOnWriteArrayList<>();

    @Override
    public void checkCreditCodeChage(Long customerId, String newCreditCode, String oldCreditCode) {
        asked.add(customerId);
    }
}
