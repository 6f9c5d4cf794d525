/*
 * Manages price limit records: creating, modifying, removing, submitting, auditing, cancelling and
 * reading them together with their item, customer, condition, reject, audit and attachment rows.
 * addPriceLimit first checks the name and looks for effective limits with the same dimensions that
 * already cover the request. It then inserts the main row and attaches child rows by its generated
 * id; modifyPriceLimit rebuilds a record through addPriceLimit. submitPrice moves a draft to
 * WAIT_AUDIT, auditPrice moves it to AUDIT_PASS or AUDIT_REJECT, and cancelPrice sets INVALID; a
 * stored AUDIT_PASS is turned into WAIT_TAKE_EFFECT, EFFECT or EXPIRED at read time by setStatus
 * from the effective and invalid times. The current user, tenant and instance come from iContext,
 * and the user's organization scopes names, listings and conflict checks.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.aliyun.openservices.shade.com.google.common.collect.Lists;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerGroupQueryApi;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.GeneralRuleTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ItemDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.dto.request.LimitCustomerReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemAddReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.LimitCustomerRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectCustomerRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectItemRespDto;
import com.brasanor.yundt.cube.center.price.api.exception.BusinessException;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceLimitService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectCustomerService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectItemService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPriceLimitPolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.utils.GenerateCode;
import com.brasanor.yundt.cube.center.price.dao.das.AttachementDas;
import com.brasanor.yundt.cube.center.price.dao.das.AuditDas;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.LimitCustomerDas;
import com.brasanor.yundt.cube.center.price.dao.das.LimitItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceLimitDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceRejectCustomerDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceRejectItemDas;
import com.brasanor.yundt.cube.center.price.dao.eo.AttachementEo;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitCustomerEo;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceLimitEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectCustomerEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.page.PageMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 价品表 服务实现类
 * </p>
 *
 */
@Service
public class PriceLimitServiceImpl implements IPriceLimitService {


    @Resource
    private IPriceRejectItemService priceRejectItemService;
    @Resource
    private IPriceRejectCustomerService priceRejectCustomerService;
    @Resource
    private IPriceLimitPolicyEsService priceLimitPolicyEsService;

    @Resource
    private PriceLimitDas priceLimitDas;

    @Resource
    private LimitItemDas limitItemDas;

    @Resource
    private CustomerConditionDas customerConditionDas;

    /**
     * Produces a new code of rule type JPZK whenever a request arrives with a blank code,
     * including every copy made when an effective limit is modified.
     */
    @Resource
    private GenerateCode<PriceLimitEo> generateCode;

    /**
     * Source of the current user id and name, tenant id and instance id used for the organization
     * lookup, audit records and tenant-scoped queries.
     */
    @Resource
    private IContext iContext;

    @Resource
    private ICustomerGroupQueryApi customerGroupQueryApi;

    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;

    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Resource
    private AttachementDas attachementDas;

    /**
     * Resolves the current user id to an organization id; each method that needs the organization
     * calls it again rather than reusing an earlier result.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private PriceRejectCustomerDas rejectCustomerDas;

    @Resource
    private PriceRejectItemDas rejectItemDas;

    @Resource
    private LimitCustomerDas limitCustomerDas;

    @Resource
    private PriceItemConditionDas itemConditionDas;

    @Resource
    private AuditDas auditDas;

    /**
     * Supplies the ruleSameDim switch that turns the same-dimension conflict check off when it
     * equals 1.
     */
    @Resource
    private IPriceBasicConfigService priceBasicConfigService;

    /**
     * Column name used by the name-duplicate query to exclude rows in rejected, changed or invalid
     * status.
     */
    private static final String STATUS_COLUMN = "status";

    /**
     * Message thrown as BizException by cancelPrice, auditPrice and submitPrice when the id
     * matches no record.
     */
    private static final String PIRCE_LIMIT_NOT_EXIT = "价盘不存在";

    /**
     * Creates a limit and returns the new row id. The main row is inserted before any child row
     * because item, condition, reject and attachment rows all carry its generated id; the whole
     * method runs in one transaction, so a failure in any later insert rolls back the main row
     * too.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPriceLimit(PriceLimitAddReqDto reqDto) {
        // A blank name fails through Spring's Assert with an IllegalArgumentException before any
        // query runs.
        Assert.isTrue(!StringUtils.isBlank(reqDto.getName()), "名称不能为空");
        Long organizationId = customerExtQueryApi.queryOrgIdByUserId(iContext.userId()).getData();
        // Checks run only for a fresh limit. A copy made from an effective limit by
        // modifyPriceLimit carries originalLimitCode and skips them, since the original stays in
        // AUDIT_PASS and may still hold the same name, so it could match both the name query and
        // the conflict search.
        if (ObjectUtil.isEmpty(reqDto.getOriginalLimitCode())) {
            validatePriceLimit(reqDto, organizationId);
            List<PriceLimitRespDto> priceLimitRespDtos = checkSameLimit(reqDto);
            if (CollUtil.isNotEmpty(priceLimitRespDtos)) {
                // The message names only the first conflicting limit's code, even when several are
                // found.
                throw new BusinessException(PriceExceptionCode.POLICY_HAVE_SAME.getCode(), String.format(PriceExceptionCode.POLICY_HAVE_SAME.getMsg(), priceLimitRespDtos.get(0).getCode()));
            }
        }
        PriceLimitEo priceLimitEo = insertPriceLimitEo(reqDto);
        // Relation item type 0 stores explicit item rows keyed by priceLimitId; 1 stores one item
        // condition plus reject items keyed by relateId and the PRICE_LIMIT relate type; any other
        // value stores no item rows.
        switch (reqDto.getRelationItemType()) {
            case 0:
                savePriceLimitPriceItem(reqDto.getLimitItemList(), priceLimitEo.getId());
                break;
            case 1:
                insertItemCondition(reqDto.getItemConditionAddReqDto(), priceLimitEo);
                insertRejectItem(reqDto.getRejectItemAddReqDtos(), priceLimitEo);
                break;
            default:
                break;
        }

        // Same split for customers: 0 stores explicit customer rows, 1 stores one customer
        // condition plus reject customers, and any other value stores nothing on the customer
        // side.
        switch (reqDto.getRelationCustomerType()) {
            case 0:
                insertPriceLimitCustomer(reqDto.getLimitCustomerReqDtos(), priceLimitEo);
                break;
            case 1:
                insertCustomerCondition(priceLimitEo, reqDto.getCustomerConditionAddReqDto());
                insertRejectCustomer(reqDto.getRejectCustomerAddReqDtos(), priceLimitEo);
                break;
            default:
                break;
        }

        // Attachments are linked by businessId only, which is also the sole key
        // queryPriceLimitById uses to read them back.
        if (CollectionUtils.isNotEmpty(reqDto.getAttachementReqDtos())) {
            List<AttachementEo> attachementEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(reqDto.getAttachementReqDtos(), attachementEos, AttachementEo.class);
            attachementEos.stream().forEach(bean -> {
                bean.setBusinessId(priceLimitEo.getId());
            });
            attachementDas.insertBatch(attachementEos);
        }
        return priceLimitEo.getId();
    }

    /**
     * Stores one customer condition row for the limit. Each list is saved as a comma-joined
     * string, and two lists also get an expanded form: group ids plus all their descendant groups
     * go into customerGroupIdExt, and sub-area codes go into customerAreaCodeExt. The request
     * condition must not be null, since its getters are called directly.
     */
    private void insertCustomerCondition(PriceLimitEo priceLimitEo, CustomerConditionAddReqDto customerConditionAddReqDto) {
        CustomerConditionEo customerConditionEo = new CustomerConditionEo();
        DtoHelper.dto2Eo(customerConditionAddReqDto, customerConditionEo);
        // An empty list leaves the field as copied by dto2Eo, so nothing is joined for it.
        if (CollectionUtils.isNotEmpty(customerConditionAddReqDto.getCustomerIds())) {
            customerConditionEo.setCustomerIds(StringUtils.join(customerConditionAddReqDto.getCustomerIds(), ","));
        }
        if (CollectionUtils.isNotEmpty(customerConditionAddReqDto.getCustomerTypeIds())) {
            customerConditionEo.setCustomerTypeIds(StringUtils.join(customerConditionAddReqDto.getCustomerTypeIds(), ","));
        }
        if (CollectionUtils.isNotEmpty(customerConditionAddReqDto.getCustomerGroupIds())) {
            customerConditionEo.setCustomerGroupIds(StringUtils.join(customerConditionAddReqDto.getCustomerGroupIds(), ","));
            // For selected groups ["5"], where group 7 has parent 5 and group 9 has parent 7, the
            // ext list becomes [5, 7, 9] and is stored as "5,7,9"; each selected id is followed by
            // its descendants in depth-first order.
            List<Long> customerGroupIdExt = Lists.newArrayList();
            for (String bean : customerConditionAddReqDto.getCustomerGroupIds()) {
                // Group ids arrive as strings; a non-numeric id throws NumberFormatException and
                // rolls back the whole add.
                customerGroupIdExt.add(Long.parseLong(bean));
                // Each selected group triggers a separate full load of the group list inside
                // getChildrenCustomerGroupIds.
                List<Long> childrenCustomerGroupIds = getChildrenCustomerGroupIds(Long.parseLong(bean));
                customerGroupIdExt.addAll(childrenCustomerGroupIds);
            }
            if (CollectionUtils.isNotEmpty(customerGroupIdExt)) {
                customerConditionEo.setCustomerGroupIdExt(StringUtils.join(customerGroupIdExt, ","));
            }
        }

        // Unlike groups, the selected area codes are not added to the ext list here; it holds only
        // what querySubCodeAll returns, and the column is left unset when that is empty.
        if (CollectionUtils.isNotEmpty(customerConditionAddReqDto.getCustomerAreaCodes())) {
            customerConditionEo.setCustomerAreaCodes(StringUtils.join(customerConditionAddReqDto.getCustomerAreaCodes(), ","));
            List<String> customerAreaCodeExt = new ArrayList<>();
            customerAreaCodeExt.addAll(getSubCustAreaCodes(customerConditionAddReqDto.getCustomerAreaCodes()));
            if (CollectionUtils.isNotEmpty(customerAreaCodeExt)) {
                customerConditionEo.setCustomerAreaCodeExt(StringUtils.join(customerAreaCodeExt, ","));
            }
        }

        customerConditionEo.setRelateId(priceLimitEo.getId());
        customerConditionEo.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
        customerConditionDas.insert(customerConditionEo);
    }

