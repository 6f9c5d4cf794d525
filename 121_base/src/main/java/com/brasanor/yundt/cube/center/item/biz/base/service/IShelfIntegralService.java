package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralAddReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Shelf points configuration. queryByShelfId is overloaded on Long and List<Long>, so a bare null
 * argument does not compile; cast it to pick an overload.
 */
public interface IShelfIntegralService {
    /**
     * 新建货架积分配置
     *
     * @param addReqDto
     * @return
     */
    Long add(ShelfIntegralAddReqDto addReqDto);

    /**
     * 修改货架积分配置
     *
     * @param modifyReqDto
     */
    void modify(ShelfIntegralModifyReqDto modifyReqDto);

    /**
     * 选择性的修改货架积分配置
     *
     * @param modifyReqDto
     */
    void modifySelective(ShelfIntegralModifyReqDto modifyReqDto);

    /**
     * 获取货架积分设置列表
     *
     * @param reqDto
     * @return
     */
    List<ShelfIntegralRespDto> queryList(ShelfIntegralReqDto reqDto);

    /**
     * 根据货架id获取配置信息
     *
     * @param shelfId
     * @return
     */
    ShelfIntegralRespDto queryByShelfId(Long shelfId);

    /**
     * Looks up the configuration by sku id plus shop id rather than by shelf id or configuration
     * id.
     */
    ShelfIntegralRespDto queryBySkuInfo(Long skuId, Long shopId);

    /**
     * 货架积分设置分页查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ShelfIntegralRespDto> queryList(ShelfIntegralReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据id或编码进行查询
     *
     * @param id
     * @param filter
     * @return
     */
    ShelfIntegralRespDto queryById(Long id, String filter);
    
    /**
	 * 批量查询：根据货架id集合获取配置信息
	 *
	 * @param shelfIds
	 * @return
	 */
	List<ShelfIntegralRespDto> queryByShelfId(List<Long> shelfIds);
}
