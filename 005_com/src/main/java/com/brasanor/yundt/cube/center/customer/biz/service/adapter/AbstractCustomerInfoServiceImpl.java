/*
 * Keeps customer records in step with upstream customer data and serves the lookups built on them.
 * The batch add path splits incoming DTOs into updates of existing customers, matched by code, and
 * inserts of new ones. It resolves area, grade, status and sales-platform links along the way,
 * then publishes the changes to message topics in chunks. Other write paths update status, refund
 * and authorization state and evict the per-user cache entry that queryByUserId fills. The query
 * methods build SQL filters or query-by-example entities, then copy entity pages into response
 * DTOs, keeping the paging metadata.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CreditStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CurrencyEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerCountryTypeStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerStatusType;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.EmpowerPlatformType;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.OaStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.RefundLimitStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.RefundStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.SalesModelEnums;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.SyncStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChargeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerFreezeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryConditionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryListReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundCallbackReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SyncStatusDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateAuthorizationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerInfoService;
import com.brasanor.yundt.cube.center.customer.biz.utils.Assert;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.das.AreaDas;
import com.brasanor.yundt.cube.center.customer.dao.das.ChannelDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerAuthInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerPropertyInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerPropertyValueDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmpowerPlatformDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmpowerPlatformInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.das.GradeDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.AreaEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerAuthInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerPropertyInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerPropertyValueEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmpowerPlatformEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmpowerPlatformInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.GradeEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.vo.CustomerQueryReqVo;
import com.brasanor.yundt.cube.center.customer.dao.vo.UnauthorizedCustomerRespVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.transaction.annotation.Transactional;

/**
 * Abstract base that holds the shared customer-info behaviour; every collaborator is
 * field-injected, so the class only works as a container-managed bean.
 */
public abstract class AbstractCustomerInfoServiceImpl implements ICustomerInfoService {

    private static final Logger logger = LoggerFactory.getLogger(AbstractCustomerInfoServiceImpl.class);

    @Resource
    private CustomerInfoDas customerInfoDas;

    @Resource
    private CustomerStatusDas customerStatusDas;

    @Resource
    private ChannelDas channelDas;

    @Resource
    private AreaDas areaDas;

    @Resource
    private GradeDas gradeDas;

    /**
     * Publishes customer add, credit, freeze and status messages; each send compares the response
     * text with "success" and only logs a failure, so callers never see a send error.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Resolves the topic and tag placeholders on every send, so a missing property falls back to
     * the default given after the colon in the placeholder.
     */
    @Autowired
    private Environment environment;

    /**
     * Stamped, together with tenantId, onto each customer entity inserted by addList; the values
     * come from the customer.user.* properties.
     */
    @Value("${customer.user.instanceId}")
    private Long instanceId;

    @Value("${customer.user.tenantId}")
    private Long tenantId;

    @Resource
    private CustomerPropertyInfoDas customerPropertyInfoDas;

    @Resource
    private CustomerPropertyValueDas customerPropertyValueDas;

    @Resource
    private EmpowerPlatformDas empowerPlatformDas;

    @Resource
    private EmpowerPlatformInfoDas empowerPlatformInfoDas;

    /**
     * Holds CustomerInfoEo entries under "customerInfo_userId_" plus the user id; every write path
     * that knows the user id deletes that key so queryByUserId reloads from the database.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Time-bounded authorization rows; a row counts only while the current time lies between its
     * start and end times.
     */
    @Resource
    private CustomerAuthInfoDas customerAuthInfoDas;

