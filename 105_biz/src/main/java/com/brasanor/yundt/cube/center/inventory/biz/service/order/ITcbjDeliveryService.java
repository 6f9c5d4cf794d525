package com.brasanor.yundt.cube.center.inventory.biz.service.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.third.ThirdContent;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 出库服务
 *
 */
public interface ITcbjDeliveryService {
    /**
     * 直接出库
     *
     * @param content
     * @return
     */
    RestResponse<String> gen(ThirdContent content);

    /**
     * 出库通知单查询页
     *
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<TcbjDeliveryNotiRespDto>> notiPage(TcbjDeliveryNotiReqDto reqDto);

    /**
     * 出库通知单修改
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> update(TcbjDeliveryNotiReqDto reqDto);

    /**
     * 出库通知单详情
     *
     * @param reqDto
     * @return
     */
    RestResponse<TcbjDeliveryNotiDetailRespDto> notiDetail(SimpleRequestDto reqDto);

    /**
     * 出库单查询页
     *
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<TcbjDeliveryResRespDto>> resPage(TcbjDeliveryResReqDto reqDto);

    /**
     * 出库单详情
     *
     * @param reqDto
     * @return
     */
    RestResponse<TcbjDeliveryResDetailRespDto> resDetail(SimpleRequestDto reqDto);

    /**
     * 出库通知单下推出库单
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> send(TcbjNotiGenReqDto reqDto);

    /**
     * 直接出库发货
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
     * 获取出库数量
     *
     * @param reqDto
     * @return
     */
    RestResponse<List<TcbjResDetailCargoRespDto>> outNum(SimpleRequestDto reqDto);

    /**
     * 审核/取消审核
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> audit(TcbjDeliveryAuReqDto reqDto);

    /**
     * 出库单导出
     *
     * @param reqDto
     * @return
     */
    RestResponse<Object> exportExcel(TcbjDeliveryResReqDto reqDto);

    /**
     * 出库通知单导入
     *
     * @param file
     * @return
     * @throws Exception
     */
    RestResponse<Object> importExcel(MultipartFile file) throws Exception;


    /**
     * 修复库存退货入库数量
     */
    RestResponse<Void> testUpdateReturns( String  orderNo);
}
