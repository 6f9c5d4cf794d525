package com.brasanor.yundt.cube.center.item.biz.b2b.service;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthStateReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemOnShelfListTobReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthAddBatchRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品授权信息表服务类
 * </p>
 *
 */
public interface ItemAuthService {

    /**
     * 查询商品授权列表
     *
     * @param itemAuthQueryReqDto
     * @return
     */
    PageInfo<ItemAuthQueryRespDto> queryItemAuthPage(ItemAuthQueryReqDto itemAuthQueryReqDto);

    /**
     * 上下架标记
     * @param itemAuthStateReqDto
     */
    void state(ItemAuthStateReqDto itemAuthStateReqDto);

    /**
     * 添加商品授权信息表
     *
     * @param addReqDto
     * @return
     */
    Long addItemAuth(ItemAuthReqDto addReqDto);

    /**
     * 修改商品授权信息表
     *
     * @param modifyReqDto
     */
    void modifyItemAuth(ItemAuthReqDto modifyReqDto);

    /**
     *  删除商品授权信息表
     *
     * @param ids
     * @param instanceId
     */
    void removeItemAuth(String ids, Long instanceId);

    /**
     * 通过ID查询商品授权信息表
     *
     * @param id
     * @return
     */
    ItemAuthRespDto queryById(Long id);

    /**
     * 通过查询商品授权信息表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemAuthRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * 查询商品授权信息表
     *
     * @param itemAuthReqDto
     * @return
     */
    List<ItemAuthRespDto> list(ItemAuthReqDto itemAuthReqDto);

    /**
     * 分页查询授权商品信息
     *
     * @param itemAuthPageReqDto
     * @return
     */
    PageInfo<ItemAuthRespDto> listByPage(ItemAuthPageReqDto itemAuthPageReqDto);

    /**
     * 新增商品授权信息
     *
     * @param itemAuthAddBatchRespDto
     * @return
     */
    List<Long> batchItemAuth(ItemAuthAddBatchRespDto itemAuthAddBatchRespDto);

    /**
     * 根据授权目标ID查询商品授权信息
     *
     * @param itemAuthReqDto
     * @return
     */
    List<ItemAuthRespDto> queryByTargetIds(ItemAuthReqDto itemAuthReqDto);

    /**
     * 批量商品授信上下架
     *
     * @param itemOnShelfListReqDto
     */
    void batchOnShelfItem(ItemOnShelfListTobReqDto itemOnShelfListReqDto);

    /**
     * 批量设置商品(B端专用)：商品存入店铺货架，未上架的为下架状态
     *
     * @param itemOnShelfListReqDto
     */
    void batchSetting(ItemOnShelfListTobReqDto itemOnShelfListReqDto);

    /**
     * 新增商品可售信息
     *
     * @param itemAuthReqDtoList
     * @return
     */
    List<Long> batchAddItemAuth(List<ItemAuthReqDto> itemAuthReqDtoList);
    
    /**
     * 新增商品可售信息
     * @param itemAuthReqDtoList
     */
    void batchNewAddItemAuth(List<ItemAuthReqDto> itemAuthReqDtoList);
}
