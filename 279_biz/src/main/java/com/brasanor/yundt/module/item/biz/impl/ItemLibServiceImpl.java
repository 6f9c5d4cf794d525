/*
 * Runs the item library: a new item becomes a change request that is added, committed and approved
 * in the same call, and the resulting item is then published, approved, authorised and shelved in
 * the caller's shop. After that, creation announces the item on a message queue and pushes it to
 * the inventory (JXC) service in the background. Updating an item goes through the same add,
 * commit and approve steps, then refreshes stock and the per-SKU markup and cost fields. The class
 * also fetches details, pages item-to-SKU relations, reports the default markup bounds and
 * generates unique six-digit item codes. Apart from two fixed default bounds it keeps no state of
 * its own, and request identity comes from the injected context.
 */
package com.brasanor.yundt.module.item.biz.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemChangeApplyApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemChangeApplyStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderConfigInfoRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderInfoQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IBrand;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.IItemLibService;
import com.brasanor.yundt.module.item.api.constants.ItemConstant;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.JXCDto;
import com.brasanor.yundt.module.item.api.dto.JXCItemDto;
import com.brasanor.yundt.module.item.api.enums.ItemLibTypeEnum;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.bo.Brand;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商品库实现类
 */
@Service("itemLibService")
public class ItemLibServiceImpl implements IItemLibService {


    private static Logger logger = LoggerFactory.getLogger(ItemLibServiceImpl.class);

    @Resource
    private IContext context;

    @Resource
    private IItemChangeApplyApi iItemChangeApplyApi;

    @Resource
    private IItem iItem;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemApi itemApi;

    @Resource
    private ICargoQueryApi cargoQueryApi;

    /**
     * A second injected IItem beside iItem: create and update call iItem, while the detail lookup
     * calls this one.
     */
    @Resource
    private IItem item;

    @Resource
    private IItemSkuQueryApi iItemSkuQueryApi;

    @Autowired
    ICommonsMqService commonsMqService;

    @Resource
    private ICommanderInfoQueryApi iCommanderInfoQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IItemAuthApi itemAuthApi;

    @Resource
    private IBrand brandImpl;

    @Resource
    private JxcService jxcService;

    @Resource
    private ICacheService cacheService;

    /**
     * Default markup bounds, 20 and 10. They are read only by getDefalutPrice, which returns them
     * as JSON under the keys defalutAddPriceMax and defalutAddPriceMin.
     */
    private final Integer defalutAddPriceMax = 20;
    private final Integer defalutAddPriceMin = 10;


