/*
 * Mapper for account bills that declares four read queries. Each takes one CrAccountBillReqDto
 * without @Param, so the SQL reads the DTO's properties by their own names.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.mapper;

import java.util.List;
import java.math.BigDecimal;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillShopTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountBillRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountBillReqDto;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountBillEo;

public interface CrAccountBillMapper extends BaseMapper<CrAccountBillEo> {

    List<CrAccountBillRespDto> queryAccountBillAndOrderByPage(CrAccountBillReqDto reqDto);

    /**
     * Returns a single BigDecimal, so its statement must yield one value rather than rows.
     */
    BigDecimal queryAccountBillAndOrderTotalAmount(CrAccountBillReqDto reqDto);

    /**
     * Per-customer totals here and per-customer-per-shop totals below share the same filter DTO.
     */
    List<AccountBillTotalRespDto> queryAccountBillTotalAmount(CrAccountBillReqDto reqDto);

    List<AccountBillShopTotalRespDto> queryAccountBillShopTotalAmount(CrAccountBillReqDto reqDto);
}
