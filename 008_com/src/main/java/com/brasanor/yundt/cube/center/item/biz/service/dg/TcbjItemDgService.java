package com.brasanor.yundt.cube.center.item.biz.service.dg;

import com.brasanor.yundt.cube.center.item.api.dto.request.dg.DgItemExchangeUnitReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.DgItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemExchangeUnitRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemRoundRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemSkuRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 轴承商品中心服务
 *
 **/
public interface TcbjItemDgService {

    /**
     * 查询商品上下架关系
     *
     * @param param    查询参数
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @return PageInfo<DgItemSkuRespDto>
     */
    PageInfo<DgItemSkuRespDto> getItemShelfPage(DgItemSkuQueryReqDto param, Integer pageNo, Integer pageSize);

    /**
     * 查询 dg 的 sku 列表
     * @param dgItemSkuQueryReqDto
     */
    List<DgItemSkuRespDto> querySkuList(DgItemSkuQueryReqDto dgItemSkuQueryReqDto);

    /**
     * 单个计量单位转换
     * @param dgItemExchangeUnitReqDto
     */
    DgItemExchangeUnitRespDto exchangeUnit(DgItemExchangeUnitReqDto dgItemExchangeUnitReqDto);

    /**
     * 批量计量单位转换
     * @param dgItemExchangeUnitReqDtoList
     */
    List<DgItemExchangeUnitRespDto> batchExchangeUnit(List<DgItemExchangeUnitReqDto> dgItemExchangeUnitReqDtoList);

    /**
     * 批量计量单位转换,并取整
     * @param dgItemExchangeUnitReqDtoList
     */
    List<DgItemRoundRespDto> batchRound(List<DgItemExchangeUnitReqDto> dgItemExchangeUnitReqDtoList);
}
