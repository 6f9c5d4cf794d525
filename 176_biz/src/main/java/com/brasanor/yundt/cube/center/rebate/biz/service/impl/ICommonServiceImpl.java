/*
 * Builds export files for the rebate center and returns the URL each exporter reports. The export
 * type code selects one of three exporters. Each exporter receives a generated file name, the
 * object storage service, the context and its own data source. Balance exports are scoped to the
 * current organization, and the order template takes no filter.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.ExportTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ExportBaseReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.ICommonService;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.export.RebateBalanceExport;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.export.RebateFlowExport;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.export.RebateOrderTemplateExport;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.gateway.OrganizationGateway;
import com.brasanor.yundt.cube.center.rebate.dao.das.BalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.CategoryDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateDetailDas;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Date;
import java.util.Objects;
import java.util.Random;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 通用能力服务实现
 * </p>
 */
@Service
public class ICommonServiceImpl implements ICommonService {

    /**
     * All three exporters receive this as the storage service for the generated file.
     */
    @Resource
    private IObjectStorageService objectStorageService;
    @Resource
    private IContext context;
    @Resource
    private RebateDetailDas rebateDetailDas;
    @Resource
    private BalanceDas balanceDas;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private CategoryDas categoryDas;
    @Resource
    private OrganizationGateway organizationGateway;

    //1.客户折扣流水导出
    //2.客户折扣列表导出
    //3.折扣充值订单导入模板下载
    @Override
    public String exportSearch(ExportBaseReqDto exportBaseReqDto) {
        // If fromCode returns null for an unknown code, requireNonNull throws a
        // NullPointerException before any file is built.
        switch (Objects.requireNonNull(ExportTypeEnum.fromCode(exportBaseReqDto.getExportType()))) {
            case REBATE_FLOW:
                // Each name is a prefix, a 14-digit yyyyMMddHHmmss timestamp and a random number
                // from 0 to 99. Two exports in the same second therefore differ only when their
                // random numbers differ.
                String fileName = "客户折扣流水_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + new Random().nextInt(100) + ".xls";
                // The flow exporter gets the caller's filter string unchanged and reads through
                // the rebate detail DAS.
                RebateFlowExport rebateFlowExport = new RebateFlowExport(fileName, "", objectStorageService,
                        rebateDetailDas, exportBaseReqDto.getFilter(), context);
                return rebateFlowExport.getExportUrl();
            case REBATE_BALANCE:
                String fileNameTwo = "客户折扣列表_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + new Random().nextInt(100) + ".xls";
                // The filter must parse to an object, or setOrganizationId fails. Any
                // organizationId the caller sent is overwritten with the current organization
                // before the filter is serialized back to JSON.
                BalanceQueryReqDto balanceQueryReqDto = JSON.parseObject(exportBaseReqDto.getFilter(), BalanceQueryReqDto.class);
                balanceQueryReqDto.setOrganizationId(organizationGateway.getOrganizationId());
                RebateBalanceExport rebateBalanceExport = new RebateBalanceExport(fileNameTwo, "", objectStorageService,
                        balanceDas, JSON.toJSONString(balanceQueryReqDto), context);
                return rebateBalanceExport.getExportUrl();
            case REBATE_ORDER_TEMPLATE:
                String fileNameTemplate = "折扣充值模板_星号为必填项_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + new Random().nextInt(100) + ".xls";
                // The template needs no filter and draws its content from the customer query API
                // and the category DAS.
                RebateOrderTemplateExport templateExport = new RebateOrderTemplateExport(fileNameTemplate, "", objectStorageService,
                        customerQueryApi, categoryDas, context);
                return templateExport.getExportUrl();
            default:
                // Reached only for enum constants that have no case above.
                return null;
        }
    }

}
