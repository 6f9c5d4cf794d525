/*
 * Creates, edits, reads, pages, cancels and audits price policies. Each policy is a header row
 * plus item rows, price-change log rows, per-type guiding prices (base category only), one
 * customer-condition row and attachment rows. Headers that share a code form versions. Editing an
 * approved header inserts a new pending version through addPrice, and approving that version marks
 * the earlier approved one CHANGED. Writes are checked first by a per-category ValidateStrategy,
 * and the search index is refreshed through pricePolicyEsService after adds, cancels and
 * approvals. submit re-reads a price through queryPriceById and replays it through modifyPrice.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ItemDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.dto.dto.PriceAndNumLimitDto;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.CustomerInfoDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBrandRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectCustomerRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.ShopHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IAuditService;
import com.brasanor.yundt.cube.center.price.biz.service.ICustomerConditionService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceItemConditionService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectCustomerService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceService;
import com.brasanor.yundt.cube.center.price.biz.service.ValidateStrategy;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.util.PriceUtil;
import com.brasanor.yundt.cube.center.price.biz.utils.PriceStatusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.AttachementDas;
import com.brasanor.yundt.cube.center.price.dao.das.AuditDas;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceRelationTypeDas;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.GuidingPriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.ModifyPriceLogDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceBrandDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceTypeDas;
import com.brasanor.yundt.cube.center.price.dao.eo.AttachementEo;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.GuidingPriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.ModifyPriceLogEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceBrandEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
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
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring service whose only mutable state is the shared static validateMap. Everything else is
 * injected collaborators, so a single instance can serve concurrent requests.
 */
@Service
public class PriceServiceImpl implements IPriceService {

    /**
     * Header rows. Rows that share a code are treated as successive versions, and their count sets
     * the next version number in addPrice.
     */
    @Resource
    private PriceDas priceDas;

    /**
     * Item rows linked by price_id. Channel categories store one row per quantity tier, and other
     * categories store one row per submitted item.
     */
    @Resource
    private PriceItemDas priceItemDas;

    /**
     * Attachment rows whose business_id holds the price id. modifyPrice replaces them wholesale.
     */
    @Resource
    private AttachementDas attachementDas;

    /**
     * Customer-condition rows keyed by relate_id and relate_type PRICE. The id lists are stored as
     * comma-joined strings and are split back into lists in queryPriceById.
     */
    @Resource
    private CustomerConditionDas customerConditionDas;

    /**
     * Price-change history, one row per item and price type change. Each row holds the old price,
     * the new price and the price type id.
     */
    @Resource
    private ModifyPriceLogDas modifyPriceLogDas;

    /**
     * Resolves stored customer ids into customer details when a single price is read.
     */
    @Resource
    private ICustomerQueryApi customerQueryApi;

    /**
     * Expands customer area codes into all of their sub codes for the CustomerAreaCodeExt column.
     */
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    /**
     * Supplies price type names and the standard base-category types that queryPriceById merges
     * into item lists.
     */
    @Resource
    private PriceTypeDas priceTypeDas;

    /**
     * Per-item, per-type prices, used only when the category is BASE. They are deleted and
     * re-inserted on every update of an item.
     */
    @Resource
    private GuidingPriceDas guidingPriceDas;

    /**
     * Gives the price type ids configured for a non-base category, used to attach base prices to
     * the items of other categories.
     */
    @Resource
    private BasePriceRelationTypeDas basePriceRelationTypeDas;

    /**
     * Audit records written by auditPrice and read back through auditService.
     */
    @Resource
    private AuditDas auditDas;

    /**
     * Supplies the tenant id, instance id and user name used in remote filters and audit records.
     */
    @Resource
    private IContext context;

    /**
     * Looks up region names by code for buildAreaCodeAndName.
     */
    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;

    /**
     * Fills a missing organization name in addPrice.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Keeps the search index in step with header status and content after adds, cancels and
     * approvals.
     */
    @Resource
    private IPricePolicyEsService pricePolicyEsService;

    /**
     * Read-only here: the item/brand condition of a price, for the detail and page queries.
     */
    @Resource
    private IPriceItemConditionService priceItemConditionService;

    /**
     * Read-only here: rejected items for the detail view and rejected-item counts for the page
     * query.
     */
    @Resource
    private IPriceRejectItemService priceRejectItemService;

    /**
     * Read-only here: rejected customers for the detail view and rejected-customer counts for the
     * page query.
     */
    @Resource
    private IPriceRejectCustomerService priceRejectCustomerService;

    /**
     * Gives the newest audit record of one price or of many prices, keyed by price id.
     */
    @Resource
    private IAuditService auditService;

    /**
     * Maps shop ids to shop names for the page query.
     */
    @Resource
    private ShopHelper shopHelper;

    /**
     * Supplies the current organization id that the page query forces into its filter.
     */
    @Resource
    private CustomerHelper customerHelper;

    /**
     * Builds customer conditions for many prices at once in the page query.
     */
    @Resource
    private ICustomerConditionService customerConditionService;

    /**
     * Brand rows attached to a price whose item dimension is an item range.
     */
    @Autowired
    private PriceBrandDas priceBrandDas;


    /**
     * Maps category codes to validation strategies. It is filled once in the static block below
     * and only read afterwards in the shown code. A category without an entry gets no validation
     * in addPrice or modifyPrice.
     */
    static HashMap<String, ValidateStrategy> validateMap = new HashMap<>();

    static {
        // 基价
        validateMap.put(CategoryCodeEnum.BASE.getCode(), new BasePriceValidateStrategy());
        // 内部结算
        validateMap.put(CategoryCodeEnum.INTERNAL_SETTLEMENT.getCode(), new InternalSettlementPriceValidateStrategy());
        // 供货渠道
        validateMap.put(CategoryCodeEnum.SUPPLY_CHANNEL.getCode(), new SupplyChannelPriceValidateStrategy());
        //渠道分销
        validateMap.put(CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode(), new ChannelDistributionPriceValidateStrategy());
        // 零售
        validateMap.put(CategoryCodeEnum.RETAIL.getCode(), new RetailPricePriceValidateStrategy());
    }

