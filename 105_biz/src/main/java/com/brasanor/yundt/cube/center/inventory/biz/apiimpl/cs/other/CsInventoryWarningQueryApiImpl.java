/*
 * Serves reads of inventory warning settings as the csInventoryWarningQueryApi bean. The lookup by
 * id validates the id, loads the entity through ICsInventoryWarningQueryService and copies it into
 * a response DTO. The two paged queries pass the service's PageInfo back unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.other;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsInventoryWarningQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsInventoryWarningQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventoryWarningEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventoryWarningRespDto;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.github.pagehelper.PageInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 *     库存预警设置 服务查询服务
 * </p>
 */
@Service("csInventoryWarningQueryApi")
public class CsInventoryWarningQueryApiImpl implements ICsInventoryWarningQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryWarningQueryApiImpl.class);

    @Autowired
    private ICsInventoryWarningQueryService csInventoryWarningQueryService;

    @Override
    public RestResponse<CsInventoryWarningRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // The id must be non-null and above zero; the short-circuit && keeps a null id from being
        // unboxed.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        CsInventoryWarningEo eo = csInventoryWarningQueryService.selectByPrimaryKey(id);
        // Asserts that the lookup found a row before the copy step, using the message of
        // CsInventoryExceptionCode.RECORD_NOT_EXIST.
        AssertUtil.isTrue(eo !=null, CsInventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        CsInventoryWarningRespDto dto = new CsInventoryWarningRespDto();
        // Callers receive a fresh CsInventoryWarningRespDto filled from the entity by
        // CubeBeanUtils.copyProperties, never the Eo itself.
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse(dto);
    }

    @Override
    public RestResponse<PageInfo<CsInventoryWarningRespDto>> queryByPage(CsInventoryWarningQueryDto csInventoryWarningQueryDto) {
        // No checks or logging happen here; the query DTO and the resulting PageInfo pass through
        // as they are.
        PageInfo<CsInventoryWarningRespDto> respDtoPageInfo = csInventoryWarningQueryService.queryByPage(csInventoryWarningQueryDto);
        return new RestResponse(respDtoPageInfo);
    }

    @Override
    public RestResponse<PageInfo<CsInventoryWarningRespDto>> warningSettingPage(CsInventoryWarningQueryDto csInventoryWarningQueryDto) {
        // Takes the same query DTO type as queryByPage but calls the service's separate
        // warningSettingPage method.
        PageInfo<CsInventoryWarningRespDto> respDtoPageInfo = csInventoryWarningQueryService.warningSettingPage(csInventoryWarningQueryDto);
        return new RestResponse(respDtoPageInfo);
    }
}
