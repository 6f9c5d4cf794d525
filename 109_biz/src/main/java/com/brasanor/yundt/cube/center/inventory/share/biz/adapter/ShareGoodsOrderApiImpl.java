/*
 * Exposes the share-goods order workflow over IShareGoodsOrderApi: generate, edit, cancel, batch
 * and automatic audit, and several lookups, all delegated to IShareGoodsOrderService. Every method
 * except shareGoodsOrderCount first logs its input, serializing request DTOs to JSON with
 * fastjson. Edit, cancel and the two single-record lookups guard their arguments with AssertUtils
 * before reaching the service, while the others pass input through unchecked. Only
 * queryByPrimaryKey receives the entity itself and copies it into a response DTO here.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IShareGoodsOrderApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderCountRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IShareGoodsOrderService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderEo;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

@Slf4j
public abstract class ShareGoodsOrderApiImpl implements IShareGoodsOrderApi {

    @Autowired
    IShareGoodsOrderService shareGoodsOrderService;

    @Override
    public RestResponse<Long> generateShareGoodsOrder(ShareGoodsOrderReqDto addReqDto) {
        // The DTO is serialized to JSON before the info call is made, so that cost is paid even
        // when info logging is off.
        log.info("新增分货单参数：[{}]", JSON.toJSONString(addReqDto));
        return new RestResponse<Long>(shareGoodsOrderService.generateShareGoodsOrder(addReqDto));
    }

    @Override
    public RestResponse<Void> editShareGoodsOrder(String orderNo, ShareGoodsOrderReqDto updateReqDto) {
        log.info("编辑分货单参数：[orderNo:{}, {}]", orderNo, JSON.toJSONString(updateReqDto));
        // Both the order number and the update DTO are checked before the service call; a null,
        // empty or whitespace-only orderNo fails StringUtils.isNotBlank, and so does a null DTO.
        AssertUtils.isTrue(StringUtils.isNotBlank(orderNo) && Objects.nonNull(updateReqDto), "参数不能为空");
        shareGoodsOrderService.editShareGoodsOrder(orderNo, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelShareGoodsOrder(String orderNo) {
        log.info("关闭分货单参数：[orderNo:{}]", orderNo);
        AssertUtils.isTrue(StringUtils.isNotBlank(orderNo), "参数不能为空");
        shareGoodsOrderService.cancelShareGoodsOrder(orderNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<String>> batchAuditShareGoodsOrder(List<ShareGoodsOrderAuditReqDto> auditReqDtos) {
        log.info("批量审核分货单参数：[{}]", JSON.toJSONString(auditReqDtos));
        // Returns the list of Strings produced by the service; what each String names is decided
        // there.
        return new RestResponse(shareGoodsOrderService.batchAuditShareGoodsOrder(auditReqDtos));
    }

    @Override
    public RestResponse<Void> createAndAuditShareGoodsOrder(ShareGoodsAutoAuditReqDto auditReqDtos) {
        log.info("自动创建并审核接口：[{}]", JSON.toJSONString(auditReqDtos));
        shareGoodsOrderService.createAndAuditShareGoodsOrder(auditReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ShareGoodsOrderRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // Objects.nonNull is tested first so that && stops before id > 0L unboxes a null; for
        // example null and 0 both fail, while 7 passes.
        AssertUtils.isTrue(Objects.nonNull(id) && id > 0L, "id不能为空");
        ShareGoodsOrderEo eo = shareGoodsOrderService.selectByPrimaryKey(id);
        // A null lookup result is rejected here instead of being wrapped and returned.
        AssertUtils.isTrue(Objects.nonNull(eo), "记录不存在");
        ShareGoodsOrderRespDto dto = new ShareGoodsOrderRespDto();
        // The fresh DTO is passed first and the entity second to CubeBeanUtils.copyProperties, and
        // that DTO is what gets returned.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<ShareGoodsOrderRespDto>(dto);
    }

    @Override
    public RestResponse<PageInfo<ShareGoodsOrderRespDto>> queryByPage(ShareGoodsOrderQueryDto queryDto) {
        log.info("分页查询参数：[{}]", JSON.toJSONString(queryDto));
        PageInfo<ShareGoodsOrderRespDto> page = shareGoodsOrderService.queryByPage(queryDto);
        return new RestResponse<PageInfo<ShareGoodsOrderRespDto>>(page);
    }

    @Override
    public RestResponse<ShareGoodsOrderCountRespDto> shareGoodsOrderCount(ShareGoodsOrderQueryDto queryDto) {
        // The only method here that neither logs nor checks its input; the query DTO goes straight
        // to the count service.
        return new RestResponse(shareGoodsOrderService.shareGoodsOrderCount(queryDto));
    }

    @Override
    public RestResponse<List<ShareGoodsOrderRespDto>> queryByParam(ShareGoodsOrderQueryDto queryDto) {
        log.info("查询参数：[{}]", JSON.toJSONString(queryDto));
        List<ShareGoodsOrderRespDto> list = shareGoodsOrderService.queryByParam(queryDto);
        return new RestResponse<List<ShareGoodsOrderRespDto>>(list);
    }

    @Override
    public RestResponse<ShareGoodsOrderRespDto> queryByOrderNo(String orderNo) {
        log.info("根据分货单号查询详情：[{}]", orderNo);
        // Only a non-blank orderNo is passed on; the service's DTO, null or not, is returned as it
        // comes.
        AssertUtils.isTrue(StringUtils.isNotBlank(orderNo), "分货单号不能为空");
        ShareGoodsOrderRespDto dto = shareGoodsOrderService.queryByOrderNo(orderNo);
        return new RestResponse<ShareGoodsOrderRespDto>(dto);
    }

}