    /**
     * Inserts a new header together with its items, condition and attachments, and returns its id.
     * When the request carries an existing code, any pending-audit versions of that code and all
     * their dependent rows are deleted first, so the new row replaces them. The new row's version
     * is one more than the count of rows with that code. Any exception rolls back every database
     * write made here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PriceAddOrModifyRespDto addPrice(PriceBeanReqDto reqDto) {

        PriceAddOrModifyRespDto priceAddOrModifyRespDto = new PriceAddOrModifyRespDto();

        // The category code is required because it picks both the validation strategy and the item
        // storage layout in savePriceItem.
        if (StringUtils.isEmpty(reqDto.getCategoryCode())) {
            throw new BizException(PriceExceptionCode.PRICE_CATEGORY_IS_NULL.getCode(), PriceExceptionCode.PRICE_CATEGORY_IS_NULL.getMsg());
        }

        ValidateStrategy validateStrategy = validateMap.get(reqDto.getCategoryCode());
        // Validation runs here only when the caller sets checkPriceLimit. modifyPrice, by
        // contrast, validates regardless of that flag. The second argument is null because no
        // existing price id applies to an insert.
        if (null != validateStrategy && reqDto.getCheckPriceLimit()) {
            PriceAddOrModifyRespDto validate = validateStrategy.validate(reqDto, null);
            // A non-empty list of offending items makes the method return the strategy's response
            // as is, before anything is written, so no id is set on it.
            if (null != validate && CollectionUtils.isNotEmpty(validate.getPriceOfferLimitItemRespDtos())) {
                return validate;
            }
        }

        PriceEo priceEo = new PriceEo();
        DtoHelper.dto2Eo(reqDto, priceEo);
        // The id is cleared so the insert creates a new row even when reqDto is a
        // PriceModifyReqDto forwarded by modifyPrice with the id of an approved price.
        priceEo.setId(null);

        // Without a code this is a brand-new policy, so a code is generated and the version starts
        // at 1.
        if (StringUtils.isEmpty(reqDto.getCode())) {
            priceEo.setCode(PriceUtil.generateCode(""));
            priceEo.setVersion(1);
        } else {

            PriceEo queryEo = new PriceEo();
            queryEo.setCode(reqDto.getCode());
            // The version is the number of rows with this code plus one, and the count includes
            // pending rows about to be deleted. Example: v1 approved and v2 pending give 2 rows,
            // so the new row gets version 3 and v2 is then removed.
            List<PriceEo> select = priceDas.select(queryEo);
            if (CollectionUtils.isNotEmpty(select)) {
                priceEo.setVersion(select.size() + 1);
            }

            // The same probe, narrowed to the pending-audit status, finds the pending versions
            // that this submission replaces.
            queryEo.setStatus(PriceStatusEnum.WAIT_AUDIT.getCode());
            List<PriceEo> needDeleteList = priceDas.select(queryEo);
            if (CollectionUtils.isNotEmpty(needDeleteList)) {

                // The item ids are gathered before anything is deleted, because log rows and
                // guiding prices reference the item id rather than the price id.
                List<Long> needPriceIds = needDeleteList.stream().map(BaseEo::getId).collect(Collectors.toList());

                //查询价格表信息
                List<PriceItemEo> priceItemList = priceItemDas.getMapper().selectList(new QueryWrapper<PriceItemEo>()
                        .in("price_id", needPriceIds)
                );
                List<Long> needPriceItemIds = priceItemList.stream().map(BaseEo::getId).collect(Collectors.toList());


                // These deletes go through the mapper directly, so the header rows are physically
                // deleted rather than logically deleted as removePrice does.
                priceDas.getMapper().delete(new QueryWrapper<PriceEo>()
                        .in("id", needPriceIds)
                );

                // Conditions are matched on relate_id alone, with no relate_type filter.
                customerConditionDas.getMapper().delete(new QueryWrapper<CustomerConditionEo>()
                        .in("relate_id", needPriceIds)
                );

                attachementDas.getMapper().delete(new QueryWrapper<AttachementEo>()
                        .in("business_id", needPriceIds)
                );

                // The item, log and guiding-price deletes are skipped when the pending versions
                // had no items.
                if (CollectionUtils.isNotEmpty(needPriceItemIds)) {
                    priceItemDas.getMapper().delete(new QueryWrapper<PriceItemEo>()
                            .in("id", needPriceItemIds)
                    );

                    modifyPriceLogDas.getMapper().delete(new QueryWrapper<ModifyPriceLogEo>()
                            .in("price_item_id", needPriceItemIds)
                    );

                    guidingPriceDas.getMapper().delete(new QueryWrapper<GuidingPriceEo>()
                            .in("price_item_id", needPriceItemIds)
                    );
                }

            }

        }

        // The organization name is fetched only when an id is given without a name. It is set on
        // priceEo as well because priceEo was copied from reqDto before this point.
        if (reqDto.getOrganizationId() != null && StringUtils.isEmpty(reqDto.getOrganizationName())) {
            RestResponse<OrgAndOrgInfoRespDto> response = organizationQueryApi.queryOrgAndOrgInfo(reqDto.getOrganizationId());
            OrgAndOrgInfoRespDto orgInfoRespDto = RestResponseHelper.extractData(response);
            reqDto.setOrganizationName(orgInfoRespDto.getOrganizationDto().getName());

            priceEo.setOrganizationName(orgInfoRespDto.getOrganizationDto().getName());
        }

        // The draft flag decides the initial status: DRAFT, or WAIT_AUDIT for a real submission.
        if (reqDto.getDraft()) {
            priceEo.setStatus(PriceStatusEnum.DRAFT.getCode());
        } else {
            priceEo.setStatus(PriceStatusEnum.WAIT_AUDIT.getCode());
        }
        // The id read from priceEo after this insert links the items, the customer condition and
        // the attachments to the header.
        priceDas.insert(priceEo);

        // Items are stored in the layout chosen by category, and reqDto.getTypeId() becomes the
        // price type on non-base log rows.
        savePriceItem(reqDto.getPriceItemReqDtos(), priceEo.getId(), reqDto.getCategoryCode(), reqDto.getTypeId());

        // Each non-empty list is stored comma-joined, and empty or null lists leave their column
        // unset. Example: customer ids [3, 5] are stored as "3,5".
        if (null != reqDto.getCustomerConditionReqDto()) {
            CustomerConditionEo customerConditionEo = new CustomerConditionEo();
            CustomerConditionModifyReqDto customerConditionReqDto = reqDto.getCustomerConditionReqDto();
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerIds())) {
                customerConditionEo.setCustomerIds(StringUtils.join(customerConditionReqDto.getCustomerIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerTypeIds())) {
                customerConditionEo.setCustomerTypeIds(StringUtils.join(customerConditionReqDto.getCustomerTypeIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerGroupIds())) {
                customerConditionEo.setCustomerGroupIds(StringUtils.join(customerConditionReqDto.getCustomerGroupIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerAreaCodes())) {
                customerConditionEo.setCustomerAreaCodes(StringUtils.join(customerConditionReqDto.getCustomerAreaCodes(), ","));
                //获取子编码
                List<String> customerAreaCodeExts = getSubCustAreaCodes(customerConditionReqDto.getCustomerAreaCodes());
                customerConditionEo.setCustomerAreaCodeExt(StringUtils.join(customerAreaCodeExts, ","));
            }
            customerConditionEo.setRelateId(priceEo.getId());
            customerConditionEo.setRelateType(RelateTypeEnum.PRICE.getType());
            // At most one condition row is written per price, and queryPriceById reads only the
            // first such row.
            customerConditionDas.insert(customerConditionEo);
        }

        if (CollectionUtils.isNotEmpty(reqDto.getAttachementReqDtos())) {
            List<AttachementEo> attachementEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(reqDto.getAttachementReqDtos(), attachementEos, AttachementEo.class);
            // Every attachment is bound to the new header's id before the batch insert.
            attachementEos.stream().forEach(bean -> bean.setBusinessId(priceEo.getId()));
            attachementDas.insertBatch(attachementEos);
        }

        priceAddOrModifyRespDto.setId(priceEo.getId());
        // The index is refreshed last, after all rows exist. If this call throws, the database
        // writes of this method roll back.
        pricePolicyEsService.updatePricePolicy(priceEo.getId());
        return priceAddOrModifyRespDto;
    }

    /**
     * Sends the parent codes in a single request and returns the remote data list as is. The
     * caller joins that list into CustomerAreaCodeExt.
     */
    private List<String> getSubCustAreaCodes(List<String> parentAreaCode) {
        CustomerAreaListReqDto reqDto = new CustomerAreaListReqDto();
        reqDto.setCodes(parentAreaCode);
        return customerAreaQueryApi.querySubCodeAll(reqDto).getData();
    }

