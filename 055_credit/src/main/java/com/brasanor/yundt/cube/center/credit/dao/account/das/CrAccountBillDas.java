/*
 * Spring repository for account bills that forwards four read queries, unchanged, to
 * CrAccountBillMapper, alongside the operations of AbstractBaseDas. Every query takes the same
 * CrAccountBillReqDto as its filter. One returns bill rows joined with order and shop data, one
 * returns a single amount total, and two return unpaid totals per customer and per customer and
 * shop.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import java.util.List;
import java.math.BigDecimal;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillShopTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountBillRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountBillReqDto;
import com.brasanor.yundt.cube.center.credit.dao.account.mapper.CrAccountBillMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountBillEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 账单 Das
 */
@Repository
public class CrAccountBillDas extends AbstractBaseDas<CrAccountBillEo, String> {

    @Resource
    private CrAccountBillMapper crAccountBillMapper;

    /**
     * 账单（含订单号、店铺）列表，按条件过滤
     */
    public List<CrAccountBillRespDto> queryAccountBillAndOrderByPage(CrAccountBillReqDto reqDto) {
        // No page number or size is passed here, so any paging must come from the caller or from
        // fields of the request DTO.
        return crAccountBillMapper.queryAccountBillAndOrderByPage(reqDto);
    }

    /**
     * 条件下账单金额合计
     */
    public BigDecimal queryAccountBillAndOrderTotalAmount(CrAccountBillReqDto reqDto) {
        return crAccountBillMapper.queryAccountBillAndOrderTotalAmount(reqDto);
    }

    /**
     * 客户的未还金额合计
     */
    public List<AccountBillTotalRespDto> queryAccountBillTotalAmount(CrAccountBillReqDto reqDto) {
        return crAccountBillMapper.queryAccountBillTotalAmount(reqDto);
    }

    /**
     * 客户按店铺的未还金额合计
     */
    public List<AccountBillShopTotalRespDto> queryAccountBillShopTotalAmount(CrAccountBillReqDto reqDto) {
        return crAccountBillMapper.queryAccountBillShopTotalAmount(reqDto);
    }
}
