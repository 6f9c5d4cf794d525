package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 商品规则配置表 服务接口
 * </p>
 *
 */
public interface IPriceItemConditionService {

    /**
     * 新增商品规则配置表
     *
     * @param reqDto 参数
     * @return
     */
    Long addPriceItemCondition(PriceItemConditionAddReqDto reqDto);

    /**
     * 批量添加
     *
     * @param reqDtos
     * @return
     */
    List<Long> batchPriceItemCondition(List<PriceItemConditionAddReqDto> reqDtos);

    /**
     * 修改商品规则配置表
     *
     * @param reqDto 修改对象dto
     */
    void modifyPriceItemCondition(PriceItemConditionModifyReqDto reqDto);

    /**
     * 根据id删除商品规则配置表
     *
     * @param id
     */
    void removePriceItemConditionById(Long id);

    /**
     * 根据id集合删除商品规则配置表
     *
     * @param ids
     */
    void removePriceItemConditionByIds(List<Long> ids);

    /**
     * PageInfo<PriceItemConditionRespDto>
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PriceItemConditionRespDto> queryByPage(PriceItemConditionQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据查询条件查询商品规则配置表集合信息
     *
     * @param reqDto
     * @return
     */
    List<PriceItemConditionRespDto> queryByList(PriceItemConditionQueryReqDto reqDto);

    /**
     * 根据id获取商品规则配置表详情
     *
     * @param id
     * @return
     */
    PriceItemConditionRespDto queryById(Long id);

    /**
     * 根据id集合获取商品规则配置表详情
     *
     * @param ids
     * @return
     */
    List<PriceItemConditionRespDto> queryByIds(List<Long> ids);

    /**
     * 根据 关联Id及关联来源获取 商品规则配置
     *
     * @param relateId   关联Id
     * @param relateType 关联来源
     * @return 商品规则配置
     */
    PriceItemConditionRespDto queryByRelateIdAndType(Long relateId, String relateType);


    /**
     * 获取map
     *
     * @param relateTypeEnum
     * @param relateIds
     * @return
     */
    Map<Long, PriceItemConditionRespDto> getPriceItemConditionMap(RelateTypeEnum relateTypeEnum, List<Long> relateIds);
}