    /**
     * 保存价格明细
     *
     * @param priceItemAddReqDtos
     * @param priceId
     * @param categoryCode
     * @param priceTypeId
     */
    private void savePriceItem(List<PriceItemModifyReqDto> priceItemAddReqDtos, Long priceId, String categoryCode, Long priceTypeId) {
        // A null or empty list writes nothing. Item ids are generated here rather than by the
        // insert, so log and guiding-price rows can reference an item before the batch inserts at
        // the end run.
        if (CollectionUtils.isNotEmpty(priceItemAddReqDtos)) {
            List<GuidingPriceEo> guidingPriceEos = Lists.newArrayList();

            // Channel categories carry quantity tiers in priceNumLimitList, and each stored tier
            // becomes its own item row.
            boolean channelFlag = CategoryCodeEnum.SUPPLY_CHANNEL.getCode().equals(categoryCode) ||
                    CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode().equals(categoryCode);

            List<PriceItemEo> needPriceItemList = Lists.newArrayList();
            List<ModifyPriceLogEo> needModifyPriceLogList = new ArrayList<>();
            for (PriceItemModifyReqDto priceItemAddReqDto : priceItemAddReqDtos) {
                if (channelFlag) {
                    List<PriceAndNumLimitDto> priceNumLimitList = priceItemAddReqDto.getPriceNumLimitList();
                    // Only the first tier is checked for the upper limit. The tier list must be
                    // non-empty, because get(0) fails otherwise.
                    PriceAndNumLimitDto priceAndNumLimitDto = priceNumLimitList.get(0);
                    // When the first tier's upper limit is -1, only that tier is stored and any
                    // further tiers are ignored. Example: tiers [(1, -1, 9.00), (10, 20, 8.00)]
                    // yield one item row priced 9.00.
                    if(Objects.nonNull(priceAndNumLimitDto.getUpperLimit()) && priceAndNumLimitDto.getUpperLimit().intValue() == -1){
                        PriceItemEo priceItemEo = new PriceItemEo();
                        DtoHelper.dto2Eo(priceItemAddReqDto, priceItemEo);
                        long id = IdGenrator.getDistributedId();
                        priceItemEo.setId(id);
                        priceItemEo.setPriceId(priceId);
                        priceItemEo.setSkuDesc(priceItemAddReqDto.getSkuName());
                        priceItemEo.setItemPrice(priceAndNumLimitDto.getItemPrice());
                        priceItemEo.setLowerLimit(priceAndNumLimitDto.getLowerLimit());
                        priceItemEo.setUpperLimit(priceAndNumLimitDto.getUpperLimit());
                        needPriceItemList.add(priceItemEo);

                        //关联价格体系
                        ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                        // The log row starts from the item's fields. Its id is then cleared so the
                        // log does not reuse the item id, and the original price of 0 marks an
                        // entry with no earlier price.
                        CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                        modifyPriceLogEo.setId(null);
                        modifyPriceLogEo.setApprovedTime(new Date());
                        modifyPriceLogEo.setOriginalPrice(new BigDecimal(0));
                        modifyPriceLogEo.setPrice(priceItemEo.getItemPrice());
                        // Channel logs use the header's type id because the tiers carry no type of
                        // their own.
                        modifyPriceLogEo.setPriceTypeId(priceTypeId);
                        modifyPriceLogEo.setPriceItemId(id);
                        needModifyPriceLogList.add(modifyPriceLogEo);
                        continue;
                    }
                    // Each tier becomes an item row sharing the SKU fields of the submitted item,
                    // plus one log row. Example: 3 tiers produce 3 item rows and 3 logs.
                    for (PriceAndNumLimitDto priceNumLimitDto : priceNumLimitList) {
                        PriceItemEo priceItemEo = new PriceItemEo();
                        DtoHelper.dto2Eo(priceItemAddReqDto, priceItemEo);
                        long id = IdGenrator.getDistributedId();
                        priceItemEo.setId(id);
                        priceItemEo.setPriceId(priceId);
                        priceItemEo.setSkuDesc(priceItemAddReqDto.getSkuName());
                        priceItemEo.setItemPrice(priceNumLimitDto.getItemPrice());
                        priceItemEo.setLowerLimit(priceNumLimitDto.getLowerLimit());
                        priceItemEo.setUpperLimit(priceNumLimitDto.getUpperLimit());
                        needPriceItemList.add(priceItemEo);

                        //关联价格体系
                        ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                        CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                        modifyPriceLogEo.setId(null);
                        modifyPriceLogEo.setApprovedTime(new Date());
                        modifyPriceLogEo.setOriginalPrice(new BigDecimal(0));
                        modifyPriceLogEo.setPrice(priceItemEo.getItemPrice());
                        modifyPriceLogEo.setPriceTypeId(priceTypeId);
                        modifyPriceLogEo.setPriceItemId(id);
                        needModifyPriceLogList.add(modifyPriceLogEo);
                    }

                } else {
                    // Outside the channel categories, each submitted item maps to exactly one item
                    // row.
                    PriceItemEo priceItemEo = new PriceItemEo();
                    DtoHelper.dto2Eo(priceItemAddReqDto, priceItemEo);
                    long id = IdGenrator.getDistributedId();
                    priceItemEo.setId(id);
                    priceItemEo.setPriceId(priceId);
                    priceItemEo.setSkuDesc(priceItemAddReqDto.getSkuName());
                    needPriceItemList.add(priceItemEo);

                    // A base price stores one guiding price and one log per entry in
                    // priceTypeList. Example: an item with types A=10 and B=12 gives 1 item row, 2
                    // logs and 2 guiding prices.
                    if (CategoryCodeEnum.BASE.getCode().equals(categoryCode)) {
                        List<PriceTypeDto> priceTypeList = priceItemAddReqDto.getPriceTypeList();
                        for (PriceTypeDto priceTypeDto : priceTypeList) {
                            //关联价格体系
                            ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                            CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                            modifyPriceLogEo.setId(null);
                            modifyPriceLogEo.setApprovedTime(new Date());
                            modifyPriceLogEo.setOriginalPrice(new BigDecimal(0));
                            modifyPriceLogEo.setPrice(priceTypeDto.getPrice());
                            modifyPriceLogEo.setPriceTypeId(priceTypeDto.getTypeId());
                            modifyPriceLogEo.setPriceItemId(id);
                            needModifyPriceLogList.add(modifyPriceLogEo);
                            GuidingPriceEo guidingPriceEo = new GuidingPriceEo();
                            guidingPriceEo.setPriceItemId(id);
                            guidingPriceEo.setPriceTypeId(priceTypeDto.getTypeId());
                            guidingPriceEo.setPrice(priceTypeDto.getPrice());
                            guidingPriceEos.add(guidingPriceEo);
                        }

                    } else {
                        //关联价格体系
                        ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                        // Other categories log the item's own price under the header's type id.
                        CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                        modifyPriceLogEo.setId(null);
                        modifyPriceLogEo.setApprovedTime(new Date());
                        modifyPriceLogEo.setOriginalPrice(new BigDecimal(0));
                        modifyPriceLogEo.setPrice(priceItemEo.getItemPrice());
                        modifyPriceLogEo.setPriceTypeId(priceTypeId);
                        modifyPriceLogEo.setPriceItemId(id);
                        needModifyPriceLogList.add(modifyPriceLogEo);
                    }
                }

            }
            // All rows are inserted in batches after the loop, and each batch is skipped when
            // empty.
            if (CollectionUtils.isNotEmpty(needPriceItemList)) {
                priceItemDas.insertBatch(needPriceItemList);
            }
            if (CollectionUtils.isNotEmpty(needModifyPriceLogList)) {
                modifyPriceLogDas.insertBatch(needModifyPriceLogList);
            }

            // guidingPriceEos is filled only in the BASE branch, so this insert runs only for that
            // category.
            if (CategoryCodeEnum.BASE.getCode().equals(categoryCode) && CollectionUtils.isNotEmpty(guidingPriceEos)) {
                guidingPriceDas.insertBatch(guidingPriceEos);
            }
        }
    }

