/*
 * Serves read-only pickup lookups by forwarding each call to one of two injected services and
 * wrapping the result in a RestResponse. Lookups by pickup code, by id and by page go to
 * pickupCodeService, while lookups by pickup record number or delivery number go to
 * pickupRecordService. Only the paged query does work of its own: it turns the JSON filter text
 * into a PickupCodeReqDto before calling the service. The class keeps no state besides the two
 * injected services, so its methods can be called in any order.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupCodeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupRecordDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPickupQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IPickupCodeService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPickupRecordService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Service("pickupQueryApi")
public class PickupQueryApiImpl implements IPickupQueryApi {

    @Resource
    private IPickupCodeService pickupCodeService;
    /**
     * Injected the same way and used only by the two record-detail queries below.
     */
    @Resource
    private IPickupRecordService pickupRecordService;

    /**
     * 根据自提码查询详情
     */
    @Override
    public RestResponse<PickupCodeRespDto> queryPickupCodeDetail(@PathVariable(name = "pickupCode", required = true) String pickupCode, String warehouseSerial) {
        PickupCodeRespDto pickupCodeRespDto = pickupCodeService.queryPickupCodeDetail(pickupCode, warehouseSerial);
        return new RestResponse<>(pickupCodeRespDto);
    }

    /**
     * 单一查询
     */
    @Override
    public RestResponse<PickupCodeRespDto> queryById(@PathVariable("id") Long id, @RequestParam(name = "filter") String filter) {
        // The service takes the filter first and the id second, the reverse of this method's
        // parameter order.
        PickupCodeRespDto pickupRecordRespDto = pickupCodeService.queryById(filter, id);
        return new RestResponse<>(pickupRecordRespDto);
    }

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<PickupCodeRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                 Integer pageNum,
                                                                 Integer pageSize) {
        // fastjson maps the filter's JSON keys onto PickupCodeReqDto fields, and malformed text
        // throws before the service is reached.
        PickupCodeReqDto pickupCodeReqDto = JSON.parseObject(filter, PickupCodeReqDto.class);
        // pageNum and pageSize are passed through unchanged, and this method neither checks nor
        // defaults them.
        PageInfo<PickupCodeRespDto> pickupCodeRespDto = pickupCodeService.queryList(pickupCodeReqDto, pageNum, pageSize);
        return new RestResponse<>(pickupCodeRespDto);
    }

    /**
     * <p>
     * 根据自提单据号查询自提单据明细
     * </p>
     *
     * @param pickupRecordNo 取件单号
     * @return PickupRecordDetailRespDto
     */
    @Override
    public RestResponse<PickupRecordDetailRespDto> queryDetailByPickupRecordNo(@PathVariable("pickupRecordNo") String pickupRecordNo) {
        PickupRecordDetailRespDto pickupRecordDetailRespDto = pickupRecordService.queryDetailByPickupRecordNo(pickupRecordNo);
        return new RestResponse<>(pickupRecordDetailRespDto);
    }

    /**
     * <p>
     * 根据交货单号查询关联的自提明细
     * </p>
     *
     * @param deliveryNo 交货单号
     * @return List<PickupRecordDetailRespDto>
     */
    @Override
    public RestResponse<List<PickupRecordDetailRespDto>> queryDetailByDeliveryNo(@PathVariable("deliveryNo") String deliveryNo) {
        // The service's list of details for the delivery number is wrapped as it is, with no
        // filtering or sorting here.
        List<PickupRecordDetailRespDto> pickupRecordDetailRespDtos = pickupRecordService.queryDetailByDeliveryNo(deliveryNo);
        return new RestResponse<>(pickupRecordDetailRespDtos);
    }


}
