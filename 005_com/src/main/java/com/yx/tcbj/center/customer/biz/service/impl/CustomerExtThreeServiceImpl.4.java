package com.yx.tcbj.center.customer.biz.service.impl;
import cn.hutool.core.lang.Assert;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerStatusExtEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerTypeExtEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.SettleStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckRelationService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    private Logger logger = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);

    @Resource
    private CustomerStatusDas customerStatusDas;

    @Resource
    private RCustomerRegionDas rCustomerRegionDas;

    @Resource
    private IOrganizationExtApi organizationExtApi;

    @Value("${yundt.cube.customer.orgRootId}")
    private Long orgRootId;

    @Resource
    private IAddressService addressService;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Autowired
    private IRCustomerSalesmanService rCustomerSalesmanService;

    @Resource
    private ICustomerAreaService customerAreaService;

    @Resource
    private CustomerExtDas customerExtDas;

    @Resource
    private ICustomerCheckRelationService customerCheckRelationService;

    @Override
    public void updateCustomerStatus(Long id, Long statusId) {
        CustomerEo queryEo = customerExtDas.selectByPrimaryKey(id);
        Assert.notNull(queryEo, "找不到该客户数据，请重试。");
        CustomerStatusEo statusEo = customerStatusDas.selectByPrimaryKey(statusId);
        Assert.notNull(statusEo, "状态值错误，非有效状态值。");
        CustomerEo upEo = new CustomerEo();
        upEo.setId(id);
        upEo.setStatusId(statusId);
        if (!Objects.equals(statusId, queryEo.getStatusId())) {
            upEo.setRelationChangeTime(new Date());
        }
        customerExtDas.updateSelective(upEo);


        RCustomerRegionEo regionEo = new RCustomerRegionEo();
        regionEo.setCustomerId(id);
        List<RCustomerRegionEo> rCustomerRegionEoList = rCustomerRegionDas.selectList(regionEo);
        String regionCodes = null;
        String regionNames = null;
        if (CollectionUtils.isNotEmpty(rCustomerRegionEoList)) {
            List<String> regionCodeList = rCustomerRegionEoList.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
            regionCodes = StringUtils.join(regionCodeList, ",");
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(regionCodeList);
            Map<String, String> regionNameMap = customerAreaService.queryForList(customerAreaListReqDto).stream()
                    .collect(Collectors.toMap(CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName,(key1,key2)->key1));
            List<String> regionNameList = new ArrayList<>();
            regionCodeList.forEach(e -> {
                if (StringUtils.isNotEmpty(regionNameMap.get(e))) {
                    regionNameList.add(regionNameMap.get(e));
                }
            });
            regionNames = StringUtils.join(regionNameList, ",");
        }

        //启用就不校验经销商关联
        if(CustomerTypeEnum.DEALER.getCode().equals(queryEo.getType()) && !CustomerStatusExtEnum.ENABLED.getCode().equals(statusId)){
            customerCheckRelationService.disableRelationByOrgId(String.valueOf(queryEo.getOrgInfoId()));
        }
        this.sendMq(queryEo, regionNames, regionCodes);
    }

    @Resource
    private HttpServletRequest request;

    public Boolean headerBigB() {
        String bigB = request.getHeader("big-b-request-flag");
        logger.info("获取请求头，判断是否为品牌方：{}", bigB);
        if (ObjectUtils.isNotEmpty(bigB)) {
            return Boolean.valueOf(bigB);
        }
        return false;
    }

    @Override
    public CustomerAddResultDto add(CustomerReqExtDto reqDto) {
        String code = reqDto.getCode();
        reqDto.setId(null);
        //校验客户编码
        validCustomerCode(reqDto, reqDto.getTenantId());
        Assert.notNull(reqDto.getCompanyInfoDto(), "公司信息不能为空");
        Assert.notNull(reqDto.getCompanyInfoDto().getCreditCode(), "统一社会信用代码不能为空");
        Assert.notNull(reqDto.getCompanyInfoDto().getOrgName(), "组织名称不能为空");
        Assert.notNull(reqDto.getCompanyInfoDto().getLegalName(), "法人姓名不能为空");
        if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
            Long orgInfoId = getCurrentUserOrgId();
            reqDto.setMerchantId(orgInfoId);
        } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
            //零售户 设置所属商家时
            if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getChannel())) {
                Long orgInfoId = getCurrentUserOrgId();
                reqDto.setMerchantId(orgInfoId);
            }
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
        } else if (CustomerTypeExtEnum.JUNIOR_RETAILER.getCode().equals(reqDto.getType())) {
            reqDto.getMerchantId();
        }
        Long orgInfoId = null;
        //录入全新的组织
        if (Objects.isNull(reqDto.getCompanyInfoDto().getOrgInfoId())) {
            OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
            OrgAdvInfoReqDto orgAdvInfoReqDto = new OrgAdvInfoReqDto();
            //公司信息转化
            CubeBeanUtils.copyProperties(orgAdvInfoReqDto, reqDto.getCompanyInfoDto());
            orgAdvAddReqDto.setOrgAdvInfoReqDto(orgAdvInfoReqDto);
            orgAdvAddReqDto.setCode(code);
            orgAdvAddReqDto.setName(reqDto.getCompanyInfoDto().getOrgName());
            orgAdvAddReqDto.setEntityPropCode("company");
            orgAdvAddReqDto.setType("2");
            orgAdvAddReqDto.setParentId(orgRootId);

            RestResponse orgAddResponse = organizationExtApi.add(orgAdvAddReqDto);
            if (!"0".equals(orgAddResponse.getResultCode())) {
                if (orgAddResponse.getResultMsg().equals(CustomerExceptionCode.ORG_NAME_EXISTS.getMsg())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(), CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
                }
                throw new BizException(orgAddResponse.getResultCode(), orgAddResponse.getResultMsg());
            }
            OrgAdvOpRespDto orgAdvOpRespDto = (OrgAdvOpRespDto) orgAddResponse.getData();
            orgInfoId = orgAdvOpRespDto.getOrgId();
            //添加企业地址信息
            if (StringUtils.isNotEmpty(reqDto.getCompanyInfoDto().getProvinceCode())) {
                AddressAddReqDto addressReqDto = new AddressAddReqDto();
                CubeBeanUtils.copyProperties(addressReqDto, reqDto.getCompanyInfoDto());
                addressReqDto.setOrgInfoId(orgInfoId);
                addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                addressService.addAddress(addressReqDto);
            }
        } else {
            //选取已有的组织
            Assert.notNull(reqDto.getCompanyInfoDto().getOrgCode(), "组织编码不能为空");
            Assert.notNull(reqDto.getCompanyInfoDto().getOrgInfoId(), "组织ID不能为空");
            //判断组织下是否存在客户
            CustomerEo customerEo = CustomerEo.newInstance();
            customerEo.setOrgInfoId(reqDto.getCompanyInfoDto().getOrgInfoId());
            customerEo.setMerchantId(reqDto.getMerchantId());
            List<CustomerEo> customerEoList = customerExtDas.select(customerEo);
            if (!CollectionUtils.isEmpty(customerEoList)){
                if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(),
                            customerEoList.get(0).getCode()));
                } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(),
                            customerEoList.get(0).getCode()));
                }
            }
            updateOrgInfo(reqDto.getCompanyInfoDto());
            addressService.removeAddressByOrgInfoIdAndType(reqDto.getCompanyInfoDto().getOrgInfoId(), AddressTypeEnum.COMPANY.getCode());
            //添加企业地址信息
            if (StringUtils.isNotEmpty(reqDto.getCompanyInfoDto().getProvinceCode())) {
                AddressAddReqDto addressReqDto = new AddressAddReqDto();
                CubeBeanUtils.copyProperties(addressReqDto, reqDto.getCompanyInfoDto());
                addressReqDto.setOrgInfoId(reqDto.getCompanyInfoDto().getOrgInfoId());
                addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                addressService.addAddress(addressReqDto);
            }
            orgInfoId = reqDto.getCompanyInfoDto().getOrgInfoId();
        }
        reqDto.setOrgInfoId(orgInfoId);
        CustomerEo customerEo = CustomerEo.newInstance();
        initCustomerEo(reqDto, customerEo);
        customerEo.setAuditStatus(AuditStatusEnum.DRAFT.getCode());
        customerEo.setSettleStatus(SettleStatusEnum.UNSETTLE.getCode());

        UserOrgRelationQueryReqDto relationQueryReqDto = new UserOrgRelationQueryReqDto();
        relationQueryReqDto.setOrgId(orgInfoId);
        RestResponse userOrgResponse = organizationQueryApi.queryUserOrgRelation(relationQueryReqDto, 1, 1);
        PageInfo<UserRespDto> pageInfo = (PageInfo<UserRespDto>) RestResponseHelper.extractData(userOrgResponse);
        if (!CollectionUtils.isEmpty(pageInfo.getList())) {
            customerEo.setUserId(pageInfo.getList().get(0).getId());
        }
        //认证信息
        RestResponse<List<OrgAndOrgInfoRespDto>> listRestResponse = organizationQueryApi.queryOrgAndOrgInfoByIds(Lists.newArrayList(orgInfoId));
        if (!CollectionUtils.isEmpty(listRestResponse.getData())) {
            OrganizationInfoDto organizationInfoDto = listRestResponse.getData().get(0).getOrganizationInfoDto();
            //1表示已认证
            if (organizationInfoDto != null && StringUtils.isNotEmpty(organizationInfoDto.getCreditCode())) {
                customerEo.setIfCertification(1);
            }
        }
        if (StringUtils.isNotBlank(reqDto.getDistrictCodeExt())) {
            customerEo.setDistrictCodeExt(reqDto.getDistrictCodeExt());
        }
        if (StringUtils.isNotBlank(reqDto.getDistrictNameExt())) {
            customerEo.setDistrictNameExt(reqDto.getDistrictNameExt());
        }
        if (StringUtils.isNotBlank(reqDto.getRegionCodeExt())) {
            customerEo.setRegionCodeExt(reqDto.getRegionCodeExt());
        }
        if (StringUtils.isNotBlank(reqDto.getRegionNameExt())) {
            customerEo.setRegionNameExt(reqDto.getRegionNameExt());
        }
        customerExtDas.insert(customerEo);

        //可点亮区域
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(customerEo.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }

        CustomerAddResultDto resultDto = new CustomerAddResultDto();
        resultDto.setCustomerId(customerEo.getId());
        resultDto.setOrgInfoId(orgInfoId);

        //生效业务员
        RCustomerSalesmanReqDto salesmanReqDto = new RCustomerSalesmanReqDto();
        salesmanReqDto.setCustomerId(customerEo.getId());
        salesmanReqDto.setSalesmanIds(reqDto.getSalesmanIds());
        salesmanReqDto.setOrgId(orgInfoId);
        rCustomerSalesmanService.add(salesmanReqDto);

        updateCustomerThirdId(customerEo.getId());

        return resultDto;
    }
}
