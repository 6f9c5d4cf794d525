package com.brasanor.yundt.cube.center.rebate.biz.gift.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerListRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 服务层接口
 */
public interface IGiftConfigCustomerService {

    /**
     * 根据商品code查询白名单用户
     * @param reqDto
     * @return
     */
    PageInfo<ItemSkuCustomerListRespDto> getSkuList(GiftConfigCustomerExcludeQueryReqDto reqDto);

    /**
     * 新增白名单用户
     * @param reqDto
     */
    void exclude(List<GiftConfigCustomerExcludeReqDto> reqDto);

    /**
     * 导入用户
     *
     * @param file:
     * @return
     */
    RestResponse<ItemSkuCustomerExcelRespDto> excel(MultipartFile file);
}
