package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 驳回商品表 服务接口
 * </p>
 *
 */
public interface IPriceRejectItemService {

    /**
     * 新增驳回商品表
     *
     * @param reqDto 参数
     * @return
     */
    Long addPriceRejectItem(PriceRejectItemAddReqDto reqDto);

    /**
     * 驳回商品表
     *
     * @param reqDtos 参数
     * @return
     */
    List<Long> batchPriceRejectItem(List<PriceRejectItemAddReqDto> reqDtos);

    /**
     * 修改驳回商品表
     *
     * @param reqDto 修改对象dto
     */
    void modifyPriceRejectItem(PriceRejectItemModifyReqDto reqDto);

    /**
     * 根据id删除驳回商品表
     *
     * @param id 主键id
     */
    void removePriceRejectItemById(Long id);

    /**
     * 根据id集合删除驳回商品表
     *
     * @param ids
     */
    void removePriceRejectItemByIds(List<Long> ids);

    /**
     * 分页查询驳回商品表
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PriceRejectItemRespDto> queryByPage(PriceRejectItemQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据查询条件查询驳回商品表集合信息
     *
     * @param reqDto
     * @return
     */
    List<PriceRejectItemRespDto> queryByList(PriceRejectItemQueryReqDto reqDto);

    /**
     * 根据id获取驳回商品表详情
     *
     * @param id
     * @return
     */
    PriceRejectItemRespDto queryById(Long id);

    /**
     * 根据id集合获取驳回商品表集合
     *
     * @param ids
     * @return
     */
    List<PriceRejectItemRespDto> queryByIds(List<Long> ids);

    /**
     * 根据 关联Id及关联来源获取 驳回商品列表
     *
     * @param relateId   关联Id
     * @param relateType 关联来源
     * @return 驳回商品列表
     */
    List<PriceRejectItemRespDto> queryByRelateIdAndType(Long relateId, String relateType);

    /**
     * 按关联Id统计驳回商品数
     *
     * @param LIMIT_PRICE  关联来源
     * @param priceTypeIds 关联Id集合
     * @return 关联Id -> 驳回商品数
     */
    Map<Long, Integer> getRejectItemCountMap(RelateTypeEnum LIMIT_PRICE, List<Long> priceTypeIds);
}
