/*
 * Spring service that owns shop records and the rows attached to them: delivery areas, business
 * scope, category-to-freight-template links, warehouse links, transport templates and
 * city-delivery partners. Write paths update the database first, then evict cached copies, re-sync
 * the shop into the search index through IShopSearchService and, for add, modify and remove,
 * publish a ShopChangeMessageDto. Two caches are kept in step: the Spring detail cache filled by
 * queryBaseById, and the ShopCacheDto store behind IShopCacheService, built lazily by addShopCache
 * on a read miss. Audited writes store a JSON snapshot of the request that auditShop applies on
 * approval.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.shop.api.constant.DrEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.message.ShopChangeMessageDto;
import com.brasanor.yundt.cube.center.shop.api.dto.message.ShopWarehouseUpdateMessageDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddShopUserReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddressAreaReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.DeliveryAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.DeliveryPeriodDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAddressReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDeliveryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDirFreightDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.DistanceFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.enums.ShopFreightTypeTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.enums.ShopQueryEnum;
import com.brasanor.yundt.cube.center.shop.api.enums.ShopTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.exception.ShopExceptionCode;
import com.brasanor.yundt.cube.center.shop.biz.bo.cache.ShopCacheDto;
import com.brasanor.yundt.cube.center.shop.biz.mq.producer.ShopChangeProducer;
import com.brasanor.yundt.cube.center.shop.biz.service.IAuditDataService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopAddressService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopCacheService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopSearchService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.brasanor.yundt.cube.center.shop.biz.service.ITransportPartnerService;
import com.brasanor.yundt.cube.center.shop.biz.service.ITransportTemplateService;
import com.brasanor.yundt.cube.center.shop.biz.util.BadWordsUtil;
import com.brasanor.yundt.cube.center.shop.biz.util.BeanCopyUtil;
import com.brasanor.yundt.cube.center.shop.biz.util.LocationUtils;
import com.brasanor.yundt.cube.center.shop.dao.das.AuditDataDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopAddressDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopAreaDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopBusinessScopeDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopDirFreightDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopUserDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopWarehouseDas;
import com.brasanor.yundt.cube.center.shop.dao.das.TemplateRegionDas;
import com.brasanor.yundt.cube.center.shop.dao.das.TransportPartnerDas;
import com.brasanor.yundt.cube.center.shop.dao.das.TransportTemplateDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopAddressEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopAreaEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopBusinessScopeEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopDirFreightEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopUserEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopWarehouseEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.StdShopWarehouseEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.TemplateRegionEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportPartnerEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportTemplateEo;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name shopService. Every dependency is field-injected, and only
 * cacheManager may be absent.
 */
@Service("shopService")
public class ShopServiceImpl implements IShopService {

    private static Logger logger = LoggerFactory.getLogger(ShopServiceImpl.class);
    /**
     * es索引名称
     */
    public static String SHOP_INDEX_NAME = "idx_shop";
    /**
     * es类型
     */
    public static String SHOP_INDEX_TYPE_NAME = "shop";
    public static final String SHOP_SEARCH_SHOP_HOUSE = "templateRegionList";
    public static final String SHOP_LOCATION = "location";


    @Resource
    private ShopDas shopDas;
    @Resource
    private TransportPartnerDas transportPartnerDas;
    @Resource
    private AuditDataDas auditDataDas;
    @Resource
    private ShopWarehouseDas shopWarehouseDas;
    @Resource
    private ShopBusinessScopeDas shopBusinessScopeDas;
    @Resource
    private ShopAreaDas shopAreaDas;
    @Resource
    private ShopUserDas shopUserDas;
    @Resource
    private ShopAddressDas shopAddressDas;
    @Resource
    private IShopAddressService shopAddressService;
    @Resource
    private ITransportTemplateService transportTemplateService;
    @Resource
    private TransportTemplateDas transportTemplateDas;
    @Resource
    private TemplateRegionDas templateRegionDas;
    @Resource
    private IShopSearchService shopSearchService;
    @Resource
    private ShopChangeProducer shopChangeProducer;
    @Resource
    private IShopCacheService shopCacheService;
    @Autowired
    private ISellerService iSellerService;
    @Resource
    private IApplicationQueryApi applicationQueryApi;
    /**
     * Base URL that addShop joins directly with the new shop id, the literal "&appKey" and the
     * instance's app key. No separator is added, so the configured value must already end with
     * whatever has to come before the id.
     */
    @Value("${yundt.module.shop.shopUrlPrefix}")
    private String shopUrlPrefix;
    @Resource
    private ITransportPartnerService transportPartnerService;

    @Resource
    private IAuditDataService auditDataService;

    @Resource
    private IAreaQueryApi areaQueryApi;

    @Autowired
    private ShopDirFreightDas shopDirFreightDas;

    @Resource
    private IContext context;

    /**
     * Optional: it is null when no CacheManager bean exists, so auditShop checks it before
     * evicting the detail cache by hand.
     */
    @Autowired(required = false)
    private CacheManager cacheManager;

    /**
     * Cache name used by the detail cache on queryBaseById and evicted by modifyShop, modifyShopOnly,
     * removeShop, auditShop and clearShopBaseByShopId.
     */
    public static final String CHACHE_SHOP_DETIL_PREFIX = "center_shop_shop_detail";

