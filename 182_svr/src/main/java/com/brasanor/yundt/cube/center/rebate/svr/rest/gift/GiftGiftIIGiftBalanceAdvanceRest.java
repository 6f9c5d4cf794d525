/*
 * Exposes gift balance advance operations over HTTP under /v1/gift/balance-advance by implementing
 * both the command and query interfaces and forwarding each call to an injected bean of the same
 * interface. Paged queries and export go to the query delegate, while add, delete and Excel import
 * go to the command delegate. Each method logs its input at info level and then returns the
 * delegate's RestResponse as is, with no mapping or exception handling of its own.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceAdvanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceAdvanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceAdvanceQueryApi;
import com.github.pagehelper.PageInfo;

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
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>与 IGiftBalanceAdvanceApi, IGiftBalanceAdvanceQueryApi 接口功能等价 ； http 方式</p>
 *
 */
@RestController
@RequestMapping("/v1/gift/balance-advance")
public class GiftGiftIIGiftBalanceAdvanceRest implements IGiftBalanceAdvanceApi, IGiftBalanceAdvanceQueryApi{

    private static final Logger logger = LoggerFactory.getLogger(GiftGiftIIGiftBalanceAdvanceRest.class);

    /**
     * The qualifier selects the named delegate, because this controller itself implements the same
     * interface and matching by type alone would find more than one candidate.
     */
    @Resource
    @Qualifier(value = "giftBalanceAdvanceApi")
    private IGiftBalanceAdvanceApi iGiftBalanceAdvanceApi;

    @Resource
    @Qualifier(value = "giftBalanceAdvanceQueryApi")
    private IGiftBalanceAdvanceQueryApi iGiftBalanceAdvanceQueryApi;


    @Override
    public RestResponse<PageInfo<BalanceAdvanceListRespDto>> queryPage(@ModelAttribute BalanceAdvanceQueryReqDto reqDto) {
        logger.info("查询预支额度 {}", reqDto);
        return iGiftBalanceAdvanceQueryApi.queryPage(reqDto);
    }

    @Override
    public RestResponse<Object> exportGiftBalanceAdvance(BalanceAdvanceQueryReqDto reqDto) {
        logger.info("导出预支额度 {}", reqDto);
        return iGiftBalanceAdvanceQueryApi.exportGiftBalanceAdvance(reqDto);
    }

    @Override
    public RestResponse<Void> add(@RequestBody BalanceAdvanceAddReqDto addReqDto) {
        logger.info("新增预支额度 {}", addReqDto);
        return iGiftBalanceAdvanceApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> delete(@Valid @PathVariable("id") Long id) {
        logger.info("删除预支 {}", id);
        return iGiftBalanceAdvanceApi.delete(id);
    }

    @Override
    public RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file) {
        logger.info("导入预支额度");
        return iGiftBalanceAdvanceApi.excel(file);
    }
}
