/*
 * Declares the shop service. It covers shop creation and modification, removal, shop areas and
 * business scopes, lookups by id and code, and base-data queries in page, list, count and id-set
 * form. It also covers user linking, auditing, batch creation, name and code checks, freight
 * calculation and delivery distance, geo range search, warehouse links of freight templates, and
 * seller lookup by organization. ShopQueryDto is the shared filter type of the page, list and
 * count queries.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.message.ShopWarehouseUpdateMessageDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddShopUserReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AddressAreaReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopAreaEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopBusinessScopeEo;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 店铺表 服务类
 * </p>
 *
 */
public interface IShopService {

    /**
     * Returns a Long for the new shop. checkRequired is a caller-picked flag that modifyShop and
     * both batch methods also take.
     */
    Long addShop(ShopDto shopDto, boolean checkRequired);

    /**
     * Takes the target shop id as its own argument next to the DTO.
     */
    void modifyShop(ShopDto shopDto,Long shopId, boolean checkRequired);

    /**
     * The id is a primitive long here and in the other long-typed methods, so a caller holding a
     * null Long fails at unboxing before the call.
     */
    void removeShop(long shopId);

    /**
     * Area methods take ShopAreaEo entities directly. Removal works either for one area id or for
     * every area of a shop id.
     */
    Long addShopArea(ShopAreaEo shopArea);

    void modifyShopArea(long shopId, ShopAreaEo shopArea);

    void removeShopAreaById(long id);

    void removeShopAreaByShopId(long shopId);

    Long addShopBusinessScope(ShopBusinessScopeEo shopBusinessScope);

    void modifyShopBusinessScope(ShopBusinessScopeEo shopBusinessScope, long shopId);

    /**
     * Unlike the area removals, scope removal takes an instanceId beside the scope id, both as
     * boxed Long.
     */
    void removeShopBusinessScopeById(Long id,Long instanceId);

    /**
     * 后台对供应商店铺进行分页查询
     *
     * @param shopQueryDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ShopDto> queryByConditions(ShopQueryDto shopQueryDto, int pageNum, int pageSize);

    /**
     * Looks up areas for shops through an AddressAreaReqDto rather than a plain id list.
     */
    List<ShopAreaDto> queryShopAreaByShopIds(AddressAreaReqDto addressAreaReqDto);

    /**
     * Varargs parameter: with no extra strings given, param is an empty array, not null.
     */
    ShopDto queryById(long id,String ...param);

    ShopDto queryByCode(String code);

    /**
     * Base data is offered as a single read by id, a page, a list, a count and an id set;
     * queryBaseDasById at the end is a further read by id.
     */
    ShopBaseDto queryBaseById(Long shopId);

    void clearShopBaseByShopId(Long shopId);

    /**
     * Page and size are boxed Integer here but int in queryByConditions and queryStoreShopList, so
     * only this page method can receive null for them.
     */
    PageInfo<ShopBaseDto> queryBaseShopPage(ShopQueryDto shopQueryDto, Integer page, Integer offset);

    List<ShopBaseDto> queryBaseShopList(ShopQueryDto shopQueryDto);

    /**
     * Returns a Long count for the same filter type as the page and list queries.
     */
    Long countShop(ShopQueryDto shopQueryDto);

    /**
     * Takes a Set, so duplicate ids are already merged before the call. queryByIds does the same.
     */
    List<ShopBaseDto> queryBaseListByIds(Set<Long> shopIds);

    Long addShopUser(AddShopUserReqDto addShopUserReqDto);

    /**
     * Shop and tenant ids are primitive longs, while the audit name, ratio and remark are free
     * strings.
     */
    void auditShop(long shopId, long tenantId, String auditName, String auditRatio, String remark);

    List<ShopDto> queryByIds(Set<Long> ids);

    void addBatchShop(@Valid List<ShopReqDto> shopReqDtoList, boolean checkRequired);

