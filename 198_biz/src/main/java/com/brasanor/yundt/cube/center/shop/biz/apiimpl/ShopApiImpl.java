/*
 * API layer for shops, their areas, business scopes, users and memberships. Most methods forward
 * to the shop service. Area and business-scope calls first turn the request DTO into an entity
 * built from its extension fields. Member and level calls copy their DTOs into member-center
 * request types and go through MemberModelProxy. modifyShopArea also publishes a shop change
 * message after the update, and modifyShopById evicts the cached shop detail for its id and
 * updates only when the name check passes.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberLevelDefineCreateReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberReqDto;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.dto.message.ShopChangeMessageDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddShopUserReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopMemberLevelDefineReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopMemberReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.biz.mq.producer.ShopChangeProducer;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.brasanor.yundt.cube.center.shop.biz.service.impl.MemberModelProxy;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopAreaEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopBusinessScopeEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

@Service("shopApi")
public class ShopApiImpl implements IShopApi {

    @Resource
    private IShopService shopService;

    /**
     * Every member and level call goes through this proxy; the shop service takes no part in them.
     */
    @Resource
    private MemberModelProxy memberModelProxy;

    /**
     * Used only by modifyShopArea, to announce a change after an area update.
     */
    @Resource
    private ShopChangeProducer shopChangeProducer;

    public RestResponse<Long> addShop(ShopDto shopDto, boolean needAudit) {
        return new RestResponse<>(shopService.addShop(shopDto, needAudit));
    }

    public RestResponse<Void> addShops(List<ShopReqDto> shopDtos, boolean needAudit) {
        shopService.addBatchShop(shopDtos, needAudit);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyShop(ShopDto shopDto, boolean needAudit) {
        // The shop id comes from the DTO itself, so a DTO without an id reaches the service with a
        // null id.
        shopService.modifyShop(shopDto, shopDto.getId(), needAudit);
        return RestResponse.VOID;
    }

    public RestResponse<Void> modifyShopOnly(Long id, ShopReqDto shopReqDto) {
        // Updates shop fields by explicit id and takes no audit flag, unlike modifyShop.
        shopService.modifyShopOnly(id, shopReqDto);
        return RestResponse.VOID;
    }

    public RestResponse<Void> removeShop(Long id) {
        shopService.removeShop(id);
        return RestResponse.VOID;
    }

    public RestResponse<Long> addShopArea(ShopAreaDto shopAreaDto) {
        // The area entity takes the request's extension fields and then the DTO's properties; the
        // service's new area id is returned.
        ShopAreaEo shopAreaEo = BaseEo.newInstance(ShopAreaEo.class, shopAreaDto.getExtFields());
        DtoHelper.dto2Eo(shopAreaDto, shopAreaEo);
        return new RestResponse<>(shopService.addShopArea(shopAreaEo));
    }

    public RestResponse<Void> modifyShopArea(ShopAreaDto shopAreaDto) {
        // As in addShopArea, the entity is created with the request's extension fields.
        ShopAreaEo shopAreaEo = BaseEo.newInstance(ShopAreaEo.class, shopAreaDto.getExtFields());
        DtoHelper.dto2Eo(shopAreaDto, shopAreaEo);
        // The DTO's id is the area id for the update; the change message names the area's shop.
        shopService.modifyShopArea(shopAreaDto.getId(), shopAreaEo);

        ShopChangeMessageDto shopChangeMessageDto = new ShopChangeMessageDto();
        // getShopId() must be non-null, or toString fails here, after the area has already been
        // updated.
        shopChangeMessageDto.setShopId(shopAreaDto.getShopId().toString());
        shopChangeMessageDto.setTenantId(shopAreaDto.getTenantId());
        shopChangeMessageDto.setInstanceId(shopAreaDto.getInstanceId());

        // The message is sent only after modifyShopArea returns without throwing, so a failed
        // update publishes nothing.
        shopChangeProducer.sendShopChangeMessage(shopChangeMessageDto);

        return RestResponse.VOID;
    }

    public RestResponse<Void> removeShopAreaById(Long areaId) {
        // Removing an area publishes no change message, unlike modifyShopArea.
        shopService.removeShopAreaById(areaId);
        return RestResponse.VOID;
    }

    public RestResponse<Long> addShopBusinessScope(ShopBusinessScopeDto shopBusinessScopeDto) {
        ShopBusinessScopeEo shopBusinessScopeEo = BaseEo.newInstance(ShopBusinessScopeEo.class, shopBusinessScopeDto.getExtFields());
        DtoHelper.dto2Eo(shopBusinessScopeDto, shopBusinessScopeEo);
        return new RestResponse<>(shopService.addShopBusinessScope(shopBusinessScopeEo));
    }

    public RestResponse<Void> modifyShopBusinessScope(ShopBusinessScopeDto shopBusinessScopeDto) {
        ShopBusinessScopeEo shopBusinessScopeEo = BaseEo.newInstance(ShopBusinessScopeEo.class, shopBusinessScopeDto.getExtFields());
        DtoHelper.dto2Eo(shopBusinessScopeDto, shopBusinessScopeEo);
        // The id for the update is passed separately from the entity, taken from the DTO's
        // getId().
        shopService.modifyShopBusinessScope(shopBusinessScopeEo, shopBusinessScopeDto.getId());
        return RestResponse.VOID;
    }

    public RestResponse<Void> removeShopBusinessScopeById(Long shopId, Long businessId) {
        // Removal needs both the shop id and the business-scope id, in that order.
        shopService.removeShopBusinessScopeById(shopId, businessId);
        return RestResponse.VOID;
    }

    public RestResponse<Long> addWarehouse(ShopWarehouseDto shopWarehouseDto) {
        return new RestResponse<Long>(0l);
    }

    public RestResponse<Void> removeWarehouse(Long shopId, Long warehouseId) {
        return RestResponse.VOID;
    }

    public RestResponse<Long> addShopUser(AddShopUserReqDto addShopUserReqDto) {
        return new RestResponse<>(shopService.addShopUser(addShopUserReqDto));
    }

    @Override
    public RestResponse<Void> auditShop(long auditId, long tenantId, String status, String result, String auditPerson) {
        // The parameters are forwarded in the same order they arrive.
        shopService.auditShop(auditId, tenantId, status, result, auditPerson);
        return RestResponse.VOID;
    }

    public RestResponse<Boolean> defineShopMemberLevel(long shopId, List<ShopMemberLevelDefineReqDto> dtos) {
        // The list is presized to the input and filled by copyCollection with
        // MemberLevelDefineCreateReqDto copies; a null dtos throws NullPointerException at size().
        List<MemberLevelDefineCreateReqDto> list = new ArrayList<>(dtos.size());
        CubeBeanUtils.copyCollection(list, dtos, MemberLevelDefineCreateReqDto.class);
        memberModelProxy.createMemberLevels(shopId, list);
        // True is returned whenever createMemberLevels completes without throwing.
        return new RestResponse<>(true);
    }

    public RestResponse<Boolean> addShopMember(long shopId, ShopMemberReqDto dto) {
        MemberReqDto reqDto = new MemberReqDto();
        // The shop member DTO is copied into a member-center MemberReqDto before the proxy call.
        CubeBeanUtils.copyProperties(reqDto, dto);
        memberModelProxy.addShopMember(shopId, reqDto);
        return new RestResponse<>(true);
    }

    public RestResponse<Boolean> delShopMember(long shopId, long memberId) {
        memberModelProxy.delShopMember(shopId, memberId);
        return new RestResponse<>(true);
    }

    public RestResponse<Boolean> defineShopLevel(long tenantId, long instanceId, List<ShopMemberLevelDefineReqDto> dtos) {
        // The conversion matches defineShopMemberLevel, but the levels are created for a tenant
        // and instance rather than for one shop.
        List<MemberLevelDefineCreateReqDto> list = new ArrayList<>(dtos.size());
        CubeBeanUtils.copyCollection(list, dtos, MemberLevelDefineCreateReqDto.class);
        memberModelProxy.createShopLevel(tenantId, instanceId, list);
        return new RestResponse<>(true);
    }

    @Override
    public  RestResponse<Integer> isCheckAddress(String locationX, String locationY, String shopIds){
        // The coordinates and the shop-id list arrive as strings and go to the service unparsed.
        return new RestResponse<>(shopService.isCheckAddress(locationX,locationY, shopIds));
    }

    public RestResponse<List<ShopEsDto>> queryRangeShopListByGeo(String lat, String lon, Boolean isValidRegion) {
        // isValidRegion is a Boolean and may be null; it is forwarded unchanged.
        return new RestResponse<>(shopService.queryRangeShopListByGeo(lat, lon, isValidRegion));
    }

    /**
     * 检查商户名称是否存在
     * @param shopName
     * @return
     */
    public RestResponse<Boolean> checkShopName(String shopName) {
        return new RestResponse<>(shopService.checkShopName(shopName));
    }

    /**
     * 检查商户编号是否存在
     * @param shopCode
     * @return
     */
    public RestResponse<Boolean> checkShopCode(String shopCode) {
        return new RestResponse<>(shopService.checkShopCode(shopCode));
    }

    /**
     * 更新商户
     * @param id
     * @param shopReqDto
     * @return
     */
    @CacheEvict(value = "center_shop_shop_detail", key = "#id")
    public RestResponse<Void> modifyShopById(Long id, ShopReqDto shopReqDto){
        // The update runs only when checkName returns true for this id and name; otherwise nothing
        // is written.
        boolean flag = shopService.checkName(id, shopReqDto.getName());
        if(flag){
            shopService.modifyShopOnly(id, shopReqDto);
        }
        // VOID is returned either way, and Spring evicts the center_shop_shop_detail entry for
        // this id after a normal return, even when the update was skipped; a thrown exception
        // leaves the entry in place.
        return RestResponse.VOID;
    }

}