    /**
     * Upserts a batch of customers in one transaction and returns, for each newly inserted
     * customer, its code mapped to "id,userId", for example "C001" -> "1001,2002". Existing
     * customers (matched by code) are updated in place through validOrUpdateCustomer and do not
     * appear in the map. Both new and updated customers are queued for the payment message,
     * credit-flagged ones for the credit message, and new frozen customers for the freeze message,
     * all sent after the database writes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, String> addList(List<CustomerInfoReqDto> customerInfoReqDtoList) {
        Map<String, String> map = new HashMap<>(64);
        List<CustomerInfoEo> customerInfoEoList = Lists.newArrayList();
        List<CustomerInfoReqDto> customerSyncCredit = new ArrayList<>();
        List<CustomerInfoReqDto> customerSyncPayment = new ArrayList<>();
        List<EmpowerPlatformInfoEo> empowerPlatformInfoEoList = new ArrayList<>();
        // Loads all sales platforms referenced by the batch in one query, so each customer can
        // look up its platform in the map instead of querying per row.
        List<String> platformCodeList = customerInfoReqDtoList.stream().map(CustomerInfoReqDto::getSalesPlatformCode).distinct().collect(Collectors.toList());
        List<EmpowerPlatformEo> platformList = empowerPlatformDas.filter().in("code", platformCodeList).select().list();
        // Collectors.toMap throws an IllegalStateException if two platform rows share a code.
        Map<String, EmpowerPlatformEo> empowerPlatformMap = platformList.stream().collect(Collectors.toMap(EmpowerPlatformEo::getCode, o -> o));
        List<CustomerFreezeReqDto> freezeReqDtos = Lists.newArrayList();
        customerInfoReqDtoList.forEach(customerInfoReqDto -> {
            // A false result means no customer with this code exists yet; the insert branch then
            // builds a new entity. When the result is true, the update and its queueing were
            // already done inside that call.
            if (!validOrUpdateCustomer(customerInfoReqDto, customerSyncCredit, customerSyncPayment, empowerPlatformMap)) {
                CustomerInfoEo customerInfoEo1 = new CustomerInfoEo();
                DtoHelper.dto2Eo(customerInfoReqDto, customerInfoEo1);
                // The incoming DTO id is kept as the org info id; the entity's own id and user id
                // are separate values.
                customerInfoEo1.setOrgInfoId(customerInfoReqDto.getId());
                customerInfoEo1.setInstanceId(instanceId);
                customerInfoEo1.setTenantId(tenantId);
                // A fresh distributed id becomes the new customer's user id; the returned map and
                // the freeze request both carry this same value.
                Long userId = getId();
                customerInfoEo1.setUserId(userId);
                // The status row is chosen by name: a freeze flag of exactly "X" selects the 禁用
                // status, and anything else, null included, selects 启用.
                Long statusId = defaultStatusId(customerInfoReqDto.getCustomerFreeze());
                customerInfoEo1.setStatusId(statusId);
                customerInfoEo1.setStatusName(Objects.nonNull(customerInfoReqDto.getCustomerFreeze()) && Objects.equals("X", customerInfoReqDto.getCustomerFreeze()) ? "禁用" : "启用");
                customerInfoEo1.setCustomerFreeze(customerInfoReqDto.getCustomerFreeze());
                // Only new customers that arrive frozen produce a freeze request; it carries just
                // the generated user id and is sent once, after the whole batch.
                if (Objects.nonNull(customerInfoReqDto.getCustomerFreeze()) && Objects.equals("X", customerInfoReqDto.getCustomerFreeze())) {
                    CustomerFreezeReqDto customerFreezeReqDto = new CustomerFreezeReqDto();
                    customerFreezeReqDto.setUserId(userId);
                    freezeReqDtos.add(customerFreezeReqDto);
                }
                if (StringUtils.isNotBlank(customerInfoReqDto.getAreaCode())) {
                    addAreaInfo(customerInfoReqDto, customerInfoEo1);
                }
                // The grade is tested on the entity after the DTO copy, while addGradeInfo reads
                // the grade name from the DTO.
                if (StringUtils.isNotBlank(customerInfoEo1.getGrade())) {
                    addGradeInfo(customerInfoReqDto, customerInfoEo1);
                }
                // A platform link row is queued only when the code matches a loaded platform;
                // unknown codes are skipped without error. The rows are batch-inserted after the
                // customers.
                if (StringUtils.isNotBlank(customerInfoEo1.getSalesPlatformCode())) {
                    EmpowerPlatformEo empowerPlatformEo = empowerPlatformMap.get(customerInfoReqDto.getSalesPlatformCode());
                    if (empowerPlatformEo != null) {
                        EmpowerPlatformInfoEo platformInfoEo = new EmpowerPlatformInfoEo();
                        platformInfoEo.setCustomerId(customerInfoReqDto.getId());
                        platformInfoEo.setCustomerName(customerInfoReqDto.getName());
                        platformInfoEo.setCustomerCode(customerInfoReqDto.getCode());
                        platformInfoEo.setEmpowerPlatformId(empowerPlatformEo.getId());
                        platformInfoEo.setEmpowerPlatformName(empowerPlatformEo.getName());
                        platformInfoEo.setType(EmpowerPlatformType.INITIALIZATION_CORRELATION.getCode());
                        empowerPlatformInfoEoList.add(platformInfoEo);
                    }
                }
                // Marks the DTO as an add before it joins the payment list; updated customers
                // carry the update code instead, so consumers can tell the two apart.
                customerInfoReqDto.setSyncStatus(SyncStatus.CUSTOMER_ADD.getCode());
                customerSyncPayment.add(customerInfoReqDto);
                // Only new customers whose credit identification equals the credit code go to the
                // credit list. Updates use a wider rule in validOrUpdateCustomer.
                if (CreditStatus.CREDIT_STATUS.getCode().equals(customerInfoReqDto.getCreditIdentification())) {
                    customerSyncCredit.add(customerInfoReqDto);
                }
                customerInfoEoList.add(customerInfoEo1);
            }
        });
        // A batch made entirely of updates inserts nothing and returns an empty map.
        if (CollectionUtils.isNotEmpty(customerInfoEoList)) {
            customerInfoDas.insertBatch(customerInfoEoList);
            for (CustomerInfoEo customerInfoEo : customerInfoEoList) {
                // Ids are read back from the entities after the batch insert and joined with a
                // comma, id first, then user id.
                map.put(customerInfoEo.getCode(), customerInfoEo.getId() + "," + customerInfoEo.getUserId());
            }
        }
        if (CollectionUtils.isNotEmpty(empowerPlatformInfoEoList)) {
            empowerPlatformInfoDas.insertBatch(empowerPlatformInfoEoList);
        }
        // Credit messages are sent in slices of at most 200 DTOs. For 450 entries the loop sends
        // [0,200) and [200,400), leaving length 50, and the tail sends [400,450).
        if (CollectionUtils.isNotEmpty(customerSyncCredit)) {
            // 已知customerSyncCredit的长度，每次最多放入200条进行发送
            int length = customerSyncCredit.size();
            int i = 0;
            // Strictly greater than 200, so exactly 200 entries skip the loop and go out as one
            // tail slice of 200.
            while (length > 200) {
                creditMq(customerSyncCredit.subList(i, i + 200));
                i = i + 200;
                length -= 200;
            }
            if (length > 0) {
                creditMq(customerSyncCredit.subList(i, i + length));
            }
        }
        // Same 200-per-message slicing as the credit list, but through paymentMq, which publishes
        // asynchronously.
        if (CollectionUtils.isNotEmpty(customerSyncPayment)) {
            int length = customerSyncPayment.size();
            int i = 0;
            while (length > 200) {
                paymentMq(customerSyncPayment.subList(i, i + 200));
                i = i + 200;
                length -= 200;
            }
            if (length > 0) {
                paymentMq(customerSyncPayment.subList(i, i + length));
            }
        }
        logger.info("需要禁用的用户集合：{}", JSON.toJSONString(freezeReqDtos));
        // Freeze requests for existing customers were already sent one by one inside
        // validOrUpdateCustomer; this sends only those gathered for new customers.
        if (CollectionUtils.isNotEmpty(freezeReqDtos)) {
            customerFreeze(freezeReqDtos);
        }
        return map;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCustomerInfo(CustomerInfoReqDto addReqDto) {
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        DtoHelper.dto2Eo(addReqDto, customerInfoEo);
        customerInfoDas.insert(customerInfoEo);
        cacheService.setCache("customerInfo_userId_" + customerInfoEo.getUserId(), customerInfoEo, 3600);
        return customerInfoEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCustomerInfo(CustomerInfoReqDto modifyReqDto) {
        CustomerInfoEo customerInfoEo = customerInfoDas.selectByPrimaryKey(modifyReqDto.getId());
        CustomerInfoEo customerInfo = new CustomerInfoEo();
        DtoHelper.dto2Eo(modifyReqDto, customerInfo);
        customerInfoDas.updateSelective(customerInfo);
        cacheService.delCache("customerInfo_userId_" + customerInfoEo.getUserId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerInfo(String ids) {
        String[] removeIds = ids.split(",");
        List<Long> list = new ArrayList<>();
        for (String removeId : removeIds) {
            list.add(Long.valueOf(removeId));
        }
        // Rows are read before the logical deletes so their user ids are still available for cache
        // eviction afterwards.
        List<CustomerInfoEo> customerInfoEos = customerInfoDas.selectByIds(list);
        for (String id : removeIds) {
            customerInfoDas.logicDeleteById(Long.valueOf(id));
        }
        for (CustomerInfoEo customerInfoEo : customerInfoEos) {
            cacheService.delCache("customerInfo_userId_" + customerInfoEo.getUserId());
        }

    }

    @Override
    public CustomerInfoRespDto queryById(Long id) {
        CustomerInfoEo customerInfoEo = customerInfoDas.selectByPrimaryKey(id);
        CustomerInfoRespDto customerInfoRespDto = new CustomerInfoRespDto();
        Date now = new Date();
        List<CustomerAuthInfoEo> customerAuthInfoEoList = customerAuthInfoDas.filter().eq("customer_info_id", id).ge("auth_end_time",now).le("auth_start_time",now).list();
        List<String> authValueList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(customerAuthInfoEoList)){
            authValueList = customerAuthInfoEoList.stream().map(CustomerAuthInfoEo::getAuthorizationValue).collect(Collectors.toList());
        }
        DtoHelper.eo2Dto(customerInfoEo, customerInfoRespDto);
        customerInfoRespDto.setAuthorizationValues(authValueList);
        return customerInfoRespDto;
    }

    @Override
    public CustomerInfoRespDto queryByUserId(Long userId) {
        CustomerInfoEo customerInfo = cacheService.getCache("customerInfo_userId_" + userId, CustomerInfoEo.class);
        if (null == customerInfo) {
            CustomerInfoEo customerInfoEo = new CustomerInfoEo();
            customerInfoEo.setUserId(userId);
            customerInfo = customerInfoDas.selectOne(customerInfoEo);
            if (customerInfo != null) {
                cacheService.setCache("customerInfo_userId_" + customerInfo.getUserId(), customerInfo, 3600);
            }
        }
        CustomerInfoRespDto customerInfoRespDto = new CustomerInfoRespDto();
        DtoHelper.eo2Dto(customerInfo, customerInfoRespDto);
        return customerInfoRespDto;
    }

    @Override
    public List<CustomerInfoRespDto> queryByCodes(List<String> codes) {
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(codes)) {
            sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes, ",")));
            customerInfoEo.setSqlFilters(sqlFilters);
            List<CustomerInfoEo> select = customerInfoDas.select(customerInfoEo);
            List<CustomerInfoRespDto> customerInfoRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(select, customerInfoRespDtoList, CustomerInfoRespDto.class);
            return customerInfoRespDtoList;
        }
        return null;
    }

    @Override
    public List<CustomerInfoRespDto> queryListByIds(List<Long> ids) {
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ids)) {
            sqlFilterList.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
            customerInfoEo.setSqlFilters(sqlFilterList);
            List<CustomerInfoEo> select = customerInfoDas.select(customerInfoEo);
            List<CustomerInfoRespDto> customerInfoRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(select, customerInfoRespDtoList, CustomerInfoRespDto.class);
            return customerInfoRespDtoList;
        }
        return null;
    }

    @Override
    public List<CustomerInfoRespDto> queryList(List<Long> ids) {
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ids)) {
            sqlFilterList.add(SqlFilter.in("id", ids));
            customerInfoEo.setSqlFilters(sqlFilterList);
            List<CustomerInfoEo> select = customerInfoDas.select(customerInfoEo);
            List<CustomerInfoRespDto> customerInfoRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(select, customerInfoRespDtoList, CustomerInfoRespDto.class);
            return customerInfoRespDtoList;
        }
        return null;
    }

    @Override
    public List<CustomerInfoRespDto> queryCustomerList(String filter) {
        CustomerQueryListReqDto customerQueryListReqDto = new CustomerQueryListReqDto();
        if (StringUtils.isNotBlank(filter)) {
            customerQueryListReqDto = JSONObject.parseObject(filter, CustomerQueryListReqDto.class);
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (customerQueryListReqDto.getUserIds() != null) {
            sqlFilters.add(SqlFilter.in("user_id", customerQueryListReqDto.getUserIds()));
        }
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        customerInfoEo.setSqlFilters(sqlFilters);
        List<CustomerInfoEo> select = customerInfoDas.select(customerInfoEo);
        List<CustomerInfoRespDto> customerInfoRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, customerInfoRespDtoList, CustomerInfoRespDto.class);
        return customerInfoRespDtoList;
    }

    @Override
    public PageInfo<CustomerInfoRespDto> queryListByType(String filter, Integer pageNum, Integer pageSize) {
        CustomerInfoReqDto customerInfoReqDto = JSON.parseObject(filter, CustomerInfoReqDto.class);
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(customerInfoReqDto.getCode())) {
            sqlFilters.add(SqlFilter.like("code", "%" + customerInfoReqDto.getCode() + "%"));
        }
        if (StringUtils.isNotBlank(customerInfoReqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + customerInfoReqDto.getName() + "%"));
        }
        List<String> salesModelList = new ArrayList<>();
        salesModelList.add(SalesModelEnums.M005.getCode());
        salesModelList.add(SalesModelEnums.M003.getCode());
        salesModelList.add(SalesModelEnums.M009.getCode());
        sqlFilters.add(SqlFilter.in("sales_model_code", salesModelList));
        customerInfoEo.setSqlFilters(sqlFilters);
        customerInfoEo.setOrderByDesc("create_time");
        PageInfo<CustomerInfoEo> customerInfoEoPageInfo = customerInfoDas.selectPage(customerInfoEo, pageNum, pageSize);
        PageInfo<CustomerInfoRespDto> dtoPageInfo = new PageInfo<>();
        // The page metadata is copied while list and navigatepageNums are skipped; the list is
        // then rebuilt as response DTOs. Each paged query in this class follows the same pattern.
        CubeBeanUtils.copyProperties(dtoPageInfo, customerInfoEoPageInfo, "list", "navigatepageNums");
        List<CustomerInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerInfoEoPageInfo.getList(), dtoList, CustomerInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<CustomerRespDto> queryCustomerInfo(ChargeCustomerReqDto customerReqDto, Integer pageNum, Integer pageSize) {
        ExtQueryChainWrapper<CustomerInfoEo> sqlFilters = customerInfoDas.filter().orderByDesc("id");
        if (Objects.nonNull(customerReqDto) && Objects.nonNull(customerReqDto.getCode())) {
            // Strips the listed ASCII and full-width punctuation from the keyword before it is
            // matched against both code and name, so "A-01#" becomes the pattern "%A01%".
            String regEx = "[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）—+|{}【】‘；：”“’。，、？-]";
            String keyword = "%" + customerReqDto.getCode().replaceAll(regEx, "") + "%";
            // Parenthesised so the OR stays local and does not widen the other AND conditions.
            sqlFilters.apply(" ( code like {0} or name like {1} )", keyword, keyword);
        }
        if (Objects.nonNull(customerReqDto) && Objects.nonNull(customerReqDto.getName())) {
            sqlFilters.like("name", customerReqDto.getName());
        }
        if (Objects.nonNull(customerReqDto) && Objects.nonNull(customerReqDto.getSapCode())) {
            sqlFilters.like("sap_code", customerReqDto.getSapCode());
        }
        if (Objects.nonNull(customerReqDto) && StringUtils.isNotBlank(customerReqDto.getType())) {
            sqlFilters.like("type", customerReqDto.getType());
        }
        if (Objects.nonNull(customerReqDto) && CollectionUtils.isNotEmpty(customerReqDto.getAreaIds())) {
            sqlFilters.in("area_id", customerReqDto.getAreaIds());
        }
        if (Objects.nonNull(customerReqDto) && Objects.nonNull(customerReqDto.getStatusCode())) {
            CustomerStatusEo customerStatusEo = customerStatusDas.filter().eq("code", customerReqDto.getStatusCode()).one();
            if (Objects.nonNull(customerStatusEo)) {
                sqlFilters.eq("status_id", customerStatusEo.getId());
            }
        }
        PageInfo<CustomerInfoEo> eoPageInfo = sqlFilters.page(pageNum, pageSize);
        PageInfo<CustomerRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, eoPageInfo.getList(), CustomerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<CustomerInfoRespDto> queryByPage(CustomerQueryConditionReqDto customerQueryConditionReqDto, Integer pageNum, Integer pageSize) {
        logger.info("查询客户信息请求参数:{}", JSON.toJSONString(customerQueryConditionReqDto));
        ExtQueryChainWrapper<CustomerInfoEo> filter = customerInfoDas.filter().orderByDesc("id");
        ExtQueryChainWrapper<CustomerInfoEo> customerInfoEoExtQueryChainWrapper = parameterAssembly(customerQueryConditionReqDto, filter);
        PageInfo<CustomerInfoEo> eoPageInfo = customerInfoEoExtQueryChainWrapper.page(pageNum, pageSize);
        PageInfo<CustomerInfoRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerInfoRespDto.class);
        List<Long> ids = dtoList.stream().map(CustomerInfoRespDto::getId).collect(Collectors.toList());
        List<String> salesChannelCodes = dtoList.stream().map(CustomerInfoRespDto::getSalesChannelCode).distinct().filter(StringUtils::isNotBlank).collect(Collectors.toList());
        List<String> salesPlatformCodes = dtoList.stream().map(CustomerInfoRespDto::getSalesPlatformCode).distinct().filter(StringUtils::isNotBlank).collect(Collectors.toList());
        ExtQueryChainWrapper<CustomerPropertyInfoEo> customerPropertyInfoFilter = customerPropertyInfoDas.filter();
        List<CustomerPropertyInfoEo> customerPropertyInfoList = new ArrayList<>();
        // Without ids the property query is skipped, because an IN with an empty list is not sent.
        if (CollectionUtils.isNotEmpty(ids)) {
            customerPropertyInfoFilter.in("customer_id", ids);
            customerPropertyInfoList = customerPropertyInfoFilter.select().list();
        }
        List<CustomerPropertyValueEo> propertyValue = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(customerPropertyInfoList)) {
            // Property links point to value rows by id; the distinct value ids are resolved in a
            // second query and mapped id -> value text.
            List<Long> valueId = customerPropertyInfoList.stream().map(s -> s.getPropertyValueId()).distinct().collect(Collectors.toList());
            ExtQueryChainWrapper<CustomerPropertyValueEo> valueFilter = customerPropertyValueDas.filter();
            if (CollectionUtils.isNotEmpty(valueId)) {
                valueFilter.in("id", valueId);
            }
            propertyValue = valueFilter.select().list();
        }
        List<ChannelEo> channelList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(salesChannelCodes)) {
            ExtQueryChainWrapper<ChannelEo> channelFilter = channelDas.filter();
            channelFilter.in("code", salesChannelCodes);
            channelList = channelFilter.select().list();
        }
        List<EmpowerPlatformEo> platformList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(salesPlatformCodes)) {
            ExtQueryChainWrapper<EmpowerPlatformEo> platformFilter = empowerPlatformDas.filter();
            platformFilter.in("code", salesPlatformCodes);
            platformList = platformFilter.select().list();
        }
        // Channel and platform codes map to display names; a code with no matching row yields a
        // null name on the DTO.
        Map<String, String> channel = channelList.stream().collect(Collectors.toMap(ChannelEo::getCode, ChannelEo::getName));
        Map<String, String> platform = platformList.stream().collect(Collectors.toMap(EmpowerPlatformEo::getCode, EmpowerPlatformEo::getName));
        Map<Long, List<CustomerPropertyInfoEo>> propertyInfo = customerPropertyInfoList.stream().collect(Collectors.groupingBy(CustomerPropertyInfoEo::getCustomerId));
        Map<Long, String> propertyValueMap = propertyValue.stream().collect(Collectors.toMap(BaseEo::getId, CustomerPropertyValueEo::getValue));

        List<Long> customerIds = dtoList.stream().map(CustomerInfoRespDto::getId).distinct().collect(Collectors.toList());
        // Stays null when the page is empty; the forEach then never runs, so the null is never
        // read.
        Map<Long, List<CustomerAuthInfoEo>> customerAuthInfoEoListMap = null;
        if (CollectionUtils.isNotEmpty(customerIds)){
            Date now = new Date();
            List<CustomerAuthInfoEo> customerAuthInfoEoList = customerAuthInfoDas.filter().in("customer_info_id",customerIds).ge("auth_end_time",now).le("auth_start_time",now).list();
            customerAuthInfoEoListMap = customerAuthInfoEoList.stream().collect(Collectors.groupingBy(CustomerAuthInfoEo::getCustomerInfoId));
        }
        // Copied into a second variable because the lambda below may only capture an effectively
        // final local.
        Map<Long, List<CustomerAuthInfoEo>> finalCustomerAuthInfoEoListMap = customerAuthInfoEoListMap;
        dtoList.forEach(customer -> {
            //设置币种
            customer.setCurrencyEnumValue(CurrencyEnum.getTypeByAbbreviation(customer.getCurrency()));
            customer.setSalesChannel(channel.get(customer.getSalesChannelCode()));
            customer.setSalesPlatform(platform.get(customer.getSalesPlatformCode()));
            List<CustomerPropertyInfoEo> customerPropertyInfoEoList = propertyInfo.get(customer.getId());
            if (CollectionUtils.isNotEmpty(customerPropertyInfoEoList)) {
                List<String> value = new ArrayList<>();
                customerPropertyInfoEoList.forEach(customerPropertyInfoEo -> {
                    value.add(propertyValueMap.get(customerPropertyInfoEo.getPropertyValueId()));
                });
                // Property values are joined with commas in the order of the link rows, for
                // example "red,large".
                customer.setPropertyValue(String.join(",", value));
            }
            // If no customer on the page has an active authorization, the map is empty and
            // authorizationValues stays unset. Otherwise customers without one get an empty list.
            if (!org.springframework.util.CollectionUtils.isEmpty(finalCustomerAuthInfoEoListMap)){
                List<String> authValueList = new ArrayList<>();
                List<CustomerAuthInfoEo> customerAuthInfoEos = finalCustomerAuthInfoEoListMap.get(customer.getId());
                if (CollectionUtils.isNotEmpty(customerAuthInfoEos)){
                    authValueList = customerAuthInfoEos.stream().map(CustomerAuthInfoEo::getAuthorizationValue).collect(Collectors.toList());
                }
                customer.setAuthorizationValues(authValueList);
            }
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long oaRescindSync(CustomerInfoReqDto customerInfoReqDto) {
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        customerInfoEo.setSapCode(customerInfoReqDto.getSapCode());
        customerInfoEo.setCompanyCode(customerInfoReqDto.getCompanyCode());
        // selectOne matches on every non-null field of the example entity; here only SAP code and
        // company code are set.
        CustomerInfoEo customerInfo = customerInfoDas.selectOne(customerInfoEo);
        Assert.notNull(customerInfo, CustomerExceptionCode.CUSTOMER_INFO_NULL);
        cacheService.delCache("customerInfo_userId_" + customerInfo.getUserId());
        CustomerStatusEo customerStatusEo = new CustomerStatusEo();
        customerStatusEo.setName(CustomerStatus.TERMINATION_IN_PROGRESS.getMsg());
        CustomerStatusEo statusEo = customerStatusDas.selectOne(customerStatusEo);
        customerInfo.setStatusId(statusEo.getId());
        customerInfo.setStatusName(statusEo.getName());
        customerInfoDas.updateSelective(customerInfo);
        return customerInfo.getUserId();
    }

    @Override
    public Long rescindCallback(CustomerInfoReqDto customerInfoReqDto) {
        logger.info("OA解约金额同步中台customerInfoReqDto：{}", JSON.toJSONString(customerInfoReqDto));
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        customerInfoEo.setSapCode(customerInfoReqDto.getSapCode());
        customerInfoEo.setCompanyCode(customerInfoReqDto.getCompanyCode());
        CustomerInfoEo customerInfo = customerInfoDas.selectOne(customerInfoEo);
        Assert.notNull(customerInfo, CustomerExceptionCode.CUSTOMER_INFO_NULL);
        cacheService.delCache("customerInfo_userId_" + customerInfo.getUserId());
        CustomerInfoEo customerEo = new CustomerInfoEo();
        customerEo.setId(customerInfo.getId());
        customerEo.setRefundLimit(customerInfoReqDto.getRefundLimit());
        customerEo.setReturnAmountStatus(RefundLimitStatus.REFUND_CALLBACK.getCode());
        customerEo.setRegisteredCapital(customerInfoReqDto.getRegisteredCapital());
        customerInfoDas.updateSelective(customerEo);
        return customerInfo.getUserId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RefundReqDto refundCallback(RefundCallbackReqDto refundCallbackReqDto) {
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        customerInfoEo.setProcessCode(refundCallbackReqDto.getId());
        CustomerInfoEo customerInfo = customerInfoDas.selectOne(customerInfoEo);
        cacheService.delCache("customerInfo_userId_" + customerInfo.getUserId());
        if (OaStatus.APPROVE_PASS.getCode().equals(refundCallbackReqDto.getStatus())) {
            CustomerStatusEo customerStatusEo = new CustomerStatusEo();
            customerStatusEo.setName(CustomerStatus.TO_TERMINATE_THE_CONTRACT.getMsg());
            CustomerStatusEo statusEo = customerStatusDas.selectOne(customerStatusEo);
            customerInfo.setStatusId(statusEo.getId());
            customerInfo.setStatusName(statusEo.getName());
            customerInfoDas.updateSelective(customerInfo);
        } else {
            customerInfo.setRefundStatus(RefundStatus.CANCELLATION_REFUND_NOT_INITIATED.getCode());
            customerInfoDas.updateSelective(customerInfo);
        }
        RefundReqDto refundReqDto = new RefundReqDto();
        refundReqDto.setUserId(customerInfo.getUserId());
        refundReqDto.setCustomerCode(customerInfo.getCode());
        refundReqDto.setCreditIdentification(customerInfo.getCreditIdentification());
        return refundReqDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void oaAuthorizationSync(CustomerInfoReqDto customerInfoReqDto) {
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        customerInfoEo.setSapCode(customerInfoReqDto.getSapCode());
        customerInfoEo.setCompanyCode(customerInfoReqDto.getCompanyCode());
        CustomerInfoEo customerInfo = customerInfoDas.selectOne(customerInfoEo);
        Assert.notNull(customerInfo, CustomerExceptionCode.CUSTOMER_INFO_NULL);
        cacheService.delCache("customerInfo_userId_" + customerInfo.getUserId());
        Assert.isTrue(ObjectUtil.isNotEmpty(customerInfoReqDto.getAuthorizationValue()), CustomerExceptionCode.AUTH_VALUE_EMPTY);
        Assert.isTrue(ObjectUtil.isNotEmpty(customerInfoReqDto.getAuthStartTime()), CustomerExceptionCode.AUTH_START_TIME_EMPTY);
        Assert.isTrue(ObjectUtil.isNotEmpty(customerInfoReqDto.getAuthEndTime()), CustomerExceptionCode.AUTH_END_TIME_EMPTY);
        // Both dates are parsed as yyyy-MM-dd. The end is pushed to the end of its day and the
        // start to the beginning of its day, so a single-day grant stays active for that whole day
        // in queryById and queryByPage.
        Date authEndTime = DateUtil.parseDate(customerInfoReqDto.getAuthEndTime(), "yyyy-MM-dd");
        authEndTime = DateUtil.getDayEnd(authEndTime);
        Date authStartTime = DateUtil.parseDate(customerInfoReqDto.getAuthStartTime(), "yyyy-MM-dd");
        authStartTime = DateUtil.getDayBegin(authStartTime);
        CustomerAuthInfoEo customerAuthInfoEo = new CustomerAuthInfoEo();
        customerAuthInfoEo.setAuthEndTime(authEndTime);
        customerAuthInfoEo.setAuthStartTime(authStartTime);
        customerAuthInfoEo.setAuthorizationValue(customerInfoReqDto.getAuthorizationValue());
        customerAuthInfoEo.setCustomerInfoId(customerInfo.getId());
        customerAuthInfoDas.insert(customerAuthInfoEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateAuthorization(UpdateAuthorizationReqDto updateAuthorizationReqDto) {
        CustomerInfoEo customerInfo = customerInfoDas.selectByPrimaryKey(updateAuthorizationReqDto.getCustomerId());
        cacheService.delCache("customerInfo_userId_" + customerInfo.getUserId());
        if (CollectionUtils.isEmpty(updateAuthorizationReqDto.getAuthorizationValues())) {
            CustomerInfoEo customerInfoEo = new CustomerInfoEo();
            customerInfoEo.setId(updateAuthorizationReqDto.getCustomerId());
            customerInfoEo.setAuthorizationValue("");
            customerInfoDas.updateSelective(customerInfoEo);
        } else {
            String join = String.join(",", updateAuthorizationReqDto.getAuthorizationValues());
            CustomerInfoEo customerInfoEo = new CustomerInfoEo();
            customerInfoEo.setId(updateAuthorizationReqDto.getCustomerId());
            customerInfoEo.setAuthorizationValue(join);
            customerInfoDas.updateSelective(customerInfoEo);
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void customerStateChanges(Long id, Integer status) {
        CustomerInfoEo customerInfo = customerInfoDas.selectByPrimaryKey(id);
        Assert.notNull(customerInfo, CustomerExceptionCode.CUSTOMER_INFO_NULL);
        cacheService.delCache("customerInfo_userId_" + customerInfo.getUserId());
        CustomerStatusEo customerStatusEo = new CustomerStatusEo();
        if (CustomerStatus.STOP.getCode().equals(status)) {
            customerStatusEo.setName(CustomerStatus.STOP.getMsg());
        } else {
            customerStatusEo.setName(CustomerStatus.START.getMsg());
        }
        CustomerStatusEo customerStatus = customerStatusDas.selectOne(customerStatusEo);
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        customerInfoEo.setId(id);
        customerInfoEo.setStatusId(customerStatus.getId());
        customerInfoEo.setStatusName(customerStatus.getName());
        // Leaving the to-terminate state also clears the refund state: refund status and
        // return-amount status are reset, the limit is zeroed and the process code is emptied. The
        // message type then tells consumers that this is a clearing change rather than an ordinary
        // one.
        if (CustomerStatus.TO_TERMINATE_THE_CONTRACT.getMsg().equals(customerInfo.getStatusName())) {
            customerInfoEo.setRefundStatus(RefundStatus.CANCELLATION_REFUND_NOT_INITIATED.getCode());
            customerInfoEo.setReturnAmountStatus(RefundLimitStatus.REFUND_NOT_CALLBACK.getCode());
            customerInfoEo.setRefundLimit(new BigDecimal(0));
            customerInfoEo.setProcessCode("");
            SyncStatusDto statusDto = new SyncStatusDto();
            statusDto.setCode(customerInfo.getCode());
            statusDto.setStatus(status);
            statusDto.setType(CustomerStatusType.CLEAR_AWAY_ENABLE.getCode());
            String syncStatus = JSON.toJSONString(statusDto);
            logger.info("修改客户状态信息同步支付和返利中心....入参syncStatus：{}", syncStatus);
            // Published asynchronously before the row is updated; a non-"success" response is only
            // logged, so the database update still happens.
            MessageResponse message = commonsMqService.publishMessageAsync(environment.resolvePlaceholders("${yundt.cube.customer.topic:SINGLE_TOPIC}")
                    , environment.resolvePlaceholders("${yundt.cube.customer.tag.status:CUSTOMER_INFO_PAYMENT_STATUS_TAG}"), syncStatus);

            if (!"success".equals(message.getResultMsg())) {
                logger.error(CustomerExceptionCode.PAYMENT_STATUS_MQ_CONSUMER_FAIL.getMsg());
            }
        } else {
            // Ordinary switches send the same payload shape with the OTHER type and leave the
            // refund fields alone.
            SyncStatusDto statusDto = new SyncStatusDto();
            statusDto.setCode(customerInfo.getCode());
            statusDto.setStatus(status);
            statusDto.setType(CustomerStatusType.OTHER.getCode());
            String syncStatus = JSON.toJSONString(statusDto);
            logger.info("修改客户状态信息同步支付和返利中心....入参syncStatus：{}", syncStatus);
            MessageResponse message = commonsMqService.publishMessageAsync(environment.resolvePlaceholders("${yundt.cube.customer.topic:SINGLE_TOPIC}")
                    , environment.resolvePlaceholders("${yundt.cube.customer.tag.status:CUSTOMER_INFO_PAYMENT_STATUS_TAG}"), syncStatus);

            if (!"success".equals(message.getResultMsg())) {
                logger.error(CustomerExceptionCode.PAYMENT_STATUS_MQ_CONSUMER_FAIL.getMsg());
            }


        }
        customerInfoDas.updateSelective(customerInfoEo);
    }

    /**
     * Returns false when no customer has the DTO's code, leaving the insert to the caller.
     * Otherwise it updates the existing row, relinks its sales platform, queues the DTO for
     * payment and possibly credit sync, sends its own freeze request, evicts the cache and returns
     * true. A null DTO also returns true, so addList treats it as handled. The code is required
     * and its absence throws CUSTOMER_CODE_NULL.
     */
    public Boolean validOrUpdateCustomer(CustomerInfoReqDto customerInfoReqDto, List<CustomerInfoReqDto> customerSyncCredit,
                                         List<CustomerInfoReqDto> customerSyncPayment, Map<String, EmpowerPlatformEo> empowerPlatformMap) {
        if (Objects.nonNull(customerInfoReqDto)) {
            List<CustomerFreezeReqDto> freezeReqDtos = Lists.newArrayList();
            Assert.notNull(customerInfoReqDto.getCode(), CustomerExceptionCode.CUSTOMER_CODE_NULL);
            CustomerInfoEo customerInfoEo = new CustomerInfoEo();
            customerInfoEo.setCode(customerInfoReqDto.getCode());
            CustomerInfoEo customerEo = customerInfoDas.selectOne(customerInfoEo);
            if (customerEo == null) {
                return false;
            }
            // The stored id is written back into the DTO; updateEmpowerPlatformInfo uses it as the
            // customer id on the new link row, and it travels in the sync messages.
            customerInfoReqDto.setId(customerEo.getId());
            CustomerInfoEo update = new CustomerInfoEo();
            if (StringUtils.isNotBlank(customerInfoReqDto.getAreaCode())) {
                addAreaInfo(customerInfoReqDto, update);
            }
            if (StringUtils.isNotBlank(customerInfoReqDto.getGrade())) {
                addGradeInfo(customerInfoReqDto, update);
            }
            // Runs for every existing customer, so its platform link is replaced on each update
            // even when the platform code has not changed.
            updateEmpowerPlatformInfo(customerInfoReqDto, empowerPlatformMap);

            DtoHelper.dto2Eo(customerInfoReqDto, update);
            customerInfoReqDto.setSyncStatus(SyncStatus.CUSTOMER_UPDATE.getCode());
            customerSyncPayment.add(customerInfoReqDto);
            // Credit sync is sent when the stored and incoming credit identifications differ,
            // which covers turning credit off, or when the incoming one is the credit code.
            if (!customerEo.getCreditIdentification().equals(customerInfoReqDto.getCreditIdentification()) ||
                    CreditStatus.CREDIT_STATUS.getCode().equals(customerInfoReqDto.getCreditIdentification())) {
                customerSyncCredit.add(customerInfoReqDto);
            }
            Long statusId = defaultStatusId(customerInfoReqDto.getCustomerFreeze());
            update.setStatusId(statusId);
            update.setStatusName(Objects.nonNull(customerInfoReqDto.getCustomerFreeze()) && Objects.equals("X", customerInfoReqDto.getCustomerFreeze()) ? "禁用" : "启用");
            if (Objects.nonNull(customerInfoReqDto.getCustomerFreeze()) && Objects.equals("X", customerInfoReqDto.getCustomerFreeze())) {
                CustomerFreezeReqDto customerFreezeReqDto = new CustomerFreezeReqDto();
                customerFreezeReqDto.setUserId(customerEo.getUserId());
                freezeReqDtos.add(customerFreezeReqDto);
            }
            update.setCustomerFreeze(customerInfoReqDto.getCustomerFreeze());
            customerInfoDas.updateSelective(update);
            cacheService.delCache("customerInfo_userId_" + customerEo.getUserId());
            // Freeze requests for updated customers carry the stored user id and are sent per
            // customer, not batched with those from addList.
            if (CollectionUtils.isNotEmpty(freezeReqDtos)) {
                customerFreeze(freezeReqDtos);
            }
        }
        return true;
    }

