package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeStatusModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceRelatedNumEnum;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 价格类型档案表 服务接口
 */
public interface IPriceTypeService {

    /**
     * 新增价格类型档案表
     *
     * @param priceTypeAddReqDto
     * @return
     */
    Long addPriceType(PriceTypeAddReqDto priceTypeAddReqDto);

    /**
     * 修改价格类型档案
     *
     * @param priceTypeAddReqDto
     */
    void modifyPriceType(PriceTypeModifyReqDto priceTypeAddReqDto);

    /**
     * 根据ID获取价格类型档案表
     *
     * @param priceTypeid
     */
    PriceTypeRespDto queryPriceTypeById(Long priceTypeid);

    /**
     * 根据id集合获取价格类型档案表
     *
     * @param priceTypeids
     */
    List<PriceTypeEo> queryPriceTypeByIds(List<Long> priceTypeids);

    /**
     * 分页条件查询价格类型档案表
     *
     * @param priceTypeQueryReqDto
     * @return
     */
    PageInfo<PriceTypeRespDto> queryPriceTypeByPage(PriceTypeQueryReqDto priceTypeQueryReqDto, Integer pageNum, Integer pageSize);
    /**
     * 修改价格类型状态
     */
    void modifyPriceTypeStatus(PriceTypeStatusModifyReqDto priceTypeQueryReqDto);

    /**
     * 根据ID删除
     * @param id
     */
    void removePriceType(Long id);


    /**
     * 根据组织ID获取价格类型下拉
     * @param categoryCode 组织ID
     * @return
     */
    List<PriceTypeDto> queryPriceTypeByCategoryCode(String categoryCode);

    /**
     * 根据组织ID获取价格类型下拉列表
     * @param categoryCode 组织ID
     * @return
     */
    List<PriceTypeDto> queryPriceTypeDropDownListByCategoryCode(String categoryCode);

    /**
     * 根据条件查询价格类型信息
     * @param categoryCode 组织编码
     * @param priceCodeList 价格code
     * @return
     */
    List<PriceTypeInfoRespDto> queryPriceTypeByCategoryCodeAndPriceCode(String categoryCode, List<PriceTypeEnum> priceCodeList);

    /**
     * 修改价格类型关联数
     * @param id
     * @param associateCountEnum
     */
    void modifyPriceTypeRelatedNum(Long id, PriceRelatedNumEnum associateCountEnum);
}
