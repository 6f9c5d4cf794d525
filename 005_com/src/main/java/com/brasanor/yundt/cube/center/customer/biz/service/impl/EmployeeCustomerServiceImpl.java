/*
 * Keeps the links between employees and the customers, regions and blacklisted customers they
 * manage, and serves customer lookups built on those links. Create, update, delete and page calls
 * go through EmployeeCustomerDas. Richer reads run MyBatis-Plus queries on the customer,
 * region-relation, area, level and type tables, then join names in memory through maps keyed by id
 * or code. queryCustomerByList backs the id and code lookups, the Excel import and
 * queryEmployeeCustomerList. Binding writes either replace an employee's rows for one merchant
 * (delete, then insert) or append to them (insert new rows, update dates of existing ones), and
 * both truncate dates to the day.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.impl;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.map.MapUtil;

import com.alibaba.csp.sentinel.util.AssertUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.RCustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.entity.NacosPropertiesOrgEntity;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerGroupDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerAreaMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerLevelMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerTypeMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.RCustomerRegionMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeCustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeCustomerBlacklistEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerGroupEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EmployeeCustomerBlacklistMapper;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EmployeeCustomerMapper;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EmployeeRegionMapper;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.inventory.biz.util.BeanPropertyNullUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.shop.api.dto.request.SellerExtQueryReqDto;
import com.yx.tcbj.center.shop.api.query.ISellerExpandQueryApi;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Primary
@Service
public class EmployeeCustomerServiceImpl implements IEmployeeCustomerService {

    public final Logger logger = LoggerFactory.getLogger(EmployeeCustomerServiceImpl.class);

    @Resource
    private EmployeeCustomerDas employeeCustomerDas;
    @Resource
    private IUserQueryApi userQueryApi;
    @Resource
    private CustomerMapper customerMapper;
    @Resource
    private CustomerDas customerDas;
    @Resource
    private RCustomerRegionMapper rCustomerRegionMapper;
    @Resource
    private CustomerAreaMapper customerAreaMapper;
    @Resource
    private EmployeeCustomerMapper employeeCustomerMapper;
    @Resource
    private EmployeeRegionMapper employeeRegionMapper;
    @Resource
    private EmployeeCustomerBlacklistMapper employeeCustomerBlacklistMapper;
    @Resource
    private EmployeeRegionDas employeeRegionDas;
    @Resource
    private CustomerGroupDas customerGroupDas;
    @Resource
    private CustomerLevelMapper customerLevelMapper;
    @Resource
    private ISellerExpandQueryApi sellerExpandQueryApi;
    /**
     * Source of the fallback organization id that customerImport uses when the organization header
     * is blank.
     */
    @Resource
    private NacosPropertiesOrgEntity nacosPropertiesOrgEntity;
    /**
     * Spring injects a proxy here, so each call reads from the request bound to the current
     * thread. getHeaderOrgId therefore gives a value only while an HTTP request is being served.
     */
    @Resource
    private HttpServletRequest request;
    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;
    @Resource
    private CustomerTypeMapper customerTypeMapper;
    /**
     * Supplies the salesman relation rows whose org ids and salesman ids feed the organization
     * filter in queryValidCustomerPage.
     */
    @Autowired
    private IRCustomerSalesmanService rCustomerSalesmanService;
    @Autowired
    private CustomerSalesmanDas customerSalesmanDas;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    /**
     * Holds the per-user admin flag in hash COMMON under key USER_ADMIN_KEY, which
     * queryValidCustomerPage reads and fills.
     */
    @Resource
    ICacheService cacheService;
    /**
     * Its endpoint is the URL prefix that getInputStream requires of every import file address.
     */
    @Resource
    private OssRegistryVo ossRegistryVo;

    /**
     * Returns the raw header value with no trimming or parsing. A missing header gives null, which
     * customerImport treats the same as a blank value.
     */
    public String getHeaderOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * The returned id is read from the entity after the insert, so it is whatever id the insert
     * left on that entity.
     */
    @Override
    public Long addEmployeeCustomer(EmployeeCustomerReqDto addReqDto) {
        EmployeeCustomerEo employeeCustomerEo = new EmployeeCustomerEo();
        DtoHelper.dto2Eo(addReqDto, employeeCustomerEo);
        employeeCustomerDas.insert(employeeCustomerEo);
        return employeeCustomerEo.getId();
    }

    /**
     * Builds a new entity from the request rather than loading the stored row, so both the row
     * that is touched and the values written depend entirely on the fields the request carries.
     */
    @Override
    public void modifyEmployeeCustomer(EmployeeCustomerReqDto modifyReqDto) {
        EmployeeCustomerEo employeeCustomerEo = new EmployeeCustomerEo();
        DtoHelper.dto2Eo(modifyReqDto, employeeCustomerEo);
        employeeCustomerDas.updateSelective(employeeCustomerEo);
    }

    /**
     * Takes a comma-separated id string such as "3,5" and logically deletes each id in turn. A
     * token that Long.valueOf cannot parse, such as " 5" with a leading space, throws, and the
     * transaction then rolls back any deletes already made.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeEmployeeCustomer(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            employeeCustomerDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Loads one row by primary key and copies its fields into a fresh response DTO.
     */
    @Override
    public EmployeeCustomerRespDto queryById(Long id) {
        EmployeeCustomerEo employeeCustomerEo = employeeCustomerDas.selectByPrimaryKey(id);
        EmployeeCustomerRespDto employeeCustomerRespDto = new EmployeeCustomerRespDto();
        DtoHelper.eo2Dto(employeeCustomerEo, employeeCustomerRespDto);
        return employeeCustomerRespDto;
    }

    @Override
    public PageInfo<EmployeeCustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON object whose fields are copied onto the entity passed to
        // selectPage, so only fields present in the JSON reach the query.
        EmployeeCustomerReqDto employeeCustomerReqDto = JSON.parseObject(filter, EmployeeCustomerReqDto.class);
        EmployeeCustomerEo employeeCustomerEo = new EmployeeCustomerEo();
        DtoHelper.dto2Eo(employeeCustomerReqDto, employeeCustomerEo);
        PageInfo<EmployeeCustomerEo> eoPageInfo = employeeCustomerDas.selectPage(employeeCustomerEo, pageNum, pageSize);
        PageInfo<EmployeeCustomerRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied across. list is excluded because its element type differs and it
        // is rebuilt below, and navigatepageNums is left at its default on the result.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmployeeCustomerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmployeeCustomerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Reads an Excel file of customer codes with management start and end dates, checks each row
     * against the database and the current organization, and returns counts plus the matched
     * customers. A bad row does not stop the import: it gets an errorReason, and if any such rows
     * exist they are exported into a workbook whose URL is returned as errorFileUrl. Only an empty
     * sheet or a failure to download, parse or export aborts the call with BizException.
     */
    @Override
    public EmployeeCustomerImportRespDto customerImport(EmployeeCustomerImportReqDto importReqDto) {
        logger.info("导入客户:{}", importReqDto.getFileUrl());
        //1.获取并校验导入文件相关信息
        String fileUrl = importReqDto.getFileUrl();
        AssertUtil.assertNotBlank(fileUrl, "导入的文件路径为空");
        // The header value wins. The configured organization id is used only when the header is
        // missing or blank, and the assertion below fails if both are blank.
        String orgIdStr = getHeaderOrgId();
        if (StringUtils.isBlank(orgIdStr)) {
            orgIdStr = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", orgIdStr);
        }
        // This assertion comes from the user API util package, not the Sentinel AssertUtil used
        // for the file URL above.
        com.brasanor.yundt.cube.center.user.api.util.AssertUtil.assertNotBlank(orgIdStr, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        EmployeeCustomerImportRespDto resultDto = new EmployeeCustomerImportRespDto();
        // 导入的数据集合
        List<EmployeeCustomerImportDto> importDtos = Lists.newArrayList();
        //文件流下载辅助
        try (InputStream is = getInputStream(fileUrl)) {
            // 解析导入数据
            ExcelImportResult<EmployeeCustomerImportDto> objectExcelImportResult = EasyPoiExportUtil.importExcel(is, 0, 1, EmployeeCustomerImportDto.class);
            importDtos = objectExcelImportResult.getList();
            // The emptiness check below runs on the list this call returns, not on the raw parse
            // result.
            importDtos = BeanPropertyNullUtil.getAllFieldNullList(importDtos);
        } catch (Exception e) {
            throw new BizException("导入客户解析失败：" + e.getMessage());
        }
        logger.info("导入的数据==>{}", JSONObject.toJSONString(importDtos));
        if (CollectionUtils.isEmpty(importDtos)) {
            throw new BizException("导入的表格信息为空，请检查表格后重新导入");
        }
        //导入总条数
        resultDto.setTotalSize(importDtos.size());
        // 标记重复的客户编号
        importDtos.stream().collect(Collectors.toMap(EmployeeCustomerImportDto::getCustomerCode, Function.identity(), (o1, o11) -> {
            o11.setErrorReason("重复导入");
            return o1;
        }));
        // Collects distinct non-empty codes, so the database lookup receives each code once.
        List<String> customerCodeList = importDtos.stream()
                .filter(dto -> StringUtils.isNotEmpty(dto.getCustomerCode()))
                .map(EmployeeCustomerImportDto::getCustomerCode)
                .distinct().collect(Collectors.toList());

        //批量查询客户信息，放入map便于按编号匹配
        List<CustomerRespDto> customerDtoList = customerCodeList.isEmpty() ? Lists.newArrayList() : this.queryCustomerByCodeList(customerCodeList);
        // The map is sized for the expected entries and then replaced by the collected map when
        // results exist. If two customers share a code, the first one returned wins.
        Map<String, CustomerRespDto> customerDtoMap = new HashMap<>(customerDtoList.size() * 4 / 3 + 2);
        if (CollectionUtils.isNotEmpty(customerDtoList)) {
            customerDtoMap = customerDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (k1, k2) -> k1));
        }
        List<CustomerRespDto> resultList = Lists.newArrayList();
        // Checks run in a fixed order, and each failing check records one reason and moves to the
        // next row, so a row carries the reason of the first check it fails.
        for (EmployeeCustomerImportDto importDto : importDtos) {
            //客户编号为空
            if (StringUtils.isEmpty(importDto.getCustomerCode())) {
                importDto.setErrorReason("客户编号为空;");
                continue;
            }
            //已标记错误（如重复导入）的跳过
            if (StringUtils.isNotEmpty(importDto.getErrorReason())) {
                continue;
            }
            //管理生效日期为空
            if (Objects.isNull(importDto.getStartTime())) {
                importDto.setErrorReason((StringUtils.isEmpty(importDto.getErrorReason()) ? "" : importDto.getErrorReason()) + "管理生效日期为空;");
                continue;
            }
            //结束日期不能早于生效日期
            if (Objects.nonNull(importDto.getEndTime()) && importDto.getEndTime().before(importDto.getStartTime())) {
                importDto.setErrorReason((StringUtils.isEmpty(importDto.getErrorReason()) ? "" : importDto.getErrorReason()) + "管理结束日期必须大于等于管理生效日期;");
                continue;
            }
            // 判断客户在当前组织有效
            if (!customerDtoMap.isEmpty() && customerDtoMap.containsKey(importDto.getCustomerCode())) {
                CustomerRespDto customerDto = customerDtoMap.get(importDto.getCustomerCode());
                String merchantId = customerDto.getMerchantId().toString();
                if (!Objects.equals(orgIdStr, merchantId)) {
                    importDto.setErrorReason((StringUtils.isEmpty(importDto.getErrorReason()) ? "" : importDto.getErrorReason()) + "客户不属于当前商家;");
                    continue;
                }
                // The imported dates are written onto the customer DTO that goes back in
                // resultList.
                customerDto.setStartDate(importDto.getStartTime());
                customerDto.setEndDate(importDto.getEndTime());
                // A row that has not started yet or has already ended is logged but not treated as
                // an error, and it still counts as a success.
                Date now = new Date();
                if (now.before(importDto.getStartTime())) {
                    logger.info("客户导入：客户编号[{}]尚未生效，当前时间[{}]小于生效日期[{}]",
                            importDto.getCustomerCode(), DateUtil.getDateFormat(now, "yyyy-MM-dd"),
                            DateUtil.getDateFormat(importDto.getStartTime(), "yyyy-MM-dd"));
                } else if (Objects.nonNull(importDto.getEndTime()) && now.after(importDto.getEndTime())) {
                    logger.warn("客户导入：客户编号[{}]已失效，当前时间[{}]大于结束日期[{}]",
                            importDto.getCustomerCode(), DateUtil.getDateFormat(now, "yyyy-MM-dd"),
                            DateUtil.getDateFormat(importDto.getEndTime(), "yyyy-MM-dd"));
                }
                resultList.add(customerDto);
            } else {
                // Codes that have no non-deleted customer row land here.
                importDto.setErrorReason((StringUtils.isEmpty(importDto.getErrorReason()) ? "" : importDto.getErrorReason()) + "客户信息不存在;");
            }
        }

        //返回导入成功结果集
        resultDto.setResultList(resultList);
        // Every row with any reason counts as failed, duplicates included.
        List<EmployeeCustomerImportDto> list = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason())).collect(Collectors.toList());
        //导入失败条数
        resultDto.setFailSize(list.size());
        // The error workbook is produced only when at least one row failed; otherwise errorFileUrl
        // stays unset.
        if (CollectionUtils.isNotEmpty(list)) {
            //文件标题头
            String title = "导入客户返回结果";
            // The millisecond timestamp keeps file names distinct between imports.
            String fileName = title + System.currentTimeMillis();
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(list, EmployeeCustomerImportDto.class, title, fileName, "xls");
                resultDto.setErrorFileUrl(exportUrl);
            } catch (Exception e) {
                // A failed export aborts the whole call, so no counts are returned even though row
                // checking has finished.
                e.printStackTrace();
                throw new BizException("导出异常：" + e.getMessage());
            }
        }
        //导入成功条数
        resultDto.setSuccessSize(resultDto.getTotalSize() - resultDto.getFailSize());
        return resultDto;
    }

    //文件流下载辅助：只读取文件存储中的文件
    private InputStream getInputStream(String fileUrl) throws IOException {
        if (!fileUrl.startsWith(ossRegistryVo.getEndpoint() + "/") || URLDecoder.decode(fileUrl, StandardCharsets.UTF_8).contains("/..")) {
            throw new BizException("导入的文件地址不是文件存储的地址");
        }
        URL url = new URL(fileUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        return conn.getInputStream();
    }

    /**
     * Loads non-deleted customers by code or by id, then fills in region names, region codes and
     * the customer type name. At least one list must be non-empty, and when both are given both
     * in-conditions apply together. Region data comes from two batch queries (relations by
     * customer id, then areas by region code) and type names from one more, all joined per
     * customer through maps. The number of queries therefore stays fixed however many customers
     * match.
     */
    private List<CustomerRespDto> queryCustomerByList(List<String> codeList, List<Long> idList) {
        if (CollectionUtils.isEmpty(codeList) && CollectionUtils.isEmpty(idList)) {
            throw new BizException("必传id集合或code集合参数为空");
        }
        //查询客户信息
        QueryWrapper<CustomerEo> customerEoQueryWrapper = new QueryWrapper<>();
        if (CollectionUtils.isNotEmpty(codeList)) {
            customerEoQueryWrapper.in("code", codeList);
        }
        if (CollectionUtils.isNotEmpty(idList)) {
            customerEoQueryWrapper.in("id", idList);
        }
        // dr is compared with the string "0" here, and the customer, relation and area queries in
        // this method all exclude rows with any other dr value.
        customerEoQueryWrapper.eq("dr", "0");
        List<CustomerEo> customerEos = customerMapper.selectList(customerEoQueryWrapper);
        //查询客户区域关系表
        Map<Long, List<RCustomerRegionEo>> customerRegionMap = new HashMap<>();
        //区域表
        Map<String, CustomerAreaEo> areaEoMap = new HashMap<>();
        // The relation and area lookups are skipped when no customer matched, which leaves both
        // maps empty.
        if (CollectionUtils.isNotEmpty(customerEos)) {
            List<Long> customerIds = customerEos.stream().map(CustomerEo::getId).collect(Collectors.toList());
            QueryWrapper<RCustomerRegionEo> customerRegionEoQueryWrapper = new QueryWrapper<>();
            customerRegionEoQueryWrapper.in("customer_id", customerIds);
            customerRegionEoQueryWrapper.eq("dr", "0");
            List<RCustomerRegionEo> rCustomerRegionEos = rCustomerRegionMapper.selectList(customerRegionEoQueryWrapper);
            if (CollectionUtils.isNotEmpty(rCustomerRegionEos)) {
                // Groups relation rows by customer id while keeping their returned order, and that
                // order later sets the order of names in regionNames.
                customerRegionMap = rCustomerRegionEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId));
                List<String> regionCodeList = rCustomerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).distinct().collect(Collectors.toList());
                QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
                areaEoQueryWrapper.in("code", regionCodeList);
                areaEoQueryWrapper.eq("dr", "0");
                List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
                if (CollectionUtils.isNotEmpty(customerAreaEos)) {
                    // If two area rows share a code, the first one returned wins.
                    areaEoMap = customerAreaEos.stream().collect(Collectors.toMap(StdCustomerAreaEo::getCode, Function.identity(), (k1, k2) -> k1));
                }
            }
        }
        Map<Long, CustomerNameSimpleRespDto> customerTypeMap = new HashMap<>();
        // Null type ids are dropped so the type query gets only real ids. With no customers this
        // list is empty and the type query is skipped.
        List<Long> customerTypeIdList = customerEos.stream().filter(dto -> Objects.nonNull(dto.getCustomerTypeId())).map(StdCustomerEo::getCustomerTypeId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(customerTypeIdList)) {
            List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerTypeMapper.queryCustomerTyperNameListByIds(customerTypeIdList);
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(customerNameSimpleRespDtos)) {
                customerTypeMap = customerNameSimpleRespDtos.stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, Function.identity()));
            }
        }
        List<CustomerRespDto> respDtoList = Lists.newArrayList();
        for (CustomerEo customerEo : customerEos) {
            CustomerRespDto respDto = new CustomerRespDto();
            // Copies the stored customer fields first; the type and region fields below are
            // layered on top.
            CubeBeanUtils.copyProperties(respDto, customerEo);
            if (!customerTypeMap.isEmpty() && customerTypeMap.containsKey(respDto.getCustomerTypeId())) {
                CustomerNameSimpleRespDto customerNameSimpleRespDto = customerTypeMap.get(respDto.getCustomerTypeId());
                respDto.setCustomerTypeName(customerNameSimpleRespDto.getName());
            }
            // Region codes without an area row are left out of regionNames but still appear in
            // regionCodeList. For relations R1, R2 and R3, where R2 has no area row and the others
            // are named n1 and n3, regionNames is "n1;n3" and regionCodeList is [R1, R2, R3].
            if (!customerRegionMap.isEmpty() && customerRegionMap.containsKey(customerEo.getId())) {
                List<RCustomerRegionEo> rCustomerRegionEos = customerRegionMap.get(customerEo.getId());
                String regionNames = "";
                for (RCustomerRegionEo rCustomerRegionEo : rCustomerRegionEos) {
                    if (!areaEoMap.isEmpty() && areaEoMap.containsKey(rCustomerRegionEo.getRegionCode())) {
                        if ("".equals(regionNames)) {
                            regionNames = areaEoMap.get(rCustomerRegionEo.getRegionCode()).getName();
                        } else {
                            regionNames = regionNames + ";" + areaEoMap.get(rCustomerRegionEo.getRegionCode()).getName();
                        }
                    }
                }
                respDto.setRegionNames(regionNames);
                respDto.setRegionCodeList(rCustomerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList()));
            }
            respDtoList.add(respDto);
        }
        return respDtoList;
    }

    /**
     * Passes null codes, so the lookup filters by id alone. An empty or null id list throws
     * BizException.
     */
    @Override
    public List<CustomerRespDto> queryCustomerByIdList(List<Long> idList) {
        return this.queryCustomerByList(null, idList);
    }

    /**
     * Passes null ids, so the lookup filters by code alone. An empty or null code list throws
     * BizException.
     */
    @Override
    public List<CustomerRespDto> queryCustomerByCodeList(List<String> codeList) {
        return this.queryCustomerByList(codeList, null);
    }

    /**
     * Lists the employee-customer rows that match the request, then adds each row's customer code,
     * name, region names, type id and type name. When the request has no merchantId, it is taken
     * from the organization attachment on ServiceContext. An attachment that is not a number makes
     * Long.valueOf throw.
     */
    @Override
    public List<EmployeeCustomerRespDto> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto queryReqDto) {
        logger.info("查询人员关联客户信息:{}", JSON.toJSONString(queryReqDto));
        String attachment = ServiceContext.getContext().getAttachment("yes-req-cus-b2b-organizationId");
        if (Objects.isNull(queryReqDto.getMerchantId()) && StringUtils.isNotEmpty(attachment)) {
            queryReqDto.setMerchantId(Long.valueOf(attachment));
        }
        //1、查询人员关联客户表
        EmployeeCustomerEo employeeCustomerEo = EmployeeCustomerEo.newInstance();
        // The request fields copied onto this entity are what select receives as its filter.
        DtoHelper.dto2Eo(queryReqDto, employeeCustomerEo);
        List<EmployeeCustomerEo> eoList = employeeCustomerDas.select(employeeCustomerEo);
        // Returning here also keeps the id list passed to queryCustomerByIdList from being empty,
        // which would make that call throw.
        if (CollectionUtils.isEmpty(eoList)) {
            return Lists.newArrayList();
        }
        List<EmployeeCustomerRespDto> respDtos = Lists.newArrayList();
        // Link rows are converted in the order select returns them, and the result keeps that
        // order.
        DtoHelper.eoList2DtoList(eoList, respDtos, EmployeeCustomerRespDto.class);
        //2、查询客户信息
        List<Long> customerIdList = respDtos.stream().map(EmployeeCustomerRespDto::getCustomerId).distinct().collect(Collectors.toList());
        List<CustomerRespDto> customerDtoList = this.queryCustomerByIdList(customerIdList);
        Map<Long, CustomerRespDto> customerDtoMap = new HashMap<>(customerDtoList.size() * 4 / 3 + 2);
        if (CollectionUtils.isNotEmpty(customerDtoList)) {
            // Keyed by customer id; the first entry wins on a repeated id.
            customerDtoMap = customerDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getId, Function.identity(), (k1, k2) -> k1));
        }
        //3、查询客户类型
        Map<Long, CustomerNameSimpleRespDto> customerTypeMap = new HashMap<>();
        // Type names are looked up again by type id and set on the employee-level DTO, separately
        // from the type name already placed on the customer DTO.
        List<Long> customerTypeIdList = customerDtoList.stream().filter(dto -> Objects.nonNull(dto.getCustomerTypeId())).map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(customerTypeIdList)) {
            List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerTypeMapper.queryCustomerTyperNameListByIds(customerTypeIdList);
            if (CollectionUtils.isNotEmpty(customerNameSimpleRespDtos)) {
                customerTypeMap = customerNameSimpleRespDtos.stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, Function.identity(), (k1, k2) -> k1));
            }
        }
        for (EmployeeCustomerRespDto respDto : respDtos) {
            // Rows whose customer is missing or deleted keep only the fields copied from the link
            // row.
            if (!customerDtoMap.isEmpty() && customerDtoMap.containsKey(respDto.getCustomerId())) {
                CustomerRespDto customerRespDto = customerDtoMap.get(respDto.getCustomerId());
                respDto.setCustomerCode(customerRespDto.getCode());
                respDto.setCustomerName(customerRespDto.getName());
                respDto.setCustomerRegionNames(customerRespDto.getRegionNames());
                respDto.setCustomerTypeId(customerRespDto.getCustomerTypeId());
                if (!customerTypeMap.isEmpty() && Objects.nonNull(customerRespDto.getCustomerTypeId()) && customerTypeMap.containsKey(customerRespDto.getCustomerTypeId())) {
                    CustomerNameSimpleRespDto customerTypeDto = customerTypeMap.get(customerRespDto.getCustomerTypeId());
                    respDto.setCustomerTypeName(customerTypeDto.getName());
                }
            }
        }
        return respDtos;
    }

    /**
     * Replaces all region, customer and blacklist bindings of one employee and merchant with the
     * lists in the request. For each table, the rows are first counted and then deleted with the
     * same filter, and the delete must hit exactly the counted number or BizException rolls back
     * the whole transaction. A null or empty list leaves that table with no dr 0 rows for the
     * pair, so sending empty lists clears the bindings.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveEmployeeBindInfo(EmployeeCustomerAddReqDto addReqDto) {
        logger.info("更新人员绑定客户信息入参:{}", JSON.toJSONString(addReqDto));
        //1、数据校验
        AssertUtil.notNull(addReqDto, "必传参数DTO为空");
        AssertUtil.notNull(addReqDto.getEmployeeId(), "必传参数人员ID为空");
        AssertUtil.notNull(addReqDto.getMerchantId(), "必传参数商家ID为空");

        //2、查询并删除人员绑定区域信息
        QueryWrapper<EmployeeRegionEo> employeeRegionQuery = new QueryWrapper<>();
        employeeRegionQuery.eq("employee_id", addReqDto.getEmployeeId());
        employeeRegionQuery.eq("merchant_id", addReqDto.getMerchantId());
        employeeRegionQuery.eq("dr", 0);
        Integer employeeRegionNum = employeeRegionMapper.selectCount(employeeRegionQuery);
        logger.info("更新人员绑定区域查询条数:{}", JSON.toJSONString(employeeRegionNum));
        if (employeeRegionNum > 0) {
            int deleteNum = employeeRegionMapper.delete(employeeRegionQuery);
            logger.info("更新人员绑定区域删除条数:{}", JSON.toJSONString(deleteNum));
            // For example, 5 rows counted and 4 deleted raises BizException and undoes the entire
            // save, including the deletes done so far.
            if (deleteNum != employeeRegionNum) {
                throw new BizException("删除人员绑定区域错误");
            }
        }
        //3、查询并删除人员绑定客户信息
        QueryWrapper<EmployeeCustomerEo> employeeCustomerQuery = new QueryWrapper<>();
        employeeCustomerQuery.eq("employee_id", addReqDto.getEmployeeId());
        employeeCustomerQuery.eq("merchant_id", addReqDto.getMerchantId());
        employeeCustomerQuery.eq("dr", 0);
        Integer employeeCustomerNum = employeeCustomerMapper.selectCount(employeeCustomerQuery);
        logger.info("更新人员绑定客户查询条数:{}", JSON.toJSONString(employeeCustomerNum));
        if (employeeCustomerNum > 0) {
            int deleteNum = employeeCustomerMapper.delete(employeeCustomerQuery);
            logger.info("更新人员绑定客户删除条数:{}", JSON.toJSONString(deleteNum));
            if (deleteNum != employeeCustomerNum) {
                throw new BizException("删除人员客户信息错误");
            }
        }
        //4、查询并删除人员绑定客户黑名单
        QueryWrapper<EmployeeCustomerBlacklistEo> employeeCustomerBlackQuery = new QueryWrapper<>();
        employeeCustomerBlackQuery.eq("employee_id", addReqDto.getEmployeeId());
        employeeCustomerBlackQuery.eq("merchant_id", addReqDto.getMerchantId());
        employeeCustomerBlackQuery.eq("dr", 0);
        Integer employeeCustomerBlackNum = employeeCustomerBlacklistMapper.selectCount(employeeCustomerBlackQuery);
        logger.info("更新人员绑定客户黑名单查询条数:{}", JSON.toJSONString(employeeCustomerBlackNum));
        if (employeeCustomerBlackNum > 0) {
            int deleteNum = employeeCustomerBlacklistMapper.delete(employeeCustomerBlackQuery);
            logger.info("更新人员绑定客户黑名单删除条数:{}", JSON.toJSONString(deleteNum));
            if (deleteNum != employeeCustomerBlackNum) {
                throw new BizException("删除人员客户黑名单信息错误");
            }
        }
        //5、集合不为空，创建绑定区域信息
        List<EmployeeRegionReqDto> regionInfoList = addReqDto.getRegionInfoList();
        if (CollectionUtils.isNotEmpty(regionInfoList)) {
            List<EmployeeRegionEo> addList = Lists.newArrayList();
            // Each request entry becomes one new row. Nothing is matched against earlier rows,
            // because those were all removed above.
            for (EmployeeRegionReqDto employeeRegionReqDto : regionInfoList) {
                EmployeeRegionEo addEo = EmployeeRegionEo.newInstance();
                CubeBeanUtils.copyProperties(addEo, employeeRegionReqDto);
                //时间精度到日
                Date startTime = addEo.getStartTime();
                if (Objects.nonNull(startTime)) {
                    String dateFormat = DateUtil.getDateFormat(startTime, "yyyy-MM-dd");
                    Date date = DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
                    addEo.setStartTime(date);
                }
                Date endTime = addEo.getEndTime();
                if (Objects.nonNull(endTime)) {
                    String dateFormat = DateUtil.getDateFormat(endTime, "yyyy-MM-dd");
                    Date date = DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
                    addEo.setEndTime(date);
                }
                // The owner ids come from the top-level request and override any values copied
                // from the entry.
                addEo.setEmployeeId(addReqDto.getEmployeeId());
                addEo.setUserId(addReqDto.getUserId());
                addEo.setMerchantId(addReqDto.getMerchantId());
                addList.add(addEo);
            }
            // One batch insert per table, made only when the list has entries.
            employeeRegionMapper.insertBatch(addList);
        }
        //6、集合不为空，创建绑定客户信息
        List<EmployeeCustomerReqDto> customerInfoList = addReqDto.getCustomerInfoList();
        if (CollectionUtils.isNotEmpty(customerInfoList)) {
            List<EmployeeCustomerEo> addList = Lists.newArrayList();
            // Customer entries follow the same rules as region entries: one new row per entry,
            // dates truncated to the day, and owner ids taken from the request.
            for (EmployeeCustomerReqDto addDto : customerInfoList) {
                EmployeeCustomerEo addEo = EmployeeCustomerEo.newInstance();
                CubeBeanUtils.copyProperties(addEo, addDto);
                //时间精度到日
                Date startTime = addEo.getStartTime();
                if (Objects.nonNull(startTime)) {
                    String dateFormat = DateUtil.getDateFormat(startTime, "yyyy-MM-dd");
                    Date date = DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
                    addEo.setStartTime(date);
                }
                Date endTime = addEo.getEndTime();
                if (Objects.nonNull(endTime)) {
                    String dateFormat = DateUtil.getDateFormat(endTime, "yyyy-MM-dd");
                    Date date = DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
                    addEo.setEndTime(date);
                }
                addEo.setEmployeeId(addReqDto.getEmployeeId());
                addEo.setUserId(addReqDto.getUserId());
                addEo.setMerchantId(addReqDto.getMerchantId());
                addList.add(addEo);
            }
            employeeCustomerMapper.insertBatch(addList);
        }
        //7、集合不为空，创建绑定客户黑名单信息
        List<EmployeeCustomerBlacklistReqDto> customerBlackList = addReqDto.getCustomerBlackList();
        if (CollectionUtils.isNotEmpty(customerBlackList)) {
            List<EmployeeCustomerBlacklistEo> addList = Lists.newArrayList();
            // Blacklist entries follow the same rules again, so every table in one save shares the
            // same employee, user and merchant ids.
            for (EmployeeCustomerBlacklistReqDto addDto : customerBlackList) {
                EmployeeCustomerBlacklistEo addEo = EmployeeCustomerBlacklistEo.newInstance();
                CubeBeanUtils.copyProperties(addEo, addDto);
                //时间精度到日
                Date startTime = addEo.getStartTime();
                if (Objects.nonNull(startTime)) {
                    String dateFormat = DateUtil.getDateFormat(startTime, "yyyy-MM-dd");
                    Date date = DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
                    addEo.setStartTime(date);
                }
                Date endTime = addEo.getEndTime();
                if (Objects.nonNull(endTime)) {
                    String dateFormat = DateUtil.getDateFormat(endTime, "yyyy-MM-dd");
                    Date date = DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
                    addEo.setEndTime(date);
                }
                addEo.setEmployeeId(addReqDto.getEmployeeId());
                addEo.setUserId(addReqDto.getUserId());
                addEo.setMerchantId(addReqDto.getMerchantId());
                addList.add(addEo);
            }
            employeeCustomerBlacklistMapper.insertBatch(addList);
        }
    }

    /**
     * Returns a page of customers visible to a salesman, or the general search when no salesmanId
     * is given, with parent, group, level, type, region, merchant and company names added to each
     * row. With a salesmanId it first works out the allowed organization ids, the current user's
     * employee ids and the allowed region codes, and writes them onto the request; a step that
     * finds nothing returns an empty page. employeeCustomerDas.queryValidCustomerPage does the
     * paging, with today's date set on the request.
     */
    @Override
    public PageInfo<CustomerRespDto> queryValidCustomerPage(CustomerSearchExtReqDto searchReqDto) {
        logger.info("查询有效客户分页列表入参:{}", JSON.toJSONString(searchReqDto));
        // A true listFlag restricts the results to customers whose audit passed.
        if (searchReqDto.getListFlag()) {
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        // The admin flag is read from the cache first. On a miss the user is loaded, and a user
        // type of 11 sets the flag to 1 and caches it. Other users are not cached, so for them
        // every call reaches the user service and the flag stays null.
        Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY", ServiceContext.getContext().getRequestUserId() + "", Integer.class);
        if (Objects.isNull(adminFlag)) {
            UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(ServiceContext.getContext().getRequestUserId(), "{}"));
            if (Objects.equals(userDto.getUserType(), 11)) {
                adminFlag = 1;
                cacheService.hset("COMMON", "USER_ADMIN_KEY", ServiceContext.getContext().getRequestUserId() + "", 1, 0);
            }
        }
        logger.info("管理员标识:{}", adminFlag);
        // 合并业务员关系表中的组织与业务员所属组织，得到可查询的组织ID
        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            List<Long> orgIdAllList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(searchReqDto.getOrgInfoIds())) {
                orgIdAllList.addAll(searchReqDto.getOrgInfoIds());
            }
            List<RCustomerSalesmanRespDto> rCustomerSalesmanRespDtos = rCustomerSalesmanService.queryByUserId(searchReqDto.getSalesmanId());
            if (CollectionUtils.isNotEmpty(rCustomerSalesmanRespDtos)) {
                List<Long> orgIdList = rCustomerSalesmanRespDtos.stream().map(RCustomerSalesmanRespDto::getOrgId).distinct().collect(Collectors.toList());
                // These rows must match both an org from the salesman's relations and a salesman
                // id from those relations, and must have status 1. Their org_info_id values are
                // then added.
                List<CustomerSalesmanEo> customerSalesmanEos = customerSalesmanDas
                        .filter()
                        .in("org_info_id", orgIdList)
                        .in("user_id", rCustomerSalesmanRespDtos.stream().map(RCustomerSalesmanRespDto::getSalesmanId).distinct().collect(Collectors.toList())).eq("status", 1)
                        .list();
                orgIdAllList.addAll(customerSalesmanEos.stream().map(StdCustomerSalesmanEo::getOrgInfoId).distinct().collect(Collectors.toList()));
            }
            // The salesman's employee organizations come from the user service; an empty result
            // adds nothing.
            List<Long> orgIdList = com.brasanor.mj.biz.commons.utils.RestResponseHelper.extractData(employeeExpandQueryApi.getEmployeeOrgIdByUserId(searchReqDto.getSalesmanId()));
            logger.info("查询当前人员有效的组织id:{}", JSON.toJSONString(orgIdList));
            if(CollectionUtils.isNotEmpty(orgIdList)){
                orgIdAllList.addAll(orgIdList);
            }
            // With a merchantId, the list is cut down to that one value if it appears anywhere, so
            // it becomes either [merchantId] or empty. For sources {3, 8} and merchantId 8 the
            // result is [8]; for merchantId 9 it is empty and an empty page is returned.
            if (Objects.nonNull(searchReqDto.getMerchantId())) {
                orgIdAllList = orgIdAllList.stream().distinct().filter(t -> t.equals(searchReqDto.getMerchantId())).collect(Collectors.toList());
            }
            if (CollectionUtils.isEmpty(orgIdAllList)) {
                return new PageInfo<>();
            }
            orgIdAllList = orgIdAllList.stream().distinct().collect(Collectors.toList());
            searchReqDto.setMerchantIds(orgIdAllList);
            // For a non-admin caller, the employee ids are those of the current user's status-1
            // employee records in the merchant org, and finding none returns an empty page. For an
            // admin with orgInfoIds, those ids are appended to merchantIds after the merchant
            // filter above.
            if (!Objects.equals(adminFlag, 1) && Objects.nonNull(searchReqDto.getSalesmanId()) && Objects.nonNull(ServiceContext.getContext().getRequestUserId())) {
                EmployeeExtQueryReqDto reqDto = new EmployeeExtQueryReqDto();
                reqDto.setOrganizationId(searchReqDto.getMerchantId());
                reqDto.setUserIds(Lists.newArrayList(ServiceContext.getContext().getRequestUserId()));
                List<EmployeeExtRespDto> employeeExtRespDtos = Optional.ofNullable(com.brasanor.mj.biz.commons.utils.RestResponseHelper.extractData(employeeExpandQueryApi.getEmployeeByUserOrgList(reqDto)))
                        .map(d -> d.stream().filter(r -> Objects.equals(1, r.getStatus())).collect(Collectors.toList())).orElse(new ArrayList<>());
                if (CollectionUtils.isEmpty(employeeExtRespDtos)) return new PageInfo<>();
                List<Long> empIds = new ArrayList<>();
                // Collected through a Set, so each employee id appears once.
                empIds.addAll(employeeExtRespDtos.stream().map(com.brasanor.dto.BaseRespDto::getId).collect(Collectors.toSet()));
                searchReqDto.setEmpIds(empIds);
            } else if (CollectionUtils.isNotEmpty(searchReqDto.getOrgInfoIds())) {
                searchReqDto.getMerchantIds().addAll(searchReqDto.getOrgInfoIds());
            }
        }
        // Today's date as yyyy-MM-dd, used both by the valid-area query and as toDayTime on the
        // page query.
        String toDayTime = DateUtil.getDateFormat(new Date(), "yyyy-MM-dd");
        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            // Non-admin callers get the region codes valid today for the salesman, merchant and
            // employee ids, widened to every descendant area among the allowed organizations'
            // areas. If those organizations have no areas, regionCodes is not set.
            if (!Objects.equals(adminFlag, 1)) {
                Set<Long> empIds = new HashSet<>();
                // The same employee lookup as above fills a Set here. Without a current user id,
                // empIds stays empty and the area query runs with no employee ids.
                if (Objects.nonNull(ServiceContext.getContext().getRequestUserId())) {
                    EmployeeExtQueryReqDto reqDto = new EmployeeExtQueryReqDto();
                    reqDto.setOrganizationId(searchReqDto.getMerchantId());
                    reqDto.setUserIds(Lists.newArrayList(ServiceContext.getContext().getRequestUserId()));
                    List<EmployeeExtRespDto> employeeExtRespDtos = Optional.ofNullable(com.brasanor.mj.biz.commons.utils.RestResponseHelper.extractData(employeeExpandQueryApi.getEmployeeByUserOrgList(reqDto)))
                            .map(d -> d.stream().filter(r -> Objects.equals(1, r.getStatus())).collect(Collectors.toList())).orElse(new ArrayList<>());
                    if (CollectionUtils.isEmpty(employeeExtRespDtos)) {
                        return new PageInfo<>();
                    }
                    empIds = employeeExtRespDtos.stream().map(com.brasanor.dto.BaseRespDto::getId).collect(Collectors.toSet());
                }
                List<String> areaCodeList = employeeCustomerDas.queryValidAreaCodeList(searchReqDto.getSalesmanId(), toDayTime, searchReqDto.getMerchantId(), empIds);
                QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
                areaEoQueryWrapper.in("org_info_id", searchReqDto.getMerchantIds());
                areaEoQueryWrapper.eq("dr", 0);
                List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
                if (CollectionUtils.isNotEmpty(customerAreaEos)) {
                    // allCodeList and areaCodeList are the same list object, so descendant codes
                    // are appended onto the list the DAS returned.
                    List<String> allCodeList = areaCodeList;
                    allCodeList = doGetCustomerAreaList(allCodeList, areaCodeList, customerAreaEos);
                    searchReqDto.setRegionCodes(allCodeList);
                }
            } else {
                // Admin callers get every non-deleted area code of the allowed organizations, with
                // no date check.
                QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
                areaEoQueryWrapper.in("org_info_id", searchReqDto.getMerchantIds());
                areaEoQueryWrapper.eq("dr", 0);
                List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
                searchReqDto.setRegionCodes(customerAreaEos.stream().map(StdCustomerAreaEo::getCode).distinct().collect(Collectors.toList()));
            }
        }

        searchReqDto.setToDayTime(toDayTime);

        //1、根据条件分页查询客户信息
        PageInfo<CustomerRespDto> customerPage = employeeCustomerDas.queryValidCustomerPage(searchReqDto);
        if (CollectionUtils.isEmpty(customerPage.getList())) {
            return customerPage;
        }
        //区域关系表
        Map<Long, List<RCustomerRegionEo>> customerRegionMap = new HashMap<>();
        //区域表
        Map<String, CustomerAreaEo> areaEoMap = new HashMap<>();

        // Region names and codes are built the same way as in queryCustomerByList, except that
        // regionCodeList below is made distinct.
        List<Long> customerIds = customerPage.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
        QueryWrapper<RCustomerRegionEo> customerRegionEoQueryWrapper = new QueryWrapper<>();
        customerRegionEoQueryWrapper.in("customer_id", customerIds);
        customerRegionEoQueryWrapper.eq("dr", "0");
        List<RCustomerRegionEo> rCustomerRegionEos = rCustomerRegionMapper.selectList(customerRegionEoQueryWrapper);
        if (CollectionUtils.isNotEmpty(rCustomerRegionEos)) {
            customerRegionMap = rCustomerRegionEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId));
            List<String> regionCodeList = rCustomerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).distinct().collect(Collectors.toList());
            QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
            areaEoQueryWrapper.in("code", regionCodeList);
            areaEoQueryWrapper.eq("dr", "0");
            List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
            if (CollectionUtils.isNotEmpty(customerAreaEos)) {
                areaEoMap = customerAreaEos.stream().collect(Collectors.toMap(StdCustomerAreaEo::getCode, Function.identity(), (k1, k2) -> k1));
            }
        }

        //客户等级
        Map<Long, CustomerLevelEo> levelEoMap = new HashMap<>();
        // Level names come from one batch select by id; on a repeated id the first row wins.
        List<Long> levelIdList = customerPage.getList().stream().map(CustomerRespDto::getLevelId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(levelIdList)) {
            List<CustomerLevelEo> customerLevelEos = customerLevelMapper.selectBatchIds(levelIdList);
            if (CollectionUtils.isNotEmpty(customerLevelEos)) {
                levelEoMap = customerLevelEos.stream().collect(Collectors.toMap(CustomerLevelEo::getId, Function.identity(), (k1, k2) -> k1));
            }
        }

        //查询商家名称
        Map<Long, SellerRespDto> orgSellerMap = new HashMap<>();
        // Merchant names come from the seller service. They are keyed by the seller's organization
        // id and matched against the customer's merchantId.
        List<Long> merchantIdList = customerPage.getList().stream().filter(dto -> Objects.nonNull(dto.getMerchantId())).map(CustomerRespDto::getMerchantId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(merchantIdList)) {
            merchantIdList = merchantIdList.stream().distinct().collect(Collectors.toList());
            SellerExtQueryReqDto queryReqDto = new SellerExtQueryReqDto();
            queryReqDto.setOrgIdList(merchantIdList);
            List<SellerRespDto> orgSellerList = com.brasanor.mj.biz.commons.utils.RestResponseHelper.extractData(sellerExpandQueryApi.queryBatchSellerList(queryReqDto));
            if (CollectionUtils.isNotEmpty(orgSellerList)) {
                orgSellerMap = orgSellerList.stream().collect(Collectors.toMap(SellerRespDto::getOrganizationId, Function.identity(), (k1, k2) -> k1));
            }
        }
        //查询客户类型表
        Map<Long, CustomerNameSimpleRespDto> customerTypeMap = new HashMap<>();
        List<Long> customerTypeIdList = customerPage.getList().stream().map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(customerTypeIdList)) {
            List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerTypeMapper.queryCustomerTyperNameListByIds(customerTypeIdList);
            if (CollectionUtils.isNotEmpty(customerNameSimpleRespDtos)) {
                customerTypeMap = customerNameSimpleRespDtos.stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, Function.identity(), (k1, k2) -> k1));
            }
        }
        //获取公司信息
        List<Long> orgInfoIds = customerPage.getList().stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());
        Map<Long, OrgAndOrgInfoRespDto> companyInfoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orgInfoIds)) {
            List<OrgAndOrgInfoRespDto> orgAndOrgInfoByIds = com.brasanor.mj.biz.commons.utils.RestResponseHelper.extractData(organizationQueryApi.queryOrgAndOrgInfoByIds(orgInfoIds));
            if (CollectionUtils.isNotEmpty(orgAndOrgInfoByIds)) {
                companyInfoMap = orgAndOrgInfoByIds.stream().collect(Collectors.toMap(dto -> dto.getOrganizationDto().getId(), Function.identity(), (k1, k2) -> k1));
            }
        }

        List<CustomerRespDto> customerRespDtos = customerPage.getList();
        for (CustomerRespDto customerRespDto : customerRespDtos) {
            // The parent customer is read one row at a time. A missing parent falls back to an
            // empty entity, which gives a null parentCustomerName.
            if (customerRespDto.getParentCustomerId() != null) {
                CustomerEo parentCustomerEo = customerDas.selectByPrimaryKey(customerRespDto.getParentCustomerId());
                parentCustomerEo = parentCustomerEo == null ? new CustomerEo() : parentCustomerEo;
                // 设置父级客户信息
                customerRespDto.setParentCustomerName(parentCustomerEo.getName());
            }
            // valetFlag is enabled only when both recordStatus and accountStatus equal the enabled
            // code. Any other combination, including nulls, gives disabled.
            if (StatusEnum.ENABLED.getCode().equals(customerRespDto.getRecordStatus()) && StatusEnum.ENABLED.getCode().equals(customerRespDto.getAccountStatus())) {
                customerRespDto.setValetFlag(StatusEnum.ENABLED.getCode());
            } else {
                customerRespDto.setValetFlag(StatusEnum.DISABLED.getCode());
            }
            // Group names are also read per row by primary key; a missing group leaves the name
            // unset.
            if (null != customerRespDto.getCustomerGroupId()) {
                CustomerGroupEo customerGroupEo = customerGroupDas.selectByPrimaryKey(customerRespDto.getCustomerGroupId());
                if (null != customerGroupEo) {
                    customerRespDto.setCustomerGroupName(customerGroupEo.getGroupName());
                }
            }
            //设置客户等级信息
            if (!levelEoMap.isEmpty() && levelEoMap.containsKey(customerRespDto.getLevelId())) {
                CustomerLevelEo customerLevelEo = levelEoMap.get(customerRespDto.getLevelId());
                customerRespDto.setLevelName(customerLevelEo.getName());
            }
            //设置客户类型信息
            if (!customerTypeMap.isEmpty() && customerTypeMap.containsKey(customerRespDto.getCustomerTypeId())) {
                CustomerNameSimpleRespDto simpleRespDto = customerTypeMap.get(customerRespDto.getCustomerTypeId());
                customerRespDto.setCustomerTypeName(simpleRespDto.getName());
            }
            if (!customerRegionMap.isEmpty() && customerRegionMap.containsKey(customerRespDto.getId())) {
                List<RCustomerRegionEo> customerRegionEos = customerRegionMap.get(customerRespDto.getId());
                String regionNames = "";
                for (RCustomerRegionEo rCustomerRegionEo : customerRegionEos) {
                    if (!areaEoMap.isEmpty() && areaEoMap.containsKey(rCustomerRegionEo.getRegionCode())) {
                        if ("".equals(regionNames)) {
                            regionNames = areaEoMap.get(rCustomerRegionEo.getRegionCode()).getName();
                        } else {
                            regionNames = regionNames + ";" + areaEoMap.get(rCustomerRegionEo.getRegionCode()).getName();
                        }
                    }
                }
                customerRespDto.setRegionNames(regionNames);
                customerRespDto.setRegionCodeList(customerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).distinct().collect(Collectors.toList()));
            }

            //商家名称
            if (!orgSellerMap.isEmpty() && orgSellerMap.containsKey(customerRespDto.getMerchantId())) {
                SellerRespDto sellerRespDto = orgSellerMap.get(customerRespDto.getMerchantId());
                customerRespDto.setMerchantName(sellerRespDto.getName());
            }
            // A CompanyInfoDto is attached whenever the org is found. It stays empty when that org
            // has no organizationInfoDto.
            if(customerRespDto.getOrgInfoId()!=null&&companyInfoMap.containsKey(customerRespDto.getOrgInfoId())){
                OrgAndOrgInfoRespDto orgAndOrgInfo = companyInfoMap.get(customerRespDto.getOrgInfoId());
                CompanyInfoDto companyInfoDto = new CompanyInfoDto();
                if(orgAndOrgInfo.getOrganizationInfoDto()!=null){
                    companyInfoDto.setOrgName(orgAndOrgInfo.getOrganizationInfoDto().getOrgName());
                    companyInfoDto.setCreditCode(orgAndOrgInfo.getOrganizationInfoDto().getCreditCode());
                }
                customerRespDto.setCompanyInfoDto(companyInfoDto);
            }

        }
        return customerPage;
    }


    /**
     * 递归处理,解析出客户归属的区域
     */
    private List<String> doGetCustomerAreaList(List<String> allCodeList, List<String> areaCodeList, List<CustomerAreaEo> customerAreaEos) {
        List<CustomerAreaEo> childAreaEos = customerAreaEos.stream().filter(eo -> areaCodeList.contains(eo.getParentCode())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(childAreaEos)) {
            return allCodeList;
        }
        List<String> childCodeList = childAreaEos.stream().map(StdCustomerAreaEo::getCode).collect(Collectors.toList());
        allCodeList.addAll(childCodeList);
        return doGetCustomerAreaList(allCodeList, childCodeList, customerAreaEos);
    }

    /**
     * Finds employee-customer links by customer filters and, optionally, by the region codes
     * employees are bound to, then returns one DTO per link with the customer's code and name. It
     * returns null, not an empty list, when neither filter finds anything or when no link matches.
     */
    @Override
    public List<EmployeeCustomerRespDto> queryEmployee(CustomerExtReqDto reqDto) {
        logger.info("进入人员查询自定义查询入参:{}", JSON.toJSONString(reqDto));
        QueryWrapper<CustomerEo> queryWrapper = buildQueryWrapper(reqDto);
        List<CustomerEo> customerEos = customerMapper.selectList(queryWrapper);
        logger.info("查客户编码或客户名称:{}", JSON.toJSONString(customerEos));
        List<EmployeeRegionEo> employeeRegionEos = null;
        if (CollectionUtils.isNotEmpty(reqDto.getRegionCodeList())) {
            QueryWrapper<EmployeeRegionEo> regionQueryWrapper = new QueryWrapper<>();
            regionQueryWrapper.eq("merchant_id", reqDto.getMerchantId());
            regionQueryWrapper.eq("instance_id", reqDto.getInstanceId());
            regionQueryWrapper.in("region_code", reqDto.getRegionCodeList());
            employeeRegionEos = employeeRegionMapper.selectList(regionQueryWrapper);
        }
        logger.info("查客户区域:{}", JSON.toJSONString(employeeRegionEos));
        // If the region filter finds rows, the search goes on even when the customer filter found
        // none, and the reverse also holds.
        if (CollectionUtils.isEmpty(customerEos) && CollectionUtils.isEmpty(employeeRegionEos)) {
            return null;
        }
        QueryWrapper<EmployeeCustomerEo> employeeCustomerQueryWrapper = new QueryWrapper<>();
        // These conditions are added only when the value is non-null.
        employeeCustomerQueryWrapper.eq(Objects.nonNull(reqDto.getInstanceId()), "instance_id", reqDto.getInstanceId());
        employeeCustomerQueryWrapper.eq(Objects.nonNull(reqDto.getMerchantId()), "merchant_id", reqDto.getMerchantId());
        // When both lists are present both in-conditions apply, so a link must match a found
        // customer and a found employee.
        if (CollectionUtils.isNotEmpty(customerEos)) {
            employeeCustomerQueryWrapper.in("customer_id", customerEos.stream().map(CustomerEo::getId).collect(Collectors.toList()));
        }
        if (CollectionUtils.isNotEmpty(employeeRegionEos)) {
            employeeCustomerQueryWrapper.in("employee_id", employeeRegionEos.stream().map(EmployeeRegionEo::getEmployeeId).collect(Collectors.toList()));
        }
        List<EmployeeCustomerEo> eos = employeeCustomerMapper.selectList(employeeCustomerQueryWrapper);
        logger.info("查人员与客户关系表:{}", JSON.toJSONString(eos));
        if (CollectionUtils.isEmpty(eos)) {
            return null;
        }
        // Customers are loaded in one batch and matched to each link by comparing id values with
        // longValue, so Long objects are not compared by reference.
        List<CustomerEo> customerEoList = customerMapper.selectBatchIds(eos.stream().map(EmployeeCustomerEo::getCustomerId).collect(Collectors.toList()));
        logger.info("批量根据客户ID查询:{}", JSON.toJSONString(customerEoList));
        List<EmployeeCustomerRespDto> respDtos = new ArrayList<>(32);
        for (EmployeeCustomerEo eo : eos) {
            EmployeeCustomerRespDto respDto = new EmployeeCustomerRespDto();
            respDto.setCustomerId(eo.getCustomerId());
            respDto.setMerchantId(eo.getMerchantId());
            respDto.setEmployeeId(eo.getEmployeeId());
            respDto.setUserId(eo.getUserId());
            respDto.setStartTime(eo.getStartTime());
            respDto.setEndTime(eo.getEndTime());
            respDto.setInstanceId(eo.getInstanceId());
            respDto.setTenantId(eo.getTenantId());
            if (Objects.nonNull(eo.getCustomerId()) && CollectionUtils.isNotEmpty(customerEoList)) {
                for (CustomerEo customerEo : customerEoList) {
                    if (Objects.nonNull(customerEo) && Objects.nonNull(customerEo.getId())) {
                        if (eo.getCustomerId().longValue() == customerEo.getId().longValue()) {
                            // A blank code or name is returned as an empty string rather than
                            // null.
                            respDto.setCustomerCode(StringUtils.isBlank(customerEo.getCode()) ? "" : customerEo.getCode());
                            respDto.setCustomerName(StringUtils.isBlank(customerEo.getName()) ? "" : customerEo.getName());
                        }
                    }
                }
            }
            respDtos.add(respDto);
        }
        return respDtos;
    }

    /**
     * Always filters on dr = 0. The id-like fields use equality, while code and name use
     * MyBatis-Plus like, which matches the value anywhere in the column. With no fields set, every
     * non-deleted customer matches.
     */
    private QueryWrapper<CustomerEo> buildQueryWrapper(CustomerExtReqDto reqDto) {
        QueryWrapper<CustomerEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("dr", 0);
        if (Objects.nonNull(reqDto.getOrgInfoId())) {
            queryWrapper.eq("org_info_id", reqDto.getOrgInfoId());
        }
        if (Objects.nonNull(reqDto.getMerchantId())) {
            queryWrapper.eq("merchant_id", reqDto.getMerchantId());
        }
        if (Objects.nonNull(reqDto.getUserId())) {
            queryWrapper.eq("user_id", reqDto.getUserId());
        }
        if (Objects.nonNull(reqDto.getInstanceId())) {
            queryWrapper.eq("instance_id", reqDto.getInstanceId());
        }
        if (Objects.nonNull(reqDto.getTenantId())) {
            queryWrapper.eq("tenant_id", reqDto.getTenantId());
        }
        if (StringUtils.isNotBlank(reqDto.getAuditStatus())) {
            queryWrapper.eq("audit_status", reqDto.getAuditStatus());
        }
        if (Objects.nonNull(reqDto.getType())) {
            queryWrapper.eq("type", reqDto.getType());
        }
        if (StringUtils.isNotBlank(reqDto.getCode())) {
            queryWrapper.like("code", reqDto.getCode());
        }
        if (StringUtils.isNotBlank(reqDto.getName())) {
            queryWrapper.like("name", reqDto.getName());
        }
        logger.info("构建自定义人员查询参数：{}", JSON.toJSONString(queryWrapper));
        return queryWrapper;
    }

    /**
     * Counts, for each requested employee, the non-deleted region and customer bindings under the
     * given org, with optional instance and tenant filters. It returns an empty list when the
     * request, its employee ids or its orgId is missing. The result has one entry per input id, in
     * input order, with 0 where an employee has no rows. For ids [7, 8] with two region rows for
     * 7, it gives 7 with 2 regions and 8 with 0, and a repeated input id yields a repeated entry.
     */
    @Override
    public List<EmployeeNumCountRespDto> queryCountByEmployeeId(EmployeeNumCountReqDto reqDto) {
        List<EmployeeNumCountRespDto> respDtos = new ArrayList<>();
        if (Objects.isNull(reqDto) || CollectionUtils.isEmpty(reqDto.getEmployeeIds()) || Objects.isNull(reqDto.getOrgId())) {
            return respDtos;
        }
        List<Long> employeeIds = reqDto.getEmployeeIds();
        Map<Long, Long> regionMap = null;
        Map<Long, Long> customerMap = null;
        //区域条数
        QueryWrapper<EmployeeRegionEo> regionQueryWrapper = new QueryWrapper<>();
        regionQueryWrapper.in("employee_id", employeeIds);
        regionQueryWrapper.eq("dr", "0");
        if (Objects.nonNull(reqDto.getOrgId())) {
            regionQueryWrapper.eq("merchant_id", reqDto.getOrgId());
        }
        if (Objects.nonNull(reqDto.getInstanceId())) {
            regionQueryWrapper.eq("instance_id", reqDto.getInstanceId());
        }
        if (Objects.nonNull(reqDto.getTenantId())) {
            regionQueryWrapper.eq("tenant_id", reqDto.getTenantId());
        }
        List<EmployeeRegionEo> regionEos = employeeRegionMapper.selectList(regionQueryWrapper);
        if (CollectionUtils.isNotEmpty(regionEos)) {
            // Collectors.counting gives the number of rows for each employee id.
            regionMap = regionEos.stream().collect(
                    Collectors.groupingBy(EmployeeRegionEo::getEmployeeId, Collectors.counting()));
        }
        //客户条数
        QueryWrapper<EmployeeCustomerEo> customerQueryWrapper = new QueryWrapper<>();
        customerQueryWrapper.in("employee_id", employeeIds);
        customerQueryWrapper.eq("dr", "0");
        if (Objects.nonNull(reqDto.getOrgId())) {
            customerQueryWrapper.eq("merchant_id", reqDto.getOrgId());
        }
        if (Objects.nonNull(reqDto.getInstanceId())) {
            customerQueryWrapper.eq("instance_id", reqDto.getInstanceId());
        }
        if (Objects.nonNull(reqDto.getTenantId())) {
            customerQueryWrapper.eq("tenant_id", reqDto.getTenantId());
        }
        List<EmployeeCustomerEo> customerEos = employeeCustomerMapper.selectList(customerQueryWrapper);
        if (CollectionUtils.isNotEmpty(customerEos)) {
            customerMap = customerEos.stream().collect(
                    Collectors.groupingBy(EmployeeCustomerEo::getEmployeeId, Collectors.counting()));
        }
        for (Long employeeId : employeeIds) {
            EmployeeNumCountRespDto respDto = new EmployeeNumCountRespDto();
            respDto.setEmployeeId(employeeId);
            // MapUtil.isNotEmpty also covers the null maps left when a query returned no rows.
            if (MapUtil.isNotEmpty(regionMap)) {
                respDto.setRegionNum(Objects.isNull(regionMap.get(employeeId)) ? 0L : regionMap.get(employeeId));
            } else {
                respDto.setRegionNum(0L);
            }
            if (MapUtil.isNotEmpty(customerMap)) {
                respDto.setCustomerNum(Objects.isNull(customerMap.get(employeeId)) ? 0L : customerMap.get(employeeId));
            } else {
                respDto.setCustomerNum(0L);
            }
            respDtos.add(respDto);
        }
        return respDtos;
    }

    /**
     * Applies the same listFlag rule as queryValidCustomerPage, then leaves filtering and paging
     * to the DAS query.
     */
    @Override
    public PageInfo<CustomerRespDto> getCustomerByKeyword(CustomerSearchExtReqDto searchReqDto) {
        logger.info("选择客户信息分页查询入参:{}", JSON.toJSONString(searchReqDto));
        if (searchReqDto.getListFlag()) {
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        //1、根据条件分页查询客户信息
        return employeeCustomerDas.getCustomerByKeyword(searchReqDto);
    }

    /**
     * Every item runs inside this method's single transaction, so a failure on any item rolls back
     * the items saved before it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveEmployeeBindInfoBatch(List<EmployeeCustomerAddReqDto> addReqDtoList) {
        // 循环调用saveEmployeeBindInfo方法
        for (EmployeeCustomerAddReqDto addReqDto : addReqDtoList) {
            this.saveEmployeeBindInfo(addReqDto);
        }
    }

    /**
     * Same transaction scope as above: a failure in any item undoes the whole batch.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveEmployeeBindInfoBatchAppend(List<EmployeeCustomerAddReqDto> addReqDtoList) {
        // 循环调用追加方法
        for (EmployeeCustomerAddReqDto addReqDto : addReqDtoList) {
            this.saveEmployeeBindInfoAppend(addReqDto);
        }
    }

    /**
     * 追加人员绑定的区域、客户及客户黑名单信息
     * 不存在的记录新增
     * 已存在的记录只修改开始结束日期
     * @param addReqDto 人员绑定客户信息
     */
    private void saveEmployeeBindInfoAppend(EmployeeCustomerAddReqDto addReqDto) {
        logger.info("更新人员绑定客户信息入参:{}", JSON.toJSONString(addReqDto));
        //1、数据校验
        AssertUtil.notNull(addReqDto, "必传参数DTO为空");
        AssertUtil.notNull(addReqDto.getEmployeeId(), "必传参数人员ID为空");
        AssertUtil.notNull(addReqDto.getMerchantId(), "必传参数商家ID为空");

        //2、追加人员绑定区域信息
        List<EmployeeRegionReqDto> regionInfoList = addReqDto.getRegionInfoList();
        if (CollectionUtils.isNotEmpty(regionInfoList)) {
            // 查询已有的区域绑定信息
            QueryWrapper<EmployeeRegionEo> existingRegionQuery = new QueryWrapper<>();
            existingRegionQuery.eq("employee_id", addReqDto.getEmployeeId());
            existingRegionQuery.eq("merchant_id", addReqDto.getMerchantId());
            existingRegionQuery.eq("dr", 0);
            // Matching uses only rows with dr 0, so an entry whose earlier row has another dr
            // value is treated as new.
            List<EmployeeRegionEo> existingRegions = employeeRegionMapper.selectList(existingRegionQuery);
            
            // 构建已有区域的Map，用于快速查找（使用区域编码作为主键）
            Map<String, EmployeeRegionEo> existingRegionMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(existingRegions)) {
                // If two existing rows share a region code, the first one returned is used for
                // matching.
                existingRegionMap = existingRegions.stream()
                    .collect(Collectors.toMap(EmployeeRegionEo::getRegionCode, Function.identity(), 
                               (existing, replacement) -> existing));
            }
            
            List<EmployeeRegionEo> regionsToAdd = new ArrayList<>();
            List<EmployeeRegionEo> regionsToUpdate = new ArrayList<>();
            
            // 处理每个区域
            for (EmployeeRegionReqDto regionReqDto : regionInfoList) {
                // The map is not updated while entries are processed, so two request entries with
                // the same new region code both become inserts.
                EmployeeRegionEo existingRegion = existingRegionMap.get(regionReqDto.getRegionCode());
                
                if (existingRegion == null) {
                    // 新增：区域不存在
                    EmployeeRegionEo newRegion = EmployeeRegionEo.newInstance();
                    CubeBeanUtils.copyProperties(newRegion, regionReqDto);
                    // formatDates truncates the new entity's dates by reflection, with the same
                    // effect as the inline truncation in saveEmployeeBindInfo.
                    formatDates(newRegion);
                    newRegion.setEmployeeId(addReqDto.getEmployeeId());
                    newRegion.setUserId(addReqDto.getUserId());
                    newRegion.setMerchantId(addReqDto.getMerchantId());
                    regionsToAdd.add(newRegion);
                } else {
                    // 检查并修改：区域已存在，只修改开始结束日期（需要归一到天级别进行比较）
                    boolean needsUpdate = false;
                    
                    // 比较开始时间（归一到天级别）
                    if (isDifferentDate(existingRegion.getStartTime(), regionReqDto.getStartTime())) {
                        existingRegion.setStartTime(formatDate(regionReqDto.getStartTime()));
                        needsUpdate = true;
                    }
                    
                    // 比较结束时间（归一到天级别）
                    if (isDifferentDate(existingRegion.getEndTime(), regionReqDto.getEndTime())) {
                        existingRegion.setEndTime(formatDate(regionReqDto.getEndTime()));
                        needsUpdate = true;
                    }
                    
                    if (needsUpdate) {
                        // Only rows with a real date change are written, which keeps unchanged
                        // rows out of the update loop.
                        regionsToUpdate.add(existingRegion);
                    }
                }
            }
            
            // 批量新增
            if (!regionsToAdd.isEmpty()) {
                employeeRegionMapper.insertBatch(regionsToAdd);
                logger.info("新增区域数量: {}", regionsToAdd.size());
            }
            
            // 逐条更新
            if (!regionsToUpdate.isEmpty()) {
                for (EmployeeRegionEo region : regionsToUpdate) {
                    employeeRegionMapper.updateById(region);
                }
                logger.info("更新区域数量: {}", regionsToUpdate.size());
            }
        }

        //3、追加人员绑定客户信息
        List<EmployeeCustomerReqDto> customerInfoList = addReqDto.getCustomerInfoList();
        if (CollectionUtils.isNotEmpty(customerInfoList)) {
            // 查询已有的客户绑定信息
            QueryWrapper<EmployeeCustomerEo> existingCustomerQuery = new QueryWrapper<>();
            existingCustomerQuery.eq("employee_id", addReqDto.getEmployeeId());
            existingCustomerQuery.eq("merchant_id", addReqDto.getMerchantId());
            existingCustomerQuery.eq("dr", 0);
            List<EmployeeCustomerEo> existingCustomers = employeeCustomerMapper.selectList(existingCustomerQuery);
            
            // 构建已有客户的Map，用于快速查找
            Map<Long, EmployeeCustomerEo> existingCustomerMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(existingCustomers)) {
                existingCustomerMap = existingCustomers.stream()
                    .collect(Collectors.toMap(EmployeeCustomerEo::getCustomerId, Function.identity(),
                               (existing, replacement) -> existing));
            }
            
            List<EmployeeCustomerEo> customersToAdd = new ArrayList<>();
            List<EmployeeCustomerEo> customersToUpdate = new ArrayList<>();
            
            // 处理每个客户
            for (EmployeeCustomerReqDto customerReqDto : customerInfoList) {
                // Customers are matched by customerId, so each customer maps to at most one
                // existing row for this employee and merchant.
                EmployeeCustomerEo existingCustomer = existingCustomerMap.get(customerReqDto.getCustomerId());
                
                if (existingCustomer == null) {
                    // 新增：客户不存在
                    EmployeeCustomerEo newCustomer = EmployeeCustomerEo.newInstance();
                    CubeBeanUtils.copyProperties(newCustomer, customerReqDto);
                    formatDates(newCustomer);
                    newCustomer.setEmployeeId(addReqDto.getEmployeeId());
                    newCustomer.setUserId(addReqDto.getUserId());
                    newCustomer.setMerchantId(addReqDto.getMerchantId());
                    customersToAdd.add(newCustomer);
                } else {
                    // 检查并修改：客户已存在，只修改开始结束日期（需要归一到天级别进行比较）
                    boolean needsUpdate = false;
                    
                    // 比较开始时间（归一到天级别）
                    if (isDifferentDate(existingCustomer.getStartTime(), customerReqDto.getStartTime())) {
                        existingCustomer.setStartTime(formatDate(customerReqDto.getStartTime()));
                        needsUpdate = true;
                    }
                    
                    // 比较结束时间（归一到天级别）
                    if (isDifferentDate(existingCustomer.getEndTime(), customerReqDto.getEndTime())) {
                        existingCustomer.setEndTime(formatDate(customerReqDto.getEndTime()));
                        needsUpdate = true;
                    }
                    
                    if (needsUpdate) {
                        customersToUpdate.add(existingCustomer);
                    }
                }
            }
            
            // 批量新增
            if (!customersToAdd.isEmpty()) {
                employeeCustomerMapper.insertBatch(customersToAdd);
                logger.info("新增客户关联数量: {}", customersToAdd.size());
            }
            
            // 逐条更新
            if (!customersToUpdate.isEmpty()) {
                for (EmployeeCustomerEo customer : customersToUpdate) {
                    employeeCustomerMapper.updateById(customer);
                }
                logger.info("更新客户关联数量: {}", customersToUpdate.size());
            }
        }

        //4、追加人员绑定客户黑名单信息
        List<EmployeeCustomerBlacklistReqDto> customerBlackList = addReqDto.getCustomerBlackList();
        if (CollectionUtils.isNotEmpty(customerBlackList)) {
            // 查询已有的客户黑名单信息
            QueryWrapper<EmployeeCustomerBlacklistEo> existingBlacklistQuery = new QueryWrapper<>();
            existingBlacklistQuery.eq("employee_id", addReqDto.getEmployeeId());
            existingBlacklistQuery.eq("merchant_id", addReqDto.getMerchantId());
            existingBlacklistQuery.eq("dr", 0);
            List<EmployeeCustomerBlacklistEo> existingBlacklists = employeeCustomerBlacklistMapper.selectList(existingBlacklistQuery);
            
            // 构建已有黑名单的Map，用于快速查找
            Map<Long, EmployeeCustomerBlacklistEo> existingBlacklistMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(existingBlacklists)) {
                existingBlacklistMap = existingBlacklists.stream()
                    .collect(Collectors.toMap(EmployeeCustomerBlacklistEo::getCustomerId, Function.identity(),
                               (existing, replacement) -> existing));
            }
            
            List<EmployeeCustomerBlacklistEo> blacklistsToAdd = new ArrayList<>();
            List<EmployeeCustomerBlacklistEo> blacklistsToUpdate = new ArrayList<>();
            
            // 处理每个黑名单客户
            for (EmployeeCustomerBlacklistReqDto blacklistReqDto : customerBlackList) {
                // Blacklist entries follow the same match, insert and update rules, keyed by
                // customerId.
                EmployeeCustomerBlacklistEo existingBlacklist = existingBlacklistMap.get(blacklistReqDto.getCustomerId());
                
                if (existingBlacklist == null) {
                    // 新增：黑名单记录不存在
                    EmployeeCustomerBlacklistEo newBlacklist = EmployeeCustomerBlacklistEo.newInstance();
                    CubeBeanUtils.copyProperties(newBlacklist, blacklistReqDto);
                    formatDates(newBlacklist);
                    newBlacklist.setEmployeeId(addReqDto.getEmployeeId());
                    newBlacklist.setUserId(addReqDto.getUserId());
                    newBlacklist.setMerchantId(addReqDto.getMerchantId());
                    blacklistsToAdd.add(newBlacklist);
                } else {
                    // 检查并修改：黑名单记录已存在，只修改开始结束日期（需要归一到天级别进行比较）
                    boolean needsUpdate = false;
                    
                    // 比较开始时间（归一到天级别）
                    if (isDifferentDate(existingBlacklist.getStartTime(), blacklistReqDto.getStartTime())) {
                        existingBlacklist.setStartTime(formatDate(blacklistReqDto.getStartTime()));
                        needsUpdate = true;
                    }
                    
                    // 比较结束时间（归一到天级别）
                    if (isDifferentDate(existingBlacklist.getEndTime(), blacklistReqDto.getEndTime())) {
                        existingBlacklist.setEndTime(formatDate(blacklistReqDto.getEndTime()));
                        needsUpdate = true;
                    }
                    
                    if (needsUpdate) {
                        blacklistsToUpdate.add(existingBlacklist);
                    }
                }
            }
            
            // 批量新增
            if (!blacklistsToAdd.isEmpty()) {
                employeeCustomerBlacklistMapper.insertBatch(blacklistsToAdd);
                logger.info("新增客户黑名单数量: {}", blacklistsToAdd.size());
            }
            
            // 逐条更新
            if (!blacklistsToUpdate.isEmpty()) {
                for (EmployeeCustomerBlacklistEo blacklist : blacklistsToUpdate) {
                    employeeCustomerBlacklistMapper.updateById(blacklist);
                }
                logger.info("更新客户黑名单数量: {}", blacklistsToUpdate.size());
            }
        }
    }

    /**
     * 格式化实体对象的日期字段，将时间部分清零
     * @param entity 包含日期字段的实体对象
     */
    private void formatDates(BaseEo entity) {
        try {
            // 尝试获取startTime字段
            Field startTimeField = entity.getClass().getDeclaredField("startTime");
            startTimeField.setAccessible(true);
            Date startTime = (Date) startTimeField.get(entity);
            if (Objects.nonNull(startTime)) {
                String dateFormat = DateUtil.getDateFormat(startTime, "yyyy-MM-dd");
                Date date = DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
                startTimeField.set(entity, date);
            }

            // 尝试获取endTime字段
            Field endTimeField = entity.getClass().getDeclaredField("endTime");
            endTimeField.setAccessible(true);
            Date endTime = (Date) endTimeField.get(entity);
            if (Objects.nonNull(endTime)) {
                String dateFormat = DateUtil.getDateFormat(endTime, "yyyy-MM-dd");
                Date date = DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
                endTimeField.set(entity, date);
            }
        } catch (Exception e) {
            logger.error("格式化日期字段失败", e);
        }
    }

    /**
     * 格式化日期，将时间部分清零
     * @param date 原始日期
     * @return 格式化后的日期
     */
    private Date formatDate(Date date) {
        if (Objects.isNull(date)) {
            return null;
        }
        String dateFormat = DateUtil.getDateFormat(date, "yyyy-MM-dd");
        return DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
    }

    /**
     * 比较两个日期是否在天级别上不同
     * @param existingDate 已存在的日期
     * @param newDate 新日期
     * @return 如果两个日期在天级别上不同返回true，否则返回false
     */
    private boolean isDifferentDate(Date existingDate, Date newDate) {
        if (existingDate == null && newDate == null) {
            return false;
        }
        if (existingDate == null && newDate != null) {
            return true;
        }
        if (existingDate != null && newDate == null) {
            return true;
        }
        
        // 都不为null，比较天级别
        String existingDateStr = DateUtil.getDateFormat(existingDate, "yyyy-MM-dd");
        String newDateStr = DateUtil.getDateFormat(newDate, "yyyy-MM-dd");
        return !existingDateStr.equals(newDateStr);
    }
}
