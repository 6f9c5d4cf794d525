package com.yx.tcbj.center.customer.biz.service.impl;
import cn.hutool.core.lang.Assert;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgInfoRespDto;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.request.DrCustomersReqDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {
    private Logger logger = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);

    @Resource
    private CustomerDas customerDas;

    @Resource
    private IContext context;

    @Resource
    private CustomerStatusDas customerStatusDas;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    @Resource
    private CustomerExtDas customerExtDas;

    @Value("${cancel.status.id:1256288052503004818}")
    private Long CANCEL_STATUS_ID;


    /**
     * 批量修改客户整件还是散件采购
     */
    @Override
    public List<String> batchUpCusIfWholePurchase(CustomerBatchUpReqDto reqDto) {
        List<String> result = Lists.newArrayList();
        // 按客户id
        if (CollectionUtils.isNotEmpty(reqDto.getCustomerIds())) {
            for (Long id : reqDto.getCustomerIds()) {
                commonUpdateWay(result, id, reqDto, null);
            }
        }
        // 按客户编码
        else if (CollectionUtils.isNotEmpty(reqDto.getCustomerCodes()) && reqDto.getBelongMerchantId() != null) {
            List<CustomerEo> customerEos = customerExtDas.queryIdByCustomerCodes(
                    reqDto.getCustomerCodes().stream().filter(StringUtils::isNotBlank).collect(Collectors.toList()),
                    reqDto.getBelongMerchantId(), reqDto.getMerchantIds());
            if (CollectionUtils.isEmpty(customerEos)) {
                result.add("无法查询获取到任何客户，请确认");
            } else {
                CustomerEo existEo = null;
                Map<String, CustomerEo> codeMap = null;
                try {
                    codeMap = customerEos.stream().collect(Collectors.toMap(e -> e.getCode(), e -> e));
                } catch (Exception e) {
                    result.add("同个租户下存在两条相同的客户编码的客户，请联系管理员排查处理");
                    return result;
                }
                for (String customerCode : reqDto.getCustomerCodes()) {
                    existEo = codeMap.get(customerCode);
                    if (existEo != null) {
                        commonUpdateWay(result, existEo.getId(), reqDto, existEo.getCode());
                    } else {
                        result.add("客户编码=" + customerCode + ",更新失败,客户不存在");
                    }
                }
            }
        }
        // 按商家id
        else if (CollectionUtils.isNotEmpty(reqDto.getMerchantIds())) {
            List<CustomerEo> customerEos = customerExtDas.queryIdByCustomerCodes(null, null, reqDto.getMerchantIds());
            if (CollectionUtils.isEmpty(customerEos)) {
                result.add("租户下没有客户，请确认");
            } else {
                for (CustomerEo existEo : customerEos) {
                    commonUpdateWay(result, existEo.getId(), reqDto, existEo.getCode());
                }
            }
        }// 按客户列表进行删除
        else if (CollectionUtils.isNotEmpty(reqDto.getDrCustomerLists())) {
            for (DrCustomersReqDto drCus : reqDto.getDrCustomerLists()) {
                CustomerEo searchEo = customerExtDas.selectByPrimaryKey(drCus.getId());
                if (ObjectUtils.isEmpty(searchEo)) {
                    result.add("客户删除失败,客户不存在");
                    continue;
                }
                CustomerStatusEo statusEo = customerStatusDas.selectByPrimaryKey(searchEo.getStatusId());

                //启用中的客户不允许删除
                if (statusEo.getCode().equals(CustomerStatusEnum.ENABLED.getCode())) {
                    result.add("客户编码=" + searchEo.getCode() + " 删除失败,启用中的客户不允许删除，请先禁用");
                    continue;
                }

                //冻结中的客户仅管理员可删除
                if (statusEo.getCode().equals(CustomerStatusEnum.FREEZE.getCode()) && (reqDto.getIsAdmin() != 1)) {
                    result.add("客户id=" + drCus.getId() + " 删除失败,冻结中的客户不允许删除，请联系客服进行删除");
                    continue;
                }
                // 进行逻辑删除，将状态置为已注销
                CustomerEo upEo = new CustomerEo();
                upEo.setId(drCus.getId());
                upEo.setRelationChangeTime(new Date());
                upEo.setStatusId(CANCEL_STATUS_ID);
                if (customerExtDas.updateSelective(upEo) < 1) {
                    result.add("客户id=" + drCus.getId() + " 更新失败,请单独更新该客户");
                }
            }

        } else {
            result.add("请求参数不对，无任何更新");
        }
        if (CollectionUtils.isEmpty(result)) {
            result.add("更新成功，无任何异常");
        }
        return result;
    }

    private void commonUpdateWay(List<String> result, Long id, CustomerBatchUpReqDto reqDto, String customerCode) {
        CustomerEo upEo = new CustomerEo();
        upEo.setId(id);
        upEo.setIfWholeCasePurchase(reqDto.getIfWholeCasePurchase());
        upEo.setStatusId(reqDto.getStatusId());
        // 发货方式更新标识
        upEo.setDeliverMethod(reqDto.getDeliverMethod());
        if (customerExtDas.updateSelective(upEo) < 1) {
            if (StringUtils.isNotBlank(customerCode)) {
                result.add("客户编码=" + customerCode + " 更新失败,请单独更新该客户");
            } else {
                result.add("客户id=" + id + " 更新失败,请单独更新该客户");
            }
        }
    }

    @Override
    public PageInfo<OrgInfoRespDto> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum, Integer pageSize) {
        logger.info("H5端根据用户查询客户信息userId={},orgName={}", userId, orgName);
        if (Objects.isNull(userId)) {
            userId = this.context.userId();
        }
        Assert.notNull(userId, "queryOrgInfoPageByUserId，找不到userId");
        // 查询用户关联的组织
        RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse = this.organizationQueryApi.queryUserOrgRelation(userId, 1, Integer.MAX_VALUE);
        PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
            return new PageInfo<>();
        }
        JSONObject jsonObject = new JSONObject();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("id", pageInfo.getList().stream().map(OrganizationDto::getId).collect(Collectors.toList())));
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(orgName)) {
            filters.add(SqlFilter.like("name", "%" + orgName + "%"));
        }
        jsonObject.put("filters", filters);
        RestResponse<PageInfo<BizOrganizationRespDto>> pageInfoRestResp = this.bizOrganizationQueryApi.queryBizOrganizationByPagePost(jsonObject.toJSONString(), pageNum, pageSize);
        PageInfo<BizOrganizationRespDto> bizOrgPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        List<BizOrganizationRespDto> orgPageInfoList = bizOrgPageInfo.getList();
        if (CollectionUtils.isEmpty(orgPageInfoList)) {
            return new PageInfo<>();
        }
        PageInfo<OrgInfoRespDto> listRespDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(listRespDtoPageInfo, bizOrgPageInfo, "list", "navigatepageNums");
        List<OrgInfoRespDto> listRespDtoList = Lists.newArrayList();

        if (!CollectionUtils.isEmpty(orgPageInfoList)) {
            List<Long> orgIdList = orgPageInfoList.stream().map(BizOrganizationRespDto::getId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(orgIdList)) {
                filters = Lists.newArrayList();
                filters.add(SqlFilter.in("org_info_id", orgIdList));
                com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo customerEo = new com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo();
                customerEo.setSqlFilters(filters);
                customerEo.setDr(0);
                customerEo.setType(CustomerTypeEnum.RETAILER.getCode());

                List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo> customerEoList = customerDas.select(customerEo);
                if (CollectionUtils.isEmpty(customerEoList)) {
                    return new PageInfo<>();
                }
                List<Long> merchantIdList = customerEoList.stream().map(StdCustomerEo::getMerchantId).collect(Collectors.toList());
                //查询商家名称
                jsonObject = new JSONObject();
                filters = Lists.newArrayList();
                filters.add(SqlFilter.in("id", merchantIdList));
                jsonObject.put("filters", filters);
                RestResponse<PageInfo<BizOrganizationRespDto>> pageInfoOrgRestResp = this.bizOrganizationQueryApi.queryBizOrganizationByPagePost(jsonObject.toJSONString(), pageNum, pageSize);
                List<BizOrganizationRespDto> organizationRespDtoList = pageInfoOrgRestResp.getData().getList();
                Map<Long, String> orgMap = organizationRespDtoList.stream().collect(Collectors.toMap(BizOrganizationRespDto::getId, BizOrganizationRespDto::getName));
                Map<Long, List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo>> customerMap = customerEoList.stream().collect(Collectors.groupingBy(StdCustomerEo::getOrgInfoId));

                List<Long> orgIds = orgPageInfoList.stream().map(BizOrganizationRespDto::getId).collect(Collectors.toList());
                List<OrgAndOrgInfoRespDto> orgAndOrgInfoByIds = RestResponseHelper.extractData(this.organizationQueryApi.queryOrgAndOrgInfoByIds(orgIds));
                Iterator iterator = orgPageInfoList.iterator();

                while (iterator.hasNext()) {
                    BizOrganizationRespDto bizOrganizationRespDto = (BizOrganizationRespDto) iterator.next();
                    OrgInfoRespDto orgInfoDto = new OrgInfoRespDto();
                    orgInfoDto.setOrgInfoId(bizOrganizationRespDto.getId());
                    orgInfoDto.setOrgName(bizOrganizationRespDto.getName());
                    orgInfoDto.setOrgCode(bizOrganizationRespDto.getCode());
                    orgInfoDto.setId(bizOrganizationRespDto.getId());
                    OrgAndOrgInfoRespDto orgAndOrgInfoRespDto = orgAndOrgInfoByIds.stream().filter((e) -> {
                        return bizOrganizationRespDto.getId().equals(e.getOrganizationDto().getId());
                    }).findAny().orElse(null);
                    if (orgAndOrgInfoRespDto != null && orgAndOrgInfoRespDto.getOrganizationInfoDto() != null) {
                        orgInfoDto.setOrganizationName(orgAndOrgInfoRespDto.getOrganizationInfoDto().getOrgName());
                    }

                    List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo> eoList = customerMap.get(bizOrganizationRespDto.getId());
                    if (!CollectionUtils.isEmpty(eoList)) {
                        StringBuffer stringBuffer = new StringBuffer();
                        eoList.forEach((n) -> {
                            String sellerName = (String) orgMap.get(n.getMerchantId());
                            stringBuffer.append(sellerName).append(",");
                        });
                        orgInfoDto.setSellerName(stringBuffer.substring(0, stringBuffer.toString().length() - 1));
                    }

                    listRespDtoList.add(orgInfoDto);
                }
            }
        }

        listRespDtoPageInfo.setList(listRespDtoList);
        return listRespDtoPageInfo;
    }


}
