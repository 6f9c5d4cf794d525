/*
 * Implements the management-side credit entity service by delegating to remote credit, customer
 * and area-group query APIs and reshaping their responses. Each page query first stamps the
 * current tenant and instance ids from IContext onto the request DTO, then unwraps the remote page
 * and post-processes its rows in place. Customer rows are enriched with credit account data,
 * fetched in batch and grouped into maps keyed by credit entity id, while group rows have their
 * quota fields zeroed. Adding entities turns each management DTO into a save DTO holding a single
 * detail record, with one remote call per entry. The lookup helpers treat result code "0" as
 * success and return empty maps when their input is empty or the call does not succeed.
 */
package com.brasanor.yundt.module.credit.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityApi;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityDetailApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditApplyStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditAccountQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditApplyQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.credit.api.ICreditEntityService;
import com.brasanor.yundt.module.credit.api.dto.request.MgmtCreditEntitySaveReqDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@SuppressWarnings("all")
@Service
public class ICreditEntityImpl implements ICreditEntityService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICustomerQueryApi iCustomerQueryApi;
    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;
    @Resource
    private ICreditEntityQueryApi iCreditEntityQueryApi;
    /**
     * Source of the tenant, instance and user ids. Each page query copies tenant and instance onto
     * the incoming request, and pageCreditEntityGroup uses the user id to limit rows to that
     * user's customers.
     */
    @Resource
    private IContext iContext;
    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;


    @Resource
    private ICreditEntityApi creditEntityApi;

    @Resource
    private ICreditEntityDetailApi iCreditEntityDetailApi;

    @Resource
    private ICreditApplyQueryApi iCreditApplyQueryApi;

    @Resource
    private ICreditAccountQueryApi iCreditAccountQueryApi;


    /**
     * 授信实体分页查询
     * @param pageRequest
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<CreditEntityPageRespDto>> pageCreditEntity(CreditEntitySearchReqDto pageRequest, Integer pageNum, Integer pageSize) {
        // Overwrites whatever tenant and instance the caller put in the DTO, so results are always
        // scoped to the current context; the caller's object is changed.
        pageRequest.setInstanceId(iContext.instanceId());
        pageRequest.setTenantId(iContext.tenantId());
        RestResponse<PageInfo<CreditEntityPageRespDto>> pageInfoRestResponse = iCreditEntityQueryApi.pageCreditEntity(pageRequest, pageNum, pageSize);
        // The response is rebuilt around this same PageInfo, so totals and paging fields pass
        // through unchanged.
        PageInfo<CreditEntityPageRespDto> creditEntityPageRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);


        return new RestResponse<>(creditEntityPageRespDtoPageInfo);
    }

    /**
     * 添加客户
     * @param mgmtCreditEntitySaveReqDtos
     */
    public void addCreditEntity(List<MgmtCreditEntitySaveReqDto> mgmtCreditEntitySaveReqDtos){
        // One remote add per entry, and an empty list makes no call. Each save DTO is built
        // independently from its own source entry.
        for (MgmtCreditEntitySaveReqDto mgmtCreditEntitySaveReqDto : mgmtCreditEntitySaveReqDtos) {
            CreditEntitySaveReqDto creditEntitySaveReqDto = new CreditEntitySaveReqDto();
            // Same-named properties are copied first so that the explicit setters below override
            // them; in particular, the copied id is replaced by the customer id.
            BeanUtils.copyProperties(mgmtCreditEntitySaveReqDto,creditEntitySaveReqDto);
            // Blank covers null, empty and whitespace-only names. For example, name "  " with
            // customerName "Shop A" is saved as "Shop A".
            creditEntitySaveReqDto.setName(StringUtils.isBlank(mgmtCreditEntitySaveReqDto.getName()) ?mgmtCreditEntitySaveReqDto.getCustomerName():mgmtCreditEntitySaveReqDto.getName());
            creditEntitySaveReqDto.setEntityStatus(EntityStatusEnum.ENABLED.getCode());
            creditEntitySaveReqDto.setType(EntityTypeEnum.CUSTOMER.getCode());
            creditEntitySaveReqDto.setId(mgmtCreditEntitySaveReqDto.getCustomerId());
            // The detail is copied from the same source entry, so the entity and its single detail
            // carry the same overlapping field values.
            CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto = getCreditEntityDetailSaveReqDto(mgmtCreditEntitySaveReqDto);
            List<CreditEntityDetailSaveReqDto> list = new ArrayList<>();
            list.add(creditEntityDetailSaveReqDto);
            creditEntitySaveReqDto.setCreditList(list);
            RestResponse<Long> longRestResponse = creditEntityApi.addCustomerCreditEntity(creditEntitySaveReqDto);
            // The returned id is unwrapped and then discarded; the method returns nothing.
            RestResponseHelper.extractData(longRestResponse);
        }
    }

    /**
     * 查询所有的组和客户信息
     * @param pageRequest
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityCustomer(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize) {
        pageRequest.setInstanceId(iContext.instanceId());
        pageRequest.setTenantId(iContext.tenantId());

        RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageInfoRestResponse = iCreditEntityQueryApi.pageCreditEntityCustomer(pageRequest, pageNum, pageSize);
        PageInfo<CreditEntityCustomerPageRespDto> creditEntityCustomerPageRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        // An empty result returns a new empty PageInfo instead of the remote one, so the caller
        // sees a zero total, not the queried paging values.
        if (CollectionUtils.isEmpty(creditEntityCustomerPageRespDtoPageInfo.getList())) {
            return new RestResponse(new PageInfo(new ArrayList()));
        }

        //客户信息封装
        List<Long> customerIds = creditEntityCustomerPageRespDtoPageInfo.getList().stream().map(CreditEntityCustomerPageRespDto::getCustomerId).collect(Collectors.toList());
        // Both maps are keyed by the accounts' creditEntityId. The first comes from the customer
        // ids and only drives isCredit; the second is filled only when a dimension-filtered
        // customer search is requested.
        Map<Long, List<CreditAccountPageRespDto>> customerAccountGroup = getCustomerAccount(customerIds);
        Map<Long, List<CreditAccountPageRespDto>> creditAccountGroup = getCustomerAccount(pageRequest, creditEntityCustomerPageRespDtoPageInfo);


        for (CreditEntityCustomerPageRespDto creditEntityCustomerPageRespDto : creditEntityCustomerPageRespDtoPageInfo.getList()) {
            // Group rows always show zero quotas and a zero customer count, whatever the remote
            // page held.
            if (EntityTypeEnum.CREDIT_GROUP.getCode().equals(creditEntityCustomerPageRespDto.getType()) ||
                    EntityTypeEnum.SHARE_GROUP.getCode().equals(creditEntityCustomerPageRespDto.getType())){
                creditEntityCustomerPageRespDto.setQuotaPlan(BigDecimal.ZERO);
                creditEntityCustomerPageRespDto.setQuotaUpper(BigDecimal.ZERO);
                creditEntityCustomerPageRespDto.setCustomerNum(0);
                creditEntityCustomerPageRespDto.setQuotaShare(BigDecimal.ZERO);
            }
            // Example: a customer row with customerId 7 and id 42 gets isCredit 1 if key 7 is in
            // customerAccountGroup, otherwise 2. If creditAccountGroup holds two accounts under
            // key 42, the code, status and status name all come from the first one; all three are
            // null when the key is absent.
            if (EntityTypeEnum.CUSTOMER.getCode().equals(creditEntityCustomerPageRespDto.getType())) {
                creditEntityCustomerPageRespDto.setQuotaPlan(BigDecimal.ZERO);
                List<CreditAccountPageRespDto> customerAccounts = customerAccountGroup.get(creditEntityCustomerPageRespDto.getCustomerId());
                List<CreditAccountPageRespDto> creditAccountPageRespDtos = creditAccountGroup.get(creditEntityCustomerPageRespDto.getId());

                creditEntityCustomerPageRespDto.setIsCredit(!CollectionUtils.isEmpty(customerAccounts)?1:2);
                creditEntityCustomerPageRespDto.setCreditAccountCode(!CollectionUtils.isEmpty(creditAccountPageRespDtos)?creditAccountPageRespDtos.get(0).getCreditAccountCode():null);
                creditEntityCustomerPageRespDto.setCreditAccountStatus(!CollectionUtils.isEmpty(creditAccountPageRespDtos)?creditAccountPageRespDtos.get(0).getCreditAccountStatus():null);
                creditEntityCustomerPageRespDto.setCreditAccountStatusName(!CollectionUtils.isEmpty(creditAccountPageRespDtos)? CreditAccountStatusEnum.toName(creditAccountPageRespDtos.get(0).getCreditAccountStatus()):null);


            }
        }





        // Rows were changed in place, so this wraps the same PageInfo with its original paging
        // fields.
        return new RestResponse<>(creditEntityCustomerPageRespDtoPageInfo);
    }

    /**
     * 获取客户账户
     * @param creditEntityCustomerPageRespDtoPageInfo
     * @param pageRequest
     * @return
     */
    private Map<Long, List<CreditAccountPageRespDto>> getCustomerAccount(CreditEntityCustomerSearchReqDto pageRequest,PageInfo<CreditEntityCustomerPageRespDto> creditEntityCustomerPageRespDtoPageInfo) {
        // Starts empty, so any branch not taken returns an empty map rather than null and callers
        // can call get without a null check.
        Map<Long, List<CreditAccountPageRespDto>> creditAccountGroup = new HashMap<>();
        // Only customer-type searches with needFilterDim equal to 1 look up accounts. The null
        // check is needed because comparing with 1 unboxes the value.
        if (EntityTypeEnum.CUSTOMER.getCode().equals(pageRequest.getType()) && pageRequest.getNeedFilterDim() != null &&
                1==pageRequest.getNeedFilterDim()){
            //查询授信账户
            List<Long> entityIds = creditEntityCustomerPageRespDtoPageInfo.getList().stream().map(CreditEntityCustomerPageRespDto::getId).collect(Collectors.toList());
            CreditAccountSearchReqDto creditAccountSearchReqDto = new CreditAccountSearchReqDto();
            // Accounts are narrowed to the entities on this page and to the requested dim1 to dim3
            // ids.
            creditAccountSearchReqDto.setCreditEntityIds(entityIds);
            creditAccountSearchReqDto.setDim1Id(pageRequest.getDim1Id());
            creditAccountSearchReqDto.setDim2Id(pageRequest.getDim2Id());
            creditAccountSearchReqDto.setDim3Id(pageRequest.getDim3Id());


            RestResponse<List<CreditAccountPageRespDto>> account = iCreditAccountQueryApi.findAccount(creditAccountSearchReqDto);
            // Any code other than "0", or an empty list, leaves the map empty. Each returned
            // account needs a non-null creditEntityId, since groupingBy rejects null keys.
            if ("0".equals(account.getResultCode()) && !account.getData().isEmpty()) {
                List<CreditAccountPageRespDto> data = account.getData();
                creditAccountGroup = data.stream().collect(Collectors.groupingBy(CreditAccountPageRespDto::getCreditEntityId, Collectors.toList()));
            }
        }
        return creditAccountGroup;
    }

    /**
     * 查询客户未失败且非待审核的申请记录
     *
     * @param customerCodes
     * @return
     */
    private  Map<String,List<CreditApplyPageRespDto>> getCustomerNotFailApplyRecord (List<String> customerCodes) {
        // The search is built from entity codes alone; no tenant or instance is set here.
        CreditApplySearchReqDto creditApplySearchReqDto = new CreditApplySearchReqDto();
        creditApplySearchReqDto.setCreditEntityCodes(customerCodes);
        RestResponse<List<CreditApplyPageRespDto>> creditApply = iCreditApplyQueryApi.findCreditApply(creditApplySearchReqDto);
        Map<String,List<CreditApplyPageRespDto>> group = new HashMap<>();
        if ("0".equals(creditApply.getResultCode()) && !creditApply.getData().isEmpty()) {
            List<CreditApplyPageRespDto> data = creditApply.getData();
            // Keeps applications that have a non-blank entity code and a status that is neither
            // FAIL nor WAIT; dropping blank codes first also keeps null keys out of the grouping.
            // Example: for code C with statuses FAIL, WAIT and one other, the map holds C with
            // only that third record.
            List<CreditApplyPageRespDto> creditApplyNoFail = data.stream().filter(data1 -> StringUtils.isNoneBlank(data1.getCreditEntityCode()) && !CreditApplyStatusEnum.FAIL.getCode().equals(data1.getCreditApplyStatus()) && !CreditApplyStatusEnum.WAIT.getCode().equals(data1.getCreditApplyStatus())).collect(Collectors.toList());
            group = creditApplyNoFail.stream().collect(Collectors.groupingBy(CreditApplyPageRespDto::getCreditEntityCode, Collectors.toList()));
        }
        return group;
    }

    /**
     * 获取客户账户
     * @return
     */
    private   Map<Long,List<CreditAccountPageRespDto>> getCustomerAccount(List<Long> customerIds) {
        // Null or empty ids skip the remote call and give an empty map.
        if (CollectionUtils.isEmpty(customerIds)) {
            return  new HashMap<>();
        }
        CreditAccountSearchReqDto creditAccountSearchReqDto = new CreditAccountSearchReqDto();
        // The customer ids go into the accountIds field. The result is grouped by each account's
        // creditEntityId, and pageCreditEntityCustomer looks that key up by customerId.
        creditAccountSearchReqDto.setAccountIds(customerIds);
        RestResponse<List<CreditAccountPageRespDto>> account = iCreditAccountQueryApi.queryAccountByEntityIds(creditAccountSearchReqDto);
        Map<Long,List<CreditAccountPageRespDto>> group = new HashMap<>();
        // Uses the same success rule as the other lookups: code "0" with a non-empty list,
        // otherwise an empty map.
        if ("0".equals(account.getResultCode()) && !account.getData().isEmpty()) {
            List<CreditAccountPageRespDto> data = account.getData();
            group = data.stream().collect(Collectors.groupingBy(CreditAccountPageRespDto::getCreditEntityId, Collectors.toList()));
        }
        return group;
    }

    @Override
    public RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityGroup(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize) {
        pageRequest.setInstanceId(iContext.instanceId());
        pageRequest.setTenantId(iContext.tenantId());

        // Rows are limited to the customers linked to the current user: their ids become the ids
        // filter of the page request.
        RestResponse<List<Long>> customerIdsRestResponse = iCustomerExtQueryApi.queryCustomerIdsByUserId(iContext.userId());
        List<Long> customerIds =customerIdsRestResponse.getData();
        // With no linked customers this returns null, not an empty page, so callers must handle a
        // null response.
        if (org.springframework.util.CollectionUtils.isEmpty(customerIds)) {
            return null;
        }
        pageRequest.setIds(customerIds);

        RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageInfoRestResponse = iCreditEntityQueryApi.pageCreditEntityGroup(pageRequest, pageNum, pageSize);
        PageInfo<CreditEntityCustomerPageRespDto> creditEntityCustomerPageRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);

        // As in pageCreditEntityCustomer, an empty result gives a new empty PageInfo with zero
        // total.
        if (CollectionUtils.isEmpty(creditEntityCustomerPageRespDtoPageInfo.getList())) {
            return new RestResponse(new PageInfo(new ArrayList()));
        }
        try {
            for (CreditEntityCustomerPageRespDto creditEntityCustomerPageRespDto : creditEntityCustomerPageRespDtoPageInfo.getList()) {
                // Only CREDIT_GROUP rows are zeroed here. SHARE_GROUP and customer rows keep the
                // remote values, and customerNum is never touched.
                if (EntityTypeEnum.CREDIT_GROUP.getCode().equals(creditEntityCustomerPageRespDto.getType())){
                    creditEntityCustomerPageRespDto.setQuotaPlan(BigDecimal.ZERO);
                    creditEntityCustomerPageRespDto.setQuotaUpper(BigDecimal.ZERO);
                    creditEntityCustomerPageRespDto.setQuotaShare(BigDecimal.ZERO);
                }
            }
        } catch (Exception e) {
            // Any exception while zeroing is logged at info level, and the page is still returned,
            // possibly only partly processed.
            logger.info("获取客户信息失败"+e.getMessage());
        }
        return new RestResponse<>(creditEntityCustomerPageRespDtoPageInfo);
    }

    /**
     * Copies same-named properties only; no field is set explicitly, so the detail values depend
     * entirely on matching names.
     */
    private CreditEntityDetailSaveReqDto getCreditEntityDetailSaveReqDto(MgmtCreditEntitySaveReqDto mgmtCreditEntitySaveReqDto) {
        CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto = new CreditEntityDetailSaveReqDto();
        BeanUtils.copyProperties(mgmtCreditEntitySaveReqDto,creditEntityDetailSaveReqDto);
        return creditEntityDetailSaveReqDto;
    }

    /**
     * 获取客户信息
     *
     *
     * @param creditEntityCustomerSearchReqDto
     * @return
     */
    @Nullable
    private List<CustomerRespDto> getCustomer(CreditEntityCustomerSearchReqDto creditEntityCustomerSearchReqDto) {
        // There are three outcomes: with no filter set this empty list is returned, a query with
        // no match returns null, and an exception returns this list still empty.
        List<CustomerRespDto> customerRespDtos = new ArrayList<>();
        //判断取多少数据
        if (!CollectionUtils.isEmpty(creditEntityCustomerSearchReqDto.getEntityIds()) || StringUtils.isNoneBlank(creditEntityCustomerSearchReqDto.getKeyword())||!CollectionUtils.isEmpty(creditEntityCustomerSearchReqDto.getRegionCodes()) ||
                creditEntityCustomerSearchReqDto.getStatusId() != null || !CollectionUtils.isEmpty(creditEntityCustomerSearchReqDto.getRegionIds())) {
            String customerJson = "";
            try {
                CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
                BeanUtils.copyProperties(creditEntityCustomerSearchReqDto, customerSearchReqDto);
                // The entity ids are sent as the customer idList, and queryByList takes the whole
                // DTO as a JSON string rather than as an object.
                customerSearchReqDto.setIdList(creditEntityCustomerSearchReqDto.getEntityIds());
                customerJson = JSON.toJSONString(customerSearchReqDto);

                RestResponse<List<CustomerRespDto>> listRestResponse1 = iCustomerQueryApi.queryByList(customerJson);
                customerRespDtos = RestResponseHelper.extractData(listRestResponse1);
                if (!CollectionUtils.isEmpty(customerRespDtos)) {
                    return customerRespDtos;
                } else {
                    return null;
                }

            } catch (Exception e) {
                // customerJson is still the empty string in this log if the failure came before
                // serialization.
                logger.info("获取信息转化失败,data----:" + JSONObject.toJSONString(customerJson));
                logger.info("失败原因" + e.getMessage());
                return customerRespDtos;
            }
        }
        return customerRespDtos;
    }

    /**
     * 查询区域编码对应的区域名称
     *
     * @param regionCodeList
     * @return
     */
    @NotNull
    private Map<String, String> getStringStringMap(List<String> regionCodeList) {
        Map<String, String> regionNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(regionCodeList)) {
            try {
                List<SqlFilter> sqlFilterList = Lists.newArrayList();
                // Codes are joined with commas into a single IN filter on code; for example,
                // ["A","B"] becomes "A,B".
                sqlFilterList.add(SqlFilter.in("code", StringUtils.join(regionCodeList, ",")));
                Map<String, Object> filterMap = new HashMap<>();
                filterMap.put("sqlFilters", sqlFilterList);
                filterMap.put("tenantId", iContext.tenantId());
                filterMap.put("instanceId", iContext.instanceId());
                // Page 1 with size Integer.MAX_VALUE fetches every matching area group in one
                // request, scoped by tenant and instance.
                RestResponse<PageInfo<AreaGroupRespDto>> areaGroupRestResp = areaGroupQueryApi.queryByPage(JSONObject.toJSONString(filterMap), 1, Integer.MAX_VALUE);
                PageInfo<AreaGroupRespDto> areaGroupPageInfo = RestResponseHelper.extractData(areaGroupRestResp);
                if (Objects.nonNull(areaGroupPageInfo)) {
                    // toMap throws on duplicate codes, and so does a null list. The catch below
                    // then returns the map still empty, so one bad row loses all names.
                    regionNameMap = areaGroupPageInfo.getList().stream().collect(Collectors.toMap(AreaGroupRespDto::getCode, AreaGroupRespDto::getName));
                }
            } catch (Exception e) {
                // The failure is logged at info level with the requested codes and then swallowed;
                // the caller cannot tell it from "no names found".
                logger.info("转化失败,data----:" + JSONObject.toJSONString(regionCodeList));
                logger.info("失败原因" + e.getMessage());
                return regionNameMap;
            }
        } else {
            return regionNameMap;
        }
        return regionNameMap;
    }
}
