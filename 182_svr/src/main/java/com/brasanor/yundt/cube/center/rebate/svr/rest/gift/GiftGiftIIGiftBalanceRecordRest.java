/*
 * Exposes gift balance record reads and record creation over HTTP under /v1/gift/balance-record.
 * Five of the six methods read through the query delegate: a paged list, a single detail by id,
 * details for a batch of order numbers, a paged detail list and a gift amount as BigDecimal. The
 * sixth, add, writes through the command delegate. Every method returns the delegate's
 * RestResponse without change, and all except the order-number lookup log their input first.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceRecordApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryGiftAmountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceRecordQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>与 IGiftBalanceRecordApi, IGiftBalanceRecordQueryApi 接口功能等价 ； http 方式</p>
 *
 */
@RestController
@RequestMapping("/v1/gift/balance-record")
public class GiftGiftIIGiftBalanceRecordRest implements IGiftBalanceRecordApi, IGiftBalanceRecordQueryApi {

    private static final Logger logger = LoggerFactory.getLogger(GiftGiftIIGiftBalanceRecordRest.class);

    /**
     * Qualifiers pick the named delegates, which is needed because this controller is also a bean
     * of both interfaces.
     */
    @Resource
    @Qualifier(value = "giftBalanceRecordApi")
    private IGiftBalanceRecordApi iGiftBalanceRecordApi;

    @Resource
    @Qualifier(value = "giftBalanceRecordQueryApi")
    private IGiftBalanceRecordQueryApi iGiftBalanceRecordQueryApi;

    @Override
    public RestResponse<PageInfo<BalanceRecordListRespDto>> queryPage(@ModelAttribute BalanceRecordQueryReqDto reqDto) {
        logger.info("赠送记录 {}", reqDto);
        return iGiftBalanceRecordQueryApi.queryPage(reqDto);
    }

    @Override
    public RestResponse<BalanceRecordDetailRespDto> queryDetail(@Valid @PathVariable Long id) {
        logger.info("赠送记录明细 {}", id);
        return iGiftBalanceRecordQueryApi.queryDetail(id);
    }

    @Override
    public RestResponse<List<BalanceRecordDetailRespDto>> queryDetailByOrderNos(@RequestBody List<String> orderNos) {
        return iGiftBalanceRecordQueryApi.queryDetailByOrderNos(orderNos);
    }

    @Override
    public RestResponse<PageInfo<BalanceRecordDetailListRespDto>> queryPageDetail(@ModelAttribute BalanceRecordDetailQueryReqDto reqDto) {
        logger.info("赠送记录明细列表 {}", reqDto);
        return iGiftBalanceRecordQueryApi.queryPageDetail(reqDto);
    }

    @Override
    public RestResponse<BigDecimal> queryGitfAmount(@ModelAttribute BalanceRecordQueryGiftAmountReqDto reqDto) {
        logger.info("查询赠送额度 {}", reqDto);
        return iGiftBalanceRecordQueryApi.queryGitfAmount(reqDto);
    }

    @Override
    public RestResponse<Void> add(@RequestBody BalanceRecordAddReqDto addReqDto) {
        logger.info("新增赠送额度记录 {}", addReqDto);
        return iGiftBalanceRecordApi.add(addReqDto);
    }

}
