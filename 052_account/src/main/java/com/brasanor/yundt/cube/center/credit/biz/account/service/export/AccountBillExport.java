/*
 * Exports account bills that match a JSON filter as AccountBillExportVo rows, page by page,
 * through the base export loop. The constructor parses the filter once into a request DTO that
 * every page call reuses. Each findExportDataList call narrows that DTO to the current user's
 * organisation, runs a paged bill query, updates the overdue status of each row and copies the
 * rows into export VOs.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.export;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountBillReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountBillRespDto;
import com.brasanor.yundt.cube.center.credit.biz.account.util.BusinessUtil;
import com.brasanor.yundt.cube.center.credit.biz.account.vo.AccountBillExportVo;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountBillDas;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

public class AccountBillExport extends AbstractDataExport<AccountBillExportVo> {

    private CrAccountBillDas accountBillDas;
    private IContext context;
    private CrAccountBillReqDto accountBillReqDto;
    private ICustomerExtQueryApi customerExtQueryApi;

    public AccountBillExport(String exportName, String suffix, IObjectStorageService objectStorageService,
                             CrAccountBillDas accountBillDas,String filter,IContext context,ICustomerExtQueryApi customerExtQueryApi) {
        super(exportName, suffix, objectStorageService);
        this.accountBillDas = accountBillDas;
        this.context = context;
        this.customerExtQueryApi = customerExtQueryApi;
        CrAccountBillReqDto  accountBillReqDto = JSON.parseObject(filter, CrAccountBillReqDto.class);
        // A null filter parses to null, so an empty request is used and the query is not narrowed
        // by any filter field.
        this.accountBillReqDto=accountBillReqDto==null?new CrAccountBillReqDto():accountBillReqDto;
    }

    @Override
    protected List<AccountBillExportVo> findExportDataList(Integer pageSize, Integer pageIndex) {

        List<AccountBillExportVo> dtoList = Lists.newArrayList();
        //对机构id增加过滤
        Long orgId = customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData();
        if (ObjectUtil.isNotEmpty(orgId)) {
            // When the user has no organisation, the request keeps any orgInfoId that came in the
            // filter.
            accountBillReqDto.setOrgInfoId(String.valueOf(orgId));
        }
        // startPage applies only to the next query, so it must stay directly before
        // queryAccountBillAndOrderByPage; page indexes start at 1.
        PageHelper.startPage(pageIndex, pageSize);
        PageInfo<CrAccountBillRespDto> dtoPageInfo = PageInfo.of(accountBillDas.queryAccountBillAndOrderByPage(accountBillReqDto));
        dtoPageInfo.getList().stream().forEach(p ->{
            //校验逾期状态
            BusinessUtil.checkExpireStatus(p);
        });
        // An empty query result gives an empty list, which ends the base class paging loop.
        CubeBeanUtils.copyCollection(dtoList, dtoPageInfo.getList(), AccountBillExportVo.class);
        return dtoList;
    }

}
