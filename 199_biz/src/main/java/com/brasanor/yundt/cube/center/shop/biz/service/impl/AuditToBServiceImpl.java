/*
 * Handles the audit workflow for sellers and shops. Each is tracked by an audit row holding a
 * business type, a business id, a status and the submitted data as JSON. List queries filter by
 * tenant and instance, narrow to sub-organization ids when the customer service returns any, and
 * page through PageHelper. Removing a draft deletes the audited shop or seller; for a seller it
 * also deletes its shops and their audit rows and resets the customer's settle status. Deciding an
 * audit stamps the row, then bans a refused seller or writes a passed shop's or seller's JSON
 * payload back to the live record.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.SettleStatusDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.BizBasicReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IAuditToBService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerBusinessScopeService;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerToBService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopToBService;
import com.brasanor.yundt.cube.center.shop.dao.das.AuditToBDas;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerBusinessScopeEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 审核 服务实现类
 * </p>
 *
 */
@Service
public class AuditToBServiceImpl implements IAuditToBService {

    /**
     * Supplies tenant and instance ids for the list filters and the user name stamped on decisions
     * and seller updates.
     */
    @Resource
    private IContext context;
    @Resource
    private AuditToBDas auditToBDas;
    @Resource
    private ShopDas shopDas;
    @Resource
    private SellerDas sellerDas;
    /**
     * Customer-domain API that sets an organization's settle status when a seller draft is removed
     * or a seller audit passes.
     */
    @Resource
    private ICustomerExtApi iCustomerExtApi;
    @Resource
    private ISellerToBService sellerToBService;
    @Resource
    private IShopToBService shopToBService;
    @Autowired
    private ISellerBusinessScopeService sellerBusinessScopeService;
    /**
     * Injected as the concrete class; audit calls its updateShop to write an approved shop's data.
     */
    @Autowired
    private SellerShopCommonServiceImpl sellerShopCommonService;
    /**
     * Returns the sub-organization ids used to narrow both audit lists.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Builds one page of seller audit rows from the request's page number and size, after adding
     * the organization, tenant and instance filters.
     */
    @Override
    public PageInfo<SellerAuditListRespDto> querySellerAuditPage(SellerToBQueryReqDto reqDto) {
        // 根据机构Id增加数据过滤
        RestResponse<List<Long>> response = customerExtQueryApi.querySubOrgList(null);
        List<Long> orgIdList = RestResponseHelper.extractData(response);
        // An empty or missing id list leaves any organization filter already on the request as it
        // is.
        if(CollectionUtils.isNotEmpty(orgIdList)){
            reqDto.setOrganizationIdList(orgIdList);
        }

        // PageHelper.startPage applies to the next query on this thread. Nothing that runs a query
        // may be placed between it and selectSellerList, or that query would be paged instead.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        reqDto.setTenantId(context.tenantId());
        reqDto.setInstanceId(context.instanceId());
        List<SellerAuditListRespDto> sellerAuditList = auditToBDas.selectSellerList(reqDto);
        // PageInfo reads the total and page counts from the list that the paged query returned.
        return new PageInfo(sellerAuditList);
    }

    /**
     * Applies the same filtering and paging as querySellerAuditPage, but over shop audit rows
     * through selectShopList.
     */
    @Override
    public PageInfo<ShopAuditListRespDto> queryShopAuditPage(ShopAuditQueryReqDto reqDto) {
        // 根据机构Id增加数据过滤
        RestResponse<List<Long>> response = customerExtQueryApi.querySubOrgList(null);
        List<Long> orgIdList = RestResponseHelper.extractData(response);
        if(CollectionUtils.isNotEmpty(orgIdList)){
            reqDto.setOrganizationIdList(orgIdList);
        }
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        reqDto.setTenantId(context.tenantId());
        reqDto.setInstanceId(context.instanceId());
        List<ShopAuditListRespDto> shopAuditList = auditToBDas.selectShopList(reqDto);
        return new PageInfo(shopAuditList);
    }

