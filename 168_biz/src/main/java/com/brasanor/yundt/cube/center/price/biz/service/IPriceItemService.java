package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemListRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuListRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 商品明细表 服务接口
 *
 */
public interface IPriceItemService {

    /**
     * 添加商品明细表
     *
     * @param reqDto 添加的数据对象
     * @return
     */
    Long addPriceItem(PriceItemAddReqDto reqDto);

    /**
     * 修改商品明细表
     *
     * @param reqDto 修改对象dto
     */
    void modifyPriceItem(PriceItemModifyReqDto reqDto);

    /**
     * 删除商品明细表
     *
     * @param code
     */
    void removePriceItem(String code);

    /**
     * 根据id查询商品明细表详情
     *
     * @param id
     * @return
     */
    PriceItemRespDto queryPriceItemById(Long id);

    /**
     * 商品明细表列表(分页)
     *
     * @param reqDto            请求列表查询数据对象
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PriceItemListRespDto> queryPriceItemByPage(PriceItemQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 获取商品明细表多规格项
     *
     * @param reqDto
     * @return
     */
    PageInfo<ItemSkuListRespDto> getSkuList(ItemSkuListQueryReqDto reqDto, Integer pageNum, Integer pageSize);
}
