/*
 * Handles the seller workbench's status changes for shops and sellers, and its steps for creating,
 * editing, scoping and submitting a shop. changeStatus writes a new status onto a shop or seller
 * record. For a seller that becomes BANNED or NORMAL, it also pushes a settle status to the
 * customer API. addShop checks the seller through getSellerEo, fills in fixed defaults and the
 * organization name, and passes the shop to IShopService. addShopBusinessScope and submit share
 * one promotion step that moves the shop's audit record, the seller's audit record and the shop
 * itself from DRAFT to PENDING. addShop, updateShop, addShopBusinessScope and submit are marked
 * @Transactional; changeStatus is not.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.SettleStatusDto;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerShopStatusReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaAndRangeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;
import com.brasanor.yundt.cube.center.shop.api.enums.ShopFreightTypeTypeEnum;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerShopCommonService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerToBService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.brasanor.yundt.cube.center.shop.dao.das.AuditToBDas;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerDas;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerToBDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopToBDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopWarehouseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopBusinessScopeEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopWarehouseEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @desc : 店铺、商家的上下架接口
 */
@Service
public class SellerShopCommonServiceImpl implements ISellerShopCommonService {

    @Resource(name = "shopApi")
    private IShopApi shopApi;

    @Resource
    private ShopDas shopDas;

    @Resource
    private IShopService shopService;
    @Resource
    private AuditToBDas auditToBDas;


    @Resource
    private ICustomerExtApi iCustomerExtApi;
    @Resource
    private ISellerToBService sellerService;
    /**
     * getSellerEo reads sellers through this field, while changeStatus reads them through
     * sellerToBDas.
     */
    @Autowired
    SellerDas sellerDas;

    @Resource
    private ShopWarehouseDas shopWarehouseDas;

    @Resource
    private ShopToBDas shopToBDas;

    @Resource
    private SellerToBDas sellerToBDas;

    @Resource
    private IContext context;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;


