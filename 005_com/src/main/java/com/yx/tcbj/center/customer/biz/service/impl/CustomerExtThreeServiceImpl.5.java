package com.yx.tcbj.center.customer.biz.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.hutool.core.collection.CollectionUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;
import com.yx.tcbj.center.customer.api.dto.vo.CustomerExcelForPromotionVo;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    private Logger logger = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);

    @Resource
    private CustomerDas customerDas;
    @Resource
    private CustomerTypeDas customerTypeDas;
    @Resource
    private RCustomerRegionDas rCustomerRegionDas;
    @Resource
    private ICustomerAreaService customerAreaService;

    @Resource
    private CustomerExtDas customerExtDas;

    private void updateCustomerThirdId(Long customerId) {
        logger.info("新增客户updateCustomerThirdId：{}", customerId);
        CustomerEo customerEo = customerExtDas.selectByPrimaryKey(customerId);
        if (StringUtils.isBlank(customerEo.getThirdPartyId())) {
            customerEo.setThirdPartyId(customerEo.getCode());
        }
        if (StringUtils.isBlank(customerEo.getThirdParentPartyId())) {
            Object object = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            if (ObjectUtils.isNotEmpty(object)) {
                String merchantId = object.toString();
                logger.info("新增客户updateCustomerThirdId，merchantId：{}", merchantId);
                PageInfo<CustomerEo> pageInfo = customerExtDas.filter()
                        .eq("merchant_id", merchantId)
                        .isNotNull("third_parent_party_id")
                        .page(1, 1);
                if (ObjectUtils.isNotEmpty(pageInfo)) {
                    if (CollectionUtil.isNotEmpty(pageInfo.getList())) {
                        String thirdParentPartyId = pageInfo.getList().get(0).getThirdParentPartyId();
                        customerEo.setThirdParentPartyId(thirdParentPartyId);
                    }
                }
            }
        }
        customerExtDas.updateSelective(customerEo);
    }

    @Override
    public ImportParseCustomerRespDto parseExcelCustomer(MultipartFile file, String customerCodes, String organizationId) {
        Set<String> hasImportCustomerSet = StringUtils.isBlank(customerCodes) ? new HashSet<>() : Arrays.stream(customerCodes.split(",")).collect(Collectors.toSet());
        ImportParseCustomerRespDto respDto = new ImportParseCustomerRespDto();
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);

        List<CustomerExcelForPromotionVo> excelVoList;
        try {
            ImportParams params = new ImportParams();
            params.setTitleRows(0);
            params.setHeadRows(1);
            excelVoList = ExcelImportUtil.importExcel(file.getInputStream(), CustomerExcelForPromotionVo.class, params);
            if (CollectionUtils.isEmpty(excelVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        List<String> customerCodeList = excelVoList.stream().map(e -> StringUtils.trim(e.getCustomerCode())).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(customerCodeList)) {
            throw new BizException("解析失败：客户编码全为空");
        }

        this.setSerialNumber(excelVoList);

        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setSortCodeList(customerCodeList);
        Long orgId = null;
        if (StringUtils.isEmpty(organizationId)){
            logger.info("parseExcelCustomer - 使用登录用户的organizationId={}", getCurrentUserOrgId());
            orgId = getCurrentUserOrgId();
        }else {
            logger.info("parseExcelCustomer - 使用接口传入的organizationId={}", organizationId);
            orgId = Long.valueOf(organizationId);
        }
        List<Long> merchatIds = new ArrayList<>();
        merchatIds.add(orgId);
        searchReqDto.setMerchantIds(merchatIds);
        List<CustomerRespDto> customerRespDtoList = customerDas.queryListBySearchCon(searchReqDto);
        searchReqDto.setSortCodeList(new ArrayList<>());
        searchReqDto.setCodeInList(customerCodeList);
        Optional.ofNullable(customerDas.queryListBySearchCon(searchReqDto)).ifPresent(customerRespDtoList::addAll);

        Map<String, CustomerRespDto> existCustomerMap = customerRespDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, e -> e, (o, o1) -> o));

        List<CustomerExcelForPromotionVo> errorList = new ArrayList<>();
        List<CustomerRespDto> successList = new ArrayList<>();

        // 校验每一行导入的客户
        for (CustomerExcelForPromotionVo excelVo : excelVoList) {
            StringBuilder builder = new StringBuilder();
            if (StringUtils.isBlank(excelVo.getCustomerCode())) {
                builder.append("客户编码不允许为空；");
            }
            CustomerRespDto cusDto = excelVo.getCustomerCode() == null ? null : customerRespDtoList.stream()
                    .filter(r -> excelVo.getCustomerCode().equals(r.getSortCustomerCode())
                            || excelVo.getCustomerCode().equals(r.getCode())).findFirst().orElse(null);
            // 客户不存在
            if (cusDto == null) {
                builder.append("该客户编号的客户不存在；");
            }

            if (hasImportCustomerSet.contains(excelVo.getCustomerCode())) {
                builder.append("该客户编号已导入，请勿重复导入；");
            } else {
                hasImportCustomerSet.add(excelVo.getCustomerCode());
            }

            if (StringUtils.isNotBlank(builder.toString())) {
                excelVo.setErrorMsg(builder.toString());
                errorList.add(excelVo);
            } else {
                successList.add(cusDto);
            }
        }
        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());
            respDto.setCustomerErrorList(errorList);
            String excelName = "cube/客户导入解析失败信息_明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, CustomerExcelForPromotionVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("客户导入解析失败信息-错误:{}", e.toString());
                throw new BizException("-1", "客户导入解析失败信息-错误:" + e);
            }
        }
        if (CollectionUtils.isNotEmpty(successList)) {
            List<RCustomerRegionEo> customerEos = rCustomerRegionDas.selectCodeByCusList(successList.stream().map(BaseRespDto::getId).collect(Collectors.toList()));
            Map<Long, String> idRegionCodeMap = new HashMap<>(0);
            if (!CollectionUtils.isEmpty(customerEos)) {
                idRegionCodeMap = customerEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId, Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.joining(","))));
            }

            List<String> regionCodes = customerEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
            List<String> finalRegionCodes = regionCodes;
            CompletableFuture<Map<String, String>> regionNameMapFuture = CompletableFuture.supplyAsync(() -> {
                if (CollectionUtils.isEmpty(finalRegionCodes)) {
                    return new HashMap<>();
                }
                CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
                customerAreaListReqDto.setCodes(finalRegionCodes);
                return customerAreaService.queryForList(customerAreaListReqDto).stream().collect(Collectors.toMap(CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName, (o, o1) -> o));
            });

            List<CustomerRespDto> finalSuccessList = successList;
            CompletableFuture<Map<Long, String>> typeMapFuture = CompletableFuture.supplyAsync(() -> customerTypeDas.getMapper().selectList(new LambdaQueryWrapper<StdCustomerTypeEo>()
                    .select(StdCustomerTypeEo::getId, StdCustomerTypeEo::getName)
                            .in(StdCustomerTypeEo::getId, finalSuccessList.stream().map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList()))).stream()
                    .collect(Collectors.toMap(StdCustomerTypeEo::getId, StdCustomerTypeEo::getName)));

            Map<String, String> regionNameMap = new HashMap<>(0);
            Map<Long, String> typeMap = new HashMap<>(0);
            CompletableFuture.allOf(typeMapFuture, regionNameMapFuture);
            try {
                regionNameMap = regionNameMapFuture.get();
                typeMap = typeMapFuture.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (CustomerRespDto customerRespDto : successList) {
                // 客户类型名称
                customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(), ""));
                customerRespDto.setRegionCodes(idRegionCodeMap.get(customerRespDto.getId()));
                if (StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
                    List<String> regionNameList = new ArrayList<>();
                    for (String code : customerRespDto.getRegionCodes().split(",")) {
                        regionNameList.add(regionNameMap.get(code));
                    }
                    customerRespDto.setRegionNames(String.join(",", regionNameList));
                }
                customerRespDto.setCustomerId(customerRespDto.getId());
                customerRespDto.setCustomerName(customerRespDto.getName());
            }
        }

        // 手动对successList中合并重复的客户，重复客户属性值取第一个成功解析到属性
        Map<String, CustomerRespDto> customerRespDtoMap = successList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (o, o1) -> o));
        successList = new ArrayList<>(customerRespDtoMap.values());

        respDto.setCustomerSuccessList(successList);
        respDto.setSuccessNum(successList.size());
        respDto.setNum(excelVoList.size());
        return respDto;
    }

    private void setSerialNumber(List<CustomerExcelForPromotionVo> excelVoList) {
        if (CollectionUtil.isNotEmpty(excelVoList)) {
            AtomicInteger row = new AtomicInteger(1);
            for (CustomerExcelForPromotionVo vo : excelVoList) {
                vo.setSerialNumber(row.incrementAndGet());
            }
        }
    }

}
