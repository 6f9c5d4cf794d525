/*
 * Implements the to-business seller service. It builds an area-group tree tagged with a customer's
 * regions, and it pages sellers within an organization scope and fills in per-organization
 * certification counts. It also runs the seller lifecycle: add, modify, audit and state change.
 * Adding inserts a PENDING seller and an audit record holding the request as JSON; auditing reads
 * that JSON back and, on PASS, sets the seller to NORMAL and applies its business scopes.
 * Modifying can reset the audit record to PENDING, and, depending on the master-data switch,
 * either replaces or removes a dictionary entry keyed by the organization id.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.eo.BaseEo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.data.api.IDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.TagRespDto;
import com.brasanor.yundt.cube.center.shop.api.enums.SellApplyTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.exception.SellerExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.exception.ShopExceptionCode;
import com.brasanor.yundt.cube.center.shop.biz.service.IAuditDataService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerBusinessScopeService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerToBService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopToBService;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerAreaDas;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerDas;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerToBDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerBusinessScopeEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean. iSellerService and sellerService are two injections of the same interface,
 * as are iContext and context, and both of each pair are used below.
 */
@Service
public class SellerServiceToBImpl implements ISellerToBService {

    @Autowired
    private ISellerService iSellerService;

    @Autowired
    ISellerBusinessScopeService sellerBusinessScopeService;

    @Autowired
    IAuditDataService auditDataService;

    @Resource
    private SellerAreaDas sellerAreaDas;

    @Autowired
    IShopToBService ishopToBService;

    @Autowired
    private ISellerService sellerService;

    @Autowired
    IContext iContext;

    @Resource
    private IAreaGroupQueryApi groupQueryApi;

    @Resource
    private SellerDas sellerDas;

    @Resource
    private ShopDas shopDas;

    @Resource
    private IContext context;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private SellerToBDas sellerToBDas;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private IShopService iShopService;

    @Resource
    private IDictApi dictApi;

    /**
     * Parses orgId with Long.valueOf, so a non-numeric value throws NumberFormatException before
     * any remote call. It then loads that customer's region codes and the full area-group tree,
     * and marks the tree nodes whose code the customer holds.
     */
    @Override
    public List<AreaGroupRespDto> queryAreaGroupTree(String orgId) {

        // 查询客户信息组织分配的区域编码
        List<String> organizationArea = new ArrayList<>();
        RestResponse<CustomerRespDto> customerResponse = customerQueryApi.queryById(Long.valueOf(orgId));
        // The empty list created above is replaced by whatever the customer record returns; it
        // only serves as a declaration.
        organizationArea = RestResponseHelper.extractData(customerResponse).getRegionCodeList();

        // 按区域表创建组 -> 区域 树
        RestResponse<List<AreaGroupTreeRespDto>> response = groupQueryApi.queryForTree();
        List<AreaGroupTreeRespDto> respDtoList = RestResponseHelper.extractData(response);
        // 将返回的结果转换为本地区域结果
        List<AreaGroupRespDto> result = new ArrayList<>();
        // Serialising to JSON and parsing back converts the remote tree DTOs to local DTOs by
        // matching field names, children included, so fields missing on either side are dropped.
        result.addAll(JSON.parseArray(JSON.toJSONString(respDtoList), AreaGroupRespDto.class));
        // 遍历结果
        foreachAreaGroup(result, organizationArea);
        return result;
    }

    /**
     * Walks the tree depth-first and mutates the nodes in place; nothing is returned.
     */
    private void foreachAreaGroup(List<AreaGroupRespDto> result, List<String> organizationArea) {
        result.forEach(areaGroupDto -> {
            // 判断区域编码是否匹配标签
            if (organizationArea.contains(areaGroupDto.getCode())) {
                TagRespDto tag = new TagRespDto();
                tag.setType("text");
                tag.setValue("客");
                areaGroupDto.setTag(tag);
            }
            // Recursion stops at nodes whose children list is null or empty.
            if (null != areaGroupDto.getChildren() && !areaGroupDto.getChildren().isEmpty()) {
                foreachAreaGroup(areaGroupDto.getChildren(), organizationArea);
            }
        });

    }