    @Override
    public void changeStatus(SellerShopStatusReqDto statusReqDto) {
        // businessType "SHOP" or "SELLER" selects the record type, and any other value changes
        // nothing. A null businessType throws NullPointerException, because a switch on a String
        // dereferences it.
        switch (statusReqDto.getBusinessType()) {
            case "SHOP": {
                ShopEo shopEo = shopToBDas.selectByPrimaryKey(statusReqDto.getId());
                // An id with no matching shop is skipped without error.
                if (shopEo != null) {
                    shopEo.setStatus(statusReqDto.getStatus());
                    shopEo.setUpdateTime(new Date());
                    shopEo.setUpdatePerson(context.userName());

                    shopToBDas.updateSelective(shopEo);

                    // This runs only for an existing shop, and only after its new status has been
                    // written.
                    shopService.clearShopBaseByShopId(shopEo.getId());
                }
            }
            break;
            case "SELLER": {
                SellerEo sellerEo = sellerToBDas.selectByPrimaryKey(statusReqDto.getId());
                // As with shops, an unknown seller id does nothing and raises no error.
                if (sellerEo != null) {
                    sellerEo.setStatus(statusReqDto.getStatus());
                    sellerEo.setUpdateTime(new Date());
                    sellerEo.setUpdatePerson(context.userName());
                    sellerToBDas.updateSelective(sellerEo);
                    // 禁用状态时同步商家结算状态为禁用
                    if (statusReqDto.getStatus().equals("BANNED")) {
                        // The settle status follows only BANNED and NORMAL; any other new status
                        // leaves it untouched. The status is keyed by the seller's organization
                        // id, not the seller id.
                        SettleStatusDto settleStatusDto = new SettleStatusDto();
                        // BANNED sends the settle status value 4.
                        Integer disable = 4;
                        settleStatusDto.setSettleStatus(disable);
                        settleStatusDto.setOrgInfoId(sellerEo.getOrganizationId());
                        iCustomerExtApi.updateSettleStatus(settleStatusDto);
                    } else if (statusReqDto.getStatus().equals("NORMAL")) {
                        // 启用状态时同步商家结算状态为启用
                        SettleStatusDto settleStatusDto = new SettleStatusDto();
                        // NORMAL sends the settle status value 3.
                        Integer enable = 3;
                        settleStatusDto.setSettleStatus(enable);
                        settleStatusDto.setOrgInfoId(sellerEo.getOrganizationId());
                        iCustomerExtApi.updateSettleStatus(settleStatusDto);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 商家工作台 保驻商家、部门id
     *
     * @param shopToBDto 门店信息
     * @return java.lang.Long 门店id
     */
    @Override
    @Transactional
    public Long addShop(ShopToBDto shopToBDto) {
        // This runs before any write, so a missing seller, or a seller with shops that is not
        // NORMAL, aborts the call with nothing saved.
        SellerEo sellerEo = getSellerEo(shopToBDto);

        ShopDto shopDto = new ShopDto();
        // BeanUtils copies properties with matching names. The two setters after it overwrite
        // whatever city delivery and freight type values the request carried.
        BeanUtils.copyProperties(shopToBDto, shopDto);
        shopDto.setCityDelivery(true);
        shopDto.setShopFreightType(ShopFreightTypeTypeEnum.SHOP_TYPE.getCode());
        // 保驻部门相关信息
        if (StringUtils.isBlank(shopDto.getOrganizationName()) && shopDto.getOrganizationId() != null) {
            // The name is looked up only when it is blank and an organization id is present. For
            // example, id 10 with name "" gets its name from the organization query, while a
            // non-blank name is kept as sent.
            RestResponse<OrgAndOrgInfoRespDto> response = organizationQueryApi.queryOrgAndOrgInfo(shopDto.getOrganizationId());
            OrgAndOrgInfoRespDto orgInfoRespDto = RestResponseHelper.extractData(response);
            shopDto.setOrganizationName(orgInfoRespDto.getOrganizationDto().getName());
        }
        // 商家登录的入驻店铺是普通的
        shopDto.setType(1);
        // The type is set to 1 for every shop added through this method, replacing any type copied
        // from the request.
        Long aLong = shopService.addShop(shopDto, true);
        // A DRAFT seller can only reach this point with no live shops, so creating its first shop
        // is what moves it to PENDING.
        if ("DRAFT".equals(sellerEo.getStatus()) && aLong != null) {
            // 更新商家状态为待审核
            Integer pending = sellerService.updateState(shopToBDto.getSellerId(), "PENDING");
            // A null result fails the hutool assertion with a runtime exception. Under
            // @Transactional this also rolls back the shop inserted above.
            Assert.isTrue(pending != null, "更新商家状态失败,商家Id" + shopToBDto.getSellerId());
        }

        return aLong;
    }

    /**
     * The seller id must be set and the seller must exist. Once the seller has any shop with dr =
     * 0, its status must be NORMAL. For example, a DRAFT seller with no shops passes, but a
     * PENDING seller with two shops gets a BizException.
     */
    private SellerEo getSellerEo(ShopToBDto shopToBDto) {
        Assert.notNull(shopToBDto.getSellerId(), " 商家id不能为空");
        SellerEo sellerEo = sellerDas.selectByPrimaryKey(shopToBDto.getSellerId());
        Assert.notNull(sellerEo, " 商家找不到");
        List<ShopEo> shopEos = shopDas.getMapper().selectList(new QueryWrapper<ShopEo>().eq("seller_id", shopToBDto.getSellerId()).eq("dr", 0));
        if (!CollectionUtils.isEmpty(shopEos) && !"NORMAL".equals(sellerEo.getStatus())) {
            throw new BizException("商家状态异常,不允许添加门店");
        }
        return sellerEo;
    }

    @Override
    @Transactional
    public Long updateShop(ShopToBDto shopToBDto) {
        // This uses the same defaults as addShop, but leaves the organization name and the shop
        // type as the request sends them.
        ShopDto shopDto = new ShopDto();
        BeanUtils.copyProperties(shopToBDto, shopDto);
        shopDto.setCityDelivery(true);
        shopDto.setShopFreightType(ShopFreightTypeTypeEnum.SHOP_TYPE.getCode());
        shopService.modifyShop(shopDto, shopToBDto.getId(), shopToBDto.getNeedAudit());

//修改门店仓库关联表 delete insert
        if (!CollectionUtils.isEmpty(shopToBDto.getShopWarehouseIds())) {
            // Warehouse links are replaced only when the request lists some; a null or empty list
            // keeps the current links. Every row for the shop is deleted, then each listed id,
            // repeats included, is inserted as its own row.
            shopWarehouseDas.getMapper().delete(new QueryWrapper<ShopWarehouseEo>().eq("shop_id", shopToBDto.getId()));
            for (Long aLong : shopToBDto.getShopWarehouseIds()) {
                ShopWarehouseEo shopWarehouseEo = new ShopWarehouseEo();
                shopWarehouseEo.setShopId(shopToBDto.getId());
                shopWarehouseEo.setWarehouseId(aLong);
                shopWarehouseDas.insert(shopWarehouseEo);
            }

        }
        // The returned id is the one from the request, not a value from modifyShop.
        return shopToBDto.getId();
    }

    /**
     * 商家工作台-保存门店经营范围
     */
    @Override
    @Transactional
    public Long addShopBusinessScope(ShopAreaAndRangeReqDto shopAreaAndRange) {
        ShopEo shopEo = shopDas.getMapper().selectById(shopAreaAndRange.getShopId());
        // An unknown shop id fails this assertion before any scope rows are touched.
        Assert.notNull(shopEo, " 门店");

        // 插入业务范围信息
        shopService.removeShopBusinessScopeById(shopAreaAndRange.getShopId(), null);
        // The removal call above runs before the inserts, so it cannot affect the rows this loop
        // adds. A null scope list throws here. An empty list inserts nothing, but the status
        // promotion below still runs.
        for (ShopBusinessScopeDto shopBusinessScopeDto : shopAreaAndRange.getShopBusinessScopeDtos()) {
            // The new entity starts from the DTO's ext fields. dto2Eo then copies the other
            // fields, and shopId is forced to the request's shop so that scope entries cannot
            // point elsewhere.
            ShopBusinessScopeEo shopBusinessScopeEo = BaseEo.newInstance(ShopBusinessScopeEo.class, shopBusinessScopeDto.getExtFields());
            DtoHelper.dto2Eo(shopBusinessScopeDto, shopBusinessScopeEo);
            shopBusinessScopeEo.setShopId(shopAreaAndRange.getShopId());
            shopService.addShopBusinessScope(shopBusinessScopeEo);
        }
        // 更新门店的审核状态为待审核
        AuditDataEo auditDataEo = auditToBDas.getOne(new QueryWrapper<AuditDataEo>().eq("business_type", "SHOP").eq("business_Id", shopAreaAndRange.getShopId()));
        if (auditDataEo.getStatus().equals("DRAFT")) {
            auditDataEo.setStatus("PENDING");
            auditToBDas.updateSelective(auditDataEo);
        }
        // 更新商家的审核状态为待审核
        AuditDataEo auditDataEoSell = auditToBDas.getOne(new QueryWrapper<AuditDataEo>().eq("business_type", "SELLER").eq("business_Id", shopAreaAndRange.getSellerId()));
        if (auditDataEoSell != null && auditDataEoSell.getStatus().equals("DRAFT")) {
            auditDataEoSell.setStatus("PENDING");
            auditToBDas.updateSelective(auditDataEoSell);
        }
        // Records whose status is not DRAFT keep their status. Because the method is
        // transactional, the audit rows and the shop change together or not at all.
        if (shopEo != null && shopEo.getStatus().equals("DRAFT")) {
            shopEo.setStatus("PENDING");
            shopDas.updateSelective(shopEo);
        }
        return shopAreaAndRange.getShopId();
    }


    /**
     * 商家工作台- 提交门店
     */
    @Override
    @Transactional
    public void submit(Long shopId, Long sellerId) {
        ShopEo shopEo = shopDas.getMapper().selectById(shopId);
        // A missing shop stops the submit before any status changes.
        Assert.notNull(shopEo, " 门店记录不存在");

        // 更新门店的审核状态为待审核
        AuditDataEo auditDataEo = auditToBDas.getOne(new QueryWrapper<AuditDataEo>().eq("business_type", "SHOP").eq("business_Id", shopId));
        if (auditDataEo.getStatus().equals("DRAFT")) {
            auditDataEo.setStatus("PENDING");
            auditToBDas.updateSelective(auditDataEo);
        }
        // 更新商家的审核状态为待审核
        if (Objects.isNull(sellerId)) {
            // With a null sellerId, the shop's owner is used. For example, submit(7, null) for
            // shop 7 owned by seller 3 promotes seller 3's audit row.
            sellerId = shopEo.getSellerId();
        }
        AuditDataEo auditDataEoSell = auditToBDas.getOne(new QueryWrapper<AuditDataEo>().eq("business_type", "SELLER").eq("business_Id", sellerId));
        if (auditDataEoSell != null && auditDataEoSell.getStatus().equals("DRAFT")) {
            auditDataEoSell.setStatus("PENDING");
            auditToBDas.updateSelective(auditDataEoSell);
        }
        // The shop itself moves from DRAFT to PENDING after both audit rows, all in one
        // transaction.
        if (shopEo != null && shopEo.getStatus().equals("DRAFT")) {
            shopEo.setStatus("PENDING");
            shopDas.updateSelective(shopEo);
        }

    }
}
