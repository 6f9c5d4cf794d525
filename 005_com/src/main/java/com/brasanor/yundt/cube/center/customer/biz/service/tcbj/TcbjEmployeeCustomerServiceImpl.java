/*
 * Manages the links between employees and customers. Single records are added, changed, logically
 * deleted, read and searched page by page through EmployeeCustomerDas. A spreadsheet import checks
 * each row's customer code against stored customers and against the merchant carried in the
 * request context. Lookups of customers by id or by code share one private query that loads live
 * customers, their region links and their area names. queryEmployeeCustomerList feeds its bindings
 * through that lookup to fill in customer details. saveEmployeeBindInfo replaces an employee's
 * region, customer and blacklist bindings for one merchant inside a single transaction.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeCustomerServiceImpl;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerAreaMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.RCustomerRegionMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeCustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeCustomerBlacklistEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EmployeeCustomerBlacklistMapper;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EmployeeCustomerTemporaryMapper;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EmployeeRegionMapper;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean registered under the name tcbj_IEmployeeCustomerService; all of its behaviour comes
 * from overriding the methods of AbstractEmployeeCustomerServiceImpl.
 */
@Service("tcbj_IEmployeeCustomerService")
public class TcbjEmployeeCustomerServiceImpl extends AbstractEmployeeCustomerServiceImpl {

    public final Logger logger = LoggerFactory.getLogger(TcbjEmployeeCustomerServiceImpl.class);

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

    /**
     * saveEmployeeBindInfo counts, deletes and batch inserts customer bindings through this
     * mapper, while every other read and write of bindings goes through employeeCustomerDas.
     */
    @Resource
    private EmployeeCustomerTemporaryMapper employeeCustomerTemporaryMapper;

    @Resource
    private EmployeeRegionMapper employeeRegionMapper;

    @Resource
    private EmployeeCustomerBlacklistMapper employeeCustomerBlacklistMapper;

    /**
     * getInputStream uses the endpoint from this bean as the prefix that every import file URL
     * must start with.
     */
    @Resource
    private OssRegistryVo ossRegistryVo;

    /**
     * 增加人员关联客户信息
     */
    @Override
    public Long addEmployeeCustomer(EmployeeCustomerReqDto addReqDto) {
        // A fresh entity receives the request fields, so the returned id is whatever the entity
        // carries after the insert call.
        EmployeeCustomerEo employeeCustomerEo = new EmployeeCustomerEo();
        DtoHelper.dto2Eo(addReqDto, employeeCustomerEo);
        employeeCustomerDas.insert(employeeCustomerEo);
        return employeeCustomerEo.getId();
    }

    /**
     * 修改人员关联客户信息
     */
    @Override
    public void modifyEmployeeCustomer(EmployeeCustomerReqDto modifyReqDto) {
       // The entity is built only from the request DTO, so the id of the row to change must come
       // from the caller.
       EmployeeCustomerEo employeeCustomerEo = new EmployeeCustomerEo();
       DtoHelper.dto2Eo(modifyReqDto, employeeCustomerEo);
       employeeCustomerDas.updateSelective(employeeCustomerEo);
    }

    /**
     * 删除人员关联客户信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeEmployeeCustomer(String ids, Long instanceId) {

        // ids is a comma-separated list, for example "3,7" deletes rows 3 and 7 one at a time. A
        // piece that is not a number makes Long.valueOf throw NumberFormatException, and
        // rollbackFor = Exception undoes any deletes already made in the loop.
        String[] removeIds = ids.split(",");

        for (String id : removeIds) {
            employeeCustomerDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 查询人员关联客户信息
     */
    @Override
    public EmployeeCustomerRespDto queryById(Long id) {
       EmployeeCustomerEo employeeCustomerEo = employeeCustomerDas.selectByPrimaryKey(id);
       EmployeeCustomerRespDto employeeCustomerRespDto  = new EmployeeCustomerRespDto();
       DtoHelper.eo2Dto(employeeCustomerEo, employeeCustomerRespDto);
       return employeeCustomerRespDto;
    }