    /**
     * Creates one shop and everything supplied with it inside one transaction. The shop row is
     * inserted first because its generated id is needed by the URL, category freight rows,
     * delivery areas, transport template, partners, audit snapshot and warehouse links written
     * afterwards. City-delivery settings and name/code uniqueness are validated before the insert,
     * so a rejected request writes nothing. Returns the new shop id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addShop(ShopDto shopDto, boolean needAudit) {
        ShopEo shopEo = ShopEo.newInstance();
        DtoHelper.dto2Eo(shopDto, shopEo);

        // Only a blank incoming status is defaulted: PENDING when the caller asked for auditing,
        // NORMAL otherwise. An explicit status is kept as given.
        if (StringUtils.isBlank(shopDto.getStatus())) {
            shopEo.setStatus(needAudit ? "PENDING" : "NORMAL");
        }

        // A missing code is replaced by a random one from generateShopCode. The uniqueness check
        // that follows throws on a clash rather than retrying.
        if (Strings.isNullOrEmpty(shopEo.getCode())) {
            shopEo.setCode(generateShopCode());
        }
        // 是否接入城配
        Boolean cityDelivery = shopDto.getCityDelivery();
        // City delivery requires a freight type. The per-category type DIR_TYPE also requires at
        // least one category-to-template entry. Either gap aborts before any write.
        if (cityDelivery != null && cityDelivery) {
            if (shopDto.getShopFreightType() == null) {
                throw new BizException("运费类型不能为空");
            } else {
                if (shopDto.getShopFreightType().equals(ShopFreightTypeTypeEnum.DIR_TYPE.getCode())) {
                    if (CollectionUtils.isEmpty(shopDto.getShopDirFreightDtoList())) {
                        throw new BizException("按类目统一，后台类目和运费模板的关系不能为空");
                    }
                }
            }
        }
        // Throws when the name or code is empty, or when either is already used by a shop with the
        // same instance and tenant.
        checkShopNameOrCode(shopEo.getName(), shopEo.getCode(), shopEo.getInstanceId(), shopEo.getTenantId());

        shopEo.setIsWxacodeDownload(0);
        // The insert fills shopEo's id. Copying it into shopDto matters because the audit snapshot
        // serialised later and batchAddTransportPartners both read the dto.
        this.shopDas.insert(shopEo);
        Long shopId = shopEo.getId();
        shopDto.setId(shopId);
        // The URL can only be built after the insert, since it embeds the id; hence the second
        // update. It is set only when the application lookup returns result code "0" with data.
        // Any other outcome leaves shopUrl empty without failing the request.
        if (shopDto.getInstanceId() != null) {
            logger.info("生成店铺URL: {}", shopId);
            RestResponse<AppInstanceDto> appInstanceDtoRestResponse = applicationQueryApi.queryInsById(shopDto.getInstanceId(), "{}");
            if ("0".equals(appInstanceDtoRestResponse.getResultCode())) {
                AppInstanceDto appInstanceDto = appInstanceDtoRestResponse.getData();
                if (appInstanceDto != null) {
                    // StringUtils.join with these arguments concatenates them with no delimiter.
                    // For id 42 and app key k1 the result is shopUrlPrefix followed by
                    // "42&appKeyk1".
                    String shopUrl = StringUtils.join(shopUrlPrefix, shopId, "&appKey", appInstanceDto.getAppKey());
                    shopEo.setShopUrl(shopUrl);
                    this.shopDas.updateSelective(shopEo);
                }
            }
        }

        // Category freight rows are written only for the DIR_TYPE freight type. Each entry is
        // stamped with the new shop id before the DTO-to-entity copy and the batch insert.
        List<ShopDirFreightDto> shopDirFreightDtoList = shopDto.getShopDirFreightDtoList();
        if (shopDto.getShopFreightType() != null) {
            if (shopDto.getShopFreightType() == ShopFreightTypeTypeEnum.DIR_TYPE.getCode()) {
                if (CollectionUtils.isNotEmpty(shopDirFreightDtoList)) {
                    shopDirFreightDtoList.forEach(n -> {
                        n.setShopId(shopId);
                    });
                    List<ShopDirFreightEo> shopDirFreightEoList = Lists.newArrayList();
                    DtoHelper.dtoList2EoList(shopDirFreightDtoList, shopDirFreightEoList, ShopDirFreightEo.class);
                    shopDirFreightDas.insertBatch(shopDirFreightEoList);
                }
            }
        }

        //添加店铺配送区域, 只有网店需要维护
        if (shopEo.getType() != null && ShopTypeEnum.ONLINE.getCode() == shopEo.getType().intValue()) {
            //添加关联配送区域
            saveShopDeliveryArea(shopId, shopDto.getDeliveryAreaDtoList());
        }

        // The transport template is tied to this shop and its seller by overwriting those two ids
        // on the supplied delivery DTO before saving it.
        ShopDeliveryDto shopDeliveryDto = shopDto.getShopDeliveryDto();
        if (shopDeliveryDto != null) {
            shopDeliveryDto.setShopId(shopEo.getId());
            shopDeliveryDto.setSellerId(shopEo.getSellerId());
            transportTemplateService.saveTransportTemplate(shopDeliveryDto);
        }

        List<ShopTransportPartnerDto> transportPartnerDtoList = shopDto.getTransportPartnerDtoList();
        // Partners are saved only when city delivery is explicitly true and the list is non-empty.
        // A partner list sent with city delivery off or null is ignored.
        if (BooleanUtils.isTrue(shopDto.getCityDelivery()) && !CollectionUtils.isEmpty(transportPartnerDtoList)) {
            // 店铺对应的城配关系
            transportPartnerService.batchAddTransportPartners(shopDto, transportPartnerDtoList);
        }

        // The audit record keeps the whole request as JSON, now including the shop id. It is
        // tagged with the request's own status, which is the raw value and not the PENDING/NORMAL
        // default set on the entity.
        if (needAudit) {
            // 店铺审核, 作统一审核使用
            auditDataService.addAuditData(shopEo.getId(),
                    "SHOP",
                    JSON.toJSONString(shopDto),
                    shopDto.getStatus());
        }
        //保存店铺与仓的关系
        if (!org.springframework.util.CollectionUtils.isEmpty(shopDto.getShopWarehouseIds())) {
            // Each warehouse id becomes its own link row through a separate insert.
            for (Long warehouseId : shopDto.getShopWarehouseIds()) {
                ShopWarehouseEo shopWarehouseEo = new ShopWarehouseEo();
                shopWarehouseEo.setShopId(shopId);
                shopWarehouseEo.setWarehouseId(warehouseId);
                shopWarehouseDas.insert(shopWarehouseEo);
            }
        }
        // The search index is synced only after every related row exists, so the indexed document
        // reflects the complete shop.
        this.shopSearchService.sysShopToEs(shopEo.getId());

        // 发送mq消息,告知商品,订单改变了
        ShopChangeMessageDto messageDto = new ShopChangeMessageDto();
        // Consumers receive only the shop id, as a string, and must re-read the shop for its
        // details.
        messageDto.setShopId(shopId.toString());
        shopChangeProducer.sendShopChangeMessage(messageDto);
        return shopEo.getId();
    }

    /**
     * Updates an existing shop and replaces most of its related data; the annotation evicts the
     * detail cache entry for id. For an online shop (ShopTypeEnum.ONLINE) the delivery areas are
     * cleared and re-inserted from the request, so an empty or null list leaves it with none.
     * Transport partners and category freight rows are likewise deleted and rebuilt. Warehouse
     * links are replaced only when new ids are sent. Ends with a search sync and a change message,
     * like addShop.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @CacheEvict(value= CHACHE_SHOP_DETIL_PREFIX, key="#id")
    public void modifyShop(ShopDto shopDto, Long id, boolean needAudit) {

        // The ShopCacheDto entry is removed using the id inside shopDto, while every other step
        // uses the id argument. Callers therefore need both to refer to the same shop.
        shopCacheService.removeByShopId(shopDto.getId());

        ShopEo shopEo = this.shopDas.selectByPrimaryKey(id);
        // A missing shop is rejected with the not-exist error. So is a shop whose stored instance
        // or tenant differs from a non-null value in the request. Callers cannot tell these cases
        // apart.
        if (shopEo == null || ((shopDto.getInstanceId() != null) && !shopDto.getInstanceId().equals(shopEo.getInstanceId())) ||
                (shopDto.getTenantId() != null) && !shopDto.getTenantId().equals(shopEo.getTenantId())) {
            throw new BizException(ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getCode(),
                    ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getMsg());
        }

        // Uniqueness is re-checked only when the name actually changes. If the current name were
        // checked, it would find this shop itself and throw.
        if (StringUtils.isNotEmpty(shopDto.getName()) && !shopEo.getName().equals(shopDto.getName())) {
            checkShopName(shopDto.getName(), shopDto.getInstanceId(), shopDto.getTenantId());
        }

        // The same rule applies to the code: an unchanged code is not re-checked.
        if (StringUtils.isNotEmpty(shopDto.getCode()) && !shopEo.getCode().equals(shopDto.getCode())) {
            checkShopCode(shopDto.getCode(), shopDto.getInstanceId(), shopDto.getTenantId());
        }

        // The DIR_TYPE rule is validated before any write. Unlike in addShop, it applies whether
        // or not city delivery is on.
        if (shopDto.getShopFreightType() != null) {
            if (shopDto.getShopFreightType() == ShopFreightTypeTypeEnum.DIR_TYPE.getCode()) {
                if (CollectionUtils.isEmpty(shopDto.getShopDirFreightDtoList())) {
                    throw new BizException("按类目统一，后台类目和运费模板的关系不能为空");
                }
            }
        }
        // The request is overlaid onto the loaded entity, so the update starts from the stored
        // values plus whatever the DTO copy carries over.
        DtoHelper.dto2Eo(shopDto, shopEo);

        // Same status defaulting as addShop: a blank status becomes PENDING or NORMAL depending on
        // needAudit.
        if (StringUtils.isBlank(shopDto.getStatus())) {
            shopEo.setStatus(needAudit ? "PENDING" : "NORMAL");
        }
        this.shopDas.updateSelective(shopEo);

        //增加关联配送区域, 只有网店需要维护
        if (shopEo.getType() != null && ShopTypeEnum.ONLINE.getCode() == shopEo.getType().intValue()) {
            //删除原关联关系
            shopAreaDas.clear(id);
            //添加关联配送区域
            saveShopDeliveryArea(id, shopDto.getDeliveryAreaDtoList());
        }

        // The snapshot stored here is what auditShop later parses and applies when this audit
        // record is approved.
        if (needAudit) {
            // 店铺审核信息
            auditDataService.addAuditData(shopEo.getId(),
                    "SHOP",
                    JSON.toJSONString(shopDto),
                    shopDto.getStatus());
        }
        //配送时效等信息维护
        ShopDeliveryDto shopDeliveryDto = shopDto.getShopDeliveryDto();
        if (shopDeliveryDto != null) {
            logger.info("店铺配送信息:{}", JacksonUtil.toJson(shopDeliveryDto));
            shopDeliveryDto.setShopId(shopEo.getId());
            shopDeliveryDto.setSellerId(shopEo.getSellerId());
            transportTemplateService.saveTransportTemplate(shopDeliveryDto);
        } else {
            logger.info("店铺配送信息:{}", "无");
        }

        // 先删除再更新
        transportPartnerService.clear(shopDto.getSellerId(), shopDto.getId());

        // The partner clear just before this runs unconditionally with the request's seller and
        // shop ids. Re-adding happens only with city delivery on and a non-empty list, so turning
        // city delivery off removes all partners of the shop.
        List<ShopTransportPartnerDto> transportPartnerDtoList = shopDto.getTransportPartnerDtoList();
        if (BooleanUtils.isTrue(shopDto.getCityDelivery()) && !CollectionUtils.isEmpty(transportPartnerDtoList)) {
            // 保存城配信息
            // 如果传入的城配信息为空, 则不处理任何关于城配的信息
            transportPartnerService.batchAddTransportPartners(shopDto, transportPartnerDtoList);
        }

        //删除原关联关系
        ShopDirFreightEo shopDirFreightEo = ShopDirFreightEo.newInstance();
        // Existing category freight rows for this shop are deleted unconditionally. They come back
        // only when the type is DIR_TYPE with a non-empty list, so switching to another freight
        // type drops them.
        shopDirFreightEo.setShopId(id);
        shopDirFreightDas.delete(shopDirFreightEo);

        List<ShopDirFreightDto> shopDirFreightDtoList = shopDto.getShopDirFreightDtoList();
        // 商铺对应的类目及运费模板
        if (shopDto.getShopFreightType() != null && shopDto.getShopFreightType() == ShopFreightTypeTypeEnum.DIR_TYPE.getCode()) {
            if (CollectionUtils.isNotEmpty(shopDirFreightDtoList)) {
                shopDirFreightDtoList.forEach(n -> n.setShopId(id));
                List<ShopDirFreightEo> shopDirFreightEoList = Lists.newArrayList();
                DtoHelper.dtoList2EoList(shopDirFreightDtoList, shopDirFreightEoList, ShopDirFreightEo.class);
                shopDirFreightDas.insertBatch(shopDirFreightEoList);
            }
        }

        //删除店铺原有仓库关联关系
        if (!org.springframework.util.CollectionUtils.isEmpty(shopDto.getShopWarehouseIds())) {
            // Warehouse links are replaced only when ids are sent. The old rows for shop_id are
            // deleted through the MyBatis-Plus mapper and each id is re-inserted. A null or empty
            // list keeps the existing links untouched.
            shopWarehouseDas.getMapper().delete(new QueryWrapper<ShopWarehouseEo>()
                    .eq("shop_id", id));
            for (Long warehouseId : shopDto.getShopWarehouseIds()) {
                ShopWarehouseEo shopWarehouseEo = new ShopWarehouseEo();
                shopWarehouseEo.setShopId(id);
                shopWarehouseEo.setWarehouseId(warehouseId);
                shopWarehouseDas.insert(shopWarehouseEo);
            }
        }
        // Synced after all writes so the index sees the new related data.
        this.shopSearchService.sysShopToEs(id);

        // 发送mq消息,告知商品,订单改变了
        ShopChangeMessageDto messageDto = new ShopChangeMessageDto();
        messageDto.setShopId(id.toString());
        shopChangeProducer.sendShopChangeMessage(messageDto);
    }

    /**
     * Maps each delivery area DTO to a ShopAreaEo bound to shopId, moving the prov* values into
     * the province* fields, and inserts them in one batch. A null or empty list writes nothing,
     * which is how modifyShop ends up with no areas after clearing them. addShopCache performs the
     * reverse mapping.
     */
    private void saveShopDeliveryArea(Long shopId, List<DeliveryAreaDto> deliveryAreaDtoList) {
        if (!CollectionUtils.isEmpty(deliveryAreaDtoList)) {
            List<ShopAreaEo> shopAreaEoList = deliveryAreaDtoList.stream().map(deliveryAreaDto -> {
                ShopAreaEo shopAreaEo = new ShopAreaEo();
                shopAreaEo.setShopId(shopId);
                shopAreaEo.setProvinceCode(deliveryAreaDto.getProvCode());
                shopAreaEo.setProvince(deliveryAreaDto.getProvName());
                shopAreaEo.setCityCode(deliveryAreaDto.getCityCode());
                shopAreaEo.setCity(deliveryAreaDto.getCityName());
                shopAreaEo.setAreaCode(deliveryAreaDto.getAreaCode());
                shopAreaEo.setArea(deliveryAreaDto.getAreaName());
                return shopAreaEo;
            }).collect(Collectors.toList());
            shopAreaDas.insertBatch(shopAreaEoList);
        }
    }

