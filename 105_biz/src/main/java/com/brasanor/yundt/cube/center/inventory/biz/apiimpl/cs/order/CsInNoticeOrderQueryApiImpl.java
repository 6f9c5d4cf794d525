/*
 * Serves read access to inbound notice orders as the Spring bean csInNoticeOrderQueryApi,
 * delegating to the injected ICsInNoticeOrderQueryService. queryByPrimaryKey checks the id, loads
 * the entity through the service, checks that a row was found, and copies the entity's properties
 * into a new CsInNoticeOrderRespDto. That DTO becomes the response body, so callers never receive
 * the entity itself. The class holds no state besides the logger and the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>入库通知单查询Api</p>
 *
 */
@Service("csInNoticeOrderQueryApi")
public class CsInNoticeOrderQueryApiImpl implements ICsInNoticeOrderQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInNoticeOrderQueryApiImpl.class);

    /**
     * Field injection by type; this service supplies the entity that queryByPrimaryKey converts.
     */
    @Autowired
    private ICsInNoticeOrderQueryService csInNoticeOrderQueryService;

    /**
     * 根据id查询信息
     *
     * @param id id
     * @return
     */
    @Override
    public RestResponse<CsInNoticeOrderRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);

        // A null id short-circuits before the > 0 test, so it is never unboxed; zero and negative
        // ids fail too.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsInNoticeOrderEo eo = csInNoticeOrderQueryService.selectByPrimaryKey(id);
        // The found-check uses the RECORD_NOT_EXIST message text and runs before eo is read by the
        // copy below.
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        // Only the fields the copy fills in on this fresh DTO reach the caller.
        CsInNoticeOrderRespDto dto = new CsInNoticeOrderRespDto();
        CubeBeanUtils.copyProperties(dto, eo);

        return new RestResponse<>(dto);
    }

    /**
     * 分页查询
     *
     * @param queryDto 查询条件
     * @return
     */
    @Override
    public RestResponse<PageInfo<CsInNoticeOrderRespDto>> queryByPage(CsInNoticeOrderQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(null);
    }

    /**
     * 查询方法
     *
     * @param queryDto 查询条件
     * @return
     */
    @Override
    public RestResponse<List<CsInNoticeOrderRespDto>> queryByParam(CsInNoticeOrderQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(null);
    }
}
