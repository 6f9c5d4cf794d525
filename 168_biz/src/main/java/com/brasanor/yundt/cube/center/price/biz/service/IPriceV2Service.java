/*
 * Declares the contract for a price-document service: creating and modifying documents (each
 * returning a Long), removing, cancelling and submitting them by id, reading one document's detail
 * or a page of them, and checking SKU item rows for overlapping intervals. The paging query takes
 * no separate page number or size arguments, unlike the sibling services, so any paging input must
 * travel inside the request object.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAddReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceInfoRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Submission is marked deprecated here, and checkSkuInterval returns nothing, so its outcome
 * reaches callers only through side effects or exceptions.
 */
public interface IPriceV2Service {

    /**
     * 添加价格单
     *
     * @param priceAddReqV2Dto
     */
    Long addPrice(PriceAddReqV2Dto priceAddReqV2Dto);

    /**
     * 修改价格配置
     *
     * @param modifyReqV2Dto
     */
    Long modifyPrice(PriceModifyReqV2Dto modifyReqV2Dto);

    /**
     * 删除价格单
     *
     * @param id
     */
    void removePrice(Long id);

    /**
     * 作废价格单
     *
     * @param id
     */
    void cancelPrice(Long id);

    /**
     * 提交价格审核单
     *
     * @param id
     */
    @Deprecated
    void submit(Long id);

    /**
     * 根据id查询价格档案明细
     *
     * @param id
     * @return
     */
    PriceInfoRespV2Dto queryPriceById(Long id);

    /**
     * 价格档案档案(分页)
     *
     * @param reqDto
     * @return
     */
    PageInfo<PriceRespV2Dto> queryPriceByPage(PriceQueryReqV2Dto reqDto);

    /**
     * 校验所选sku是否满足其他审批中和生效中的商品档案的区间不重叠
     *
     * @param priceItemEos
     */
    void checkSkuInterval(List<PriceItemEo> priceItemEos);

}
