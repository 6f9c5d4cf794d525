/*
 * Imports customer staff rows from an Excel file at a given URL, checks each row against the
 * caller's organization, then creates or updates employee records through the expand service. It
 * returns row counts and, when rows fail, a link to a spreadsheet of those rows. The organization
 * ID comes from a request header, or from the Nacos-configured value when the header is blank.
 * Account and customer-code lookups are fetched in bulk before verifyData marks rows with error
 * messages, and only rows without a message are written. Rows that fail during writing also get a
 * message, so the error file and counts cover both kinds of failure.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.entity.NacosPropertiesOrgEntity;
import com.brasanor.yundt.cube.center.user.api.dto.entity.ImportBaseResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeImportReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserOrgizationRespDto;
import com.brasanor.yundt.cube.center.user.api.enums.YesOrNoEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.module.customer.biz.util.BeanPropertyNullUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.api.dto.request.user.EmployeeExpandReqDto;
import com.brasanor.yundt.module.customer.api.user.ICustomerEmployeeExpandService;
import com.brasanor.yundt.module.customer.api.user.IEmployeeExpand2Service;
import com.brasanor.yundt.module.customer.api.vo.CustomerEmployeeExcelVo;
import com.brasanor.yundt.module.customer.biz.util.CommonUtil;
import com.brasanor.yundt.module.customer.biz.util.EasyPoiExportUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 客户人员
 */
@Service
public class CustomerEmployeeExpandServiceImpl implements ICustomerEmployeeExpandService {

    private static final Logger logger = LoggerFactory.getLogger(CustomerEmployeeExpandServiceImpl.class);

    @Resource
    private IEmployeeExpand2Service employeeExpand2Service;
    @Resource
    private NacosPropertiesOrgEntity nacosPropertiesOrgEntity;
    /**
     * Read by headerOrgId; the header lookup only has meaning while a servlet request is being
     * handled.
     */
    @Resource
    private HttpServletRequest request;
    @Resource
    private IContext context;