    /**
     * Sends the freeze requests as one JSON array through the synchronous single-message send on
     * the freeze tag; a non-"success" result is logged as FREEZE_MQ_CONSUMER_FAIL.
     */
    public void customerFreeze(List<CustomerFreezeReqDto> freezeReqDtos) {
        String freeze = JSON.toJSON(freezeReqDtos).toString();
        logger.info("将禁用用户信息发送给用户中心....入参用户信息集合freezeReqDtos：{}", freeze);
        MessageResponse messageResponse = commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${yundt.cube.customer.topic:SINGLE_TOPIC}")
                , environment.resolvePlaceholders("${yundt.cube.customer.tag.freeze:CUSTOMER_INFO_FREEZE_INFO_TAG}"), freeze);
        if (!"success".equals(messageResponse.getResultMsg())) {
            logger.error(CustomerExceptionCode.FREEZE_MQ_CONSUMER_FAIL.getMsg());
        }
    }

    /**
     * @param customerInfoReqDto 要新添加的客户信息的传输对象
     * @param customerInfoEo     客户信息的实体类
     * 从当前新添加的customerInfoReqDto对象中添加一些区域信息及客户信息的属性
     */
    private void addAreaInfo(CustomerInfoReqDto customerInfoReqDto, CustomerInfoEo customerInfoEo) {
        Map<String, Long> map = new HashMap<>(64);
        //构建AreaEo对象,要添加区域信息
        AreaEo areaEo = new AreaEo();
        String areaName = customerInfoReqDto.getArea();
        String areaCode = customerInfoReqDto.getAreaCode();
        //如果该区域编码在内存中map存在,设置客户信息区域id为对应的值
        if (map.containsKey(areaCode)) {
            customerInfoEo.setAreaId(map.get(areaCode));
        } else {
            //按区域编码查询数据库中的区域
            areaEo.setCode(areaCode);
            // Areas are matched by code only; the name from the DTO is used to create a missing
            // area or to rename an existing one.
            AreaEo area = areaDas.selectOne(areaEo);
            //如果该区域编码数据库不存在,添加这个区域到数据库
            if (area == null) {
                areaEo.setName(areaName);
                areaDas.insert(areaEo);
                customerInfoEo.setAreaId(areaEo.getId());
                //添加这个区域编码到内存map
                map.put(areaEo.getCode(), areaEo.getId());
            }
            //如果该区域编码数据库存在,客户信息区域id为区域id
            else {
                customerInfoEo.setAreaId(area.getId());
                //如果区域name与要添加的不一致,更新这个区域
                if (!area.getName().equals(areaName)) {
                    area.setName(areaName);
                    areaDas.updateSelective(area);
                }
            }
        }
    }

    /**
     * @param customerInfoReqDto 要新添加的客户信息的传输对象
     * @param customerInfoEo     客户信息的实体类
     * 从当前新添加的customerInfoReqDto对象中添加一些等级信息及客户信息的属性
     */
    private void addGradeInfo(CustomerInfoReqDto customerInfoReqDto, CustomerInfoEo customerInfoEo) {
        Map<String, Long> map = new HashMap<>(64);
        GradeEo gradeEo = new GradeEo();
        String gradeName = customerInfoReqDto.getGrade();
        if (map.containsKey(gradeName)) {
            customerInfoEo.setGradeId(map.get(gradeName));
        } else {
            gradeEo.setName(gradeName);
            // Grades are matched by name, and a missing name creates a new grade row whose id is
            // then set on the customer.
            GradeEo grade = gradeDas.selectOne(gradeEo);
            //如果该等级名称数据库不存在,添加这个等级到数据库
            if (grade == null) {
                gradeDas.insert(gradeEo);
                customerInfoEo.setGradeId(gradeEo.getId());
                //添加这个等级名称到内存map
                map.put(gradeEo.getName(), gradeEo.getId());
            } else {
                customerInfoEo.setGradeId(grade.getId());
            }
        }
    }

    /**
     * Replaces the customer's initialization-type platform links. All existing links of that type
     * for the customer code are deleted one by one; a new link is inserted only when the sales
     * platform code is non-blank and found in the preloaded map. A blank or unknown code therefore
     * leaves the customer with no such link.
     */
    private void updateEmpowerPlatformInfo(CustomerInfoReqDto customerInfoReqDto, Map<String, EmpowerPlatformEo> empowerPlatformMap) {
        EmpowerPlatformInfoEo empowerPlatformInfoEo = new EmpowerPlatformInfoEo();
        empowerPlatformInfoEo.setCustomerCode(customerInfoReqDto.getCode());
        empowerPlatformInfoEo.setType(EmpowerPlatformType.INITIALIZATION_CORRELATION.getCode());
        List<EmpowerPlatformInfoEo> select = empowerPlatformInfoDas.select(empowerPlatformInfoEo);
        if (CollectionUtils.isNotEmpty(select)) {
            List<Long> platformId = select.stream().map(BaseEo::getId).collect(Collectors.toList());
            platformId.forEach(id -> empowerPlatformInfoDas.deleteById(id));
        }
        if (StringUtils.isNotBlank(customerInfoReqDto.getSalesPlatformCode())) {
            EmpowerPlatformEo empowerPlatformEo = empowerPlatformMap.get(customerInfoReqDto.getSalesPlatformCode());
            if (empowerPlatformEo != null) {
                EmpowerPlatformInfoEo platformInfoEo = new EmpowerPlatformInfoEo();
                platformInfoEo.setCustomerId(customerInfoReqDto.getId());
                platformInfoEo.setCustomerName(customerInfoReqDto.getName());
                platformInfoEo.setCustomerCode(customerInfoReqDto.getCode());
                platformInfoEo.setEmpowerPlatformId(empowerPlatformEo.getId());
                platformInfoEo.setEmpowerPlatformName(empowerPlatformEo.getName());
                platformInfoEo.setType(EmpowerPlatformType.INITIALIZATION_CORRELATION.getCode());
                empowerPlatformInfoDas.insert(platformInfoEo);
            }
        }
    }

    /**
     * 获取id
     */
    public Long getId() {
        // Supplies the distributed id that addList uses as a new customer's user id.
        return IdGenrator.getDistributedId();
    }


    /**
     * Looks up the status row by name and returns its id, 禁用 for the freeze flag "X" and 启用
     * otherwise.
     */
    private Long defaultStatusId(String status) {
        Map<String, Long> map = new HashMap<>(64);
        boolean flag = Objects.nonNull(status) && Objects.equals("X", status);
        if (map.containsKey(flag ? "禁用" : "启用")) {
            return map.get(flag ? "禁用" : "启用");
        } else {
            CustomerStatusEo customerStatusEo = new CustomerStatusEo();
            customerStatusEo.setName(flag ? "禁用" : "启用");
            CustomerStatusEo statusEo = customerStatusDas.selectOne(customerStatusEo);
            map.put(flag ? "禁用" : "启用", statusEo.getId());
            return statusEo.getId();
        }
    }

    @Override
    public PageInfo<CustomerInfoRespDto> queryPageByCustomerIds(String customerIds, Integer pageNum, Integer pageSize) {
        ExtQueryChainWrapper<CustomerInfoEo> sqlFilters = customerInfoDas.filter().orderByDesc("create_time");
        sqlFilters.in("id", Arrays.asList(customerIds.split(",")));
        PageInfo<CustomerInfoEo> eoPageInfo = sqlFilters.page(pageNum, pageSize);
        PageInfo<CustomerInfoRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Publishes a slice of add/update DTOs asynchronously on the customer add tag; addList calls
     * it with slices of at most 200.
     */
    public void paymentMq(List<CustomerInfoReqDto> customerInfoReqDtoList) {
        String customerInfo = JSON.toJSON(customerInfoReqDtoList).toString();
        MessageResponse message = commonsMqService.publishMessageAsync(environment.resolvePlaceholders("${yundt.cube.customer.topic:SINGLE_TOPIC}")
                , environment.resolvePlaceholders("${yundt.cube.customer.add.tag:CUSTOMER_ADD_INFO_TAG}"), customerInfo);

        if (!"success".equals(message.getResultMsg())) {
            logger.error(CustomerExceptionCode.PAYMENT_MQ_CONSUMER_FAIL.getMsg());
        }
    }

    /**
     * Sends a slice of credit DTOs with the synchronous single-message send on the credit info
     * tag, logging the payload first.
     */
    public void creditMq(List<CustomerInfoReqDto> customerInfoReqDtoList) {
        String credit = JSON.toJSON(customerInfoReqDtoList).toString();
        logger.info("将信贷客户信息发送给信用中心....入参客户信息集合customerSyncCredit：{}", credit);
        MessageResponse messageResponse = commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${yundt.cube.customer.topic:SINGLE_TOPIC}")
                , environment.resolvePlaceholders("${yundt.cube.customer.tag.creditInfo:CUSTOMER_INFO_CREDIT_INFO_TAG}"), credit);
        if (!"success".equals(messageResponse.getResultMsg())) {
            logger.error(CustomerExceptionCode.CREDIT_MQ_CONSUMER_FAIL.getMsg());
        }
    }

    @Override
    public PageInfo<CustomerInfoRespDto> queryUnauthorizedCustomer(CustomerQueryReqDto queryReqDto) {
        CustomerQueryReqVo reqVo = new CustomerQueryReqVo();
        CubeBeanUtils.copyProperties(reqVo, queryReqDto);
        if (StringUtils.isNotBlank(queryReqDto.getName())){
            List<String> customerNames = Arrays.asList(queryReqDto.getName().split(";"));
            reqVo.setName(customerNames.size() == 1 ? queryReqDto.getName() : String.join("|",customerNames));
        }
        if (StringUtils.isNotBlank(queryReqDto.getCode())){
            List<String> customerCodes = Arrays.asList(queryReqDto.getCode().split(";"));
            reqVo.setCode(customerCodes.size() == 1 ? queryReqDto.getCode() : String.join("|",customerCodes));
        }
        if (StringUtils.isNotBlank(queryReqDto.getEmpowerPlatform())){
            List<String> empowerPlatforms = Arrays.asList(queryReqDto.getEmpowerPlatform().split(","));
            reqVo.setEmpowerPlatform(empowerPlatforms.size() == 1 ? queryReqDto.getEmpowerPlatform() : String.join("|",empowerPlatforms));
        }
        PageInfo<UnauthorizedCustomerRespVo> customerRespVoPageInfo = customerInfoDas.queryUnauthorizedCustomer(reqVo, queryReqDto.getPageNum(), queryReqDto.getPageSize());
        PageInfo<CustomerInfoRespDto> infoRespDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(infoRespDtoPageInfo, customerRespVoPageInfo, "list", "navigatepageNums");
        if (!CollectionUtils.isEmpty(customerRespVoPageInfo.getList())) {
            List<CustomerInfoRespDto> shelfListRespDtoList = customerRespVoPageInfo.getList().stream().map(v -> {
                CustomerInfoRespDto respDto = new CustomerInfoRespDto();
                CubeBeanUtils.copyProperties(respDto, v);
                return respDto;
            }).collect(Collectors.toList());
            infoRespDtoPageInfo.setList(shelfListRespDtoList);
        }
        return infoRespDtoPageInfo;
    }

    @Override
    public PageInfo<CustomerInfoRespDto> queryBySalesmanIdPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerInfoReqDto customerInfoReqDto = JSONObject.parseObject(filter, CustomerInfoReqDto.class);
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (customerInfoReqDto.getSalesmanId() != null) {
            sqlFilterList.add(SqlFilter.eq("salesman_id", customerInfoReqDto.getSalesmanId()));
        }
        if (StringUtils.isNotBlank(customerInfoReqDto.getName())) {
            sqlFilterList.add(SqlFilter.like("name", customerInfoReqDto.getName()));
        }
        customerInfoEo.setSqlFilters(sqlFilterList);
        PageInfo<CustomerInfoEo> customerInfoEoPageInfo = customerInfoDas.selectPage(customerInfoEo, pageNum, pageSize);
        PageInfo<CustomerInfoRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, customerInfoEoPageInfo, "list", "navigatepageNums");
        List<CustomerInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerInfoEoPageInfo.getList(), dtoList, CustomerInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CustomerInfoRespDto> queryBySalesmanId(Long salesmanId) {
        // Query by example: returns the salesman's customers whose status name is 启用, unpaged.
        CustomerInfoEo customerInfoEo = new CustomerInfoEo();
        customerInfoEo.setSalesmanId(salesmanId);
        customerInfoEo.setStatusName("启用");
        List<CustomerInfoEo> select = customerInfoDas.select(customerInfoEo);
        List<CustomerInfoRespDto> customerInfoRespDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(customerInfoRespDtoList, select, CustomerInfoRespDto.class);
        return customerInfoRespDtoList;
    }

    @Override
    public List<CustomerInfoRespDto> queryByCustomerIds(List<Long> customerIds) {
        // Loads customers by an id list in one IN query; the result list is pre-sized to the row
        // count.
        List<CustomerInfoEo> customerInfoEoList = customerInfoDas.filter().in("id", customerIds).list();
        List<CustomerInfoRespDto> customerInfoRespDtoList = Lists.newArrayListWithExpectedSize(customerInfoEoList.size());
        CubeBeanUtils.copyCollection(customerInfoRespDtoList, customerInfoEoList, CustomerInfoRespDto.class);
        return customerInfoRespDtoList;
    }

    @Override
    public List<CustomerInfoRespDto> queryAllCustomerInfo(CustomerQueryReqDto queryReqDto) {
        ExtQueryChainWrapper<CustomerInfoEo> sqlFilters = customerInfoDas.filter().orderByDesc("create_time");
        if (Objects.nonNull(queryReqDto) && StringUtils.isNotBlank(queryReqDto.getCode())) {
            sqlFilters.like("code", "%" + queryReqDto.getCode() + "%");
        }
        if (Objects.nonNull(queryReqDto) && StringUtils.isNotBlank(queryReqDto.getName())) {
            sqlFilters.like("name", "%" + queryReqDto.getName() + "%");
        }
        if (Objects.nonNull(queryReqDto) && StringUtils.isNotBlank(queryReqDto.getSapCode())) {
            sqlFilters.eq("sap_code", queryReqDto.getSapCode());
        }
        if (Objects.nonNull(queryReqDto) && Objects.nonNull(queryReqDto.getStatusCode())) {
            CustomerStatusEo customerStatusEo = customerStatusDas.filter().eq("code", queryReqDto.getStatusCode()).one();
            if (Objects.nonNull(customerStatusEo)) {
                sqlFilters.eq("status_id", customerStatusEo.getId());
            }
        }
        List<CustomerInfoEo> customerInfoEos = sqlFilters.list();
        List<CustomerInfoRespDto> customerInfoRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(customerInfoRespDtos, customerInfoEos, CustomerInfoRespDto.class);
        return customerInfoRespDtos;
    }

    @Override
    public List<CustomerInfoRespDto> queryAcountingCustomer(CustomerQueryReqDto queryReqDto) {
        ExtQueryChainWrapper<CustomerInfoEo> sqlFilters = customerInfoDas.filter().orderByDesc("update_time");
        if (Objects.nonNull(queryReqDto) && Objects.nonNull(queryReqDto.getCode())) {
            sqlFilters.like("code", "%" + queryReqDto.getCode() + "%");
        }
        if (Objects.nonNull(queryReqDto) && Objects.nonNull(queryReqDto.getName())) {
            sqlFilters.like("name", "%" + queryReqDto.getName() + "%");
        }
        if (Objects.nonNull(queryReqDto) && Objects.nonNull(queryReqDto.getUpdateTime())) {
            sqlFilters.ge("update_time", queryReqDto.getUpdateTime());
        }
        sqlFilters.eq("status_name", "启用");
        List<CustomerInfoEo> customerInfoEos = sqlFilters.list();
        List<CustomerInfoRespDto> customerInfoRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(customerInfoRespDtos, customerInfoEos, CustomerInfoRespDto.class);
        return customerInfoRespDtos;
    }

    @Override
    public List<CustomerInfoRespDto> queryUserAcountingCustomer(CustomerQueryReqDto queryReqDto) {
        ExtQueryChainWrapper<CustomerInfoEo> sqlFilters = customerInfoDas.filter().orderByDesc("update_time");
        if (Objects.nonNull(queryReqDto) && Objects.nonNull(queryReqDto.getCode())) {
            sqlFilters.like("code", "%" + queryReqDto.getCode() + "%");
        }
        if (Objects.nonNull(queryReqDto) && Objects.nonNull(queryReqDto.getName())) {
            sqlFilters.like("name", "%" + queryReqDto.getName() + "%");
        }
        if (Objects.nonNull(queryReqDto) && Objects.nonNull(queryReqDto.getUpdateTime())) {
            sqlFilters.ge("update_time", queryReqDto.getUpdateTime());
        }
        List<CustomerInfoEo> customerInfoEos = sqlFilters.list();
        List<CustomerInfoRespDto> customerInfoRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(customerInfoRespDtos, customerInfoEos, CustomerInfoRespDto.class);
        return customerInfoRespDtos;
    }

    /**
     * 列表分页查询拼装查询条件
     */
    public ExtQueryChainWrapper<CustomerInfoEo> parameterAssembly(CustomerQueryConditionReqDto customerQueryConditionReqDto, ExtQueryChainWrapper<CustomerInfoEo> filter) {
        if (StringUtils.isNotBlank(customerQueryConditionReqDto.getCode())) {
            filter.like("code", customerQueryConditionReqDto.getCode());
        }
        if (StringUtils.isNotBlank(customerQueryConditionReqDto.getName())) {
            filter.like("name", customerQueryConditionReqDto.getName());
        }
        if (StringUtils.isNotBlank(customerQueryConditionReqDto.getChannelCode())) {
            filter.eq("sales_channel_code", customerQueryConditionReqDto.getChannelCode());
        }
        if (CollectionUtils.isNotEmpty(customerQueryConditionReqDto.getAreaIds())) {
            filter.in("area_id", customerQueryConditionReqDto.getAreaIds());
        }
        if (CollectionUtils.isNotEmpty(customerQueryConditionReqDto.getGradeIds())) {
            filter.in("grade_id", customerQueryConditionReqDto.getGradeIds());
        }
        if (CollectionUtils.isNotEmpty(customerQueryConditionReqDto.getStatusIds())) {
            filter.in("status_id", customerQueryConditionReqDto.getStatusIds());
        }
        if (StringUtils.isNotBlank(customerQueryConditionReqDto.getBeginTime())) {
            filter.ge("update_time", customerQueryConditionReqDto.getBeginTime());
        }
        if (StringUtils.isNotBlank(customerQueryConditionReqDto.getEndTime())) {
            filter.le("update_time", customerQueryConditionReqDto.getEndTime());
        }
        // Property values are matched by text, then mapped through the link table to customer ids.
        // When either step finds nothing, id IS NULL is added so the result is empty instead of
        // ignoring the condition.
        if (StringUtils.isNotBlank(customerQueryConditionReqDto.getPropertyValue())) {
            ExtQueryChainWrapper<CustomerPropertyValueEo> propertyFilter = customerPropertyValueDas.filter();
            propertyFilter.like("value", customerQueryConditionReqDto.getPropertyValue());
            List<CustomerPropertyValueEo> select = propertyFilter.select().list();
            if (CollectionUtils.isNotEmpty(select)) {
                List<Long> collect = select.stream().map(s -> s.getId()).collect(Collectors.toList());
                ExtQueryChainWrapper<CustomerPropertyInfoEo> InfoFilter = customerPropertyInfoDas.filter();
                InfoFilter.in("property_value_id", collect);
                List<CustomerPropertyInfoEo> customer = InfoFilter.select().list();
                if (CollectionUtils.isNotEmpty(customer)) {
                    List<Long> customerIds = customer.stream().map(c -> c.getCustomerId()).distinct().collect(Collectors.toList());
                    filter.in("id", customerIds);
                } else {
                    filter.isNull("id");
                }
            } else {
                filter.isNull("id");
            }
        }
        if (StringUtils.isNotBlank(customerQueryConditionReqDto.getSalesmanName())) {
            filter.like("salesman_name", customerQueryConditionReqDto.getSalesmanName());
        }
        if(customerQueryConditionReqDto.getCustomerCountry() != null) {
            // The customer country is converted through CustomerCountryTypeStatus into the company
            // code that is stored on the row.
            filter.eq("company_code", CustomerCountryTypeStatus.get(customerQueryConditionReqDto.getCustomerCountry()));
        }
        if(StringUtils.isNotBlank(customerQueryConditionReqDto.getType())) {
            filter.eq("type_code", customerQueryConditionReqDto.getType());
        }
        if(StringUtils.isNotBlank(customerQueryConditionReqDto.getKeyword())) {
            String keyword = "%" + customerQueryConditionReqDto.getKeyword() + "%";
            // Parenthesised so the name-or-code OR does not escape the surrounding AND conditions.
            filter.apply(" ( name like {0} or code like {1} )", keyword, keyword);
        }
        if(customerQueryConditionReqDto.getCreditIdentification() != null) {
            filter.eq("credit_identification", customerQueryConditionReqDto.getCreditIdentification());
        }
        // A price flag of 1 limits results to statuses named 启用 and to sales model M006. If no
        // such status exists, only the sales model condition applies. It is ANDed with any
        // statusIds filter added above.
        if(Objects.nonNull(customerQueryConditionReqDto.getPriceFlag()) && 1 == customerQueryConditionReqDto.getPriceFlag()){
            List<CustomerStatusEo> customerStatusEos = customerStatusDas.filter().eq("name", "启用").list();
            if(CollectionUtils.isNotEmpty(customerStatusEos)){
                List<Long> statusIds = customerStatusEos.stream().map(BaseEo::getId).distinct().collect(Collectors.toList());
                filter.in("status_id", statusIds);
            }
            filter.eq("sales_model_code", SalesModelEnums.M006.getCode());
        }
        return filter;
    }
}