    List<ShopDto> batchAddShop(@Valid List<ShopReqDto> shopReqDtoList, boolean checkRequired);

    /**
     * 修改店铺,只修改当前店铺信息,不处理其他修改操作
     * @param sellerId
     * @param shopReqDto
     */
    void modifyShopOnly(Long sellerId,ShopReqDto shopReqDto );

    /**
     * 校验店铺名称和编码唯一性
     *
     * @param name
     * @param code
     * @param domainId
     * @param instanceId
     */
    void checkShopNameOrCode(String name,String code,Long domainId,Long instanceId);

    /**
     * Filters areas by a ShopAreaDto rather than by shop ids.
     */
    List<ShopAreaDto> queryShopAreaList(ShopAreaDto shopAreaDto);

    /**
     * 超级店铺分页查询
     *
     * @param shopQueryDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ShopDto> queryStoreShopList(ShopQueryDto shopQueryDto, int pageNum, int pageSize);

    /**
     * 运费计算
     */
    FreightCountRespDto countFreight(ShopFreightCountReqDto shopFreightCountReqDto);

    /**
     * 获取运送地址距离
     *
     * @param shopFreightCountReqDto
     * @param addressDto
     * @return
     */
    Double getDeliveryDistance(ShopFreightCountReqDto shopFreightCountReqDto, AddressDto addressDto);

    /**
     * 检查此地址是否可以收货
     *
     * @param province
     * @param city
     * @param district
     * @return
     */
    Integer isCheckAddress(String province, String city, String district);

    /**
     * 根据经纬度获取距离范围内的店铺
     *
     * @param longitude
     * @param latitude
     * @return
     */
    List<ShopEsDto> queryRangeShopListByGeo(String longitude, String latitude, Boolean isSort);

    /**
     * 更新店铺运费模板中关联的仓库
     *
     * @param shopWarehouseUpdateMessageDto
     */
    void updateShopWarehouse(ShopWarehouseUpdateMessageDto shopWarehouseUpdateMessageDto);

    /**
     * 根据店铺id获取店铺关联仓库相关信息
     *
     * @param shopId
     * @return
     */
    List<ShopWarehouseDto> queryShopWarehouseByShopId(Long shopId, Integer levelDefine);

    /**
     * 根据多个条件查询店铺信息列表
     *
     * @param shopQueryDto
     * @return
     */
    List<ShopDto> queryShopList(@RequestBody ShopQueryDto shopQueryDto);

    /**
     * 根据店铺编码集合查询专营店
     * @param shopCodeList
     * @return
     */
    List<ShopDto> queryShopByCode(List<String> shopCodeList);

    /**
     * Lists transport partner entries for one shop id.
     */
    List<ShopTransportPartnerDto> queryShopTransportPartnerList(Long shopId);

    /**
     * 根据运费模版id获取店铺数量
     *
     * @param freightTemplateId
     * @return
     */
    Integer countByFreightTemplateId(Long freightTemplateId);
    /**
     * 验证店铺名称是否唯一
     *
     * @param shopName
     * @return
     */
    Boolean checkShopName(String shopName);

    /**
     * 验证店铺编码是否唯一
     *
     * @param shopCode
     * @return
     */
    Boolean checkShopCode(String shopCode);

    /**
     * Returns a single ShopDto and takes no filter argument.
     */
    ShopDto queryEarliestShop();

    /**
     * Takes an id next to the name, unlike checkShopName, which takes the name alone.
     */
    boolean checkName(Long id,String name);

    /**
     * Shares its parameter and return types with queryShopList.
     */
    List<ShopDto> shopList(@RequestBody ShopQueryDto shopQueryDto);

    /**
     * 根据组织机构id获取卖家信息
     *
     * @param organizationId
     * @return
     */
    SellerRespDto querySellerByOrganizationId(Long organizationId);

    /**
     * 查询根据ID查询(业务层)
     * @param shopId
     * @return
     */
    ShopBaseDto queryBaseDasById(Long shopId);
}
