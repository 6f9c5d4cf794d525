/*
 * Manages base price change applications: creating, editing, submitting, voiding, deleting,
 * listing and counting them, each with its per-SKU price items and attachments. Creation and
 * editing share one path: fill tenant and organization defaults, check the name is unique when the
 * status is WAIT_AUDIT, expand each SKU's price map into item rows, check price limits, then write
 * the header before the items and attachments that need its id. State changes are guarded by
 * PriceStatusUtils.checkStatus against the stored status. Reads turn the stored AUDIT_PASS status
 * into WAIT_TAKE_EFFECT or EFFECT by comparing effectTime with the current time.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.GeneralRuleTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.SyncStatusEnum;
import com.brasanor.yundt.cube.center.price.dto.dto.BasePriceApplySkuInfo;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemExtRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeInfoRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.PriceHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.ShopHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IAttachementService;
import com.brasanor.yundt.cube.center.price.biz.service.IAuditService;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceTypeService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.GenerateCode;
import com.brasanor.yundt.cube.center.price.biz.utils.PriceStatusUtils;
import com.brasanor.yundt.cube.center.price.biz.vo.CheckSkuPriceVo;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdBasePriceApplyEo;
import com.brasanor.yundt.cube.center.price.dao.vo.StatusCountVo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BasePriceApplyServiceImpl implements IBasePriceApplyService {

    private final static Logger logger = LoggerFactory.getLogger(BasePriceApplyServiceImpl.class);

    /**
     * Source of instanceId and tenantId, used whenever a request leaves them null.
     */
    @Resource
    private IContext context;
    @Resource
    private BasePriceApplyDas basePriceApplyDas;
    @Resource
    private CustomerHelper customerHelper;
    /**
     * Generates the apply code for new applications from the TJSQ rule type.
     */
    @Resource
    private GenerateCode<BasePriceApplyEo> generateCode;
    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;
    @Resource
    private IPriceTypeService priceTypeService;
    @Resource
    private SkuHelper skuHelper;
    @Resource
    private IAttachementService attachementService;
    @Resource
    private IAuditService auditService;
    @Resource
    private ShopHelper shopHelper;
    @Resource
    private PriceHelper priceHelper;

    /**
     * Runs in one transaction so the header, its items and its attachments are saved together or
     * not at all.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addBasePriceApply(BasePriceApplyAddReqDto reqDto) {
        // A null request creates nothing and returns null instead of an id.
        if (Objects.isNull(reqDto)){
            return null;
        }
        BasePriceApplyEo basePriceApplyEo = new BasePriceApplyEo();
        DtoHelper.dto2Eo(reqDto, basePriceApplyEo);
        // The organization must be set before the name check and item conversion, because both
        // read it from the entity.
        if (Objects.isNull(basePriceApplyEo.getOrganizationId())) {
            Long orgId = customerHelper.getOrgId();
            basePriceApplyEo.setOrganizationId(orgId);
        }
        // 校验名称唯一性
        checkPriceApplyNameUnique(basePriceApplyEo);
        // 商品
        List<BasePriceApplyItemAddReqDto> skuDtoList = convertApplyItemDto(reqDto.getSkuList(), basePriceApplyEo, reqDto.getChannel());
        // 附件
        List<AttachementAddReqDto> attachementDtoList = attachementService.convertAttachementDto(reqDto.getAttachementList(), basePriceApplyEo.getTenantId(), basePriceApplyEo.getInstanceId());
        // New applications always start as not synced and logically valid, whatever the request
        // held.
        basePriceApplyEo.setSyncStatus(SyncStatusEnum.NOT_SYNC.getCode());
        basePriceApplyEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        // 生成调价申请单编号
        basePriceApplyEo.setApplyCode(generateCode.createCode(GeneralRuleTypeEnum.TJSQ));

        // Tenant and instance defaults are applied after the attachment conversion, which
        // therefore gets only the values the request itself supplied.
        if (Objects.isNull(basePriceApplyEo.getInstanceId())) {
            basePriceApplyEo.setInstanceId(context.instanceId());
        }
        if (Objects.isNull(basePriceApplyEo.getTenantId())) {
            basePriceApplyEo.setTenantId(context.tenantId());
        }
        // The insert fills the generated id, which the item and attachment rows below need as
        // their apply and business id.
        basePriceApplyDas.insert(basePriceApplyEo);
        Long applyId = basePriceApplyEo.getId();
        skuDtoList.forEach(info -> info.setApplyId(applyId));
        basePriceApplyItemService.batchBasePriceApplyItem(skuDtoList);
        // Attachments are optional; items are not, because convertApplyItemDto fails when it would
        // return an empty list.
        if (CollUtil.isNotEmpty(attachementDtoList)) {
            attachementDtoList.forEach(info -> info.setBusinessId(applyId));
            attachementService.batchAttachement(attachementDtoList);
        }
        return applyId;
    }

    /**
     * Checks the name only for applications being submitted (status WAIT_AUDIT); drafts may share
     * names.
     */
    private void checkPriceApplyNameUnique(BasePriceApplyEo basePriceApplyEo) {
        String status = basePriceApplyEo.getStatus();
        // 提交才需要校验唯一性
        if (!Objects.equals(status, PriceStatusEnum.WAIT_AUDIT.getCode())) {
            return;
        }
        // Searches by organization, id and name; any match found means the name is taken and
        // AssertUtils raises APPLICATION_FORM_NAME_ALREADY_EXISTS.
        BasePriceApplyEo basePriceApply = basePriceApplyDas.checkPriceApplyNameUnique(basePriceApplyEo.getOrganizationId(), basePriceApplyEo.getId(), basePriceApplyEo.getApplyName(), Boolean.TRUE);
        AssertUtils.isNull(basePriceApply, PriceExceptionCode.APPLICATION_FORM_NAME_ALREADY_EXISTS);
    }

    /**
     * Expands each SKU's price map into one item row per price type. For example, 2 SKUs that each
     * carry retail and exchange prices produce 4 rows, while skuNum on the header is set to 2. As
     * a side effect it writes skuNum onto the passed entity.
     */
    private List<BasePriceApplyItemAddReqDto> convertApplyItemDto(List<BasePriceApplySkuInfo> skuList, BasePriceApplyEo basePriceApplyEo, Integer channel) {
        Long orgId = basePriceApplyEo.getOrganizationId();
        // Only the retail, exchange and dealer retail price types of the BASE category are
        // accepted as keys in a SKU's price map.
        List<PriceTypeInfoRespDto> priceTypeInfoRespDtos = priceTypeService.queryPriceTypeByCategoryCodeAndPriceCode(CategoryCodeEnum.BASE.getCode(), ListUtil.toList(PriceTypeEnum.RETAIL_PRICE, PriceTypeEnum.EXCHANGE_PRICE, PriceTypeEnum.DEALER_RETAIL_PRICE));
        if (CollUtil.isEmpty(priceTypeInfoRespDtos)) {
            // 未初始化价格类型
            BizExceptionHelper.throwBizException(PriceExceptionCode.MISSING_PRICE_TYPE_INITIALIZATION);
        }
        // Indexed by price type id; when two types share an id, the later one is kept.
        Map<Long, PriceTypeInfoRespDto> priceTypeMap = priceTypeInfoRespDtos.stream().collect(Collectors.toMap(BaseRespDto::getId, Function.identity(), (o1, o2) -> o2));
        List<Long> skuIdList = skuList.stream().map(BasePriceApplySkuInfo::getSkuId).collect(Collectors.toList());
        if (CollUtil.isEmpty(skuIdList)) {
            logger.info("[调价申请] >>> 申请单[{}]出现无效的适用商品数据1[{}]", basePriceApplyEo.getApplyName(), skuList);
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_ITEM_DATA);
        }
        // Counts SKU entries in the request as given, so a SKU listed twice counts twice.
        basePriceApplyEo.setSkuNum(skuIdList.size());
        // Item details are loaded in one batch; a SKU id missing from the result fails the whole
        // application below.
        Map<Long, ItemSkuQueryRespDto> skuMap = skuHelper.querySkuMap(skuIdList);
        if (CollUtil.isEmpty(skuMap)) {
            String skuStr = JSON.toJsonString(skuList);
            logger.info("[调价申请] >>> 申请单[{}]出现无效的适用商品数据2[{}]", basePriceApplyEo.getApplyName(), skuStr);
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_ITEM_DATA);
        }
        List<BasePriceApplyItemAddReqDto> skuDtoList = ListUtil.toList();
        for (BasePriceApplySkuInfo skuInfo : skuList) {
            Long skuId = skuInfo.getSkuId();
            if (!skuMap.containsKey(skuId)) {
                String skuStr = JSON.toJsonString(skuList);
                logger.info("[调价申请] >>> 申请单[{}]出现无效的适用商品数据skuId:{}[{}]", basePriceApplyEo.getApplyName(), skuId, skuStr);
                BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_ITEM_DATA);
            }
            ItemSkuQueryRespDto itemSkuQueryRespDto = skuMap.get(skuId);
            // A SKU with no prices fails with INVALID_PRICE_SETTING; a null price type key or one
            // not among the loaded types fails with INVALID_PRICE_TYPE.
            Map<Long, BigDecimal> skuPrice = skuInfo.getSkuPriceMap();
            if (CollUtil.isEmpty(skuPrice)) {
                BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_PRICE_SETTING);
            }
            skuPrice.forEach((key, value) -> {
                if (Objects.isNull(key) || !priceTypeMap.containsKey(key)) {
                    logger.info("[调价申请] >>> 申请单[{}]出现无效的价格类型id:{}", basePriceApplyEo.getApplyName(), key);
                    BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_PRICE_TYPE);
                }
                // 组装数据
                BasePriceApplyItemAddReqDto basePriceApplyItemAddReqDto = new BasePriceApplyItemAddReqDto();
                basePriceApplyItemAddReqDto.setOrganizationId(orgId);
                basePriceApplyItemAddReqDto.setTypeId(key);
                basePriceApplyItemAddReqDto.setItemPrice(value);
                // Item, brand, organization, spec and unit details are copied from the SKU lookup,
                // not taken from the request.
                basePriceApplyItemAddReqDto.setItemId(itemSkuQueryRespDto.getItemId());
                basePriceApplyItemAddReqDto.setItemBrand(itemSkuQueryRespDto.getBrandName());
                basePriceApplyItemAddReqDto.setGiftBox(itemSkuQueryRespDto.getGiftBox());
                basePriceApplyItemAddReqDto.setItemCode(itemSkuQueryRespDto.getItemCode());
                basePriceApplyItemAddReqDto.setItemName(itemSkuQueryRespDto.getItemName());
                basePriceApplyItemAddReqDto.setItemOrgName(itemSkuQueryRespDto.getItemOrgName());
                basePriceApplyItemAddReqDto.setItemOrgId(itemSkuQueryRespDto.getItemOrgId());
                basePriceApplyItemAddReqDto.setSkuSpec(itemSkuQueryRespDto.getSkuAttr());
                basePriceApplyItemAddReqDto.setSubType(itemSkuQueryRespDto.getSubType());
                basePriceApplyItemAddReqDto.setUnitName(itemSkuQueryRespDto.getUnitName());
                // Instance and tenant come from the header entity as they stand at this point.
                basePriceApplyItemAddReqDto.setInstanceId(basePriceApplyEo.getInstanceId());
                basePriceApplyItemAddReqDto.setTenantId(basePriceApplyEo.getTenantId());
                basePriceApplyItemAddReqDto.setSkuId(skuId);
                basePriceApplyItemAddReqDto.setSkuCode(itemSkuQueryRespDto.getSkuCode());
                basePriceApplyItemAddReqDto.setItemPic(itemSkuQueryRespDto.getItemPic());
                skuDtoList.add(basePriceApplyItemAddReqDto);
            });
        }
        // Guards against ending with no rows even though every SKU was found.
        if (CollUtil.isEmpty(skuDtoList)) {
            String skuStr = JSON.toJsonString(skuList);
            logger.info("[调价申请] >>> 申请单[{}]出现无效的适用商品数据3[{}]", basePriceApplyEo.getApplyName(), skuStr);
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_ITEM_DATA);
        }
        //校验金额是否有效
        List<CheckSkuPriceVo> checkSkuDtoList = skuDtoList.stream().map(sku -> {
            CheckSkuPriceVo skuPriceVo = new CheckSkuPriceVo();
            skuPriceVo.setPriceLimit(sku.getItemPrice());
            skuPriceVo.setSkuId(sku.getSkuId());
            return skuPriceVo;
        }).collect(Collectors.toList());
        // Passes a null apply id because on create and edit the rows are checked from the request,
        // not from stored items.
        priceHelper.checkPriceLimit(null, channel, checkSkuDtoList);
        return skuDtoList;
    }

    /**
     * Inserts bare headers only: unlike addBasePriceApply it builds no apply code, sync status,
     * name check, items or attachments.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public List<Long> batchBasePriceApply(List<BasePriceApplyAddReqDto> reqDtoList) {
        if (CollUtil.isEmpty(reqDtoList)){
            return ListUtil.empty();
        }
        List<BasePriceApplyEo> basePriceApplyEoList = ListUtil.toList();
        DtoHelper.dtoList2EoList(reqDtoList, basePriceApplyEoList, BasePriceApplyEo.class);
        // Returns an empty list when the conversion produced no entities.
        if (CollUtil.isEmpty(basePriceApplyEoList)){
            return ListUtil.empty();
        }
        for (BasePriceApplyEo basePriceApplyEo : basePriceApplyEoList) {
            basePriceApplyEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            if (Objects.isNull(basePriceApplyEo.getInstanceId())){
                basePriceApplyEo.setInstanceId(context.instanceId());
            }
            if (Objects.isNull(basePriceApplyEo.getTenantId())){
                basePriceApplyEo.setTenantId(context.tenantId());
            }
        }
        basePriceApplyDas.insertBatch(basePriceApplyEoList);
        // Ids are read back from the entities after insertBatch, in the same order as the request
        // list.
        return basePriceApplyEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyBasePriceApply(BasePriceApplyModifyReqDto reqDto) {
        // A null id or an unknown application ends the call silently, without an error.
        Long id = reqDto.getId();
        if (Objects.isNull(id)) {
            return;
        }
        BasePriceApplyEo basePriceApplyEo = basePriceApplyDas.selectByPrimaryKey(id);
        if (Objects.isNull(basePriceApplyEo)) {
            return;
        }
        // The stored status is kept before the request is copied over the entity, since that copy
        // may overwrite it and the edit check must use the value in the database.
        String originalStatus = basePriceApplyEo.getStatus();
        DtoHelper.dto2Eo(reqDto, basePriceApplyEo);
        // Only DRAFT and AUDIT_REJECT applications may be edited.
        PriceStatusUtils.checkStatus(PriceStatusEnum.getByCode(originalStatus),
                id, PriceStatusEnum.DRAFT, PriceStatusEnum.AUDIT_REJECT);
        // 校验名称唯一性
        checkPriceApplyNameUnique(basePriceApplyEo);
        // 商品
        List<BasePriceApplyItemAddReqDto> skuDtoList = convertApplyItemDto(reqDto.getSkuList(), basePriceApplyEo, reqDto.getChannel());
        // 附件
        List<AttachementAddReqDto> attachementDtoList = attachementService.convertAttachementDto(reqDto.getAttachementList(), basePriceApplyEo.getTenantId(), basePriceApplyEo.getInstanceId());
        Long applyId = basePriceApplyEo.getId();
        // Any edit marks the application as not synced again.
        basePriceApplyEo.setSyncStatus(SyncStatusEnum.NOT_SYNC.getCode());
        basePriceApplyDas.update(basePriceApplyEo);
        skuDtoList.forEach(info -> info.setApplyId(applyId));

        // Items are replaced wholesale: all old rows for the application are removed, then the
        // newly built rows are inserted.
        basePriceApplyItemService.removeBasePriceApplyItemByApplyId(applyId);
        basePriceApplyItemService.batchBasePriceApplyItem(skuDtoList);
        // Attachments are handed over together with the apply id so the stored set is replaced by
        // the request's list.
        attachementService.coverAttachement(attachementDtoList, applyId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeBasePriceApplyById(Long id) {
        if (Objects.isNull(id)){
            return;
        }
        // A missing application is ignored; an existing one must be in DRAFT or AUDIT_REJECT
        // before it is logically deleted.
        BasePriceApplyEo basePriceApplyEo = basePriceApplyDas.selectByPrimaryKey(id);
        if (Objects.isNull(basePriceApplyEo)) {
            return;
        }
        PriceStatusUtils.checkStatus(PriceStatusEnum.getByCode(basePriceApplyEo.getStatus()), id, PriceStatusEnum.DRAFT, PriceStatusEnum.AUDIT_REJECT);
        basePriceApplyDas.logicDeleteById(basePriceApplyEo.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeBasePriceApplyByIds(List<Long> idList) {
        // Logically deletes all given ids in one call; a null or empty list does nothing.
        if (CollUtil.isEmpty(idList)){
            return;
        }
        basePriceApplyDas.logicDeleteByIds(idList);
    }

    @Override
    public PageInfo<BasePriceApplyRespDto> queryByPage(BasePriceApplyQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // The organization always comes from customerHelper and is added on top of any
        // organization filters in the request.
        LambdaQueryWrapper<BasePriceApplyEo> queryWrapper = getQueryWrapper(reqDto);
        Long orgId = customerHelper.getOrgId();
        queryWrapper.eq(StdBasePriceApplyEo::getOrganizationId, orgId);
        Date startApplyTime = reqDto.getStartApplyTime();
        Date endApplyTime = reqDto.getEndApplyTime();
        if(Objects.nonNull(startApplyTime)) {
            // Time bounds apply to createTime and are inclusive at both ends, formatted to the
            // second.
            queryWrapper.ge(BaseEo::getCreateTime, DateUtil.format(startApplyTime, "yyyy-MM-dd HH:mm:ss"));
        }
        if(Objects.nonNull(endApplyTime)) {
            queryWrapper.le(BaseEo::getCreateTime, DateUtil.format(endApplyTime, "yyyy-MM-dd HH:mm:ss"));
        }
        queryWrapper.orderByDesc(BaseEo::getCreateTime);
        PageInfo<BasePriceApplyRespDto> pageInfo = MybatisPlusUtils.selectPage(basePriceApplyDas, queryWrapper, BasePriceApplyRespDto.class, pageNum, pageSize);
        List<BasePriceApplyRespDto> list = pageInfo.getList();
        if (CollUtil.isEmpty(list)) {
            return pageInfo;
        }
        List<Long> idList = list.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        // Loads the latest audit record per application in one call for the whole page.
        Map<Long, AuditRespDto> auditLastOneMap = auditService.getAuditLastOneMap(RelateTypeEnum.BASE_PRICE_APPLY, idList);
        for (BasePriceApplyRespDto basePriceApplyRespDto : list) {
            Long id = basePriceApplyRespDto.getId();
            // 设置审批
            if (auditLastOneMap.containsKey(id) && Objects.equals(auditLastOneMap.get(id).getAuditStatus(), basePriceApplyRespDto.getStatus())) {
                basePriceApplyRespDto.setAuditLog(auditLastOneMap.get(id));
            }
            // 处理状态
            if (Objects.equals(basePriceApplyRespDto.getStatus(), PriceStatusEnum.AUDIT_PASS.getCode())) {
                Date effectTime = basePriceApplyRespDto.getEffectTime();
                basePriceApplyRespDto.setStatus(effectTime.getTime() > System.currentTimeMillis() ? PriceStatusEnum.WAIT_TAKE_EFFECT.getCode() : PriceStatusEnum.EFFECT.getCode());
            }
        }
        setShopName(pageInfo);
        return pageInfo;
    }

    @Override
    public BasePriceApplyCountRespDto count(BasePriceApplyQueryReqDto reqDto) {
        // Overwrites the request's organization with the current one before counting.
        reqDto.setOrganizationId(customerHelper.getOrgId());
        // Grouped counts by stored status; the total is their sum, so it includes the AUDIT_PASS
        // rows.
        List<StatusCountVo> statusCountVos = basePriceApplyDas.count(reqDto);
        Map<String, Integer> countMap = Maps.newHashMap();
        Integer totalNum = 0;
        for (StatusCountVo statusCountVo : statusCountVos) {
            countMap.put(statusCountVo.getStatus(), statusCountVo.getNum());
            totalNum += statusCountVo.getNum();
        }
        // AUDIT_PASS rows with a future effectTime are counted separately as waiting to take
        // effect.
        LambdaQueryWrapper<BasePriceApplyEo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(BaseEo::getDr, 0)
                .eq(StdBasePriceApplyEo::getOrganizationId, reqDto.getOrganizationId())
                .eq(StdBasePriceApplyEo::getStatus, PriceStatusEnum.AUDIT_PASS.getCode())
                .gt(StdBasePriceApplyEo::getEffectTime, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        if (StringUtils.isNotBlank(reqDto.getKeyword())) {
            queryWrapper.and(wrapper -> wrapper.like(StdBasePriceApplyEo::getApplyCode, "%" + reqDto.getKeyword() + "%").or()
                    .like(StdBasePriceApplyEo::getApplyName, "%" + reqDto.getKeyword() + "%"));
        }
        Integer waitTakeEffectNum = basePriceApplyDas.getMapper().selectCount(queryWrapper);
        BasePriceApplyCountRespDto basePriceApplyCountRespDto = new BasePriceApplyCountRespDto();
        basePriceApplyCountRespDto.setTotalNum(totalNum);
        basePriceApplyCountRespDto.setDraftNum(countMap.getOrDefault(PriceStatusEnum.DRAFT.getCode(), 0));
        basePriceApplyCountRespDto.setWaitAuditNum(countMap.getOrDefault(PriceStatusEnum.WAIT_AUDIT.getCode(), 0));
        basePriceApplyCountRespDto.setInvalidNum(countMap.getOrDefault(PriceStatusEnum.INVALID.getCode(), 0));
        basePriceApplyCountRespDto.setAuditRejectNum(countMap.getOrDefault(PriceStatusEnum.AUDIT_REJECT.getCode(), 0));
        basePriceApplyCountRespDto.setWaitTakeEffectNum(waitTakeEffectNum);
        // Effective rows are whatever remains. Example: total 10 with 2 draft, 1 waiting audit, 1
        // invalid, 1 rejected and 3 waiting to take effect gives 10-2-1-1-1-3 = 2. Any other
        // stored status would also land in this remainder.
        int effectNum = totalNum - basePriceApplyCountRespDto.getDraftNum() - basePriceApplyCountRespDto.getWaitAuditNum() - basePriceApplyCountRespDto.getInvalidNum() - basePriceApplyCountRespDto.getAuditRejectNum() - waitTakeEffectNum;
        basePriceApplyCountRespDto.setEffectNum(effectNum);
        return basePriceApplyCountRespDto;
    }

    /**
     * Looks up the names of all distinct non-null shop ids on the page in one call; rows without a
     * shop id keep their shop name unchanged.
     */
    private void setShopName(PageInfo<BasePriceApplyRespDto> pageInfo) {
        List<BasePriceApplyRespDto> list = pageInfo.getList();
        List<Long> shopIdList = list.stream().map(BasePriceApplyRespDto::getShopId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<Long, String> shopNameMap = shopHelper.getShopNameMap(shopIdList);
        for (BasePriceApplyRespDto basePriceApplyRespDto : list) {
            if (Objects.isNull(basePriceApplyRespDto.getShopId())) {
                continue;
            }
            basePriceApplyRespDto.setShopName(shopNameMap.get(basePriceApplyRespDto.getShopId()));
        }
    }

    /**
     * Builds the filter shared by paging and list queries. Non-null fields of the entity become
     * equality conditions through Wrappers.lambdaQuery, and the list fields add IN conditions.
     */
    private LambdaQueryWrapper<BasePriceApplyEo> getQueryWrapper(BasePriceApplyQueryReqDto reqDto){
        BasePriceApplyEo basePriceApplyEo = new BasePriceApplyEo();
        String status = reqDto.getStatus();
        // 防止入参携带，导致设置到EO中
        reqDto.setStatus(null);
        DtoHelper.dto2Eo(reqDto, basePriceApplyEo);
        if (Objects.isNull(basePriceApplyEo.getInstanceId())){
            basePriceApplyEo.setInstanceId(context.instanceId());
        }
        if (Objects.isNull(basePriceApplyEo.getTenantId())){
            basePriceApplyEo.setTenantId(context.tenantId());
        }
        // Only rows that are not logically deleted are matched.
        basePriceApplyEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        LambdaQueryWrapper<BasePriceApplyEo> queryWrapper = Wrappers.lambdaQuery(basePriceApplyEo);
        // Example: status EFFECT becomes status = AUDIT_PASS and effectTime <= now;
        // WAIT_TAKE_EFFECT uses effectTime > now; any other status is matched as given.
        if (Objects.nonNull(status)) {
            if (Objects.equals(status, PriceStatusEnum.WAIT_TAKE_EFFECT.getCode())) {
                queryWrapper.eq(StdBasePriceApplyEo::getStatus, PriceStatusEnum.AUDIT_PASS.getCode());
                queryWrapper.gt(StdBasePriceApplyEo::getEffectTime, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
            } else if (Objects.equals(status, PriceStatusEnum.EFFECT.getCode())) {
                queryWrapper.eq(StdBasePriceApplyEo::getStatus, PriceStatusEnum.AUDIT_PASS.getCode());
                queryWrapper.le(StdBasePriceApplyEo::getEffectTime, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                queryWrapper.eq(StdBasePriceApplyEo::getStatus, status);
            }
        }
        if (CollUtil.isNotEmpty(reqDto.getIdList())) {
            queryWrapper.in(BaseEo::getId, reqDto.getIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getApplyCodeList())) {
            queryWrapper.in(StdBasePriceApplyEo::getApplyCode, reqDto.getApplyCodeList());
        }
        if (CollUtil.isNotEmpty(reqDto.getShopIdList())) {
            queryWrapper.in(StdBasePriceApplyEo::getShopId, reqDto.getShopIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getOrganizationIdList())) {
            queryWrapper.in(StdBasePriceApplyEo::getOrganizationId, reqDto.getOrganizationIdList());
        }
        if (CollUtil.isNotEmpty(reqDto.getStatusList())) {
            queryWrapper.in(StdBasePriceApplyEo::getStatus, reqDto.getStatusList());
        }
        // 模糊匹配
        if (StrUtil.isNotBlank(reqDto.getKeyword())) {
            queryWrapper.and(wrapper -> wrapper.like(StdBasePriceApplyEo::getApplyName, reqDto.getKeyword()).or()
                    .like(StdBasePriceApplyEo::getApplyCode, reqDto.getKeyword()));
        }
        return queryWrapper;
    }

    @Override
    public List<BasePriceApplyRespDto> queryByList(BasePriceApplyQueryReqDto reqDto) {
        // A null request yields an empty list; rows are converted without the status rewrite,
        // audit log or shop names that queryByPage adds.
        if (Objects.isNull(reqDto)) {
            return ListUtil.empty();
        }
        return basePriceApplyDas.getMapper().selectList(getQueryWrapper(reqDto)).stream().map(item -> item.toDto(BasePriceApplyRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public BasePriceApplyRespDto queryById(Long id) {
        // Fails with INVALID_APPLY for a null id or an unknown application, then adds the matching
        // audit log, shop name and attachments.
        BasePriceApplyEo basePriceApplyEo = getApplyInfo(id);
        BasePriceApplyRespDto basePriceApplyRespDto = basePriceApplyEo.toDto(BasePriceApplyRespDto.class);
        AuditRespDto auditLastOne = auditService.getAuditLastOne(RelateTypeEnum.BASE_PRICE_APPLY, id);
        // 设置审批
        if (Objects.nonNull(auditLastOne) && Objects.equals(auditLastOne.getAuditStatus(), basePriceApplyRespDto.getStatus())) {
            basePriceApplyRespDto.setAuditLog(auditLastOne);
        }
        Long shopId = basePriceApplyRespDto.getShopId();
        basePriceApplyRespDto.setShopName(shopHelper.getShopName(shopId));
        List<AttachementRespDto> attachementList = attachementService.getAttachementListByBusinessId(id);
        basePriceApplyRespDto.setAttachementList(attachementList);
        return basePriceApplyRespDto;
    }

    @Override
    public List<BasePriceApplyRespDto> queryByIds(List<Long> idList) {
        // Returns only ids whose rows are still logically valid, with no enrichment.
        if (CollUtil.isEmpty(idList)){
            return ListUtil.empty();
        }
        BasePriceApplyEo basePriceApplyEo = new BasePriceApplyEo();
        basePriceApplyEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
        LambdaQueryWrapper<BasePriceApplyEo> queryWrapper = Wrappers.lambdaQuery(basePriceApplyEo).in(BaseEo::getId, idList);
        List<BasePriceApplyEo> basePriceApplyEoList = basePriceApplyDas.getMapper().selectList(queryWrapper);
        return basePriceApplyEoList.stream().map(item -> item.toDto(BasePriceApplyRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public void invalidBasePriceApplyById(Long id) {
        // Voiding is allowed only for AUDIT_PASS applications whose effectTime is still in the
        // future; once effective it fails with OPERATION_NOT_ALLOWED.
        BasePriceApplyEo basePriceApplyEo = getApplyInfo(id);
        PriceStatusUtils.checkStatus(PriceStatusEnum.getByCode(basePriceApplyEo.getStatus()), id, PriceStatusEnum.AUDIT_PASS);
        if (System.currentTimeMillis() >= basePriceApplyEo.getEffectTime().getTime()) {
            logger.info("[申请单] >>> 已生效的申请单[{}]不允许进行作废操作", id);
            BizExceptionHelper.throwBizException(PriceExceptionCode.OPERATION_NOT_ALLOWED);
        }
        basePriceApplyEo.setStatus(PriceStatusEnum.INVALID.getCode());
        basePriceApplyDas.update(basePriceApplyEo);
    }

    @Override
    public void submitBasePriceApply(Long id, Integer channel) {
        BasePriceApplyEo basePriceApplyEo = getApplyInfo(id);
        PriceStatusUtils.checkStatus(PriceStatusEnum.getByCode(basePriceApplyEo.getStatus()), id, PriceStatusEnum.DRAFT);
        // The status is set to WAIT_AUDIT before the name check so that the check actually runs.
        basePriceApplyEo.setStatus(PriceStatusEnum.WAIT_AUDIT.getCode());
        basePriceApplyEo.setSyncStatus(SyncStatusEnum.NOT_SYNC.getCode());
        // 校验名称唯一性
        checkPriceApplyNameUnique(basePriceApplyEo);
        // Loads the stored items as a single page of size 10000 for the price-limit check.
        PageInfo<BasePriceApplyItemExtRespDto> basePriceApplyItemExtRespDtoPageInfo = basePriceApplyItemService.queryItemByPage(id, channel, 1, 10000);
        List<BasePriceApplyItemExtRespDto> list = basePriceApplyItemExtRespDtoPageInfo.getList();
        List<CheckSkuPriceVo> checkSkuDtoList = list.stream().map(sku -> {
            CheckSkuPriceVo skuPriceVo = new CheckSkuPriceVo();
            skuPriceVo.setPriceLimit(sku.getItemPrice());
            skuPriceVo.setSkuId(sku.getSkuId());
            return skuPriceVo;
        }).collect(Collectors.toList());
        // Passes the apply id here, unlike create and edit, because the checked prices come from
        // stored items.
        priceHelper.checkPriceLimit(id, channel, checkSkuDtoList);
        // The new status is written only after both checks have passed.
        basePriceApplyDas.update(basePriceApplyEo);
    }

    /**
     * Shared loader that fails with INVALID_APPLY instead of returning null, so callers can use
     * the entity directly.
     */
    private BasePriceApplyEo getApplyInfo(Long applyId){
        if (Objects.isNull(applyId)) {
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_APPLY);
        }
        BasePriceApplyEo basePriceApplyEo = basePriceApplyDas.selectByPrimaryKey(applyId);
        if (Objects.isNull(basePriceApplyEo)) {
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_APPLY);
        }
        return basePriceApplyEo;
    }

    /**
     * Creates the application and records an audit for it in one transaction; if the audit fails,
     * the new application is rolled back too.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long syncErpBasePriceApplyAndAudit(BasePriceApplyAddReqDto basePriceApplyAddReqDto) {
        // Internal call, so it runs inside this method's transaction; the returned id links the
        // audit to the new application.
        Long id = addBasePriceApply(basePriceApplyAddReqDto);
        AuditAddReqDto auditAddReqDto = new AuditAddReqDto();
        auditAddReqDto.setRelateId(id);
        auditAddReqDto.setRelateType(RelateTypeEnum.BASE_PRICE_APPLY.getType());
        // Audit result "1" is set as a fixed value for every application created through this
        // path.
        auditAddReqDto.setAuditResult("1");
        auditAddReqDto.setInstanceId(basePriceApplyAddReqDto.getInstanceId());
        auditAddReqDto.setTenantId(basePriceApplyAddReqDto.getTenantId());
        // 审批
        auditService.addAudit(auditAddReqDto);
        return id;
    }
}
