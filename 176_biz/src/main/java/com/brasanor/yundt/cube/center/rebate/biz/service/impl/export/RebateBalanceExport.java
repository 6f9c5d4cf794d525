/*
 * Exports rebate balance rows one page at a time for the base class loop, filtered by the JSON
 * filter given at construction. Each page is read from BalanceDas with the most recently updated
 * rows first. Its balance values are replaced by a per-user lookup, and the rows are copied into
 * RebateBalanceExportVo objects.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl.export;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.vo.RebateBalanceExportVo;
import com.brasanor.yundt.cube.center.rebate.dao.das.BalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.BalanceEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 返利余额导出
 */
public class RebateBalanceExport extends AbstractDataExport<RebateBalanceExportVo> {

    private IContext context;

    private BalanceDas balanceDas;

    private BalanceQueryReqDto balanceQueryReqDto;

    public RebateBalanceExport(String exportName, String suffix, IObjectStorageService objectStorageService, BalanceDas balanceDas,
                               String filter, IContext context) {
        super(exportName, suffix, objectStorageService);
        this.balanceDas = balanceDas;
        this.context = context;
        BalanceQueryReqDto balanceQueryReqDto = JSON.parseObject(filter, BalanceQueryReqDto.class);
        // When parsing yields null, an empty request is used instead, so every criterion below is
        // skipped and all balances are exported.
        this.balanceQueryReqDto = null == balanceQueryReqDto ? new BalanceQueryReqDto() : balanceQueryReqDto;
    }

    @Override
    protected List<RebateBalanceExportVo> findExportDataList(Integer pageSize, Integer pageNo) {
        ExtQueryChainWrapper<BalanceEo> filter = balanceDas.filter(true);

        // 用户名称
        if (StringUtils.isNotEmpty(balanceQueryReqDto.getUserName())) {
            // Partial match, so a userName of "li" selects any user_name that contains it; an
            // empty string counts as unset.
            filter = filter.and(warp -> warp.like("user_name", balanceQueryReqDto.getUserName()));
        }
        // 所属组织id
        if (balanceQueryReqDto.getOrganizationId() != null) {
            filter = filter.and(warp -> warp.eq("organization_id", balanceQueryReqDto.getOrganizationId()));
        }
        // Sorting by update_time descending puts the most recently updated balances first in the
        // file.
        filter = filter.orderByDesc("update_time");

        PageInfo<BalanceEo> page = filter.page(pageNo, pageSize);
        for (BalanceEo eo : page.getList()) {
            // The stored balance is overwritten with the value from selectActualBalanceByUserId,
            // one extra query per row, so a full 100-row page costs 101 queries.
            BigDecimal balance = balanceDas.selectActualBalanceByUserId(eo.getUserId());
            eo.setBalance(balance);
        }
        List<RebateBalanceExportVo> dtoList = Lists.newArrayList();
        // Copies the page's entities into export rows; an empty page yields an empty list, which
        // ends the base class loop.
        CubeBeanUtils.copyCollection(dtoList, page.getList(), RebateBalanceExportVo.class);
        return dtoList;
    }
}
