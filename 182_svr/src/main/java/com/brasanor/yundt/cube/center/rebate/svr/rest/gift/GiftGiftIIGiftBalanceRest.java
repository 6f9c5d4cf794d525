/*
 * Maps the gift balance account operations onto HTTP under /v1/gift/balance. These cover settings,
 * account creation and modification, paying with and returning balance, order-related balance
 * changes and release by order number, queries, export, and Excel import or adjustment. Each
 * method forwards to one of two injected beans by kind: state-changing calls go to the command
 * delegate, and reads and exports go to the query delegate. Nothing is transformed here, and the
 * delegate's RestResponse goes back to the caller as is. Some methods log their argument at info
 * level while others log nothing.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.AdjustGiftBalanceReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceConfigReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRelModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ExcelAdjustReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceSettingQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceSettingReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceConfigRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceGroupRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalancePayRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceSettingRepsDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>与 IGiftBalanceApi, IGiftBalanceQueryApi 接口功能等价 ； http 方式</p>
 *
 */
@RestController
@RequestMapping("/v1/gift/balance")
public class GiftGiftIIGiftBalanceRest implements IGiftBalanceApi, IGiftBalanceQueryApi {

    private static final Logger logger = LoggerFactory.getLogger(GiftGiftIIGiftBalanceRest.class);

    /**
     * The qualifiers pick the named delegates, because type-based injection would also see this
     * controller, which implements both interfaces.
     */
    @Resource
    @Qualifier(value = "giftBalanceApi")
    private IGiftBalanceApi iGiftBalanceApi;

    @Resource
    @Qualifier(value = "giftBalanceQueryApi")
    private IGiftBalanceQueryApi iGiftBalanceQueryApi;

    @Override
    public RestResponse<Void> setting(@RequestBody GiftBalanceSettingReqDto settingReqDto) {
        logger.info("免费赠品额度配置 {}", settingReqDto);
        return iGiftBalanceApi.setting(settingReqDto);
    }

    @Override
    public RestResponse<Void> add(@RequestBody GiftBalanceAddReqDto addReqDto) {
        logger.info("新增免费赠品额度账户 {}", addReqDto);
        return iGiftBalanceApi.add(addReqDto);
    }

    @Override
    public RestResponse<GiftBalancePayRespDto> useBalance(@RequestBody GiftBalancePayReqDto reqDto) {
        logger.info("使用返利支付 {}", reqDto);
        return iGiftBalanceApi.useBalance(reqDto);
    }

    @Override
    public RestResponse<GiftBalancePayRespDto> returnBalance(@RequestBody GiftBalanceReturnReqDto reqDto) {
        logger.info("使用返利支付 {}", reqDto);
        return iGiftBalanceApi.returnBalance(reqDto);
    }

    @Override
    public RestResponse<PageInfo<BalanceListRespDto>> queryPage(BalanceQueryReqDto reqDto) {
        logger.info("查询余额账户 {}", reqDto);
        return iGiftBalanceQueryApi.queryPage(reqDto);
    }

    @Override
    public RestResponse<GiftBalanceSettingRepsDto> querySetting(@ModelAttribute GiftBalanceSettingQueryReqDto queryReqDto) {
        logger.info("查询余额账户配置 {}", queryReqDto);
        return iGiftBalanceQueryApi.querySetting(queryReqDto);
    }

    @Override
    public RestResponse<BalanceDetailRespDto> queryByCustomerId(@RequestBody BalanceQueryReqDto reqDto) {
        logger.info("查询余额账户 {}", reqDto);
        return iGiftBalanceQueryApi.queryByCustomerId(reqDto);
    }

    @Override
    public RestResponse<BalanceConfigRespDto> queryBalanceConfig(BalanceConfigReqDto reqDto) {
        logger.info("查询账户信息、总控配置、排查商品 {}", reqDto);
        return iGiftBalanceQueryApi.queryBalanceConfig(reqDto);
    }

    @Override
    public RestResponse<Void> modify(@Valid @RequestBody GiftBalanceModifyReqDto modifyReqDto) {
        logger.info("修改余额账户 {}", modifyReqDto);
        return iGiftBalanceApi.modify(modifyReqDto);
    }

    @Override
    public RestResponse<GiftBalanceGroupRespDto> queryGiftBalanceByOrganizationId() {
        return iGiftBalanceQueryApi.queryGiftBalanceByOrganizationId();
    }

    @Override
    public RestResponse<GiftBalanceCountRespDto> countGiftBalanceStatement(BalanceStatementQueryReqDto reqDto) {
        return iGiftBalanceQueryApi.countGiftBalanceStatement(reqDto);
    }

    @Override
    public RestResponse<Object> exportGiftBalance(BalanceQueryReqDto reqDto) {
        logger.info("导出额度账户记录 {}", reqDto);
        return iGiftBalanceQueryApi.exportGiftBalance(reqDto);
    }

    @Override
    public RestResponse<Void> modifyBalanceRel(BalanceRelModifyReqDto balanceRelModifyReqDto) {
        logger.info("提交订单对免费赠品额度的操作 {}",balanceRelModifyReqDto);
        return iGiftBalanceApi.modifyBalanceRel(balanceRelModifyReqDto);
    }

    @Override
    public RestResponse<Void> release(String orderNo) {
        return iGiftBalanceApi.release(orderNo);
    }

    @Override
    public RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file) {
        return iGiftBalanceApi.excel(file);
    }

    @Override
    public RestResponse<Void> adjustGiftBalance(@Valid @RequestBody AdjustGiftBalanceReqDto adjustGiftBalanceReqDto) {
        return iGiftBalanceApi.adjustGiftBalance(adjustGiftBalanceReqDto);
    }

    @Override
    public RestResponse<GiftBalanceExcelRespDto> excelAdjust(@RequestBody @Valid ExcelAdjustReqDto excelAdjustReqDto) {
        return iGiftBalanceApi.excelAdjust(excelAdjustReqDto);
    }
}
