package com.brasanor.yundt.cube.center.inventory.biz.service.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InDraOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 入库服务
 *
 */
public interface ITcbjReciptService {
    /**
     * 入库通知单查询页
     *
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<TcbjReciptNotiRespDto>> notiPage(TcbjReciptNotiReqDto reqDto);

    /**
     * 入库通知单详情
     *
     * @param reqDto
     * @return
     */
    RestResponse<TcbjReciptNotiDetailRespDto> notiDetail(SimpleRequestDto reqDto);

    /**
     * 入库单查询页
     *
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<TcbjReciptResRespDto>> resPage(TcbjReciptResReqDto reqDto);

    /**
     * 入库单详情
     *
     * @param reqDto
     * @return
     */
    RestResponse<TcbjReciptResDetailRespDto> resDetail(SimpleRequestDto reqDto);

    /**
     * 入库通知单下推入库单
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> send(TcbjNotiGenReqDto reqDto);

    /**
     * 直接入库接单
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> sendback(TcbjResGenReqDto reqDto);

    /**
     * 单据删除
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> cancel(SimpleRequestDto reqDto);

    /**
     * 获取入库数量
     *
     * @param reqDto
     * @return
     */
    RestResponse<List<TcbjResDetailCargoRespDto>> inNum(SimpleRequestDto reqDto);

    /**
     * 审核/取消审核
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> audit(TcbjReciptAuReqDto reqDto);

    /**
     * 凭通知单编号查询入库单
     *
     * @param reqDto
     * @return
     */
    RestResponse<List<InDraOrderRespDto>> inOrderQuery(SimpleRequestDto reqDto);

    /**
     * 退货修改<补充>通知单状态
     */
    void refundModifyNotifyStatus(TcbjResGenReqDto requestDto);

    /**
     * 退货审核后入库再校库存
     */
    void reCheckInInventory(TcbjReCheckReqDto requestDto);


}
