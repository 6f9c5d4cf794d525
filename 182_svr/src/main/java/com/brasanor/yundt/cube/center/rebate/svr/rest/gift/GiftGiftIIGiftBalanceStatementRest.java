/*
 * Exposes gift account balance statement records over HTTP under /v1/gift/balance-statement. Each
 * request goes unchanged to one of two injected services: paging, export and totals go to the
 * query service, and creation goes to the command service. The controller keeps no state of its
 * own. Each handler except the totals one logs its input, then returns the delegate's RestResponse
 * as is.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceStatementApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListSumRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceStatementQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 账户流水记录 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/gift/balance-statement")
public class GiftGiftIIGiftBalanceStatementRest implements IGiftBalanceStatementApi, IGiftBalanceStatementQueryApi {

    private static final Logger logger = LoggerFactory.getLogger(GiftGiftIIGiftBalanceStatementRest.class);

    /**
     * This controller also implements IGiftBalanceStatementApi, so it is itself a bean of that
     * type. The qualifier name selects the separate service bean that does the work.
     */
    @Resource
    @Qualifier("giftBalanceStatementApi")
    private IGiftBalanceStatementApi iGiftBalanceStatementApi;

    /**
     * The same applies to the query interface, which this class also implements.
     */
    @Resource
    @Qualifier("giftBalanceStatementQueryApi")
    private IGiftBalanceStatementQueryApi iGiftBalanceStatementQueryApi;

    @Override
    public RestResponse<PageInfo<BalanceStatementListRespDto>> queryPage(@ModelAttribute BalanceStatementQueryReqDto reqDto) {
        logger.info("账户流水记录 {}", reqDto);
        return iGiftBalanceStatementQueryApi.queryPage(reqDto);
    }

    @Override
    public RestResponse<PageInfo<BalanceStatementListRespDto>> queryPageOnPost(@RequestBody BalanceStatementQueryReqDto reqDto) {
        logger.info("账户流水记录 {}", reqDto);
        return iGiftBalanceStatementQueryApi.queryPageOnPost(reqDto);
    }

    /**
     * Export takes the same filter DTO as the paging query. The untyped Object payload is whatever
     * the query service returns.
     */
    @Override
    public RestResponse<Object> exportGiftBalanceStatement(@ModelAttribute BalanceStatementQueryReqDto reqDto) {
        logger.info("导出账户流水记录 {}", reqDto);
        return iGiftBalanceStatementQueryApi.exportGiftBalanceStatement(reqDto);
    }

    @Override
    public RestResponse<Object> exportGiftBalanceStatementOnPost(@RequestBody BalanceStatementQueryReqDto reqDto) {
        logger.info("导出账户流水记录 {}", reqDto);
        return iGiftBalanceStatementQueryApi.exportGiftBalanceStatementOnPost(reqDto);
    }

    /**
     * Unlike the other handlers, totals are fetched without a log line, and the filter is accepted
     * only as a JSON body.
     */
    @Override
    public RestResponse<BalanceStatementListSumRespDto> listSum(@RequestBody BalanceStatementQueryReqDto reqDto) {
        return iGiftBalanceStatementQueryApi.listSum(reqDto);
    }

    @Override
    public RestResponse<Void> add(@RequestBody BalanceStatementAddReqDto addReqDto) {
        // The DTO is logged through its toString before the write is delegated, so the request
        // appears in the log even if the add fails.
        logger.info("新增账户流水记录 {}", addReqDto);
        return iGiftBalanceStatementApi.add(addReqDto);
    }
}