    /**
     * Edits a price according to its stored status. An approved price is not edited in place: the
     * request is forwarded to addPrice, which creates a new pending version with the same code.
     * Otherwise the header is updated, items are diffed against the stored ones, and attachments
     * and the customer condition are replaced wholesale.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PriceAddOrModifyRespDto modifyPrice(PriceModifyReqDto reqDto) {

        PriceAddOrModifyRespDto priceAddOrModifyRespDto = new PriceAddOrModifyRespDto();

        if (Objects.isNull(reqDto.getId())) {
            throw new BizException(PriceExceptionCode.PRICE_ID_IS_NULL.getCode(), PriceExceptionCode.PRICE_ID_IS_NULL.getMsg());
        }

        if (StringUtils.isEmpty(reqDto.getCategoryCode())) {
            throw new BizException(PriceExceptionCode.PRICE_CATEGORY_IS_NULL.getCode(), PriceExceptionCode.PRICE_CATEGORY_IS_NULL.getMsg());
        }

        // The stored row decides the status and code, so any status or code sent by the caller is
        // overwritten on the next lines.
        PriceEo primaryPriceEo = priceDas.selectByPrimaryKey(reqDto.getId());
        if(Objects.isNull(primaryPriceEo)){
            throw new BizException(PriceExceptionCode.PRICE_IS_NOT_EXIST.getCode(), PriceExceptionCode.PRICE_IS_NOT_EXIST.getMsg());
        }

        reqDto.setStatus(primaryPriceEo.getStatus());
        reqDto.setCode(primaryPriceEo.getCode());

        // An approved price becomes a new version through addPrice. The approved row stays
        // unchanged until auditPrice approves its successor.
        if (PriceStatusEnum.AUDIT_PASS.getCode().equals(reqDto.getStatus())) {
            return addPrice(reqDto);
        } else if (PriceStatusEnum.AUDIT_REJECT.getCode().equals(reqDto.getStatus())) {
            //重新提交
            reqDto.setStatus(PriceStatusEnum.WAIT_AUDIT.getCode());
        } else if (PriceStatusEnum.DRAFT.getCode().equals(reqDto.getStatus()) && !reqDto.getDraft()) {
            //草稿提交
            reqDto.setStatus(PriceStatusEnum.WAIT_AUDIT.getCode());
        }

        // This validation runs regardless of checkPriceLimit and passes the price id, unlike the
        // call in addPrice.
        ValidateStrategy validateStrategy = validateMap.get(reqDto.getCategoryCode());
        if (null != validateStrategy) {
            PriceAddOrModifyRespDto validate = validateStrategy.validate(reqDto, reqDto.getId());
            if (null != validate && CollectionUtils.isNotEmpty(validate.getPriceOfferLimitItemRespDtos())) {
                return validate;
            }
        }

        PriceEo priceEo = new PriceEo();
        // The header is updated with the status chosen above. Statuses not matched by the branches
        // above, such as a draft saved again as draft, keep their stored value.
        DtoHelper.dto2Eo(reqDto, priceEo);
        priceDas.updateSelective(priceEo);
        //若是是修改 修改明细信息价格信息

        List<PriceItemModifyReqDto> priceItemModifyReqDtos = reqDto.getPriceItemReqDtos();

        //先查询
        PriceItemEo priceItemEo = new PriceItemEo();
        priceItemEo.setPriceId(reqDto.getId());
        // The stored items are loaded so that request items with an id are treated as updates,
        // items without one as additions, and stored items missing from the request as deletions.
        List<PriceItemEo> priceItemEos = priceItemDas.select(priceItemEo);
        //如果不等于空
        if (CollectionUtils.isNotEmpty(priceItemEos)) {
            //添加列表
            List<PriceItemModifyReqDto> addPriceItems = priceItemModifyReqDtos.stream().filter(bean -> null == bean.getId()).collect(Collectors.toList());
            //更新列表
            List<PriceItemModifyReqDto> updatePriceItems = priceItemModifyReqDtos.stream().filter(bean -> null != bean.getId()).collect(Collectors.toList());

            // For channel categories the kept ids come from each tier's priceItemId, because one
            // submitted item spans several rows. For other categories they are the submitted item
            // ids.
            if (CollectionUtils.isNotEmpty(updatePriceItems)) {
                //查询原始的价格，判断数量与价格是否有改动，写入到价格日志里

                //保留的明细ID
                List<Long> collect = Lists.newArrayList();
                boolean channelFlag = CategoryCodeEnum.SUPPLY_CHANNEL.getCode().equals(reqDto.getCategoryCode()) ||
                        CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode().equals(reqDto.getCategoryCode());
                if (channelFlag) {
                    for (PriceItemModifyReqDto updatePriceItem : updatePriceItems) {
                        for (PriceAndNumLimitDto priceNumLimitDto : updatePriceItem.getPriceNumLimitList()) {
                            collect.add(priceNumLimitDto.getPriceItemId());
                        }
                    }
                } else {
                    //获取ids
                    collect = updatePriceItems.stream().map(PriceItemModifyReqDto::getId).collect(Collectors.toList());
                }

                List<Long> finalCollect = collect;
                //删除数据
                List<PriceItemEo> deletePriceItems = priceItemEos.stream().filter(bean -> !finalCollect.contains(bean.getId())).collect(Collectors.toList());
                // Each dropped item is deleted together with its log rows and guiding prices, one
                // row at a time.
                if (CollectionUtils.isNotEmpty(deletePriceItems)) {
                    deletePriceItems.stream().forEach(bean -> {
                        priceItemDas.deleteById(bean.getId());
                        //明细日志删除
                        ModifyPriceLogEo deleteModifyPriceLogEo = new ModifyPriceLogEo();
                        deleteModifyPriceLogEo.setPriceItemId(bean.getId());
                        modifyPriceLogDas.delete(deleteModifyPriceLogEo);

                        //关联价格体系
                        GuidingPriceEo deleteGuidingPriceEo = new GuidingPriceEo();
                        deleteGuidingPriceEo.setPriceItemId(bean.getId());
                        guidingPriceDas.delete(deleteGuidingPriceEo);
                    });

                }

                // The kept ids are also used to reload the original rows, whose prices serve as
                // the old price in change logs.
                updatePriceItems(updatePriceItems, reqDto.getCategoryCode(), reqDto.getTypeId(), channelFlag, collect);

            } else {
                // When no request item carries an id, every stored item is removed along with its
                // logs and guiding prices, and the request items are then inserted fresh. Example:
                // 3 stored items and 2 id-less request items leave 2 new rows.
                List<Long> priceItemIds = priceItemEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                priceItemDas.getMapper().deleteBatchIds(priceItemIds);
                modifyPriceLogDas.getMapper().delete(new QueryWrapper<ModifyPriceLogEo>()
                        .in("price_item_id", priceItemIds));
                //关联价格体系
                guidingPriceDas.getMapper().delete(new QueryWrapper<GuidingPriceEo>()
                        .in("price_item_id", priceItemIds));
            }

            // Request items without an id are inserted as new rows of this price, in the same way
            // addPrice stores them.
            if (CollectionUtils.isNotEmpty(addPriceItems)) {
                savePriceItem(addPriceItems, reqDto.getId(), reqDto.getCategoryCode(), reqDto.getTypeId());
            }

        } else {
            // With no stored items, every request item is inserted as new, even one that carries
            // an id.
            savePriceItem(priceItemModifyReqDtos, reqDto.getId(), reqDto.getCategoryCode(), reqDto.getTypeId());
        }

        AttachementEo queryAttachementEo = new AttachementEo();
        queryAttachementEo.setBusinessId(reqDto.getId());
        // Attachments are replaced: all existing rows of this price are deleted, and an empty
        // request list leaves none.
        attachementDas.delete(queryAttachementEo);
        if (CollectionUtils.isNotEmpty(reqDto.getAttachementReqDtos())) {
            List<AttachementEo> attachementEoList = Lists.newArrayList();
            DtoHelper.dtoList2EoList(reqDto.getAttachementReqDtos(), attachementEoList, AttachementEo.class);
            attachementEoList.stream().forEach(bean -> bean.setBusinessId(reqDto.getId()));
            attachementDas.insertBatch(attachementEoList);
        }

        //删除信息
        CustomerConditionEo deleteCustomerConditionEo = new CustomerConditionEo();
        deleteCustomerConditionEo.setRelateId(reqDto.getId());
        deleteCustomerConditionEo.setRelateType(RelateTypeEnum.PRICE.getType());
        // The condition row is deleted first, so a request without a customer condition leaves the
        // price with none.
        customerConditionDas.delete(deleteCustomerConditionEo);

        if (null != reqDto.getCustomerConditionReqDto()) {
            CustomerConditionEo customerConditionEo = new CustomerConditionEo();
            CustomerConditionModifyReqDto customerConditionReqDto = reqDto.getCustomerConditionReqDto();
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerIds())) {
                customerConditionEo.setCustomerIds(StringUtils.join(customerConditionReqDto.getCustomerIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerTypeIds())) {
                customerConditionEo.setCustomerTypeIds(StringUtils.join(customerConditionReqDto.getCustomerTypeIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerGroupIds())) {
                customerConditionEo.setCustomerGroupIds(StringUtils.join(customerConditionReqDto.getCustomerGroupIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerAreaCodes())) {
                // As in addPrice, the sub-area codes are recomputed and stored in
                // CustomerAreaCodeExt on the newly inserted row.
                customerConditionEo.setCustomerAreaCodes(StringUtils.join(customerConditionReqDto.getCustomerAreaCodes(), ","));
                List<String> customerAreaCodeExts = getSubCustAreaCodes(customerConditionReqDto.getCustomerAreaCodes());
                customerConditionEo.setCustomerAreaCodeExt(StringUtils.join(customerAreaCodeExts, ","));
            }

            customerConditionEo.setRelateId(reqDto.getId());
            customerConditionEo.setRelateType(RelateTypeEnum.PRICE.getType());
            customerConditionDas.insert(customerConditionEo);

        }
        // Unlike addPrice, this path sets no id on the response and makes no search-index call.
        return priceAddOrModifyRespDto;
    }

    /**
     * 修改价格
     *
     * @param updatePriceItems
     * @param categoryCode
     * @param priceTypeId
     */
    private void updatePriceItems(List<PriceItemModifyReqDto> updatePriceItems, String categoryCode
            , Long priceTypeId, boolean channelFlag, List<Long> originPriceItemIds) {
        // The BASE category has its submitted type lists indexed by item id. For duplicate ids the
        // later list wins. For any other category the map stays empty.
        Map<Long, List<PriceTypeDto>> priceTypeListMap = new HashMap<>();
        if (CategoryCodeEnum.BASE.getCode().equals(categoryCode)) {
            //按明细ID整理提交的价格体系
            priceTypeListMap = updatePriceItems.stream().collect(Collectors.toMap(PriceItemModifyReqDto::getId, PriceItemModifyReqDto::getPriceTypeList, (v1, v2) -> v2));
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        PriceItemEo queryItemEo = new PriceItemEo();
        sqlFilters.add(SqlFilter.in("id", originPriceItemIds));
        queryItemEo.setSqlFilters(sqlFilters);
        // The rows being updated are loaded first so their current prices can be compared with the
        // submitted ones.
        List<PriceItemEo> priceItemEos = priceItemDas.select(queryItemEo);

        // Ids are primary keys, so each group holds the single row read before the update.
        Map<Long, List<PriceItemEo>> priceItemEoMap = priceItemEos.stream().collect(Collectors.groupingBy(PriceItemEo::getId));

        List<PriceItemEo> priceItemEoList = Lists.newArrayList();
        DtoHelper.dtoList2EoList(updatePriceItems, priceItemEoList, PriceItemEo.class);

        // New guiding prices are collected and inserted after the loop, once every item's old
        // guiding prices have been read and deleted.
        List<GuidingPriceEo> guidingPriceEos = Lists.newArrayList();

        for (PriceItemModifyReqDto updatePriceItem : updatePriceItems) {

            // The channel branch applies the same first-tier rule as savePriceItem. An upper limit
            // of -1 updates only the row named by the request item id.
            if (channelFlag) {
                List<PriceAndNumLimitDto> priceNumLimitList = updatePriceItem.getPriceNumLimitList();
                PriceAndNumLimitDto priceAndNumLimitDto = priceNumLimitList.get(0);
                if(Objects.nonNull(priceAndNumLimitDto.getUpperLimit()) && priceAndNumLimitDto.getUpperLimit().intValue() == -1){
                    PriceItemEo priceItemEo = new PriceItemEo();
                    DtoHelper.dto2Eo(updatePriceItem, priceItemEo);
                    priceItemEo.setItemPrice(priceAndNumLimitDto.getItemPrice());
                    priceItemEo.setLowerLimit(priceAndNumLimitDto.getLowerLimit());
                    priceItemEo.setUpperLimit(priceAndNumLimitDto.getUpperLimit());
                    priceItemDas.updateSelective(priceItemEo);

                    List<PriceItemEo> tempPriceItemEos = priceItemEoMap.get(priceItemEo.getId());
                    if (CollectionUtils.isNotEmpty(tempPriceItemEos)) {
                        PriceItemEo tempPriceItemEo = tempPriceItemEos.get(0);
                        // compareTo ignores scale, so 10.0 and 10.00 are equal and write no log,
                        // while 10.00 changed to 9.50 logs original 10.00 and new price 9.50.
                        if (null != priceItemEo.getItemPrice() && priceItemEo.getItemPrice().compareTo(tempPriceItemEo.getItemPrice()) != 0) {
                            //日志
                            ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                            CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                            modifyPriceLogEo.setId(null);
                            modifyPriceLogEo.setApprovedTime(new Date());
                            modifyPriceLogEo.setOriginalPrice(tempPriceItemEo.getItemPrice());
                            modifyPriceLogEo.setPrice(priceItemEo.getItemPrice());
                            modifyPriceLogEo.setPriceItemId(priceItemEo.getId());
                            modifyPriceLogEo.setPriceTypeId(priceTypeId);
                            modifyPriceLogDas.insert(modifyPriceLogEo);
                        }
                    }

                    continue;
                }


                // A tier with a priceItemId updates that row. A tier without one inserts a new row
                // with a fresh id and a log whose original price is 0.
                for (PriceAndNumLimitDto priceNumLimitDto : priceNumLimitList) {

                    if (Objects.nonNull(priceNumLimitDto.getPriceItemId())) {
                        PriceItemEo priceItemEo = new PriceItemEo();
                        DtoHelper.dto2Eo(updatePriceItem, priceItemEo);
                        priceItemEo.setItemPrice(priceNumLimitDto.getItemPrice());
                        priceItemEo.setLowerLimit(priceNumLimitDto.getLowerLimit());
                        priceItemEo.setUpperLimit(priceNumLimitDto.getUpperLimit());
                        // The tier's id overrides the id copied from the request item, so each
                        // tier updates its own row.
                        priceItemEo.setId(priceNumLimitDto.getPriceItemId());
                        priceItemDas.updateSelective(priceItemEo);


                        List<PriceItemEo> tempPriceItemEos = priceItemEoMap.get(priceItemEo.getId());
                        if (CollectionUtils.isNotEmpty(tempPriceItemEos)) {
                            PriceItemEo tempPriceItemEo = tempPriceItemEos.get(0);
                            if (null != priceItemEo.getItemPrice() && priceItemEo.getItemPrice().compareTo(tempPriceItemEo.getItemPrice()) != 0) {
                                //日志
                                ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                                CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                                modifyPriceLogEo.setId(null);
                                modifyPriceLogEo.setApprovedTime(new Date());
                                modifyPriceLogEo.setOriginalPrice(tempPriceItemEo.getItemPrice());
                                modifyPriceLogEo.setPrice(priceItemEo.getItemPrice());
                                modifyPriceLogEo.setPriceItemId(priceItemEo.getId());
                                modifyPriceLogEo.setPriceTypeId(priceTypeId);
                                modifyPriceLogDas.insert(modifyPriceLogEo);
                            }
                        }

                    } else {
                        PriceItemEo priceItemEo = new PriceItemEo();
                        DtoHelper.dto2Eo(updatePriceItem, priceItemEo);
                        priceItemEo.setItemPrice(priceNumLimitDto.getItemPrice());
                        priceItemEo.setLowerLimit(priceNumLimitDto.getLowerLimit());
                        priceItemEo.setUpperLimit(priceNumLimitDto.getUpperLimit());
                        priceItemEo.setId(IdGenrator.getDistributedId());
                        priceItemDas.insert(priceItemEo);
                        //日志
                        ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                        CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                        modifyPriceLogEo.setId(null);
                        modifyPriceLogEo.setApprovedTime(new Date());
                        modifyPriceLogEo.setOriginalPrice(new BigDecimal(0));
                        modifyPriceLogEo.setPrice(priceItemEo.getItemPrice());
                        modifyPriceLogEo.setPriceItemId(priceItemEo.getId());
                        modifyPriceLogEo.setPriceTypeId(priceTypeId);
                        modifyPriceLogDas.insert(modifyPriceLogEo);
                    }
                }
            } else {
                // Non-channel items are updated by their request id.
                PriceItemEo priceItemEo = new PriceItemEo();
                DtoHelper.dto2Eo(updatePriceItem, priceItemEo);
                priceItemDas.updateSelective(priceItemEo);

                //若价格类型不为空，需要处理其他类型
                List<PriceTypeDto> priceTypeDtos = priceTypeListMap.get(priceItemEo.getId());
                if (CollectionUtils.isNotEmpty(priceTypeDtos)) {
                    for (PriceTypeDto priceTypeDto : priceTypeDtos) {

                        GuidingPriceEo guidingPriceEo = new GuidingPriceEo();
                        guidingPriceEo.setPriceItemId(priceItemEo.getId());
                        guidingPriceEo.setPriceTypeId(priceTypeDto.getTypeId());

                        // The current guiding price for this item and type is read before the
                        // delete below, so the log gets the old price.
                        GuidingPriceEo guidingPriceEoLog = guidingPriceDas.selectOne(guidingPriceEo);
                        //更新价格类型，若原来的价格信息为空，则记录原来的价格类型数据
                        if (Objects.nonNull(guidingPriceEoLog)) {
                            // A log is written only when both the old and new prices are present
                            // and differ numerically.
                            if (null != priceTypeDto.getPrice() && null != guidingPriceEoLog.getPrice() &&
                                    priceTypeDto.getPrice().compareTo(guidingPriceEoLog.getPrice()) != 0) {
                                ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                                CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                                modifyPriceLogEo.setId(null);
                                modifyPriceLogEo.setApprovedTime(new Date());
                                modifyPriceLogEo.setOriginalPrice(guidingPriceEoLog.getPrice());
                                modifyPriceLogEo.setPrice(priceTypeDto.getPrice());
                                modifyPriceLogEo.setPriceItemId(priceItemEo.getId());
                                modifyPriceLogEo.setPriceTypeId(priceTypeDto.getTypeId());
                                if (null != priceTypeDto.getPrice()) {
                                    modifyPriceLogDas.insert(modifyPriceLogEo);
                                }
                            }
                        } else {
                            //日志 第一次 原来价格类型为空，最新价格不为空，需要记录
                            ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                            CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                            modifyPriceLogEo.setId(null);
                            modifyPriceLogEo.setApprovedTime(new Date());
                            modifyPriceLogEo.setOriginalPrice(new BigDecimal(0));
                            modifyPriceLogEo.setPrice(priceTypeDto.getPrice());
                            modifyPriceLogEo.setPriceItemId(priceItemEo.getId());
                            modifyPriceLogEo.setPriceTypeId(priceTypeDto.getTypeId());
                            if (null != priceTypeDto.getPrice()) {
                                modifyPriceLogDas.insert(modifyPriceLogEo);
                            }
                        }


                        // The probe object, now carrying the new price, becomes the replacement
                        // row for the batch insert.
                        guidingPriceEo.setPrice(priceTypeDto.getPrice());
                        guidingPriceEos.add(guidingPriceEo);
                    }
                }

                // All guiding prices of the item are deleted, and only the types in the request
                // are re-inserted, so a type left out of the request disappears.
                if (CategoryCodeEnum.BASE.getCode().equals(categoryCode)) {
                    //删除原来的数据，做替换
                    GuidingPriceEo deleteGuidingPriceEo = new GuidingPriceEo();
                    deleteGuidingPriceEo.setPriceItemId(priceItemEo.getId());
                    guidingPriceDas.delete(deleteGuidingPriceEo);
                } else {
                    // Other categories log an item price change under the header's type id.
                    List<PriceItemEo> tempPriceItemEos = priceItemEoMap.get(priceItemEo.getId());
                    if (CollectionUtils.isNotEmpty(tempPriceItemEos)) {
                        PriceItemEo tempPriceItemEo = tempPriceItemEos.get(0);
                        if (null != priceItemEo.getItemPrice() && priceItemEo.getItemPrice().compareTo(tempPriceItemEo.getItemPrice()) != 0) {
                            //日志
                            ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
                            CubeBeanUtils.copyProperties(modifyPriceLogEo, priceItemEo);
                            modifyPriceLogEo.setId(null);
                            modifyPriceLogEo.setApprovedTime(new Date());
                            modifyPriceLogEo.setOriginalPrice(tempPriceItemEo.getItemPrice());
                            modifyPriceLogEo.setPrice(priceItemEo.getItemPrice());
                            modifyPriceLogEo.setPriceItemId(priceItemEo.getId());
                            modifyPriceLogEo.setPriceTypeId(priceTypeId);
                            if (null != priceItemEo.getItemPrice()) {
                                modifyPriceLogDas.insert(modifyPriceLogEo);
                            }
                        }
                    }
                }
            }

        }
        // A single batch inserts the replacement guiding prices of every updated item.
        if (CollectionUtils.isNotEmpty(guidingPriceEos)) {
            guidingPriceDas.insertBatch(guidingPriceEos);
        }
    }

    /**
     * Splits a comma-separated id list and logically deletes each header, trimming spaces, so "1,
     * 2" deletes prices 1 and 2. A non-numeric or empty entry throws NumberFormatException and
     * rolls back the deletes made so far. Items, conditions and the search index are left
     * untouched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePrice(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            priceDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    /**
     * Assembles the full detail view of one price, or returns null when the header does not exist.
     * Items are regrouped for channel categories, given price type lists, and joined with the item
     * and customer conditions, rejected rows, the latest matching audit and the attachments.
     */
    @Override
    public PriceRespDto queryPriceById(Long id) {

        PriceEo priceEo = priceDas.selectByPrimaryKey(id);
        if (priceEo == null) {
            return null;
        }
        PriceRespDto priceRespDto = new PriceRespDto();
        DtoHelper.eo2Dto(priceEo, priceRespDto);
        if (Objects.nonNull(priceEo.getTypeId())) {
            PriceTypeEo priceTypeEo = priceTypeDas.selectByPrimaryKey(priceEo.getTypeId());
            priceRespDto.setTypeName(priceTypeEo.getTypeName());
        }

        PriceItemEo priceItemEo = new PriceItemEo();
        priceItemEo.setPriceId(priceEo.getId());
        List<PriceItemEo> priceItemEos = priceItemDas.select(priceItemEo);
        if (CollectionUtils.isNotEmpty(priceItemEos)) {
            List<PriceItemRespDto> priceItemRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(priceItemEos, priceItemRespDtos, PriceItemRespDto.class);

            // Channel items are merged back into one entry per SKU before the price type lists are
            // attached.
            List<PriceItemRespDto> newPriceItemList = createPriceItemRespDtos(priceItemRespDtos, priceEo.getCategoryCode());
            priceRespDto.setPriceItemRespDtos(newPriceItemList);

            //构建价格体系
            createPriceTypeList(newPriceItemList, priceEo.getCategoryCode());
        }

        //商品/品牌条件
        PriceItemConditionRespDto priceItemConditionRespDto = priceItemConditionService.queryByRelateIdAndType(priceEo.getId(), RelateTypeEnum.PRICE.getType());
        priceRespDto.setPriceItemConditionRespDto(priceItemConditionRespDto);

        //价格指定商品
        if (priceEo.getRelationItemType() == Integer.valueOf(ItemDimensionEnum.ITEM_RANGE_ENUM.getType())) {
            List<PriceBrandEo> priceBrandEos = priceBrandDas.filter().eq("price_id", priceEo.getId()).list();
            List<PriceBrandRespDto> priceBrandRespDtos = Lists.newArrayList();
            CubeBeanUtils.copyCollection(priceBrandRespDtos, priceBrandEos, PriceBrandRespDto.class);
            priceRespDto.setPriceBrandRespDtos(priceBrandRespDtos);

            //查询排除的品牌/商品
            List<PriceRejectItemRespDto> priceRejectItemRespDtos = priceRejectItemService.queryByRelateIdAndType(priceEo.getId(), RelateTypeEnum.PRICE.getType());
            priceRespDto.setPriceRejectItemRespDtoList(priceRejectItemRespDtos);
        }

        //设置指定客户的时候，查询排除的客户
        if (priceEo.getRelationCustomerType() == Integer.valueOf(CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType())) {
            List<PriceRejectCustomerRespDto> priceRejectCustomerRespDtos = priceRejectCustomerService.queryByRelateIdAndType(priceEo.getId(), RelateTypeEnum.PRICE.getType());
            priceRespDto.setPriceRejectCustomerRespDtoList(priceRejectCustomerRespDtos);
        }


        CustomerConditionEo queryCustomerConditionEo = new CustomerConditionEo();
        queryCustomerConditionEo.setRelateId(priceEo.getId());
        queryCustomerConditionEo.setRelateType(RelateTypeEnum.PRICE.getType());
        List<CustomerConditionEo> customerConditionEos = customerConditionDas.select(queryCustomerConditionEo);
        if (CollectionUtils.isNotEmpty(customerConditionEos)) {
            // Only the first condition row is used, which matches the single row that addPrice and
            // modifyPrice write.
            CustomerConditionEo customerConditionEo = customerConditionEos.get(0);
            CustomerConditionRespDto customerConditionRespDto = new CustomerConditionRespDto();

            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerTypeIds())) {
                // The comma-joined columns are split back into lists. Example: "3,5" becomes ["3",
                // "5"].
                List<String> customerTypeIds = new ArrayList<>(Arrays.asList(customerConditionEo.getCustomerTypeIds().split(",")));
                customerConditionRespDto.setCustomerTypeIds(customerTypeIds);
            }
            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerGroupIds())) {
                List<String> customerGroupIds = new ArrayList<>(Arrays.asList(customerConditionEo.getCustomerGroupIds().split(",")));
                customerConditionRespDto.setCustomerGroupIds(customerGroupIds);
            }
            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerAreaCodes())) {
                List<String> customerAreaCodes = new ArrayList<>(Arrays.asList(customerConditionEo.getCustomerAreaCodes().split(",")));
                customerConditionRespDto.setCustomerAreaCodes(customerAreaCodes);
            }

            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerAreaCodeExt())) {
                List<String> customerAreaCodeExts = new ArrayList<>(Arrays.asList(customerConditionEo.getCustomerAreaCodeExt().split(",")));
                customerConditionRespDto.setCustomerAreaCodeExts(customerAreaCodeExts);
            }

            if (StringUtils.isNotEmpty(customerConditionEo.getCustomerIds())) {
                String[] customerIds = customerConditionEo.getCustomerIds().split(",");
                customerConditionRespDto.setCustomerIds(Arrays.asList(customerIds));

                CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
                // Every stored id must parse as a long, or the read fails. Details are fetched as
                // page 1 of size 1000, so ids past the first 1000 get no details.
                List<Long> ids = Arrays.asList(customerIds).stream().map(bean -> Long.parseLong(bean)).collect(Collectors.toList());
                customerSearchReqDto.setIdList(ids);
                RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerQueryApi.queryByPageOnPost(customerSearchReqDto, 1, 1000);
                if (null != pageInfoRestResponse && null != pageInfoRestResponse.getData()) {
                    List<CustomerInfoDto> customerInfoDtos = Lists.newArrayList();
                    CubeBeanUtils.copyCollection(customerInfoDtos, pageInfoRestResponse.getData().getList(), CustomerInfoDto.class);
                    customerConditionRespDto.setCustomerInfoDtos(customerInfoDtos);
                }

            }
            priceRespDto.setCustomerConditionRespDto(customerConditionRespDto);
        }

        // The latest audit is shown only while its recorded status equals the current price
        // status. Example: a rejected price resubmitted as WAIT_AUDIT no longer shows the
        // rejection.
        AuditRespDto auditLastOne = auditService.getAuditLastOne(RelateTypeEnum.PRICE, id);
        if (Objects.nonNull(auditLastOne) && Objects.equals(auditLastOne.getAuditStatus(), priceEo.getStatus())) {
            priceRespDto.setAuditLog(auditLastOne);
        }

        AttachementEo queryAttEo = new AttachementEo();
        queryAttEo.setBusinessId(id);
        List<AttachementEo> attachementEoList = attachementDas.select(queryAttEo);
        List<AttachementRespDto> attachementRespDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(attachementEoList)) {
            DtoHelper.eoList2DtoList(attachementEoList, attachementRespDtos, AttachementRespDto.class);
        }
        // The attachment list is always set, and is empty rather than null when there are none.
        priceRespDto.setAttachementRespDtos(attachementRespDtos);

        return priceRespDto;
    }

    /**
     * 构造搜索条件的地区名称
     */
    @Override
    public void buildConditionRegionNames(List<CustomerInfoDto> customerInfoDtoList) {
        // Codes from every customer are gathered first so the names are fetched in one remote
        // call, then each customer's comma-separated codes are turned into names. Customers with
        // blank codes are left unchanged.
        List<String> regionCodeList = new ArrayList<>();
        customerInfoDtoList.forEach(customerInfoDto -> {
            if (StringUtils.isNotBlank(customerInfoDto.getRegionCodes())) {
                regionCodeList.addAll(Arrays.asList(StringUtils.split(customerInfoDto.getRegionCodes(), ",")));
            }
        });

        Map<String, String> finalRegionNameMap = buildAreaCodeAndName(regionCodeList);

        customerInfoDtoList.forEach(customerInfoDto -> {
            if (StringUtils.isNotBlank(customerInfoDto.getRegionCodes())) {
                String[] regionCodes = customerInfoDto.getRegionCodes().split(",");
                StringBuilder regionNames = buildRegionNames(finalRegionNameMap, regionCodes);
                customerInfoDto.setRegionNames(regionNames.toString());
            }
        });
    }

    /**
     * Joins the names of the codes present in the map with commas and skips unknown codes.
     * Example: codes [A, B, C] with names for A and C give "nameA,nameC". The trailing comma is
     * removed whenever anything was appended.
     */
    public StringBuilder buildRegionNames(Map<String, String> finalRegionNameMap, String[] regionList) {
        StringBuilder sb = new StringBuilder();
        for (String regionCode : regionList) {
            String regionName = finalRegionNameMap.get(regionCode);
            if (StringUtils.isNotEmpty(regionName)) {
                sb.append(regionName).append(",");
            }
        }
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb;
    }

    /**
     * Returns an empty map without a remote call for empty input. Otherwise all codes go into one
     * IN filter, serialized to JSON with the tenant and instance ids, and are fetched on a single
     * page of Integer.MAX_VALUE rows. toMap has no merge function, so each code must appear only
     * once in the result.
     */
    public Map<String, String> buildAreaCodeAndName(List<String> regionCodeList) {
        Map<String, String> regionNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(regionCodeList)) {
            //获取地区名称
            List<SqlFilter> sqlFilterList = Lists.newArrayList();
            sqlFilterList.add(SqlFilter.in("code", StringUtils.join(regionCodeList, ",")));
            Map<String, Object> filterMap = new HashMap<>();
            filterMap.put("sqlFilters", sqlFilterList);
            filterMap.put("tenantId", context.tenantId());
            filterMap.put("instanceId", context.instanceId());

            RestResponse<PageInfo<AreaGroupRespDto>> areaGroupRestResp = areaGroupQueryApi.queryByPage(JSONObject.toJSONString(filterMap), 1, Integer.MAX_VALUE);
            PageInfo<AreaGroupRespDto> areaGroupPageInfo = RestResponseHelper.extractData(areaGroupRestResp);
            if (Objects.nonNull(areaGroupPageInfo)) {
                regionNameMap = areaGroupPageInfo.getList().stream().collect(Collectors.toMap(AreaGroupRespDto::getCode, AreaGroupRespDto::getName));
            }
        }
        return regionNameMap;
    }

    /**
     * Leaves non-channel items untouched. Channel tier rows are grouped by SKU, and the first row
     * of each group represents the SKU and carries every row's price, limits and id as its tier
     * list. Example: three rows for SKU 7 become one entry with three tiers. The grouping is a
     * hash map, so the output order is not the stored order.
     */
    private List<PriceItemRespDto> createPriceItemRespDtos(List<PriceItemRespDto> priceItemRespDtos, String categoryCode) {
        if (!CategoryCodeEnum.SUPPLY_CHANNEL.getCode().equals(categoryCode) &&
                !CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode().equals(categoryCode)) {
            return priceItemRespDtos;
        }

        Map<Long, List<PriceItemRespDto>> priceItemMap = priceItemRespDtos.stream()
                .collect(Collectors.groupingBy(PriceItemRespDto::getSkuId));

        List<PriceItemRespDto> newPriceItemList = Lists.newArrayList();
        for (Map.Entry<Long, List<PriceItemRespDto>> priceItemEntryMap : priceItemMap.entrySet()) {
            Long key = priceItemEntryMap.getKey();
            List<PriceItemRespDto> value = priceItemEntryMap.getValue();
            PriceItemRespDto priceItem = value.get(0);
            List<PriceAndNumLimitDto> priceNumLimitList = new ArrayList<>(value.size());

            for (PriceItemRespDto priceItemRespDto : value) {
                PriceAndNumLimitDto priceNumLimitDto = new PriceAndNumLimitDto();
                priceNumLimitDto.setItemPrice(priceItemRespDto.getItemPrice());
                priceNumLimitDto.setPriceItemId(priceItemRespDto.getId());
                priceNumLimitDto.setLowerLimit(priceItemRespDto.getLowerLimit());
                priceNumLimitDto.setUpperLimit(priceItemRespDto.getUpperLimit());
                priceNumLimitList.add(priceNumLimitDto);
            }
            priceItem.setPriceNumLimitList(priceNumLimitList);
            newPriceItemList.add(priceItem);
        }
        return newPriceItemList;
    }

    /**
     * 更新价格体系列表信息
     *
     * @param priceItemRespDtos
     * @param categoryCode
     */
    private void createPriceTypeList(List<PriceItemRespDto> priceItemRespDtos, String categoryCode) {

        // Base items get their stored guiding prices named by type, and standard base types they
        // lack are appended. Example: an item with types {1, 2} and standard types {1, 2, 3} gains
        // type 3. Items with no guiding price get neither a list nor a SKU name here.
        if (CategoryCodeEnum.BASE.getCode().equals(categoryCode)) {
            List<Long> priceItemIds = priceItemRespDtos.stream().map(BaseRespDto::getId).collect(Collectors.toList());
            List<SqlFilter> sqlFilters = new ArrayList<>();
            GuidingPriceEo guidingPriceEo = new GuidingPriceEo();
            sqlFilters.add(SqlFilter.in("price_item_id", priceItemIds));
            guidingPriceEo.setSqlFilters(sqlFilters);

            List<GuidingPriceEo> guidingPriceEoList = guidingPriceDas.select(guidingPriceEo);
            if (CollectionUtils.isNotEmpty(guidingPriceEoList)) {

                List<PriceTypeDto> priceTypes = new ArrayList<>(guidingPriceEoList.size());
                for (GuidingPriceEo guiding : guidingPriceEoList) {
                    PriceTypeDto priceTypeDto = new PriceTypeDto();
                    priceTypeDto.setPriceItemId(guiding.getPriceItemId());
                    priceTypeDto.setPrice(guiding.getPrice());
                    priceTypeDto.setTypeId(guiding.getPriceTypeId());
                    priceTypes.add(priceTypeDto);
                }
                Map<Long, List<PriceTypeDto>> priceTypeListMap = priceTypes.stream().collect(Collectors.groupingBy(PriceTypeDto::getPriceItemId));

                PriceTypeEo queryType = new PriceTypeEo();
                queryType.setCategoryCode(categoryCode);
                List<PriceTypeEo> priceTypeEos = priceTypeDas.select(queryType);
                // Type names are keyed by id. If two rows share an id, the later name wins.
                Map<Long, String> typeNameMap = priceTypeEos.stream().collect(Collectors.toMap(PriceTypeEo::getId,
                        PriceTypeEo::getTypeName, (v1, v2) -> v2));

                // 返回标准价格类型
                List<PriceTypeDto> standardPriceTypeDtoList = priceTypeDas.queryPriceTypeByCategoryCode(CategoryCodeEnum.BASE.getCode(), context.tenantId(), context.instanceId());

                for (PriceItemRespDto priceItemRespDto : priceItemRespDtos) {
                    List<PriceTypeDto> priceTypeDtoList = priceTypeListMap.get(priceItemRespDto.getId());
                    if (CollectionUtils.isNotEmpty(priceTypeDtoList)) {
                        for (PriceTypeDto typeDto : priceTypeDtoList) {
                            typeDto.setTypeName(typeNameMap.get(typeDto.getTypeId()));
                        }

                        List<Long> priceTypeIdList = priceTypeDtoList.stream().map(PriceTypeDto::getTypeId).collect(Collectors.toList());

                        // 返回价格体系中不存在的标准价格
                        List<PriceTypeDto> incrementPriceTypeDtoList = standardPriceTypeDtoList.stream().filter(dto -> !priceTypeIdList.contains(dto.getTypeId())).collect(Collectors.toList());

                        if (!incrementPriceTypeDtoList.isEmpty()) {
                            priceTypeDtoList.addAll(incrementPriceTypeDtoList);
                        }

                        priceItemRespDto.setPriceTypeList(priceTypeDtoList);
                        priceItemRespDto.setSkuName(priceItemRespDto.getSkuDesc());
                    }

                }
            }
        } else {
            // Every non-base item takes its SKU name from skuDesc. When the category has
            // configured price types, each item then receives the base prices whose SKU matches
            // its own.
            List<Long> skuIdList = new ArrayList<>();
            priceItemRespDtos.forEach(itemSkuListRespDto -> {
                itemSkuListRespDto.setSkuName(itemSkuListRespDto.getSkuDesc());
                skuIdList.add(itemSkuListRespDto.getSkuId());
            });
            // 获取该价格策略分类下配置的价格体系
            List<Long> priceTypeIdList = basePriceRelationTypeDas.selectPriceTypeIdByCategoryCode(categoryCode, context.tenantId(), context.instanceId());
            if (CollectionUtils.isNotEmpty(priceTypeIdList)) {
                // 返回基价中该策略配置的价格信息
                List<PriceTypeDto> priceTypes = priceDas.selectPriceItemList(skuIdList, priceTypeIdList, context.tenantId(), context.instanceId());

                priceItemRespDtos.forEach(itemSkuListRespDto -> {
                    if (itemSkuListRespDto.getPriceTypeList() == null) {
                        itemSkuListRespDto.setPriceTypeList(new ArrayList<>());
                    }
                    // Each item scans the whole price list, so the work grows with items times
                    // prices.
                    priceTypes.forEach(priceTypeDto1 -> {
                        if (itemSkuListRespDto.getSkuId().equals(priceTypeDto1.getSkuId())) {
                            itemSkuListRespDto.getPriceTypeList().add(priceTypeDto1);
                        }
                    });
                });
            }
        }
    }

    /**
     * Returns one page of headers, restricted to the current organization, which overwrites any
     * organization in the request. Each batch lookup runs once for the whole page and is joined
     * back by price id. PageHelper applies the page bounds to the next query executed on this
     * thread.
     */
    @Override
    public PageInfo<PriceRespDto> queryPriceByPage(PriceQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // 构造分页信息
        PageHelper.startPage(pageNum, pageSize);

        // 当前组织
        reqDto.setOrganizationId(customerHelper.getOrgId());

        // 价格主表列表
        List<PriceRespDto> priceRespDtos = priceDas.selectPageList(reqDto);
        // An empty page returns at once, before any batch lookup.
        if (CollUtil.isEmpty(priceRespDtos)) {
            return PageInfo.of(priceRespDtos);
        }

        // 相关类型
        RelateTypeEnum relateTypeEnum = RelateTypeEnum.PRICE;

        // 价格主表主键列表
        List<Long> idList = priceRespDtos.stream()
                .map(BaseRespDto::getId)
                .collect(Collectors.toList());

        // 店铺主键列表
        List<Long> shopIdList = priceRespDtos.stream()
                .filter(item -> Objects.nonNull(item.getShopId()))
                .map(PriceRespDto::getShopId)
                .collect(Collectors.toList());

        // 店铺名称
        Map<Long, String> shopNameMap = shopHelper.getShopNameMap(shopIdList);

        // 最新审核记录
        Map<Long, AuditRespDto> auditLastOneMap = auditService.getAuditLastOneMap(relateTypeEnum, idList);

        // 排除客户数
        Map<Long, Integer> rejectCustomerCountMap = priceRejectCustomerService.getRejectCustomerCountMap(relateTypeEnum,
                idList);

        // 排除品牌商品数
        Map<Long, Integer> rejectItemCountMap = priceRejectItemService.getRejectItemCountMap(relateTypeEnum, idList);

        // 品牌商品条件
        Map<Long, PriceItemConditionRespDto> priceItemConditionMap = priceItemConditionService.getPriceItemConditionMap(
                relateTypeEnum, idList);

        // 指定客户条件
        Map<Long, CustomerConditionRespDto> priceCustomerConditionMap = customerConditionService.getPriceCustomerConditionMap(
                relateTypeEnum, idList);

        // 填充数据
        for (PriceRespDto priceRespDto : priceRespDtos) {
            // The displayed status is derived from the stored status and the effective and invalid
            // times. Counts default to 0 for prices missing from the count maps.
            Long id = priceRespDto.getId();

            // 设置价格状态
            priceRespDto.setStatus(PriceStatusUtils.convertStatus(
                    priceRespDto.getStatus(), priceRespDto.getEffectiveTime(), priceRespDto.getInvalidTime()));

            // 店铺名称
            if (Objects.nonNull(priceRespDto.getShopId()) && shopNameMap.containsKey(priceRespDto.getShopId())) {
                priceRespDto.setShopName(shopNameMap.get(priceRespDto.getShopId()));
            }

            // 审核记录
            if (auditLastOneMap.containsKey(id)) {
                priceRespDto.setAuditLog(auditLastOneMap.get(id));
            }

            // 排除客户数
            priceRespDto.setRejectCustomerCount(rejectCustomerCountMap.getOrDefault(id, 0));

            // 排除商品品牌数
            priceRespDto.setRejectItemCount(rejectItemCountMap.getOrDefault(id, 0));

            // 一级价格条件
            priceRespDto.setPriceItemConditionRespDto(priceItemConditionMap.get(id));

            // 二级价格条件
            priceRespDto.setCustomerConditionRespDto(priceCustomerConditionMap.get(id));
        }

        return PageInfo.of(priceRespDtos);
    }

    /**
     * Marks a price INVALID in the database and then in the search index, from any current status.
     * The method is not transactional, so a failing index call leaves the database change in
     * place.
     */
    @Override
    public void cancelPrice(Long id) {
        PriceEo priceEo = priceDas.selectByPrimaryKey(id);
        if (null == priceEo) {
            throw new BizException(PriceExceptionCode.PRICE_IS_NOT_EXIST.getCode(), PriceExceptionCode.PRICE_IS_NOT_EXIST.getMsg());
        }
        priceEo.setStatus(PriceStatusEnum.INVALID.getCode());
        priceDas.updateSelective(priceEo);

        pricePolicyEsService.updatePriceStatus(id, PriceStatusEnum.INVALID.getCode());
    }

    /**
     * Applies an audit decision. Any status other than PASS is treated as a rejection. On
     * approval, an earlier approved version of the same code is demoted to CHANGED, and the
     * approved header is pushed to the search index. An audit record then stores the resulting
     * price status, which queryPriceById compares against.
     */
    @Override
    public void auditPrice(PriceAuditReqDto reqDto) {
        if (Objects.isNull(reqDto.getPriceId())) {
            throw new BizException(PriceExceptionCode.PRICE_ID_IS_NULL.getCode(), PriceExceptionCode.PRICE_ID_IS_NULL.getMsg());
        }
        PriceEo priceEo = priceDas.selectByPrimaryKey(reqDto.getPriceId());
        if (null == priceEo) {
            throw new BizException(PriceExceptionCode.PRICE_IS_NOT_EXIST.getCode(), PriceExceptionCode.PRICE_IS_NOT_EXIST.getMsg());
        }

        if (AuditStatusEnum.PASS.getCode().equals(reqDto.getAuditStatus())) {

            priceEo.setStatus(PriceStatusEnum.AUDIT_PASS.getCode());

            PriceEo queryEo = new PriceEo();
            queryEo.setCode(priceEo.getCode());

            List<PriceEo> select = priceDas.select(queryEo);
            // More than one row with this code means earlier versions exist.
            if (select.size() > 1) {
                //将原来的价格设置为变更
                queryEo.setStatus(PriceStatusEnum.AUDIT_PASS.getCode());
                // The header being approved is still unchanged in the database at this point,
                // because its update comes later. This query therefore finds the earlier approved
                // version. Example: v1 approved and v2 pending; approving v2 makes v1 CHANGED and
                // v2 AUDIT_PASS.
                List<PriceEo> needOriPrice = priceDas.select(queryEo);
                // When no approved row exists for the code, there is nothing to demote.
                if (CollectionUtils.isNotEmpty(needOriPrice)) {
                    PriceEo oriPrice = needOriPrice.get(0);
                    oriPrice.setStatus(PriceStatusEnum.CHANGED.getCode());
                    priceDas.updateSelective(oriPrice);

                    //同步更新ES中原价格的状态
                    pricePolicyEsService.updatePriceStatus(oriPrice.getId(), PriceStatusEnum.CHANGED.getCode());
                }
            }

        } else {
            priceEo.setStatus(PriceStatusEnum.AUDIT_REJECT.getCode());
        }
        // The header status is written only after the earlier version has been demoted.
        priceDas.updateSelective(priceEo);

        //审核通过后同步ES价格数据
        if(PriceStatusEnum.AUDIT_PASS.getCode().equals(priceEo.getStatus())){
            pricePolicyEsService.updatePricePolicy(reqDto.getPriceId());
        }

        //审核日志
        AuditEo auditEo = new AuditEo();
        // The auditor is the current context user, and the audit status recorded is the price's
        // new status rather than the request's raw value.
        auditEo.setAuditPerson(context.userName());
        auditEo.setAuditTime(new Date());
        auditEo.setAuditComments(reqDto.getAuditDesc());
        auditEo.setAuditStatus(priceEo.getStatus());
        auditEo.setRelateType(RelateTypeEnum.PRICE.getType());
        auditEo.setRelateId(reqDto.getPriceId());
        auditDas.insert(auditEo);
    }

    /**
     * Submits a stored price by rebuilding a modify request from its detail view and passing it to
     * modifyPrice with draft false. A draft therefore moves to WAIT_AUDIT, and an approved price
     * becomes a new pending version.
     */
    @Override
    public void submit(Long id) {
        PriceRespDto priceRespDto = queryPriceById(id);
        if (null == priceRespDto) {
            throw new BizException(PriceExceptionCode.PRICE_IS_NOT_EXIST.getCode(), PriceExceptionCode.PRICE_IS_NOT_EXIST.getMsg());
        }
        PriceModifyReqDto reqDto = new PriceModifyReqDto();
        reqDto.setAttachementReqDtos(new ArrayList<>());
        reqDto.setPriceItemReqDtos(new ArrayList<>());
        // The empty lists are set before the copy so the request has attachment and item lists
        // even if the detail view lacks them.
        CubeBeanUtils.copyProperties(reqDto, priceRespDto);
        //草稿提交
        reqDto.setDraft(false);
        reqDto.setId(id);

        // 客户条件
        if (priceRespDto.getCustomerConditionRespDto() != null) {
            CustomerConditionRespDto source = priceRespDto.getCustomerConditionRespDto();
            CustomerConditionModifyReqDto target = new CustomerConditionModifyReqDto();
            target.setCustomerAreaCodes(new ArrayList<>());
            target.setCustomerGroupIds(new ArrayList<>());
            target.setCustomerTypeIds(new ArrayList<>());
            target.setCustomerIds(new ArrayList<>());
            BeanUtils.copyProperties(source, target);

            // Each condition list is set explicitly only when its source list is non-empty.
            if (source.getCustomerIds() != null && source.getCustomerIds().size() > 0) {
                target.setCustomerIds(source.getCustomerIds());
            }
            if (source.getCustomerAreaCodes() != null && source.getCustomerAreaCodes().size() > 0) {
                target.setCustomerAreaCodes(source.getCustomerAreaCodes());
            }
            if (source.getCustomerTypeIds() != null && source.getCustomerTypeIds().size() > 0) {
                target.setCustomerTypeIds(source.getCustomerTypeIds());
            }
            if (source.getCustomerGroupIds() != null && source.getCustomerGroupIds().size() > 0) {
                target.setCustomerGroupIds(source.getCustomerGroupIds());
            }

            reqDto.setCustomerConditionReqDto(target);
        }

        // 价格条件
        if (priceRespDto.getPriceItemRespDtos() != null && priceRespDto.getPriceItemRespDtos().size() > 0) {
            List<PriceItemModifyReqDto> priceItemReqDtos = new ArrayList<>();
            // The copied items keep their ids, and for channel categories their tier ids as well,
            // so modifyPrice updates the stored rows rather than inserting new ones.
            CubeBeanUtils.copyCollection(priceItemReqDtos, priceRespDto.getPriceItemRespDtos(), PriceItemModifyReqDto.class);

            reqDto.setPriceItemReqDtos(priceItemReqDtos);
        }

        // modifyPrice checks the status again and validates, and its response is not used here.
        modifyPrice(reqDto);
    }
}
