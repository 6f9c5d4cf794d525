/*
 * Spring service that starts two spreadsheet exports and returns the URL each export object
 * reports. Each method builds a file name from a fixed prefix, the current time formatted as
 * yyyyMMddHHmmss, a random number from 0 to 99 and ".xls". It then builds the matching
 * AbstractDataExport with the object storage service and context. The bill export also gets the
 * bill DAS, the customer query API and the caller's filter.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.ExportBaseReqDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICommonService;
import com.brasanor.yundt.cube.center.credit.biz.account.service.export.AbstractDataExport;
import com.brasanor.yundt.cube.center.credit.biz.account.service.export.AccountBillExport;
import com.brasanor.yundt.cube.center.credit.biz.account.service.export.AccountCustomerConfigTemplateExport;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountBillDas;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Date;
import java.util.Random;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ICommonServiceImpl implements ICommonService {

    @Resource
    private IObjectStorageService objectStorageService;
    @Resource
    private IContext context;
    @Resource
    private CrAccountBillDas crAccountBillDas;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Override
    public String exportSearch(ExportBaseReqDto exportBaseReqDto) {
        // For a timestamp T and a random draw of 57, the name ends "T57.xls". Two exports in the
        // same second clash only if they draw the same number.
        String fileName = "账期账单列表_"+DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + new Random().nextInt(100)+".xls";
        AbstractDataExport export = new AccountBillExport(fileName,"", objectStorageService, crAccountBillDas, exportBaseReqDto.getFilter(),context,customerExtQueryApi);
        return export.getExportUrl();
    }

    @Override
    public String exportTemplate(ExportBaseReqDto exportBaseReqDto) {
        // The template name follows the same pattern as the bill export, so it gets the same
        // timestamp and 0 to 99 random suffix.
        String fileName = "客户账期设置V1.0.0_"+DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + new Random().nextInt(100)+".xls";
        AbstractDataExport export = new AccountCustomerConfigTemplateExport(fileName,"", objectStorageService,context);
        return export.getExportUrl();
    }
}
