package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPlatformReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemChannelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 渠道平台表服务接口
 * </p>
 */
public interface IItemChannelService {

    /**
     * 新增渠道平台表
     *
     * @param itemChannelReqDto
     * @return
     */
    Long addItemChannel(ItemChannelReqDto itemChannelReqDto);

    /**
     * 修改渠道平台表
     *
     * @param itemChannelReqDto
     */
    void modifyItemChannel(ItemChannelReqDto itemChannelReqDto);

    /**
     * 删除渠道平台表
     *
     * @param code
     * @param id
     */
    void removeItemChannel(String code, Long id);

    /**
     * 根据ID查询渠道平台表
     *
     * @param id
     * @return
     */
    ItemChannelRespDto queryById(Long id);


    /**
     * 分页排序查询
     *
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemChannelRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 查询渠道对应平台类型
     * @param itemChannelReqDto
     * @return
     */
    List<ItemChannelRespDto> getChannelPlatform(ItemChannelReqDto itemChannelReqDto);

    /**
     * 渠道基本信息+平台渠道映射关系（结合查询）
     * @param platformId
     * @return
     */
    List<ItemChannelRespDto> queryByPlatformId(Long platformId);

    /**
     * 商品中心--商品中心渠道商品列表映射关系接口
      * @param itemIds
     * @return
     */
    List<ItemChannelRespDto> queryListByItemIds(List<Long> itemIds);

    /**
     * 商品中心渠道商品列表映射关系接口
     */
    List<ItemChannelRespDto> queryListByItemIdsPost(List<Long> itemIds);

    /**
     * 商品中心添加平台渠道关系接口
     */
    void addItemPlatform(ItemPlatformReqDto reqDto);

    /**
     * 商品中心商品详情映射关系接口
     */
    List<ItemChannelRespDto> queryByItemId(Long itemId);

    /**
     * 商品中心商品上架数据初始化
     * */
    String empowerImport(ImportDto importDto);

    /**
     * 批量添加商品对应所有平台渠道
     */
    void batchAddItemPlatform(Long itemId, Long platformId, List<Long> channelIds);

}
