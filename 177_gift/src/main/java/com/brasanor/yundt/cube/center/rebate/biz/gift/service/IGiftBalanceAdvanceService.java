package com.brasanor.yundt.cube.center.rebate.biz.gift.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceAdvanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.web.multipart.MultipartFile;

/**
 * 预支额度业务层
 */
public interface IGiftBalanceAdvanceService {

    /**
     * 分页查询预支额度
     * @param dto
     * @return
     */
    PageInfo<BalanceAdvanceListRespDto> queryPage(BalanceAdvanceQueryReqDto dto);

    /**
     * 新增预支额度
     * @param dto
     */
    void add(BalanceAdvanceAddReqDto dto);

    /**
     * 逻辑删除预支额度
     * @param id
     * @return
     */
    int delete(Long id);

    /**
     * 发放预支额度
     * @param id
     */
    void send(Long id);

    /**
     * 归还预支额度
     * @param id
     */
    void sendBack(Long id);

    /**
     * 判断预支额度是否存在
     * @param id
     * @return
     */
    boolean isExist(Long id);

    /**
     * 导出预支额度
     *
     * @param dto:
     * @return
     */
    RestResponse<Object> exportGiftBalanceAdvance(BalanceAdvanceQueryReqDto dto);

    /**
     * 导入预支额度
     *
     * @param file:
     * @return
     */
    RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file);
}
