/*
 * Declares the per-customer account period configuration operations. They find a customer's config
 * by customer code or by order number, and maintain configs one at a time or in batches. They also
 * page through configs in list and setup views, and import configs from an uploaded file.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigSetReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CommonImportRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 账期客户配置 服务类
 * </p>
 *
 */
public interface ICrAccountCustomerConfigService {

    CrAccountCustomerConfigRespDto queryAccountByCustomerCode(CrAccountCustomerConfigReqDto reqDto);

    CrAccountCustomerConfigRespDto queryAccountByOrderNo(String orderNo);

    void addCrAccountCustomerConfig(List<CrAccountCustomerConfigReqDto> reqDtoList);

    void modifyCrAccountCustomerConfig(CrAccountCustomerConfigReqDto reqDto);

    /**
     * Takes only an operator name and no id, so the interface does not say which records are
     * removed.
     */
    void removeCrAccountCustomerConfig(String operator);

    CrAccountCustomerConfigRespDto queryById(Long id);

    PageInfo<CrAccountCustomerConfigRespDto> queryByPage(String name, Integer pageNum, Integer pageSize);

    PageInfo<CrAccountCustomerConfigRespDto> queryByPageSetup(String name, Integer pageNum, Integer pageSize);

    List<String> queryCustomerType();

    List<String> queryCustomerArea();

    CommonImportRespDto importCrAccountCustomerConfig(MultipartFile file);

    /**
     * The POST paging variants take their filters in a request object: this one takes the set
     * request type, while queryByPageSetupOnPost takes the plain config request type.
     */
    PageInfo<CrAccountCustomerConfigRespDto> queryByPageOnPost(CrAccountCustomerConfigSetReqDto reqDto);

    PageInfo<CrAccountCustomerConfigRespDto> queryByPageSetupOnPost(CrAccountCustomerConfigReqDto reqDto);
}
