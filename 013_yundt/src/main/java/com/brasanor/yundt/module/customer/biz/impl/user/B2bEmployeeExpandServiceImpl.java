/*
 * Imports brand-side employees from an Excel file into one organization, taken from a request
 * header or, if that is blank, from configuration. importB2bExcelEmployee reads the rows and looks
 * up all role names and accounts in two bulk calls. verifyData then marks failing rows in place,
 * and mergeData folds the valid rows that share an account into one record. Each merged record is
 * modified if an employee with the same org, user and phone key exists, and added otherwise. Save
 * failures are written back onto the original rows by setErrorsMsg, and every row with an error is
 * exported to a file whose URL is returned with the counts.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.entity.NacosPropertiesOrgEntity;
import com.brasanor.yundt.cube.center.user.api.dto.entity.ImportBaseResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeImportReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserOrgizationRespDto;
import com.brasanor.yundt.cube.center.user.api.enums.YesOrNoEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.module.customer.biz.util.BeanPropertyNullUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.api.dto.request.user.EmployeeExpandReqDto;
import com.brasanor.yundt.module.customer.api.user.IB2bEmployeeExpandService;
import com.brasanor.yundt.module.customer.api.user.IEmployeeExpand2Service;
import com.brasanor.yundt.module.customer.api.vo.B2bEmployeeExcelVo;
import com.brasanor.yundt.module.customer.biz.util.CommonUtil;
import com.brasanor.yundt.module.customer.biz.util.EasyPoiExportUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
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
 * <p>
 *  品牌端员工服务实现类
 * </p>
 */
@Service
public class B2bEmployeeExpandServiceImpl implements IB2bEmployeeExpandService {
    private static final Logger logger = LoggerFactory.getLogger(B2bEmployeeExpandServiceImpl.class);

    @Resource
    private IEmployeeExpand2Service employeeExpand2Service;
    @Resource
    private NacosPropertiesOrgEntity nacosPropertiesOrgEntity;

    @Resource
    private HttpServletRequest request;

    @Resource
    private IContext context;