    /**
     * 条件分页查询人员关联客户信息
     */
    @Override
    public PageInfo<EmployeeCustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON string that is parsed into the request DTO and copied onto an entity,
        // which serves as the example passed to selectPage.
        EmployeeCustomerReqDto employeeCustomerReqDto = JSON.parseObject(filter, EmployeeCustomerReqDto.class);
        EmployeeCustomerEo employeeCustomerEo = new EmployeeCustomerEo();
        DtoHelper.dto2Eo(employeeCustomerReqDto, employeeCustomerEo);
        PageInfo<EmployeeCustomerEo> eoPageInfo = employeeCustomerDas.selectPage(employeeCustomerEo, pageNum, pageSize);

        PageInfo<EmployeeCustomerRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page except list and navigatepageNums; the
        // list is rebuilt below as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmployeeCustomerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmployeeCustomerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Reads the spreadsheet at the given URL and checks every row. It returns the total row count,
     * the customers of the rows that passed, the failure count and, when any row failed, the URL
     * of an exported xls listing the failed rows with their reasons. Nothing is written to the
     * database here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EmployeeCustomerImportRespDto customerImport(EmployeeCustomerImportReqDto importReqDto) {
        logger.info("导入客户:{}", importReqDto.getFileUrl());
        String fileUrl = importReqDto.getFileUrl();
        AssertUtil.assertNotBlank(fileUrl, "导入的文件路径为空");
        // The caller's merchant id is read from the request context attachment. If it is absent,
        // Objects.equals below compares null with a non-null string, so every row whose customer
        // exists fails the merchant check.
        String attachment = ServiceContext.getContext().getAttachment("yes-req-cus-b2b-organizationid");
        logger.info("导入客户attachment:{}", attachment);
        EmployeeCustomerImportRespDto resultDto = new EmployeeCustomerImportRespDto();
        List<EmployeeCustomerImportDto> importDtos = Lists.newArrayList();
        //import excel file
        try (InputStream is = getInputStream(fileUrl)) {
            // Any failure while opening the URL or parsing the sheet, including the URL check in
            // getInputStream, is rethrown as a BizException carrying the cause's message.
            ExcelImportResult<EmployeeCustomerImportDto> objectExcelImportResult = EasyPoiExportUtil.importExcel(is, 0, 1,
                    EmployeeCustomerImportDto.class);
            importDtos = objectExcelImportResult.getList();
        } catch (Exception e) {
            throw new BizException("导入客户解析失败：" + e.getMessage());
        }
        //校验文件
        logger.info("导入的数据==>{}", JSONObject.toJSONString(importDtos));
        // An empty or unreadable sheet stops the import before any totals are set.
        if (CollectionUtils.isEmpty(importDtos)) {
            throw new BizException("导入的表格信息为空，请检查表格后重新导入");
        }
        resultDto.setTotalSize(importDtos.size());

        //根据客户编号获取客户信息
        List<String> customerCodeList = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getCustomerCode()))
                .map(EmployeeCustomerImportDto::getCustomerCode)
                .distinct()
                .collect(Collectors.toList());

        // The query is skipped when no row has a code, because queryCustomerByList throws when
        // both of its lists are empty.
        List<CustomerRespDto> customerDtoList = customerCodeList.isEmpty() ? Lists.<CustomerRespDto>newArrayList()
                : queryCustomerByCodeList(customerCodeList);
        // The capacity keeps the map below the default load factor, for example 30 customers give
        // 42. The map is replaced by the toMap result whenever customers are found, and duplicate
        // codes keep the first customer.
        Map<String, CustomerRespDto> customerDtoMap = new HashMap<>(customerDtoList.size() * 4 / 3 + 2);
        if (CollectionUtils.isNotEmpty(customerDtoList)) {
            customerDtoMap = customerDtoList.stream().collect(
                    Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (k1, k2) -> k1));
        }
        // 校验客户和所属商家
        List<CustomerRespDto> resultList = Lists.newArrayList();
        // Each row passes through three checks in order: blank code, unknown code, then other
        // merchant. The first check that fails sets the row's reason and skips the rest. A row
        // that passes adds its customer, so two rows with the same code add the same customer
        // twice.
        for (EmployeeCustomerImportDto importDto : importDtos) {
            if (StringUtils.isEmpty(importDto.getCustomerCode())) {
                importDto.setErrorReason("客户编号为空;");
                continue;
            }
            if (customerDtoMap.isEmpty() || !customerDtoMap.containsKey(importDto.getCustomerCode())) {
                importDto.setErrorReason("客户信息不存在;");
                continue;
            }

            CustomerRespDto customerDto = customerDtoMap.get(importDto.getCustomerCode());
            // The merchant id is compared as a string with the attachment, for example merchantId
            // 1001 matches the attachment "1001".
            String merchantId = customerDto.getMerchantId().toString();
            if (!Objects.equals(attachment, merchantId)) {
                importDto.setErrorReason("客户不属于当前商家;");
                continue;
            }
            resultList.add(customerDto);
        }

        resultDto.setResultList(resultList);
        // Failed rows are those that now carry an error reason; failSize is their count.
        List<EmployeeCustomerImportDto> list = importDtos.stream().filter(dto -> StringUtils.isNotEmpty(dto.getErrorReason()))
                .collect(Collectors.toList());
        resultDto.setFailSize(list.size());
        if (CollectionUtils.isNotEmpty(list)) {
            // 导出
            String title = "导入客户返回结果";
            // Appending the current time in milliseconds gives repeated imports distinct export
            // file names.
            String fileName = title + System.currentTimeMillis();
            try {
                // Only the failed rows are exported, with their reasons, as an xls file, and its
                // URL goes back to the caller. An export failure is turned into a BizException.
                String exportUrl = EasyPoiExportUtil
                        .getExportUrl(list, EmployeeCustomerImportDto.class, title, fileName, "xls");
                resultDto.setErrorFileUrl(exportUrl);
            } catch (Exception e) {
                e.printStackTrace();
                throw new BizException("导出异常：" + e.getMessage());
            }
        }
        return resultDto;
    }

    //只读取文件存储中的文件
    private InputStream getInputStream(String fileUrl) throws IOException {
        // The URL must start with the configured endpoint followed by "/", and once URL-decoded as
        // UTF-8 it must not contain "/..". For an endpoint E, "E/a.xlsx" passes, while "Ex/a.xlsx"
        // fails the prefix test and "E/%2e%2e/a.xlsx" fails after decoding.
        if (!fileUrl.startsWith(ossRegistryVo.getEndpoint() + "/") || URLDecoder.decode(fileUrl, StandardCharsets.UTF_8).contains("/..")) {
            throw new BizException("导入的文件地址不是文件存储的地址");
        }
        URL url = new URL(fileUrl);
        // The stream is returned unread, and the caller's try-with-resources closes it.
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        return conn.getInputStream();
    }

    /**
     * Requires at least one non-empty list. When both lists are given, the two IN conditions are
     * chained with AND. Only rows with dr = "0" are read, here and in the region and area queries
     * below.
     */
    private List<CustomerRespDto> queryCustomerByList(List<String> codeList, List<Long> idList) {
        if (CollectionUtils.isEmpty(codeList) && CollectionUtils.isEmpty(idList)) {
            throw new BizException("必传id集合或code集合参数为空");
        }
        QueryWrapper<CustomerEo> customerEoQueryWrapper = new QueryWrapper<>();
        if (CollectionUtils.isNotEmpty(codeList)) {
            customerEoQueryWrapper.in("code", codeList);
        }
        if (CollectionUtils.isNotEmpty(idList)) {
            customerEoQueryWrapper.in("id", idList);
        }
        customerEoQueryWrapper.eq("dr", "0");
        List<CustomerEo> customerEos = customerMapper.selectList(customerEoQueryWrapper);
        // Both maps start empty, so a customer with no region links still yields a DTO with
        // regionNames and regionCodeList left unset.
        Map<Long, List<RCustomerRegionEo>> customerRegionMap = new HashMap<>();
        Map<String, CustomerAreaEo> areaEoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(customerEos)) {
            List<Long> customerIds = customerEos.stream().map(BaseEo::getId).collect(Collectors.toList());

            QueryWrapper<RCustomerRegionEo> customerRegionEoQueryWrapper = new QueryWrapper<>();
            customerRegionEoQueryWrapper.in("customer_id", customerIds);
            customerRegionEoQueryWrapper.eq("dr", "0");
            List<RCustomerRegionEo> rCustomerRegionEos = rCustomerRegionMapper.selectList(customerRegionEoQueryWrapper);

            if (CollectionUtils.isNotEmpty(rCustomerRegionEos)) {
                // Region links are grouped by customer id, and their region codes are deduplicated
                // so that one query loads all the areas. Duplicate area codes keep the first area.
                customerRegionMap = rCustomerRegionEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId));

                List<String> regionCodeList = rCustomerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).distinct().collect(Collectors.toList());

                QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
                areaEoQueryWrapper.in("code", regionCodeList);
                areaEoQueryWrapper.eq("dr", "0");
                List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);

                if (CollectionUtils.isNotEmpty(customerAreaEos)) {
                    areaEoMap = customerAreaEos.stream()
                            .collect(Collectors.toMap(StdCustomerAreaEo::getCode, Function.identity(), (k1, k2) -> k1));
                }
            }
        }

        List<CustomerRespDto> respDtoList = Lists.newArrayList();
        // Output order follows the rows returned by selectList, and every customer found yields
        // exactly one DTO.
        for (CustomerEo customerEo : customerEos) {
            CustomerRespDto respDto = new CustomerRespDto();
            CubeBeanUtils.copyProperties(respDto, customerEo);

            if (!customerRegionMap.isEmpty() && customerRegionMap.containsKey(customerEo.getId())) {
                List<RCustomerRegionEo> rCustomerRegionEos = customerRegionMap.get(customerEo.getId());

                // Area names are joined with ";" in link order, and links whose code has no live
                // area are skipped. For links R1, R2, R3 where only R1 and R3 have areas named
                // North and South, regionNames is "North;South", and it is "" when none match.
                String regionNames = "";
                for (RCustomerRegionEo rCustomerRegionEo : rCustomerRegionEos) {
                    if (areaEoMap.isEmpty() || !areaEoMap.containsKey(rCustomerRegionEo.getRegionCode())) {
                        continue;
                    }

                    if ("".equals(regionNames)) {
                        regionNames = areaEoMap.get(rCustomerRegionEo.getRegionCode()).getName();
                    } else {
                        regionNames = regionNames + ";" + areaEoMap.get(rCustomerRegionEo.getRegionCode()).getName();
                    }
                }
                respDto.setRegionNames(regionNames);
                // The code list keeps every linked region code, including those skipped above, so
                // it gives [R1, R2, R3] in the same example.
                respDto.setRegionCodeList(rCustomerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList()));
            }
            respDtoList.add(respDto);
        }
        return respDtoList;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByIdList(List<Long> idList) {
        // Passing null for codes leaves the ids as the only condition; an empty or null idList
        // makes queryCustomerByList throw.
        return queryCustomerByList(null, idList);
    }

    @Override
    public List<CustomerRespDto> queryCustomerByCodeList(List<String> codeList) {
        // Passing null for ids leaves the codes as the only condition; an empty or null codeList
        // makes queryCustomerByList throw.
        return queryCustomerByList(codeList, null);
    }

    @Override
    public List<EmployeeCustomerRespDto> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto queryReqDto) {
        logger.info("查询人员关联客户信息:{}", JSON.toJSONString(queryReqDto));
        // The merchant filter is taken from the request context only when the request has none and
        // the attachment is non-empty. A non-numeric attachment makes Long.valueOf throw.
        String attachment = ServiceContext.getContext().getAttachment("yes-req-cus-b2b-organizationid");
        if (Objects.isNull(queryReqDto.getMerchantId()) && StringUtils.isNotEmpty(attachment)) {
            queryReqDto.setMerchantId(Long.valueOf(attachment));
        }
        EmployeeCustomerEo employeeCustomerEo = EmployeeCustomerEo.newInstance();
        // The request is copied onto an entity, and its fields form the example for select.
        DtoHelper.dto2Eo(queryReqDto, employeeCustomerEo);
        List<EmployeeCustomerEo> eoList = employeeCustomerDas.select(employeeCustomerEo);
        if (CollectionUtils.isEmpty(eoList)) {
            return Lists.newArrayList();
        }

        List<EmployeeCustomerRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, respDtos, EmployeeCustomerRespDto.class);
        // Customer ids are deduplicated so that one lookup covers all bindings.
        List<Long> customerIdList = respDtos.stream().map(EmployeeCustomerRespDto::getCustomerId).distinct().collect(Collectors.toList());
        List<CustomerRespDto> customerDtoList = queryCustomerByIdList(customerIdList);
        Map<Long, CustomerRespDto> customerDtoMap = new HashMap<>(customerDtoList.size() * 4 / 3 + 2);
        if (CollectionUtils.isNotEmpty(customerDtoList)) {
            customerDtoMap = customerDtoList.stream().collect(
                    Collectors.toMap(BaseRespDto::getId, Function.identity(), (k1, k2) -> k1));
        }

        // A binding whose customer is not found, for example because it is no longer live, stays
        // in the result with customer code, name and region names unset.
        for (EmployeeCustomerRespDto respDto: respDtos) {
            if (customerDtoMap.isEmpty() || !customerDtoMap.containsKey(respDto.getCustomerId())) {
                continue;
            }

            CustomerRespDto customerRespDto = customerDtoMap.get(respDto.getCustomerId());
            respDto.setCustomerCode(customerRespDto.getCode());
            respDto.setCustomerName(customerRespDto.getName());
            respDto.setCustomerRegionNames(customerRespDto.getRegionNames());
        }

        return respDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveEmployeeBindInfo(EmployeeCustomerAddReqDto addReqDto) {
        logger.info("更新人员绑定客户信息入参:{}", JSON.toJSONString(addReqDto));
        AssertUtil.assertNotNull(addReqDto, "必传参数DTO为空");
        AssertUtil.assertNotNull(addReqDto.getEmployeeId(), "必传参数人员ID为空");
        AssertUtil.assertNotNull(addReqDto.getMerchantId(), "必传参数商家ID为空");

        //清空之前的绑定区域信息
        QueryWrapper<EmployeeRegionEo> employeeRegionQuery = new QueryWrapper<>();
        employeeRegionQuery.eq("employee_id", addReqDto.getEmployeeId());
        employeeRegionQuery.eq("merchant_id", addReqDto.getMerchantId());
        employeeRegionQuery.eq("dr", 0);
        // The same wrapper is used to count and then delete, and the two results must match. For
        // example, counting 3 rows and deleting 2 throws and rolls back everything done so far.
        Integer employeeRegionNum = employeeRegionMapper.selectCount(employeeRegionQuery);
        logger.info("更新人员绑定区域查询条数:{}", JSON.toJSONString(employeeRegionNum));
        if (employeeRegionNum > 0) {
            int deleteNum = employeeRegionMapper.delete(employeeRegionQuery);
            logger.info("更新人员绑定区域删除条数:{}", JSON.toJSONString(deleteNum));
            if (deleteNum != employeeRegionNum) {
                throw new BizException("删除人员绑定区域错误");
            }
        }

        //清空之前的绑定客户信息
        QueryWrapper<EmployeeCustomerEo> employeeCustomerQuery = new QueryWrapper<>();
        employeeCustomerQuery.eq("employee_id", addReqDto.getEmployeeId());
        employeeCustomerQuery.eq("merchant_id", addReqDto.getMerchantId());
        employeeCustomerQuery.eq("dr", 0);
        // Same count-then-delete rule as for regions, applied to the customer bindings of this
        // employee and merchant.
        Integer employeeCustomerNum = employeeCustomerTemporaryMapper.selectCount(employeeCustomerQuery);
        logger.info("更新人员绑定客户查询条数:{}", JSON.toJSONString(employeeCustomerNum));
        if (employeeCustomerNum > 0) {
            int deleteNum = employeeCustomerTemporaryMapper.delete(employeeCustomerQuery);
            logger.info("更新人员绑定客户删除条数:{}", JSON.toJSONString(deleteNum));
            if (deleteNum != employeeCustomerNum) {
                throw new BizException("删除人员客户信息错误");
            }
        }

        //清空之前的客户黑名单信息
        QueryWrapper<EmployeeCustomerBlacklistEo> employeeCustomerBlackQuery = new QueryWrapper<>();
        employeeCustomerBlackQuery.eq("employee_id", addReqDto.getEmployeeId());
        employeeCustomerBlackQuery.eq("merchant_id", addReqDto.getMerchantId());
        employeeCustomerBlackQuery.eq("dr", 0);
        // Same count-then-delete rule, applied to the blacklist rows of this employee and
        // merchant.
        Integer employeeCustomerBlackNum = employeeCustomerBlacklistMapper.selectCount(employeeCustomerBlackQuery);
        logger.info("更新人员绑定客户黑名单查询条数:{}", JSON.toJSONString(employeeCustomerBlackNum));
        if (employeeCustomerBlackNum > 0) {
            int deleteNum = employeeCustomerBlacklistMapper.delete(employeeCustomerBlackQuery);
            logger.info("更新人员绑定客户黑名单删除条数:{}", JSON.toJSONString(deleteNum));
            if (deleteNum != employeeCustomerBlackNum) {
                throw new BizException("删除人员客户黑名单信息错误");
            }
        }

        //保存人员绑定区域
        List<EmployeeRegionReqDto> regionInfoList = addReqDto.getRegionInfoList();
        if (CollectionUtils.isNotEmpty(regionInfoList)) {
            List<EmployeeRegionEo> addList = Lists.newArrayList();
            for (EmployeeRegionReqDto employeeRegionReqDto: regionInfoList) {
                EmployeeRegionEo addEo = EmployeeRegionEo.newInstance();
                // After each item's fields are copied, employeeId, userId and merchantId are
                // overwritten from the outer request, so every new row belongs to that employee
                // and merchant. userId is not checked and may be null.
                CubeBeanUtils.copyProperties(addEo, employeeRegionReqDto);
                addEo.setEmployeeId(addReqDto.getEmployeeId());
                addEo.setUserId(addReqDto.getUserId());
                addEo.setMerchantId(addReqDto.getMerchantId());
                addList.add(addEo);
            }
            employeeRegionMapper.insertBatch(addList);
        }

        //保存人员绑定客户
        List<EmployeeCustomerReqDto> customerInfoList = addReqDto.getCustomerInfoList();
        if (CollectionUtils.isNotEmpty(customerInfoList)) {
            List<EmployeeCustomerEo> addList = Lists.newArrayList();
            for (EmployeeCustomerReqDto addDto: customerInfoList) {
                EmployeeCustomerEo addEo = EmployeeCustomerEo.newInstance();
                // Same overwrite of employeeId, userId and merchantId as for regions, so item
                // values for these fields are ignored.
                CubeBeanUtils.copyProperties(addEo, addDto);
                addEo.setEmployeeId(addReqDto.getEmployeeId());
                addEo.setUserId(addReqDto.getUserId());
                addEo.setMerchantId(addReqDto.getMerchantId());
                addList.add(addEo);
            }
            employeeCustomerTemporaryMapper.insertBatch(addList);
        }

        //保存人员客户黑名单
        List<EmployeeCustomerBlacklistReqDto> customerBlackList = addReqDto.getCustomerBlackList();
        if (CollectionUtils.isNotEmpty(customerBlackList)) {
            List<EmployeeCustomerBlacklistEo> addList = Lists.newArrayList();
            for (EmployeeCustomerBlacklistReqDto addDto: customerBlackList) {
                EmployeeCustomerBlacklistEo addEo = EmployeeCustomerBlacklistEo.newInstance();
                // Blacklist rows receive the same employee, user and merchant overwrite before the
                // batch insert.
                CubeBeanUtils.copyProperties(addEo, addDto);
                addEo.setEmployeeId(addReqDto.getEmployeeId());
                addEo.setUserId(addReqDto.getUserId());
                addEo.setMerchantId(addReqDto.getMerchantId());
                addList.add(addEo);
            }
            employeeCustomerBlacklistMapper.insertBatch(addList);
        }
    }
}