    /**
     * Resolves the organization scope from remote calls, runs one paged DAS query, then merges
     * certification counts for the returned page only.
     */
    @Override
    public PageInfo<SellerToBListRespDto> queryPage(SellerToBQueryReqDto reqDto) {

        /**
         * 1、如果传了相应机构ID，即登录的为渠道，查找创建了此渠道的机构以及查找此机构的所有下级
         * <p/>2、如果没传，即登录的为企业，查询此企业的所有下级机构
         */
        RestResponse<List<Long>> response;
        // With a retailer organization id, the upper organizations of that id are used; without
        // one, the sub-organization list is fetched with a null argument.
        if (Objects.nonNull(reqDto.getRetailerOrgId())) {
            response = customerExtQueryApi.queryUpperOrgIdsByOrgId(reqDto.getRetailerOrgId());
        } else {
            response = customerExtQueryApi.querySubOrgList(null);
        }
        List<Long> orgIdList = RestResponseHelper.extractData(response);

        // If the lookup yields nothing, the request's organizationIdList keeps whatever the caller
        // set.
        if (CollectionUtils.isNotEmpty(orgIdList))
            reqDto.setOrganizationIdList(orgIdList);

        // PageHelper pages the next MyBatis query run on this thread, which is meant to be
        // sellerToBDas.queryPage. Another mapper query placed between here and there would take
        // the paging instead.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        reqDto.setInstanceId(context.instanceId());
        reqDto.setTenantId(context.tenantId());

        // 创建时间查询
        if (reqDto.getCreateTimeStart() != null) {
            // Dates are widened to whole days: the start moves to the beginning of its day and the
            // end to the end of its day, so a single-day filter covers that entire day.
            reqDto.setCreateTimeStart(DateUtil.getDayBegin(reqDto.getCreateTimeStart()));
        }
        if (reqDto.getCreateTimeEnd() != null) {
            reqDto.setCreateTimeEnd(DateUtil.getDayEnd(reqDto.getCreateTimeEnd()));
        }

        List<SellerToBListRespDto> respDtoList = sellerToBDas.queryPage(reqDto);
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            // 机构ID
            List<Long> organizationIds = respDtoList.stream().map(SellerToBListRespDto::getOrganizationId).collect(Collectors.toList());
            // 统计查询经销商下的机构实名认证子客户和认证未认证数量
            CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
            // Fixed filter values sent to the customer service together with this page's
            // organization ids as merchant ids, asking for grouped counts.
            customerSearchReqDto.setListFlag(true);
            customerSearchReqDto.setChannel(1);
            customerSearchReqDto.setType(3);
            customerSearchReqDto.setMerchantIds(organizationIds);
            customerSearchReqDto.setIfGroupBy(1);
            List<CertificationCountRespDto> certificationCountRespDtos = customerExtQueryApi.queryCertificationCountPost(customerSearchReqDto).getData();
            // Counts are keyed by merchant id. On a duplicate id the first entry wins, and a null
            // or empty response gives an empty map.
            Map<Long, CertificationCountRespDto> certificationCountMap = CollectionUtils.isNotEmpty(certificationCountRespDtos) ? certificationCountRespDtos.stream().collect(Collectors.toMap(e -> e.getMerchantId(), e -> e, (e1, e2) -> e1)) : new HashMap<>();
            for (SellerToBListRespDto dto : respDtoList) {
                CertificationCountRespDto certificationCountRespDto = certificationCountMap.get(dto.getOrganizationId());
                // Rows without a count entry keep whatever count values the query returned.
                if (null != certificationCountRespDto) {
                    dto.setCertificationCount(certificationCountRespDto.getCertificationCount());
                    dto.setUnCertificationCount(certificationCountRespDto.getUnCertificationCount());
                }
            }
        }
        // Wrapping the list returned under PageHelper lets PageInfo carry the total and page
        // numbers, not just the rows.
        return new PageInfo<>(respDtoList);
    }

    /**
     * Rejects a second seller for the same organization and a duplicate name. It inserts a PENDING
     * seller with a generated code and stores an audit record holding the full request. The
     * transaction rolls back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public Long addSeller(SellerToBReqDto sellerDto) {
        SellerEo sellerEo = iSellerService.querySellerByOrganizationId(sellerDto.getOrganizationId(),iContext.instanceId(), iContext.tenantId());
        // Hutool Assert.isTrue throws IllegalArgumentException, and the message names the existing
        // seller.
        Assert.isTrue(sellerEo == null, "该机构已有商家,不支持重复,商家名称:" + (sellerEo == null ? "" : sellerEo.getName()));

        // The name check passes the request id, which checkSellerName receives as its second
        // argument.
        if (Boolean.TRUE.equals(sellerService.checkSellerName(sellerDto.getName(), sellerDto.getId()))) {
            throw new BizException(SellerExceptionCode.SELLER_NAME_ISEXIST.getCode(), SellerExceptionCode.SELLER_NAME_ISEXIST.getMsg());
        }
        sellerEo = SellerEo.newInstance();
        DtoHelper.dto2Eo(sellerDto, sellerEo);
        Assert.isTrue(sellerDto.getOrganizationId() != null,"请输入OrganizationId");
        Assert.isTrue(!StringUtils.isBlank(sellerDto.getStatus()),"请输入Status");

        // Code is the current date as yyyyMMdd followed by round((r+1)*1000) with r in [0,1),
        // giving 1000 to 2000. For example, r = 0.2345 gives 1234.5, which rounds to 1235.
        String activityCode = ""+DateUtil.getDateFormat(new Date(),"yyyyMMdd")+
                Math.round((Math.random()+1)*1000);
        sellerEo.setCode(activityCode);

        sellerEo.setType("ENTERPRISE");
        sellerEo.setOwnerId(iContext.userId());
        Long sellerId = sellerEo.getId();
        // The seller row is stored as PENDING whatever the request says, while the audit record
        // below keeps the request's own status.
        sellerEo.setStatus("PENDING");


        sellerDas.insert(sellerEo);

        //保存到审核列表
        String jsonString = JSONObject.toJSONString(sellerDto);
        // The whole request, business scopes included, is kept as JSON so auditSeller can rebuild
        // it; the apply code reuses the seller code.
        AuditDataEo auditDataEo = new AuditDataEo();
        auditDataEo.setBusinessId(sellerId);
        auditDataEo.setData(jsonString);
        auditDataEo.setBusinessType("SELLER");
        auditDataEo.setStatus(sellerDto.getStatus());
        auditDataEo.setInstanceId(sellerEo.getInstanceId());
        auditDataEo.setApplyCode(activityCode);
        auditDataEo.setApplyType(SellApplyTypeEnum.ADD.toCode());
        auditDataEo.setApplyPerson(iContext.userName());
        auditDataService.saveAuditData(auditDataEo);
        return sellerEo.getId();
    }

    /**
     * Plain delegation to the seller service.
     */
    @Override
    public Integer updateState(Long sellerIdm, String state) {
        return sellerService.updateState(sellerIdm, state);
    }

    /**
     * Builds a seller entity from the request's ext fields and DTO fields, keyed by sellerId, and
     * updates only non-null columns. It then handles the audit reset and the master-data
     * dictionary entry.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public void modifySeller(SellerToBReqDto sellerReqDto) {
        SellerEo sellerEo = BaseEo.newInstance(SellerEo.class, sellerReqDto.getExtFields());
        DtoHelper.dto2Eo(sellerReqDto, sellerEo);
        sellerEo.setId(sellerReqDto.getSellerId());

        sellerDas.updateSelective(sellerEo);
        // Only a request status of PENDING reopens the audit: the record found by type SELLER and
        // the seller id gets its auditor, audit time and result cleared and its apply type set to
        // UPDATE.
        if ("PENDING".equals(sellerReqDto.getStatus())) {
            AuditDataEo auditDataEoForSelect = AuditDataEo.newInstance();
            auditDataEoForSelect.setBusinessType("SELLER");
            auditDataEoForSelect.setBusinessId(sellerReqDto.getSellerId());
            AuditDataEo auditDataEo = auditDataService.queryAuditData(auditDataEoForSelect);
            auditDataEo.setStatus("PENDING");
            auditDataEo.setAuditPerson(null);
            auditDataEo.setApplyType(SellApplyTypeEnum.UPDATE.toCode());
            auditDataEo.setAuditTime(null);
            auditDataEo.setResult(null);
            auditDataService.modifyAuditData(auditDataEo);
        }

        // 查询商家
        SellerEo eo = (SellerEo) ((ExtQueryChainWrapper) this.sellerDas.filter().eq("id", sellerReqDto.getSellerId())).one();

        // 判断是否是主体同步
        if (Objects.nonNull(sellerEo.getIsSwitchMasterData())) {

            // 判断是否是主体同步
            if (Objects.equals(sellerEo.getIsSwitchMasterData(), 1 )) {
                // 移除数据
                RestResponseHelper.extractData(dictApi.removeDict(1L, "master_data_org", String.valueOf(eo.getOrganizationId())));
                // 重新插入数据
                DictDto dictDto = new DictDto();
                // The entry is removed first and then re-added from the seller as re-read from the
                // database, so its value and statement reflect the stored code and name. The
                // switch flag itself comes from the request.
                dictDto.setGroupCode("master_data_org");
                dictDto.setCode(String.valueOf(eo.getOrganizationId()));
                dictDto.setValue(eo.getCode());
                dictDto.setStatement(eo.getName());
                dictDto.setStatus(1);
                dictDto.setType("sys");
                dictDto.setTenantId(eo.getTenantId());
                RestResponseHelper.extractData(dictApi.saveDict(dictDto));
            }
            // 取消主体数据同步
            else {
                // Any switch value other than 1 removes the entry; a null switch leaves the
                // dictionary untouched.
                RestResponseHelper.extractData(dictApi.removeDict(1L, "master_data_org", String.valueOf(eo.getOrganizationId())));
            }
        }
    }

    /**
     * Finds the audit record by id, tenant and type SELLER, writes the decision onto it, then
     * updates the seller it points to. Because rollbackFor is Exception, a failure at the seller
     * step also undoes the audit update.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditSeller(String status, String result, String auditPerson, Long tenantId, Long id) {
        AuditDataEo auditDataEoForSelect = AuditDataEo.newInstance();
        auditDataEoForSelect.setBusinessType("SELLER");
        auditDataEoForSelect.setId(id);
        auditDataEoForSelect.setTenantId(tenantId);
        AuditDataEo auditDataEo = auditDataService.queryAuditData(auditDataEoForSelect);

        // An unknown or mismatched audit id ends here before anything is written.
        if (auditDataEo == null) {
            throw new BizException(ShopExceptionCode.AUDITDATA_QUERY_DEFULT.getCode(), ShopExceptionCode.AUDITDATA_QUERY_DEFULT.getMsg());
        }
        auditDataEo.setStatus(status);
        auditDataEo.setAuditPerson(auditPerson);
        auditDataEo.setAuditTime(new Date());
        auditDataEo.setResult(result);
        auditDataService.modifyAuditData(auditDataEo);

        SellerEo seller = sellerDas.selectByPrimaryKey(auditDataEo.getBusinessId());
        Assert.notNull(seller, " 找不到商家id:" + auditDataEo.getBusinessId());
        seller.setStatus(status);
        // PASS maps to NORMAL on the seller; any other status is copied onto the seller verbatim.
        if ("PASS".equals(status)) {
            seller.setStatus("NORMAL");
            //审核通过
            SellerToBReqDto sellerReqDto = JSON.parseObject(
                    auditDataEo.getData(),
                    new TypeReference<SellerToBReqDto>() {},
                    new Feature[0]);


            // The scope list is rebuilt from the JSON saved by addSeller, so it reflects the
            // request at add time, not later edits.
            List<SellerBusinessScopeReqDto> sellerBusinessScopeDtoList = sellerReqDto.getSellerBusinessScopeReqDtoList();
            // One entity instance is reused, and each iteration copies the next DTO over it before
            // calling modify.
            SellerBusinessScopeEo sellerBusinessScopeEo = BaseEo.newInstance(SellerBusinessScopeEo.class);
            for (SellerBusinessScopeReqDto sellerBusinessScopeReqDto : sellerBusinessScopeDtoList) {
                DtoHelper.dto2Eo(sellerBusinessScopeReqDto, sellerBusinessScopeEo);
                sellerBusinessScopeService.modifySellerBusinessScope(sellerBusinessScopeEo);
            }
        }
        // Runs on both branches, so a rejected audit still updates the seller status.
        sellerDas.updateSelective(seller);
    }

    /**
     * Maps the current user to an organization id through the customer service, then returns that
     * organization's seller from the shop service.
     */
    @Override
    public SellerRespDto querySellerByCurrentUser() {
        // 查询当前用户的机构ID
        Long userOrgId = customerExtQueryApi.queryOrgIdByUserId(iContext.userId()).getData();

        return iShopService.querySellerByOrganizationId(userOrgId);
    }
}