    /**
     * Returns the raw header value, which may be null or blank; importExcelEmployee treats blank
     * as absent and falls back to the configured organization.
     */
    public String headerOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}",organizationId);
        return organizationId;
    }

    /**
     * Returns the tenant ID held by the injected context and logs it on each call.
     */
    public Long tenantId() {
        Long tenantId = context.tenantId();
        logger.info("tenantId >>> {}",tenantId);
        return tenantId;
    }

    @Override
    public RestResponse<ImportBaseResponse> importExcelEmployee(EmployeeImportReqDto importReqDto) {
        String fileUrl = importReqDto.getFileUrl();
        // The file URL is required, while instanceId is only passed on to the add and modify
        // calls.
        AssertUtil.assertNotBlank(fileUrl, "导入的文件路径为空");

        Long instanceId = importReqDto.getInstanceId();
        String orgIdStr = headerOrgId();
        logger.info("请求头组织ID：{}",orgIdStr);
        if (StringUtils.isBlank(orgIdStr)) {
            orgIdStr = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}",orgIdStr);
        }

        // Both the header and the configured value may be blank, in which case the import stops
        // here; a non-numeric value makes Long.valueOf throw on the next line.
        AssertUtil.assertNotBlank(orgIdStr, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        Long orgId = Long.valueOf(orgIdStr);
        ImportBaseResponse response = new ImportBaseResponse();
        ImportParams importParams = new ImportParams();
        // One header row and no title rows, so the sheet's first row holds column headings and
        // data starts on the second row; with no key column set, rows are not filtered on one
        // particular column being empty.
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setKeyIndex(null);
        List<CustomerEmployeeExcelVo> importDataList = new ArrayList<>();

        try {
            // importExcelMore separates rows that fail easypoi's own checks, but only getList is
            // used, so those rows are not counted or reported.
            ExcelImportResult<CustomerEmployeeExcelVo> result = ExcelImportUtil.importExcelMore(EasyPoiExportUtil.getInputStream(fileUrl), CustomerEmployeeExcelVo.class, importParams);
            if (ObjectUtils.isNotEmpty(result)) {
                importDataList = result.getList();
                importDataList = BeanPropertyNullUtil.getAllFieldNullList(importDataList);
            }
            if (CollectionUtils.isEmpty(importDataList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            logger.info(e.getMessage(), e);
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        if (CollectionUtils.isEmpty(importDataList)) {
            response.setTotalNum(0);
            response.setSuccessNum(0);
            response.setErrorNum(0);
            return new RestResponse<>(response);
        }
        logger.info("导入数据：{}", JSON.toJSONString(importDataList));
        // The total counts every row read, including rows that later fail validation or writing.
        response.setTotalNum(importDataList.size());

        // Distinct non-empty accounts go to one bulk lookup; rows with an empty account are not
        // looked up and are flagged by verifyData.
        List<String> accountList = importDataList.stream().filter(data -> StringUtils.isNotEmpty(data.getAccount())).map(CustomerEmployeeExcelVo::getAccount).distinct().collect(Collectors.toList());
        logger.info("获取账户信息获取账号信息：{}",JSON.toJSONString(accountList));
        Map<String, List<UserOrgizationRespDto>> userOrgMap = employeeExpand2Service.getAccoutMap(accountList);
        // 获取组织下的客户信息
        List<String> customerCodeList = importDataList.stream().filter(data -> StringUtils.isNotEmpty(data.getCustomerCode())).map(CustomerEmployeeExcelVo::getCustomerCode).distinct().collect(Collectors.toList());
        Map<String, CustomerRespDto> orgCustomerMap = employeeExpand2Service.getOrgCustomerMap(customerCodeList);
        //验证数据
        importDataList = verifyData(importDataList, orgCustomerMap, userOrgMap, orgId);

        List<CustomerEmployeeExcelVo> successList = importDataList.stream().filter(dto -> StringUtils.isEmpty(dto.getErrorMsg())).collect(Collectors.toList());

        // 导入客户人员
        Map<String, Long> employeeInfoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(successList)) {
            List<Long> userIdList = successList.stream().map(CustomerEmployeeExcelVo::getUserId).collect(Collectors.toList());
            // Only the first row's orgId is passed, which covers every valid row because
            // verifyData sets orgId to the same request organization on each row that passes.
            employeeInfoMap = employeeExpand2Service.getEmployeeMap(userIdList, Collections.singletonList(successList.get(0).getOrgId()));
        }
        for (CustomerEmployeeExcelVo data : successList) {
            EmployeeExpandReqDto employeeExtReqDto = new EmployeeExpandReqDto();
            employeeExtReqDto.setOrganizationId(data.getOrganizationId());
            employeeExtReqDto.setOrgId(data.getOrgId());
            employeeExtReqDto.setName(data.getUserName());
            employeeExtReqDto.setPosition(data.getPosition());
            employeeExtReqDto.setSex(data.getSex());
            employeeExtReqDto.setStation(data.getDepartment());
            employeeExtReqDto.setPhoneNum(data.getPhoneNumber());
            employeeExtReqDto.setUserId(data.getUserId());
            employeeExtReqDto.setOrganizationStatus(YesOrNoEnum.NO.getStatus());
            // Any value other than "内部" maps to 1; since verifyData admits only "内部" or "外部", "外部"
            // becomes 1.
            employeeExtReqDto.setType("内部".equals(data.getEmployeeType()) ? 0 : 1);

            // For organization 12, user 34 and no phone number, the key is "12_34_null", because
            // string concatenation renders null as "null". A row updates an existing record only
            // when getEmployeeMap returned this exact key.
            String key = data.getOrganizationId() + "_" + data.getUserId() + "_" + data.getPhoneNumber();
            try {
                if (!employeeInfoMap.isEmpty() && employeeInfoMap.containsKey(key)) {
                    Long id = employeeInfoMap.get(key);
                    employeeExtReqDto.setId(id);
                    logger.info("修改客户人员入参:{}",JSON.toJSONString(employeeExtReqDto));
                    employeeExpand2Service.modifyEmployee(instanceId, employeeExtReqDto);
                } else {
                    // Only new records get a start time of now and status 1; updates leave these
                    // fields unset.
                    employeeExtReqDto.setStartTime(new Date());
                    employeeExtReqDto.setStatus(1);
                    logger.info("新增客户人员入参:{}",JSON.toJSONString(employeeExtReqDto));
                    employeeExpand2Service.addEmployee(instanceId, employeeExtReqDto);
                }
            } catch (Exception e) {
                // A failed write does not stop the loop; the message puts the row into the error
                // list below.
                logger.info("客户人员执行失败:{}",e);
                data.setErrorMsg("执行失败！" + e.getMessage());
            }
        }

        // 导出失败数据
        List<CustomerEmployeeExcelVo> errorList = importDataList.stream().filter(vo -> StringUtils.isNotEmpty(vo.getErrorMsg())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(errorList)) {
            response.setErrorNum(errorList.size());
            String excelName = "客户人员导入失败信息-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, CustomerEmployeeExcelVo.class, null, excelName, "xls");
                response.setErrorFileUrl(exportUrl);
            } catch (Exception e) {
                logger.info("客户人员导入失败信息文件生成失败");
                logger.info(e.getMessage(), e);
            }
        }

        // For 10 rows with 2 validation failures and 1 write failure, errorNum is 3 and successNum
        // is 7.
        response.setSuccessNum(response.getTotalNum() - response.getErrorNum());
        return new RestResponse<>(response);
    }

    /**
     * Sets the message on each row with the given account that has no message yet, so an earlier
     * error is never overwritten. Returns the same list it was given.
     */
    public List<CustomerEmployeeExcelVo> setErrorsMsg(List<CustomerEmployeeExcelVo> list, String account, String errorMsg) {
        list.forEach(vo -> {
            if (StringUtils.isBlank(vo.getErrorMsg()) && vo.getAccount().equals(account)) {
                vo.setErrorMsg(errorMsg);
            }
        });
        return list;
    }

    /**
     * Checks run in a fixed order, and each row stops at its first failure, so a row carries at
     * most one message. Fields filled before a later check fails, such as customerId, stay set on
     * that row.
     */
    public List<CustomerEmployeeExcelVo> verifyData(List<CustomerEmployeeExcelVo> list, Map<String, CustomerRespDto> orgCustomerMap, Map<String, List<UserOrgizationRespDto>> userOrgMap, Long orgId) {
        for (CustomerEmployeeExcelVo vo : list) {
            if (StringUtils.isBlank(vo.getCustomerCode())) {
                vo.setErrorMsg("客户编号不能为空");
                continue;
            }
            if (orgCustomerMap.isEmpty() || !orgCustomerMap.containsKey(vo.getCustomerCode())) {
                vo.setErrorMsg("客户编号数据错误");
                continue;
            }
            // 获取客户数据
            CustomerRespDto customerRespDto = orgCustomerMap.get(vo.getCustomerCode());
            // The customer's merchantId must equal the request organization. compareTo is used, so
            // numerically equal Long values match even when they are different objects.
            if (Objects.isNull(customerRespDto.getMerchantId()) || customerRespDto.getMerchantId().compareTo(orgId) != 0) {
                vo.setErrorMsg("客户编号所属组织数据错误");
                continue;
            }
            vo.setCustomerId(customerRespDto.getId());
            if (StringUtils.isBlank(vo.getAccount())) {
                vo.setErrorMsg("登录账号不能为空");
                continue;
            }
            // 根据登录账号获取用户组织信息
            if (userOrgMap.isEmpty() || !userOrgMap.containsKey(vo.getAccount())) {
                vo.setErrorMsg("登录账号错误");
                continue;
            }
            List<UserOrgizationRespDto> userOrgizationVos = userOrgMap.get(vo.getAccount());
            // An account can belong to several organizations; only entries for the request
            // organization are kept, and the first match supplies the userId.
            List<UserOrgizationRespDto> userOrgList = userOrgizationVos.stream().filter(e -> orgId.compareTo(e.getOrgId()) == 0).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(userOrgList)) {
                vo.setErrorMsg("登录账号所属组织错误");
                continue;
            }
            vo.setUserId(userOrgList.get(0).getUserId());
            // orgId is the request organization, while organizationId comes from the customer's
            // orgInfoId; together with userId, these feed the update key built in
            // importExcelEmployee.
            vo.setOrgId(orgId);


            vo.setOrganizationId(customerRespDto.getOrgInfoId());
            if (StringUtils.isBlank(vo.getUserName())) {
                vo.setErrorMsg("姓名不能为空");
                continue;
            }
            if (StringUtils.isBlank(vo.getPosition())) {
                vo.setErrorMsg("职位不能为空");
                continue;
            }
            if (StringUtils.isBlank(vo.getEmployeeType())) {
                vo.setErrorMsg("人员类型不能为空");
                continue;
            }
            if (!"内部".equals(vo.getEmployeeType()) && !"外部".equals(vo.getEmployeeType())) {
                vo.setErrorMsg("人员类型只能为'内部'或'外部'");
                continue;
            }
            // The phone number is optional and is checked for format only when present.
            if (StringUtils.isNotEmpty(vo.getPhoneNumber()) && !CommonUtil.checkPhoneNum(vo.getPhoneNumber())) {
                vo.setErrorMsg("手机号格式不正确;");
                continue;
            }
        }
        return list;
    }

}
