/*
 * Declares the gift-balance operations: configuring and querying settings, and adding, editing and
 * adjusting balances. It also covers spending a balance when a gift order is submitted and giving
 * it back when the order is returned. Excel import, export and batch adjustment complete the set.
 * queryPage returns a pagehelper PageInfo page. modify, modifyBalanceRel, release, excel,
 * exportGiftBalance and excelAdjust wrap their outcome in RestResponse, while setting, add and
 * adjustGiftBalance return nothing. useBalance and returnBalance share the GiftBalancePayRespDto
 * result type.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service;

import com.brasanor.rest.RestResponse;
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
import com.github.pagehelper.PageInfo;

import org.springframework.web.multipart.MultipartFile;

/**
 * 服务层接口
 */
public interface IGiftBalanceService {

    /**
     * 设置礼金额度
     * @param reqDto
     */
    void setting(GiftBalanceSettingReqDto reqDto);

    /**
     * 分页查询
     * @param reqDto
     * @return
     */
    PageInfo<BalanceListRespDto> queryPage(BalanceQueryReqDto reqDto);

    /**
     * 查询礼金额度配置
     * @param reqDto
     * @return
     */
    GiftBalanceSettingRepsDto querySetting(GiftBalanceSettingQueryReqDto reqDto);

    /**
     * 新增礼金额度
     * @param reqDto
     */
    void add(GiftBalanceAddReqDto reqDto);

    /**
     * 礼金订单提交，使用礼金额度
     * @param reqDto
     * @return
     */
    GiftBalancePayRespDto useBalance(GiftBalancePayReqDto reqDto);

    /**
     * 礼金退单，返回礼金额度
     * @param reqDto
     * @return
     */
    GiftBalancePayRespDto returnBalance(GiftBalanceReturnReqDto reqDto);

    /**
     * 查询详情
     * @param reqDto
     * @return
     */
    BalanceDetailRespDto queryByCustomerId(BalanceQueryReqDto reqDto);

    /**
     * 编辑礼金额度
     *
     * @param reqDto:
     * @return
     */
    RestResponse<Void> modify(GiftBalanceModifyReqDto reqDto);

    /**
     * 查询额度关系配置
     * @param reqDto
     * @return
     */
    BalanceConfigRespDto queryBalanceConfig(BalanceConfigReqDto reqDto);

    /**
     * 根据仓库或组织id查询礼金额度
     * @return
     */
    GiftBalanceGroupRespDto queryGiftBalanceByOrganizationId();

    /**
     * Takes the same statement query DTO as IGiftBalanceStatementService.queryPage, but returns
     * one GiftBalanceCountRespDto instead of a page.
     */
    GiftBalanceCountRespDto countGiftBalanceStatement(BalanceStatementQueryReqDto reqDto);

    /**
     * 无限额度用户变成有限额度用户
     * @return
     */
    RestResponse<Void> modifyBalanceRel(BalanceRelModifyReqDto reqDto);

    /**
     * Selects its target only by a String code, not by an id or a DTO. The result comes back as
     * RestResponse<Void>, so it carries a status but no data.
     */
    RestResponse<Void> release(String code);

    /**
     * Reads an uploaded MultipartFile and returns GiftBalanceExcelRespDto, the same result type
     * that excelAdjust, the advance-quota import and the config import return.
     */
    RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file);

    /**
     * Takes the same BalanceQueryReqDto as queryPage and queryByCustomerId. Its
     * RestResponse<Object> gives the payload no declared type, so callers must know what it
     * carries.
     */
    RestResponse<Object> exportGiftBalance(BalanceQueryReqDto dto);

    /**
     * 调整礼金额度
     *
     * @param reqDto:
     */
    void adjustGiftBalance(AdjustGiftBalanceReqDto reqDto);

    /**
     * 批量调整
     *
     * @param reqDto:
     * @return
     */
    RestResponse<GiftBalanceExcelRespDto> excelAdjust(ExcelAdjustReqDto reqDto);
}