    /**
     * Logically deletes a shop together with its areas, business scope rows, addresses and
     * transport template. It then re-syncs search and sends a change message. Both cache layers
     * are cleared first: the detail cache by the annotation, the ShopCacheDto entry directly.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @CacheEvict(value= CHACHE_SHOP_DETIL_PREFIX, key="#id")
    public void removeShop(long id) {

        shopCacheService.removeByShopId(id);
        // queryBaseById itself throws the not-exist BizException for an unknown id, so this call
        // doubles as the existence check. The null branch only covers a null return.
        ShopBaseDto shopDto = queryBaseById(id);
        if (shopDto == null) {
            logger.error("删除失败：店铺不存在");
            throw new BizException(ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getCode(),
                    ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getMsg());
        }
        //删除店铺
        this.shopDas.logicDeleteById(id);
        //关联区域删除
        ShopAreaEo areaEo = ShopAreaEo.newInstance();
        areaEo.setShopId(id);
        // Area rows are fetched and logically deleted one at a time; an empty result just skips
        // the loop. Business scope rows follow the same pattern.
        List<ShopAreaEo> shopAreaEoList = this.shopAreaDas.select(areaEo);
        if (!CollectionUtils.isEmpty(shopAreaEoList)) {
            shopAreaEoList.forEach(eo -> {
                this.shopAreaDas.logicDelete(eo);
            });
        }

        //删除店铺与业务数据关联
        ShopBusinessScopeEo businessScopeEo = ShopBusinessScopeEo.newInstance();
        businessScopeEo.setShopId(id);
        List<ShopBusinessScopeEo> shopBusinessScopeEoList = this.shopBusinessScopeDas.select(businessScopeEo);
        if (!CollectionUtils.isEmpty(shopBusinessScopeEoList)) {
            shopBusinessScopeEoList.forEach(eo -> {
                this.shopBusinessScopeDas.logicDelete(eo);
            });
        }

        //删除店铺地址数据
        ShopAddressEo shopAddressEo = ShopAddressEo.newInstance();
        // Addresses are logically deleted by example, matching every address row of this shop in
        // one call.
        shopAddressEo.setShopId(id);
        this.shopAddressDas.logicDelete(shopAddressEo);
        // The shop's transport template is looked up by shop id and, if present, logically deleted
        // by its own id.
        TransportTemplateEo transportTemplateEo = transportTemplateDas.getByShopId(shopDto.getId());
        if (transportTemplateEo != null) {
            Long templateId = transportTemplateEo.getId();
            //删除店铺时效配置
            transportTemplateDas.logicDeleteById(templateId);
        }
        // The sync runs after the logical delete, so the index picks up the deleted state instead
        // of keeping the old document.
        this.shopSearchService.sysShopToEs(id);

        // 发送mq消息,告知商品,订单改变了
        ShopChangeMessageDto messageDto = new ShopChangeMessageDto();
        messageDto.setShopId(String.valueOf(id));
        shopChangeProducer.sendShopChangeMessage(messageDto);
    }

    /**
     * 店铺经营区域新增
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addShopArea(ShopAreaEo shopAreaEo) {
        // An unknown shop fails with the not-exist error before the cache is touched or anything
        // is inserted. The area goes through insertBatch as a one-element list, and the returned
        // id is whatever the entity holds afterwards.
        isExists(shopAreaEo.getShopId());
        shopCacheService.removeByShopId(shopAreaEo.getShopId());
        this.shopAreaDas.insertBatch(Lists.newArrayList(shopAreaEo));
        return shopAreaEo.getId();
    }

    /**
     * 修改区域
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyShopArea(long areaId, ShopAreaEo shopAreaEo) {
        // The cache entry removed is the one for the shopId carried in shopAreaEo, so the caller
        // must set it. The row to update is chosen by areaId, which overrides any id already on
        // the entity.
        shopCacheService.removeByShopId(shopAreaEo.getShopId());
        shopAreaEo.setId(areaId);
        this.shopAreaDas.updateSelective(shopAreaEo);
    }

    /**
     * 删除特定区域ById
     *
     * @param areaId 入参
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeShopAreaById(long areaId) {
        // The row is loaded first only to learn its shop id for cache eviction; an unknown areaId
        // throws AREA_DELETE_DEFULT. This uses deleteById, not the logicDelete calls used by
        // removeShop.
        ShopAreaEo shopAreaEo = this.shopAreaDas.selectByPrimaryKey(areaId);
        if (null != shopAreaEo) {
            shopCacheService.removeByShopId(shopAreaEo.getShopId());
            this.shopAreaDas.deleteById(areaId);
        } else {
            logger.error("删除失败：经营区域不存在");
            throw new BizException(ShopExceptionCode.AREA_DELETE_DEFULT.getCode(),
                    ShopExceptionCode.AREA_DELETE_DEFULT.getMsg());
        }
    }

    /**
     * 根据店铺ID删除所有的经营区域
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeShopAreaByShopId(long shopId) {
        // The MyBatis-Plus delete returns the number of rows removed. The cache is evicted only
        // when at least one area was deleted, so a shop with no areas keeps its cache entry.
        int shop_id = this.shopAreaDas.getMapper().delete(new QueryWrapper<ShopAreaEo>()
                .eq("shop_id", shopId));
        if (shop_id > 0) {
            shopCacheService.removeByShopId(shopId);
        }
    }

    /**
     * 新增经营明细
     *
     * @param shopBusinessScopeEo 入参
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addShopBusinessScope(ShopBusinessScopeEo shopBusinessScopeEo) {
        // Here the cache entry is removed before the existence check, the reverse of addShopArea.
        // A missing shop still throws, and nothing is inserted.
        shopCacheService.removeByShopId(shopBusinessScopeEo.getShopId());
        isExists(shopBusinessScopeEo.getShopId());
        this.shopBusinessScopeDas.insertBatch(Lists.newArrayList(shopBusinessScopeEo));
        return shopBusinessScopeEo.getId();
    }


    /**
     * Existence check shared by the add methods. queryBaseById already throws the not-exist error
     * for a missing shop; this branch logs and throws the same code only if it returns null.
     */
    private void isExists(Long shopId) {

        if (queryBaseById(shopId) == null) {
            logger.error("不存在该店铺信息:{}", shopId);
            throw new BizException(ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getCode(),
                    ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getMsg());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyShopBusinessScope(ShopBusinessScopeEo shopBusinessScopeEo, long businessScopeId) {
        // The business scope row is selected by businessScopeId. The entity must carry its shopId
        // for the right cache entry to be removed.
        shopCacheService.removeByShopId(shopBusinessScopeEo.getShopId());
        shopBusinessScopeEo.setId(businessScopeId);
        this.shopBusinessScopeDas.updateSelective(shopBusinessScopeEo);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeShopBusinessScopeById(Long shopId, Long businessId) {
        shopCacheService.removeByShopId(shopId);
        // 先查出业务数据
        ShopBusinessScopeEo businessScopeEo = ShopBusinessScopeEo.newInstance();
        businessScopeEo.setShopId(shopId);
        // All scope rows of the shop are read and filtered in memory. A null businessId marks
        // every row deleted; otherwise only rows whose businessId matches are marked. Deletion
        // sets dr to DrEnum.DELETED and saves with updateSelective. A shop with no rows is left
        // unchanged.
        List<ShopBusinessScopeEo> shopBusinessScopeEo = this.shopBusinessScopeDas.select(businessScopeEo);
        for (final ShopBusinessScopeEo eo : shopBusinessScopeEo) {
            // 如果businessId存在则根据businessId去删除业务数据
            if (businessId == null || eo.getBusinessId().equals(businessId)) {
                // 删除
                eo.setDr(DrEnum.DELETED.getCode());
                this.shopBusinessScopeDas.updateSelective(eo);
            }
        }
    }

    /**
     * Paged admin search. Plain fields are copied from the query onto an example entity. Fields
     * that need LIKE or range matching are added as SqlFilters and then cleared on the entity, so
     * they are not also matched as exact values. Results are sorted by updateTime descending, and
     * each row is enriched from the ShopCacheDto cache.
     */
    @SuppressWarnings("Duplicates")
    @Override
    public PageInfo<ShopDto> queryByConditions(ShopQueryDto shopQueryDto, int pageSize, int page) {
        ShopEo eo = ShopEo.newInstance();
        //1.根据属性查询
        DtoHelper.dto2Eo(shopQueryDto, eo);

        //2.处理动态sql
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (eo != null) {
            //店铺编码
            String code = shopQueryDto.getCode();
            // Code uses an exact-match filter, while name below uses a LIKE pattern.
            if (StringUtils.isNotBlank(code)) {
                sqlFilterList.add(SqlFilter.eq("code", code));
            }

            //店铺名称
            String name = shopQueryDto.getName();
            if (StringUtils.isNotBlank(name)) {
                // wrapIfMissing adds a % only where one is absent: "tea" becomes "%tea%", and
                // "%tea" also becomes "%tea%". The name is then cleared on the example so it is
                // not matched exactly as well.
                sqlFilterList.add(SqlFilter.like("name", StringUtils.wrapIfMissing(name, "%")));
                eo.setName(null);
            }
            Long type = shopQueryDto.getType();
            if (type != null) {
                sqlFilterList.add(SqlFilter.eq("type", type));
            }
            String status = shopQueryDto.getStatus();
            if (StringUtils.isNotBlank(status)) {
                sqlFilterList.add(SqlFilter.eq("status", status));
            }

            String channelCode = shopQueryDto.getChannelCode();
            if (StringUtils.isNotBlank(channelCode)) {
                // The channel is searched inside the JSON extension column. The one-key map
                // serialises to {"channel":"APP"} for channel APP. Stripping the first and last
                // characters gives "channel":"APP", and wrapping yields %"channel":"APP"%, which
                // is matched with LIKE.
                Map<String, Object> param = new HashMap<>(1);
                param.put("channel", channelCode);
                String jsonString = JSONObject.toJSONString(param);
                String result = StringUtils.wrapIfMissing(StringUtils.substring(jsonString, 1, jsonString.length() - 1), "%");
                sqlFilterList.add(SqlFilter.like("extension", result));
                eo.setChannelCode(null);
            }
            // Start and end bounds are independent of each other. Each one clears updateTime on
            // the example so only the range filters apply.
            if (StringUtils.isNotBlank(shopQueryDto.getUpdateTimeStart())) {
                sqlFilterList.add(SqlFilter.ge("updateTime", shopQueryDto.getUpdateTimeStart()));
                eo.setUpdateTime(null);
            }

            if (StringUtils.isNotBlank(shopQueryDto.getUpdateTimeEnd())) {
                sqlFilterList.add(SqlFilter.le("updateTime", shopQueryDto.getUpdateTimeEnd()));
                eo.setUpdateTime(null);
            }
            if (shopQueryDto.getId() != null) {
                sqlFilterList.add(SqlFilter.like("id", shopQueryDto.getId()));
            }
            if (StringUtils.isNotEmpty(shopQueryDto.getOrganizationName())) {
                sqlFilterList.add(SqlFilter.like("organizationName", shopQueryDto.getOrganizationName()));
            }
            if (StringUtils.isNotEmpty(shopQueryDto.getOrganizationCode())) {
                sqlFilterList.add(SqlFilter.like("organizationCode", shopQueryDto.getOrganizationCode()));
            }
            if (StringUtils.isNotEmpty(shopQueryDto.getContactPhone())) {
                sqlFilterList.add(SqlFilter.like("contactPhone", shopQueryDto.getContactPhone()));
            }
            //2.将动态sqlFilter 拼接到当前条件查询
            eo.setSqlFilters(sqlFilterList);
            //3.排序返回
            eo.setOrderByDesc("updateTime");
        }
        //3.分页查询
        PageInfo<ShopEo> eos = this.shopDas.selectPage(eo, page, pageSize, true);
        List<ShopDto> results = new ArrayList<ShopDto>();
        // Page metadata is copied separately because the element type changes from ShopEo to
        // ShopDto. The list and navigatepageNums are excluded from the copy and set by hand.
        if (!CollectionUtils.isEmpty(eos.getList())) {
            results = new ArrayList<>(eos.getList().size());
            DtoHelper.eoList2DtoList(eos.getList(), results, ShopDto.class);
            PageInfo<ShopDto> pageInfo = new PageInfo<>();
            CubeBeanUtils.copyProperties(pageInfo, eos, new String[]{"list", "navigatepageNums"});
            results.forEach(shopDto -> {
                // Each row reads its ShopCacheDto, building and storing it on a miss. From it the
                // row takes only the channel list, the seller name and, through the SHOP_AREA key,
                // the business areas.
                ShopCacheDto shopCacheDto = shopCacheService.getByShopId(shopDto.getId());
                if (shopCacheDto == null) {
                    shopCacheDto = addShopCache(shopDto.getId());
                }
                ShopDto shopCacheDtoShopDto = shopCacheDto.getShopDto();
                //渠道信息
                shopDto.setShopChannelList(shopCacheDtoShopDto.getShopChannelList());
                //地区
                String[] enums = new String[]{ShopQueryEnum.SHOP_AREA.name()};
                fillShopDtoByCache(enums, shopDto, shopCacheDtoShopDto);
                shopDto.setSellerName(shopCacheDtoShopDto.getSellerName());
            });
            pageInfo.setList(results);
            pageInfo.setNavigatepageNums(eos.getNavigatepageNums());
            return pageInfo;

        }
        // An empty page comes back as a PageInfo wrapping an empty list, so its totals describe
        // that empty list and not the query.
        return new PageInfo<>(results);
    }


    /**
     * Returns the area rows of the given shops that match the requested area, city and province
     * codes, which tells whether an address can be served. Returns null, not an empty list, both
     * when shopIds is null and when nothing matches.
     */
    @Override
    public List<ShopAreaDto> queryShopAreaByShopIds(AddressAreaReqDto reqDto) {
        logger.info("收到查询店铺经营范围入参:{}", JSON.toJSONString(reqDto));
        if (null == reqDto.getShopIds()) {
            logger.error("店铺id集合为空");
            return null;
        }
        /**
         * 地域是否可配, 统计area与cityCode, provCode是否在商店经营范围内
         */
        List<ShopAreaEo> shopAreaEos = this.shopAreaDas.queryShopAreaList(reqDto.getShopIds(),
                reqDto.getAreaCode(),
                reqDto.getCityCode(),
                reqDto.getProvCode());
        if (CollectionUtils.isEmpty(shopAreaEos)) {
            logger.error("当前店铺id集合:{} 不支持当前省市区的配送", JSON.toJSONString(reqDto.getShopIds()));
            return null;
        }
        List<ShopAreaDto> areas = new ArrayList<ShopAreaDto>();
        DtoHelper.eoList2DtoList(shopAreaEos, areas, ShopAreaDto.class);
        return areas;
    }

    /**
     * 设置缓存并返回
     *
     * @param shopId
     * @return
     */
    private ShopCacheDto addShopCache(long shopId) {
        //店铺缓存实体
        ShopCacheDto shopCacheDto = new ShopCacheDto();
        // Builds the ShopCacheDto for one shop from the database and stores it. For an unknown
        // shop the result holds only the id and is not stored, so its getShopDto() is null.
        // Otherwise two DTOs are built from the same row. simpleShop has base fields only and is
        // what queryById hands out. The full dto is enriched with delivery settings, areas,
        // freight links, business scope, addresses, seller and warehouse ids.
        shopCacheDto.setShopId(shopId);
        ShopEo shopEo = this.shopDas.selectByPrimaryKey(shopId);
        if (shopEo == null) {
            logger.warn("根据shopId查询店铺信息异常: {}", shopId);
            return shopCacheDto;
        }

        //简单实体
        ShopDto simpleShop = new ShopDto();
        DtoHelper.eo2Dto(shopEo, simpleShop);
        shopCacheDto.setSimpleShop(simpleShop);
        //返回结果
        ShopDto dto = new ShopDto();
        DtoHelper.eo2Dto(shopEo, dto);

        // 店铺配送时效情况
        TransportTemplateEo transportTemplate = transportTemplateDas.getByShopId(shopId);
        // Delivery settings exist only when the shop has a transport template. The city-delivery
        // and self-pickup periods are stored on the template as JSON strings and parsed into
        // DeliveryPeriodDto. Blank strings leave the period unset.
        if (transportTemplate != null) {
            ShopDeliveryDto shopDeliveryDto = new ShopDeliveryDto();
            DtoHelper.eo2Dto(transportTemplate, shopDeliveryDto);

            // 城配配送时效
            if (StringUtils.isNotBlank(transportTemplate.getCityDeliveryPeriod())) {
                DeliveryPeriodDto cityDeliveryPeriod = JSON.parseObject(transportTemplate.getCityDeliveryPeriod(), DeliveryPeriodDto.class);
                shopDeliveryDto.setCityDeliveryPeriod(cityDeliveryPeriod);
            }
            // 自提配送时效
            if (StringUtils.isNotBlank(transportTemplate.getSelfPickUpPeriod())) {
                DeliveryPeriodDto selfPickUpPeriod = JSON.parseObject(transportTemplate.getSelfPickUpPeriod(), DeliveryPeriodDto.class);
                shopDeliveryDto.setSelfPickUpPeriod(selfPickUpPeriod);
            }

            dto.setShopDeliveryDto(shopDeliveryDto);

            // 城配对应的配合方
            if (BooleanUtils.isTrue(dto.getCityDelivery())) {
                List<ShopTransportPartnerDto> transportPartnerDtoList = Lists.newArrayList();
                List<TransportPartnerEo> transportPartnerEoList = transportPartnerService.list(dto.getSellerId(), dto.getId());
                if (!CollectionUtils.isEmpty(transportPartnerEoList)) {
                    transportPartnerDtoList = transportPartnerEoList.stream().map(transportPartnerEo -> {
                        ShopTransportPartnerDto transportPartnerDto = new ShopTransportPartnerDto();
                        DtoHelper.eo2Dto(transportPartnerEo, transportPartnerDto);
                        return transportPartnerDto;
                    }).collect(Collectors.toList());
                }
                dto.setTransportPartnerDtoList(transportPartnerDtoList);
            }
        }

        // 店铺对应的配送范围集合
        List<ShopAreaEo> shopAreaEoList = this.shopAreaDas.queryByShopId(shopId);
        if (!CollectionUtils.isEmpty(shopAreaEoList)) {
            List<DeliveryAreaDto> deliveryAreaDtoList = shopAreaEoList.stream().map(shopAreaEo -> {
                DeliveryAreaDto deliveryAreaDto = new DeliveryAreaDto();
                deliveryAreaDto.setProvCode(shopAreaEo.getProvinceCode());
                deliveryAreaDto.setProvName(shopAreaEo.getProvince());
                deliveryAreaDto.setCityCode(shopAreaEo.getCityCode());
                deliveryAreaDto.setCityName(shopAreaEo.getCity());
                deliveryAreaDto.setAreaCode(shopAreaEo.getAreaCode());
                deliveryAreaDto.setAreaName(shopAreaEo.getArea());
                return deliveryAreaDto;
            }).collect(Collectors.toList());

            dto.setDeliveryAreaDtoList(deliveryAreaDtoList);
        }

        //店铺对应的类目及运费模板
        ShopDirFreightEo shopDirFreightEo = new ShopDirFreightEo();
        shopDirFreightEo.setShopId(shopId);
        List<ShopDirFreightEo> shopDirFreightEoList = shopDirFreightDas.select(shopDirFreightEo);
        if (CollectionUtils.isNotEmpty(shopDirFreightEoList)) {
            List<ShopDirFreightDto> shopDirFreightDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(shopDirFreightEoList, shopDirFreightDtoList, ShopDirFreightDto.class);
            dto.setShopDirFreightDtoList(shopDirFreightDtoList);
        }

        fillShopDto(dto);// 填充出店铺的经营范围,经营类目,收货地址信息
        // Seller name and code are copied into the cached DTO; a missing seller leaves both null.
        SellerEo sellerRespDto = iSellerService.querySellerById(dto.getSellerId());
        if (sellerRespDto != null) {
            dto.setSellerName(sellerRespDto.getName());
            dto.setSellerCode(sellerRespDto.getCode());
        }
        // Warehouse ids come from the shop_warehouse links and are always a list, empty when there
        // are none.
        getShopWarehouse(shopId, dto);
        shopCacheDto.setShopDto(dto);
        // The entry is stored only after every part is filled, so a reader of the cache never gets
        // a half-built DTO.
        shopCacheService.addShopCache(shopCacheDto);

        return shopCacheDto;

    }

    /**
     * 根据Id查询店铺信息
     *
     * @param shopId 入参
     * @param enums  需要查询的配置
     * @return
     */
    @Override
    public ShopDto queryById(long shopId, String... enums) {

        // Read-through on the ShopCacheDto store: a miss builds and stores the entry. The result
        // is the cached simpleShop, onto which selected fields of the full DTO are copied. Further
        // groups are added only for the ShopQueryEnum names passed in enums.
        ShopCacheDto shopCacheDto = shopCacheService.getByShopId(shopId);
        if (shopCacheDto == null) {
            shopCacheDto = addShopCache(shopId);
        }
        ShopDto shopCache = shopCacheDto.getShopDto();
        // A null full DTO means the shop does not exist, and the method returns null.
        if (shopCache != null) {
            ShopDto resultShop = shopCacheDto.getSimpleShop();

            //填充出店铺的地区信息
            resultShop.setDeliveryAreaDtoList(shopCache.getDeliveryAreaDtoList());
            //渠道信息
            resultShop.setShopChannelList(shopCache.getShopChannelList());
            //店铺经营范围信息
            resultShop.setShopAreaDto(shopCache.getShopAreaDto());
            //店铺关联多仓信息
            resultShop.setShopWarehouseIds(shopCache.getShopWarehouseIds());
            //设置商家名称
            resultShop.setSellerName(shopCache.getSellerName());
            // 设置商家的code
            resultShop.setSellerCode(shopCache.getSellerCode());
            // 配送时效等信息
            ShopDeliveryDto shopDeliveryDto = shopCache.getShopDeliveryDto();
            if (shopDeliveryDto != null) {
                // Province, city and region names are resolved through the area query only when
                // the code is present and the name is missing. The names are written onto the
                // delivery DTO taken from the cached entry.
                if (shopDeliveryDto.getAddressProvinceName() == null && shopDeliveryDto.getAddressProvince() != null) {
                    RestResponse<AreaDto> province = areaQueryApi.queryByCode(shopDeliveryDto.getAddressProvince());
                    shopDeliveryDto.setAddressProvinceName(province.getData().getName());
                }

                if (shopDeliveryDto.getAddressCityName() == null && shopDeliveryDto.getAddressCity() != null) {
                    RestResponse<AreaDto> city = areaQueryApi.queryByCode(shopDeliveryDto.getAddressCity());
                    shopDeliveryDto.setAddressCityName(city.getData().getName());
                }

                if (shopDeliveryDto.getAddressRegionName() == null && shopDeliveryDto.getAddressRegion() != null) {
                    RestResponse<AreaDto> county = areaQueryApi.queryByCode(shopDeliveryDto.getAddressRegion());
                    shopDeliveryDto.setAddressRegionName(county.getData().getName());
                }
            }
            resultShop.setShopDeliveryDto(shopDeliveryDto);

            // 店铺仓库集合
            resultShop.setShopWarehouseDto(shopCache.getShopWarehouseDto());
            // 查询  配合方集合
            resultShop.setTransportPartnerDtoList(shopCache.getTransportPartnerDtoList());
            // 店铺对应的类目及运费模板
            resultShop.setShopDirFreightDtoList(shopCache.getShopDirFreightDtoList());
            // With no enums passed, the varargs array is empty rather than null, and
            // fillShopDtoByCache then adds nothing.
            if (enums != null) {
                fillShopDtoByCache(enums, resultShop, shopCache);
            }
            return resultShop;
        }
        return null;
    }

    /**
     * Fills warehouse ids onto resultShop by delegating to extracted with the arguments in the
     * other order.
     */
    private void getShopWarehouse(long shopId, ShopDto resultShop) {
        extracted(resultShop, shopId);
    }

    /**
     * 根据编码查询店铺信息
     *
     * @param code
     */
    @Override
    public ShopDto queryByCode(String code) {
        // Only the code is matched, with no instance or tenant scope, while uniqueness is enforced
        // per instance and tenant. If several rows match, the first returned is used; none gives
        // null.
        ShopDto dto = new ShopDto();
        ShopEo queryEo = new ShopEo();
        queryEo.setCode(code);
        List<ShopEo> eoList = shopDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(eoList)) {
            ShopEo shopEo = eoList.get(0);
            DtoHelper.eo2Dto(shopEo, dto);
            return dto;
        }
        return null;
    }

    /**
     * Builds the shop's base view and caches it under shopId. A missing shop throws, so no entry
     * is created, and the unless clause keeps a null result out of the cache. Besides the row
     * itself it adds category freight rows ordered by back_parent_dir_id descending, warehouse ids
     * (an empty list when none) and the transport partners whose dr column is 0.
     */
    @Cacheable(value = CHACHE_SHOP_DETIL_PREFIX, key = "#shopId", unless = "#result == null")
    @Override
    public ShopBaseDto queryBaseById(Long shopId) {
        ShopEo shopEo = this.shopDas.selectByPrimaryKey(shopId);
        if (shopEo == null) {
            throw new BizException(ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getCode(),
                    ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getMsg());
        }

        ShopBaseDto shopBaseDto = new ShopBaseDto();
        CubeBeanUtils.copyProperties(shopBaseDto, shopEo);

        ShopDirFreightEo shopDirFreightEo = new ShopDirFreightEo();
        shopDirFreightEo.setShopId(shopId);
        shopDirFreightEo.setOrderByDesc("back_parent_dir_id");
        List<ShopDirFreightEo> shopDirFreightEoList = shopDirFreightDas.select(shopDirFreightEo);
        if (CollectionUtils.isNotEmpty(shopDirFreightEoList)) {
            List<ShopDirFreightDto> shopDirFreightDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(shopDirFreightEoList, shopDirFreightDtoList, ShopDirFreightDto.class);
            shopBaseDto.setShopDirFreightDtoList(shopDirFreightDtoList);
        }

        List<ShopWarehouseEo> shopWarehouseEos = shopWarehouseDas.getMapper().selectList(new QueryWrapper<ShopWarehouseEo>().eq("SHOP_ID", shopId));
        List<Long> collect = CollectionUtils.isEmpty(shopWarehouseEos) ? new ArrayList<>() : shopWarehouseEos.stream().map(StdShopWarehouseEo::getWarehouseId).collect(Collectors.toList());
        shopBaseDto.setShopWarehouseIds(collect);

        List<TransportPartnerEo> transportPartnerEoList = transportPartnerDas.getMapper().selectList((new QueryWrapper<TransportPartnerEo>().eq("shop_id", shopId)).eq("dr", 0));
        List<ShopTransportPartnerDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(transportPartnerEoList, list, ShopTransportPartnerDto.class);
        shopBaseDto.setTransportPartnerDtoList(list);

        return shopBaseDto;
    }

    /**
     * The method has no body; the eviction comes entirely from the annotation.
     */
    @CacheEvict(value = CHACHE_SHOP_DETIL_PREFIX, key = "#shopId")
    @Override
    public void clearShopBaseByShopId(Long shopId) {

    }

    @Override
    public PageInfo<ShopBaseDto> queryBaseShopPage(ShopQueryDto shopQueryDto, Integer pageSize, Integer page) {
        PageInfo<ShopBaseDto> pageInfo = new PageInfo<>();
        List<ShopBaseDto> list = new ArrayList<>();
        ShopEo shopEo = new ShopEo();
        CubeBeanUtils.copyProperties(shopEo, shopQueryDto);
        shopEo.setCountyCode(shopQueryDto.getRegionCode());
        PageInfo<ShopEo> shopEoPageInfo = shopDas.selectPage(shopEo, page, pageSize);
        if (CollectionUtils.isEmpty(shopEoPageInfo.getList())) {
            return pageInfo;
        }
        CubeBeanUtils.copyProperties(pageInfo, shopEoPageInfo, new String[]{"list", "navigatepageNums"});
        CubeBeanUtils.copyCollection(list, shopEoPageInfo.getList(), ShopBaseDto.class);
        pageInfo.setList(list);
        return pageInfo;
    }


    @Override
    public List<ShopBaseDto> queryBaseShopList(ShopQueryDto shopQueryDto) {
        // Same example building as queryBaseShopPage without paging. An empty result gives an
        // empty list, never null.
        List<ShopBaseDto> list = new ArrayList<>();
        ShopEo shopEo = new ShopEo();
        CubeBeanUtils.copyProperties(shopEo, shopQueryDto);
        shopEo.setCountyCode(shopQueryDto.getRegionCode());
        List<ShopEo> shopEoList = shopDas.select(shopEo);
        if (CollectionUtils.isEmpty(shopEoList)) {
            return list;
        }
        CubeBeanUtils.copyCollection(list, shopEoList, ShopBaseDto.class);
        return list;
    }

    @Override
    public Long countShop(ShopQueryDto shopQueryDto) {
        ShopEo shopEo = new ShopEo();
        CubeBeanUtils.copyProperties(shopEo, shopQueryDto);
        shopEo.setCountyCode(shopQueryDto.getRegionCode());
        int count = shopDas.count(shopEo);
        return Long.parseLong(String.valueOf(count));
    }

    @Override
    public List<ShopBaseDto> queryBaseListByIds(Set<Long> shopIds) {
        List<ShopBaseDto> shopBaseDtoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(shopIds)) {
            return shopBaseDtoList;
        }
        for (Long shopId : shopIds) {
            try {
                shopBaseDtoList.add(queryBaseById(shopId));
            } catch (BizException e) {
                logger.error("店铺列表查询时,id:{}不存在", shopId);
            } catch (Exception e) {
                logger.error("店铺列表查询时,id:{}查询异常:{}", shopId, e.getMessage());
            }
        }
        return shopBaseDtoList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addShopUser(AddShopUserReqDto addShopUserReqDto) {
        // Rejects a user already linked to the same shop in the same instance. Otherwise the
        // request is copied into a ShopUserEo, and its id is returned after the insert.
        boolean falg = shopUserDas.validatShopUserIsExist(addShopUserReqDto.getShopId(), addShopUserReqDto.getUserId(), addShopUserReqDto.getInstanceId());
        if (falg) {
            throw new BizException(ShopExceptionCode.SHOP_USER_ISEXIST.getCode(),
                    ShopExceptionCode.SHOP_USER_ISEXIST.getMsg());
        }
        ShopUserEo shopUserEo = BeanCopyUtil.copyProperties(addShopUserReqDto, ShopUserEo.class);
        shopUserDas.insert(shopUserEo);
        return shopUserEo.getId();
    }

    /**
     * Applies an audit decision. id is the audit record id, not the shop id, and the record must
     * belong to tenantId. PASS saves the decision, then applies the JSON shop snapshot stored by
     * addShop or modifyShop with status forced to NORMAL. PENDING and REFUSE only save the
     * decision on the audit record, and any other status throws SHOP_AUDIT_ILLEGAL. For accepted
     * statuses the ShopCacheDto entry is removed and search is re-synced using the record's
     * businessId.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditShop(long id, long tenantId, String status, String result, String auditPerson) {
        AuditDataEo auditDataEo = auditDataDas.selectByPrimaryKey(id);
        // A record belonging to another tenant is reported as not existing.
        if (null == auditDataEo || tenantId != auditDataEo.getTenantId()) {
            logger.error("审核数据不存在");
            throw new BizException(ShopExceptionCode.SHOP_DATA_NOT_EXIST.getCode(),
                    ShopExceptionCode.SHOP_DATA_NOT_EXIST.getMsg());
        }
        auditDataEo.setStatus(status);
        auditDataEo.setAuditPerson(auditPerson);
        auditDataEo.setAuditTime(new Date());
        auditDataEo.setResult(result);
        // Only PASS changes the shop itself; the audit record is saved first in every accepted
        // branch.
        if ("PASS".equals(status)) {
            long shopId = auditDataEo.getBusinessId();
            // 更新审核通过
            auditDataDas.updateSelective(auditDataEo);
            //店铺商品数据字段填充
            if (StringUtils.isNotBlank(auditDataEo.getData())) {
                // The snapshot is parsed back into a ShopDto and copied onto a fresh entity whose
                // id is forced to the audited shop's id. An id inside the JSON cannot redirect the
                // update.
                ShopDto shopDto = JSON.parseObject(auditDataEo.getData(), ShopDto.class);
                ShopEo eo = ShopEo.newInstance();
                DtoHelper.dto2Eo(shopDto, eo);
                eo.setId(shopId);
                eo.setStatus("NORMAL");
                shopDas.updateSelective(eo);
                // The detail cache is evicted by hand here because the shop id is only known from
                // the audit record, not from a method parameter. The lookup tolerates both a
                // missing CacheManager and a missing cache.
                Cache shopDetailCache = cacheManager == null ? null : cacheManager.getCache(CHACHE_SHOP_DETIL_PREFIX);
                if (shopDetailCache != null) {
                    shopDetailCache.evict(shopId);
                }

                // Area and business scope rows in the snapshot are updated by the ids they carry.
                // No rows are inserted or deleted here.
                List<ShopAreaDto> shopAreaDtos = shopDto.getShopAreaDto();
                if (!CollectionUtils.isEmpty(shopAreaDtos)) {
                    for (ShopAreaDto dto : shopAreaDtos) {
                        ShopAreaEo t = BeanCopyUtil.copyProperties(dto, ShopAreaEo.class);
                        this.shopAreaDas.updateSelective(t);
                    }
                }

                List<ShopBusinessScopeDto> shopBusinessScopeDto = shopDto.getShopBusinessScopeDto();
                if (!CollectionUtils.isEmpty(shopBusinessScopeDto)) {
                    for (ShopBusinessScopeDto dto : shopBusinessScopeDto) {
                        ShopBusinessScopeEo t = BeanCopyUtil.copyProperties(dto, ShopBusinessScopeEo.class);
                        this.shopBusinessScopeDas.updateSelective(t);
                    }
                }
            }
        } else if (status.equals("PENDING") || "REFUSE".equals(status)) {
            auditDataDas.updateSelective(auditDataEo);
        } else {
            logger.error("审核字段不合法");
            throw new BizException(ShopExceptionCode.SHOP_AUDIT_ILLEGAL.getCode(),
                    ShopExceptionCode.SHOP_AUDIT_ILLEGAL.getMsg());
        }
        // 集中处理缓存与es刷新, 由于以上修改都有特定的ID,故使用businessId即可
        shopCacheService.removeByShopId(auditDataEo.getBusinessId());
        shopSearchService.sysShopToEs(auditDataEo.getBusinessId());
    }

    @Override
    public List<ShopDto> queryByIds(Set<Long> shopIds) {
        // Loads each shop individually and skips ids with no row. Warehouse ids are filled after
        // the DTO is already in the list, which works because the list holds that same object.
        List<ShopDto> dtos = new LinkedList<ShopDto>();
        for (Long shopId : shopIds) {
            ShopEo shopEo = this.shopDas.selectByPrimaryKey(shopId);
            if (null != shopEo) {
                ShopDto shopDto = new ShopDto();
                DtoHelper.eo2Dto(shopEo, shopDto);
                dtos.add(shopDto);
                extracted(shopDto, shopId);
            }
        }
        return dtos;
    }

    /**
     * Sets the shop's warehouse ids from its shop_warehouse links, always as a list, empty when no
     * link exists.
     */
    private void extracted(ShopDto shopDto, Long shopId) {
        List<ShopWarehouseEo> shopWarehouseEos = shopWarehouseDas.getMapper().selectList(new QueryWrapper<ShopWarehouseEo>().eq("SHOP_ID", shopId));
        List<Long> collect = CollectionUtils.isEmpty(shopWarehouseEos) ? new ArrayList<>() : shopWarehouseEos.stream().map(StdShopWarehouseEo::getWarehouseId).collect(Collectors.toList());
        shopDto.setShopWarehouseIds(collect);
    }

    /**
     * 批量新增店铺
     *
     * @param shopDtos
     * @param needAudit
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBatchShop(@Valid List<ShopReqDto> shopDtos, boolean needAudit) {
        // Each request is copied into a ShopDto and created through addShop. All of them run
        // inside this method's transaction, so an exception from any shop also rolls back the
        // database writes of the earlier ones.
        if (CollectionUtils.isEmpty(shopDtos)) {
            return;
        }
        for (ShopReqDto shopReqDto : shopDtos) {
            ShopDto shopDto = new ShopDto();
            CubeBeanUtils.copyProperties(shopDto, shopReqDto);
            this.addShop(shopDto, needAudit);
        }
    }

    /**
     * 向外部提供店铺批量新增功能
     *
     * @param shopDtos
     * @param needAudit
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ShopDto> batchAddShop(@Valid List<ShopReqDto> shopDtos, boolean needAudit) {
        // Same as addBatchShop, but returns the created DTOs with their new ids. An empty or null
        // input returns null rather than an empty list.
        if (CollectionUtils.isEmpty(shopDtos)) {
            return null;
        }
        List<ShopDto> shopList = Lists.newArrayList();
        for (ShopReqDto shopReqDto : shopDtos) {
            ShopDto shopDto = new ShopDto();
            CubeBeanUtils.copyProperties(shopDto, shopReqDto);
            Long id = this.addShop(shopDto, needAudit);
            shopDto.setId(id);
            shopList.add(shopDto);
        }
        return shopList;
    }

    @Override
    @CacheEvict(value= CHACHE_SHOP_DETIL_PREFIX, key="#id")
    public void modifyShopOnly(Long id, ShopReqDto shopReqDto) {
        // Overwrites shop columns straight from the request without touching related data. Spring
        // BeanUtils copies every matching property, including nulls, onto a fresh entity, which
        // updateSelective writes by id. Unlike modifyShop there are no name or code checks, no
        // search sync and no change message. Both caches are cleared: the detail cache by the
        // annotation, the ShopCacheDto entry directly.
        ShopEo shopEo = shopDas.selectByPrimaryKey(id);
        if (null == shopEo) {
            throw new BizException("店铺id不存在");
        }
        ShopEo updateShopEo = ShopEo.newInstance();

        BeanUtils.copyProperties(shopReqDto, updateShopEo);
        updateShopEo.setId(id);
        shopDas.updateSelective(updateShopEo);
        shopCacheService.removeByShopId(id);
    }

    /**
     * 填充缓存中各字段信息. 需查询时依据缓存, 不需要查询时, 不去处理
     *
     * @param enums
     * @param targetShop
     * @param shopCacheDto
     */
    private void fillShopDtoByCache(String[] enums, ShopDto targetShop, ShopDto shopCacheDto) {
        // Copies the cached groups named in enums onto targetShop. Names are resolved with
        // ShopQueryEnum.getEnum, and the first unknown name ends the whole loop: for {"SHOP_AREA",
        // "X", "SHOP_BUSI"} only the areas are copied. ALL copies areas, business scope,
        // addresses, warehouses and delivery areas.
        for (String anEnum : enums) {
            ShopQueryEnum queryEnum = ShopQueryEnum.getEnum(anEnum);
            if (null == queryEnum) {
                return;
            }
            switch (queryEnum) {
                case ALL:
                    targetShop.setShopAreaDto(shopCacheDto.getShopAreaDto());
                    targetShop.setShopBusinessScopeDto(shopCacheDto.getShopBusinessScopeDto());
                    targetShop.setShopAddressList(shopCacheDto.getShopAddressList());
                    targetShop.setShopWarehouseDto(shopCacheDto.getShopWarehouseDto());
                    targetShop.setDeliveryAreaDtoList(shopCacheDto.getDeliveryAreaDtoList());
                    break;
                case SHOP_AREA:
                    targetShop.setShopAreaDto(shopCacheDto.getShopAreaDto());
                    break;
                case SHOP_BUSI:
                    targetShop.setShopBusinessScopeDto(shopCacheDto.getShopBusinessScopeDto());
                    break;
                case SHOP_WAREHOUSE:
                    targetShop.setShopWarehouseDto(shopCacheDto.getShopWarehouseDto());
                    break;
                case SHOP_ADDRESS:
                    targetShop.setShopAddressList(shopCacheDto.getShopAddressList());
                    break;
                case SHOP_DELIVERY_AREA:
                    targetShop.setDeliveryAreaDtoList(shopCacheDto.getDeliveryAreaDtoList());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 填入经营区域, 经营类目, 收货地址信息
     *
     * @param dto
     */
    private void fillShopDto(ShopDto dto) {
        // Fills the three groups from the database. Each lookup yields an empty list rather than
        // null when nothing exists.
        dto.setShopAreaDto(queryShopAreaByShopId(dto.getId()));
        dto.setShopBusinessScopeDto(queryShopBusiByShopId(dto.getId()));
        dto.setShopAddressList(shopAddressService.queryAddressByShopId(dto.getId()));
    }

    /**
     * Business area rows of one shop as DTOs. When there are none the result is
     * Collections.emptyList(), which is immutable, so callers must not add to it.
     */
    public List<ShopAreaDto> queryShopAreaByShopId(long shopId) {

        ShopAreaEo areaEo = ShopAreaEo.newInstance();
        areaEo.setShopId(shopId);
        List<ShopAreaEo> shopAreaEos = this.shopAreaDas.select(areaEo);
        if (!CollectionUtils.isEmpty(shopAreaEos)) {
            List<ShopAreaDto> areas = new ArrayList<>(shopAreaEos.size());
            DtoHelper.eoList2DtoList(shopAreaEos, areas, ShopAreaDto.class);
            return areas;
        }
        return Collections.emptyList();
    }

    /**
     * Same pattern for business scope rows, with an immutable empty list when there are none.
     */
    public List<ShopBusinessScopeDto> queryShopBusiByShopId(long shopId) {

        ShopBusinessScopeEo businessScopeEo = new ShopBusinessScopeEo();
        businessScopeEo.setShopId(shopId);
        List<ShopBusinessScopeEo> businessScopeEos = this.shopBusinessScopeDas.select(businessScopeEo);
        if (!CollectionUtils.isEmpty(businessScopeEos)) {
            List<ShopBusinessScopeDto> businessScopeDtos = new ArrayList<>(businessScopeEos.size());
            DtoHelper.eoList2DtoList(businessScopeEos, businessScopeDtos, ShopBusinessScopeDto.class);
            return businessScopeDtos;
        }
        return Collections.emptyList();
    }

    /**
     * Same pattern for shop_warehouse links, returned as full DTOs rather than bare warehouse ids.
     */
    public List<ShopWarehouseDto> queryShopWareByShopId(long shopId) {

        ShopWarehouseEo warehouseEo = new ShopWarehouseEo();
        warehouseEo.setShopId(shopId);
        List<ShopWarehouseEo> shopWarehouseEos = this.shopWarehouseDas.select(warehouseEo);
        if (!CollectionUtils.isEmpty(shopWarehouseEos)) {
            List<ShopWarehouseDto> dtos = new ArrayList<>(shopWarehouseEos.size());
            DtoHelper.eoList2DtoList(shopWarehouseEos, dtos, ShopWarehouseDto.class);
            return dtos;
        }
        return Collections.emptyList();
    }

    @Override
    public void checkShopNameOrCode(String shopName, String shopCode, Long instanceId, Long tenantId) {
        // The name is checked before the code, so a request with both taken reports the name
        // error.
        checkShopName(shopName, instanceId, tenantId);
        checkShopCode(shopCode, instanceId, tenantId);
    }

    @Override
    public Boolean checkShopName(String shopName) {
        // Public variant that reports instead of throwing. It returns true when a shop with this
        // name already exists in the instance and tenant taken from the request context. An empty
        // name still throws.
        if (Strings.isNullOrEmpty(shopName)) {
            throw new BizException(ShopExceptionCode.SHOP_NAME_CAN_NOT_BE_EMPTY.getCode(),
                    ShopExceptionCode.SHOP_NAME_CAN_NOT_BE_EMPTY.getMsg());
        }
        ShopEo shopEo = new ShopEo();
        shopEo.setName(shopName);
        shopEo.setInstanceId(context.instanceId());
        shopEo.setTenantId(context.tenantId());
        return shopDas.count(shopEo) > 0;
    }

    @Override
    public Boolean checkShopCode(String shopCode) {
        // Same as checkShopName(String) but for the code: an empty code throws, and otherwise it
        // returns whether the code is taken in the context's instance and tenant.
        if (Strings.isNullOrEmpty(shopCode)) {
            throw new BizException(ShopExceptionCode.SHOP_CODE_CAN_NOT_BE_EMPTY.getCode(),
                    ShopExceptionCode.SHOP_CODE_CAN_NOT_BE_EMPTY.getMsg());
        }
        ShopEo shopEo = new ShopEo();
        shopEo.setCode(shopCode);
        shopEo.setInstanceId(context.instanceId());
        shopEo.setTenantId(context.tenantId());
        return shopDas.count(shopEo) > 0;
    }

    @Override
    public ShopDto queryEarliestShop() {
        // Returns null when the DAS finds no shop.
        ShopEo shopEo = shopDas.queryEarliestShop();
        ShopDto shopDto = null;
        if (shopEo != null) {
            shopDto = new ShopDto();
            CubeBeanUtils.copyProperties(shopDto, shopEo);
        }
        return shopDto;
    }

    private void checkShopName(String shopName, Long instanceId, Long tenantId) {
        // Throws SHOP_NAME_ISEXIST when any shop with this name exists in the given instance and
        // tenant. The shop being edited is not excluded, so modifyShop calls this only for changed
        // names.
        if (Strings.isNullOrEmpty(shopName)) {
            throw new BizException(ShopExceptionCode.SHOP_NAME_CAN_NOT_BE_EMPTY.getCode(),
                    ShopExceptionCode.SHOP_NAME_CAN_NOT_BE_EMPTY.getMsg());
        }
        ShopEo shopEo = new ShopEo();
        shopEo.setName(shopName);
        shopEo.setInstanceId(instanceId);
        shopEo.setTenantId(tenantId);
        if (shopDas.count(shopEo) > 0) {
            throw new BizException(ShopExceptionCode.SHOP_NAME_ISEXIST.getCode(),
                    ShopExceptionCode.SHOP_NAME_ISEXIST.getMsg());
        }
    }

    private void checkShopCode(String shopCode, Long instanceId, Long tenantId) {
        // Same rule for codes, throwing SHOP_CODE_ISEXIST on any match in the given instance and
        // tenant.
        if (Strings.isNullOrEmpty(shopCode)) {
            throw new BizException(ShopExceptionCode.SHOP_CODE_CAN_NOT_BE_EMPTY.getCode(),
                    ShopExceptionCode.SHOP_CODE_CAN_NOT_BE_EMPTY.getMsg());
        }
        ShopEo shopEo = new ShopEo();
        shopEo.setCode(shopCode);
        shopEo.setInstanceId(instanceId);
        shopEo.setTenantId(tenantId);
        if (shopDas.count(shopEo) > 0) {
            throw new BizException(ShopExceptionCode.SHOP_CODE_ISEXIST.getCode(),
                    ShopExceptionCode.SHOP_CODE_ISEXIST.getMsg());
        }
    }

    private String generateShopCode() {
        // Produces three uppercase letters followed by five digits, e.g. "QKD04817", eight
        // characters in all. Math.random picks each letter from 'a' to 'z' before upper-casing,
        // and SecureRandom supplies digits 0 to 9. Uniqueness is not ensured here; addShop's code
        // check throws on a clash.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 3; i++) {
            char c = (char) (Math.random() * 26 + 'a');
            sb.append(String.valueOf(c).toUpperCase());
        }
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 5; i++) {
            sb.append(random.nextInt(10));
        }

        return sb.toString();
    }

    @Deprecated
    private void updateShopDefault(ShopEo shopEo, Long shopId) {
        // Builds a default address for the shop from the shop entity, with address type "shop" and
        // status "default". Status and type are cleared on the passed entity first so the shop's
        // values are not copied into the address. The caller's entity is changed as a side effect.
        ShopAddressReqDto shopAddressReqDto = new ShopAddressReqDto();
        shopEo.setStatus(null);
        shopEo.setType(null);
        DtoHelper.eo2Dto(shopEo, shopAddressReqDto);
        shopAddressReqDto.setShopId(shopId);
        shopAddressReqDto.setType("shop");
        shopAddressReqDto.setStatus("default");
        shopAddressService.addShopAddress(shopAddressReqDto);
    }

    /**
     * 查询店铺经营区域
     *
     * @param shopAreaDto
     * @return
     */
    @Override
    public List<ShopAreaDto> queryShopAreaList(ShopAreaDto shopAreaDto) {
        // Query by example over area rows. An empty result gives an empty list.
        ShopAreaEo shopAreaEo = new ShopAreaEo();
        DtoHelper.dto2Eo(shopAreaDto, shopAreaEo);
        List<ShopAreaEo> shopAreaEoList = this.shopAreaDas.select(shopAreaEo);
        List<ShopAreaDto> shopAreaDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(shopAreaEoList, shopAreaDtoList, ShopAreaDto.class);
        return shopAreaDtoList;
    }

    /**
     * 获取配送距离
     *
     * @param shopFreightCountReqDto
     * @param addressDto
     * @return
     */
    @Override
    public Double getDeliveryDistance(ShopFreightCountReqDto shopFreightCountReqDto, AddressDto addressDto) {
        // Distance from the shop address to the request's destination, using locationX as
        // longitude and locationY as latitude for the origin. The result is the value of
        // LocationUtils.getDistance divided by 1000, so 2500 becomes 2.5. A shop address without
        // both coordinates yields 0.
        DistanceFreightCountReqDto distanceFreightCountReqDto = new DistanceFreightCountReqDto();

        if (addressDto.getLocationX() == null || addressDto.getLocationY() == null) {
            return 0d;
        }

        distanceFreightCountReqDto.setDestinationLon(shopFreightCountReqDto.getDestinationLon());
        distanceFreightCountReqDto.setDestinationLat(shopFreightCountReqDto.getDestinationLat());
        distanceFreightCountReqDto.setOriginLon(addressDto.getLocationX());
        distanceFreightCountReqDto.setOriginLat(addressDto.getLocationY());
        double distance = LocationUtils.getDistance(distanceFreightCountReqDto.getOriginLon(), distanceFreightCountReqDto.getOriginLat(), distanceFreightCountReqDto.getDestinationLon(), distanceFreightCountReqDto.getDestinationLat());
        return distance / 1000;
    }

    @Override
    public FreightCountRespDto countFreight(ShopFreightCountReqDto shopFreightCountReqDto) {
        return new FreightCountRespDto();
    }

    /**
     * 分页查询实体店列表
     *
     * @param shopQueryDto 参数
     * @param pageSize     行数
     * @param page         页数
     * @return
     */
    @SuppressWarnings("Duplicates")
    @Override
    public PageInfo<ShopDto> queryStoreShopList(ShopQueryDto shopQueryDto, int pageSize, int page) {
        // Paged shop list with manageType fixed to 1; type and status come from the query, and
        // results are sorted by createTime descending. Unlike queryByConditions, code is matched
        // with LIKE and rows are not enriched from the cache. An empty page returns a PageInfo
        // with default metadata.
        ShopEo eo = ShopEo.newInstance();
        //1.根据属性查询
        eo.setType(shopQueryDto.getType());
        //线下店
        eo.setManageType(1);
        eo.setStatus(shopQueryDto.getStatus());
        eo.setOrderByDesc("createTime");
        //2.处理动态sql
        List<SqlFilter> sqlFilters = new ArrayList<>();
        //店铺编码
        String code = shopQueryDto.getCode();
        if (StringUtils.isNotBlank(code)) {
            sqlFilters.add(SqlFilter.like("code", StringUtils.wrapIfMissing(code, "%")));
        }

        //店铺名称
        String name = shopQueryDto.getName();
        if (StringUtils.isNotBlank(name)) {
            sqlFilters.add(SqlFilter.like("name", StringUtils.wrapIfMissing(name, "%")));
        }
        if (StringUtils.isNotBlank(shopQueryDto.getUpdateTimeStart())) {
            sqlFilters.add(SqlFilter.ge("updateTime", shopQueryDto.getUpdateTimeStart()));
        }

        if (StringUtils.isNotBlank(shopQueryDto.getUpdateTimeEnd())) {
            sqlFilters.add(SqlFilter.le("updateTime", shopQueryDto.getUpdateTimeEnd()));
        }
        //2.将动态sqlFilter 拼接到当前条件查询
        eo.setSqlFilters(sqlFilters);
        //3.分页查询
        PageInfo<ShopEo> eos = this.shopDas.selectPage(eo, page, pageSize, true);

        PageInfo<ShopDto> pageInfo = new PageInfo<>();
        if (!CollectionUtils.isEmpty(eos.getList())) {
            List<ShopDto> results = new ArrayList<>(eos.getList().size());
            DtoHelper.eoList2DtoList(eos.getList(), results, ShopDto.class);
            CubeBeanUtils.copyProperties(pageInfo, eos, new String[]{"list", "navigatepageNums"});
            pageInfo.setList(results);
            pageInfo.setNavigatepageNums(eos.getNavigatepageNums());
        }
        return pageInfo;
    }

    /**
     * 通过店铺ID 以及地址信息判断当前地址是否在店铺配送范围内
     *
     * @param locationX 经度
     * @param locationY 纬度
     * @param shopIds   店铺
     * @return
     */
    @Override
    public Integer isCheckAddress(String locationX, String locationY, String shopIds) {
        // Returns 2 when the search service reports the point inside the range of the given shops,
        // and 1 otherwise. The coordinates are parsed with Double.valueOf, so a null or
        // non-numeric value throws before any search.
        boolean checkResult = this.shopSearchService.checkRangeShop(Double.valueOf(locationX),
                Double.valueOf(locationY),
                shopIds);
        if (checkResult) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public List<ShopEsDto> queryRangeShopListByGeo(String lat, String lon, Boolean isValidRegion) {
        // lon is passed as the first argument and lat as the second, the reverse of this method's
        // own parameter order.
        return this.shopSearchService.queryRangeShopListByGeo(Double.valueOf(lon),
                Double.valueOf(lat),
                isValidRegion);


    }

    @Override
    public void updateShopWarehouse(ShopWarehouseUpdateMessageDto shopWarehouseUpdateDto) {

    }

    @Override
    public List<ShopWarehouseDto> queryShopWarehouseByShopId(Long shopId, Integer type) {
        // Reads template region rows, not shop_warehouse links, and maps them to ShopWarehouseDto.
        // A non-null type narrows the rows by levelDefine. Returns an empty list when nothing
        // matches.
        List<ShopWarehouseDto> list = Lists.newLinkedList();
        TemplateRegionEo paramEo = TemplateRegionEo.newInstance();
        paramEo.setShopId(shopId);
        if (type != null) {
            paramEo.setLevelDefine(type);
        }
        List<TemplateRegionEo> eoList = templateRegionDas.select(paramEo);
        if (!CollectionUtils.isEmpty(eoList)) {
            list = eoList.stream().map(eo -> {
                ShopWarehouseDto dto = new ShopWarehouseDto();
                DtoHelper.eo2Dto(eo, dto);
                return dto;
            }).collect(Collectors.toList());
        }
        return list;
    }

    /**
     * 查询商家店铺信息
     *
     * @param queryCondition
     * @return
     */
    @Override
    public List<ShopDto> queryShopList(ShopQueryDto queryCondition) {
        // Lists shops by example, optionally narrowed by area and organisation. When any of
        // province, city or region code is given, the transport templates covering that area
        // supply shop ids for an IN filter. If none are found no filter is added, and the area
        // condition then does not narrow the result.
        ShopEo shopEo = ShopEo.newInstance();
        DtoHelper.dto2Eo(queryCondition, shopEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (StringUtils.isNotBlank(queryCondition.getProvinceCode())
                || StringUtils.isNotBlank(queryCondition.getCityCode())
                || StringUtils.isNotBlank(queryCondition.getRegionCode())) {
            // 按省/市/区的维度查询店铺信息,查询出对应转输模版中店铺的id
            List<Long> shopIds = transportTemplateService.queryByAddressCode(queryCondition.getProvinceCode(), queryCondition.getCityCode(), queryCondition.getRegionCode());
            if (CollectionUtils.isNotEmpty(shopIds)) {
                sqlFilters.add(SqlFilter.in("shopId", shopIds));
                shopEo.setSqlFilters(sqlFilters);
            }
        }
        if (CollUtil.isNotEmpty(queryCondition.getOrganizationIdList())) {
            sqlFilters.add(SqlFilter.in("organizationId", queryCondition.getOrganizationIdList()));
            // This branch adds its filter to the same list as the shop-id filter built above.
            shopEo.setSqlFilters(sqlFilters);
        }
        List<ShopEo> shopEoList = this.shopDas.select(shopEo);
        List<ShopDto> shopDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(shopEoList, shopDtoList, ShopDto.class);
        return shopDtoList;
    }

    @Override
    public List<ShopTransportPartnerDto> queryShopTransportPartnerList(Long shopId) {
        // Partners are listed by shop id alone, without a seller restriction. An empty result
        // gives an empty list.
        List<ShopTransportPartnerDto> list = Lists.newArrayList();
        List<TransportPartnerEo> transportPartnerEoList = transportPartnerService.list(null, shopId);
        if (!CollectionUtils.isEmpty(transportPartnerEoList)) {
            list = transportPartnerEoList.stream().map(eo -> {
                ShopTransportPartnerDto dto = new ShopTransportPartnerDto();
                DtoHelper.eo2Dto(eo, dto);
                return dto;
            }).collect(Collectors.toList());
        }
        return list;
    }

    @Override
    public Integer countByFreightTemplateId(Long freightTemplateId) {
        // Number of shops whose freightTemplateId equals the given id.
        ShopEo shopEo = ShopEo.newInstance();
        shopEo.setFreightTemplateId(freightTemplateId);
        return shopDas.count(shopEo);

    }

    @Override
    public boolean checkName(Long id, String shopName){
        // Validates a shop name for create or rename. An empty name throws; a shop with this name
        // and a different id throws SHOP_NAME_ISEXIST; a name flagged by BadWordsUtil throws
        // SHOP_NAME_WORD_ISEXIST. The name lookup has no instance or tenant scope. Passing the
        // shop's own id lets it keep its name, while a null id treats any match as a conflict.
        if (Strings.isNullOrEmpty(shopName)) {
            throw new BizException(ShopExceptionCode.SHOP_NAME_CAN_NOT_BE_EMPTY.getCode(),
                    ShopExceptionCode.SHOP_NAME_CAN_NOT_BE_EMPTY.getMsg());
        }
        ShopEo shopEo = ShopEo.newInstance();
        shopEo.setName(shopName);
        ShopEo sameNameShopEo = shopDas.selectOne(shopEo);
        if(null != sameNameShopEo){
            if(!sameNameShopEo.getId().equals(id)){
                throw new BizException(ShopExceptionCode.SHOP_NAME_ISEXIST.getCode(),
                        ShopExceptionCode.SHOP_NAME_ISEXIST.getMsg());
            }
        }
        boolean hasBadWord = BadWordsUtil.checkWord(shopName);
        if(hasBadWord){
            throw new BizException(ShopExceptionCode.SHOP_NAME_WORD_ISEXIST.getCode(),
                    ShopExceptionCode.SHOP_NAME_WORD_ISEXIST.getMsg());
        }
        return true;
    }

    @SuppressWarnings("Duplicates")
    @Override
    public List<ShopDto> shopList(ShopQueryDto shopQueryDto) {
        // Unpaged counterpart of queryByConditions with the same cache enrichment. Matched fields
        // are not cleared on the example entity here. channelCode is matched with LIKE on its own
        // column instead of inside extension, and sellerIdList adds an IN filter.
        ShopEo eo = ShopEo.newInstance();
        //1.根据属性查询
        DtoHelper.dto2Eo(shopQueryDto, eo);

        //2.处理动态sql
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (eo != null) {
            //店铺编码
            String code = shopQueryDto.getCode();
            if (StringUtils.isNotBlank(code)) {
                sqlFilterList.add(SqlFilter.eq("code", code));
            }
            //店铺名称
            String name = shopQueryDto.getName();
            if (StringUtils.isNotBlank(name)) {
                sqlFilterList.add(SqlFilter.like("name", StringUtils.wrapIfMissing(name, "%")));
            }
            //店铺类型
            Long type = shopQueryDto.getType();
            if (type != null) {
                sqlFilterList.add(SqlFilter.eq("type", type));
            }
            // 店铺状态
            String status = shopQueryDto.getStatus();
            if (StringUtils.isNotBlank(status)) {
                sqlFilterList.add(SqlFilter.eq("status", status));
            }

            String channelCode = shopQueryDto.getChannelCode();
            if (StringUtils.isNotBlank(channelCode)) {
                sqlFilterList.add(SqlFilter.like("channelCode", StringUtils.wrapIfMissing(channelCode, "%")));
            }
            // 更新时间
            if (StringUtils.isNotBlank(shopQueryDto.getUpdateTimeStart())) {
                sqlFilterList.add(SqlFilter.ge("updateTime", shopQueryDto.getUpdateTimeStart()));
            }
            if (StringUtils.isNotBlank(shopQueryDto.getUpdateTimeEnd())) {
                sqlFilterList.add(SqlFilter.le("updateTime", shopQueryDto.getUpdateTimeEnd()));
            }
            // 店铺ID
            if (shopQueryDto.getId() != null) {
                sqlFilterList.add(SqlFilter.like("id", shopQueryDto.getId()));
            }
            // 组织名称
            if (StringUtils.isNotEmpty(shopQueryDto.getOrganizationName())) {
                sqlFilterList.add(SqlFilter.like("organizationName", shopQueryDto.getOrganizationName()));
            }
            // 手机
            if (StringUtils.isNotEmpty(shopQueryDto.getContactPhone())) {
                sqlFilterList.add(SqlFilter.like("contactPhone", shopQueryDto.getContactPhone()));
            }
            // 商家ID
            if (!CollectionUtils.isEmpty(shopQueryDto.getSellerIdList())) {
                sqlFilterList.add(SqlFilter.in("sellerId", shopQueryDto.getSellerIdList()));
            }
            //2.将动态sqlFilter 拼接到当前条件查询
            eo.setSqlFilters(sqlFilterList);
            //3.排序返回
            eo.setOrderByDesc("updateTime");
        }
        //3.查询
        List<ShopEo> eos = this.shopDas.select(eo);
        List<ShopDto> results = new ArrayList<ShopDto>();
        if (!CollectionUtils.isEmpty(eos)) {
            DtoHelper.eoList2DtoList(eos, results, ShopDto.class);
            results.forEach(shopDto -> {
                ShopCacheDto shopCacheDto = shopCacheService.getByShopId(shopDto.getId());
                if (shopCacheDto == null) {
                    shopCacheDto = addShopCache(shopDto.getId());
                }
                ShopDto shopCacheDtoShopDto = shopCacheDto.getShopDto();
                //渠道信息
                shopDto.setShopChannelList(shopCacheDtoShopDto.getShopChannelList());
                //地区
                String[] enums = new String[]{ShopQueryEnum.SHOP_AREA.name()};
                fillShopDtoByCache(enums, shopDto, shopCacheDtoShopDto);
                shopDto.setSellerName(shopCacheDtoShopDto.getSellerName());
            });
        }
        return results;
    }

    @Override
    public SellerRespDto querySellerByOrganizationId(Long organizationId) {
        // Returns null for a null or zero id, and also when no seller is linked to the
        // organisation. The returned shopId is the first shop found for the seller, or null if it
        // has none.
        if (organizationId == null || organizationId == 0) {
            return null;
        }
        SellerEo sellerEo = iSellerService.querySellerByOrganizationId(organizationId);
        if (sellerEo == null) {
            return null;
        }
        SellerRespDto sellerRespDto = new SellerRespDto();
        DtoHelper.eo2Dto(sellerEo, sellerRespDto);

        List<ShopEo> shopEoList = this.shopDas.getMapper().selectList(new QueryWrapper<ShopEo>().eq("seller_id", sellerEo.getId()));
        sellerRespDto.setShopId(CollectionUtils.isEmpty(shopEoList) ? null : shopEoList.get(0).getId());
        return sellerRespDto;
    }

    @Override
    public ShopBaseDto queryBaseDasById(Long shopId) {
        // Builds the same view as queryBaseById but reads the row through the mapper's findById
        // and is never cached.
        ShopEo shopEo =this.shopDas.getMapper().findById(shopId);
        if (shopEo == null) {
            throw new BizException(ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getCode(),
                    ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getMsg());
        }

        ShopBaseDto shopBaseDto = new ShopBaseDto();
        CubeBeanUtils.copyProperties(shopBaseDto, shopEo);

        ShopDirFreightEo shopDirFreightEo = new ShopDirFreightEo();
        shopDirFreightEo.setShopId(shopId);
        shopDirFreightEo.setOrderByDesc("back_parent_dir_id");
        List<ShopDirFreightEo> shopDirFreightEoList = shopDirFreightDas.select(shopDirFreightEo);
        if (CollectionUtils.isNotEmpty(shopDirFreightEoList)) {
            List<ShopDirFreightDto> shopDirFreightDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(shopDirFreightEoList, shopDirFreightDtoList, ShopDirFreightDto.class);
            shopBaseDto.setShopDirFreightDtoList(shopDirFreightDtoList);
        }

        List<ShopWarehouseEo> shopWarehouseEos = shopWarehouseDas.getMapper().selectList(new QueryWrapper<ShopWarehouseEo>().eq("SHOP_ID", shopId));
        List<Long> collect = CollectionUtils.isEmpty(shopWarehouseEos) ? new ArrayList<>() : shopWarehouseEos.stream().map(StdShopWarehouseEo::getWarehouseId).collect(Collectors.toList());
        shopBaseDto.setShopWarehouseIds(collect);

        List<TransportPartnerEo> transportPartnerEoList = transportPartnerDas.getMapper().selectList((new QueryWrapper<TransportPartnerEo>().eq("shop_id", shopId)).eq("dr", 0));
        List<ShopTransportPartnerDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(transportPartnerEoList, list, ShopTransportPartnerDto.class);
        shopBaseDto.setTransportPartnerDtoList(list);

        return shopBaseDto;
    }

    @Override
    public List<ShopDto> queryShopByCode(List<String> codes) {
        // Returns null for a null or empty list. The codes are joined into one comma-separated
        // string before the IN filter, e.g. [A1, B2] becomes "A1,B2". Each matching shop then
        // costs one more query for its warehouse links.
        if (CollectionUtils.isEmpty(codes)) {
            return null;
        }
        List<ShopDto> result = Lists.newArrayList();
        ShopEo query = ShopEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes, ",")));

        query.setSqlFilters(sqlFilters);
        List<ShopEo> select = shopDas.select(query);
        if (CollectionUtils.isNotEmpty(select)) {
            select.forEach(eo -> {
                List<ShopWarehouseDto> shopWarehouseDtos = queryShopWareByShopId(eo.getId());
                ShopDto dto = new ShopDto();
                DtoHelper.eo2Dto(eo, dto);
                dto.setShopWarehouseDto(shopWarehouseDtos);
                result.add(dto);
            });
        }
        return result;
    }


}