    /**
     * Removes a draft audit record together with the business data it holds; an id with no record
     * is ignored.
     */
    @Override
    public void removeAudit(BizBasicReqDto reqDto) {
        AuditDataEo auditDataEo = auditToBDas.selectByPrimaryKey(reqDto.getId());
        if (auditDataEo == null){
            return;
        }
        // Only DRAFT records may be removed; any other status, such as PASS or REFUSE, throws and
        // nothing is deleted.
        if(!"DRAFT".equals(auditDataEo.getStatus())){
            throw new BizException("非待提交状态，审核单据不可删除！");
        }
        // 根据具体类型删除对应数据
        switch (auditDataEo.getBusinessType()){
            // For a shop draft, the only extra step is a logical delete of the shop row.
            case "SHOP":
                shopDas.logicDeleteById(auditDataEo.getBusinessId());
                break;
            case "SELLER":
                // The seller row is read first because its organization id is needed for the
                // settle-status call.
                SellerEo sellerEo = sellerDas.selectByPrimaryKey(auditDataEo.getBusinessId());
                // 调用客户域接口,修改客户为未入驻状态
                SettleStatusDto settleStatusDto = new SettleStatusDto();
                settleStatusDto.setSettleStatus(1); // 未入驻
                settleStatusDto.setOrgInfoId(sellerEo.getOrganizationId());
                RestResponse<Void> voidRestResponse = iCustomerExtApi.updateSettleStatus(settleStatusDto);
                // The Void response is unwrapped only to process the reply; no value is used.
                RestResponseHelper.extractData(voidRestResponse);

                sellerDas.logicDeleteById(auditDataEo.getBusinessId());
                // 删除关联店铺数据
                ShopEo shopEo = new ShopEo();
                shopEo.setSellerId(auditDataEo.getBusinessId());
                // All shops whose sellerId matches are found through an example object with only
                // that field set.
                List<ShopEo> shopEos = shopDas.selectList(shopEo);
                if (CollectionUtils.isNotEmpty(shopEos)){
                    // 删除店铺及店铺审核单
                    shopEos.forEach(shopEo1 -> {
                        shopDas.logicDeleteById(shopEo1.getId());
                        AuditDataEo shopAuditDataEo = new AuditDataEo();
                        shopAuditDataEo.setBusinessId(shopEo1.getId());
                        shopAuditDataEo.setBusinessType("SHOP");
                        // Each shop's audit rows are matched by its id plus type SHOP and removed
                        // through deleteByExample.
                        auditToBDas.deleteByExample(shopAuditDataEo);
                    });
                }
                auditToBDas.logicDeleteById(reqDto.getId());
                break;
            // Other business types delete nothing but the audit row below.
            default:
                break;
        }
        // 逻辑删除审核数据
        auditToBDas.logicDeleteById(reqDto.getId());
    }