    /**
     * The steps must run in this order: fill defaults, validate, check the shop, then add, commit
     * and approve the change request, which yields the item id. The item is then published and
     * approved, authorised and shelved, announced, and synced to JXC. Spring rolls back this
     * method's transaction for any Exception thrown along the way, but the message send swallows
     * its own errors.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createItemLib(ItemChangeApplyDetailDto itemChangeApplyDetailDto) {
        logger.info("开始创建商品库,入参ItemChangeApplyDetailDto:{}", JSON.toJSONString(itemChangeApplyDetailDto));
        //入参赋值，参数校验
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        Long userId = context.userId();

        //若未传组织id，默认获取当前登录人组织id
        if (Objects.isNull(itemChangeApplyDetailDto.getOrganizationId())) {
            Long currentUserOrgId = iItem.getCurrentUserOrgId(userId);
            logger.info("前端未传组织id，当前登录人组织id：{}", currentUserOrgId);
            itemChangeApplyDetailDto.setOrganizationId(currentUserOrgId);
        }

        //若未传商品库商品编码,默认生成随机编号
        if (StringUtils.isBlank(itemChangeApplyDetailDto.getItemCode())) {

            //创建随机编码并确保唯一
            String itemCode = getItemCode();

            logger.info("前端未传商品库商品编码，自动生成编号：{}", itemCode);
            itemChangeApplyDetailDto.setItemCode(itemCode);

            //供应商编码
            itemChangeApplyDetailDto.setLongCode(itemCode);
        }

        //若未传展示名称,默认给商品名称
        if (StringUtils.isBlank(itemChangeApplyDetailDto.getDisplayName())) {
            itemChangeApplyDetailDto.setDisplayName(itemChangeApplyDetailDto.getItemName());
        }

        //类型
        if (itemChangeApplyDetailDto.getType() == null) {
            itemChangeApplyDetailDto.setType(ItemLibTypeEnum.GENERAL_ITEM.getType());
        } else {
            if (itemChangeApplyDetailDto.getType().equals(ItemTypeEnum.VIRTUAL.getType())) {
                itemChangeApplyDetailDto.setVirtual(true);
            }
        }

        ItemChangeApplyReqDto itemChangeApplyReqDto = new ItemChangeApplyReqDto();

        //复制属性
        CubeBeanUtils.copyProperties(itemChangeApplyReqDto, itemChangeApplyDetailDto);
        // These values are set after the property copy, so they override whatever the copy put in
        // the seller, scope, owner and status fields. Every library item gets the fixed library
        // seller id and starts as a draft.
        itemChangeApplyReqDto.setSellerId(ItemConstant.ITEM_LIB_SELLER_ID);
        itemChangeApplyReqDto.setInstanceId(instanceId);
        itemChangeApplyReqDto.setTenantId(tenantId);
        itemChangeApplyReqDto.setOwnerId(userId);
        itemChangeApplyReqDto.setStatus(ItemChangeApplyStatus.DRAFT.getStatus());
        itemChangeApplyReqDto.setItemChangeApplyDto(itemChangeApplyDetailDto);

        // 非组合商品校验货品编码
        if (ItemLibTypeEnum.MULTIPLE_ITEM.getType().intValue() != itemChangeApplyDetailDto.getType().intValue()) {

            checkCargoCode(itemChangeApplyReqDto.getItemChangeApplyDto());
        } else {
            //单品组合商品
            // 参数校验
            itemChangeApplyDetailDto.getSkus().forEach(skuDto -> {
                if (CollectionUtils.isNotEmpty(skuDto.getBundleItemDtos())) {

                    skuDto.getBundleItemDtos().forEach(bundleItemDto -> {

                        if (bundleItemDto.getNum() == null || bundleItemDto.getNum() <= 0) {
                            throw new BizException("组合数量不能为空");
                        }
                    });

                } else {
                    throw new BizException("请选择商品进行组合");
                }
            });
        }

        // 查询店铺
        RestResponse<List<ShopDto>> shopListResponse = shopQueryApi.queryByIds(Sets.newHashSet(itemChangeApplyDetailDto.getShopId()));
        List<ShopDto> shopList = shopListResponse.getData();
        if (CollectionUtils.isEmpty(shopList)) {
            throw new BizException("店铺不存在");
        }

        //新增商品库变更申请
        logger.info("新增商品库变更申请...，入参ItemChangeApplyReqDto：{}", JSON.toJSONString(itemChangeApplyReqDto));
        // The id returned by add is passed to commit and then to audit. The audit marks the
        // request AUDIT_SUCCESS, and its result carries the id of the item it creates.
        RestResponse<Long> addResponse = iItemChangeApplyApi.add(itemChangeApplyReqDto);
        Long applyId = RestResponseHelper.extractData(addResponse);

        //提交商品库变更申请
        logger.info("提交商品库变更申请...");
        RestResponse<Void> commitResponse = iItemChangeApplyApi.commit(applyId);
        RestResponseHelper.extractData(commitResponse);

        //自动通过商品库变更审核，完成商品库信息入库操作
        logger.info("自动通过审核变更商品库申请，商品库商品信息入库...");
        ChangeApplyAuditReqDto changeApplyAuditReqDto = new ChangeApplyAuditReqDto();
        changeApplyAuditReqDto.setChangeApplyId(applyId);
        changeApplyAuditReqDto.setStatus(ItemChangeApplyStatus.AUDIT_SUCCESS.getStatus());
        changeApplyAuditReqDto.setInstanceId(instanceId);
        changeApplyAuditReqDto.setTenantId(tenantId);

        RestResponse<AuditResultRespDto> auditResultResponse = iItemChangeApplyApi.audit(changeApplyAuditReqDto);
        AuditResultRespDto auditResultRespDto = RestResponseHelper.extractData(auditResultResponse);


        //更新商品库存
        logger.info("更新商品库存...");
        // Creation passes no old or new detail to the stock update, unlike updateItemLib, which
        // passes the details from before and after the change.
        iItem.modifyItemVirStorage(auditResultRespDto.getItemId(), null, null);


        logger.info("查询版本信息");
        // 查询商品是否存在
        Long itemId = auditResultRespDto.getItemId();
        RestResponse<List<ItemRespDto>> itemRestResponse = itemQueryApi.queryByItemIds(String.valueOf(itemId));
        List<ItemRespDto> itemRespDtos = itemRestResponse.getData();
        // The item is read back before publishing. An empty result is logged and reported as
        // ITEM_NOT_EXIST.
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            //查询商品信息不存在
            logger.error("查询不到对应的商品信息，itemId：{}", itemId);
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.ITEM_NOT_EXIST);
        }

        //发布商品
        ItemPublishReqDto itemPublishReqDto = new ItemPublishReqDto();
        itemPublishReqDto.setItemId(itemId);
        logger.info("发布商品库商品...");
        RestResponse<Void> restResponse = itemApi.publish(itemPublishReqDto);
        RestResponseHelper.checkOrThrow(restResponse);

        //自动审核通过商品库商品
        logger.info("不需要审核，直接审核通过发布商品库商品...");
        ItemAuditReqDto itemAuditReqDto = new ItemAuditReqDto();
        itemAuditReqDto.setItemId(itemId);
        itemAuditReqDto.setInstanceId(instanceId);
        itemAuditReqDto.setTenantId(tenantId);
        itemAuditReqDto.setStatus(ItemStatus.ITEM_AUDIT_SUCCESS.getStatus());

        RestResponse auditResponse = itemApi.audit(itemAuditReqDto);
        RestResponseHelper.checkOrThrow(auditResponse);

        logger.info("发布商品库商品完毕, itemId:{}",itemId);

        //新增授权上架
        addItemAuthShelf(itemChangeApplyDetailDto, instanceId, tenantId, auditResultRespDto, shopList.get(0).getSellerId());

        // The queue send is wrapped so that a failure is logged but does not abort creation.
        // Instance and tenant ids come from the service context here, not from IContext.
        try {
            //给分销员发送消息
            logger.info("发送新增商品同步上架到分销员店铺消息：{}", itemId);
            MessageVo messageVo = new MessageVo();
            HashMap<String, Object> mqMap = Maps.newHashMap();
            mqMap.put("itemId", itemId);
            mqMap.put("userId", userId);
            mqMap.put("instanceId", ServiceContext.getContext().get("yes.req.instanceId"));
            mqMap.put("tenantId", ServiceContext.getContext().get("yes.req.tenantId"));
            messageVo.setData(mqMap);
            commonsMqService.sendSingleMessage("CREATE_ITEM_ONSHELF", messageVo);


        } catch (Exception e) {
            logger.error("发送新增商品同步上架到分销员店铺消息失败:" + e.getMessage(), e);
        }

        // 同步物料到进销存
        boolean bol = synBindTenantMaterial(itemChangeApplyDetailDto, shopList.get(0).getCode());
        if (!bol) {
            throw new BizException("同步物料到进销存失败");
        }

        return itemId;
    }

    /**
     * 同步物料到进销存
     *
     * @param itemChangeApplyDetailDto
     * @param extTenantId
     * @return
     */
    private boolean synBindTenantMaterial(ItemChangeApplyDetailDto itemChangeApplyDetailDto, String extTenantId) {

        // 品牌信息查询
        List<Brand> brands = brandImpl.getList();
        // The brand code stays an empty string if there are no brands or none matches the
        // request's brandId. If several brands match, the last one wins.
        String brandCode = "";
        if (CollectionUtils.isNotEmpty(brands)) {
            for (Brand brand : brands) {
                if (Objects.equals(brand.getId(), itemChangeApplyDetailDto.getBrandId())) {
                    brandCode = brand.getCode();
                }
            }
        }
        JXCDto jxcDto = new JXCDto();
        jxcDto.setExtTenantId(extTenantId);
        List<JXCItemDto> itemList = Lists.newArrayList();
        JXCItemDto jxcItemDto = new JXCItemDto();
        // Field mapping for JXC: longCode becomes the material number, itemCode the help code,
        // dosage form the model, and the external code the external material number. The type is
        // always MATERIEL.
        jxcItemDto.setMaterialNo(itemChangeApplyDetailDto.getLongCode());
        jxcItemDto.setHelpCode(itemChangeApplyDetailDto.getItemCode());
        jxcItemDto.setName(itemChangeApplyDetailDto.getItemName());
        jxcItemDto.setType(SubTypeEnum.MATERIEL.name());
        jxcItemDto.setModel(itemChangeApplyDetailDto.getDosageForm());
        jxcItemDto.setBrandCode(brandCode);
        // 商品绑定商品外部id
        jxcItemDto.setExtMaterialNo(itemChangeApplyDetailDto.getExternalCode());
        itemList.add(jxcItemDto);
        jxcDto.setItemList(itemList);
        // runAsync without an executor runs on the common ForkJoinPool, so the caller neither
        // waits for the push nor sees its errors. Failures are only logged, and nothing retries
        // them.
        CompletableFuture.runAsync(() -> {
            try {
                logger.info("异步推送至进销存：{}", JSON.toJSONString(jxcDto));
                jxcService.synBindTenantMaterial(jxcDto);
            } catch (Exception e) {
                logger.error("异步推送至进销存异常：{}", e.getMessage());
                logger.error(e.getMessage(), e);
            }
        });
        return true;
    }

