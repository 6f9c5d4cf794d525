package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.customer.api.dto.response.user.SellerEmployeeImportDto;

import java.util.List;

/**
 * Both overloads return a list of SellerEmployeeImportDto. The second also takes sellerType, which
 * applies to the whole import list.
 */
public interface ISellerEmployeeExtService {

    /**
     * 商家人员 导入（实现用户注册）
     * @param importList 待导入数据
     */
    RestResponse<List<SellerEmployeeImportDto>> doSellerEmployeeImport(List<SellerEmployeeImportDto> importList);

    /**
     * 商家人员 导入（实现用户注册）
     * @param importList 待导入数据
     * @param sellerType 商家类型
     */
    RestResponse<List<SellerEmployeeImportDto>> doSellerEmployeeImport(List<SellerEmployeeImportDto> importList, Integer sellerType);

}