    /**
     * Asks the customer area API for all sub codes of the given codes in one call and returns its
     * data list as is.
     */
    private List<String> getSubCustAreaCodes(List<String> parentAreaCode) {
        CustomerAreaListReqDto reqDto = new CustomerAreaListReqDto();
        reqDto.setCodes(parentAreaCode);
        return customerAreaQueryApi.querySubCodeAll(reqDto).getData();
    }

    /**
     * @param parentGroupId 父级id value
     * @return
     */
    private List<Long> getChildrenCustomerGroupIds(Long parentGroupId) {
        // Loads every customer group of the current tenant and instance as one page sized
        // Integer.MAX_VALUE, indexes the groups by parent id, and collects all descendants of
        // parentGroupId; the parent itself is not included. A missing page or an empty list yields
        // an empty result.
        List<Long> groupIds = com.google.common.collect.Lists.newArrayList();
        CustomerGroupQueryReqDto customerGroupQueryReqDto = new CustomerGroupQueryReqDto();
        customerGroupQueryReqDto.setTenantId(iContext.tenantId());
        customerGroupQueryReqDto.setInstanceId(iContext.instanceId());
        PageInfo<CustomerGroupRespDto> pageInfoRestResponse = customerGroupQueryApi.queryByPage(customerGroupQueryReqDto, 1, Integer.MAX_VALUE).getData();
        if (null != pageInfoRestResponse) {
            if (CollectionUtils.isNotEmpty(pageInfoRestResponse.getList())) {
                // Groups with no parent are filed under key 0, so passing 0 as parentGroupId would
                // collect every group reachable from the root groups.
                Map<Long, List<CustomerGroupRespDto>> customerGroupRespDtoMap = pageInfoRestResponse.getList().stream().collect(Collectors.groupingBy(bean -> {
                    return null == bean.getParentGroupId() ? 0L : bean.getParentGroupId().longValue();
                }));
                if (null != customerGroupRespDtoMap) {
                    assembleChildrenCustomerGroupId(customerGroupRespDtoMap, parentGroupId, groupIds);
                }
            }
        }
        return groupIds;
    }

    /**
     * Walks the parent-to-children index depth-first and appends each child id before its own
     * descendants. With index {5: [7, 8], 7: [9]} and parent 5 the list grows to [7, 9, 8]; a
     * parent with no entry adds nothing.
     */
    private void assembleChildrenCustomerGroupId(Map<Long, List<CustomerGroupRespDto>> customerGroupRespDtoMap, Long parentGroupId, List<Long> groupIds) {
        List<CustomerGroupRespDto> customerGroupRespDtos = customerGroupRespDtoMap.get(parentGroupId);
        if (CollectionUtils.isNotEmpty(customerGroupRespDtos)) {
            customerGroupRespDtos.stream().forEach(bean -> {
                groupIds.add(bean.getId());
                assembleChildrenCustomerGroupId(customerGroupRespDtoMap, bean.getId(), groupIds);
            });
        }
    }

    /**
     * Builds and inserts the main row. The id is cleared so the database assigns a new one even
     * when the request still carries an old id. The status is DRAFT for a draft request and
     * WAIT_AUDIT otherwise, so a non-draft save goes straight to the audit queue without
     * submitPrice.
     */
    private PriceLimitEo insertPriceLimitEo(PriceLimitAddReqDto reqDto) {
        PriceLimitEo priceLimitEo = new PriceLimitEo();
        DtoHelper.dto2Eo(reqDto, priceLimitEo);
        priceLimitEo.setId(null);
        // A supplied code is kept, which is how a non-effective limit keeps its code across
        // modifyPriceLimit.
        priceLimitEo.setCode(StringUtils.isBlank(reqDto.getCode()) ? generateCode.createCode(GeneralRuleTypeEnum.JPZK) : reqDto.getCode());
        priceLimitEo.setStatus(reqDto.isDraft() ? PriceStatusEnum.DRAFT.getCode() : PriceStatusEnum.WAIT_AUDIT.getCode());
        priceLimitEo.setCategoryCode(reqDto.getCategoryCode());
        // The organization is looked up again here rather than passed in from addPriceLimit.
        priceLimitEo.setOrganizationId(customerExtQueryApi.queryOrgIdByUserId(iContext.userId()).getData());
        // A missing effective time defaults to the insert moment, which setPriceLimitStatus later
        // treats as already started once the limit is approved.
        if (ObjectUtil.isEmpty(reqDto.getEffectiveTime())) {
            priceLimitEo.setEffectiveTime(new Date());
        }
        priceLimitDas.insert(priceLimitEo);
        return priceLimitEo;
    }

    /**
     * Inserts explicit customer rows in one batch, tagged with the limit id and the PRICE_LIMIT
     * relate type; a null or empty list inserts nothing.
     */
    private void insertPriceLimitCustomer(List<LimitCustomerReqDto> reqDtos, PriceLimitEo priceLimitEo) {
        if (CollUtil.isNotEmpty(reqDtos)) {
            List<LimitCustomerEo> limitCustomerEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(reqDtos, limitCustomerEos, LimitCustomerEo.class);
            limitCustomerEos.stream().forEach(bean -> {
                bean.setRelateId(priceLimitEo.getId());
                bean.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
            });
            limitCustomerDas.insertBatch(limitCustomerEos);
        }
    }

    /**
     * Inserts reject customer rows in one batch with the same relate id and type that
     * queryPriceLimitById reads them back by; a null or empty list inserts nothing.
     */
    private void insertRejectCustomer(List<PriceRejectCustomerAddReqDto> reqDto, PriceLimitEo priceLimitEo) {
        if (CollUtil.isNotEmpty(reqDto)) {
            List<PriceRejectCustomerEo> rejectCustomerEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(reqDto, rejectCustomerEos, PriceRejectCustomerEo.class);
            rejectCustomerEos.stream().forEach(bean -> {
                bean.setRelateId(priceLimitEo.getId());
                bean.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
            });
            rejectCustomerDas.insertBatch(rejectCustomerEos);
        }
    }

    /**
     * Reject item rows follow the same batch insert and relate tagging as reject customers.
     */
    private void insertRejectItem(List<PriceRejectItemAddReqDto> reqDto, PriceLimitEo priceLimitEo) {
        if (CollUtil.isNotEmpty(reqDto)) {
            List<PriceRejectItemEo> rejectItemEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(reqDto, rejectItemEos, PriceRejectItemEo.class);
            rejectItemEos.stream().forEach(bean -> {
                bean.setRelateId(priceLimitEo.getId());
                bean.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
            });
            rejectItemDas.insertBatch(rejectItemEos);
        }
    }