    @Override
    @Transactional
    public void audit(AuditReqDto reqDto) {
        AuditDataEo auditDataEo = auditToBDas.selectByPrimaryKey(reqDto.getId());
        if (auditDataEo == null) return;
        // 审核不通过
        if ("REFUSE".equals(reqDto.getStatus())) {
            // The decision, result text, reviewer name and time are saved on the audit row before
            // any business data is touched.
            auditDataEo.setStatus(reqDto.getStatus());
            auditDataEo.setResult(reqDto.getResult());
            auditDataEo.setAuditPerson(context.userName());
            auditDataEo.setAuditTime(new Date());
            auditToBDas.updateSelective(auditDataEo);
            // 根据业务类型更新对应业务数据
            switch (auditDataEo.getBusinessType()) {
                case "SELLER":
                    SellerEo sellerEo = sellerDas.selectByPrimaryKey(auditDataEo.getBusinessId());
                    // A missing seller row leaves only the audit row updated.
                    if(sellerEo != null){
                        // A refused seller is set to BANNED; a refused shop changes nothing beyond
                        // its audit row.
                        sellerEo.setStatus("BANNED");
                        sellerEo.setUpdateTime(new Date());
                        sellerEo.setUpdatePerson(context.userName());
                        sellerDas.updateSelective(sellerEo);
                    }
                    break;
                case "SHOP":
                default:
                    break;
            }
        } else if ("PASS".equals(reqDto.getStatus())) {
            auditDataEo.setStatus(reqDto.getStatus());
            auditDataEo.setResult(reqDto.getResult());
            auditDataEo.setAuditPerson(context.userName());
            auditDataEo.setAuditTime(new Date());
            // The row is saved as PASS before the shop checks below; if a check throws, only the
            // transaction undoes this write.
            auditToBDas.updateSelective(auditDataEo);
            switch (auditDataEo.getBusinessType()) {
                case "SHOP":
                    // The shop's submitted data is read back from the JSON stored on the audit
                    // row, including its seller id.
                    ShopToBDto shopToBDto = JSON.parseObject(auditDataEo.getData(), ShopToBDto.class);
                    // 检验商家是否审核通过
                    AuditDataEo selleAuditCondition = new AuditDataEo();
                    selleAuditCondition.setBusinessType("SELLER");
                    selleAuditCondition.setBusinessId(shopToBDto.getSellerId());
                    selleAuditCondition.setStatus("PASS");
                    // A shop may pass only if its seller has at least one seller audit row in PASS
                    // and the seller row is currently NORMAL. Failing either check throws before
                    // the shop is written.
                    List<AuditDataEo> selleAuditList = auditToBDas.selectList(selleAuditCondition);
                    if (selleAuditList == null || selleAuditList.size() == 0){
                        throw new BizException("该商家还未审核通过，请先审核通过商家信息");
                    }
                    SellerEo sellerStatusCondition = new SellerEo();
                    sellerStatusCondition.setId(shopToBDto.getSellerId());
                    sellerStatusCondition.setStatus("NORMAL");
                    List<SellerEo> sellerStatusList = sellerDas.select(sellerStatusCondition);
                    if(sellerStatusList == null || sellerStatusList.size() == 0){
                        throw new BizException("该商家暂未启用，请先开启商家");
                    }
                    shopToBDto.setStatus("NORMAL");
                    shopToBDto.setNeedAudit(false);
                    // The DTO given to updateShop carries status NORMAL, needAudit false and the
                    // audit row's business id, so the update targets the shop that the row points
                    // at.
                    shopToBDto.setId(auditDataEo.getBusinessId());
                    sellerShopCommonService.updateShop(shopToBDto);
                    break;
                case "SELLER":
                    SellerToBReqDto sellerToBReqDto = JSON.parseObject(auditDataEo.getData(), SellerToBReqDto.class);

                    // A new SellerEo is built with the DTO's extension fields and filled from the
                    // DTO. Its id and status are then forced to the audit row's business id and
                    // NORMAL.
                    SellerEo sellerEo = BaseEo.newInstance(SellerEo.class, sellerToBReqDto.getExtFields());
                    DtoHelper.dto2Eo(sellerToBReqDto, sellerEo);
                    sellerEo.setStatus("NORMAL");
                    sellerEo.setId(auditDataEo.getBusinessId());
                    sellerDas.updateSelective(sellerEo);
                    // 保存经营范围
                    if (CollectionUtils.isNotEmpty(sellerToBReqDto.getSellerBusinessScopeReqDtoList())) {
                        List<SellerBusinessScopeReqDto> sellerBusinessScopeDtoList = sellerToBReqDto.getSellerBusinessScopeReqDtoList();

                        // One scope entity is created before the loop and refilled from each scope
                        // DTO in turn before each modifySellerBusinessScope call.
                        SellerBusinessScopeEo sellerBusinessScopeEo = BaseEo.newInstance(SellerBusinessScopeEo.class);
                        for ( SellerBusinessScopeReqDto sellerBusinessScopeReqDto : sellerBusinessScopeDtoList ) {
                            DtoHelper.dto2Eo( sellerBusinessScopeReqDto, sellerBusinessScopeEo );
                            sellerBusinessScopeService.modifySellerBusinessScope(sellerBusinessScopeEo);
                        }
                    }
                    // 调用客户域接口,修改客户为入驻状态
                    SettleStatusDto settleStatusDto = new SettleStatusDto();
                    settleStatusDto.setSettleStatus(3); // 入驻
                    // The organization id comes from the stored JSON, not from the seller row.
                    settleStatusDto.setOrgInfoId(sellerToBReqDto.getOrganizationId());
                    RestResponse<Void> voidRestResponse = iCustomerExtApi.updateSettleStatus(settleStatusDto);
                    RestResponseHelper.extractData(voidRestResponse);
                    break;
                // Unknown business types get only the audit row update.
                default:
                    break;
            }
        }
    }

    @Override
    public AuditRespDto<ShopToBDto> getShopAuditDetail(Long id) {
        // Loads the audit row as a response DTO and parses its JSON column into ShopToBDto as the
        // data; returns null when no row has the id.
        AuditRespDto<ShopToBDto> auditRespDto = auditToBDas.selectRespDtoByPrimaryKey(id);
        if(auditRespDto == null) {
            return null;
        }
        ShopToBDto shopToBDto = JSON.parseObject(auditRespDto.getJson(), ShopToBDto.class);
        auditRespDto.setData(shopToBDto);

        return auditRespDto;
    }

    @Override
    public AuditRespDto<SellerToBReqDto> getSellerAuditDetail(Long id) {
        // Works like getShopAuditDetail but parses the JSON as SellerToBReqDto. Neither method
        // checks the row's business type, so the caller must pick the one that matches it.
        AuditRespDto<SellerToBReqDto> auditRespDto = auditToBDas.selectRespDtoByPrimaryKey(id);
        if(auditRespDto == null) {
            return null;
        }
        SellerToBReqDto sellerToBReqDto = JSON.parseObject(auditRespDto.getJson(), SellerToBReqDto.class);

        auditRespDto.setData(sellerToBReqDto);
        return auditRespDto;
    }
}
