/*
 * Implements shop management on top of remote shop, seller, item-directory, organization and page
 * services. Creating a shop checks the seller and its shop quota, maps the Shop onto a ShopDto
 * through transShopParam, creates an organization and adds the shop, then seeds a root item
 * directory and a default page; update reuses the same mapping. Auditing acts on the first audit
 * record found for a shop and texts the seller, and disabling a shop takes its on-shelf items
 * down. getById and query turn ShopDto back into Shop and unpack the extension JSON that
 * transShopParam writes. Tenant and instance ids are read from the injected context on each call.
 */
package com.brasanor.yundt.module.shop.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.module.dao.das.PageEditDas;
import com.brasanor.icommerce.module.dao.eo.decorate.PageEditEo;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.module.api.IConfig;
import com.brasanor.module.bo.ConfigItem;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IDirectoryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.ISellerApi;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.LocationDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditDataRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAddressRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.enums.AuthStatusEnum;
import com.brasanor.yundt.cube.center.shop.api.enums.ShopQueryEnum;
import com.brasanor.yundt.cube.center.shop.api.exception.ShopExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.query.IAuditDataQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.module.context.api.IAppContext;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.item.api.ICategory;
import com.brasanor.yundt.module.item.api.IItemService;
import com.brasanor.yundt.module.item.api.dto.request.ItemOffShelfReqDto;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;
import com.brasanor.yundt.module.shop.api.IMerchant;
import com.brasanor.yundt.module.shop.api.IPageService;
import com.brasanor.yundt.module.shop.api.IShop;
import com.brasanor.yundt.module.shop.api.dto.reponse.ShopResDto;
import com.brasanor.yundt.module.shop.api.enums.ShopModuleExceptionCode;
import com.brasanor.yundt.cube.center.shop.biz.util.LocationUtils;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Shop;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.ShopAudit;
import com.brasanor.yundt.module.shop.bo.constant.MerchantConstant;
import com.brasanor.yundt.module.shop.bo.constant.PageEditConstant;
import com.brasanor.yundt.module.shop.bo.constant.ShopConstant;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShopImpl implements IShop {

    private static final Logger logger = LoggerFactory.getLogger(ShopImpl.class);
    private static final double EARTH_RADIUS = 6371000;
    private static final double INTEGR_NUM = 10000;

    @Autowired
    private IShopApi shopApi;

    @Autowired
    private IShopQueryApi shopQueryApi;

    @Autowired
    private ISellerApi sellerApi;

    @Autowired
    private ISellerQueryApi sellerQueryApi;

    @Autowired
    private IMerchant merchantImpl;

    @Autowired
    private IAuditDataQueryApi auditDataQueryApi;

    @Resource
    private IBrandQueryApi brandQueryApi;

    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Autowired
    private ICategory categoryImpl;

    /**
     * Named context bean that supplies the tenant id, instance id and user name used when building
     * requests and audit calls.
     */
    @Resource(name = "huieryunCubeContext")
    private IContext context;

    /**
     * Supplies the caller's user type, which add checks to decide whether a new shop skips audit.
     */
    @Autowired
    private IAppContext appContext;

    /**
     * Named config source read by validateSellerInfo for the per-seller maximum shop count.
     */
    @Resource(name = "yundt.module.shop")
    private IConfig iConfig;

    @Autowired
    private ShopModuleHelper shopModuleHelper;

    @Autowired
    private IDirectoryApi directoryApi;

    @Autowired
    private IItemQueryApi itemQueryApi;

    @Resource
    private IPageService pageService;

    @Resource
    private PageEditDas pageEditDas;

    @Resource
    private IOrganizationExtApi organizationExtApi;

    @Resource
    private IItemService itemService;

    /**
     * Order matters: the seller and quota are checked first, properties are copied and then
     * overridden by transShopParam, the name is checked, the organization is created, and only
     * then is the shop added. needAudit is unboxed below, so callers that are not operators must
     * pass a non-null value.
     */
    public Long add(Shop shop, Boolean needAudit) {
        // 校验商家组信息
        validateSellerInfo(shop.getSellerId());

        // 转化请求店铺参数
        ShopDto shopDto = new ShopDto();
        // Copies the matching Shop properties first; transShopParam then overwrites tenant,
        // instance, type, address, scope, seller and extension fields.
        CubeBeanUtils.copyProperties(shopDto, shop);
        transShopParam(shop, shopDto);

        // 运营端录入无需审核
        if (UserConstant.OPERATOR.equals(appContext.userType())) {
            // An operator's request overrides whatever needAudit the caller passed, so the shop is
            // always added as enabled in that case.
            needAudit = false;
        }

        // When no audit is needed the shop is stored as enabled straight away; otherwise the
        // status copied from Shop is left for the shop service to handle together with the
        // needAudit flag.
        if (!needAudit) {
            shopDto.setStatus(ShopConstant.STATUS_ENABLE);
        }

        // 校验店铺名称是否已存在
        Boolean exits = RestResponseHelper.extractData(shopApi.checkShopName(shop.getName()));
        // The name check runs before any organization or shop is created, so a duplicate name
        // leaves nothing behind.
        if (exits) {
            throw new BizException(ShopExceptionCode.SHOP_NAME_ISEXIST.getCode(), ShopExceptionCode.SHOP_NAME_ISEXIST.getMsg());
        }

        // The shop gets its own organization; its id and the shop's name are stored on the DTO as
        // the organization fields.
        Long orgId = autoOrganization(shop);
        shopDto.setOrganizationId(orgId);
        shopDto.setOrganizationName(shopDto.getName());
        // Every newly added shop starts with the AUTH_NO authorization status.
        shopDto.setAuthStatus(AuthStatusEnum.AUTH_NO.getCode());

        // 新增店铺
        Long shopId = RestResponseHelper.extractData(shopApi.addShop(shopDto, needAudit));

        // A null id from addShop skips the directory and page seeding, and null is returned to the
        // caller.
        if (shopId != null) {
            // 赠送默认商品类目
            initDefaultShopDir(shopId);

            //赠送默认页面
            pageService.addDefaultPage(shopId, shopDto.getName());
        }
        return shopId;
    }

    /**
     * Builds an organization request placed under the shop's organizationId as parent, named after
     * the shop, with a time-based code, and returns the organization id from the response.
     */
    private Long autoOrganization(Shop shop) {
        OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
        orgAdvAddReqDto.setType("2");
        orgAdvAddReqDto.setParentId(shop.getOrganizationId());
        orgAdvAddReqDto.setName(shop.getName());
        orgAdvAddReqDto.setCode("shop_"+System.currentTimeMillis());
        orgAdvAddReqDto.setEntityPropCode("shop");

        List<String> typeCodes = new ArrayList<>();
        typeCodes.add("human_resource");
        orgAdvAddReqDto.setFuncTypeCodes(typeCodes);

        OrgAdvOpRespDto orgAdvOpRespDto = RestResponseHelper.extractData(organizationExtApi.add(orgAdvAddReqDto));
        Long orgId = orgAdvOpRespDto.getOrgId();
        // A result code of 0 is turned into a BizException carrying the response's code and
        // message; other codes return the organization id read above.
        if(orgAdvOpRespDto.getResultCode() == 0){
            throw new BizException(String.valueOf(orgAdvOpRespDto.getResultCode()),orgAdvOpRespDto.getResultMsg());
        }
        return orgId;
    }

    /**
     * Loads the full shop, finds its audit record and either passes or refuses it through the shop
     * service; the shop must exist and its record must still be pending.
     */
    public void audit(ShopAudit shopAudit) {
        ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopAudit.getId(), new String[]{ShopQueryEnum.ALL.name()}));
        if (shopDto == null) {
            throw new BizException(ShopModuleExceptionCode.QUERY_SHOP_FAIL.getCode(), ShopModuleExceptionCode.QUERY_SHOP_FAIL.getMsg());
        }

        AuditDataRespDto auditDataDto = null;
        AuditQueryReqDto auditQueryReqDto = new AuditQueryReqDto();
        auditQueryReqDto.setBusinessId(shopAudit.getId());
        List<AuditDataRespDto> auditDataDtos = RestResponseHelper.extractData(auditDataQueryApi.queryList(auditQueryReqDto));
        if (CollectionUtils.isNotEmpty(auditDataDtos)) {
            // Only the first record of the returned list is used.
            auditDataDto = auditDataDtos.get(0);
        }

        // A shop with no audit record, or whose latest audit record is no longer PENDING, cannot be audited.
        if (auditDataDto == null || !ShopConstant.STATUS_PENDING.equals(auditDataDto.getStatus())) {
            throw new BizException(ShopModuleExceptionCode.REAUDIT_SHOP_FAIL.getCode(), ShopModuleExceptionCode.REAUDIT_SHOP_FAIL.getMsg());
        }

        // The operator name is passed to auditShop as the auditor.
        String userName = context.userName();
        String sellerPhone = getSellerPhone(shopDto.getSellerId());
        RestResponse response = null;
        // Any status other than AUDIT_PASS is treated as a refusal.
        if (ShopConstant.AUDIT_PASS.equals(shopAudit.getStatus())) {
            response = shopApi.auditShop(auditDataDto.getId(), context.tenantId(), ShopConstant.AUDIT, "", userName);
            // 短信通知商户
            if (StringUtils.isNotBlank(sellerPhone)) {
                // The SMS is sent before the audit response code is checked at the end of the
                // method, and it is skipped when the seller has no account phone.
                shopModuleHelper.sendSms(sellerPhone, MerchantConstant.SHOP_SUCCESS_TEMPLATE_CODE, MerchantConstant.SHOP_SMS_TEMPLATE_PARAM, shopDto.getName());
            }
        } else {
            // A refusal needs a non-blank opinion; it is sent both to the audit service and in the
            // seller's SMS.
            if (StringUtils.isBlank(shopAudit.getOpinion())) {
                throw new BizException(ShopModuleExceptionCode.AUDIT_OPINION_NULL.getCode(), ShopModuleExceptionCode.AUDIT_OPINION_NULL.getMsg());
            }
            response = shopApi.auditShop(auditDataDto.getId(), context.tenantId(), ShopConstant.REFUSE, shopAudit.getOpinion(), userName);
            // 短信通知商户
            if (StringUtils.isNotBlank(sellerPhone)) {
                shopModuleHelper.sendSms(sellerPhone, MerchantConstant.SHOP_FAIL_TEMPLATE_CODE, MerchantConstant.SMS_FAIL_TEMPLATE_PARAM, shopAudit.getOpinion());
            }
            // 修改店铺信息为退回状态
            shopDto = new ShopDto();
            shopDto.setId(shopAudit.getId());
            shopDto.setStatus(ShopConstant.STATUS_CORRECTION);
            shopApi.modifyShop(shopDto, false);
        }
        // The audit response from either branch is checked here; any code other than "0" is raised
        // with the service's own code and message.
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
    }

    /**
     * Creates the shop's root directory of usage "shop", with a code built from the current time,
     * in the current tenant and instance. Called after add and by compensate for shops that lack
     * one; both callers ignore the returned id.
     */
    private Long initDefaultShopDir(Long shopId) {
        RootDirectoryReqDto rootDto = new RootDirectoryReqDto();
        rootDto.setCode("D" + System.currentTimeMillis());
        rootDto.setDirUsage("shop");
        rootDto.setName("店铺类目");
        rootDto.setShopId(shopId);
        rootDto.setTenantId(context.tenantId());
        rootDto.setInstanceId(context.instanceId());
        return RestResponseHelper.extractData(directoryApi.addRootDirectory(rootDto));
    }

    /**
     * Reads the seller's phone from the "account" key of the seller's extension JSON; returns null
     * when the seller is not found or the extension is blank.
     */
    private String getSellerPhone(Long sellerId) {
        String mobile = null;
        SellerRespDto sellerDto = RestResponseHelper.extractData(sellerQueryApi.queryById(sellerId));
        if (sellerDto != null && StringUtils.isNotBlank(sellerDto.getExtension())) {
            JSONObject jsonObject = JSONObject.parseObject(sellerDto.getExtension());
            mobile = jsonObject.getString("account");
        }
        return mobile;
    }

    /**
     * Requires a shop id, maps the Shop through the same transShopParam used by add, and sends the
     * full DTO to modifyShop; the caller's id is returned once the service answers "0".
     */
    public Long update(Shop shop) {
        if (shop.getId() == null) {
            BizExceptionHelper.throwBizException(ShopModuleExceptionCode.QUERY_SHOP_FAIL.getCode(), ShopModuleExceptionCode.QUERY_SHOP_FAIL.getMsg());
        }

        // 转化请求店铺参数
        ShopDto shopDto = new ShopDto();
        CubeBeanUtils.copyProperties(shopDto, shop);
        transShopParam(shop, shopDto);
        RestResponse<Void> response = shopApi.modifyShop(shopDto, false);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        return shop.getId();
    }

    /**
     * Rejects a seller that is missing or not enabled, then, for sellers in a group other than the
     * self-operated flag, caps how many shops they may hold. Sellers with a null group id skip the
     * cap.
     */
    private void validateSellerInfo(Long sellerId) {
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(sellerId));
        if (sellerRespDto == null || !MerchantConstant.STATUS_ENABLE.equals(sellerRespDto.getStatus())) {
            BizExceptionHelper.throwBizException(ShopModuleExceptionCode.SELLER_NOT_EXIST.getCode(), ShopModuleExceptionCode.SELLER_NOT_EXIST.getMsg());
        }

        if (sellerRespDto.getGroupId() != null && !MerchantConstant.SELF_MERCHANT_FLAG.equals(sellerRespDto.getGroupId())) {
            ShopQueryDto shopQueryDto = new ShopQueryDto();
            shopQueryDto.setSellerId(sellerId);

            // Page size and page number of 1 fetch a single row; only the total is used.
            long total = shopQueryApi.queryByConditions(shopQueryDto, 1, 1).getData().getTotal();
            shopQueryDto.setStatus(ShopConstant.STATUS_CORRECTION);
            // Shops in correction status do not count towards the limit. For example, 5 shops of
            // which 2 are in correction give shopNum 3.
            long shopNum = total - shopQueryApi.queryByConditions(shopQueryDto, 1, 1).getData().getTotal();
            ConfigItem configItem = null;
            // A failure to read the config is logged and not rethrown, so the default below
            // applies.
            try {
                configItem = iConfig.fetchOne(ShopConstant.CONFIG_GROUP_SHOP, ShopConstant.SHOP_MAX_NUM);
            } catch (Exception e) {
                logger.error("获取商户最大开店数量配置失败", e);
            }
            if (null == configItem || null == configItem.getValue()) {
                logger.info("【商户最大开店数量未配置，默认为3】");
                configItem = new ConfigItem();
                // With no configured value the limit is 3, so a seller holding 3 counted shops is
                // refused a fourth.
                configItem.setValue("3");
            }
            // A configured value that is not an integer makes parseInt throw
            // NumberFormatException.
            int shopMaxNum = Integer.parseInt(configItem.getValue());

            // The limit is reached when the count equals the maximum; with shopNum 3 and
            // shopMaxNum 3 the add is refused.
            if (shopNum >= shopMaxNum) {
                throw new BizException(ShopModuleExceptionCode.SHOP_NUM_FAIL.getCode(), ShopModuleExceptionCode.SHOP_NUM_FAIL.getMsg());
            }
        }
    }

    /**
     * Fills the request DTO from Shop and the context; shared by add and update, so a change here
     * affects both.
     */
    private void transShopParam(Shop shop, ShopDto shopDto) {
        shopDto.setTenantId(context.tenantId());
        shopDto.setInstanceId(context.instanceId());
        // Sets businessType on the request DTO, from type through a String round trip. A
        // null type becomes "null" and Integer.valueOf throws NumberFormatException.
        shopDto.setBusinessType(Integer.valueOf(String.valueOf(shop.getType())));
        // Every shop written through this mapping gets level 1.
        shopDto.setLevel(1);
        // Only the first address in the list is copied onto the DTO; an empty or null list leaves
        // the address fields as copied.
        if (CollectionUtils.isNotEmpty(shop.getShopAddressList())) {
            ShopAddressRespDto shopAddressRespDto = shop.getShopAddressList().get(0);
            shopDto.setProvinceCode(shopAddressRespDto.getProvinceCode());
            shopDto.setCityCode(shopAddressRespDto.getCityCode());
            shopDto.setCountyCode(shopAddressRespDto.getCountyCode());
            shopDto.setAddress(shopAddressRespDto.getAddress());
            shopDto.setGeo(shopAddressRespDto.getGeo());
        }

        // The scope list is always set, as an empty list when Shop has none, so an update with no
        // scopes sends an empty list rather than leaving the field unset.
        List<ShopBusinessScopeDto> shopBusinessScopeDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(shop.getBizScopeList())) {
            CubeBeanUtils.copyCollection(shopBusinessScopeDtoList, shop.getBizScopeList(), ShopBusinessScopeDto.class);
        }
        shopDto.setShopBusinessScopeDto(shopBusinessScopeDtoList);
        shopDto.setSellerId(shop.getSellerId());
        // The owner is set to the seller id, and the service phone is used as the contact phone.
        shopDto.setOwner(shopDto.getSellerId());
        shopDto.setContactPhone(shop.getServiceTel());

        // The extension is rebuilt with just serviceTel and channel, replacing whatever extension
        // was copied from Shop; getById and query read these two keys back.
        JSONObject extension = new JSONObject();
        extension.put("serviceTel", shop.getServiceTel());
        extension.put("channel", shop.getChannel());
        shopDto.setExtension(extension.toJSONString());
    }

    private void setSelfMerchant(ShopDto shopDto) {
        // 查询当前实例下的自营商户 默认为店铺所属商户
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setInstanceId(context.instanceId());
        sellerQueryReqDto.setTenantId(context.tenantId());
        sellerQueryReqDto.setGroupId(MerchantConstant.SELF_MERCHANT_FLAG);
        List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
        if (CollectionUtils.isNotEmpty(sellerRespDtos)) {
            shopDto.setSellerId(sellerRespDtos.get(0).getId());
        } else {
            // 默认创建自营商户
            SellerReqDto sellerReqDto = new SellerReqDto();
            sellerReqDto.setCode("M" + System.currentTimeMillis());
            sellerReqDto.setGroupId(MerchantConstant.SELF_MERCHANT_FLAG);
            sellerReqDto.setInstanceId(context.instanceId());
            sellerReqDto.setTenantId(context.tenantId());
            sellerReqDto.setName("自营商户");
            sellerReqDto.setOwnerId(MerchantConstant.SELF_MERCHANT_FLAG);
            sellerReqDto.setType("ENTERPRISE");
            sellerReqDto.setStatus(MerchantConstant.STATUS_ENABLE);

            RestResponse<Long> restResponse = sellerApi.addSeller(sellerReqDto, false);
            if (!"0".equals(restResponse.getResultCode())) {
                throw new BizException(restResponse.getResultCode(), ShopModuleExceptionCode.SELF_MERCHANT_FAIL.getMsg());
            }
            shopDto.setSellerId(restResponse.getData());
        }
    }

    @Override
    public void updateStatus(Long shopId, String status) {
        if (ShopConstant.STATUS_ENABLE.equals(status)) {
            // 需要发起一个状态校验
            ShopBaseDto shop = RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
            SellerRespDto seller = RestResponseHelper.extractData(sellerQueryApi.queryById(shop.getSellerId()));
            if (!MerchantConstant.STATUS_ENABLE.equals(seller.getStatus())) {
                throw new BizException("该店铺所属商家已被禁用，请先启用商家");
            }
        }

        // A DTO holding only the id and status limits modifyShop to the status change.
        ShopDto shopDto = new ShopDto();
        shopDto.setId(shopId);
        shopDto.setStatus(status);
        RestResponse<Void> response = shopApi.modifyShop(shopDto, false);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        // 店铺禁用 店铺下所有商品下架
        if (ShopConstant.STATUS_DISABLE.equals(status)) {
            // Runs only after the service returned "0", so items are not taken down when the
            // status change fails.
            OffShelfShopItem(shopId);
        }
    }

    /**
     * Gathers every on-shelf SKU of the shop into one off-shelf request list and hands it to the
     * item service as a single event. Any exception is caught and logged at info level with the
     * shop id, so a failure here never reaches updateStatus.
     */
    public void OffShelfShopItem(Long shopId) {
        try {
            List<ItemOffShelfReqDto> itemOffShelfReqDtos = new ArrayList<>();

            //获取该店铺下所有上架商品
            ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
            shelfQueryReqDto.setShopId(shopId);
            shelfQueryReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
            List<ShelfQueryRespDto> shelfQueryRespDtos = RestResponseHelper.extractData(itemQueryApi.queryShelfList(shelfQueryReqDto));

            // When the shop has no on-shelf SKUs no event is sent.
            if (CollectionUtils.isNotEmpty(shelfQueryRespDtos)) {
                for (ShelfQueryRespDto shelfQueryRespDto : shelfQueryRespDtos) {
                    ItemOffShelfReqDto itemOffShelfReqDto = new ItemOffShelfReqDto();
                    itemOffShelfReqDto.setShopId(shelfQueryRespDto.getShopId());
                    itemOffShelfReqDto.setItemId(shelfQueryRespDto.getItemId());
                    itemOffShelfReqDto.setSkuId(shelfQueryRespDto.getSkuId());
                    itemOffShelfReqDtos.add(itemOffShelfReqDto);
                }
                ServiceEvent<?> serviceEvent = new ServiceEvent<Object>(ItemEventCodeEnum.OFF_SHELF.getCode(), ItemEventCodeEnum.OFF_SHELF.getName(), itemOffShelfReqDtos);
                itemService.doService(serviceEvent);
            }
        } catch (Exception e) {
            logger.info("批量下架店铺商品失败，店铺id：{}", shopId);
        }
    }

    /**
     * Loads the full shop, converts it to Shop and adds the seller name, the brands and categories
     * of its business scope, and the channel and service phone from the extension JSON.
     */
    public Shop getById(Long shopId) {
        RestResponse<ShopDto> shopResponse = shopQueryApi.queryById(shopId, new String[]{ShopQueryEnum.ALL.name()});
        if (!"0".equals(shopResponse.getResultCode())) {
            throw new BizException(shopResponse.getResultCode(), shopResponse.getResultMsg());
        }
        ShopDto shopDto = shopResponse.getData();
        Shop shop = ConvertUtil.convert(shopDto, Shop.class);
        // A seller that is not found leaves sellerName unset.
        SellerRespDto sellerRespDto = sellerQueryApi.queryById(shop.getSellerId()).getData();
        if (sellerRespDto != null) {
            shop.setSellerName(sellerRespDto.getName());
        }

        if (CollectionUtils.isNotEmpty(shopDto.getShopBusinessScopeDto())) {
            List<BrandRespDto> brandList = new ArrayList<>();
            // One JSON object is reused for every category entry; each entry is serialized right
            // after its keys are overwritten, so each list element reflects its own category.
            JSONObject catelogJson = new JSONObject();
            List<String> catelogList = new ArrayList<>();
            for (ShopBusinessScopeDto bizScope : shopDto.getShopBusinessScopeDto()) {
                // Scope entries whose business type is neither brand nor category are ignored; ids
                // that resolve to nothing are skipped.
                if (MerchantConstant.BRAND.equals(bizScope.getBusinessType())) {
                    BrandRespDto brandRespDto = RestResponseHelper.extractData(brandQueryApi.queryById(bizScope.getBusinessId()));
                    if (brandRespDto != null) {
                        brandList.add(brandRespDto);
                    }
                }
                if (MerchantConstant.CATEGORY.equals(bizScope.getBusinessType())) {
                    DirectoryItemRespDto dirRespDto = RestResponseHelper.extractData(directoryQueryApi.queryDirById(bizScope.getBusinessId()));
                    if (dirRespDto != null) {
                        // 类目下拉
                        catelogJson.put("dirId", String.valueOf(dirRespDto.getId()));
                        catelogJson.put("dirIdName", dirRespDto.getName());
                        // The parent directory ids are turned into strings for the dropdown,
                        // alongside the directory's own id and name.
                        List<String> dirIdList = transToStringList(categoryImpl.getDirListParent(dirRespDto.getId()));
                        catelogJson.put("dirIdList", dirIdList);
                        catelogList.add(catelogJson.toJSONString());
                    }
                }
            }
            shop.setBrandList(brandList);
            shop.setCategoryList(catelogList);
        }

        // These keys are the ones transShopParam writes into the extension.
        if (StringUtils.isNotBlank(shopDto.getExtension())) {
            JSONObject jsonObject = JSONObject.parseObject(shopDto.getExtension());
            shop.setChannel(jsonObject.getString("channel"));
            shop.setServiceTel(jsonObject.getString("serviceTel"));
        }
        return shop;
    }

    /**
     * Converts directory ids to their decimal string form, keeping their order.
     */
    private List<String> transToStringList(List<Long> dirIdLongList) {
        List<String> dirIdList = new ArrayList<>();
        for (Long dirId : dirIdLongList) {
            dirIdList.add(String.valueOf(dirId));
        }
        return dirIdList;
    }

    /**
     * Pages shops in the current tenant and instance, optionally filtered by seller name. The shop
     * service takes page size before page number, so the arguments are passed in swapped order.
     */
    public PageInfo<Shop> query(Shop shop, Integer pageNum, Integer pageSize) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();

        // The seller name is resolved to the first matching seller's id in this tenant and
        // instance; with no match an empty page is returned without querying shops.
        if (StringUtils.isNotBlank(shop.getSellerName())) {
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setName(shop.getSellerName());
            sellerQueryReqDto.setInstanceId(instanceId);
            sellerQueryReqDto.setTenantId(tenantId);
            List<SellerRespDto> sellerData = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
            if (CollectionUtils.isNotEmpty(sellerData)) {
                shop.setSellerId(sellerData.get(0).getId());
            } else {
                return new PageInfo<>();
            }
        }

        // 集成查询店铺
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        CubeBeanUtils.copyProperties(shopQueryDto, shop);
        // 获取商户所在实例与租户
        shopQueryDto.setInstanceId(instanceId);
        shopQueryDto.setTenantId(tenantId);

        RestResponse<PageInfo<ShopDto>> pageResponse = shopQueryApi.queryByConditions(shopQueryDto, pageSize, pageNum);
        if (!"0".equals(pageResponse.getResultCode())) {
            throw new BizException(pageResponse.getResultCode(), pageResponse.getResultMsg());
        }

        // 转换店铺数据
        PageInfo resultPage = pageResponse.getData();
        List<ShopDto> shopDtoList = pageResponse.getData().getList();
        List<Shop> shopList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(shopDtoList)) {
            CubeBeanUtils.copyCollection(shopList, shopDtoList, Shop.class);

            // Each shop's channel and service phone are unpacked from its extension JSON,
            // mirroring getById.
            for (Shop exam : shopList) {
                if (StringUtils.isNotBlank(exam.getExtension())) {
                    JSONObject extension = JSONObject.parseObject(exam.getExtension());
                    exam.setChannel(extension.getString("channel"));
                    exam.setServiceTel(extension.getString("serviceTel"));
                }
            }
            resultPage.setList(shopList);
        }
        return resultPage;
    }

    private void queryShopsByMerchant(List<Shop> shopList) {
        SellerRespDto sellerDto = merchantImpl.getSellerByContext();
        if (sellerDto != null) {
            ShopQueryDto shopQueryDto = new ShopQueryDto();
            shopQueryDto.setSellerId(sellerDto.getId());
            shopQueryDto.setStatus(ShopConstant.STATUS_ENABLE);

            PageInfo<ShopDto> pageInfo = RestResponseHelper.extractData(shopQueryApi.queryByConditions(shopQueryDto, 1, 1));
            // 查询所有店铺
            int total = (int) pageInfo.getTotal();
            if (total <= 0) return;
            // 判断分页数量
            int count = total % 100 == 0 ? total / 100 : total / 100 + 1;
            Shop shop = null;
            for (int pageNum = 1; pageNum <= count; pageNum++) {
                List<ShopDto> shopDtoList = RestResponseHelper.extractData(shopQueryApi.queryByConditions(shopQueryDto, 100, pageNum)).getList();
                if (CollectionUtils.isNotEmpty(shopDtoList)) {
                    for (ShopDto shopDto : shopDtoList) {
                        shop = new Shop();
                        CubeBeanUtils.copyProperties(shop, shopDto);
                        shopList.add(shop);
                    }
                }
            }
        }
    }

    private void querySelfShops(List<Shop> shopList) {
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setInstanceId(context.instanceId());
        sellerQueryReqDto.setTenantId(context.tenantId());
        List<SellerRespDto> sellerRespDtos = sellerQueryApi.queryList(sellerQueryReqDto).getData();
        if (CollectionUtils.isNotEmpty(sellerRespDtos)) {
            ShopQueryDto shopQueryDto = new ShopQueryDto();
            shopQueryDto.setSellerId(sellerRespDtos.get(0).getId());
            shopQueryDto.setStatus(ShopConstant.STATUS_ENABLE);
            PageInfo<ShopDto> pageInfo = shopQueryApi.queryByConditions(shopQueryDto, 100, 1).getData();
            // 转换店铺数据
            if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                CubeBeanUtils.copyCollection(shopList, pageInfo.getList(), Shop.class);
            }
        }
    }

    /**
     * Scans every shop of the given instance and creates the root "shop" directory for each shop
     * that has none. Returns how many directories were created, or null when the instance has no
     * shops.
     */
    public Integer compensate(Long instanceId) {
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        shopQueryDto.setInstanceId(instanceId);
        PageInfo<ShopDto> pageInfo = RestResponseHelper.extractData(shopQueryApi.queryByConditions(shopQueryDto, 1, 1));
        long total = pageInfo.getTotal();
        if (total <= 0) {
            return null;
        }
        // Number of 100-row pages, rounded up: a total of 250 gives 2 full pages plus 1, so 3
        // pages.
        long count = total % 100 == 0 ? total / 100 : total / 100 + 1;
        int effectNum = 0;
        for (int page = 1; page <= count; page++) {
            List<ShopDto> shopDtoList = RestResponseHelper.extractData(shopQueryApi.queryByConditions(shopQueryDto, 100, page)).getList();
            // One filter object per page; only its shop id changes for each shop before it is
            // serialized to JSON for the tree query.
            RootDirectoryReqDto dirReqDto = new RootDirectoryReqDto();
            dirReqDto.setDirUsage("shop");
            if (CollectionUtils.isNotEmpty(shopDtoList)) {
                for (ShopDto shopDto : shopDtoList) {
                    dirReqDto.setShopId(shopDto.getId());
                    List<TreeDto<DirectoryItemRespDto>> treeDtoList = RestResponseHelper.extractData(directoryQueryApi.queryDirectoryTreeByFilter(JSON.toJSONString(dirReqDto)));
                    // An empty tree means the shop has no directory yet; shops that already have
                    // one are left alone and not counted.
                    if (CollectionUtils.isEmpty(treeDtoList)) {
                        initDefaultShopDir(shopDto.getId());
                        ++effectNum;
                    }
                }
            }
        }
        return effectNum;
    }


    /**
     * Pages store shops through the shop service after stamping the caller's DTO with the current
     * tenant and instance; those fields on the passed object are overwritten. The service takes
     * page size before page number.
     */
    public PageInfo<Shop> queryStoreShopList(ShopQueryDto shopQueryDto, Integer pageNum, Integer pageSize) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();

        // 集成查询店铺
        shopQueryDto.setInstanceId(instanceId);
        shopQueryDto.setTenantId(tenantId);

        RestResponse<PageInfo<ShopDto>> pageResponse = shopQueryApi.queryStoreShopList(shopQueryDto, pageSize, pageNum);
        if (!"0".equals(pageResponse.getResultCode())) {
            throw new BizException(pageResponse.getResultCode(), pageResponse.getResultMsg());
        }

        // 转换店铺数据
        PageInfo resultPage = pageResponse.getData();
        List<ShopDto> shopDtoList = pageResponse.getData().getList();
        // An empty result returns the service's page as-is, without conversion.
        if (CollectionUtils.isEmpty(shopDtoList)) {
            return resultPage;
        }
        List<Shop> shopList = new ArrayList<>();
        CubeBeanUtils.copyCollection(shopList, shopDtoList, Shop.class);
        resultPage.setList(shopList);
        return resultPage;
    }

    /**
     * Delegates the address check to the shop service and returns its integer result, raising any
     * code other than "0".
     */
    public Integer isCheckAddress(String locationX, String locationY,String shopIds) {
        RestResponse<Integer> response =shopApi.isCheckAddress(locationX, locationY, shopIds);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        return response.getData();
    }

    /**
     * Finds shops near the given point through the shop service, keeps only enabled shops whose
     * on-shelf "shopHome" page has non-empty content, and returns one page of them.
     */
    public List<ShopResDto> queryRangeShopListByGeo(String lat, String lon, Integer pageNum, Integer pageSize) {
        List<ShopResDto> shopResDtos = new ArrayList<>();
        // One page query object is reused for all shops; only its shop id changes on each pass.
        PageEditEo reqParam = new PageEditEo();
        reqParam.setStatus(PageEditConstant.ON_SHELF);
        reqParam.setInstanceId(context.instanceId());
        reqParam.setTenantId(context.tenantId());
        reqParam.setType("shopHome");
        List<ShopEsDto> shopEsDtos = shopApi.queryRangeShopListByGeo(lat, lon, true).getData();
        if(shopEsDtos != null && shopEsDtos.size()> 0){
            for (ShopEsDto shopEsDto : shopEsDtos){
                reqParam.setShopId(shopEsDto.getShopId());
                ShopResDto shopResDto = new ShopResDto();
                List<PageEditEo> pageList = pageEditDas.select(reqParam);
                // A shop is kept only when its first matching page has text that is neither null,
                // "[]" nor empty, and the shop's status is enabled.
                if(pageList != null && pageList.size() > 0 && pageList.get(0).getPageText() !=null && ! pageList.get(0).getPageText().equals("[]")
                        && ! pageList.get(0).getPageText().equals("") && ShopConstant.STATUS_ENABLE.equals(shopEsDto.getStatus())){
                    shopResDto.setId(shopEsDto.getShopId());
                    shopResDto.setName(shopEsDto.getShopName());
                    shopResDto.setAddress(shopEsDto.getAddress());
                    shopResDto.setShopAddress(shopEsDto.getShopAddress());
                    shopResDto.setType(shopEsDto.getType());
                    shopResDto.setBusinessType(shopEsDto.getBusinessType());
                    shopResDto.setCityDelivery(shopEsDto.getCityDelivery());
                    shopResDto.setDeliveryType(shopEsDto.getDeliveryType());
                    shopResDto.setManageType(shopEsDto.getManageType());
                    shopResDto.setSelfPickUp(shopEsDto.getSelfPickUp());
                    shopResDto.setContactPhone(shopEsDto.getContactPhone());
                    // Only the first location is used; a shop without one is still returned, but
                    // without coordinates or distance.
                    LocationDto locationDto = CollectionUtils.isNotEmpty(shopEsDto.getLocation()) ? shopEsDto.getLocation().get(0) : null;
                    if( locationDto !=null){
                        shopResDto.setLon(String.valueOf(locationDto.getLon()));
                        shopResDto.setLat(String.valueOf(locationDto.getLat()));
                        // LocationUtils.getDistance is given longitude before latitude for both
                        // points, and the result is rounded to the nearest whole number.
                        Double dist = LocationUtils.getDistance(lon,lat,String.valueOf(locationDto.getLon()),String.valueOf(locationDto.getLat()));
                        Long distance = Math.round(dist);
                        shopResDto.setDistance(distance);
                    }
                    shopResDtos.add(shopResDto);
                }
            }
        }
        //分页
        return  shopResDtos.stream().skip(( pageNum - 1 ) * pageSize).limit(pageSize).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Returns the shop's transport partners as given by the shop query service.
     */
    public List<ShopTransportPartnerDto> queryShopTransportPartner(Long shopId){
        return RestResponseHelper.extractData(shopQueryApi.queryShopTransportPartner(shopId));
    }
}
