/*
 * Lists the platform accounts configured for a store. It selects the partner configs whose store
 * code equals the request's store id, pairs each config's PtMerId value with the name of its
 * partner, and returns the distinct pairs with result SUCCESS. It keeps the inherited cache key of
 * class name, store id and app id, so the app id splits cache entries even though the query does
 * not use it.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.finance;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtAccountQueryResponse.Account;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerConfigDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("queryPtAccountsService")
public class QueryPtAccountsServiceImpl extends AbstractFinanceTradeService<PtAccountQueryRequest> {

    @Resource
    private PartnerConfigDas payPartnerConfigDas;
    @Resource
    private PartnerDas       payPartnerDas;

    @Override
    public BaseResponse _execute(PtAccountQueryRequest request) throws Exception {

        PtAccountQueryResponse response = new PtAccountQueryResponse();
        PartnerConfigEo configEo = PartnerConfigEo.newInstance();
        configEo.setStoreCode(request.getStoreId());
        List<Account> accountList = new ArrayList<>();
        List<PartnerConfigEo> configEos = payPartnerConfigDas.select(configEo);
        for (PartnerConfigEo partnerConfig : configEos) {

            Account account = new Account();
            // Each config row triggers its own partner lookup by that row's partner code.
            PartnerEo payPartner = payPartnerDas.selectByLogicKey(partnerConfig.getPartnerCode());
            account.setAccount(partnerConfig.getPtMerId());
            account.setName(payPartner.getName());
            // contains compares with Account.equals, so that method decides what counts as a
            // duplicate; the first occurrence keeps its place in the list.
            if (!accountList.contains(account)) {
                accountList.add(account);
            }
        }

        response.setAccounts(accountList);
        response.setResult("SUCCESS");
        return response;
    }


    @Override
    public void validate(PtAccountQueryRequest request) throws Exception {

    }


    @Override
    public PtAccountQueryResponse responseCachedResult(PtAccountQueryRequest request) {
        return cacheService.getCache(getKey(request), PtAccountQueryResponse.class);
    }

}