    /**
     * Stores one item condition row with item types, back directory ids and brand ids as
     * comma-joined strings. Back directory ids also get an expanded form in itemBackDirIdsExt,
     * built from the directory API. The request condition must be non-null.
     */
    private void insertItemCondition(PriceItemConditionAddReqDto itemConditionAddReqDto, PriceLimitEo priceLimitEo) {
        PriceItemConditionEo itemConditionEo = new PriceItemConditionEo();
        DtoHelper.dto2Eo(itemConditionAddReqDto, itemConditionEo);
        if (CollUtil.isNotEmpty(itemConditionAddReqDto.getItemTypes())) {
            itemConditionEo.setItemTypes(StringUtils.join(itemConditionAddReqDto.getItemTypes(), ","));
        }
        if (CollUtil.isNotEmpty(itemConditionAddReqDto.getItemBackDirIds())) {
            itemConditionEo.setItemBackDirIds(StringUtils.join(itemConditionAddReqDto.getItemBackDirIds(), ","));
            // For ids ["3"] the ext column holds whatever linked and child directory ids the
            // directory API returns for 3, joined with commas; the conflict check compares only
            // the unexpanded ids.
            List<Long> itemBackDirIdsExtList = getChildBackDirIds(itemConditionAddReqDto.getItemBackDirIds());
            itemConditionEo.setItemBackDirIdsExt(StringUtils.join(itemBackDirIdsExtList, ","));
        }

        if (CollUtil.isNotEmpty(itemConditionAddReqDto.getItemBrandIds())) {
            itemConditionEo.setItemBrandIds(StringUtils.join(itemConditionAddReqDto.getItemBrandIds(), ","));
        }

        itemConditionEo.setRelateId(priceLimitEo.getId());
        itemConditionEo.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
        itemConditionDas.insert(itemConditionEo);
    }

    /**
     * 根据后台类目获取所有子类目
     *
     * @param itemBackDirIds
     * @return
     */
    private List<Long> getChildBackDirIds(List<String> itemBackDirIds) {
        // Converts the string ids with Long.valueOf, so a non-numeric id throws
        // NumberFormatException; an empty or null input returns an empty list without calling the
        // directory API.
        List<Long> res = new ArrayList<>();
        if (CollUtil.isNotEmpty(itemBackDirIds)) {
            List<Long> ids = itemBackDirIds.stream().map(Long::valueOf).collect(Collectors.toList());
            DirectoryReqDto directoryReqDto = new DirectoryReqDto();
            directoryReqDto.setIds(ids);
            res.addAll(directoryQueryApi.queryLinkAndChildDirIdListByDirId(directoryReqDto).getData());
        }
        return res;
    }


    /**
     * Rebuilds a limit through addPriceLimit. The stored row's status is first derived with
     * setStatus. If it is currently EFFECT, the old row stays, and the new row records the
     * request's code as originalLimitCode and gets a freshly generated code, so auditPrice can
     * later invalidate the old one. Otherwise the old row is deleted and the new row reuses the
     * request's code. Either way the request id is cleared so a new row is inserted; the new id is
     * not returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPriceLimit(PriceLimitAddReqDto reqDto) {
        PriceLimitEo priceLimitById = priceLimitDas.selectByPrimaryKey(reqDto.getId());
        PriceLimitRespDto respDto = new PriceLimitRespDto();
        DtoHelper.eo2Dto(priceLimitById, respDto);
        setStatus(respDto);
        // Only the derived EFFECT status keeps the old row; a passed limit that has not yet
        // started or has expired is deleted and replaced in the same way as a draft.
        if (respDto.getStatus().equals(PriceStatusEnum.EFFECT.getCode())) {
            reqDto.setOriginalLimitCode(reqDto.getCode());
            reqDto.setCode(null);
        } else {
            priceLimitDas.deleteById(reqDto.getId());
        }
        reqDto.setId(null);
        // addPriceLimit is called on this instance, so its inserts run inside this method's
        // transaction together with the delete above.
        addPriceLimit(reqDto);
    }

    /**
     * 保存价盘商品
     *
     * @param dtos
     */
    private void savePriceLimitPriceItem(List<LimitItemModifyReqDto> dtos, Long id) {
        // Inserts item rows one at a time, each tagged by priceLimitId rather than the relateId
        // used by customer rows; priceLimitId is the column that queryPriceLimitById and
        // getLimitItemList read them by. An empty list inserts nothing.
        if (CollectionUtils.isNotEmpty(dtos)) {
            List<LimitItemEo> priceLimitPriceItemEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(dtos, priceLimitPriceItemEos, LimitItemEo.class);
            priceLimitPriceItemEos.forEach(bean -> {
                bean.setPriceLimitId(id);
                limitItemDas.insert(bean);
            });
        }
    }

    /**
     * Logically deletes each id in a comma-separated list. Ids are trimmed and parsed with
     * Long.valueOf, so "12, 15" works but a non-numeric entry throws; ids with no row are skipped
     * without error.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceLimit(String ids) {
        String[] removeIds = ids.split(",");

        for (String id : removeIds) {
            PriceLimitEo priceLimitEo = priceLimitDas.selectByPrimaryKey(Long.valueOf(id.trim()));
            if (priceLimitEo != null) {
                // Any non-draft limit fails the whole call, and because the method is
                // transactional, deletes already made for earlier ids in the same list roll back.
                Assert.isTrue(priceLimitEo.getStatus().equals(PriceStatusEnum.DRAFT.getCode()), "状态异常,不允许编辑");
                priceLimitDas.logicDeleteById(Long.valueOf(id.trim()));
            }
        }

    }

    /**
     * Assembles the full view of one limit, or returns null when the id has no row. The status is
     * returned as stored and not derived with setStatus, so callers needing EFFECT or EXPIRED must
     * derive it themselves. Conditions are read by relate id and type, reject lists only for the
     * range dimensions, and item, customer, audit and attachment rows by their own keys.
     */
    @Override
    public PriceLimitRespDto queryPriceLimitById(Long id) {
        PriceLimitEo priceLimitEo = priceLimitDas.selectByPrimaryKey(id);
        if (priceLimitEo == null) {
            return null;
        }
        PriceLimitRespDto priceLimitRespDto = new PriceLimitRespDto();
        DtoHelper.eo2Dto(priceLimitEo, priceLimitRespDto);
        setCustomerCondition(id, priceLimitRespDto);
        setItemCondition(id, priceLimitRespDto);
        // Reject items are read only when the item dimension equals the range type; for any other
        // type the list stays unset, and the same holds for reject customers below.
        if (priceLimitEo.getRelationItemType().equals(Integer.valueOf(ItemDimensionEnum.ITEM_RANGE_ENUM.getType()))) {
            List<PriceRejectItemRespDto> priceRejectItemRespDtos = priceRejectItemService.queryByRelateIdAndType(priceLimitEo.getId(), RelateTypeEnum.PRICE_LIMIT.getType());
            priceLimitRespDto.setPriceRejectItemRespDtoList(priceRejectItemRespDtos);
        }
        if (priceLimitEo.getRelationCustomerType().equals(Integer.valueOf(CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType()))) {
            List<PriceRejectCustomerRespDto> priceRejectCustomerRespDtos = priceRejectCustomerService.queryByRelateIdAndType(priceLimitEo.getId(), RelateTypeEnum.PRICE_LIMIT.getType());
            priceLimitRespDto.setPriceRejectCustomerRespDtoList(priceRejectCustomerRespDtos);
        }
        // 价盘商品
        List<LimitItemEo> limitItemEos = limitItemDas.getMapper().selectList(new QueryWrapper<LimitItemEo>().eq("price_limit_id", id));
        List<LimitItemRespDto> limitItemRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(limitItemEos, limitItemRespDto, LimitItemRespDto.class);
        priceLimitRespDto.setPriceItemRespDtos(limitItemRespDto);
        // 价盘客户
        List<LimitCustomerEo> limitCustomerEos = limitCustomerDas.getMapper().selectList(new QueryWrapper<LimitCustomerEo>().eq("relate_id", id));
        List<LimitCustomerRespDto> customerRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(limitCustomerEos, customerRespDtos, LimitCustomerRespDto.class);
        priceLimitRespDto.setCustomerRespDtos(customerRespDtos);

        //审核信息
        AuditEo auditEo = new AuditEo();
        auditEo.setRelateId(priceLimitEo.getId());
        auditEo.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
        // selectOne expects at most one audit row per limit and relate type; auditPrice keeps that
        // by updating an existing row instead of inserting a second one.
        AuditEo auditEoResult = auditDas.selectOne(auditEo);

        if (ObjectUtil.isNotEmpty(auditEoResult)) {
            AuditRespDto auditRespDto = new AuditRespDto();
            DtoHelper.eo2Dto(auditEoResult, auditRespDto);
            priceLimitRespDto.setAuditRespDto(auditRespDto);
        }

        //附件信息
        AttachementEo attachementEo = new AttachementEo();
        attachementEo.setBusinessId(priceLimitEo.getId());
        List<AttachementEo> attachementEos = attachementDas.select(attachementEo);
        List<AttachementModifyReqDto> attachementModifyReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(attachementModifyReqDtos, attachementEos, AttachementModifyReqDto.class);
        priceLimitRespDto.setAttachementReqDtos(attachementModifyReqDtos);
        return priceLimitRespDto;
    }

