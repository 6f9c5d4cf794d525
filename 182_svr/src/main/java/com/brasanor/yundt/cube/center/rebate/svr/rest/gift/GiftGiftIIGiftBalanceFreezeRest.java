/*
 * Serves gift balance freeze operations over HTTP under /v1/gift/balance-freeze as a thin
 * pass-through to beans of the same two interfaces it implements. Paged lookups go to the query
 * delegate, while creating a freeze and lifting one go to the command delegate. Every method logs
 * its argument through toString first and returns the delegate's response unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceFreezeApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceFreezeListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceFreezeQueryApi;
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
 * <p>与 IGiftBalanceFreezeApi, IGiftBalanceFreezeQueryApi 接口功能等价 ； http 方式</p>
 *
 */
@RestController
@RequestMapping("/v1/gift/balance-freeze")
public class GiftGiftIIGiftBalanceFreezeRest implements IGiftBalanceFreezeApi, IGiftBalanceFreezeQueryApi{

    private static final Logger logger = LoggerFactory.getLogger(GiftGiftIIGiftBalanceFreezeRest.class);

    /**
     * Named qualifiers are needed because this controller is itself a bean of both interfaces, so
     * type matching alone would be ambiguous.
     */
    @Resource
    @Qualifier(value = "giftBalanceFreezeApi")
    private IGiftBalanceFreezeApi iGiftBalanceFreezeApi;

    @Resource
    @Qualifier(value = "giftBalanceFreezeQueryApi")
    private IGiftBalanceFreezeQueryApi iGiftBalanceFreezeQueryApi;

    @Override
    public RestResponse<PageInfo<BalanceFreezeListRespDto>> queryPage(@ModelAttribute BalanceFreezeQueryReqDto reqDto) {
        logger.info("冻结额度查询 {}", reqDto);
        return iGiftBalanceFreezeQueryApi.queryPage(reqDto);
    }

    @Override
    public RestResponse<Void> add(@RequestBody BalanceFreezeAddReqDto addReqDto) {
        logger.info("新增冻结 {}", addReqDto);
        return iGiftBalanceFreezeApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyUnFreeze(@RequestBody BalanceFreezeModifyReqDto modifyReqDto) {
        logger.info("解冻 {}", modifyReqDto);
        return iGiftBalanceFreezeApi.modifyUnFreeze(modifyReqDto);
    }
}