    /**
     * Returns null or blank when the header is absent; the import then falls back to the
     * configured organization.
     */
    public String headerOrgId(){
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}",organizationId);
        return organizationId;
    }

    /**
     * Reads the tenant id from the injected context and logs it before returning it.
     */
    public Long tenantId(){
        Long tenantId = context.tenantId();
        logger.info("tenantId >>> {}",tenantId);

        return tenantId;
    }

    @Override
    public RestResponse<ImportBaseResponse> importB2bExcelEmployee(EmployeeImportReqDto importReqDto){
        logger.info("importB2bExcelEmployee==>{}", JSON.toJSONString(importReqDto));
        String fileUrl = importReqDto.getFileUrl();
        AssertUtil.assertNotBlank(fileUrl,"导入的文件路径为空");
        Long instanceId = importReqDto.getInstanceId();
        AssertUtil.assertNotNull(instanceId,"导入的实例ID为空");

        // The header wins, and the configured value is used only when the header is blank.
        String orgIdStr = headerOrgId();
        logger.info("请求头组织ID：{}",orgIdStr);
        if(StringUtils.isBlank(orgIdStr)){
            orgIdStr = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}",orgIdStr);
        }

        AssertUtil.assertNotBlank(orgIdStr,"请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        // A non-numeric organization string makes Long.valueOf throw NumberFormatException, which
        // this method does not catch.
        Long orgId = Long.valueOf(orgIdStr);

        ImportBaseResponse response = new ImportBaseResponse();

        // The sheet is expected to have exactly one header row and no title rows above it.
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);  //表头行数
        importParams.setTitleRows(0); // 标题行数
        importParams.setKeyIndex(null);  //不设置主键列

        List<B2bEmployeeExcelVo> importDataList = new ArrayList<>() ;
        try {
            // The file is fetched from its URL as a stream and mapped row by row onto
            // B2bEmployeeExcelVo fields.
            ExcelImportResult<B2bEmployeeExcelVo> result = ExcelImportUtil.importExcelMore(
                    EasyPoiExportUtil.getInputStream(fileUrl), B2bEmployeeExcelVo.class, importParams);

            if(ObjectUtils.isNotEmpty(result)){
                importDataList = result.getList();
                importDataList = BeanPropertyNullUtil.getAllFieldNullList(importDataList);
            }

            if (CollectionUtils.isEmpty(importDataList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            logger.info(e.getMessage());
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        if (CollectionUtils.isEmpty(importDataList)) {
            response.setTotalNum(0);
            response.setSuccessNum(0);
            response.setErrorNum(0);
            return new RestResponse<>(response);
        }

        logger.info("导入数据：{}",JSON.toJSONString(importDataList));
        // The total counts raw Excel rows, not merged employees, so a user listed on three rows
        // counts as three.
        response.setTotalNum(importDataList.size());
        //获取角色信息
        List<String> roleNameList = importDataList.stream().filter(data -> StringUtils.isNotEmpty(data.getRoleName())).map(B2bEmployeeExcelVo::getRoleName).distinct().collect(Collectors.toList());
        // Role names are taken once each, skipping empty ones; each name maps to a list because
        // several roles may share a name.
        Map<String, List<RoleExpandRespDto>> roleMap = employeeExpand2Service.getRoleMap(roleNameList, orgId);

        //获取账户信息
        List<String> accountList = importDataList.stream().filter(data -> StringUtils.isNotEmpty(data.getAccount())).map(B2bEmployeeExcelVo::getAccount).distinct().collect(Collectors.toList());
        logger.info("获取账户信息获取账号信息：{}", JSON.toJSONString(accountList));
        // Each account maps to all of its user-organization links, and verifyData later picks the
        // one for this organization.
        Map<String, List<UserOrgizationRespDto>> userOrgMap = employeeExpand2Service.getAccoutMap(accountList);
        //数据验证
        importDataList = verifyData(importDataList, roleMap, userOrgMap, orgId);

        //获取验证成功数据
        List<B2bEmployeeExcelVo> successList = importDataList.stream().filter(dto -> StringUtils.isEmpty(dto.getErrorMsg())).collect(Collectors.toList());
        //数据合并处理
        List<B2bEmployeeExcelVo> employeeExcelVoList = mergeData(successList);

        //查询人员是否存在
        Map<String, Long> employeeInfoMap = new HashMap<>();
        // Every row that passes verification gets the single import orgId, so the org of the first
        // merged record stands for all of them.
        if (CollectionUtils.isNotEmpty(employeeExcelVoList)) {
            List<Long> userIdList = employeeExcelVoList.stream().map(B2bEmployeeExcelVo::getUserId).collect(Collectors.toList());
            employeeInfoMap = employeeExpand2Service.getEmployeeMap(userIdList, Collections.singletonList(employeeExcelVoList.get(0).getOrgId()));
        }
        // 新增或者修改员工
        for (B2bEmployeeExcelVo data : employeeExcelVoList) {
            EmployeeExpandReqDto employeeExtReqDto = new EmployeeExpandReqDto();
            employeeExtReqDto.setOrganizationId(data.getOrgId());
            employeeExtReqDto.setOrgId(data.getOrgId());
            // Imported employees are saved with the NO organization status.
            employeeExtReqDto.setOrganizationStatus(YesOrNoEnum.NO.getStatus());

            employeeExtReqDto.setName(data.getUserName());
            employeeExtReqDto.setPosition(data.getPosition());
            employeeExtReqDto.setSex(data.getSex());
            employeeExtReqDto.setStation(data.getDepartment());
            // Only "内部" and "外部" pass verification, so "内部" gives type 0 and "外部" gives 1.
            employeeExtReqDto.setType("内部".equals(data.getEmployeeType()) ? 0 : 1);
            employeeExtReqDto.setPhoneNum(data.getPhoneNumber());
            // This stays null when none of the account's rows named a role, because mergeData sets
            // roleList only when at least one role was found.
            employeeExtReqDto.setEmployeeRoleDtoList(data.getRoleList());
            employeeExtReqDto.setUserId(data.getUserId());

            employeeExtReqDto.setStartTime(new Date());
            employeeExtReqDto.setStatus(1);

            // For example, org 10, user 5 and phone 13800000000 give "10_5_13800000000", and a
            // blank phone gives "_null". A match therefore requires getEmployeeMap to build its
            // keys the same way, and a changed phone number leads to addEmployee instead of
            // modifyEmployee.
            String key = data.getOrgId() + "_" + data.getUserId() + "_" + data.getPhoneNumber();
            // 新增或者修改品牌端人员
            try {
                if (!employeeInfoMap.isEmpty() && employeeInfoMap.containsKey(key)) {
                    Long id = employeeInfoMap.get(key);
                    employeeExtReqDto.setId(id);
                    logger.info("修改b2b人员入参:{}", JSON.toJSONString(employeeExtReqDto));
                    employeeExpand2Service.modifyEmployee(instanceId, employeeExtReqDto);
                } else {
                    logger.info("新增b2b人员入参:{}", JSON.toJSONString(employeeExtReqDto));
                    employeeExpand2Service.addEmployee(instanceId, employeeExtReqDto);

                }
            } catch (Exception e) {
                // Each record is caught on its own, so one failed save does not stop the rest of
                // the import.
                logger.info("品牌端人员执行失败:{}", e);
                //品牌端人员新增或修改失败，记录错误信息
                setErrorsMsg(importDataList, data.getAccount(), "执行失败！" + e.getMessage());
            }

        }

        //失败数据处理
        List<B2bEmployeeExcelVo> errorList = importDataList.stream().filter(vo -> StringUtils.isNotEmpty(vo.getErrorMsg())).collect(Collectors.toList());
        // The error rows include both rows rejected by verifyData and rows whose save failed.
        if (CollectionUtils.isNotEmpty(errorList)) {
            response.setErrorNum(errorList.size());
            // The file name gets a timestamp down to seconds, so repeated imports produce distinct
            // names.
            String excelName = "品牌端人员导入失败信息-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");

            // If the export fails, this is only logged, and the response still returns its counts
            // without an error file URL.
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, B2bEmployeeExcelVo.class, null, excelName, "xls");
                response.setErrorFileUrl(exportUrl);
            } catch (Exception e) {
                logger.info("品牌端人员导入失败信息文件生成失败");
                logger.info(e.getMessage(), e);
            }
        }

        // For example, 10 rows with 3 error rows give 7 successes; the figures count rows, not
        // distinct employees.
        response.setSuccessNum(response.getTotalNum()-response.getErrorNum());
        return new RestResponse<>(response);
    }
    /**
     * 为指定账号下尚无错误信息的数据设置错误信息
     *
     * @param list 校验的所有对象
     * @param account 登录账号
     * @param errorMsg 错误信息
     */
    public List<B2bEmployeeExcelVo> setErrorsMsg(List<B2bEmployeeExcelVo> list,String account, String errorMsg) {
        // All rows of an account share the save error, but a row that already holds a verification
        // message keeps it, so each row carries only its first error.
        list.forEach(vo -> {
            if (StringUtils.isBlank(vo.getErrorMsg()) && vo.getAccount().equals(account)) {
                vo.setErrorMsg(errorMsg);
            }
        });
        return list;
    }

    /**
     * Checks run in a fixed order, and the first failing check writes its message and moves on to
     * the next row, so verification leaves one message per row. As a side effect, rows that pass
     * the account checks get userId and orgId filled in, and rows with a valid role also get role
     * filled in.
     */
    public List<B2bEmployeeExcelVo> verifyData(List<B2bEmployeeExcelVo> list, Map<String, List<RoleExpandRespDto>> roleMap, Map<String, List<UserOrgizationRespDto>> userOrgMap, Long orgId) {
        //校验规则：
        // 1.登录账号不能为空，且须属于当前组织
        // 2.姓名不能为空
        // 3.职位不能为空
        // 4.人员类型必填，只能为内部或外部
        // 5.角色选填，须属于当前组织或为类型1的角色
        // 6.手机号选填，填写时校验格式

        for (B2bEmployeeExcelVo vo : list) {
            if (StringUtils.isBlank(vo.getAccount())) {
                vo.setErrorMsg("登录账号不能为空");
                continue;
            }
            // An account that the bulk lookup did not return is treated as wrong.
            if (userOrgMap.isEmpty() || !userOrgMap.containsKey(vo.getAccount())) {
                vo.setErrorMsg("登录账号错误");
                continue;
            }
            List<UserOrgizationRespDto> userOrgizationVos = userOrgMap.get(vo.getAccount());
            // compareTo checks the link's org against the import org by value; when several links
            // match, the first one supplies the userId.
            List<UserOrgizationRespDto> userOrgList = userOrgizationVos.stream().filter(e -> orgId.compareTo(e.getOrgId()) == 0).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(userOrgList)) {
                vo.setErrorMsg("登录账号所属组织错误");
                continue;
            }
            // These values are set before the remaining checks, so a row that fails later still
            // carries them but is filtered out as an error row.
            vo.setUserId(userOrgList.get(0).getUserId());
            vo.setOrgId(orgId);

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
            if (!("内部".equals(vo.getEmployeeType())) && !("外部".equals(vo.getEmployeeType()))) {
                vo.setErrorMsg("人员类型只能为'内部'或'外部'");
                continue;
            }
            // With one argument, isNoneBlank works the same as isNotBlank, so the role checks run
            // only when a role name was filled in.
            if (StringUtils.isNoneBlank(vo.getRoleName())) {
                if (roleMap.isEmpty() || !roleMap.containsKey(vo.getRoleName())) {
                    vo.setErrorMsg("角色错误");
                    continue;
                }

                List<RoleExpandRespDto> roleExpandEos = roleMap.get(vo.getRoleName());
                // A role is accepted if it belongs to this organization or has roleType 1. For
                // example, a role with belongOrgId 20 and roleType 0 is rejected for org 10.
                List<RoleExpandRespDto> orgRoleList = roleExpandEos.stream().filter(e -> (Objects.nonNull(e.getBelongOrgId()) && e.getBelongOrgId().compareTo(vo.getOrgId()) == 0) || e.getRoleType() == 1).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(orgRoleList)) {
                    vo.setErrorMsg("角色所属组织错误");
                    continue;
                }

                EmployeeRoleReqDto employeeRoleReqDto = new EmployeeRoleReqDto();
                // When several roles with this name qualify, the first one in the lookup's order
                // is used.
                employeeRoleReqDto.setRoleId(orgRoleList.get(0).getId());
                employeeRoleReqDto.setRoleCode(orgRoleList.get(0).getCode());
                vo.setRole(employeeRoleReqDto);
            }
            // The phone check comes last and needs no continue; an empty phone number is never
            // checked.
            if (StringUtils.isNotEmpty(vo.getPhoneNumber()) && !CommonUtil.checkPhoneNum(vo.getPhoneNumber())) {
                vo.setErrorMsg("手机号格式不正确;");
            }
        }

        return list;
    }

    /**
     * The output has one record per account. groupingBy collects into a HashMap, so the output
     * order need not follow the file's row order.
     */
    private List<B2bEmployeeExcelVo> mergeData(List<B2bEmployeeExcelVo> list){
        if(CollectionUtils.isEmpty(list)){
            return Lists.newArrayList();
        }

        //根据登录账号进行分组，合并同一账号的角色
        Map<String, List<B2bEmployeeExcelVo>> employeeGroupMap = list.stream().collect(Collectors.groupingBy(B2bEmployeeExcelVo::getAccount));
        List<B2bEmployeeExcelVo> resultVoList = Lists.newArrayList();
        for(String account : employeeGroupMap.keySet()){
            List<B2bEmployeeExcelVo> employeeExcelVos = employeeGroupMap.get(account);
            B2bEmployeeExcelVo vo =new B2bEmployeeExcelVo();
            // Scalar fields come from the group's first row, so later rows for the same account
            // contribute only their roles.
            CubeBeanUtils.copyProperties(vo, employeeExcelVos.get(0),new String[0]);

            // The TreeSet compares only roleId, so duplicate roles collapse and the list ends up
            // sorted. For example, rows with roles 7, 3 and 7 give [3, 7].
            List<EmployeeRoleReqDto> roleList = employeeExcelVos.stream().filter(v -> Objects.nonNull(v.getRole())).map(B2bEmployeeExcelVo::getRole)
                    .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(EmployeeRoleReqDto::getRoleId))), ArrayList::new));
            // When no row in the group had a role, roleList is left unset rather than set to an
            // empty list.
            if(CollectionUtils.isNotEmpty(roleList)){
                vo.setRoleList(roleList);
            }
            resultVoList.add(vo);
        }
        return resultVoList;
    }
}