    /**
     * Pages the limits of the current user's organization and enriches each row.
     * PageMethod.startPage applies to the first MyBatis query this thread runs after it, so no new
     * local query may sit between it and selectPageList. Each row then gets its first audit
     * record, a derived status, and its child data from a full queryPriceLimitById call; the
     * returned PageInfo reads its totals from the paged list.
     */
    @Override
    public PageInfo<PriceLimitRespDto> queryPriceLimitByPage(PriceLimitQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        PageMethod.startPage(pageNum, pageSize);
        reqDto.setOrganizationId(customerExtQueryApi.queryOrgIdByUserId(iContext.userId()).getData());
        List<PriceLimitRespDto> priceLimitRespDtos = priceLimitDas.selectPageList(reqDto);
        priceLimitRespDtos.forEach(bean -> {
            AuditEo auditEo = new AuditEo();
            auditEo.setRelateId(bean.getId());
            auditEo.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
            List<AuditEo> auditEos = auditDas.select(auditEo);
            if (CollUtil.isNotEmpty(auditEos)) {
                AuditRespDto auditRespDto = new AuditRespDto();
                // Only the first audit row is used when several exist.
                DtoHelper.eo2Dto(auditEos.get(0), auditRespDto);
                bean.setAuditRespDto(auditRespDto);
            }

            // The status is derived before the reload, and only child fields are copied back from
            // queryPriceLimitById, so its raw stored status does not overwrite the derived one.
            setStatus(bean);
            PriceLimitRespDto respDto = queryPriceLimitById(bean.getId());
            bean.setPriceItemConditionRespDto(respDto.getPriceItemConditionRespDto());
            bean.setCustomerConditionRespDto(respDto.getCustomerConditionRespDto());
            bean.setPriceRejectCustomerRespDtoList(respDto.getPriceRejectCustomerRespDtoList());
            bean.setPriceRejectItemRespDtoList(respDto.getPriceRejectItemRespDtoList());
            bean.setCustomerRespDtos(respDto.getCustomerRespDtos());
            bean.setPriceItemRespDtos(respDto.getPriceItemRespDtos());
            bean.setAttachementReqDtos(respDto.getAttachementReqDtos());
        });
        return new PageInfo<>(priceLimitRespDtos);
    }

