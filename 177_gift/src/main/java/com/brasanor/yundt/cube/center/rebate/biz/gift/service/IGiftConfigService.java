package com.brasanor.yundt.cube.center.rebate.biz.gift.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigBaseReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuListRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import org.springframework.web.multipart.MultipartFile;

/**
 * 服务层接口
 */
public interface IGiftConfigService {

    /**
     * 新增初始值配置
     * @param reqDto
     */
    void addBase(GiftConfigBaseReqDto reqDto);

    /**
     * 查询基本配置
     * @return
     */
    GiftConfigBaseRespDto queryBase();

    /**
     * 商品加入白名单
     * @param reqDto
     */
    void exclude(GiftConfigExcludeReqDto reqDto);

    /**
     * 获取商品列表
     * @param reqDto
     * @return
     */
    PageInfo<ItemSkuListRespDto> getSkuList(ItemSkuListQueryReqDto reqDto, Integer pageNo, Integer pageSize);

    /**
     * 根据用户id查黑名单的商品
     * @param reqDto
     * @return
     */
    List<ItemSkuListRespDto> getSkuListByCustomerId(ItemSkuListQueryReqDto reqDto);

    /**
     * 根据组织id查配置
     * @return
     */
    GiftConfigBaseRespDto queryByOrganizationId(Long organizationId);

    //根据用户id查不可购买的Sku
    Set<Long> getExcludeSkuList(List<Long> skuIds, Long customerId);

    /**
     * 导入无礼金额度发票用户
     *
     * @param file:
     * @return
     */
    RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file);

    /**
     * 移除用户白名单
     *
     * @param reqDtoList:
     */
    void batchExclude(List<GiftConfigExcludeReqDto> reqDtoList);
}
