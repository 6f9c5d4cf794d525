package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * queryById, queryByCode and queryByCodeSimple return the Ext dto. queryEoById and
 * listAllEffective return CouponTemplateEo entities instead.
 */
public interface ICouponTemplateExtQueryService {


    /**
     * 根据Id查询优惠券模板信息（Ext）
     * @param id
     * @return
     */

    CouponTemplateExtRespDto queryById(Long id);

    /**
     * Returns the persistence entity rather than the Ext dto that queryById returns.
     */
    CouponTemplateEo queryEoById(Long id);

    /**
     * 根据优惠券模板编码查询信息（Dto）
     * @param code
     * @return
     */
    CouponTemplateExtRespDto queryByCode(String code);
    /**
     * 根据优惠券模板编码查询Id
     * @param code
     * @return
     */
    Long queryTempIdByCode(String code);

    /**
     * 根据优惠券模板Ids查询优惠券模板List
     * @param ids
     * @return
     */
    List<CouponTemplateExtRespDto> listByIds(List<Long> ids);

    /**
     * Same lookup as listByIds but keyed by template id, so duplicate ids in the input can yield
     * only one entry each.
     */
    Map<Long, CouponTemplateExtRespDto> listByIds2Map(List<Long> ids);

    /**
     * 分页查询优惠券模板信息（Dto）
     * @param name 优惠券模板查询参数
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CouponTemplateExtRespDto> queryByPage(String name,Integer pageNum, Integer pageSize);

    /**
     * 查询所有有效的劵模板
     * @return
     */
    List<CouponTemplateEo> listAllEffective();

    /**
     * warning 不建议直接使用
     * @param code
     * @return
     */
    CouponTemplateExtRespDto queryByCodeSimple(String code);

    void packageCondition(CouponTemplateExtRespDto templateExt, List<ConditionEo> conditionEoList);

    /**
     * 分页查优惠券(分页)
     *
     * @param reqDto 查询条件
     * @param pageNum  页
     * @param pageSize  行
     * @return PageInfo
     */
    PageInfo<CouponTemplateQueryRespDto> queryWithActivity(CouponTemplateQueryReqDto reqDto, Integer pageNum, Integer pageSize);
}