    /**
     * 作废价盘
     *
     * @param id
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void cancelPrice(Long id) {
        // Marks a limit INVALID and deletes its policy through priceLimitPolicyEsService. There is
        // no status precondition; auditPrice calls this to retire the original of an approved
        // modification, and in that case it runs inside the audit transaction.
        PriceLimitEo priceLimitEo = priceLimitDas.getPriceLimitEo(id);
        if (null == priceLimitEo) {
            throw new BizException(PIRCE_LIMIT_NOT_EXIT);
        }
        priceLimitEo.setStatus(PriceStatusEnum.INVALID.getCode());
        priceLimitDas.updateSelective(priceLimitEo);
        priceLimitPolicyEsService.deletePriceLimitPolicy(id);
    }

    /**
     * 审核
     *
     * @param reqDto
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void auditPrice(AuditReqDto reqDto) {
        // Approves or rejects a limit in WAIT_AUDIT. An audit result of "1" means approval, and
        // any other value, including null, means rejection. On approval, the record found by this
        // limit's originalLimitCode is invalidated if it is in AUDIT_PASS, the status becomes
        // AUDIT_PASS, and the policy service is told to update. The single audit row for the limit
        // is updated or created with status, remark, auditor and time.
        PriceLimitEo priceEo = priceLimitDas.selectByPrimaryKey(reqDto.getId());
        if (null == priceEo) {
            throw new BizException(PIRCE_LIMIT_NOT_EXIT);
        }
        if (!PriceStatusEnum.WAIT_AUDIT.getCode().equals(priceEo.getStatus())) {
            // Drafts must go through submitPrice first; approved, rejected or invalid records
            // cannot be audited again.
            throw new BizException("状态异常,不允许审核:" + PriceStatusEnum.getByCode(priceEo.getStatus()).getDesc());
        }
        //审核通过的修改单
        if ("1".equals(reqDto.getAuditResult())) {
            // Only a copy that carries an originalLimitCode, as modifyPriceLimit sets for an
            // effective limit, can retire an older record here. Example: limit "A" is effective
            // and is modified, so the copy gets code "B" and originalLimitCode "A"; approving B
            // cancels the AUDIT_PASS record found for "A".
            PriceLimitEo waitAuditCopyByCode = priceLimitDas.findAuditOldPassOriginalByCode(priceEo.getOriginalLimitCode());
            if (waitAuditCopyByCode != null && waitAuditCopyByCode.getStatus().equals(PriceStatusEnum.AUDIT_PASS.getCode())) {
                cancelPrice(waitAuditCopyByCode.getId());
            }
        }
        // The remark is stored both on the limit and, below, as the audit comment.
        priceEo.setStatus("1".equals(reqDto.getAuditResult()) ? PriceStatusEnum.AUDIT_PASS.getCode() : PriceStatusEnum.AUDIT_REJECT.getCode());
        priceEo.setRemark(reqDto.getRemark());
        priceLimitDas.updateSelective(priceEo);
        AuditEo auditEo = new AuditEo();
        auditEo.setRelateId(reqDto.getId());
        auditEo.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
        AuditEo auditEoResult = auditDas.selectOne(auditEo);
        if (ObjectUtil.isNotEmpty(auditEoResult)) {
            auditEoResult.setAuditStatus(priceEo.getStatus());
            // A missing user name is recorded as the fixed placeholder shown.
            auditEoResult.setAuditPerson(Objects.isNull(iContext.userName()) ? "未知" : iContext.userName());
            auditEoResult.setAuditComments(priceEo.getRemark());
            auditEoResult.setAuditTime(new Date());
            auditDas.update(auditEoResult);
        } else {
            auditEo.setAuditStatus(priceEo.getStatus());
            auditEo.setAuditComments(priceEo.getRemark());
            auditEo.setAuditPerson(Objects.isNull(iContext.userName()) ? "未知" : iContext.userName());
            auditEo.setAuditTime(new Date());
            auditDas.insert(auditEo);
        }
        // Only approval refreshes the policy; a rejected limit leaves the policy data untouched.
        if ("1".equals(reqDto.getAuditResult())) {
            priceLimitPolicyEsService.updatePriceLimitPolicy(priceEo.getId());
        }
    }

    /**
     * Pages the explicit item rows of one limit within the current tenant and instance. A null
     * limit id, or no matching rows, returns an empty PageInfo. Paging totals are taken from the
     * entity page and copied onto a new DTO page, with the list property excluded so the converted
     * DTO list can be set in its place.
     */
    @Override
    public PageInfo<LimitItemRespDto> queryLimitItemByPage(Long limitId, Integer pageNum, Integer pageSize) {
        if (limitId == null) {
            return new PageInfo<>();
        }
        // startPage must remain the last call before limitItemDas.select, the query it pages.
        PageMethod.startPage(pageNum, pageSize);
        LimitItemEo limitEo = new LimitItemEo();
        limitEo.setPriceLimitId(limitId);
        limitEo.setInstanceId(iContext.instanceId());
        limitEo.setTenantId(iContext.tenantId());
        List<LimitItemEo> select = limitItemDas.select(limitEo);
        if (CollectionUtils.isEmpty(select)) {
            return new PageInfo<>();
        }
        PageInfo<LimitItemEo> eoPage = new PageInfo<>(select);
        List<LimitItemRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, list, LimitItemRespDto.class);
        PageInfo<LimitItemRespDto> page = new PageInfo<>();
        BeanUtils.copyProperties(eoPage, page, "list");
        page.setList(list);
        return page;
    }

    /**
     * 提交
     *
     * @param id
     */
    @Override
    public void submitPrice(Long id) {
        // Moves a DRAFT limit to WAIT_AUDIT so that auditPrice will accept it; any other status
        // throws with its description. It has no transaction of its own and performs a single
        // update.
        PriceLimitEo priceEo = priceLimitDas.selectByPrimaryKey(id);
        if (null == priceEo) {
            throw new BizException(PIRCE_LIMIT_NOT_EXIT);
        }
        if (!PriceStatusEnum.DRAFT.getCode().equals(priceEo.getStatus())) {
            throw new BizException("状态异常,不允许提交:" + PriceStatusEnum.getByCode(priceEo.getStatus()).getDesc());
        }
        priceEo.setStatus(PriceStatusEnum.WAIT_AUDIT.getCode());
        priceLimitDas.updateSelective(priceEo);
    }


    /**
     * Only AUDIT_PASS is refined into a time-based status; every other stored status, such as
     * DRAFT or INVALID, is left as is. The refined value lives only on the DTO and is not written
     * back anywhere in this class.
     */
    private void setStatus(PriceLimitRespDto bean) {
        if (bean.getStatus().equals(PriceStatusEnum.AUDIT_PASS.getCode())) {
            setPriceLimitStatus(bean);
        }
    }

    /**
     * For a passed limit evaluated at noon today: effective tomorrow gives WAIT_TAKE_EFFECT;
     * effective yesterday and invalid tomorrow gives EFFECT; invalid yesterday gives EXPIRED;
     * effective yesterday with no invalid time gives EFFECT. Boundary instants where a compared
     * time equals now can match no branch and leave the status as AUDIT_PASS.
     */
    private void setPriceLimitStatus(PriceLimitRespDto bean) {
        if (DateUtil.compare(bean.getEffectiveTime(), DateTime.now()) > 0) {
            bean.setStatus(PriceStatusEnum.WAIT_TAKE_EFFECT.getCode());
        } else if (ObjectUtil.isNotEmpty(bean.getInvalidTime())) {
            if ((DateUtil.compare(bean.getEffectiveTime(), DateTime.now()) < 0) && (DateUtil.compare(bean.getInvalidTime(), DateTime.now()) > 0)) {
                bean.setStatus(PriceStatusEnum.EFFECT.getCode());
            } else if (DateUtil.compare(bean.getInvalidTime(), DateTime.now()) < 0) {
                bean.setStatus(PriceStatusEnum.EXPIRED.getCode());
            }
        } else {
            if (DateUtil.compare(bean.getEffectiveTime(), DateTime.now()) < 0) {
                bean.setStatus(PriceStatusEnum.EFFECT.getCode());
            }
        }
    }


    /**
     * Copies the first customer condition of the limit into the response and splits its
     * comma-joined columns back into lists. Counts are set for types, area codes and customer ids
     * but not for groups, and the expanded area codes are split while no split is done for the
     * expanded group ids. Example: "11,12,13" becomes ["11", "12", "13"] with a count of 3.
     */
    private void setCustomerCondition(Long id, PriceLimitRespDto priceLimitRespDto) {
        List<CustomerConditionEo> byRelateIdAndType = customerConditionDas.findByRelateIdAndType(id, RelateTypeEnum.PRICE_LIMIT);
        if (CollUtil.isNotEmpty(byRelateIdAndType)) {
            CustomerConditionEo customerConditionEo = byRelateIdAndType.get(0);
            CustomerConditionRespDto customerConditionRespDto = new CustomerConditionRespDto();
            DtoHelper.eo2Dto(customerConditionEo, customerConditionRespDto);
            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerTypeIds())) {
                // Copying into a new ArrayList gives a resizable list, since Arrays.asList returns
                // a fixed-size view.
                List<String> customerTypeIds = new ArrayList<>(Arrays.asList(customerConditionEo.getCustomerTypeIds().split(",")));
                customerConditionRespDto.setCustomerTypeIdNum(customerTypeIds.size());
                customerConditionRespDto.setCustomerTypeIds(customerTypeIds);
            }
            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerGroupIds())) {
                List<String> customerGroupIds = new ArrayList<>(Arrays.asList(customerConditionEo.getCustomerGroupIds().split(",")));
                customerConditionRespDto.setCustomerGroupIds(customerGroupIds);
            }

            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerAreaCodes())) {
                List<String> customerAreaCodes = new ArrayList<>(Arrays.asList(customerConditionEo.getCustomerAreaCodes().split(",")));
                customerConditionRespDto.setCustomerAreaCodeNum(customerAreaCodes.size());
                customerConditionRespDto.setCustomerAreaCodes(customerAreaCodes);
            }

            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerIds())) {
                List<String> customerIds = new ArrayList<>(Arrays.asList(customerConditionEo.getCustomerIds().split(",")));
                customerConditionRespDto.setCustomerIdNum(customerIds.size());
                customerConditionRespDto.setCustomerIds(customerIds);
            }
            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerAreaCodeExt())) {
                List<String> customerAreaCodeExts = new ArrayList<>(Arrays.asList(customerConditionEo.getCustomerAreaCodeExt().split(",")));
                customerConditionRespDto.setCustomerAreaCodeExts(customerAreaCodeExts);
            }
            priceLimitRespDto.setCustomerConditionRespDto(customerConditionRespDto);
        }
    }

    /**
     * 名称去重
     *
     * @param reqDto
     */
    private List<PriceLimitEo> validatePriceLimit(PriceLimitAddReqDto reqDto, Long organizationId) {
        // Rejects a name already used in the organization by any limit not in rejected, changed or
        // invalid status, so drafts, pending limits and passed limits all block reuse. It returns
        // only when nothing matched, so the returned list is always empty.
        List<PriceLimitEo> priceLimitEoList = priceLimitDas.getMapper().selectList(new QueryWrapper<PriceLimitEo>()
                .eq("name", reqDto.getName()).eq("organization_id", organizationId)
                .ne(STATUS_COLUMN, PriceStatusEnum.AUDIT_REJECT.getCode())
                .ne(STATUS_COLUMN, PriceStatusEnum.CHANGED.getCode())
                .ne(STATUS_COLUMN, PriceStatusEnum.INVALID.getCode()));
        if (CollUtil.isNotEmpty(priceLimitEoList)) {
            throw new BizException("该名称已重复");
        }
        return priceLimitEoList;
    }


    /**
     * Unpacks the item condition the same way: back directory ids, item types and brand ids become
     * lists with counts, and the expanded directory ids are not split. selectOne on relate id and
     * type expects at most one condition per limit, which insertItemCondition keeps by inserting
     * one row per add.
     */
    private void setItemCondition(Long id, PriceLimitRespDto priceLimitRespDto) {
        PriceItemConditionEo itemConditionEo = new PriceItemConditionEo();
        itemConditionEo.setRelateId(id);
        itemConditionEo.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
        PriceItemConditionEo resultItemConditionEo = itemConditionDas.selectOne(itemConditionEo);
        if (ObjectUtil.isNotEmpty(resultItemConditionEo)) {
            PriceItemConditionRespDto itemConditionRespDto = new PriceItemConditionRespDto();
            DtoHelper.eo2Dto(resultItemConditionEo, itemConditionRespDto);

            if (ObjectUtil.isNotEmpty(resultItemConditionEo.getItemBackDirIds())) {
                List<String> itemBackDirIds = new ArrayList<>(Arrays.asList(resultItemConditionEo.getItemBackDirIds().split(",")));
                itemConditionRespDto.setItemBackDirIds(itemBackDirIds);
                itemConditionRespDto.setItemBackDirIdNum(itemBackDirIds.size());
            }
            if (ObjectUtil.isNotEmpty(resultItemConditionEo.getItemTypes())) {
                List<String> itemTypes = new ArrayList<>(Arrays.asList(resultItemConditionEo.getItemTypes().split(",")));
                itemConditionRespDto.setItemTypes(itemTypes);
                itemConditionRespDto.setItemTypeNum(itemTypes.size());
            }
            if (ObjectUtil.isNotEmpty(resultItemConditionEo.getItemBrandIds())) {
                List<String> itemBrandIds = new ArrayList<>(Arrays.asList(resultItemConditionEo.getItemBrandIds().split(",")));
                itemConditionRespDto.setItemBrandIds(itemBrandIds);
                itemConditionRespDto.setItemBrandIdNum(itemBrandIds.size());
            }
            priceLimitRespDto.setPriceItemConditionRespDto(itemConditionRespDto);
        }
    }

    /**
     * 条件之中的维度组合,校验是否存在相同维度的价品
     * 商品纬度 根据 最全,多指定(规格),部分(后台类目,品牌,单品)
     * 客户纬度 根据 所有,多指定(客户),部分(省市区 客户等级 客户资质 客户类型)
     * 校验之前需要判断价品策略的有效时间 包含或者被包含
     *
     * @param reqDto
     */

    private List<PriceLimitRespDto> checkSameLimit(PriceLimitAddReqDto reqDto) {
        // Returns existing effective limits that already cover the request, so that addPriceLimit
        // can refuse a duplicate; an empty list means no conflict. Candidates must share the
        // organization and both dimension types and have a time and price range that contains the
        // request's. They must then also cover the request on each dimension that is not 'all'.
        List<PriceLimitRespDto> result = Lists.newArrayList();
        //查询价品之中的配置
        PriceBasicConfigRespDto config = priceBasicConfigService.query();
        // A ruleSameDim of 1 allows limits with the same dimensions to overlap, so no search runs;
        // a missing config keeps the check on.
        if (config != null && Objects.equals(config.getRuleSameDim(), 1)) {
            return result;
        }

        if (ObjectUtil.isNotEmpty(reqDto)) {
            //查询组织之下生效的所有价品策略
            List<PriceLimitRespDto> effectLimitList = getEffectLimitList(reqDto);
            //根据时间,价格区间获取合适的价品策略列表
            List<PriceLimitRespDto> priceLimitRespDtos = getFitLimitList(effectLimitList, reqDto);
            // Each candidate is reloaded in full so that its item and customer conditions are
            // available to the dimension filters below.
            priceLimitRespDtos = priceLimitRespDtos.stream().map(bean -> queryPriceLimitById(bean.getId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(priceLimitRespDtos)) {
                int type = checkRelationType(reqDto);
                // In chained cases the inner filter narrows the candidates and the outer one keeps
                // those that also cover the request on the other dimension. An 'all' dimension
                // needs no comparison because getEffectLimitList already matched the dimension
                // type. Code 0 from checkRelationType reaches the empty default and yields no
                // conflict.
                switch (type) {
                    //判定是否有相同纬度的价格策略
                    //商品纬度:全部 客户纬度:全部
                    case 1:
                        result = priceLimitRespDtos;
                        break;
                    //商品纬度:单品 客户纬度:全部
                    case 2:
                        result = getLimitItemList(priceLimitRespDtos, reqDto);
                        break;
                    //商品纬度:部分 客户纬度:全部
                    case 3:
                        result = getLimitItemRange(priceLimitRespDtos, reqDto);
                        break;
                    //商品纬度:全部 客户纬度:指定
                    case 4:
                        result = getLimitCustomerList(priceLimitRespDtos, reqDto);
                        break;
                    //商品纬度:部分 客户纬度:指定
                    case 5:
                        result = getLimitCustomerList(getLimitItemRange(priceLimitRespDtos, reqDto), reqDto);
                        break;
                    //商品纬度:单品 客户纬度:指定
                    case 6:
                        result = getLimitCustomerList(getLimitItemList(priceLimitRespDtos, reqDto), reqDto);
                        break;
                    //商品纬度:全部 客户纬度:部分
                    case 7:
                        result = getLimitCustomerRange(priceLimitRespDtos, reqDto);
                        break;
                    //商品纬度:部分 客户纬度:部分
                    case 8:
                        result = getLimitItemRange(getLimitCustomerRange(priceLimitRespDtos, reqDto), reqDto);
                        break;
                    //商品纬度:单品 客户纬度:部分
                    case 9:
                        result = getLimitItemList(getLimitCustomerRange(priceLimitRespDtos, reqDto), reqDto);
                        break;
                    default:
                }
            }
        }
        return result;
    }

    /**
     * 判断条件之中的组合情况
     *
     * @param reqDto
     */
    private int checkRelationType(PriceLimitAddReqDto reqDto) {
        // Maps the pair of customer and item dimension types to a code from 1 to 9, customer
        // first: all customers give 1 to 3, specified customers 4 to 6, range customers 7 to 9.
        // Items are ordered all, specified, range for codes 1 to 3, and all, range, specified for
        // the rest. The types are compared as strings with the enum type strings; any pair not
        // listed gives 0.
        int result = 0;
        if (String.valueOf(reqDto.getRelationCustomerType()).equals(CustomerDimensionEnum.CUSTOMER_ALL_ENUM.getType())
                && String.valueOf(reqDto.getRelationItemType()).equals(ItemDimensionEnum.ITEM_ALL_ENUM.getType())) {
            result = 1;
        } else if (String.valueOf(reqDto.getRelationCustomerType()).equals(CustomerDimensionEnum.CUSTOMER_ALL_ENUM.getType())
                && String.valueOf(reqDto.getRelationItemType()).equals(ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType())) {
            result = 2;
        } else if (String.valueOf(reqDto.getRelationCustomerType()).equals(CustomerDimensionEnum.CUSTOMER_ALL_ENUM.getType())
                && String.valueOf(reqDto.getRelationItemType()).equals(ItemDimensionEnum.ITEM_RANGE_ENUM.getType())) {
            result = 3;
        } else if (String.valueOf(reqDto.getRelationCustomerType()).equals(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType())
                && String.valueOf(reqDto.getRelationItemType()).equals(ItemDimensionEnum.ITEM_ALL_ENUM.getType())) {
            result = 4;
        } else if (String.valueOf(reqDto.getRelationCustomerType()).equals(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType())
                && String.valueOf(reqDto.getRelationItemType()).equals(ItemDimensionEnum.ITEM_RANGE_ENUM.getType())) {
            result = 5;
        } else if (String.valueOf(reqDto.getRelationCustomerType()).equals(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType())
                && String.valueOf(reqDto.getRelationItemType()).equals(ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType())) {
            result = 6;
        } else if (String.valueOf(reqDto.getRelationCustomerType()).equals(CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType())
                && String.valueOf(reqDto.getRelationItemType()).equals(ItemDimensionEnum.ITEM_ALL_ENUM.getType())) {
            result = 7;
        } else if (String.valueOf(reqDto.getRelationCustomerType()).equals(CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType())
                && String.valueOf(reqDto.getRelationItemType()).equals(ItemDimensionEnum.ITEM_RANGE_ENUM.getType())) {
            result = 8;
        } else if (String.valueOf(reqDto.getRelationCustomerType()).equals(CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType())
                && String.valueOf(reqDto.getRelationItemType()).equals(ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType())) {
            result = 9;
        }
        return result;
    }

    /**
     * 查询同一组织之下相同维度生效的价品策略
     *
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> getEffectLimitList(PriceLimitAddReqDto reqDto) {
        // Finds limits of the current organization stored as AUDIT_PASS with the same customer and
        // item dimension types, then keeps only those whose derived status is EFFECT. Passed
        // limits that start later or have already expired are therefore not treated as conflicts.
        List<PriceLimitRespDto> respDtos = Lists.newArrayList();
        PriceLimitEo priceLimitEo = new PriceLimitEo();
        priceLimitEo.setStatus(PriceStatusEnum.AUDIT_PASS.getCode());
        priceLimitEo.setOrganizationId(customerExtQueryApi.queryOrgIdByUserId(iContext.userId()).getData());
        priceLimitEo.setRelationCustomerType(reqDto.getRelationCustomerType());
        priceLimitEo.setRelationItemType(reqDto.getRelationItemType());
        List<PriceLimitEo> priceLimitEos = priceLimitDas.select(priceLimitEo);
        if (CollUtil.isNotEmpty(priceLimitEos)) {
            List<PriceLimitRespDto> limitRespDtos = Lists.newArrayList();
            CubeBeanUtils.copyCollection(limitRespDtos, priceLimitEos, PriceLimitRespDto.class);
            limitRespDtos.forEach(this::setStatus);
            respDtos = limitRespDtos.stream().filter(o -> o.getStatus().equals(PriceStatusEnum.EFFECT.getCode())).collect(Collectors.toList());
        }
        return respDtos;
    }

    /**
     * 根据时间,价格区间获取合适的价品策略列表
     *
     * @param effectLimitList
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> getFitLimitList(List<PriceLimitRespDto> effectLimitList, PriceLimitAddReqDto reqDto) {
        // Splits candidates by whether they have an invalid time and applies the matching
        // containment rule. Each candidate is added at most once, since within either rule the two
        // price branches need opposite bound states and cannot both fire.
        List<PriceLimitRespDto> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(effectLimitList)) {
            for (PriceLimitRespDto dto : effectLimitList) {
                if (ObjectUtil.isEmpty(dto.getInvalidTime())) {
                    result.addAll(noTimeLimit(dto, reqDto));
                } else {
                    result.addAll(hasTimelimit(dto, reqDto));
                }
            }
        }
        return result;
    }

    /**
     * 若储存对象无时间限制,并且储存对象的范围包含请求对象的范围
     *
     * @param dto
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> noTimeLimit(PriceLimitRespDto dto, PriceLimitAddReqDto reqDto) {
        // A stored limit with no invalid time matches when it has no price bounds at all, or when
        // both it and the request have both bounds and the stored range encloses the request's.
        // Example: stored 10 to 100 with request 20 to 80 matches; request 5 to 80 does not; a
        // stored limit with only one bound never matches. Effective times are not compared.
        List<PriceLimitRespDto> result = Lists.newArrayList();

        //无时间限制：若储存对象的上下限都为空.则只需要储存对象存在即可
        if (ObjectUtil.isEmpty(dto.getLowerLimit()) && ObjectUtil.isEmpty(dto.getUpperLimit())) {
            result.add(dto);
        }
        //若请求对象和储存对象都有上下限,并且请求对象的上下限在于储存对象的上下限之中
        if (ObjectUtil.isNotEmpty(reqDto.getLowerLimit()) && ObjectUtil.isNotEmpty(reqDto.getUpperLimit())
                && ObjectUtil.isNotEmpty(dto.getLowerLimit()) && ObjectUtil.isNotEmpty(dto.getUpperLimit())) {
            if (dto.getLowerLimit().compareTo(reqDto.getLowerLimit()) <= 0 && dto.getUpperLimit().compareTo(reqDto.getUpperLimit()) >= 0) {
                result.add(dto);
            }
        }
        return result;
    }

    /**
     * 若两范围有时间限制.并且储存对象的包含请求对象的范围
     *
     * @param dto
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> hasTimelimit(PriceLimitRespDto dto, PriceLimitAddReqDto reqDto) {
        // A stored limit with an invalid time matches only when the request also has one and the
        // stored invalid time is strictly later; after that, the same price rule as in noTimeLimit
        // applies. Example: stored invalid at month end with request invalid mid-month matches,
        // but equal invalid times do not. A request with no invalid time never conflicts with a
        // time-limited stored limit.
        List<PriceLimitRespDto> result = Lists.newArrayList();
        if (ObjectUtil.isNotEmpty(reqDto.getInvalidTime())) {
            //存储的失效时间大于请求的失效时间
            if (dto.getInvalidTime().after(reqDto.getInvalidTime())) {
                if (ObjectUtil.isEmpty(dto.getLowerLimit()) && ObjectUtil.isEmpty(dto.getUpperLimit())) {
                    result.add(dto);
                }
                if (ObjectUtil.isNotEmpty(reqDto.getLowerLimit()) && ObjectUtil.isNotEmpty(reqDto.getUpperLimit())
                        && ObjectUtil.isNotEmpty(dto.getLowerLimit()) && ObjectUtil.isNotEmpty(dto.getUpperLimit())
                        && dto.getLowerLimit().compareTo(reqDto.getLowerLimit()) <= 0 && dto.getUpperLimit().compareTo(reqDto.getUpperLimit()) >= 0) {
                    result.add(dto);
                }
            }
        }
        return result;
    }

    /**
     * 根据相同的单品id 判断是否含有相同的单品维度
     *
     * @param respDtos
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> getLimitItemList(List<PriceLimitRespDto> respDtos, PriceLimitAddReqDto reqDto) {
        // Keeps candidates whose explicit item rows include every sku id in the request. Example:
        // stored skus [1, 2, 3] with request [1, 2] matches, but request [1, 4] does not. An empty
        // request item list returns no conflicts, and each candidate costs one item query.
        List<PriceLimitRespDto> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(respDtos) && CollUtil.isNotEmpty(reqDto.getLimitItemList())) {
            //传过来的单品id信息
            List<Long> targetList = reqDto.getLimitItemList().stream().map(LimitItemModifyReqDto::getSkuId).collect(Collectors.toList());
            for (PriceLimitRespDto dto : respDtos) {
                LimitItemEo limitItemEo = new LimitItemEo();
                limitItemEo.setPriceLimitId(dto.getId());
                List<LimitItemEo> itemEos = limitItemDas.select(limitItemEo);
                List<LimitItemModifyReqDto> reqDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(reqDtos, itemEos, LimitItemModifyReqDto.class);
                List<Long> sourceList = reqDtos.stream().map(LimitItemModifyReqDto::getSkuId).collect(Collectors.toList());
                if (sourceList.containsAll(targetList)) {
                    result.add(dto);
                }
            }
        }
        return result;
    }

    /**
     * 商品范围
     *
     * @param respDtos
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> getLimitItemRange(List<PriceLimitRespDto> respDtos, PriceLimitAddReqDto reqDto) {
        // Compares the request's item condition with each candidate's, as loaded by
        // queryPriceLimitById. Exactly one of seven blocks runs, chosen by which of back directory
        // ids, item types and brand ids the request fills. A candidate matches when, for every
        // filled dimension, its stored list contains all of the request's values. If the request
        // fills none of the three, nothing matches. The request's item condition and each
        // candidate's condition DTO must be non-null.
        List<PriceLimitRespDto> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(respDtos)) {
            PriceItemConditionEo itemConditionEo = new PriceItemConditionEo();
            itemConditionEo.setRelateId(reqDto.getId());
            List<PriceItemConditionEo> itemConditionEos = itemConditionDas.select(itemConditionEo);
            List<PriceItemConditionRespDto> dtos = Lists.newArrayList();
            CubeBeanUtils.copyCollection(dtos, itemConditionEos, PriceItemConditionRespDto.class);
            //后台类目
            boolean backDir = CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemBackDirIds()) && CollUtil.isEmpty(reqDto.getItemConditionAddReqDto().getItemTypes()) && CollUtil.isEmpty(reqDto.getItemConditionAddReqDto().getItemBrandIds());
            if (backDir) {
                for (PriceLimitRespDto dto : respDtos) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemBackDirIds()) && dto.getPriceItemConditionRespDto().getItemBackDirIds().containsAll(reqDto.getItemConditionAddReqDto().getItemBackDirIds())) {
                        result.add(dto);
                    }
                }
            }
            //品类
            boolean type = CollUtil.isEmpty(reqDto.getItemConditionAddReqDto().getItemBackDirIds()) && CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemTypes()) && CollUtil.isEmpty(reqDto.getItemConditionAddReqDto().getItemBrandIds());
            if (type) {
                for (PriceLimitRespDto dto : respDtos) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemTypes()) && dto.getPriceItemConditionRespDto().getItemTypes().containsAll(reqDto.getItemConditionAddReqDto().getItemTypes())) {
                        result.add(dto);
                    }
                }
            }
            //品牌
            boolean brand = CollUtil.isEmpty(reqDto.getItemConditionAddReqDto().getItemBackDirIds()) && CollUtil.isEmpty(reqDto.getItemConditionAddReqDto().getItemTypes()) && CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemBrandIds());
            if (brand) {
                for (PriceLimitRespDto dto : respDtos) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemBrandIds()) && dto.getPriceItemConditionRespDto().getItemBrandIds().containsAll(reqDto.getItemConditionAddReqDto().getItemBrandIds())) {
                        result.add(dto);
                    }
                }
            }
            //后台类目 品类
            boolean backDirAndType = CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemBackDirIds()) && CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemTypes()) && CollUtil.isEmpty(reqDto.getItemConditionAddReqDto().getItemBrandIds());
            // Two-stage filter: candidates must first pass the directory test, then the survivors
            // must also pass the type test; a candidate failing either stage is dropped.
            if (backDirAndType) {
                List<PriceLimitRespDto> respDtoList = Lists.newArrayList();
                for (PriceLimitRespDto dto : respDtos) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemBackDirIds()) && dto.getPriceItemConditionRespDto().getItemBackDirIds().containsAll(reqDto.getItemConditionAddReqDto().getItemBackDirIds())) {
                        respDtoList.add(dto);
                    }
                }
                for (PriceLimitRespDto dto : respDtoList) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemTypes()) && dto.getPriceItemConditionRespDto().getItemTypes().containsAll(reqDto.getItemConditionAddReqDto().getItemTypes())) {
                        result.add(dto);
                    }
                }
            }
            // 后台类目 品牌
            boolean backDirAndBrand = CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemBackDirIds()) && CollUtil.isEmpty(reqDto.getItemConditionAddReqDto().getItemTypes()) && CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemBrandIds());
            if (backDirAndBrand) {
                List<PriceLimitRespDto> respDtoList = Lists.newArrayList();
                for (PriceLimitRespDto dto : respDtos) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemBackDirIds()) && dto.getPriceItemConditionRespDto().getItemBackDirIds().containsAll(reqDto.getItemConditionAddReqDto().getItemBackDirIds())) {
                        respDtoList.add(dto);
                    }
                }
                for (PriceLimitRespDto dto : respDtoList) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemBrandIds()) && dto.getPriceItemConditionRespDto().getItemBrandIds().containsAll(reqDto.getItemConditionAddReqDto().getItemBrandIds())) {
                        result.add(dto);
                    }
                }
            }
            // 品类 品牌
            boolean typeAndBrand = CollUtil.isEmpty(reqDto.getItemConditionAddReqDto().getItemBackDirIds()) && CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemTypes()) && CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemBrandIds());
            if (typeAndBrand) {
                List<PriceLimitRespDto> respDtoList = Lists.newArrayList();
                for (PriceLimitRespDto dto : respDtos) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemTypes()) && dto.getPriceItemConditionRespDto().getItemTypes().containsAll(reqDto.getItemConditionAddReqDto().getItemTypes())) {
                        respDtoList.add(dto);
                    }
                }
                for (PriceLimitRespDto dto : respDtoList) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemBrandIds()) && dto.getPriceItemConditionRespDto().getItemBrandIds().containsAll(reqDto.getItemConditionAddReqDto().getItemBrandIds())) {
                        result.add(dto);
                    }
                }
            }
            // 后台类目 品类 品牌
            boolean backDirAndTypeAndBrand = CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemBackDirIds()) && CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemTypes()) && CollUtil.isNotEmpty(reqDto.getItemConditionAddReqDto().getItemBrandIds());
            // Three-stage filter over directories, types and brands in that order, each stage
            // working only on the previous stage's survivors.
            if (backDirAndTypeAndBrand) {
                List<PriceLimitRespDto> respDtoList = Lists.newArrayList();
                for (PriceLimitRespDto dto : respDtos) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemBackDirIds()) && dto.getPriceItemConditionRespDto().getItemBackDirIds().containsAll(reqDto.getItemConditionAddReqDto().getItemBackDirIds())) {
                        respDtoList.add(dto);
                    }
                }
                List<PriceLimitRespDto> limitRespDtos = Lists.newArrayList();
                for (PriceLimitRespDto dto : respDtoList) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemTypes()) && dto.getPriceItemConditionRespDto().getItemTypes().containsAll(reqDto.getItemConditionAddReqDto().getItemTypes())) {
                        limitRespDtos.add(dto);
                    }
                }
                for (PriceLimitRespDto dto : limitRespDtos) {
                    if (CollUtil.isNotEmpty(dto.getPriceItemConditionRespDto().getItemBrandIds()) && dto.getPriceItemConditionRespDto().getItemBrandIds().containsAll(reqDto.getItemConditionAddReqDto().getItemBrandIds())) {
                        result.add(dto);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 指定客户维度
     * 请求对象与存储对象客户维度相同
     *
     * @param respDtos
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> getLimitCustomerList(List<PriceLimitRespDto> respDtos, PriceLimitAddReqDto reqDto) {
        // Keeps candidates whose explicit customer rows, read by relate id, include every customer
        // code in the request. Example: stored codes ["C1", "C2"] with request ["C1"] matches. An
        // empty request customer list returns no conflicts.
        List<PriceLimitRespDto> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(respDtos) && CollUtil.isNotEmpty(reqDto.getLimitCustomerReqDtos())) {
            //传过来的客户编码信息
            List<String> targetList = reqDto.getLimitCustomerReqDtos().stream().map(LimitCustomerReqDto::getCustomerCode).collect(Collectors.toList());
            for (PriceLimitRespDto dto : respDtos) {
                LimitCustomerEo customerEo = new LimitCustomerEo();
                customerEo.setRelateId(dto.getId());
                List<LimitCustomerEo> limitCustomerEos = limitCustomerDas.select(customerEo);
                List<LimitCustomerRespDto> reqDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(reqDtos, limitCustomerEos, LimitCustomerRespDto.class);
                List<String> sourceList = reqDtos.stream().map(LimitCustomerRespDto::getCustomerCode).collect(Collectors.toList());
                if (sourceList.containsAll(targetList)) {
                    result.add(dto);
                }
            }
        }
        return result;
    }


    /**
     * Compares only customer area codes and customer type ids; customer ids and groups in the
     * condition are not compared. The three helpers have mutually exclusive entry flags, so at
     * most one of them adds to the result and no candidate appears twice. A request with neither
     * areas nor types matches nothing.
     */
    private List<PriceLimitRespDto> getLimitCustomerRange(List<PriceLimitRespDto> respDtos, PriceLimitAddReqDto reqDto) {
        List<PriceLimitRespDto> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(respDtos)) {
            CustomerConditionEo customerConditionEo = new CustomerConditionEo();
            customerConditionEo.setRelateId(reqDto.getId());
            List<CustomerConditionEo> customerConditionEos = customerConditionDas.select(customerConditionEo);
            List<CustomerConditionRespDto> dtos = Lists.newArrayList();
            CubeBeanUtils.copyCollection(dtos, customerConditionEos, CustomerConditionRespDto.class);
            result.addAll(customerArea(respDtos, reqDto));
            result.addAll(customerType(respDtos, reqDto));
            result.addAll(customerAreaAndType(respDtos, reqDto));

        }
        return result;
    }

    /**
     * 客户地区
     *
     * @param respDtos
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> customerArea(List<PriceLimitRespDto> respDtos, PriceLimitAddReqDto reqDto) {
        // Runs only when the request has area codes and no type ids. A candidate matches when its
        // stored area codes contain all the requested codes; the comparison uses the selected
        // codes, not the expanded sub codes.
        List<PriceLimitRespDto> result = Lists.newArrayList();
        //客户省市
        boolean customerArea = CollUtil.isNotEmpty(reqDto.getCustomerConditionAddReqDto().getCustomerAreaCodes()) && CollUtil.isEmpty(reqDto.getCustomerConditionAddReqDto().getCustomerTypeIds());
        if (customerArea) {
            for (PriceLimitRespDto dto : respDtos) {
                if (CollUtil.isNotEmpty(dto.getCustomerConditionRespDto().getCustomerAreaCodes()) && dto.getCustomerConditionRespDto().getCustomerAreaCodes().containsAll(reqDto.getCustomerConditionAddReqDto().getCustomerAreaCodes())) {
                    result.add(dto);
                }
            }
        }
        return result;
    }

    /**
     * 客户类型
     *
     * @param respDtos
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> customerType(List<PriceLimitRespDto> respDtos, PriceLimitAddReqDto reqDto) {
        // Runs only when the request has type ids and no area codes. A candidate matches when its
        // stored type ids contain all the requested ones; for example, stored ["1", "2"] covers
        // request ["2"].
        List<PriceLimitRespDto> result = Lists.newArrayList();
        // 客户类型
        boolean customerType = CollUtil.isEmpty(reqDto.getCustomerConditionAddReqDto().getCustomerAreaCodes()) && CollUtil.isNotEmpty(reqDto.getCustomerConditionAddReqDto().getCustomerTypeIds());
        if (customerType) {
            for (PriceLimitRespDto dto : respDtos) {
                if (CollUtil.isNotEmpty(dto.getCustomerConditionRespDto().getCustomerTypeIds()) && dto.getCustomerConditionRespDto().getCustomerTypeIds().containsAll(reqDto.getCustomerConditionAddReqDto().getCustomerTypeIds())) {
                    result.add(dto);
                }
            }
        }
        return result;
    }

    /**
     * 地区 类型
     *
     * @param respDtos
     * @param reqDto
     * @return
     */
    private List<PriceLimitRespDto> customerAreaAndType(List<PriceLimitRespDto> respDtos, PriceLimitAddReqDto reqDto) {
        // Runs when the request has both area codes and type ids. Candidates must first cover the
        // type ids, and the survivors must then also cover the area codes.
        List<PriceLimitRespDto> result = Lists.newArrayList();
        // 客户省市 类型
        boolean customerAreaAndType = CollUtil.isNotEmpty(reqDto.getCustomerConditionAddReqDto().getCustomerAreaCodes()) && CollUtil.isNotEmpty(reqDto.getCustomerConditionAddReqDto().getCustomerTypeIds());
        if (customerAreaAndType) {
            List<PriceLimitRespDto> typeList = Lists.newArrayList();
            for (PriceLimitRespDto dto : respDtos) {
                if (CollUtil.isNotEmpty(dto.getCustomerConditionRespDto().getCustomerTypeIds()) && dto.getCustomerConditionRespDto().getCustomerTypeIds().containsAll(reqDto.getCustomerConditionAddReqDto().getCustomerTypeIds())) {
                    typeList.add(dto);
                }
            }
            for (PriceLimitRespDto dto : typeList) {
                if (CollUtil.isNotEmpty(dto.getCustomerConditionRespDto().getCustomerAreaCodes()) && dto.getCustomerConditionRespDto().getCustomerAreaCodes().containsAll(reqDto.getCustomerConditionAddReqDto().getCustomerAreaCodes())) {
                    result.add(dto);
                }
            }
        }
        return result;
    }

}
