/*
 * Serves read requests for inbound result orders. Lookup by id is done here: the id is checked,
 * the entity is loaded through ICsInResultOrderQueryService, its existence is asserted, and it is
 * copied into a response DTO. Lookup by document number and the paged detail query go straight to
 * the same service. Each result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderRespDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>入库结果单Api实现类</p>
 */
@Service("csInResultOrderQueryApi")
public class CsInResultOrderQueryApiImpl implements ICsInResultOrderQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInResultOrderQueryApiImpl.class);

    @Autowired
    private ICsInResultOrderQueryService csInResultOrderQueryService;

    @Override
    public RestResponse<CsInResultOrderRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // The null test comes first so that longValue() is never called on a null id; because of
        // the short-circuit, a null id, 0 or -5 fails this check before any query runs.
        AssertUtil.isTrue(id != null && id.longValue() > 0, "参数有误");

        CsInResultOrderEo eo = csInResultOrderQueryService.selectByPrimaryKey(id);

        // A missing row is reported with the RECORD_NOT_EXIST message rather than returned as an
        // empty body, so callers never get a null DTO from this method.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        CsInResultOrderRespDto dto = new CsInResultOrderRespDto();
        // CubeBeanUtils takes the target first and the source second; only properties the DTO
        // shares with the entity are carried over.
        CubeBeanUtils.copyProperties(dto, eo);

        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsInResultOrderRespDto>> queryByPage(CsInResultOrderQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));

        // TODO 开发者自己实现！！！

        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<CsInResultOrderRespDto>> queryByParam(CsInResultOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));

        // TODO 开发者自己实现！！！

        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<CsInResultOrderRespDto> queryByDocumentNo(String documentNo) {
        logger.info("根据单据号查询详情参数：[documentNo:{}]", documentNo);
        // documentNo is passed on without a check, and whatever the service returns, null
        // included, becomes the body.
        return new RestResponse<>(csInResultOrderQueryService.queryByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<PageInfo<CsInResultOrderDetailRespDto>> queryDetailByPage(CsInResultOrderDetailQueryDto queryDto) {
        logger.info("分页查询商品详情参数：[{}]", LogUtils.buildLogContent(queryDto));
        // Paging is done entirely by the service, and the PageInfo it builds is returned
        // unchanged.
        return new RestResponse<>(csInResultOrderQueryService.queryDetailByPage(queryDto));
    }

}
