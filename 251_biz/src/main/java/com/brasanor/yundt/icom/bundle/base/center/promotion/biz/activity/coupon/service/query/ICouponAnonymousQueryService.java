package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponAnonymousEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>匿名优惠券查询服务接口</p>
 *
 */
public interface ICouponAnonymousQueryService {

    /**
     * 分页查询匿名券
     *
     * @param keyword  关键字
     * @param pageNum  页数
     * @param pageSize 每页大小
     * @return 分页
     */
    PageInfo<CouponExtRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * Looks up one anonymous coupon by its id.
     */
    CouponExtRespDto queryById(Long id);

    /**
     * 根据优惠券编码查询匿名券信息
     * @param code
     * @return
     */
    CouponExtRespDto queryByCode(String code);

    /**
     * Converts one anonymous coupon entity into the response DTO used by these queries.
     */
    CouponExtRespDto eo2Dto(CouponAnonymousEo memberEo);

    List<CouponExtRespDto> eoList2DtoList(List<CouponAnonymousEo> memberEos);

    /**
     * 按照用户id查询所有的匿名券
     * @param userId
     * @return
     */
    List<CouponExtRespDto> listByUserId(Long userId,String code);
}
