package com.brasanor.yundt.module.marketing.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.marketing.api.dto.BlackItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ActivityAuthItemReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.PageEditActivityReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ActivityListQueryRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CustomerNotAuthItemResp;
import com.brasanor.yundt.module.marketing.api.dto.response.ItemForActivityInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 营销活动
 */

public interface IActivityService {

    /**
     * 根据商品id查询所有参加的活动
     *
     * @param id 商品id
     * @param draft
     */
    @Deprecated
    ItemForActivityInfoRespDto queryActivityByItemId(long id, boolean draft);

    /**
     * 运营后台「营销名称/编码」列表查询
     *
     * @param pageNo   分页
     * @param pageSize 长度
     * @return 活动列表
     */
    PageInfo<ActivityListRespDto> queryByPage(ActivityQueryReqDto reqDto, Integer pageNo, Integer pageSize);

    /**
     * 活动分页查询
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<ActivityListQueryRespDto> queryActivityByPage(ActivityQueryReqDto reqDto, Integer pageNo, Integer pageSize);


    /**
     * 结束活动
     *
     * @param id
     */
    void finish(Long id);


    /**
     * 删除活动
     *
     * @param id
     */
    void delete(Long id);


    /**
     * 活动分页查询
     *
     * @param reqDto
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<ActivityRespDto> queryActivityPage(ActivityDto reqDto, Integer pageNo, Integer pageSize);

    /**
     * 根据商品id，查询包含此商品的所有营销活动
     *
     * @param itemId
     * @return
     */
    ItemForActivityInfoRespDto queryActivityByItemId(Long itemId);


    /**
     * 修改活动状态 （进行审核）
     *
     * @param auditReqDto
     */
    void audit(Long id, ActivityAuditReqDto auditReqDto);

    /**
     * 编辑活动页查询方法
     *
     * @param reqDto
     * @return
     */
    ActivityListRespDto queryActivity(PageEditActivityReqDto reqDto);


    /**
     * 查询全部单品
     *
     * @param channelId
     * @param brandIds
     * @param itemCategoryIds
     * @return
     */
    List<ItemShelfQueryRespDto> queryAllItem(Long channelId, List<Long> brandIds, List<Long> itemCategoryIds, List<BlackItemSkuDto> blackItemSkuDtoList);


    /**
     * 根据条件查询单品
     *
     * @param channelId
     * @param brandIds
     * @param itemCategoryIds
     * @return
     */
    List<ApplicableActivityItemDto> queryAllItemByCondition(Long channelId, List<Long> brandIds, List<Long> itemCategoryIds, Integer chargeBackMode,List<BlackItemSkuDto> blackItemSkuDtoList);

    /**
     * 根据条件和活动类型查询单品
     */
    List<ApplicableActivityItemDto> queryAllItemByCondition(Long channelId, List<Long> brandIds,
                                                            List<Long> itemCategoryIds, Integer chargeBackMode,
                                                            ActivityType activityType);


    /**
     * 查询活动库存类型
     *
     * @return 库存类型
     */
    Integer queryActivityStockType();


    /**
     * Returns a boxed Long, so a caller must check for null before unboxing it. The lookup is
     * keyed only by the customerId passed in.
     */
    Long getCurrentUserOrgId(Long customerId);

    /**
     * 判断用户是否有资质购买商品
     *
     * @param activityAuthItemReqDto 用户信息和附带 用户auth信息和item
     * @return
     */
    List<CustomerNotAuthItemResp> checkCustomerAuthItemStatus(ActivityAuthItemReqDto activityAuthItemReqDto);



    /**
     * 通过活动id 暂停活动
     *
     * @param id
     * @return
     */
    RestResponse<String> pauseExtById(Long id);

    /**
     * 通过活动id 重新启用
     *
     * @param id
     * @return
     */
    RestResponse<String> enableById(Long id);

}