    /**
     * 新增授权上架
     *
     * @param itemChangeApplyDetailDto
     * @param instanceId
     * @param tenantId
     * @param auditResultRespDto
     * @param sellerId
     */
    private void addItemAuthShelf(ItemChangeApplyDetailDto itemChangeApplyDetailDto, Long instanceId, Long tenantId, AuditResultRespDto auditResultRespDto, Long sellerId) {
        // Authorisation and shelving run only for a request without an item id. The new item must
        // have at least one SKU, and only the first SKU returned is authorised for the shop and
        // shelved.
        if (itemChangeApplyDetailDto.getItemId() == null) {
            RestResponse<List<ItemSkuRespDto>> listRestResponse = iItemSkuQueryApi.queryByItemId(auditResultRespDto.getItemId());
            List<ItemSkuRespDto> itemSkuRespDtos = listRestResponse.getData();
            ItemSkuRespDto sku = itemSkuRespDtos.get(0);
            logger.info("新增授权商品授权：itemId={}, skuId={}, shopId={} ", auditResultRespDto.getItemId(), sku.getId(), itemChangeApplyDetailDto.getShopId());
            // The grant links the SKU as business (type "SKU") to the shop id as target, with
            // ENABLE status. If it fails, checkOrThrow stops the shelving below from running.
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            itemAuthReqDto.setInstanceId(instanceId);
            itemAuthReqDto.setTenantId(tenantId);
            itemAuthReqDto.setBusinessId(sku.getId());
            itemAuthReqDto.setTargetId(itemChangeApplyDetailDto.getShopId());
            itemAuthReqDto.setBusinessType("SKU");
            itemAuthReqDto.setTargetType(2);
            itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
            RestResponseHelper.checkOrThrow(itemAuthApi.addItemAuth(itemAuthReqDto));


            //给分销员的店铺上架
            //组装上架参数
            ItemOnShelfReqListDto itemOnShelfReqListDto = new ItemOnShelfReqListDto();
            List<ItemShelfReqDto> itemShelfReqDtoList = Lists.newArrayList();
            // The shelf entry starts with zero storage, zero price and zero cash amount. Display,
            // minimum-quantity and multiple settings are copied straight from the request,
            // together with its directory id.
            ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
            itemShelfReqDto.setItemId(auditResultRespDto.getItemId());
            itemShelfReqDto.setShopId(itemChangeApplyDetailDto.getShopId());
            itemShelfReqDto.setSkuId(sku.getId());
            itemShelfReqDto.setSellerId(sellerId);
            itemShelfReqDto.setDirId(itemChangeApplyDetailDto.getDirId());
            itemShelfReqDto.setType(1);
            itemShelfReqDto.setBusType(0);
            itemShelfReqDto.setStorage(0L);
            itemShelfReqDto.setPrice(new BigDecimal("0"));
            itemShelfReqDto.setCashAmount(new BigDecimal("0"));
            itemShelfReqDto.setStockDisplay(itemChangeApplyDetailDto.getStockDisplay());
            itemShelfReqDto.setLimitMin(itemChangeApplyDetailDto.getLimitMin());
            itemShelfReqDto.setLimitMinMode(itemChangeApplyDetailDto.getLimitMinMode());
            itemShelfReqDto.setMultipleStatus(itemChangeApplyDetailDto.getMultipleStatus());
            itemShelfReqDto.setHomePageDisplay(itemChangeApplyDetailDto.getHomePageDisplay());
            itemShelfReqDtoList.add(itemShelfReqDto);

            itemOnShelfReqListDto.setItemShelfReqDtos(itemShelfReqDtoList);
            //调用上架
            RestResponseHelper.checkOrThrow(itemApi.onShelfItem(itemOnShelfReqListDto));

        }
    }


