/*
 * Manages customer records: creating and updating customers with generated codes and region links,
 * paged and list searches, parent-tree and region moves, an Excel template and a lookup by
 * uploaded Excel codes, and change messages over MQ. Writes go through CustomerDas and
 * RCustomerRegionDas. Update and updateAccountStatus end by calling sendMq; add does not. The two
 * paged searches shrink one candidate id list step by step from the downstream, region, org,
 * salesman and exclusion filters, and return an empty page as soon as that list is empty.
 * queryByPage then fills display names with parallel lookups. User, tenant and instance come from
 * the injected context on each call, not from fields.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchBaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ExportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.NoGenUtil;
import com.brasanor.yundt.cube.center.customer.biz.customer.vo.CustomerExportVo;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerExportRecordDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerGroupDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerLevelDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerExportRecordEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerGroupEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

@Service("customerService")
public class CustomerServiceImpl implements ICustomerService {

    private Logger logger = LoggerFactory.getLogger(CustomerServiceImpl.class);

    @Resource
    private ICustomerExtService iCustomerExtService;
    @Resource
    private IContext iContext;
    @Resource
    private CustomerDas customerDas;

    @Resource
    private CustomerTypeDas customerTypeDas;

    @Resource
    private CustomerExportRecordDas customerExportRecordDas;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private CustomerStatusDas customerStatusDas;

    @Resource
    private CustomerSalesmanDas customerSalesmanDas;

    @Resource
    private CustomerGroupDas customerGroupDas;

    @Resource
    private RCustomerRegionDas rCustomerRegionDas;

    @Resource
    private CustomerLevelDas customerLevelDas;

    /**
     * Receives the generated Excel template in queryExcelDownloadUrl; the returned storage path is
     * what that method hands back.
     */
    @Resource
    private IObjectStorageService objectStorageService;

    @Resource
    private ICustomerAreaService customerAreaService;

    /**
     * Used only by add, to set the certification flag from the organization's credit code.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;

    /**
     * Remote employee query used by getNewCustomerIds to confirm which related employees exist,
     * optionally within one organization.
     */
    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;

    /**
     * Read by both paged searches with "COMMON", "USER_ADMIN_KEY" and the user id; when no value
     * is cached, the search is restricted to the user's own salesman customers.
     */
    @Resource
    private ICacheService cacheService;

    @Override
    public Long add(CustomerReqDto reqDto) {
        // Clearing the id makes the insert create a new row, and makes validCustomerCode treat
        // this as a new customer, so any existing row with the same code in the tenant is
        // rejected.
        reqDto.setId(null);
        // Only an empty code triggers generation; a caller-supplied code is kept and only
        // validated.
        if (StringUtils.isEmpty(reqDto.getCode())) {
            AssertUtil.isTrue(Objects.nonNull(reqDto.getCustomerTypeId()), "需要生成编码时,客户类型不能为null");
            CustomerTypeEo customerTypeEo = customerTypeDas.filter().eq("id", reqDto.getCustomerTypeId()).one();
            // The generated code is derived from the customer type's own code, so the type lookup
            // must find a row.
            reqDto.setCode(NoGenUtil.generateCode(customerTypeEo.getCode()));
            // External and EAS codes follow the generated code only when no external code was
            // sent; a sent external code leaves both untouched.
            if (StringUtils.isBlank(reqDto.getExternalCode())) {
                //如外部编码为空则外部编码和EAS编码以客户编码为准
                reqDto.setExternalCode(reqDto.getCode());
                reqDto.setEasCode(reqDto.getCode());
            }
        }


        // Runs after generation so that a generated code is also checked against existing codes in
        // the tenant.
        validCustomerCode(reqDto, reqDto.getTenantId());
        CustomerEo customerEo = CustomerEo.newInstance();
        this.initCustomerEo(reqDto, customerEo);

        // Only the first returned organization is examined. A non-empty credit code sets
        // ifCertification to 1; otherwise the value copied from the request stays.
        RestResponse<List<OrgAndOrgInfoRespDto>> listRestResponse = organizationQueryApi.queryOrgAndOrgInfoByIds(Lists.newArrayList(reqDto.getOrgInfoId()));
        if(!CollectionUtils.isEmpty(listRestResponse.getData())) {
            OrganizationInfoDto organizationInfoDto = listRestResponse.getData().get(0).getOrganizationInfoDto();
            if (organizationInfoDto != null && StringUtils.isNotEmpty(organizationInfoDto.getCreditCode())) {
                customerEo.setIfCertification(1);
            }
        }

        Date startDate = reqDto.getStartDate();
        Date endDate = reqDto.getEndDate();
        // Request startDate and endDate are used only when the copied DTO left effectiveStartTime
        // empty, and both ends are set together.
        if(Objects.isNull(customerEo.getEffectiveStartTime())){
            customerEo.setEffectiveStartTime(startDate);
            customerEo.setEffectiveEndTime(endDate);
        }
        // The insert comes first because the region rows need the id it returns.
        Long id = customerDas.insertById(customerEo);
        // One link row is written per region code; an empty or null list writes none.
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(id);
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }
        return id;
    }

    @Override
    public void update(CustomerReqDto reqDto) {
        Assert.notNull(reqDto.getId(), CustomerExceptionCode.PK_ID_NULL.getMsg());
        CustomerEo queryEo = customerDas.selectByPrimaryKey(reqDto.getId());
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        // Passes because the row's own id matches; it fails only when another customer in the
        // tenant already holds the requested code.
        this.validCustomerCode(reqDto, reqDto.getTenantId());

        // 原数据未设置认证标识时，认证标识置为0
        if (Objects.isNull(queryEo.getIfCertification())){
            // Sets the request value, so a stored null becomes 0 on this update instead of staying
            // null.
            reqDto.setIfCertification(0);
        }

        CustomerEo customerEo = CustomerEo.newInstance();
        this.initCustomerEo(reqDto, customerEo);
        // Once a code is stored it is kept, so a request cannot change a customer's code, only
        // supply one if none exists.
        if (StringUtils.isNotEmpty(queryEo.getCode())) {
            customerEo.setCode(queryEo.getCode());
        }

        // Objects.equals also counts null against a value as a change. For example, stored status
        // 3 with request 3 leaves relationChangeTime alone, while request null with stored 3
        // stamps the current time.
        if (!Objects.equals(reqDto.getStatusId(), queryEo.getStatusId())) {
            customerEo.setRelationChangeTime(new Date());
        }

        customerDas.updateSelective(customerEo);

        // Region links are replaced, not merged: every existing row for the customer is deleted
        // first, so an empty or null list leaves the customer with no regions.
        RCustomerRegionEo deleteEo = new RCustomerRegionEo();
        deleteEo.setCustomerId(reqDto.getId());
        rCustomerRegionDas.delete(deleteEo);
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(reqDto.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }
        CubeBeanUtils.copyProperties(queryEo, customerEo);
        // StringUtils.join gives null for a null list, so the message then carries null region
        // codes or names.
        String regionCodes = StringUtils.join(reqDto.getRegionCodeList(),",");
        String regionNames = StringUtils.join(reqDto.getRegionNameList(),",");
        sendMq(queryEo,regionNames,regionCodes);
    }

    @Override
    public void sendMq(CustomerEo customerEo,String regionNames,String regionCodes){
        CustomerRespDto customerRespDto = new CustomerRespDto();
        logger.info("发送mq当前类=CustomerServiceImpl.sendMq()"
                + "customerEo = [" + customerEo + "], regionNames = [" + regionNames + "], regionNames = [" + regionCodes + "]");
        try {
            //客户类型
            if (customerEo.getCustomerTypeId() != null){
                CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerEo.getCustomerTypeId());
                customerRespDto.setCustomerTypeName(customerTypeEo.getName());
            }
            //客户状态
            if (customerEo.getStatusId() != null){
                CustomerStatusEo customerStatusEo = customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
                customerRespDto.setStatusName(customerStatusEo.getName());
            }
            //设置状态ID
            customerRespDto.setStatusId(customerEo.getStatusId());
            customerRespDto.setId(customerEo.getId());
            customerRespDto.setCode(customerEo.getCode());
            customerRespDto.setName(customerEo.getName());
            //将区域设置好
            customerRespDto.setRegionId(customerEo.getRegionId());
            customerRespDto.setRegionCode(regionCodes);
            customerRespDto.setRegion(regionNames);
            //将客户类型ID设置好
            customerRespDto.setCustomerTypeId(customerEo.getCustomerTypeId());
            //将客户ID
            customerRespDto.setCustomerId(customerEo.getId());
            //设置ID
            customerRespDto.setId(customerEo.getId());
            // 同步 MQ
            commonsMqService.sendSingleMessage("CUSTOMER_UPDATE", customerRespDto);
            commonsMqService.publishMessageAsync("CUSTOMER_UPDATE_PUBLISH", JSON.toJSONString(customerRespDto));

        } catch (Exception e) {
            logger.debug(e.getMessage());
        }
    }

    @Override
    public List<CustomerNameSimpleRespDto> queryByListParent(Long customerId) {
        List<Long> customerIds = new ArrayList<>();
        customerIds.add(customerId);
        // Direct children are found first; deeper levels come from the recursive helper.
        List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerDas.queryListByParentIds(customerIds);
        //拿到这些下级客户的id
        List<Long> sunParentIds = customerNameSimpleRespDtos.stream().map(CustomerNameSimpleRespDto::getId).collect(Collectors.toList());
        //如果下级的还有下级,递归添加到主集合，里面
        if (!CollectionUtils.isEmpty(sunParentIds)) {
            List<CustomerNameSimpleRespDto> customerSunRespDtos = getCustomerRespDtos(sunParentIds);
            customerNameSimpleRespDtos.addAll(customerSunRespDtos);
        }
        List<Long> collect = customerNameSimpleRespDtos.stream().map(CustomerNameSimpleRespDto::getId).collect(Collectors.toList());
        // The customer itself is added to the excluded ids together with all its descendants.
        collect.add(customerId);
        return customerDas.queryListByNotIds(iContext.instanceId(), iContext.tenantId(), collect,null,null);
    }

    @Override
    public List<Long> queryIdsBySingleFilter(CustomerSearchBaseReqDto customerSearchReqDto) {
        return customerDas.queryIdsBySingleFilter(customerSearchReqDto);
    }

    /**
     * 获取excel模板
     * @return
     */
    @Override
    public String queryExcelDownloadUrl() {
        // The name is the prefix, a yyyyMMddHHmmss timestamp and a random number from 0 to 99, so
        // two requests in the same second clash only when the random numbers match.
        String fileNameTemplate = "客户导入模板_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + new Random().nextInt(100) + ".xls";
        Workbook workbook = null;
        ExportParams params = new ExportParams(null, "sheet1");
        ByteArrayOutputStream fos = null;
        String filePath = null;
        try {
            // An empty data list yields a workbook that holds only the column headers.
            workbook = ExcelExportUtil.exportBigExcel(params, CustomerExportVo.class, new ArrayList<>());
            ExcelExportUtil.closeExportBigExcel();
            fos = new ByteArrayOutputStream();
            workbook.write(fos);
            // The whole file is kept in memory and uploaded from a byte copy.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(fos.toByteArray());
            filePath = objectStorageService.put(OssConstant.BUCKET_NAME, fileNameTemplate, byteArrayInputStream);
            logger.info("Excel文件：{}已上传到oss服务器...", OssConstant.OSS_DOWNLOAD_URL + "/" + fileNameTemplate);
        } catch (Exception e) {
            logger.error("导出异常：", e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                logger.error("关闭流出现异常：{}", e);
            }
        }
        return filePath;
    }

    /**
     * 解析excel
     * @param file
     * @return
     */
    @Override
    public PageInfo<CustomerRespDto> queryByExcel(MultipartFile file) {
        //有头部说明
        ImportParams importParams = new ImportParams();
        //设置标题行数
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        List<CustomerExportVo> customerImportVoList = new ArrayList<>();
        try {
            ExcelImportResult<CustomerExportVo> result = ExcelImportUtil.importExcelMore(file.getInputStream(), CustomerExportVo.class, importParams);
            customerImportVoList = result.getList();
            // A sheet that parses but yields no rows is reported as a template mismatch.
            if (CollectionUtils.isEmpty(customerImportVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        List<String> codeInList = new ArrayList<>();
        customerImportVoList.forEach(customerExportVo ->{
            codeInList.add(customerExportVo.getCode());
        });
        // Page size Integer.MAX_VALUE with page 1 puts every match on a single page; codes not
        // found are simply missing from the result.
        searchReqDto.setCodeInList(codeInList);
        //根据编码集合查询客户信息
        return this.queryByPage(JSON.toJSONString(searchReqDto), 1, Integer.MAX_VALUE);
    }

    @Override
    public List<CustomerRespDto> queryPostByList(CustomerSearchReqDto searchReqDto) {
        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // Codes are joined into one comma string for the IN filter.
            sqlFilters.add(SqlFilter.in("region_code", StringUtils.join(searchReqDto.getRegionCodes(),",")));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            Set<Long> customerIdList = customerRegionEos.stream().map(StdRCustomerRegionEo::getCustomerId).collect(Collectors.toSet());
            // When codes are given but match no link row, idList becomes an empty list and the
            // search is left to the DAS with that empty list.
            searchReqDto.setIdList(new ArrayList<>(customerIdList));
        }
        return customerDas.queryListBySearchCon(searchReqDto);
    }

    @Override
    public void modifyCustomerUserIdByThirdPartyId(List<CustomerReqDto> reqDtos){
        customerDas.modifyCustomerUserIdByThirdPartyId(reqDtos);
    }

    @Override
    public PageInfo<CustomerRespDto> queryByPageOnPostSimple(CustomerSearchReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        // Empty means no id restriction yet; each filter below either sets it or intersects with
        // it.
        List<Long> idList = new ArrayList<>();
        // Downstream filtering fully replaces the request ids as the starting set, then intersects
        // with them if any were sent.
        if (Boolean.TRUE.equals(searchReqDto.getIsFilterDownstreamCustomersByCurrentUser())) {
            idList = getDownstreamCustomerIdsByCurrentUser();
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            if (!CollectionUtils.isEmpty(searchReqDto.getIdList())) {
                idList.retainAll(searchReqDto.getIdList());
                if (CollectionUtils.isEmpty(idList)) {
                    return new PageInfo<>();
                }
            }
        } else if (CollUtil.isNotEmpty(searchReqDto.getIdList())) {
            // This is the request DTO's own list, so the retainAll and removeAll calls below
            // change the caller's list in place.
            idList = searchReqDto.getIdList();
        }

        // Requested region codes are widened to all sub-region codes before customers are looked
        // up.
        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());
            List<String> regionCodeList = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", regionCodeList));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            // distinct because one customer can be linked to several matching regions.
            List<Long> customerIdList = customerRegionEos.stream().map(StdRCustomerRegionEo::getCustomerId).distinct().collect(Collectors.toList());
            if (CollectionUtils.isEmpty(customerIdList)) {
                return new PageInfo<>();
            }
            if (CollUtil.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
        }
        // Org filtering needs the user's organization; without one the result is an empty page.
        if(Objects.equals(searchReqDto.getOrgFilter(), 1)){
            Long currentUserOrgId = iCustomerExtService.getCurrentUserOrgId();
            if(Objects.isNull(currentUserOrgId)){
                return new PageInfo<>();
            }
            // 超级管理员？
            Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY",
                    iContext.userId() + "", Integer.class);
            // Merchant ids are set for every user with an org; only users without the cached admin
            // flag are also limited to their salesman customers.
            setMerchantIds(searchReqDto, currentUserOrgId);
            if(Objects.isNull(adminFlag)) {
                searchReqDto.setSalesmanUserId(iContext.userId());
            }
        }
        // Applies to a salesmanUserId sent in the request as well as one set by the org filter
        // above.
        if (Objects.nonNull(searchReqDto.getSalesmanUserId())) {
            List<Long> customerIdList = getCurrentUserOrOrgCustomer(searchReqDto.getSalesmanUserId(), null, false);
            if (CollectionUtils.isEmpty(customerIdList)) {
                return new PageInfo<>();
            }
            if (CollectionUtils.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            logger.info("查询id数量:{}", customerIdList.size());
        }

        // Customers linked to the given salesman id; an empty link set ends the search with an
        // empty page.
        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
            eo.setSalesmanId(searchReqDto.getSalesmanId());
            List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.select(eo);
            if (CollectionUtils.isEmpty(eos)) {
                return new PageInfo<>();
            }
            List<Long> customerIdList = eos.stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());

            if (CollectionUtils.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            } else {
                searchReqDto.setIdList(idList);
            }
        }
        // 获取树形关系ids
        if (!CollectionUtils.isEmpty(searchReqDto.getCustomerGroupIds())) {
            // Each requested group id is kept and handed, with the growing list, to
            // getChildCustomerGroupId; the collected list then replaces the request's group ids.
            List<Long> allCustomerGroupIds = new ArrayList<>();
            for (Long groupId : searchReqDto.getCustomerGroupIds()) {
                allCustomerGroupIds.add(groupId);
                customerGroupDas.getChildCustomerGroupId(groupId, allCustomerGroupIds);
            }
            searchReqDto.setCustomerGroupIds(allCustomerGroupIds);
        }
        // ids 和 notInIds 都存在 需要踢出 ids 重复的
        List<Long> idNotInList = searchReqDto.getIdNotInList();
        // When ids are already narrowed, exclusions are subtracted here and the exclusion list is
        // cleared so the query does not apply it again; with no id list the exclusions pass
        // through to the DAS.
        if(CollUtil.isNotEmpty(idList) && CollUtil.isNotEmpty(idNotInList)){
            idList.removeAll(idNotInList);
            if(CollUtil.isEmpty(idList)){
                return new PageInfo<>();
            } else {
                searchReqDto.setIdNotInList(null);
            }
        }
        // Overwrites any idList set earlier in the DTO, so this narrowed list is what the query
        // uses.
        searchReqDto.setIdList(idList);

        // 客户端查询数据只返回审核通过的
        if(Boolean.TRUE.equals(searchReqDto.getListFlag())) {
            // listFlag restricts results to customers that passed audit, whatever audit status the
            // request sent.
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }

        return customerDas.queryPageBySearchCon(pageNum, pageSize, searchReqDto);
    }

    /**
     * 递归通过一层一层的 找到父类ID是customerId的递归程序
     *
     * @param parentIds
     * @return
     */
    private List<CustomerNameSimpleRespDto> getCustomerRespDtos(List<Long> parentIds) {
        List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerDas.queryListByParentIds(parentIds);
        //拿到这些下级客户的id
        List<Long> sunParentIds = customerNameSimpleRespDtos.stream().map(CustomerNameSimpleRespDto::getId).collect(Collectors.toList());
        //如果下级的还有下级,递归添加到主集合，里面
        if (!CollectionUtils.isEmpty(sunParentIds)) {
            List<CustomerNameSimpleRespDto> customerSunRespDtos = getCustomerRespDtos(sunParentIds);
            customerNameSimpleRespDtos.addAll(customerSunRespDtos);
        }
        // 还是返回客户名字的信息就可以了
        return customerNameSimpleRespDtos;
    }

    @Override
    public CustomerRespDto queryById(Long id) {
        CustomerEo customerEo = customerDas.selectByPrimaryKey(id);
        Assert.notNull(customerEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, customerRespDto);
        if (customerEo.getParentCustomerId() != null) {
            CustomerEo parentCustomerEo = customerDas.selectByPrimaryKey(customerEo.getParentCustomerId());
            // A dangling parent id leaves the parent name null instead of failing.
            parentCustomerEo = parentCustomerEo == null ? new CustomerEo() : parentCustomerEo;
            customerRespDto.setParentCustomerName(parentCustomerEo.getName());
        }
        CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerEo.getCustomerTypeId());
        Assert.notNull(customerTypeEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        customerRespDto.setCustomerTypeName(customerTypeEo.getName());
        RCustomerRegionEo selectEo = new RCustomerRegionEo();
        selectEo.setCustomerId(id);
        // Region codes come from the link table, in the order the DAS returns them.
        List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
        List<String> regionCodeList = customerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
        customerRespDto.setRegionCodeList(regionCodeList);
        // Level name is filled only when the level id is set and the level row exists.
        if (Objects.nonNull(customerEo.getLevelId())) {
            CustomerLevelEo customerLevelEo = customerLevelDas.selectByPrimaryKey(customerEo.getLevelId());
            if (Objects.nonNull(customerLevelEo)) {
                customerRespDto.setLevelName(customerLevelEo.getName());
            }
        }
        return customerRespDto;
    }

    @Override
    public CustomerRespDto queryByCode(String code) {
        CustomerEo selectItemCustomer = new CustomerEo();
        selectItemCustomer.setCode(code);
        List<CustomerEo> customerEos = customerDas.selectList(selectItemCustomer);
        if (CollectionUtils.isEmpty(customerEos)) {
            return null;
        }
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEos.get(0), customerRespDto);
        return customerRespDto;
    }

    @Override
    public PageInfo<CustomerRespDto> queryByPageOnPost(CustomerSearchReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        return queryByPage(JSON.toJSONString(searchReqDto), pageNum, pageSize);
    }

    @Override
    public PageInfo<CustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        // A blank filter searches with an empty DTO, so no restrictions apply.
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchReqDto.class);
        }
        List<Long> idList = new ArrayList<>();
        // The downstream list is a fresh copy, so intersecting it never touches the parsed request
        // list.
        if (Boolean.TRUE.equals(searchReqDto.getIsFilterDownstreamCustomersByCurrentUser())) {
            idList = getDownstreamCustomerIdsByCurrentUser();
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            if (!CollectionUtils.isEmpty(searchReqDto.getIdList())) {
                idList.retainAll(searchReqDto.getIdList());
                if (CollectionUtils.isEmpty(idList)) {
                    return new PageInfo<>();
                }
            }
        } else if (CollUtil.isNotEmpty(searchReqDto.getIdList())) {
            idList = searchReqDto.getIdList();
        }

        // Sub-region expansion means a province-level code also matches customers linked only to
        // its child regions.
        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());
            List<String> regionCodeList = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", regionCodeList));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            List<Long> customerIdList = customerRegionEos.stream().map(StdRCustomerRegionEo::getCustomerId).distinct().collect(Collectors.toList());
            if (CollectionUtils.isEmpty(customerIdList)) {
                return new PageInfo<>();
            }
            if (CollUtil.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
        }
        // 查询当前登录机构的客户信息
        if(Objects.equals(searchReqDto.getOrgFilter(), 1)){
            Long currentUserOrgId = iCustomerExtService.getCurrentUserOrgId();
            if(Objects.isNull(currentUserOrgId)){
                return new PageInfo<>();
            }
            // 超级管理员？
            Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY",
                    iContext.userId() + "", Integer.class);
            setMerchantIds(searchReqDto, currentUserOrgId);
            if(Objects.isNull(adminFlag)) {
                searchReqDto.setSalesmanUserId(iContext.userId());
            }
        }
        // An empty salesman customer list returns an empty page rather than falling back to all
        // customers.
        if (Objects.nonNull(searchReqDto.getSalesmanUserId())) {
            List<Long> customerIdList = getCurrentUserOrOrgCustomer(searchReqDto.getSalesmanUserId(), null, false);
            if (CollectionUtils.isEmpty(customerIdList)) {
                return new PageInfo<>();
            }
            if (CollectionUtils.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
        }

        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
            eo.setSalesmanId(searchReqDto.getSalesmanId());
            List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.select(eo);
            if (CollectionUtils.isEmpty(eos)) {
                return new PageInfo<>();
            }
            List<Long> customerIdList = eos.stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            } else {
                searchReqDto.setIdList(idList);
            }
        }
        // 获取树形关系ids
        if (!CollectionUtils.isEmpty(searchReqDto.getCustomerGroupIds())) {
            List<Long> allCustomerGroupIds = new ArrayList<>();
            for (Long groupId : searchReqDto.getCustomerGroupIds()) {
                allCustomerGroupIds.add(groupId);
                customerGroupDas.getChildCustomerGroupId(groupId, allCustomerGroupIds);
            }
            searchReqDto.setCustomerGroupIds(allCustomerGroupIds);
        }

        // ids 和 notInIds 都存在 需要踢出 ids 重复的
        List<Long> idNotInList = searchReqDto.getIdNotInList();
        if(CollUtil.isNotEmpty(idList) && CollUtil.isNotEmpty(idNotInList)){
            idList.removeAll(idNotInList);
            if(CollUtil.isEmpty(idList)){
                return new PageInfo<>();
            } else {
                // 已从 ids 中剔除，置空
                searchReqDto.setIdNotInList(null);
            }
        }
        searchReqDto.setIdList(idList);

        // 客户端查询数据只返回审核通过的
        if(Boolean.TRUE.equals(searchReqDto.getListFlag())) {
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        // Enrichment runs only when the page has rows, so an empty page is returned untouched.
        PageInfo<CustomerRespDto> pageInfo = customerDas.queryPageBySearchCon(pageNum, pageSize, searchReqDto);
        if (Objects.nonNull(pageInfo) && !CollectionUtils.isEmpty(pageInfo.getList())) {
            // Link rows are read once for all customers on the page, and each customer's codes are
            // joined with commas in idRegionCodeMap.
            List<RCustomerRegionEo> rCustomerRegionEos = rCustomerRegionDas.selectCodeByCusList(
                    pageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList()));
            // 每个客户的地区code信息
            Map<Long, String> idRegionCodeMap = new HashMap<>(0);
            if(!CollectionUtils.isEmpty(rCustomerRegionEos)) {
                idRegionCodeMap = rCustomerRegionEos.stream()
                        .collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId, Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.joining(","))));
            }
            // Flat list of every code on the page, possibly with repeats, used for a single name
            // lookup.
            List<String> regionCodes = rCustomerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
            // 客户分类 值
            CompletableFuture<Map<Long, String>> typeMapFuture = CompletableFuture.supplyAsync(
                    () -> customerTypeDas.getMapper().selectList(new LambdaQueryWrapper<CustomerTypeEo>()
                            .select(BaseEo::getId, StdCustomerTypeEo::getName).in(BaseEo::getId,
                                    pageInfo.getList().stream().map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList()))
                    ).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerTypeEo::getName)));
            // 状态值
            CompletableFuture<Map<Long, CustomerStatusEo>> statusMapFuture = CompletableFuture.supplyAsync(
                    () -> customerStatusDas.getMapper().selectList(new LambdaQueryWrapper<CustomerStatusEo>()
                            .in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getStatusId).distinct().collect(Collectors.toList()))
                    ).stream().collect(Collectors.toMap(CustomerStatusEo::getId, Function.identity())));

            // 客户等级
            CompletableFuture<Map<Long, String>> levelMapFuture = CompletableFuture.supplyAsync(
                    () -> customerLevelDas.getMapper().selectList(new LambdaQueryWrapper<CustomerLevelEo>()
                            .select(BaseEo::getId, StdCustomerLevelEo::getName).in(BaseEo::getId,
                                    pageInfo.getList().stream().map(CustomerRespDto::getLevelId).distinct().collect(Collectors.toList()))
                    ).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerLevelEo::getName)));

            // 地区名称
            CompletableFuture<Map<String, String>> regionNameMapFuture = CompletableFuture.supplyAsync(() -> {
                // No region links on the page means no area query at all.
                if(CollectionUtils.isEmpty(regionCodes)){
                    return new HashMap<>(0);
                }
                CustomerAreaListReqDto customerAreaListReqDto1 = new CustomerAreaListReqDto();
                customerAreaListReqDto1.setCodes(regionCodes);
                // Duplicate area codes keep the first name seen.
                return customerAreaService.queryForList(customerAreaListReqDto1).stream().collect(Collectors.toMap(
                CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName, (o, o1) -> o));
            });

            // 客户父ID
            CompletableFuture<Map<Long, String>> customerNameMapFuture = CompletableFuture.supplyAsync(()-> Optional.of(pageInfo.getList()
                    .stream().map(CustomerRespDto::getParentCustomerId).filter(Objects::nonNull).distinct().collect(Collectors.toList())
            ).filter(org.apache.commons.collections.CollectionUtils::isNotEmpty)
                    .map(parentIds -> customerDas.queryListByIds(parentIds)
                            .stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, CustomerNameSimpleRespDto::getName)))
                            .orElse(new HashMap<>(0)));
            // 客户分组id集合
            CompletableFuture<Map<Long, String>> groupNameMapFuture = CompletableFuture.supplyAsync(()->{
                // Group ids are collected without dropping nulls, so a page with groupless rows
                // still sends a lookup.
                List<Long> groupIds = pageInfo.getList().stream()
                        .map(CustomerRespDto::getCustomerGroupId).distinct().collect(Collectors.toList());
                if(CollectionUtils.isEmpty(groupIds)){
                    return new HashMap<>(0);
                }
                return customerGroupDas.selectByIds(groupIds).stream()
                        .collect(Collectors.toMap(BaseEo::getId, StdCustomerGroupEo::getGroupName));
            });

            // The combined future is not waited on; the get calls below do the waiting one by one.
            CompletableFuture.allOf(customerNameMapFuture, levelMapFuture, statusMapFuture, typeMapFuture, groupNameMapFuture, regionNameMapFuture);
            Map<Long, String> customerNameMap = new HashMap<>(0);
            Map<Long, String> groupNameMap = new HashMap<>(0);
            Map<String, String> regionNameMap = new HashMap<>(0);
            Map<Long, String> levelMap = new HashMap<>(0);
            Map<Long, CustomerStatusEo> statusMap = new HashMap<>(0);
            Map<Long, String> typeMap = new HashMap<>(0);
            // Each get blocks until its lookup ends. If one throws, the maps assigned after it
            // stay empty, so those names fall back to the defaults in the loop.
            try {
                regionNameMap = regionNameMapFuture.get();
                customerNameMap = customerNameMapFuture.get();
                groupNameMap = groupNameMapFuture.get();
                levelMap = levelMapFuture.get();
                statusMap = statusMapFuture.get();
                typeMap = typeMapFuture.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                // A missing status yields an empty status row, so account status, record status
                // and status name become null.
                CustomerStatusEo statusEo = statusMap.getOrDefault(customerRespDto.getStatusId(), new CustomerStatusEo());
                customerRespDto.setAccountStatus(statusEo.getAccountStatus());
                customerRespDto.setRecordStatus(statusEo.getRecordStatus());
                customerRespDto.setStatusName(statusEo.getName());
                customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(), ""));
                customerRespDto.setLevelName(levelMap.getOrDefault(customerRespDto.getLevelId(), ""));
                customerRespDto.setRegionCodes(idRegionCodeMap.get(customerRespDto.getId()));
                if (customerRespDto.getParentCustomerId() != null) {
                    customerRespDto.setParentCustomerName(customerNameMap.getOrDefault(customerRespDto.getParentCustomerId(), ""));
                }
                //设置借用客户状态字段
                if(StatusEnum.ENABLED.getCode().equals(customerRespDto.getRecordStatus())
                    && StatusEnum.ENABLED.getCode().equals(customerRespDto.getAccountStatus())){
                    // valetFlag is enabled only when both record and account status equal the
                    // ENABLED code; a null in either gives DISABLED.
                    customerRespDto.setValetFlag(StatusEnum.ENABLED.getCode());
                } else {
                    customerRespDto.setValetFlag(StatusEnum.DISABLED.getCode());
                }
                if(null!= customerRespDto.getCustomerGroupId()){
                    customerRespDto.setCustomerGroupName(groupNameMap.getOrDefault(customerRespDto.getCustomerGroupId(), ""));
                }
                // 设置地区名称信息
                if(StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
                    List<String> regionNameList = new ArrayList<>();
                    // Codes without a known name are skipped. For example, codes "11,12" where
                    // only 11 has a name give that one name alone, with no empty slot.
                    for(String code : customerRespDto.getRegionCodes().split(",")) {
                        String regionName = regionNameMap.get(code);
                        if (regionName != null) {
                            regionNameList.add(regionName);
                        }
                    }
                    customerRespDto.setRegionNames(String.join(",", regionNameList));
                }
            }
        }
        return pageInfo;
    }

    /**
     * 根据条件查询商家信息 设置查询条件区分品牌和经销商
     *
     * @param searchReqDto
     * @param currentUserOrgId
     */
    private void setMerchantIds(CustomerSearchReqDto searchReqDto, Long currentUserOrgId) {
        if (Objects.nonNull(searchReqDto.getChannel())) {
            List<Long> merchantIds = Lists.newArrayList();
            // 品牌
            if (CustomerTypeEnum.BRAND.getCode().equals(searchReqDto.getChannel())) {
                // 经销商
                if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                } else if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    // 零售商
                    List<CustomerEo> customerEos = customerDas.getMapper().selectList(new QueryWrapper<CustomerEo>().eq("merchant_id", currentUserOrgId));
                    if (!CollectionUtils.isEmpty(customerEos)) {
                        merchantIds.addAll(customerEos.stream().filter(
                                bean -> (null != bean.getOrgInfoId())).map(StdCustomerEo::getOrgInfoId)
                                .collect(Collectors.toList()));
                    }
                }
            } else if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getChannel())) {
                // 经销商
                if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                }
            }
            searchReqDto.setMerchantIds(merchantIds);
        } else {
            searchReqDto.setMerchantIds(Lists.newArrayList(currentUserOrgId));
        }
    }

    @Override
    public List<Long> getCurrentUserOrOrgCustomer(Long userId, Long orgId, boolean filterOrg) {
        // filterOrg only fills a missing org id from the current user; a passed org id is kept as
        // is.
        if (filterOrg && Objects.isNull(orgId) ) {
            orgId = iCustomerExtService.getCurrentUserOrgId();
        }
        // With neither user nor org there is nothing to match, so the result is empty instead of
        // unfiltered.
        if(Objects.isNull(orgId) && Objects.isNull(userId)) {
            return Lists.newArrayList();
        }
        // Only salesman rows with status 1 count; user and org conditions are added only when
        // their value is non-null.
        Set<Long> realSalesmanIds = customerSalesmanDas.filter(true).select("id")
                .eq("status", 1)
                .eq(Objects.nonNull(userId), "user_id", userId)
                .eq(Objects.nonNull(orgId), "org_info_id", orgId).list().stream().map(BaseEo::getId).collect(Collectors.toSet());
        // 没有业务员记录时，只查询用户关联员工的客户
        if (CollectionUtils.isEmpty(realSalesmanIds)) {
            // With no salesman record the result is only the employee-related customers, which may
            // also be empty.
            return getNewCustomerIds(userId, orgId);
        }
        // Link rows are matched on real_salesman_id, and on org_id when an org is given.
        List<Long> longList = rCustomerSalesmanDas.filter(true).select("customer_id").in("real_salesman_id", realSalesmanIds)
                .eq(Objects.nonNull(orgId), "org_id", orgId).list().stream().map(RCustomerSalesmanEo::getCustomerId).distinct().collect(Collectors.toList());
        // 添加新客户的客户信息ID
        List<Long> longs = getNewCustomerIds(userId, orgId);
        // The two sources can overlap, hence the final distinct.
        longList.addAll(longs);
        // 过滤结果集重复元素
        return longList.stream().distinct().collect(Collectors.toList());
    }

    /**
     * 获取当前用户新客户的客户信息ID集合
     * @param userId
     * @param orgId
     * @return
     */
    private List<Long> getNewCustomerIds(Long userId, Long orgId) {
        // No related employees means no remote call and an empty result.
        List<Long> employeeIdsByUserId = customerDas.queryRelEmployeeIdsByUserId(userId, orgId);
        if (CollectionUtils.isEmpty(employeeIdsByUserId)) {
            return new ArrayList<>();
        }
        EmployeeExtQueryReqDto reqDto = new EmployeeExtQueryReqDto();
        // 查询新客的逻辑补充
        reqDto.setIds(employeeIdsByUserId.stream().distinct().collect(Collectors.toList()));
        if (Objects.nonNull(orgId)) {
            reqDto.setOrganizationIdList(com.google.common.collect.Lists.newArrayList(orgId));
        }
        // Only the first page of up to 10000 employees is read, so ids beyond that are not
        // considered.
        reqDto.setPageSize(10000);
        reqDto.setPageNum(1);
        PageInfo<EmployeeExtRespDto> dtoPageInfo = RestResponseHelper.extractData(employeeExpandQueryApi.queryByPage(reqDto));
        // An empty page from the employee service also yields an empty result.
        if (CollectionUtils.isEmpty(dtoPageInfo.getList())) {
            return new ArrayList<>();
        }
        // 按查到的员工ID查询关联客户
        return customerDas.queryRelEmployeeIdsByEmpIdsAndIds(
                dtoPageInfo.getList().stream().map(com.brasanor.dto.BaseRespDto::getId)
                        .distinct().collect(Collectors.toList()), userId);
    }


    /**
     * Customer ids downstream of the current user's organization, copied into a new ArrayList so
     * the callers' retainAll and removeAll can modify it.
     */
    private List<Long> getDownstreamCustomerIdsByCurrentUser() {
        Long currentUserOrgId = iCustomerExtService.getCurrentUserOrgId();
        List<Long> longs = iCustomerExtService.queryDownstreamCustomerIdsByOrgIds(Collections.singletonList(currentUserOrgId));
        return new ArrayList<>(longs);
    }

    @Override
    public List<CustomerRespDto> queryByList(String filter) {
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchReqDto.class);
        }

        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", StringUtils.join(searchReqDto.getRegionCodes(),",")));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            Set<Long> customerIdList = customerRegionEos.stream().map(StdRCustomerRegionEo::getCustomerId).collect(Collectors.toSet());
            searchReqDto.setIdList(new ArrayList<>(customerIdList));
        }

        return customerDas.queryListBySearchCon(searchReqDto);
    }

    @Override
    public void moveCustomerToRegion(String sourceRegionCode, String targetRegionCode) {
        RCustomerRegionEo sourceSelectEo = new RCustomerRegionEo();
        sourceSelectEo.setRegionCode(sourceRegionCode);
        List<RCustomerRegionEo> sourceRegionEos = rCustomerRegionDas.select(sourceSelectEo);
        if (CollectionUtils.isEmpty(sourceRegionEos)) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.REGION_NON_EXIST_CUSTOMER.getCode(),
                    CustomerExceptionCode.REGION_NON_EXIST_CUSTOMER.getMsg());
        }

        RCustomerRegionEo targetSelectEo = new RCustomerRegionEo();
        targetSelectEo.setRegionCode(targetRegionCode);
        List<RCustomerRegionEo> targetRegionEos = rCustomerRegionDas.select(targetSelectEo);
        // When no customer is already in the target region, the whole source is moved in one DAS
        // update.
        if (CollectionUtils.isEmpty(targetRegionEos)) {
            customerDas.updateCustomerByRegionCode(sourceRegionCode, targetRegionCode);
        } else {
            List<Long> sourceCustomerIds = sourceRegionEos.stream().map(StdRCustomerRegionEo::getCustomerId).collect(Collectors.toList());
            List<Long> targetCustomerIds = targetRegionEos.stream().map(StdRCustomerRegionEo::getCustomerId).collect(Collectors.toList());
            // 找出源区域和目标区域下都存在的客户
            sourceCustomerIds.retainAll(targetCustomerIds);
            // Overlap holds customers linked to both regions; without overlap the plain move is
            // used.
            if (CollectionUtils.isEmpty(sourceCustomerIds)) {
                customerDas.updateCustomerByRegionCode(sourceRegionCode, targetRegionCode);
            } else {
                // The overlapping ids go to the exclusion update, then their source-region rows
                // are deleted. Example: source {1,2} and target {2,3}: customer 2 loses its source
                // row and keeps only its target row.
                customerDas.updateByRegionCodeAndOutCustomerId(sourceRegionCode, targetRegionCode, sourceCustomerIds);
                RCustomerRegionEo deleteEo = new RCustomerRegionEo();
                List<SqlFilter> sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.in("customer_id", StringUtils.join(sourceCustomerIds,",")));
                deleteEo.setSqlFilters(sqlFilters);
                deleteEo.setRegionCode(sourceRegionCode);
                rCustomerRegionDas.delete(deleteEo);
            }
        }

    }

    /**
     * Checks that the name has text and is unique in the tenant. A new customer fails on any
     * match; an existing one fails when the first match has a different id.
     */
    private void validCustomerName(CustomerReqDto reqDto) {
        Assert.hasText(reqDto.getName(), CustomerExceptionCode.NAME_NULL.getMsg());
        CustomerEo eo = CustomerEo.newInstance();
        eo.setName(reqDto.getName());
        eo.setTenantId(reqDto.getTenantId());
        List<CustomerEo> customerEos = customerDas.select(eo);
        if (Objects.isNull(reqDto.getId()) && !CollectionUtils.isEmpty(customerEos)) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.NAME_EXISTS.getCode(),
                    CustomerExceptionCode.NAME_EXISTS.getMsg() + "不允许新增");
        }
        // Only the first match is compared, so with several same-named rows the outcome depends on
        // the DAS's row order.
        if (Objects.nonNull(reqDto.getId()) && !CollectionUtils.isEmpty(customerEos) && !customerEos.get(0).getId().equals(reqDto.getId())) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.NAME_EXISTS.getCode(),
                    CustomerExceptionCode.NAME_EXISTS.getMsg() + "不允许修改");
        }
    }

    /**
     * Copies the request onto the entity through DtoHelper; add and update both use it before
     * their own overrides.
     */
    private void initCustomerEo(CustomerReqDto reqDto, CustomerEo customerEo) {
        DtoHelper.dto2Eo(reqDto, customerEo);
    }

    /**
     * Requires a code and rejects one already used by another customer in the tenant. A null
     * request is skipped without any check.
     */
    private void validCustomerCode(CustomerReqDto reqDto, Long tenantId) {
        if (Objects.nonNull(reqDto)) {
            Assert.hasText(reqDto.getCode(), CustomerExceptionCode.CUSTOMER_CODE_NULL.getMsg());
            CustomerEo customerEo = CustomerEo.newInstance();
            customerEo.setTenantId(tenantId);
            customerEo.setCode(reqDto.getCode());
            // selectOne looks up the single row with this tenant and code; no row means the code
            // is free.
            customerEo = customerDas.selectOne(customerEo);
            if (customerEo != null) {
                // New customers (no id) fail on any existing row with this code.
                if (reqDto.getId() == null) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(),
                            CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                }
                // For updates the row passes only when it is the customer being updated.
                if (reqDto.getId() != null && !customerEo.getId().equals(reqDto.getId())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(),
                            CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                }
            }
        }
    }

    @Override
    public Integer countByCustomerTypeId(Long customerTypeId) {
        return customerDas.countByCustomerTypeId(customerTypeId);
    }

    @Override
    public void updateCustomerTypeId(Long originCustomerTypeId, Long finalCustomerTypeId) {
        // The cast gives access to updateCustomerTypeId, which reassigns every customer from the
        // origin type to the final type.
        CustomerMapper mapper = (CustomerMapper) customerDas.getMapper();
        mapper.updateCustomerTypeId(originCustomerTypeId, finalCustomerTypeId);
    }

    @Override
    public PageInfo<CustomerTypeEo> queryCustomerTypeByPage(Integer pageNum, Integer pageSize) {
        if (pageNum == null) {
            pageNum = 1;
        }
        if (pageSize == null) {
            pageSize = 20;
        }
        CustomerTypeEo customerTypeEo = new CustomerTypeEo();
        customerTypeEo.setOrderBy("sort");
        return customerTypeDas.selectPage(customerTypeEo, pageNum, pageSize);
    }

    @Override
    @Transactional
    public void updateAccountStatus(CustomerReqDto customerReqDto) {
        CustomerEo customerEo = new CustomerEo();
        customerEo.setOrgInfoId(customerReqDto.getOrgInfoId());
        List<CustomerEo> customerEos = customerDas.select(customerEo);
        if (CollectionUtils.isEmpty(customerEos)) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_NON_EXIST.getCode(), CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        }
        // Only the first customer for the organization is changed, even if several share the org
        // info id.
        CustomerEo newCustomerEo = customerEos.get(0);
        // The status is copied as sent, so a null status id is written as null.
        newCustomerEo.setStatusId(customerReqDto.getStatusId());
        // The stored user is kept unless the request carries a user id.
        newCustomerEo.setUserId(null != customerReqDto.getUserId() ? customerReqDto.getUserId() : newCustomerEo.getUserId());
        customerDas.update(newCustomerEo);

        // Region strings are empty here, so the message carries no region data for this change.
        this.sendMq(newCustomerEo,"","");

    }

    @Override
    public void saveCustomerExportRecord(ExportRecordReqDto reqDto) {
        Assert.isTrue(reqDto != null,"客商导出记录为空");
        // Tenant and instance always come from the request context, replacing any values the
        // caller set.
        reqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        reqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        CustomerExportRecordEo exportRecordEo = CustomerExportRecordEo.newInstance();
        DtoHelper.dto2Eo(reqDto,exportRecordEo);
        customerExportRecordDas.insert(exportRecordEo);
    }

    @Override
    public List<CustomerNameSimpleRespDto> queryListByIds(List<Long> ids) {
        return customerDas.queryListByIds(ids);
    }
}