    /**
     * Checks each SKU's price against its markup bounds. Every SKU needs a cost price and a
     * non-blank RETAIL_PRICE entry with a price. If several entries share a price type, the first
     * is kept.
     */
    private void validate(List<ItemBundleReqDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            throw new BizException("商品规格不能为空");
        }
        skuList.forEach(sku -> {
            //校验价格
            if (null == sku.getCostPrice()) {
                throw new BizException("商品成本价格不能为空");
            }
            List<ItemPriceReqDto> prices = sku.getPrices();
            if (CollectionUtils.isEmpty(prices)) {
                throw new BizException("商品售价不能为空");
            }
            Map<String,ItemPriceReqDto> priceMap = prices.stream().filter(price -> StringUtils.isNotBlank(price.getPriceType())).collect(Collectors.toMap(ItemPriceReqDto::getPriceType, Function.identity(), (v1, v2) -> v1));
            ItemPriceReqDto priceReqDto = priceMap.get("RETAIL_PRICE");
            if (null == priceReqDto) {
                throw new BizException("商品售价不能为空");
            }
            BigDecimal salesPrice = priceReqDto.getPrice();
            if (null == salesPrice) {
                throw new BizException("商品售价不能为空");
            }
            //校验价格变动范围
            RestResponse<CommanderConfigInfoRespDto> commanderConfigInfoRespDtoRestResponse = iCommanderInfoQueryApi.queryCommanderConfig(context.userId());
            CommanderConfigInfoRespDto commanderConfigInfoRespDto = RestResponseHelper.extractData(commanderConfigInfoRespDtoRestResponse);
            logger.info("团长配置信息commanderConfigInfoRespDto={}",JSON.toJSONString(commanderConfigInfoRespDto));

            //商品成本价格
            BigDecimal costPrice = sku.getCostPrice();
            logger.info("创建活动的成本价costPrice={}",costPrice);
            //商品售价
            BigDecimal groupPrice = salesPrice;
            logger.info("创建活动的拼团价groupPrice={}",groupPrice);
            //团长后台已配置价格自动分润时校验加价范围
            if (Objects.nonNull(commanderConfigInfoRespDto) && commanderConfigInfoRespDto.getDistribType() != null && 2 == commanderConfigInfoRespDto.getDistribType().intValue() && 1 == commanderConfigInfoRespDto.getIsPriceDistribution().intValue()) {
                //加价下限
                BigDecimal limitPriceBottom = StringUtils.isBlank(sku.getAddPriceMin()) ? BigDecimal.ZERO : new BigDecimal(sku.getAddPriceMin());
                //加价上限
                BigDecimal limitPriceTop = StringUtils.isBlank(sku.getAddPriceMax()) ? BigDecimal.ZERO : new BigDecimal(sku.getAddPriceMax());
                // Mode 2 adds the bounds to cost as amounts. With cost 100, min 5 and max 20,
                // prices from 105 to 120 pass, and 104 or 121 throw.
                if (2 == sku.getAddPriceMode().intValue()) {
                    //下限处理
                    if (Objects.nonNull(limitPriceBottom)){
                        BigDecimal divideGroupPrice = costPrice.add(limitPriceBottom);
                        int compareTo = groupPrice.compareTo(divideGroupPrice);
                        logger.info("compareTo={}",compareTo);
                        if (compareTo < 0){
                            throw new BizException("活动价格不能小于固定值限制的加价下限");
                        }
                    }
                    //处理上限
                    if (Objects.nonNull(limitPriceTop)){
                        BigDecimal divideGroupPrice = costPrice.add(limitPriceTop);
                        int compareTo = groupPrice.compareTo(divideGroupPrice);
                        logger.info("compareTo={}",compareTo);
                        if (compareTo > 0){
                            throw new BizException("活动价格不能大于固定值限制的加价上限");
                        }
                    }
                }else {
                    //按比例限制
                    if (Objects.nonNull(limitPriceBottom)){
                        BigDecimal limitPrice = costPrice.add((costPrice.multiply(limitPriceBottom.multiply(new BigDecimal(0.01)))));
                        if (groupPrice.compareTo(limitPrice) < 0){
                            throw new BizException("活动价格不能小于按比例限制的加价下限");
                        }
                    }
                    if (Objects.nonNull(limitPriceTop)){
                        BigDecimal limitPrice = costPrice.add((costPrice.multiply(limitPriceTop.multiply(new BigDecimal(0.01)))));
                        if (groupPrice.compareTo(limitPrice) > 0){
                            throw new BizException("活动价格不能大于按比例限制的加价上限");
                        }
                    }
                }
            }
        });
    }


    /**
     * 校验货品编码
     *
     * @param itemChangeApplyDto
     */
    private void checkCargoCode(ItemChangeApplyDto itemChangeApplyDto) {
        // An empty SKU list is rejected. Blank cargo codes are skipped, and if no SKU has one the
        // method returns without querying.
        List<ItemBundleReqDto> skus = itemChangeApplyDto.getSkus();
        if (CollectionUtils.isEmpty(skus)) {
            throw new ItemBusinessRuntimeException("sku信息不能为空！");
        }
        List<String> cargoCodes = new ArrayList<>();
        skus.stream().forEach(sku -> {
            String cargoCode = sku.getCargoCode();
            if (StringUtils.isNotEmpty(cargoCode)) {
                cargoCodes.add(cargoCode);
            }
        });
        if (CollectionUtils.isEmpty(cargoCodes)) {
            return;
        }
        RestResponse<List<CargoRespDto>> cargoRespDtoList = cargoQueryApi.listByCodes(cargoCodes);
        List<CargoRespDto> cargos = cargoRespDtoList.getData();

        // If the lookup returns no cargo at all, no SKU is checked or changed. Otherwise each code
        // must be found, or the whole request fails.
        if (CollectionUtils.isNotEmpty(cargos)) {
            Map<String, CargoRespDto> cargoMap = new HashMap<>();
            cargos.stream().forEach(cargoRespDto -> cargoMap.put(cargoRespDto.getCode(), cargoRespDto));
            skus.stream().forEach(sku -> {
                String cargoCode = sku.getCargoCode();
                if (StringUtils.isNotEmpty(cargoCode)) {
                    CargoRespDto cargoRespDto = cargoMap.get(cargoCode);
                    if (null == cargoRespDto) {
                        throw new ItemBusinessRuntimeException("找不到货品编号：" + cargoCode + "对应的信息！");
                    }
                    // The SKU's outterCode becomes the cargo id as a string, so cargo code C1 with
                    // id 77 gives outterCode "77". If the lookup returns two cargos with the same
                    // code, the later one wins.
                    sku.setOutterCode(cargoRespDto.getId().toString());
                }
            });
        }
    }

    /**
     * Updates go through the same add, commit and approve steps as creation, with no publish or
     * shelving afterwards. Owner, instance and tenant are taken from the stored item, while the
     * approval uses the context's instance and tenant.
     */
    @Override
    public Long updateItemLib(ItemChangeApplyDetailDto changApply) {
        logger.info("开始更新商品库,入参ItemChangeApplyDetailDto:{}", JSON.toJSONString(changApply));
        //入参赋值，参数校验
        Long itemId = changApply.getItemId();

        // The SKU-level detail from before the change is kept, so the stock update can compare it
        // with the detail read after approval.
        RestResponse<ItemDetailRespDto> itemDetailRespDtoRestResponse = itemQueryApi.queryItemDetail(itemId, "sku", null);
        ItemDetailRespDto oldItemDetail = RestResponseHelper.extractData(itemDetailRespDtoRestResponse);
        Long userId = oldItemDetail.getItem().getOwnerId();
        Long instanceId = oldItemDetail.getItem().getInstanceId();
        Long tenantId = oldItemDetail.getItem().getTenantId();

        ItemChangeApplyReqDto itemChangeApplyReqDto = new ItemChangeApplyReqDto();

        // 假如没有传就给默认值
        if (StringUtils.isBlank(changApply.getDisplayName())) {
            changApply.setDisplayName(changApply.getItemName());
        }
        //复制属性
        CubeBeanUtils.copyProperties(itemChangeApplyReqDto, changApply);

        // The item id and type are set explicitly after the copy, so the change request targets
        // the existing item.
        itemChangeApplyReqDto.setItemId(itemId);
        itemChangeApplyReqDto.setType(changApply.getType());
        itemChangeApplyReqDto.setTenantId(tenantId);
        itemChangeApplyReqDto.setInstanceId(instanceId);
        itemChangeApplyReqDto.setSellerId(ItemConstant.ITEM_LIB_SELLER_ID);
        itemChangeApplyReqDto.setOwnerId(userId);
        itemChangeApplyReqDto.setStatus(ItemChangeApplyStatus.DRAFT.getStatus());
        itemChangeApplyReqDto.setItemChangeApplyDto(changApply);

        //校验货品编码是否存在
        checkCargoCode(itemChangeApplyReqDto.getItemChangeApplyDto());

        logger.info("新增商品库商品变更申请...");
        RestResponse<Long> addResponse = iItemChangeApplyApi.add(itemChangeApplyReqDto);
        Long applyId = RestResponseHelper.extractData(addResponse);


        logger.info("提交商品库商品变更申请...");
        RestResponse<Void> commitResponse = iItemChangeApplyApi.commit(applyId);
        RestResponseHelper.extractData(commitResponse);


        logger.info("审核商品库商品变更申请...");
        ChangeApplyAuditReqDto changeApplyAuditReqDto = new ChangeApplyAuditReqDto();
        changeApplyAuditReqDto.setChangeApplyId(applyId);
        changeApplyAuditReqDto.setStatus(ItemChangeApplyStatus.AUDIT_SUCCESS.getStatus());
        changeApplyAuditReqDto.setInstanceId(context.instanceId());
        changeApplyAuditReqDto.setTenantId(context.tenantId());
        RestResponse<AuditResultRespDto> auditResponse = iItemChangeApplyApi.audit(changeApplyAuditReqDto);
        AuditResultRespDto auditResultRespDto = RestResponseHelper.extractData(auditResponse);

        logger.info("根据商品id查询商品详情...");
        // Read after approval so the stock update sees the new SKUs.
        ItemDetailRespDto itemDetailRespDto = itemQueryApi.queryItemDetail(auditResultRespDto.getItemId(), "sku", null).getData();


        logger.info("更新商品库存...");
        iItem.modifyItemVirStorage(auditResultRespDto.getItemId(), oldItemDetail, itemDetailRespDto);

        // 更新加价设置及成本价
        List<ItemBundleReqDto> skus = changApply.getSkus();

        // Each SKU's markup mode, bounds and cost are written in a separate call after approval,
        // using the SKU id from the request. If one call fails, the SKUs written before it stay
        // updated.
        for (ItemBundleReqDto itemBundleReqDto : skus) {
            ItemSkuReqDto itemSkuReqDto = new ItemSkuReqDto();
            itemSkuReqDto.setId(itemBundleReqDto.getId());
            itemSkuReqDto.setAddPriceMode(itemBundleReqDto.getAddPriceMode());
            itemSkuReqDto.setAddPriceMin(itemBundleReqDto.getAddPriceMin());
            itemSkuReqDto.setAddPriceMax(itemBundleReqDto.getAddPriceMax());
            itemSkuReqDto.setCostPrice(itemBundleReqDto.getCostPrice());
            RestResponseHelper.checkOrThrow(iItemSkuQueryApi.updateCostPrice(itemSkuReqDto));

        }
        // Returns the item id from the request rather than the id in the approval result.
        return itemId;
    }

    @Override
    public ItemChangeApplyDetailDto getItemLibDetail(Long itemId) {

        Long shopId = null;

        // The shop comes from the organization id in the request attachment, and the first shop
        // listed for that organization is used. With no attachment or no shop, the detail lookup
        // gets a null shop id; a non-numeric value makes Long.valueOf throw.
        String orgIdStr = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        if (StringUtils.isNotBlank(orgIdStr)) {
            ShopQueryDto queryCondition = new ShopQueryDto();
            queryCondition.setOrganizationIdList(Lists.newArrayList(Long.valueOf(orgIdStr)));
            RestResponse<List<ShopDto>> shopResp = shopQueryApi.queryShopList(queryCondition);
            if (shopResp != null) {
                List<ShopDto> shopDtos = shopResp.getData();
                if (CollectionUtils.isNotEmpty(shopDtos)) {
                    ShopDto shopDto = shopDtos.get(0);
                    shopId = shopDto.getId();
                }
            }
        }

        return item.getDetailByItemId(shopId, itemId, null);
    }

    @Override
    public PageInfo<ItemRelationSkuRespDto> queryItemRelationSku(ItemRelationSkuReqDto itemRelationSkuReqDto, Integer pageNum, Integer pageSize) {
        // Passes the query straight through; the page numbers and size reach the SKU query service
        // unchanged.
        RestResponse<PageInfo<ItemRelationSkuRespDto>> pageInfoRestResponse = iItemSkuQueryApi.queryItemRelationSku(itemRelationSkuReqDto, pageNum, pageSize);
        return RestResponseHelper.extractData(pageInfoRestResponse);
    }

    @Override
    public String getDefalutPrice() {
        // The values come from the two fixed fields, so the result never varies.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("defalutAddPriceMax", defalutAddPriceMax);
        jsonObject.put("defalutAddPriceMin", defalutAddPriceMin);
        return jsonObject.toJSONString();
    }

    /**
     * 自动生成的编码只能是六位随机数字
     *
     * @return
     */
    private String getItemCode() {
        // Makes at most 100 attempts, each costing one code lookup. nextInt's upper bound is
        // exclusive, so codes run from 100000 to 999999.
        int retryCount = 0;
        int maxRetries = 100;

        while (retryCount < maxRetries) {
            int randomNumber = ThreadLocalRandom.current().nextInt(100000, 1000000);
            String itemCode = Integer.toString(randomNumber);

            RestResponse<ItemRespDto> response = itemQueryApi.queryByItemCode(itemCode);
            ItemRespDto itemRespDto = response.getData();
            // A code counts as free when the lookup returns nothing or an item with a blank code.
            // A taken code is logged, and a new number is drawn.
            if (ObjectUtil.isEmpty(itemRespDto) || StringUtils.isEmpty(itemRespDto.getCode())) {
                return itemCode;
            } else {
                logger.info("已存在：{}", JSON.toJSONString(itemRespDto));
            }

            retryCount++;
        }
        // Reached only after 100 draws in a row were already taken.
        throw new BizException("自动生成编码失败，请重试");
    }
}
